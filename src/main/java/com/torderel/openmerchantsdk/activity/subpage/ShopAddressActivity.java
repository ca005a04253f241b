/*
 * Lets the merchant set the shop's area and a detailed street address. On creation it binds the
 * layout to a ShopAddressViewModel, has the view model load cached data, observes its location
 * model and then asks it to fetch the current location. A location that arrives is shown with its
 * district code. Tapping the area opens a province picker, and the area it returns replaces the
 * shown one. The detail text goes to the view model on pause, and checkSuccess has the view model
 * validate it.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.customlist.ProvinceActivity;
import com.torderel.openmerchantsdk.base.BaseFillInfoActivity;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.databinding.ActivityShopAddressBinding;
import com.torderel.openmerchantsdk.model.DetailAreaModel;
import com.torderel.openmerchantsdk.model.LocationModel;
import com.torderel.openmerchantsdk.viewmodel.ShopAddressViewModel;

import java.util.Locale;

/***
 * 商户地址页面
 */
public class ShopAddressActivity extends BaseFillInfoActivity {

    private ActivityShopAddressBinding mBinding;
    private ShopAddressViewModel mViewModel;

    /**
     * Three %s placeholders with no separators, so the names are joined directly: province "P",
     * city "C" and district "D" give "PCD".
     */
    private static final String ADDRESS_FORMAT = "%s%s%s";

    /**
     * Starts the page for a result, so the caller gets the outcome in its own onActivityResult
     * under requestCode.
     */
    public static void navigate(Activity act, int requestCode) {
        Intent intent = new Intent(act, ShopAddressActivity.class);
        act.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_address);
        mViewModel = ViewModelProviders.of(this).get(ShopAddressViewModel.class);
        mBinding.setViewModel(mViewModel);
        initTitle();
        // Cached data is loaded before the location request, so a location found later can
        // override the cached area.
        initViewByCache();
        initObserve();
        // The result is not returned here; it reaches the page through locationModel and the
        // observer set up just above.
        mViewModel.getLocation(this);
    }

    @Override
    protected void initTitle() {
        mBinding.tb.toolbarTitle.setText(R.string.open_merchant_shop_addr);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    @Override
    protected void initViewByCache() {
        mViewModel.initData();
    }


    private void initObserve() {
        // The observer is bound to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed.
        mViewModel.locationModel.observe(this, model -> showAddress(model));
    }


    private void showAddress(LocationModel model) {
        // A null location is ignored, and the address already shown stays as it is.
        if (model != null) {
            String fullAddress = String.format(Locale.CHINA, ADDRESS_FORMAT,
                    model.getProvName(), model.getCityName(), model.getDistrictName());
            mViewModel.showAddress(fullAddress, model.getDistrictCode());
        }
    }

    /**
     * 更新地址
     */
    public void toAddress(View view) {
        // The request code REQUESTCODE_PROVINCE must match the case in onActivityResult.
        ProvinceActivity.showForResult(this, Consts.REQUESTCODE_PROVINCE);
    }

    /**
     * 检查是否填写完成
     */
    @Override
    protected boolean checkSuccess() {
        // Both the text and its colour state list go to the view model, which alone decides
        // whether the page counts as complete.
        String address = mBinding.tetDetailAddress.getText();
        ColorStateList stateList = mBinding.tetDetailAddress.getTxColorStateList();
        return mViewModel.checkAddress(address, stateList);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the shown address unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Consts.REQUESTCODE_PROVINCE: {
                    // The "extraAreaModel" key must match the extra the picker puts in its result
                    // intent.
                    DetailAreaModel areaModel = (DetailAreaModel) data.getSerializableExtra("extraAreaModel");
                    mViewModel.showAddress(areaModel.getFullName(), areaModel.getDistrictCode());
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Runs each time the page leaves the foreground, including on finish, so typed detail text
        // reaches the view model before the page closes.
        mViewModel.setDetailAddress(mBinding.tetDetailAddress.getText());
        super.onPause();
    }
}
