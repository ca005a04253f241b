/*
 * Fragment that reads bank points from an uploaded screenshot and also completes an earlier order
 * left waiting for a screenshot. On start it sets the title from the "name" argument and checks
 * the cached "time_qr" stamp. If the stamp is within 18 minutes of now, it prompts for the pending
 * upload, and isUnfinished then steers the next picked photo to the pending-order path instead of
 * the points lookup. After the picker returns, the photo is copied on Android 10 and compressed,
 * then either uploaded and attached to the cached order_id and code_id, or sent to get_cmb_point,
 * whose result opens CREDITS_ZHAOSHANG2.
 */
package com.selnevan.point.ui.credits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;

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
import com.selnevan.point.R2;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.http.PointClient;
import com.selnevan.point.http.entity.PointEntity;
import com.selnevan.point.ui.PageUtil;
import com.selnevan.point.ui.PointPage;
import com.selnevan.point.util.DialogUtil;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 招商积分---招行--上传图片
 */
public class CreditsZhaoShang1 extends BaseRxFragment {

    /**
     * 未完成订单的检测时长(毫秒, 18分钟)
     */
    private final static int MINUTES = 1080000;

    /**
     * Set true only while the pending-upload prompt applies; removeCache and onDestroyView reset
     * it. It is read when compression finishes, not when the photo is picked.
     */
    private boolean isUnfinished;
    /**
     * Null if no "name" argument was given, in which case the enum title stays and page two
     * receives null as its name.
     */
    private String mTitle;
    private AlertDialog mUnfinishedDialog;

    @Override
    protected void initView() {
        super.initView();
        mTitle = getStringArgument("name");
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        initUnfinished();
    }

    /**
     * 未完成订单处理
     */
    private void initUnfinished() {
        // The stamp is compared in both directions: stored 10:00:00 and now 10:10:00 give -600000
        // ms, under 1080000, so the prompt shows; 25 minutes later gives 1500000 and no prompt.
        long time = AppCache.getInstance().getLong("time_qr");
        long useTime = System.currentTimeMillis();
        long unUseTime = time - useTime;
        if (Math.abs(unUseTime) < MINUTES) {
            isUnfinished = true;
            mUnfinishedDialog = new AlertDialog.Builder(getCtx())
                    .setTitle("提示")
                    .setMessage("您还有一个订单截图未上传, 是否立即上传?")
                    .setCancelable(false)
                    .setPositiveButton("立即上传", null)
                    .setNegativeButton("暂不上传", null)
                    .create();
            // The buttons exist only once the dialog is shown, and setting their listeners here
            // replaces AlertDialog's auto-dismiss. The prompt therefore stays open while the
            // picker runs, until removeCache dismisses it.
            mUnfinishedDialog.setOnShowListener(dialog -> {
                Button positiveButton = mUnfinishedDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = mUnfinishedDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                // Passing true lets the picker offer the camera for the pending screenshot.
                positiveButton.setOnClickListener(v -> PageUtil.selectImage(CreditsZhaoShang1.this, true));
                negativeButton.setOnClickListener(v -> removeCache());
            });
            mUnfinishedDialog.show();
        }
    }

    /**
     * Clears the three keys that initUnfinished and uploadSuccess read, so the next visit does not
     * prompt again. It runs when the user declines and after a successful append.
     */
    private void removeCache() {
        if (mUnfinishedDialog != null) {
            mUnfinishedDialog.dismiss();
        }
        isUnfinished = false;
        AppCache.getInstance().removeKey("order_id");
        AppCache.getInstance().removeKey("code_id");
        AppCache.getInstance().removeKey("time_qr");
    }

