/*
 * Dialog that shows a referrer's name and masked phone next to the user's own phone, and asks for
 * the login password. The referrer details come from setDefault and are read once when the view is
 * built. Tapping the phone row dials the referrer, and tapping apply passes a non-empty password
 * to the listener. The listener sits in a static field that clicks use, and it is cleared on
 * destroy only if no newer dialog has replaced it.
 */
package com.selnevan.library.ui.main;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.util.IntentHelper;

public class LoginDialog extends BaseCircleDialog {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtBossPhone)
    TextView txtBossPhone;
    @BindView(R2.id.txtPhone)
    TextView txtPhone;
    @BindView(R2.id.inputCode)
    EditText inputCode;

    @BindView(R2.id.btnApply)
    Button mApply;

    private Unbinder unbinder;
    private static onClickListener sListener;
    private onClickListener mListener;
    /**
     * Set through setDefault, which must run before the view is created for these values to
     * appear.
     */
    private String mBossName;
    private String mBossPhone;

    public void setDefault(String name, String phone){
        mBossName = name;
        mBossPhone = phone;
    }

    public static LoginDialog getInstance(onClickListener listener) {
        sListener = listener;
        LoginDialog dialog = new LoginDialog();
        dialog.mListener = listener;
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1f);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.main_login_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        // The name follows a fixed 推荐人 prefix. The referrer phone goes through
        // ValidateUtil.getMaskPhone rather than being shown in full, and the user's own phone
        // comes from AppContext.
        txtName.setText(String.format("推荐人: %s", mBossName));
        txtBossPhone.setText(ValidateUtil.getMaskPhone(mBossPhone));
        txtPhone.setText(AppContext.getPhone());
    }

    @Override
    public void onDestroyView() {
        // The keyboard opened for the password field is hidden before the views are released.
        CommonUtil.hideSoftInput(getActivity());
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared on full destroy rather than view teardown, and only if this dialog's listener is
        // still the shared one.
        if (sListener == mListener) {
            sListener = null;
        }
        super.onDestroy();
    }

    @OnClick(R2.id.rowPhone)
    public void onPhoneRowClick() {
        // With no referrer phone a row tap does nothing. Otherwise the hosting context is cast to
        // Activity to dial, so the dialog must sit in an Activity.
        if (!TextUtils.isEmpty(mBossPhone)) {
            IntentHelper.dial((Activity) getContext(), mBossPhone);
        }
    }

    @OnClick(R2.id.btnApply)
    public void onClick(){
        String password = inputCode.getText().toString();
        // Only emptiness is checked: any non-empty text goes to the listener unchanged, and the
        // dialog stays open.
        if (TextUtils.isEmpty(password)){
            AppContext.toast("请输入登录密码");
            return;
        }

        if (sListener != null) {
            sListener.onClick(password);
        }
    }

    public interface onClickListener {
        /**
         * Receives the entered password.
         */
        void onClick(String code);
    }
}
