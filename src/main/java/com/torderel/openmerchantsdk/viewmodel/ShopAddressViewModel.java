/*
 * Manages the shop address step: a region, taken from stored data or a location lookup, and a
 * detail address, each with a colour that turns red when mInfoModel.remarkMap holds a remark for
 * that field. Editing the detail text turns it black through the bound watcher, and checkAddress
 * refuses while the colour is still red, so a flagged address passes only after an edit.
 * showAddress stores a picked region and turns it black.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.viewmodel.base.LocationViewModel;

public class ShopAddressViewModel extends LocationViewModel {
    private static final int MAX_ADDRESS_LENGTH = 50;
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<ColorStateList> addressColor = new ObservableField<>();
    public ObservableField<String> detailAddress = new ObservableField<>();
    public ObservableField<ColorStateList> detailColor = new ObservableField<>();
    public ObservableField<TextWatcher> listener = new ObservableField<>();

    public ShopAddressViewModel() {
        addressColor.set(mBlackColorStateList);
        detailColor.set(mBlackColorStateList);
    }


    public void initData() {
        detailAddress.set(mInfoModel.getAddress());
        // A remark under "address" marks the stored detail address as flagged, so it opens in red.
        if (mInfoModel.remarkMap.containsKey("address")) {
            detailColor.set(mRedColorStateList);
        } else {
            detailColor.set(mBlackColorStateList);
        }

        // Any edit of the bound field clears the red, which is what lets checkAddress accept a
        // flagged address afterwards.
        listener.set(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                detailColor.set(mBlackColorStateList);
            }
        });
    }

    public void getLocation(Activity activity) {
        // A stored region is shown directly and is red only when an "areaNo" remark exists.
        if (!TextUtils.isEmpty(mInfoModel.getBusinessRegionName())) {
            address.set(mInfoModel.getBusinessRegionName());

            if (mInfoModel.remarkMap.containsKey("areaNo")) {
                addressColor.set(mRedColorStateList);
            }
        } else {
            //定位,需要定位权限
            requestLocation(activity);
        }
    }

    /**
     * Checks run in order: invalid text, more than 50 characters (51 fails), then a red colour.
     * The colour is compared by reference, so only the exact mRedColorStateList instance counts as
     * red. Passing removes the "address" remark so the field opens black next time.
     */
    public boolean checkAddress(String detailAddress, ColorStateList color) {
        if (!CustomUtil.checkString(detailAddress)) {
            displayToast(R.string.error_detail_addr);
            return false;
        } else if (detailAddress.length() > MAX_ADDRESS_LENGTH) {
            displayToast(R.string.open_merchant_address_not_more_than_50);
            return false;
        } else if (color == mRedColorStateList) {
            displayToast(R.string.open_merchant_change_address);
            return false;
        } else {
            mInfoModel.remarkMap.remove("address");
            return true;
        }
    }

    public void setDetailAddress(String detail) {
        mInfoModel.setAddress(detail);
    }

    /**
     * Both the name and the area number go into mInfoModel, and the region colour returns to
     * black.
     */
    public void showAddress(String areaName, String areaNo) {
        address.set(areaName);
        addressColor.set(mBlackColorStateList);
        mInfoModel.setBusinessRegionName(areaName);
        mInfoModel.setAreaNo(areaNo);
    }
}
