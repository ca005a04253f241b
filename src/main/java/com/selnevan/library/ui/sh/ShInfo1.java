/*
 * Runs the first page of a multi-page form: three photo slots plus name, ID number and validity
 * fields, all read from and written to the shared AppContext.getShCache() object. Tapping a slot
 * records its index in mImageIndex, asks for storage permission and opens the camera.
 * onActivityResult compresses the returned file and sends slots 0 and 1 through ID card
 * recognition first, but sends slot 2 straight to upload. Recognition fills the cached name, ID
 * and validity and then uploads the same file; onUploadSuccess files the local path and returned
 * URL under the slot and refreshes the views. setData rebuilds the screen from the cache, and
 * onNext and onSave both run validateInfo and saveCached before leaving.
 */
package com.selnevan.library.ui.sh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ImageResp;
import com.selnevan.library.http.resp.OcrIdCard;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DateUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;

public class ShInfo1 extends BaseInfoFragment {

    /**
     * Request code for the camera intent opened in selectImage; onActivityResult uses it to tell a
     * camera result apart from the request code 233 path.
     */
    private static final int REQUEST_CAMERA = 1000;
    @BindView(R2.id.imgView1)
    ImageView imgView1;
    @BindView(R2.id.imgView2)
    ImageView imgView2;
    @BindView(R2.id.imgView3)
    ImageView imgView3;
    @BindView(R2.id.inputName)
    TextView inputName;
    @BindView(R2.id.inputIC)
    TextView inputIC;
    @BindView(R2.id.textLimit)
    TextView textLimit;
    @BindView(R2.id.txt1)
    TextView txt1;
    @BindView(R2.id.txt2)
    TextView txt2;
    @BindView(R2.id.txt3)
    TextView txt3;
    @BindView(R2.id.txtBelow1)
    TextView txtBelow1;
    @BindView(R2.id.txtBelow2)
    TextView txtBelow2;
    @BindView(R2.id.txtBelow3)
    TextView txtBelow3;

    /**
     * Created before the camera opens and read back in onActivityResult, because the camera path
     * locates the photo through this field rather than through the result Intent.
     */
    private File takePhotoFile;

