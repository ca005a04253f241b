/*
 * Lets the user crop an image file whose path arrives as a fragment argument, then uploads the
 * result. initView reads the EXIF rotation, decodes a downsampled bitmap and shows it in the clip
 * layout, rotated upright if needed; if decoding fails, the screen closes. Choosing the crop menu
 * item clips the shown image on an I/O thread, saves and compresses it to a file, and uploads that
 * file. A successful upload posts the server's saved-logo value, joined with the local path, to
 * the RxBus tag CARD_CROP and closes the screen.
 */
package com.torvavan.lib.ui.agent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.media.ExifInterface;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.torvavan.lib.R;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.UploadImgEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.card.widget.ClipImageLayout;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class jhbCrop extends BaseRxFragment {

    @BindView(R.id.clipImageLayout)
    ClipImageLayout mClipImageLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.card_crop;
    }

    @Override
    protected void initView() {
        super.initView();
        String path = getStringArgument("pass_path");
        // With no path, the screen stays open with an empty clip layout and no message.
        if (TextUtils.isEmpty(path)) return;

        Bitmap bitmap = null;
        int orientation = 0;
        if (!TextUtils.isEmpty(path)) {
            orientation = readExifRotation(path);
            bitmap = decodeBitmap(path);
        }

        if (null != bitmap) {
            // The orientation is already in degrees, so 0 means upright and avoids the extra
            // bitmap copy that rotateBitmap makes.
            if (orientation == 0) {
                mClipImageLayout.setImageBitmap(bitmap);
            } else {
                mClipImageLayout.setImageBitmap(rotateBitmap(orientation, bitmap));
            }
        } else {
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
        if (item.getItemId() == R.id.crop_success) {
            // The single emitted value only moves the clip, save, compress and upload chain onto
            // the I/O scheduler; bindToLifecycle drops it if the fragment's lifecycle ends first.
            Observable.just(1)
                    .compose(this.<Integer>bindToLifecycle())
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {
                            clipAndCompress(integer);
                        }

                        private void clipAndCompress(Integer trigger) {
                            Bitmap bitmap = mClipImageLayout.clip();
                            File imageTemp = ImageUtil.createImageFile();
                            ImageUtil.saveImageTemp(bitmap, imageTemp, null);
                            ImageUtil.compressImageLuban(getCtx(), imageTemp, new ImageUtil.CompressListener() {
                                @Override
                                public void onCompressSuccess(File outFile) {
                                    uploadImage(outFile.getPath());
                                }
                            });
                        }
                    });
        }
        // The superclass result is returned for every item, including the crop item.
        return super.onOptionsItemSelected(item);
    }

    private void uploadImage(String finalPath) {
        MultipartBody.Part part = HttpUtil.getFilePart("file", finalPath);
        requestWithProgress(JhbRestClient.getJhbService().uploadImg(part),
                new RestSubscriberListener<BaseJhbResp<UploadImgEntity>>() {
                    @Override
                    public void onSuccess(BaseJhbResp<UploadImgEntity> resp) {
                        handleUploadResponse(resp);
                    }

                    public void handleUploadResponse(BaseJhbResp<UploadImgEntity> resp) {
                        if (resp.isSuccess()) {
                            // Receivers get one string with the literal "split" between the
                            // saved-logo value and the local compressed path, so the two parts can
                            // be separated at that marker.
                            RxBus.get().post("CARD_CROP", resp.getData().getSave_logo()+"split"+finalPath);
                            finish();
                        }
                    }
                });

    }


    /**
     * Returns the rotation in degrees: 90, 180 or 270 for the matching EXIF tags. It returns 0 for
     * normal, missing, mirrored or other values, and when the file cannot be read.
     */
    private int readExifRotation(String mCropPath) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(mCropPath);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degree;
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
            default:
                degree = 0;
                break;
        }
        return degree;
    }

    private Bitmap decodeBitmap(String mCropPath) {
        if (mCropPath == null) {
            return null;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCropPath, options);
        // 计算 inSampleSize
        int max = 1080;
        int outWidth = options.outWidth;
        // This is integer division by 1080. A 4000-pixel-wide image gives 3, a 1500-pixel one
        // gives 1, and anything up to 1080 wide decodes at full size; height is ignored.
        options.inSampleSize = (outWidth > max) ? outWidth / max : 1;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inDither = false;
        Bitmap bmp = null;
        FileInputStream is = null;
        // The image is decoded through the stream's file descriptor. Any IOException leaves bmp
        // null, which initView treats as a bad image, and the stream is closed in every case.
        try {
            is = new FileInputStream(mCropPath);
            FileDescriptor fd = is.getFD();
            bmp = BitmapFactory.decodeFileDescriptor(fd, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bmp;
    }

    /**
     * 根据方向处理bitmap
     */
    private Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        // 旋转图片
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // Creates a new bitmap from the whole source with the rotation applied; for 90 or 270
        // degrees, width and height swap.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return rotatedBitmap;
    }
}
