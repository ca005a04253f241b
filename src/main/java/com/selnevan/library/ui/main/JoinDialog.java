/*
 * Dialog for entering a referrer's phone number and applying to join. Each text change checks the
 * number: a valid one is reported to the listener with type 0, and an invalid one hides txtBoss
 * and disables the apply button. Tapping apply checks the number again, disables the button and
 * reports the number with type 1. The close button appears only when setCancel(true) is called
 * before the view is built.
 */
package com.selnevan.library.ui.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;

public class JoinDialog extends BaseCircleDialog {

    @BindView(R2.id.btnApply)
    Button mApply;

    @BindView(R2.id.txtBoss)
    TextView txtBoss;
    @BindView(R2.id.inputPhone)
    EditText inputPhone;
    @BindView(R2.id.btnCancel)
    ImageButton btnCancel;

    private Unbinder unbinder;
    /**
     * Shared by all instances and replaced by each getInstance call; onPhoneChanged and onClick
     * call this one, not mListener.
     */
    private static onClickListener sListener;
    private onClickListener mListener;
    private boolean isCancel;
    public static JoinDialog getInstance(onClickListener listener) {
        sListener = listener;
        JoinDialog dialog = new JoinDialog();
        dialog.mListener = listener;
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1f);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.main_join_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        // Read once when the view is created, so calling setCancel after that does not change the
        // button.
        if (isCancel){
            btnCancel.setVisibility(View.VISIBLE);
        }else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The keyboard is hidden before the views are unbound.
        CommonUtil.hideSoftInput(getActivity());
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The shared listener is dropped at view teardown, and only when no newer dialog has
        // replaced it.
        if (sListener == mListener) {
            sListener = null;
        }
        super.onDestroyView();
    }

    @OnTextChanged(R2.id.inputPhone)
    public void onPhoneChanged() {
        String phone = inputPhone.getText().toString();
        // On a valid number this only notifies the listener with type 0; it does not change
        // txtBoss or mApply itself.
        if (ValidateUtil.isMobile(phone)) {
            if (sListener != null) {
                sListener.onClick(phone,0);
            }
        } else {
            txtBoss.setVisibility(View.INVISIBLE);
            mApply.setEnabled(false);

            // The error toast appears only at exactly 11 characters, so typing a partial number
            // stays quiet. Ten digits give no toast, but an 11-character entry that fails isMobile
            // does.
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                AppContext.toast("推荐人手机号有误");
            }
        }
    }

    @OnClick(R2.id.btnApply)
    public void onClick(){
        String phone = inputPhone.getText().toString();
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast("请输入正确的推荐人手机号");
            return;
        }

        // The button is disabled before notifying with type 1, so further taps do nothing until
        // something enables it again.
        mApply.setEnabled(false);
        if (sListener != null) {
            sListener.onClick(phone,1);
        }
    }

    @OnClick(R2.id.btnCancel)
    public void onClose(){
        dismissAllowingStateLoss();
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public interface onClickListener {
        void onClick(String phone, int type);
    }
}
