/*
 * Holds the bindable text and colours for a legal-person information screen, resolving them from
 * the activity's resources once, at construction. The three stored colour ints (white, deep gray,
 * red) stay public so other code can copy them into the Observable fields later; the constructor
 * only fills the status text, the three ID-card photo labels and their starting colours.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.content.ContextCompat;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.LegalInfoActivity;

public class MerchantPersonInfoViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
    public ObservableField<String> desIdCardPositive = new ObservableField<>();
    public ObservableField<String> desIdCardNegative = new ObservableField<>();
    public ObservableField<String> desIdCardHeld = new ObservableField<>();
    /**
     * Each of the three photo colours starts white in the constructor.
     */
    public ObservableInt colorIdCardPositive = new ObservableInt();
    public ObservableInt colorIdCardNegative = new ObservableInt();
    public ObservableInt colorIdCardHeld = new ObservableInt();

    /**
     * The constructor does not set nameColor or idCardColor, so they keep ObservableInt's default
     * of 0 until other code sets them.
     */
    public ObservableInt nameColor = new ObservableInt();
    public ObservableInt idCardColor = new ObservableInt();
    public ObservableInt statusColor = new ObservableInt();

    public int mWhiteColor;
    public int mFirstFontColor;
    public int mRedColor;

    public MerchantPersonInfoViewModel(LegalInfoActivity activity) {
        mWhiteColor = ContextCompat.getColor(activity, R.color.white);
        mFirstFontColor = ContextCompat.getColor(activity, R.color.gray_deep_text);
        mRedColor = ContextCompat.getColor(activity, R.color.red_badge);

        // The hint gray is only used for the initial status colour, so it stays local instead of
        // becoming a field.
        int grayEditTextHintColor =
            ContextCompat.getColor(activity, R.color.gray_edit_text_hint);

        status.set(activity.getResources().getString(R.string.no_status_identify));
        desIdCardPositive.set(activity.getResources().getString(R.string.photo_id_card_positive));
        desIdCardNegative.set(activity.getResources().getString(R.string.photo_id_card_negative));
        desIdCardHeld.set(activity.getResources().getString(R.string.photo_id_card_handheld));

        colorIdCardPositive.set(mWhiteColor);
        colorIdCardNegative.set(mWhiteColor);
        colorIdCardHeld.set(mWhiteColor);

        statusColor.set(grayEditTextHintColor);
    }
}
