/*
 * Holds the bindable label text and colour for four shop photo slots (door, whole shop, goods,
 * checkout counter), resolving colours and labels from the activity's resources once, at
 * construction. The three update methods copy one of the stored colours into whichever slot the
 * caller passes, so a screen can switch a slot between white, red and deep gray without reading
 * resources again.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity;

public class MerchantShopPhotoViewModel {
    /**
     * Used as the context for the label lookups in the constructor.
     */
    private ShopPhotoActivity mContext;

    public ObservableField<Drawable> pic = new ObservableField<>();

    public int mWhiteColor;
    public int mFirstFontColor;
    public int mRedColor;

    public ObservableInt shopDoorColor;
    public ObservableInt shopAllColor;
    public ObservableInt shopGoodsColor;
    public ObservableInt shopCashColor;

    public ObservableField<String> shopDoorTx;
    public ObservableField<String> shopAllTx;
    public ObservableField<String> shopGoodsTx;
    public ObservableField<String> shopCashTx;

    public MerchantShopPhotoViewModel(ShopPhotoActivity activity) {
        mContext = activity;

        mWhiteColor = ContextCompat.getColor(activity, R.color.white);
        mFirstFontColor = ContextCompat.getColor(activity, R.color.gray_deep_text);
        mRedColor = ContextCompat.getColor(activity, R.color.red_badge);

        // The slot fields are created here instead of at declaration because the colours only
        // exist once the activity is available; every slot starts white.
        shopDoorColor = new ObservableInt(mWhiteColor);
        shopAllColor = new ObservableInt(mWhiteColor);
        shopGoodsColor = new ObservableInt(mWhiteColor);
        shopCashColor = new ObservableInt(mWhiteColor);

        shopDoorTx = new ObservableField<>(
            mContext.getResources().getString(R.string.name_shop_door_photo));
        shopAllTx = new ObservableField<>(
            mContext.getResources().getString(R.string.name_photo_of_shop));
        shopGoodsTx = new ObservableField<>(
            mContext.getResources().getString(R.string.name_commodity_photo));
        shopCashTx = new ObservableField<>(
            mContext.getResources().getString(R.string.name_photo_checkout_counter));
    }

    /**
     * Any ObservableInt is accepted, normally one of this model's slot colours; setting it
     * notifies every bound view.
     */
    public void updateWhiteColor(ObservableInt obin) {
        obin.set(mWhiteColor);
    }

    public void updateRedColor(ObservableInt obin) {
        obin.set(mRedColor);
    }

    public void updateFirstFontColor(ObservableInt obin) {
        obin.set(mFirstFontColor);
    }
}
