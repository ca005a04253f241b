/*
 * Keeps the extra-info screen's views in sync with a MerchantExtraInfoViewModel (remark text,
 * sample picture) and an ExtraInfoActivity (count text, group merchant name, two visibility
 * switches, click handlers). Setters and observable-change hooks only set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits and updates only the
 * views whose bits are set. Each observable is watched through one of 7 numbered local slots,
 * re-registered on every pass in which its owner is re-read. The included toolbar binding is
 * invalidated, checked and executed along with this one.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.subpage.ExtraInfoActivity;
import com.torderel.openmerchantsdk.generated.callback.OnClickListener;
import com.torderel.openmerchantsdk.ui.ClearEditText;
import com.torderel.openmerchantsdk.ui.TxEditTxCustomView;
import com.torderel.openmerchantsdk.ui.TxTxIvCustomView;
import com.torderel.openmerchantsdk.viewmodel.MerchantExtraInfoViewModel;

/**
 * Implements OnClickListener.Listener so the generated callback object in mCallback8 can route
 * clicks back into _internalCallbackOnClick.
 */
public class ActivityMerchantExtraInfoBindingImpl extends ActivityMerchantExtraInfoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: index 0 is the root, 1–8 are views taken from the layout's binding
        // tags, 9 is the included toolbar, and 10–11 are plain id lookups.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root layout (index 0) includes view_toolbar, whose binding lands at index 9 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {9},
            new int[] {R.layout.view_toolbar});
        // Views that have ids but no expressions are placed at array positions after the included
        // toolbar, so photo_rv is 10 and the bank-company icon is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_rv, 10);
        sViewsWithIds.put(R.id.iv_choose_bank_company_merchant, 11);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final RelativeLayout mboundView4;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * The three listener objects are created once and then only re-pointed at the current
     * activity, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl mActCancleAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActAddGroupMerchantAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActClickBankCompanyMerchantAndroidViewViewOnClickListener;
    /**
     * Bit map: 0x1 model.remark, 0x2 act.mIsBigPic, 0x4 act.mNum, 0x8 act.mGroupMerchantName, 0x10
     * model.pic, 0x20 tb, 0x40 act.mIsHaoda, 0x80 model, 0x100 act, 0x200 full rebind; the
     * starting value -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityMerchantExtraInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 12-element array in the slot order given
        // by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantExtraInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 is the number of observable slots, matching onFieldChange cases 0 through 6.
        super(bindingComponent, root, 7
            , (ClearEditText) bindings[1]
            , (ImageView) bindings[11]
            , (TxTxIvCustomView) bindings[5]
            , (RecyclerView) bindings[10]
            , (ViewToolbarBinding) bindings[9]
            , (TxEditTxCustomView) bindings[6]
            , (TextView) bindings[2]
            );
        // Each bound view's binding tag is cleared once it has been found, so the tags no longer
        // take up the views' tag field.
        this.cetRemark.setTag(null);
        this.joinGroupTcv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.teiShopTel.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // Forces the first executeBindings to set every view, including the one-time setup under
        // bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing it is enough, because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((MerchantExtraInfoViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((ExtraInfoActivity) variable);
        }
        else {
            // Returning false tells the caller the variable id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(MerchantExtraInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marking 0x80 makes every model-dependent branch (masks 0x281 and 0x290) run, so the
            // model's fields are re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // frame are merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setAct(ExtraInfoActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same owner so its own observables follow that lifecycle.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings; a return of true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActMIsBigPic((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActMNum((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeActMGroupMerchantName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelPic((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeTb((ViewToolbarBinding) object, fieldId);
            case 6 :
                return onChangeActMIsHaoda((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(ObservableField<String> ModelRemark, int fieldId) {
        // The ObservableField and ObservableBoolean holders used here report a value change with
        // BR._all, so that is the only id that marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMIsBigPic(ObservableBoolean ActMIsBigPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMNum(ObservableField<String> ActMNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMGroupMerchantName(ObservableField<String> ActMGroupMerchantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPic(ObservableField<Drawable> ModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMIsHaoda(ObservableBoolean ActMIsHaoda, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing the flags under the lock lets changes that arrive
            // during this pass set new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        MerchantExtraInfoViewModel model = mModel;
        ExtraInfoActivity act = mAct;
        String modelRemarkGet = null;
        Drawable modelPicGet = null;
        String actMNumGet = null;
        String actMGroupMerchantNameGet = null;
        int actMIsBigPicViewVISIBLEViewGONE = 0;
        int actMIsHaodaViewVISIBLEViewGONE = 0;
        OnClickListenerImpl actCancleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actAddGroupMerchantAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actClickBankCompanyMerchantAndroidViewViewOnClickListener = null;

        // Outer masks group the model-side work (0x291) and the activity-side work (0x34e). For
        // example, if only act.mNum changes, the flags equal 0x4, so only the 0x304 branch runs,
        // and only tvNum is updated.
        if ((dirtyFlags & 0x291L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> modelRemark = null;
                if (model != null) {
                    // read model.remark
                    modelRemark = model.remark;
                }
                // Moves slot 0's change listener onto the current remark field, or drops it when
                // the model or field is null, so later set() calls reach onChangeModelRemark.
                updateRegistration(0, modelRemark);
                if (modelRemark != null) {
                    modelRemarkGet = modelRemark.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<Drawable> modelPic = null;
                if (model != null) {
                    // read model.pic
                    modelPic = model.pic;
                }
                updateRegistration(4, modelPic);
                if (modelPic != null) {
                    modelPicGet = modelPic.get();
                }
            }
        }
        if ((dirtyFlags & 0x34eL) != 0) {
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean actMIsBigPic = null;
                if (act != null) {
                    // read act.mIsBigPic
                    actMIsBigPic = act.mIsBigPic;
                }
                updateRegistration(1, actMIsBigPic);
                boolean actMIsBigPicGet = false;
                if (actMIsBigPic != null) {
                    actMIsBigPicGet = actMIsBigPic.get();
                }
                dirtyFlags |= actMIsBigPicGet ? 0x2000L : 0x1000L;
                // A null activity or a null mIsBigPic reads as false, which hides the picture
                // view.
                actMIsBigPicViewVISIBLEViewGONE = actMIsBigPicGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> actMNum = null;
                if (act != null) {
                    // read act.mNum
                    actMNum = act.mNum;
                }
                updateRegistration(2, actMNum);
                if (actMNum != null) {
                    actMNumGet = actMNum.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> actMGroupMerchantName = null;
                if (act != null) {
                    // read act.mGroupMerchantName
                    actMGroupMerchantName = act.mGroupMerchantName;
                }
                updateRegistration(3, actMGroupMerchantName);
                if (actMGroupMerchantName != null) {
                    actMGroupMerchantNameGet = actMGroupMerchantName.get();
                }
            }
            // When act is null these locals stay null, so the 0x300 block below removes the click
            // listeners instead of leaving stale ones attached.
            if ((dirtyFlags & 0x300L) != 0 && act != null) {
                // read act::cancle
                actCancleAndroidViewViewOnClickListener = (((mActCancleAndroidViewViewOnClickListener == null) ? (mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActCancleAndroidViewViewOnClickListener).setValue(act));
                // read act::addGroupMerchant
                actAddGroupMerchantAndroidViewViewOnClickListener = (((mActAddGroupMerchantAndroidViewViewOnClickListener == null) ? (mActAddGroupMerchantAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActAddGroupMerchantAndroidViewViewOnClickListener).setValue(act));
                // read act::clickBankCompanyMerchant
                actClickBankCompanyMerchantAndroidViewViewOnClickListener = (((mActClickBankCompanyMerchantAndroidViewViewOnClickListener == null) ? (mActClickBankCompanyMerchantAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActClickBankCompanyMerchantAndroidViewViewOnClickListener).setValue(act));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean actMIsHaoda = null;
                if (act != null) {
                    // read act.mIsHaoda
                    actMIsHaoda = act.mIsHaoda;
                }
                updateRegistration(6, actMIsHaoda);
                boolean actMIsHaodaGet = false;
                if (actMIsHaoda != null) {
                    actMIsHaodaGet = actMIsHaoda.get();
                }
                dirtyFlags |= actMIsHaodaGet ? 0x800L : 0x400L;
                actMIsHaodaViewVISIBLEViewGONE = actMIsHaodaGet ? View.VISIBLE : View.GONE;
            }
        }
        // A null model or remark field sets the text to null, which clears cetRemark.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.cetRemark, modelRemarkGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.joinGroupTcv.setOnClickListener(actAddGroupMerchantAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actClickBankCompanyMerchantAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(actCancleAndroidViewViewOnClickListener);
        }
        // Bit 0x200 is set only by invalidateAll (and by the initial -1), so these resource
        // strings, colours and the picture-view click callback are applied once and not again on
        // ordinary updates.
        if ((dirtyFlags & 0x200L) != 0) {
            this.joinGroupTcv.setImgVisible(0);
            this.joinGroupTcv.setSingleLine(true);
            this.joinGroupTcv.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.joinGroupTcv, R.color.gray_deep_text)));
            this.joinGroupTcv.setTvTitleText(this.joinGroupTcv.getResources().getString(R.string.join_group_merchant));
            this.mboundView7.setOnClickListener(mCallback8);
            this.teiShopTel.setEtHintContent(this.teiShopTel.getResources().getString(R.string.open_merchant_input_shop_tel));
            this.teiShopTel.setTxDes(this.teiShopTel.getResources().getString(R.string.open_merchant_shop_tel));
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.joinGroupTcv.setTvContentText(actMGroupMerchantNameGet);
        }
        // One flag shows or hides three views at once: when mIsHaoda is false, mboundView3,
        // mboundView4 and teiShopTel are all GONE.
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView3.setVisibility(actMIsHaodaViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(actMIsHaodaViewVISIBLEViewGONE);
            this.teiShopTel.setVisibility(actMIsHaodaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // mboundView8 takes its drawable from model.pic and its visibility from act.mIsBigPic,
            // so either source can change it on its own.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, modelPicGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.mboundView8.setVisibility(actMIsBigPicViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, actMNumGet);
        }
        // The included toolbar is bound last, after this layout's own views.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ExtraInfoActivity value;
        /**
         * Returns null for a null activity, so the view gets no listener at all rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(ExtraInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.cancle(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ExtraInfoActivity value;
        public OnClickListenerImpl1 setValue(ExtraInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.addGroupMerchant(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ExtraInfoActivity value;
        public OnClickListenerImpl2 setValue(ExtraInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickBankCompanyMerchant(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ExtraInfoActivity act = mAct;
        // mAct is copied to a local and null-checked because it can be reset between binding and
        // the click. sourceId is not read, since this binding creates only one callback.
        if (act != null) {
            act.toBigPic(getDrawableFromResource(mboundView7, R.drawable.icn_sample_additional_info));
        }
    }
}
