/*
 * Holds the views of the personal form. A base-info section and an other-info section each have a
 * title text, a tip text view and layouts. Alongside them sit the simple-name row, the address,
 * industry and person-info rows, two shop-photo rows, the toolbar binding and the next button. The
 * constructor only stores what the subclass passes in, and the view model is set through the
 * abstract setModel.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The personal application form: base and other sections with their check colours.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
    /**
     * The view model this layout binds, written through the subclass's setModel; null is allowed
     * there.
     */
    protected com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel mModel;
    public final android.widget.Button btnNext;
    public final android.widget.TextView ivBaseInfoTip;
    public final android.widget.TextView ivOtherInfoTip;
    public final android.widget.LinearLayout llBaseInfo;
    public final android.widget.LinearLayout llContainer;
    public final android.widget.LinearLayout llOtherInfo;
    public final android.widget.RelativeLayout rlBaseInfo;
    public final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView shopPhotoTcv;
    public final com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb;
    public final com.torderel.openmerchantsdk.ui.TxEtIvCustomView teiSimpleName;
    public final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiAddr;
    public final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiIndustry;
    public final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiPersonInfo;
    public final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiShopPhoto;
    public final android.widget.TextView tvBaseInfo;
    public final android.widget.TextView tvOtherInfo;

    /**
     * Takes sixteen references, the toolbar binding among them, by position, so a subclass must
     * pass them in exactly this order.
     */
    protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnNext, android.widget.TextView ivBaseInfoTip, android.widget.TextView ivOtherInfoTip, android.widget.LinearLayout llBaseInfo, android.widget.LinearLayout llContainer, android.widget.LinearLayout llOtherInfo, android.widget.RelativeLayout rlBaseInfo, com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView shopPhotoTcv, com.torderel.openmerchantsdk.databinding.ViewToolbarBinding tb, com.torderel.openmerchantsdk.ui.TxEtIvCustomView teiSimpleName, com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiAddr, com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiIndustry, com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiPersonInfo, com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView ttiShopPhoto, android.widget.TextView tvBaseInfo, android.widget.TextView tvOtherInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivBaseInfoTip = ivBaseInfoTip;
        this.ivOtherInfoTip = ivOtherInfoTip;
        this.llBaseInfo = llBaseInfo;
        this.llContainer = llContainer;
        this.llOtherInfo = llOtherInfo;
        this.rlBaseInfo = rlBaseInfo;
        this.shopPhotoTcv = shopPhotoTcv;
        this.tb = tb;
        // Links the included toolbar binding to this one as contained, right after it is stored.
        setContainedBinding(this.tb);
        this.teiSimpleName = teiSimpleName;
        this.ttiAddr = ttiAddr;
        this.ttiIndustry = ttiIndustry;
        this.ttiPersonInfo = ttiPersonInfo;
        this.ttiShopPhoto = ttiShopPhoto;
        this.tvBaseInfo = tvBaseInfo;
        this.tvOtherInfo = tvOtherInfo;
    }

    /**
     * Implemented by the subclass; the annotation lets callers pass null.
     */
    public abstract void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel model);
}
