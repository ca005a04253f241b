/*
 * Fragment that redeems credit-card points by fetching a QR code and order from the credits
 * service, showing it in a QrDialog and then uploading a bill image against that order. Control
 * runs from the button to getQrData, then through the dialog's upload callback to the image
 * picker, onActivityResult, compression, uploadImage and finally uploadSuccess, which appends the
 * bill. Closing the dialog goes through requestClose instead. The order and code ids live in the
 * fields and are mirrored in AppCache so that a dialog restored with the activity can resume.
 * Close counts kept in AppCache limit how often a new code may be fetched.
 */
package com.selnevan.point.ui.credits;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.point.R;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.http.PointClient;
import com.selnevan.point.http.entity.CreditsQrEntity;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.ui.credits.widget.QrDialog;
import com.selnevan.point.util.DialogUtil;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 招商银行信用卡
 */

public class CreditsZhaoShang2 extends BaseRxFragment {
    /**
     * Filled by a successful getQrData, or read back from AppCache in initView; sent with both the
     * bill-append and close requests.
     */
    private String mOrderId;
    private String mCodeId;
    @BindView(R.id.txtPoint)
    TextView txtPoint;
    @BindView(R.id.txtLeft)
    TextView txtLeft;
    @BindView(R.id.txtUsed)
    TextView txtUsed;
    @BindView(R.id.btnGetQr)
    TextView btnGetQr;
    /**
     * The dialog currently showing, if any; each new code dismisses it before a replacement is
     * shown under the tag "qr".
     */
    private QrDialog mDialog;
    // 每次兑换积分值
    private static final int POINTS = 999;
    // 一天内关闭次数上限
    private static final int CLOSE_COUNT = 5;
    /**
     * 12 × 60 × 60 × 1000 = 43,200,000 ms, the window, counted from the first stored close, in
     * which closes are counted.
     */
    private static final int CLOSE_HOUR = 12 * 60 * 60 * 1000;
    // 全量积分余额, 已用积分
    private int mLeftPoints;
    /**
     * Grows by POINTS on each accepted bill and is compared with mLeftPoints to stop further
     * redemptions; it is not persisted, so it starts at 0 whenever the fragment is created.
     */
    private int mUsedPoints;

    @Override
    protected int getLayoutId() {
        return R.layout.credits_zhaoshang2;
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getStringArgument("name");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        int point = getIntArgument("points");
        // The redeemable total is POINTS times the "count" argument, e.g. a count of 3 gives 2997;
        // it is a fixed ceiling and is never decremented.
        mLeftPoints = POINTS * getIntArgument("count");
        txtPoint.setText(String.valueOf(point));
        txtLeft.setText(String.format(Locale.US, "可兑换积分: %d", mLeftPoints));
        // A QR dialog restored with a recreated activity works on for this screen.
        mDialog = (QrDialog) getFragmentManager().findFragmentByTag("qr");
        if (mDialog != null) {
            mOrderId = AppCache.getInstance().getString("order_id");
            mCodeId = AppCache.getInstance().getString("code_id");
            // Passes this fragment's listener through the dialog class's static setter, so upload
            // and close on the restored dialog reach this instance.
            QrDialog.setListener(mQrListener);
        }
    }

    /**
     * Bridges the dialog to this fragment: upload opens the image picker, whose result arrives in
     * onActivityResult, and close asks the server to cancel the order.
     */
    private final QrDialog.onClickListener mQrListener = new QrDialog.onClickListener() {
        @Override
        public void upload() {
            // 选择图片
            PageUtil.selectImage(CreditsZhaoShang2.this, true);
        }

        @Override
        public void onClose() {
            requestClose();
        }
    };

