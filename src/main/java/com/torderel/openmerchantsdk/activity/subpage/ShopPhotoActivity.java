/*
 * Collects the merchant's shop photos: door front, interior, checkout counter and, when one is
 * already cached, a product photo. Tiles are built from the cached merchant detail model and shown
 * in a two-column grid. Tapping a tile stores that tile and its position in mClickPhotoModel and
 * mClickPhotoModelPos, which later camera and preview results read. The tap then either opens a
 * preview or launches the camera once storage and camera permissions are held. The camera's photo
 * is compressed and written back into the stored tile. On pause, every tile with a photo is copied
 * into the detail model and cached under the user's phone.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.CameraActivity;
import com.torderel.openmerchantsdk.activity.PhotoPreviewActivity;
import com.torderel.openmerchantsdk.adapter.PhotoModelAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantShopPhotoBinding;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 门店相片填写页
 */
public class ShopPhotoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PERMISSION = 100;
    /**
     * onActivityResult tells a preview result from a camera result only by comparing against this
     * value.
     */
    private static final int REQUEST_CODE_PREV_PHOTO = 2;

    /**
     * hasPermissions needs every entry granted, so holding just one of the two still triggers a
     * request.
     */
    private static final String[] PERMISSION_ARR = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };

    private ActivityMerchantShopPhotoBinding mBinding;
    private PhotoModelAdapter mPhotoModelAdapter;
    private MerchantDetailInfoModel mInfoModel;
    private PhotoManager mPhotoManager;
    private PhotoModel mClickPhotoModel;
    private int mClickPhotoModelPos;
    /**
     * Drives the enlarged-picture overlay: toBigPic sets it to true and cancle sets it back to
     * false.
     */
    public ObservableBoolean mIsBigPic = new ObservableBoolean(false);
    private MerchantShopPhotoViewModel mMerchantShopPhotoViewModel;

    public static void navigate(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ShopPhotoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityMerchantShopPhotoBinding) DataBindingUtil.setContentView(this, R.layout.activity_merchant_shop_photo);

        mBinding.setAct(this);
        // Built directly with this activity rather than through ViewModelProviders, so a new
        // instance comes with each new activity.
        mMerchantShopPhotoViewModel = new MerchantShopPhotoViewModel(this);
        mBinding.setModel(mMerchantShopPhotoViewModel);

        initToolbar();
        initData();
        // Must follow the view model's creation because it reads the view model's text fields. It
        // must also run before any camera launch, since startCamera looks up titles here.
        initPhotoName();
        initViewByCache();
    }

    private void initPhotoName() {
        // TITLE_MAP is a static map shared across the class; its keys are the same strings used as
        // photoNameKey, which lets startCamera find a tile's title.
        PhotoModel.TITLE_MAP.put("shopFrontImg", mMerchantShopPhotoViewModel.shopDoorTx.get());
        PhotoModel.TITLE_MAP.put("shopInnerImg", mMerchantShopPhotoViewModel.shopAllTx.get());
        PhotoModel.TITLE_MAP.put("productImg", mMerchantShopPhotoViewModel.shopGoodsTx.get());
        PhotoModel.TITLE_MAP.put("checkstandImg", mMerchantShopPhotoViewModel.shopCashTx.get());
    }

    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        mPhotoManager = PhotoManager.getInstance();
        // Two columns, so three tiles fill one row plus half of the next, and four tiles fill two
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mBinding.photoRv.setLayoutManager(gridLayoutManager);
    }

    private void initToolbar() {
        mBinding.tb.toolbarTitle.setText(R.string.title_shop_photo);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared "next" menu but renames its item to finish.
        getMenuInflater().inflate(R.menu.next, menu);
        MenuItem menuItem = menu.findItem(R.id.next);
        if (menuItem != null) {
            menuItem.setTitle(R.string.finish);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.next) {
            // Indexes follow the list order built in initViewByCache: 0 is the door, 1 the
            // interior and 2 the checkout counter. The optional product tile, at index 3, is not
            // required.
            List<PhotoModel> modelList = mPhotoModelAdapter.getModelList();
            // The first missing required photo shows its toast and returns true, keeping the user
            // on the page.
            if (mPhotoManager.isContainPhotoPath(modelList.get(0))) {

            } else {
                displayToast(R.string.error_photo_door);
                return true;
            }
            if (mPhotoManager.isContainPhotoPath(modelList.get(1))) {

            } else {
                displayToast(R.string.error_photo_store);
                return true;
            }
            if (mPhotoManager.isContainPhotoPath(modelList.get(2))) {

            } else {
                displayToast(R.string.error_photo_casher);
                return true;
            }
            // Finishing goes through onPause, which caches the collected photos.
            finish();
        }
        return true;
    }

    public void cancle(View v) {
        mIsBigPic.set(false);
    }

    public void toBigPic(Drawable bmp) {
        this.mIsBigPic.set(true);
        this.mMerchantShopPhotoViewModel.pic.set(bmp);
    }


    /**
     * 拍照
     */

    public void toTakeCamera() {
        // Without both permissions it asks for them with a rationale; once granted, the annotated
        // startCamera is called again.
        if (EasyPermissions.hasPermissions(mContext, PERMISSION_ARR)) {
            try {
                startCamera();
            } catch (IOException e) {
                e.printStackTrace();
                displayToast(R.string.open_merchant_photo_save_failed);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission),
                    REQUEST_CODE_PERMISSION, PERMISSION_ARR);
        }
    }

    /**
     * Relies on mClickPhotoModel set by the tile click. The save path is built from the user's
     * phone and the tile's key, and the camera screen title comes from TITLE_MAP.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    private void startCamera() throws IOException {
        // REQUEST_CODE_TAKE_PHOTO is not checked in onActivityResult, which treats every
        // non-preview code as a camera result.
        CameraActivity.navigateForResult(this, Consts.REQUEST_CODE_TAKE_PHOTO,
                CacheHelper.getSaveSinglePhotoPath(this, mInfoModel.getUserPhone(), mClickPhotoModel.photoNameKey),
                PhotoModel.TITLE_MAP.get(mClickPhotoModel.photoNameKey));

    }

    public void getBitmapFromCamera(Intent data) {
        // These extra keys must match what CameraActivity puts in its result.
        final String photoPath = data.getStringExtra("key_path_photo_file");
        final String source = data.getStringExtra("source_photo");

        // Compression reports back through the listener. Both outcomes update the same stored tile
        // at its stored position; on failure the uncompressed path is kept, so the photo is still
        // used.
        mPhotoManager.compressPhotoModel(mContext, photoPath, new PhotoManager.ICompressPhotoListener() {
            @Override
            public void onCompressSuccess(String newPath) {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, newPath, source);
                mPhotoModelAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
            }

            @Override
            public void onCompressFailed() {
                mPhotoManager.updatePhotoModelByNewPath(mClickPhotoModel, photoPath, source);
                mPhotoModelAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // An OK result from the preview means "retake". The tile is reset (network flag off,
            // empty paths, status 0), redrawn, and the camera opens for the same tile.
            if (REQUEST_CODE_PREV_PHOTO == requestCode) {
                if (mClickPhotoModel != null) {
                    mClickPhotoModel.isPathFromNet = false;
                    mClickPhotoModel.networkPath = "";
                    mClickPhotoModel.setBmpPath("");
                    mClickPhotoModel.status = 0;
                    mPhotoModelAdapter.updateModel(mClickPhotoModelPos, mClickPhotoModel);
                    toTakeCamera();
                }
            } else {
                getBitmapFromCamera(data);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only tiles that hold a photo path are written into the detail model; the others leave
        // any entry already stored under their key as it is.
        List<PhotoModel> modelList = mPhotoModelAdapter.getModelList();
        for (PhotoModel photoModel : modelList) {
            if (mPhotoManager.isContainPhotoPath(photoModel)) {
                mInfoModel.getPhotoModels().put(photoModel.photoNameKey, photoModel);
            }
        }
        // The cache is keyed by the user's phone, so the next visit rebuilds these tiles from it.
        saveMerchantDetailModelToCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存数据到缓存
     */
    private void saveMerchantDetailModelToCache() {
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    /**
     * 初始化页面数据
     */
    private void initViewByCache() {
        PhotoModel shopDoor = updateDoorPhoto();
        PhotoModel shopAll = updateShopAllPhoto();
        PhotoModel goodsPhoto = updateGoodsPhoto();
        PhotoModel shopCasher = updateCasherPhoto();

        // The casher tile is added third, ahead of the product tile, so the index checks in
        // onOptionsItemSelected land on the right photos.
        List<PhotoModel> modelList = new ArrayList<>();
        Collections.addAll(modelList, shopDoor, shopAll, shopCasher);
        // A product tile appears only when the cache already holds one.
        if (goodsPhoto != null) {
            modelList.add(goodsPhoto);
        }
        mPhotoModelAdapter = new PhotoModelAdapter(modelList);
        mPhotoModelAdapter.setOnClickListener(new PhotoModelClickListener());
        mBinding.photoRv.setAdapter(mPhotoModelAdapter);
    }


    private PhotoModel updateDoorPhoto() {
        PhotoModel shopDoor = mInfoModel.getPhotoModels().get("shopFrontImg");
        if (shopDoor == null) {
            shopDoor = new PhotoModel();
        }
        // The placeholder drawable and key are set again even on a cached model, so the tile
        // always gets its icon and the right key.
        shopDoor.resId = R.drawable.icn_add_photo_of_shop_door;
        shopDoor.photoNameKey = "shopFrontImg";
        return shopDoor;
    }

    private PhotoModel updateShopAllPhoto() {
        PhotoModel shopAll = mInfoModel.getPhotoModels().get("shopInnerImg");
        if (shopAll == null) {
            shopAll = new PhotoModel();
        }
        shopAll.resId = R.drawable.icn_add_photo_of_shop;
        shopAll.photoNameKey = "shopInnerImg";
        return shopAll;
    }

    /**
     * Unlike the other tiles, no empty model is created here and no placeholder drawable is set.
     */
    private PhotoModel updateGoodsPhoto() {
        PhotoModel goodsPhoto = mInfoModel.getPhotoModels().get("productImg");
        if (goodsPhoto != null) {
            goodsPhoto.photoNameKey = "productImg";
        }
        return goodsPhoto;
    }

    private PhotoModel updateCasherPhoto() {
        PhotoModel shopCasher = mInfoModel.getPhotoModels().get("checkstandImg");
        if (shopCasher == null) {
            shopCasher = new PhotoModel();
        }
        shopCasher.resId = R.drawable.icn_add_photo_checkout_counter;
        shopCasher.photoNameKey = "checkstandImg";
        return shopCasher;
    }

    private class PhotoModelClickListener implements PhotoModelAdapter.OnClickListener {
        @Override
        public void onClick(int position, PhotoModel photoModel) {
            // Stored before branching because the camera and preview results, arriving later,
            // update whichever tile was stored here.
            mClickPhotoModel = photoModel;
            mClickPhotoModelPos = position;
            // checkNeedShowPrevPhoto decides between previewing the existing photo and taking a
            // new one.
            if (mPhotoManager.checkNeedShowPrevPhoto(photoModel)) {
                PhotoPreviewActivity.navigate(ShopPhotoActivity.this, photoModel, REQUEST_CODE_PREV_PHOTO);
            } else {
                toTakeCamera();
            }
        }
    }
}
