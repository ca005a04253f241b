/*
 * Shows a centred, full-width comment dialog that can only be left through its cancel button. It
 * collects either a remark for receiving or a reason for refusal, and passes the text to a
 * listener. getInstance stores the listener and builds the dialog. The setters must run before the
 * view is created, because initView reads them only once. The apply button passes non-empty input
 * to the listener.
 */
package com.selnevan.library.ui.transfer.dialog;

import android.annotation.SuppressLint;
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

import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;

import java.util.Locale;

public class ReceiveDialog extends BaseCircleDialog {

    /**
     * Static so the listener outlives a dialog rebuilt on a configuration change; each getInstance
     * call replaces it for every instance.
     */
    private static onClickListener sListener;

    private boolean isReceive;
    private String defaultComment;

    private Unbinder unbinder;
    @BindView(R2.id.txtTitle)
    TextView mTitle;
    @BindView(R2.id.inputReason)
    EditText mInput;
    @BindView(R2.id.txtNumber)
    TextView mCounts;
    @BindView(R2.id.btnApply)
    Button mApply;
    @BindView(R2.id.btnCancel)
    ImageButton mCancel;


    public void setReceiveDialog(boolean receiveDialog) {
        isReceive = receiveDialog;
    }


    public void setDefault(String defaultComment) {
        this.defaultComment = defaultComment;
    }

    public static ReceiveDialog getInstance(onClickListener listener) {
        sListener = listener;
        ReceiveDialog dialog = new ReceiveDialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1.0f);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.transfer_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // In refusal mode the title and hint come unchanged from the layout. The default text is
        // prefilled only in receive mode, with the cursor placed at its end and focus requested.
        if (isReceive) {
            mTitle.setText("备注信息");
            mInput.setHint("请输入收货地址或其他备注信息");
            if (!TextUtils.isEmpty(defaultComment)) {
                mInput.setText(defaultComment);
                CheckUtil.setCursorEnd(mInput);
                mInput.setFocusable(true);
                mInput.setFocusableInTouchMode(true);
                mInput.requestFocus();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The listener is kept while the activity is being recreated for a configuration change
        // and dropped otherwise, so a dismissed dialog holds no reference to it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            sListener = null;
        }
    }

    @SuppressLint("DefaultLocale")
    @OnTextChanged(R2.id.inputReason)
    public void onEdit(CharSequence charSequence) {
        final int counts = charSequence.length();
        // Shows the current length against 100, so 12 characters gives "12/100".
        mCounts.setText(String.format(Locale.US, "%d/100", counts));
    }


    @OnClick({R2.id.btnApply, R2.id.btnCancel})
    public void onClick(View view) {
        if (view.getId() == R.id.btnApply) {
            // Empty input only raises a toast and the dialog stays open. The listener receives
            // only non-empty text, and the dialog is not dismissed here.
            if (TextUtils.isEmpty(getComment())) {
                if (isReceive) {
                    AppContext.toast("请输入备注信息");
                } else {
                    AppContext.toast("请输入拒绝理由");
                }
            } else {
                sListener.onClick(getComment());
            }
        } else if (view.getId() == R.id.btnCancel) {
            dismissAllowingStateLoss();
        }
    }

    private String getComment() {
        return mInput.getText().toString();
    }

    public interface onClickListener {
        public void onClick(String comment);
    }

}