    /**
     * Slot chosen by the last tap. Slots 0 and 1 go through recognition; 2 and any other value are
     * uploaded directly and land in the default branch of onUploadSuccess.
     */
    private int mImageIndex = 0;
    /**
     * Result of the latest upload, written just before onUploadSuccess reads it together with
     * imagePath.
     */
    private String imageUrl = "";
    private String imagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sh_info1;
    }

    /**
     * The index is stored before the permission prompt, so it is still set when the camera result
     * arrives. If permission is refused, no camera opens and takePhotoFile keeps its previous
     * value.
     */
    private void selectImage(int index) {
        mImageIndex = index;
        new RxPermissions(getCtx())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        takePhotoFile = ImageUtil.createImageFile();
                        PageUtil.openCamera(this, takePhotoFile, REQUEST_CAMERA);
                    } else {
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 233 takes the file path from the default_select extra instead of using
            // the file created in selectImage.
            if (requestCode == 233) {
                takePhotoFile = new File((data.getStringExtra("default_select")));
                // On Android 10 the chosen file is copied into a fresh file from
                // ImageUtil.createImageFile, and the copy is what gets compressed.
                if (CheckUtil.isAndroid10()) {
                    File file = takePhotoFile;
                    takePhotoFile = ImageUtil.createImageFile();
                    ImageUtil.copyFileToSanbox10(getCtx(), file, takePhotoFile);
                }
                // The callback receives the compressed file, or null; null only shows a failure
                // toast and nothing is uploaded.
                ImageUtil.compressImageLuban(getCtx(), takePhotoFile, outFile -> {
                    if (outFile != null) {
                        if (mImageIndex == 0 || mImageIndex == 1) {
                            recognizeIDCard(outFile.getPath());
                        } else {
                            uploadImage(outFile.getPath());
                        }
                    } else {
                        AppContext.toast("照片上传失败, 请重试");
                    }
                });
            } else if (requestCode == REQUEST_CAMERA) {
                // Without a file from selectImage there is nothing to compress, so only a failure
                // toast is shown.
                if (takePhotoFile != null) {
                    ImageUtil.compressImageLuban(getCtx(), takePhotoFile, outFile -> {
                        if (outFile != null) {
                            if (mImageIndex == 0 || mImageIndex == 1) {
                                recognizeIDCard(outFile.getPath());
                            } else {
                                uploadImage(outFile.getPath());
                            }
                        } else {
                            AppContext.toast("照片上传失败, 请重试");
                        }
                    });
                } else {
                    AppContext.toast("照片拍摄失败, 请重试");
                }
            }
        }
        // super receives every result, including results not handled above and results whose code
        // is not RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * image_num sends mImageIndex (0 to 2). onUploadSuccess files the reply under mImageIndex as
     * it stood when the upload started.
     */
    private void uploadImage(final String path) {
        final int index = mImageIndex;
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("org_id", AppContext.getShCache().ORG_ID);
        params.put("image_num", mImageIndex);
        MultipartBody.Part filePart = HttpUtil.getFilePart("image", path);
        // phone, org_id and image_num are wrapped by HttpUtil.getOrgMap under the name
        // upload_image, then converted and sent along with the file part named image.
        Map<String, Object> orgMap = HttpUtil.getOrgMap("upload_image", params);
        requestStill(RestClient.getRsdHxService().uploadShImage(HttpUtil.convert(orgMap), filePart),
                new RestSubscriberListener<ImageResp>() {
                    @Override
                    public void onSuccess(ImageResp data) {
                        // Both fields are set before onUploadSuccess, which copies them into the
                        // cache entries for the captured index.
                        imagePath = path;
                        imageUrl = data.image;
                        onUploadSuccess(index);
                    }
                });
    }

    private void recognizeIDCard(final String path) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("api_key", "YOUR_API_KEY");
        param.put("api_secret", "YOUR_API_SECRET");
        param.put("legality", 1);
        MultipartBody.Part filePart = HttpUtil.getFilePart("image_file", path);
        requestWithProgress(
                RestClient.getOtherService().recognizeIdCard(HttpUtil.convert(param), filePart),
                new RestSubscriberListener<OcrIdCard>() {
                    @Override
                    public void onSuccess(OcrIdCard result) {
                        // A null result ends here without any toast.
                        if (result != null) {
                            if (result.cards != null && result.cards.size() != 0) {
                                // Only the first recognized card is checked. A legality Photo
                                // score below 0.8, for example 0.75, rejects the shot before any
                                // cache field is written.
                                OcrIdCard.CardInfo cardInfo = result.cards.get(0);
                                if (cardInfo.legality.Photo < 0.8) {
                                    AppContext.toast("身份证照片不合格，请重新拍摄");
                                } else {
                                    // mImageIndex is read when the reply arrives. Slot 0 must
                                    // carry a birthday that DateUtil.isInSixty accepts before the
                                    // name and ID number are cached, and the name also fills
                                    // STEP3_BANK_USER.
                                    if (mImageIndex == 0) {
                                        if (TextUtils.isEmpty(cardInfo.birthday)) {
                                            AppContext.toast("请拍摄身份证正面照");
                                            return;
                                        } else if (!DateUtil.isInSixty(cardInfo.birthday)) {
                                            AppContext.toast("商户年龄不能超过60岁");
                                            return;
                                        }
                                        AppContext.getShCache().STEP1_NAME = cardInfo.name;
                                        AppContext.getShCache().STEP3_BANK_USER = cardInfo.name;
                                        AppContext.getShCache().STEP1_ID = cardInfo.id_card_number;
                                    } else {
                                        // Any other index reaching this point must carry
                                        // valid_date, and only that value is cached, as
                                        // STEP1_ID_TIME.
                                        if (TextUtils.isEmpty(cardInfo.valid_date)) {
                                            AppContext.toast("请拍摄身份证反面照");
                                            return;
                                        } else {
                                            AppContext.getShCache().STEP1_ID_TIME = cardInfo.valid_date;
                                        }
                                    }
                                    // Upload runs only after every check passes and reuses the
                                    // same compressed file, so a rejected card leaves the slot as
                                    // it was.
                                    uploadImage(path);
                                }
                            } else {
                                AppContext.toast("无法识别，请重新拍摄");
                            }
                        }
                    }
                });
    }

    /**
     * The default branch handles index 2 and any other value. The three text fields are refreshed
     * from the cache afterwards, because recognition may have changed them just before the upload.
     */
    private void onUploadSuccess(int index) {
        switch (index) {
            case 0:
                AppContext.getShCache().STEP1_IMAGE1 = imagePath;
                AppContext.getShCache().STEP1_IMAGE1_URL = imageUrl;
                ImageUtil.displayNoCache(imgView1, imagePath);
                txt1.setVisibility(View.GONE);
                txtBelow1.setVisibility(View.VISIBLE);
                break;
            case 1:
                AppContext.getShCache().STEP1_IMAGE2 = imagePath;
                AppContext.getShCache().STEP1_IMAGE2_URL = imageUrl;
                ImageUtil.displayNoCache(imgView2, imagePath);
                txt2.setVisibility(View.GONE);
                txtBelow2.setVisibility(View.VISIBLE);
                break;
            default:
                AppContext.getShCache().STEP1_IMAGE3 = imagePath;
                AppContext.getShCache().STEP1_IMAGE3_URL = imageUrl;
                ImageUtil.displayNoCache(imgView3, imagePath);
                txt3.setVisibility(View.GONE);
                txtBelow3.setVisibility(View.VISIBLE);
                break;
        }
        inputName.setText(AppContext.getShCache().STEP1_NAME);
        inputIC.setText(AppContext.getShCache().STEP1_ID);
        textLimit.setText(AppContext.getShCache().STEP1_ID_TIME);
    }

    @Override
    protected void setData() {
        // A slot counts as filled when its URL is cached. The local path is preferred for display,
        // so a cached URL with an empty local path is loaded from the URL.
        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE1_URL)) {
            txt1.setVisibility(View.VISIBLE);
            txtBelow1.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE1))
                ImageUtil.displayNoCache(imgView1, AppContext.getShCache().STEP1_IMAGE1);
            else
                ImageUtil.displayNoCache(imgView1, AppContext.getShCache().STEP1_IMAGE1_URL);
            txt1.setVisibility(View.GONE);
            txtBelow1.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE2_URL)) {
            txt2.setVisibility(View.VISIBLE);
            txtBelow2.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE2))
                ImageUtil.displayNoCache(imgView2, AppContext.getShCache().STEP1_IMAGE2);
            else
                ImageUtil.displayNoCache(imgView2, AppContext.getShCache().STEP1_IMAGE2_URL);
            txt2.setVisibility(View.GONE);
            txtBelow2.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE3_URL)) {
            txt3.setVisibility(View.VISIBLE);
            txtBelow3.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE3))
                ImageUtil.displayNoCache(imgView3, AppContext.getShCache().STEP1_IMAGE3);
            else
                ImageUtil.displayNoCache(imgView3, AppContext.getShCache().STEP1_IMAGE3_URL);
            txt3.setVisibility(View.GONE);
            txtBelow3.setVisibility(View.VISIBLE);
        }

        inputName.setText(AppContext.getShCache().STEP1_NAME);
        inputIC.setText(AppContext.getShCache().STEP1_ID);
        textLimit.setText(AppContext.getShCache().STEP1_ID_TIME);
    }

    /**
     * Checks run in order: front, back, third photo, name, then ID number. The first failure stops
     * the checks with a toast, and an empty name or ID shows that field's hint as the message.
     */
    private boolean validateInfo() {
        // An image view still showing the dashed placeholder has no photo yet
        Drawable photoHolder = ContextCompat.getDrawable(getContext(), R.drawable.shape_rectangle_dash);
        Drawable.ConstantState photoState = photoHolder.getConstantState();
        // Comparing ConstantState matches drawables built from the same resource, even though each
        // view holds its own Drawable object.
        if (imgView1.getDrawable().getConstantState().equals(photoState)) {
            AppContext.toast("请上传身份证正面照");
            return false;
        } else if (imgView2.getDrawable().getConstantState().equals(photoState)) {
            AppContext.toast("请上传身份证反面照");
            return false;
        } else if (imgView3.getDrawable().getConstantState().equals(photoState)) {
            AppContext.toast("请上传手持身份证正面照");
            return false;
        } else if (TextUtils.isEmpty(inputName.getText())) {
            AppContext.toast(inputName.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(inputIC.getText())) {
            AppContext.toast(inputIC.getHint().toString());
            return false;
        }
        return true;
    }

    @Override
    protected void saveCached() {
        // Name and ID number may be typed or corrected by hand, so they reach the cache first.
        AppContext.getShCache().STEP1_NAME = inputName.getText().toString();
        AppContext.getShCache().STEP1_ID = inputIC.getText().toString();
        super.saveCached();
    }

    @Override
    protected void onNext() {
        // Invalid input stays on the page with validateInfo's toast; otherwise the cache is
        // written before moving to SH_INFO2.
        if (validateInfo()) {
            saveCached();
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO2, null);
        }
    }

    @Override
    protected void onSave() {
        // Same checks as onNext, but the page closes after saving instead of moving on.
        if (validateInfo()) {
            saveCached();
            finish();
        }
    }

    @OnClick({R2.id.imgView1, R2.id.imgView2, R2.id.imgView3})
    public void onViewClicked(ImageView view) {
        // Any clicked view other than imgView1 or imgView2 maps to slot 2.
        if (view.getId() == R.id.imgView1) {
            selectImage(0);
        } else if (view.getId() == R.id.imgView2) {
            selectImage(1);
        } else {
            selectImage(2);
        }
    }

    /**
     * Closes this page whenever a SH_SUCCESS event is posted on the bus; the message text is not
     * used.
     */
    @Subscribe(
        tags = {
            @Tag("SH_SUCCESS")
        }
    )
    public void onFinish(String msg) {
        finish();
    }
}