    @OnClick(R.id.btnGetQr)
    public void onGetQrClick() {
        getQrData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends here, so data is only read when the result is OK.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 233) {
            String path = data.getStringExtra("default_select");
            if (TextUtils.isEmpty(path)) {
                Log.e("CreditsZhaoShang2", "图片文件不存在");
                return;
            }
            File image = new File(path);
            // When CheckUtil.isAndroid10() is true, the picked file is first copied into a new
            // file from ImageUtil.createImageFile, and that copy is what gets compressed.
            if (CheckUtil.isAndroid10()) {
                File targetFile = ImageUtil.createImageFile();
                ImageUtil.copyFileToSanbox10(getCtx(), image, targetFile);
                image = targetFile;
            }
            //压缩后上传
            ImageUtil.compressImageLuban(getCtx(), image, file -> {
                // Uploads whichever file the compressor hands back, not the original path.
                uploadImage(file.getPath());
            });
        }
    }

    /**
     * 上传图片到服务器
     */
    private void uploadImage(String path) {
        // The first request carries no business fields, only the "upload_image" action and the
        // image part; the returned image_url feeds uploadSuccess.
        ArrayMap<String, Object> map = new ArrayMap<>();
        Map<String, Object> params = HttpUtil.getCreditsMap("upload_image", map);
        MultipartBody.Part imgPart = HttpUtil.getFilePart("image", path);
        request(PointClient.getCreditService().uploadImage(HttpUtil.convert(params), imgPart),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        uploadSuccess(resp.image_url);
                    }
                });
    }

    /**
     * 删除缓存的cache
     */
    private void removeOrderCache() {
        // Called after a bill is appended or an order is closed, so that a later restored dialog
        // does not resume with ids that are no longer open.
        AppCache.getInstance().removeKey("order_id");
        AppCache.getInstance().removeKey("code_id");
        AppCache.getInstance().removeKey("time_qr");
    }

    /**
     * 上传服务器成功
     */
    private void uploadSuccess(String url) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("image_url", url);
        map.put("order_id", mOrderId);
        map.put("code_id", mCodeId);
        // Links the uploaded image to the cached order and code ids under the "append_cmb_bill"
        // action.
        Map<String, Object> params = HttpUtil.getCreditsMap("append_cmb_bill", map);
        requestWithProgress(PointClient.getCreditService().uploadSuccess(params),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        removeOrderCache();
                        if (mDialog != null) mDialog.dismissAllowingStateLoss();
                        // For example, with count 2 (1998 points), the first success shows 999 and
                        // the second reaches 1998, which disables the button.
                        mUsedPoints += POINTS;
                        txtUsed.setText(String.format(Locale.US,
                                "已兑换积分: %d", mUsedPoints));

                        if (mUsedPoints >= mLeftPoints) {
                            txtUsed.setText(String.format(Locale.US,
                                    "已兑换积分: %d", mLeftPoints));
                            btnGetQr.setEnabled(false);
                        }
                        // "继续兑换" calls getQrData again, which re-runs the close-limit and balance
                        // checks before fetching another code.
                        DialogUtil.confirm(getCtx(), "提交成功",
                                "请耐心等待结算", "继续兑换", "取消", (dialog, which) -> {
                                    getQrData();
                                });
                    }

                    @Override
                    public void onErrorMsg(String msg, BaseResp baseResp) {
                        DialogUtil.show(getCtx(), msg);
                    }
                });
    }

    /**
     * 获取二维码与订单信息
     */
    private void getQrData() {
        // Within 12 hours either side of the first stored close, more than CLOSE_COUNT closes (6
        // or more) blocks new codes. Once the window has passed, both keys are removed so counting
        // starts again.
        long closeTime = AppCache.getInstance().getLong("close_time");
        int closeCount = AppCache.getInstance().getInt("count_count");
        long dur = System.currentTimeMillis() - closeTime;
        if (Math.abs(dur) < CLOSE_HOUR) {
            if (closeCount > CLOSE_COUNT) {
                DialogUtil.show(getCtx(), "您一天内关闭次数过多, 请明天再试!");
                return;
            }
        } else {
            AppCache.getInstance().removeKey("close_time");
            AppCache.getInstance().removeKey("count_count");
        }
        // This re-check covers the button and the "继续兑换" dialog, which both land here.
        if (mUsedPoints >= mLeftPoints) {
            AppContext.toast("积分不足");
            btnGetQr.setEnabled(false);
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        Map<String, Object> params = HttpUtil.getCreditsMap("get_cmb_code", map);
        request(PointClient.getCreditService().getQrCode(params),
                new RestSubscriberListener<EntityResp<CreditsQrEntity>>() {
                    @Override
                    public void onSuccess(EntityResp<CreditsQrEntity> entity) {
                        CreditsQrEntity detail = entity.getDetail();
                        mOrderId = detail.order_id;
                        mCodeId = detail.code_id;

                        // 缓存订单号与请求二维码的时间
                        AppCache.getInstance().put("order_id", mOrderId);
                        AppCache.getInstance().put("code_id", mCodeId);
                        // The request time is cached alongside the ids; it is cleared with them in
                        // removeOrderCache.
                        AppCache.getInstance().put("time_qr", System.currentTimeMillis());
                        if (mDialog != null) {
                            // 关闭之前的弹窗
                            mDialog.dismissAllowingStateLoss();
                        }
                        // The tag "qr" must match the lookup in initView, or a restored dialog
                        // would not be re-linked.
                        mDialog = QrDialog.getInstance(mOrderId, mCodeId, mQrListener);
                        mDialog.setImage(detail.code_url);
                        mDialog.show(getFragmentManager(), "qr");
                    }
                });
    }

    /**
     * 关闭二维码
     */
    private void requestClose() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("order_id", mOrderId);
        map.put("code_id", mCodeId);
        // Uses the same service call as the bill append; only the "close_cmb_code_bill" action
        // differs.
        Map<String, Object> params = HttpUtil.getCreditsMap(
                "close_cmb_code_bill", map);
        request(PointClient.getCreditService().uploadSuccess(params),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        removeOrderCache();
                        long closeTime = AppCache.getInstance().getLong("close_time");
                        int closeCount = AppCache.getInstance().getInt("count_count");
                        // A stored value of 100 or less counts as no window, so only the first
                        // close stamps the time; later closes only raise the count.
                        if (closeTime <= 100)
                            AppCache.getInstance().put("close_time", System.currentTimeMillis());
                        AppCache.getInstance().put("count_count", closeCount + 1);
                        if (mDialog != null) {
                            mDialog.dismissAllowingStateLoss();

                        }
                    }
                });
    }

}
