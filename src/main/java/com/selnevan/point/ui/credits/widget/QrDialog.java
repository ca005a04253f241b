/*
 * Shows a QR image in a centered dialog that cannot be cancelled, with a ten-minute countdown.
 * When the countdown ends, the time row is hidden, apply is disabled and an invalid-code image
 * replaces the QR. Clicks reach onViewClicked through the ButterKnife binding. Apply calls the
 * static listener's upload, and cancel calls its onClose once the user confirms. Share builds a
 * ShareEntity whose link carries the phone, order id and code id, serializes it with Gson and
 * passes it to ShareHelper. setImage must be called before the view is created, because initView
 * reads mQrImage only once.
 */
package com.selnevan.point.ui.credits.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.selnevan.base.core.Const;
import com.selnevan.base.http.entity.ShareEntity;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.point.R;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.util.DialogUtil;

import java.util.Locale;

public class QrDialog extends BaseCircleDialog {
    /**
     * Countdown length in minutes. It is also shown in txtDelay, and it becomes 10 * 60 * 1000 =
     * 600000 ms for the timer.
     */
    private static final int TIME_LEFT = 10;
    @BindView(R.id.imgQr)
    ImageView imgQr;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtDelay)
    TextView txtDelay;
    @BindView(R.id.btnApply)
    Button btnApply;
    @BindView(R.id.rowTime)
    LinearLayout rowTime;

    private Unbinder unbinder;
    private String mQrImage;
    private CountDownTimer mCountDownTimer;
    private static onClickListener sListener;
    private static String sCodeId;
    private static String sOrderId;

    public void setImage(String qr) {
        mQrImage = qr;
    }

    /**
     * Order id, code id and listener live in static fields, so every instance uses the values from
     * the latest call; onDestroyView clears them, but keeps the ids while the activity is changing
     * configurations. Neither back nor an outside touch can dismiss the dialog.
     */
    public static QrDialog getInstance(String orderId,String codeId, onClickListener listener) {
        QrDialog.sCodeId = codeId;
        QrDialog.sOrderId = orderId;
        QrDialog.sListener = listener;

        QrDialog dialog = new QrDialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1f);
        return dialog;
    }

    /**
     * Hands a dialog restored with a recreated activity the listener of the new screen.
     */
    public static void setListener(onClickListener listener) {
        QrDialog.sListener = listener;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.credits_qr_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.btnApply, R.id.btnCancel, R.id.btnShare})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnApply) {
            if (sListener != null) sListener.upload();
        } else if (view.getId() == R.id.btnCancel) {
            // onClose runs only from the confirmation's click callback; this method does not
            // dismiss the dialog itself.
            DialogUtil.confirmReverse(getContext(), "提示", "如您已用 [掌上生活] APP 扫码, 请不要关闭！确定要关闭吗?",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (sListener != null) sListener.onClose();
                        }
                    });
        } else if (view.getId() == R.id.btnShare) {
            ShareEntity entity = new ShareEntity();
            entity.setType("wx");
            entity.setTitle("积分兑换-招商银行");
            // The ids are read at click time. They reflect the latest getInstance call, or empty
            // strings after a destroy that is not a configuration change.
            entity.setLink(Const.H5_URL + "/rsd/index.html#/wx/integral/credits-cmblife/code?phone=" + AppContext.getPhone() + "&order_id=" + sOrderId + "&code_id=" + sCodeId);
            entity.setDesc("用电脑也可以上传积分兑换成功的订单截图了，一台电脑加一部手机全搞定");
            entity.setImage("http://share.example/File/share4.jpg");

            // ShareHelper receives the entity as a JSON string rather than as the object.
            String s = new Gson().toJson(entity);
            ShareHelper helper = new ShareHelper(getActivity());
            helper.share(s);
        }
    }

    private void initView() {
        txtDelay.setText(String.format("%d分钟", TIME_LEFT));
        // With a null or empty image, imgQr keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(mQrImage)) {
            ImageUtil.display(imgQr, mQrImage);
        }
        startCountDown();
    }

    private void startCountDown() {
        // The timer is created once per instance and reused. Cancelling before start restarts it
        // from the full ten minutes, so two countdowns never run at once.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(TIME_LEFT * 60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // Example: 125000 ms left gives 125 s, shown as 2:05.
                    long seconds = l / 1000L;
                    txtTime.setText(String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60));
                }

                @Override
                public void onFinish() {
                    // INVISIBLE keeps the row's space, so the dialog's layout does not shift when
                    // it expires.
                    rowTime.setVisibility(View.INVISIBLE);
                    btnApply.setEnabled(false);
                    ImageUtil.display(imgQr, R.mipmap.qr_invalid);
                }
            };
        }
        mCountDownTimer.cancel();
        mCountDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Reset the static fields so a later dialog or late callback cannot see this dialog's ids
        // or listener, but keep the ids when the dialog is recreated for a configuration change.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            sCodeId = "";
            sOrderId = "";
        }
        // The listener is cleared even on a configuration change, so the recreated screen has to
        // hand one in again.
        sListener = null;
        // Cancelling here stops onTick and onFinish from touching views that unbind is about to
        // null out.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Button callbacks: onClose after a confirmed cancel, and upload when apply is pressed.
     */
    public interface onClickListener {
        /**
         * 关闭弹窗
         */
        void onClose();

        /**
         * 上传
         */
        void upload();
    }
}
