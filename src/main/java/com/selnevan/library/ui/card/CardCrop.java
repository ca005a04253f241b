/*
 * Lets the user crop an image file and uploads the crop as the card image. initView decodes the
 * path passed under CardImage.PASS_PATH at reduced size, turns it upright from its EXIF
 * orientation and shows it for clipping, closing the page if decoding fails. The crop_success menu
 * item clips, saves and compresses off the main thread, then uploads. On success it posts the new
 * avatar under CARD_CROP plus an AGENT_AUTH event and closes the page.
 */
package com.selnevan.library.ui.card;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.media.ExifInterface;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.CardUploadResp;
import com.selnevan.library.ui.card.widget.ClipImageLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CardCrop extends BaseRxFragment {

    @BindView(R.id.clipImageLayout)
    ClipImageLayout mClipImageLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.card_crop;
    }

    @Override
    protected void initView() {
        super.initView();
        String pass = getStringArgument(CardImage.PASS_PATH);
        // With no path there is nothing to decode, so the layout stays empty and the page stays
        // open.
        if (TextUtils.isEmpty(pass))
            return;

        Bitmap bitmap = null;
        //读取图片旋转角度
        int degree = 0;
        if (!TextUtils.isEmpty(pass)) {
            // Rotation is read from the file because the decoded bitmap carries no EXIF
            // orientation.
            degree = readBitmapDegree(pass);
            bitmap = createBitmap(pass);
        }
        if (bitmap != null) {
            if (degree == 0)
                mClipImageLayout.setImageBitmap(bitmap);
            else {
                Bitmap mBitmap = rotateBitmap(degree, bitmap);
                mClipImageLayout.setImageBitmap(mBitmap);
            }
        } else {
            // A null bitmap means the file could not be opened or decoded, so the user is told and
            // the page closes.
            AppContext.toast("图片有误");
            finish();
        }
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_card_crop;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.crop_success) {
            // just(1) only moves the clip, save and compress steps onto the io scheduler;
            // bindToLifecycle ties that subscription to the fragment's lifecycle.
            Observable.just(1)
                    .compose(bindToLifecycle())
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            Bitmap bitmap = mClipImageLayout.clip();
                            File file = ImageUtil.createImageFile();
                            // The clipped bitmap is written to a fresh image file, which is then
                            // compressed, and the upload uses the compressed file's path.
                            ImageUtil.saveImageTemp(bitmap, file, null);

                            ImageUtil.compressImageLuban(getCtx(), file, new ImageUtil.CompressListener() {
                                @Override
                                public void onCompressSuccess(File file) {
                                    uploadImage(file.getPath());
                                }
                            });
                        }
                    });
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the file as a multipart part named image, with form fields that HttpUtil builds from
     * the card_upload action and a map of the image path and phone.
     */
    private void uploadImage(String image) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("image",image);
        params.put("phone",AppContext.getPhone());

        MultipartBody.Part part = HttpUtil.getFilePart("image",image);
        Map<String, Object> innerParams = HttpUtil.getTeamMap("card_upload", params);
        Map<String, RequestBody> body = HttpUtil.convert(innerParams);
        Observable<CardUploadResp> ob = RestClient.getTeamService().uploadCard(body,part);
        requestWithProgress(ob, new RestSubscriberListener<CardUploadResp>() {
            @Override
            public void onSuccess(CardUploadResp resp) {
                // CARD_CROP carries the uploaded avatar to handlers such as CardImage.onCropEvent,
                // which redisplays it.
                RxBus.get().post("CARD_CROP",resp.avatar);
                RxBus.get().post("AGENT_AUTH","success");
                finish();
            }
        });
    }

    /**
     * Decodes in two passes. A bounds-only pass reads the width, then inSampleSize is the integer
     * quotient of width by 1080: for example 2500 / 1080 = 2 decodes at half size, and any width
     * of 1080 or less gives 1. Returns null for a null path or when opening or decoding fails.
     */
    private Bitmap createBitmap(String imgpath) {
        Bitmap bitmap = null;
        if (imgpath == null)
            return bitmap;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgpath, opts);

        int layoutWidth = 1080;
        int width = opts.outWidth;
        float ratio = width > layoutWidth ? width / layoutWidth : 1;
        int inSampleSize = (int) ratio;
        opts.inSampleSize = inSampleSize;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inDither = false;

        FileInputStream is = null;
        try {
            is = new FileInputStream(imgpath);
            bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, opts);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90, ROTATE_180 and ROTATE_270 give 90, 180
     * and 270, while any other value, a missing tag or a read error gives 0.
     */
    private int readBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a new bitmap drawn through the rotation matrix; 90 or 270 degrees swap the sides, so
     * 4000x3000 becomes 3000x4000.
     */
    private Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return bitmap;
    }
}
