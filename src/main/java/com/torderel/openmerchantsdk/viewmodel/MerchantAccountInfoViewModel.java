/*
 * Data-binding fields for the bank and account screens. The constructor loads the red and normal
 * text colours from resources and sets all five colour fields to the normal one.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.torderel.openmerchantsdk.R;

/**
 * The texts and colours of the account screens (settlement, open-account licence, agent ID).
 * A rejected field shows mRedColorStateList, itself, until it is edited.
 */
public class MerchantAccountInfoViewModel {
    public ObservableField<Drawable> pic = new ObservableField<>();
    public ObservableField<String> textBankName = new ObservableField<>();
    public ObservableField<String> textBankAddr = new ObservableField<>();
    public ObservableField<String> textBankBranch = new ObservableField<>();
    public ObservableField<String> textAccountName = new ObservableField<>();
    public ObservableField<ColorStateList> textColorBankName = new ObservableField<>();
    public ObservableField<ColorStateList> textColorBankAddr = new ObservableField<>();
    public ObservableField<ColorStateList> textColorBankBranch = new ObservableField<>();
    public ObservableField<ColorStateList> textColorBankCardPositive = new ObservableField<>();
    public ObservableField<ColorStateList> textColorHeldIdCard = new ObservableField<>();

    /**
     * Colour a field is switched to when it must be marked; loaded once from red_badge.
     */
    public ColorStateList mRedColorStateList;
    /**
     * Normal text colour, loaded from gray_deep_text.
     */
    public ColorStateList mFirstFontColorStateList;

    public MerchantAccountInfoViewModel(Activity activity) {
        mRedColorStateList = ContextCompat.getColorStateList(activity, R.color.red_badge);
        mFirstFontColorStateList = ContextCompat.getColorStateList(activity, R.color.gray_deep_text);
        // Only the five colour fields get an initial value; the text and picture fields stay null
        // until the screen sets them.
        textColorBankName.set(mFirstFontColorStateList);
        textColorBankAddr.set(mFirstFontColorStateList);
        textColorBankBranch.set(mFirstFontColorStateList);
        textColorBankCardPositive.set(mFirstFontColorStateList);
        textColorHeldIdCard.set(mFirstFontColorStateList);
    }
}