    /**
     * 图片上传
     */
    private void uploadUnfinishedImage(String filePath) {
        // Sends no fields of its own beyond the action. The map is converted to RequestBody parts
        // because uploadImage is multipart.
        String action = "upload_image";
        Map<String, Object> params = new ArrayMap<>();
        Map<String, Object> map = HttpUtil.getCreditsMap(action, params);
        MultipartBody.Part part = HttpUtil.getFilePart("image", filePath);
        // Uses request rather than requestWithProgress, so no progress UI shows for this step. The
        // image_url of the reply is passed on to uploadSuccess.
        request(PointClient.getCreditService().uploadImage(HttpUtil.convert(map), part), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp info) {
                String imageUrl = info.image_url;
                uploadSuccess(imageUrl);
            }
        });
    }

    /**
     * 截图上传
     */
    private void uploadSuccess(String imageUrl) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("image_url", imageUrl);
        // The order and code ids come from the cache entries removed together with time_qr, which
        // ties the screenshot to that pending order.
        params.put("order_id", AppCache.getInstance().getString("order_id"));
        params.put("code_id", AppCache.getInstance().getString("code_id"));
        Map<String, Object> map = HttpUtil.getCreditsMap("append_cmb_bill", params);
        requestWithProgress(PointClient.getCreditService().uploadSuccess(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp info) {
                // The cache is cleared only on success; on an error the keys stay and the prompt
                // remains open for another try.
                removeCache();
            }

            @Override
            public void onErrorMsg(String errorMessage, BaseResp info) {
                DialogUtil.show(getCtx(), errorMessage);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.credits_zhaoshang1;
    }

    @Override
    public void onDestroyView() {
        // Dismissing here and nulling the field keeps a later removeCache from touching a dialog
        // of a destroyed view.
        isUnfinished = false;
        if (mUnfinishedDialog != null) {
            mUnfinishedDialog.dismiss();
            mUnfinishedDialog = null;
        }
        super.onDestroyView();
    }

    @OnClick(R2.id.btnCamera)
    public void onCameraClick() {
        PageUtil.selectImage(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Matches the request code that PageUtil.selectImageActivity starts the picker with.
        if (requestCode == 233) {
            // The picker returns the chosen path in "default_select"; a missing path is logged and
            // nothing is uploaded.
            String path = data.getStringExtra("default_select");
            if (TextUtils.isEmpty(path)) {
                Log.e("CreditsZhaoShang1", "图片文件不存在");
                return;
            }
            File srcImage = new File(path);
            File image;
            if (CheckUtil.isAndroid10()) {
                // android 10以下版本可以直接使用原路径访问, 但是android 10 要将选取的照片拷贝到app私有沙盒中，才能正常加载
                image = ImageUtil.createImageFile();
                ImageUtil.copyFileToSanbox10(getCtx(), srcImage, image);
            } else {
                image = srcImage;
            }
            // Compression reports back through a callback, and the branch is chosen from
            // isUnfinished at that moment.
            ImageUtil.compressImageLuban(getCtx(), image, file -> {
                if (isUnfinished) {
                    uploadUnfinishedImage(file.getPath());
                } else {
                    getPoints(file.getPath());
                }

            });
        }
    }

    /**
     * 获取招商积分信息
     */
    private void getPoints(String filePath) {
        String action = "get_cmb_point";
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        Map<String, Object> map = HttpUtil.getCreditsMap(action, params);
        // Unlike uploadUnfinishedImage, this passes a File to getFilePart rather than the path
        // string.
        MultipartBody.Part part = HttpUtil.getFilePart("image", new File(filePath));
        requestWithProgress(PointClient.getCreditService().uploadZhaoshang(HttpUtil.convert(map), part), new RestSubscriberListener<EntityResp<PointEntity>>() {
            @Override
            public void onSuccess(EntityResp<PointEntity> info) {
                // The reply's count, points and the page title go to CREDITS_ZHAOSHANG2 under the
                // keys "count", "points" and "name".
                Bundle bundle = new Bundle();
                bundle.putInt("count", info.getDetail().exchange_count);
                bundle.putInt("points", info.getDetail().points);
                bundle.putString("name", mTitle);
                PageUtil.gotoPage(getCtx(), PointPage.CREDITS_ZHAOSHANG2, bundle);
            }
        });

    }
}
