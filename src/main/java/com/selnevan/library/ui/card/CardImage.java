/*
 * Shows the current card image and lets the user replace it from the gallery or the camera.
 * initView displays the avatar argument, or a demo image when none was passed. It also observes an
 * activity-scoped CropViewModel so its messages redisplay the image through onCropEvent, which is
 * also marked to receive CARD_CROP bus events. A button click starts the picker or the camera, and
 * onActivityResult turns the chosen or captured file into a path and opens the crop page with it
 * under PASS_PATH.
 */
package com.selnevan.library.ui.card;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.viewmodel.CropViewModel;

import java.io.File;

public class CardImage extends BaseRxFragment {

    /**
     * Bundle key shared with CardCrop, which reads the image path from it.
     */
    public static final String PASS_PATH = "pass_path";
    private static final int REQUEST_CAMERA = 200;

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    /**
     * Holds the camera output file between opening the camera and onActivityResult; if it is null
     * when the result arrives, a toast is shown instead of cropping.
     */
    private File takePhotoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.card_image;
    }

    @Override
    protected void initView() {
        super.initView();

        String path = getStringArgument("avatar");
        if (TextUtils.isEmpty(path))
            ImageUtil.display(imgAvatar, R.mipmap.card_demo1);
        else
            ImageUtil.display(imgAvatar, path);

        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(BaseApp.getInstance());
        // Scoping to the activity lets other fragments of that activity reach the same
        // CropViewModel instance, and the cast requires getCtx() to be a FragmentActivity.
        ViewModelProvider viewModelProvider = new ViewModelProvider((FragmentActivity) getCtx(), factory);
        CropViewModel cropViewModel = viewModelProvider.get(CropViewModel.class);
        LiveData<String> ld = cropViewModel.getMsg();
        ld.observe((FragmentActivity) getCtx(), this::onCropEvent);
    }

    @OnClick({R.id.btnLocal, R.id.btnCamera})
    public void onClick(View view) {
        if (view.getId() == R.id.btnLocal) {
            PageUtil.selectImage(this);
        } else if (view.getId() == R.id.btnCamera) {
            takePhotoFile = ImageUtil.createImageFile();
            Logger.w("选择图片: " + (takePhotoFile != null ? takePhotoFile.getPath() : "null"));
            PageUtil.openCamera(this, takePhotoFile, REQUEST_CAMERA);
        }
    }

    @Subscribe(tags = {
            @Tag("CARD_CROP")
    })
    public void onCropEvent(String avatar) {
        ImageUtil.display(imgAvatar, avatar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == REQUEST_CAMERA) {
            if (takePhotoFile != null)
                gotoImageCrop(takePhotoFile.getPath());
            else
                AppContext.toast("拍摄失败, 请重试!");
        } else if (requestCode == 233) {
            if (data == null)
                return;

            String path = data.getStringExtra("default_select");
            if (TextUtils.isEmpty(path)) {
                Logger.e("CardImage, 图片为空");
                return;
            }

            File file = new File(path);
            // On Android 10 the selected file is first copied into a new app image file, and that
            // copy is what gets cropped.
            if (CheckUtil.isAndroid10()) {
                File outFile = ImageUtil.createImageFile();
                ImageUtil.copyFileToSanbox10(getCtx(), file, outFile);
                file = outFile;
            }
            gotoImageCrop(file.getPath());

        }
    }

    private void gotoImageCrop(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(PASS_PATH, path);
        PageUtil.gotoPage(getCtx(), PageEnum.CARD_CROP, bundle);
    }
}
