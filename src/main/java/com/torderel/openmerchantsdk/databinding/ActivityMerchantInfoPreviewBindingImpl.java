/*
 * Implements the preview binding by keeping a bitmask of stale inputs and refreshing only the
 * views that depend on them. The model and activity setters, and change callbacks from nine
 * observed slots (eight model ObservableFields plus the toolbar binding), set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the mask under the object lock. It
 * re-reads just the affected model fields, re-registers observers on them, and pushes text,
 * visibility and click listeners into the views. It then runs the toolbar's own pending bindings.
 * The full-rebind bit 0x800 additionally applies fixed titles and colors.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityMerchantInfoPreviewBindingImpl extends ActivityMerchantInfoPreviewBinding  {

    /**
     * Describes the include at binding index 14: the view_toolbar layout nested in the root (index
     * 0). As a result, mapBindings puts that include's binding, not a plain view, in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the array mapBindings builds. Indices 0 to 13 are views tagged for
        // binding, 14 is the included toolbar, and 15 to 17 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {14}, 
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        // Views that have an id but no binding expression are found by id and placed at these
        // fixed indices. This lets the base constructor expose them as openRv, ivChooseFastCheck
        // and tvServiceDetail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.open_rv, 15);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.iv_choose_fast_check, 16);
        sViewsWithIds.put(com.torderel.openmerchantsdk.R.id.tv_service_detail, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.Button mboundView13;
    @NonNull
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView2;
    @NonNull
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView5;
    @NonNull
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView6;
    @NonNull
    private final com.torderel.openmerchantsdk.ui.TxTxIvCustomView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    private OnClickListenerImpl mActClickCashBoxProtocolAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time it is needed and reused on later passes. Only
     * its target activity is replaced, through setValue.
     */
    private OnClickListenerImpl1 mActToCommitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActClickFastCheckAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActToAddExtraInfoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and collects all 18 objects before the private constructor hands
     * them out to fields.
     */
    public ActivityMerchantInfoPreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantInfoPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldId 0 to 8 in onFieldChange. Each
        // index cast must match the array order built by mapBindings.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[3]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[4]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to find views carrying expressions. Indices 15 to
        // 17 and the toolbar are not among them.
        this.ivProtocol.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.merchantNameTv.setTag(null);
        this.merchantSettleOpenInfo.setTag(null);
        this.personInfoTtiv.setTag(null);
        // Marks root as belonging to this binding so that a later lookup from the root view can
        // find it.
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set. This replaces the all-ones
        // initial mask and makes executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and flag 11 alone is enough to force every
                // branch in executeBindings. That works because each model mask (0xa01 through
                // 0xb00) and the listener mask 0xc00 all contain 0x800.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its dirty state in its own binding, so a full rebind must invalidate
        // it separately.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit set or the nested toolbar still
            // has changes it hasn't bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable set by BR id. A value of the wrong type for model or act
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.MerchantInfoPreviewViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.PreviewActivity) variable);
        }
        else {
            // An unknown id leaves both variables untouched and returns false, telling the caller
            // the variable isn't part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets flag 9, which every model mask in executeBindings contains, so all
     * eight fields are re-read and their observers move to the new model. With a null model every
     * field reads as null: the rows get null text, safeUnbox(null) is false, and the priority row
     * becomes GONE.
     */
    public void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantInfoPreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies anything observing this binding's own BR.model property, before the view
        // refresh is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Setting the activity sets flag 10, which only the 0xc00 mask checks. Model-driven views are
     * left alone and just the four click listeners are rebuilt; a null activity removes all four.
     */
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.PreviewActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the nested toolbar binding shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed slot reports a change. localFieldId is the slot
     * number given to updateRegistration, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBranchInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAccountInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLegalPersonInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                // Slot 3 carries the toolbar binding rather than a model field.
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 4 :
                return onChangeModelAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelPriorityNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelMerchantType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelIsHavePriority((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelBusinessInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unrecognised slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the id ObservableField reports when set, and
     * maps slot n to bit 1 << n. Here slot 0 sets 0x1; slot 8 below sets 0x100.
     */
    private boolean onChangeModelBranchInfo(android.databinding.ObservableField<java.lang.String> ModelBranchInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountInfo(android.databinding.ObservableField<java.lang.String> ModelAccountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLegalPersonInfo(android.databinding.ObservableField<java.lang.String> ModelLegalPersonInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAddr(android.databinding.ObservableField<java.lang.String> ModelAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriorityNum(android.databinding.ObservableField<java.lang.String> ModelPriorityNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMerchantType(android.databinding.ObservableField<java.lang.String> ModelMerchantType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 falls inside only the 0xa80 mask, so toggling isHavePriority changes the
     * visibility of mboundView9 and nothing else.
     */
    private boolean onChangeModelIsHavePriority(android.databinding.ObservableField<java.lang.Boolean> ModelIsHavePriority, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBusinessInfo(android.databinding.ObservableField<java.lang.String> ModelBusinessInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in which each view update is guarded by the mask of flags it depends
     * on. Example: a change to model.branchInfo sets 0x1, which passes 0xbf7 and 0xa01 but no
     * other mask, so only mboundView8's text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the shared mask under the lock means a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelBranchInfo = null;
        android.databinding.ObservableField<java.lang.String> modelAccountInfo = null;
        android.databinding.ObservableField<java.lang.String> modelLegalPersonInfo = null;
        android.databinding.ObservableField<java.lang.String> modelAddr = null;
        android.databinding.ObservableField<java.lang.String> modelPriorityNum = null;
        android.databinding.ObservableField<java.lang.String> modelMerchantType = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsHavePriority = null;
        android.databinding.ObservableField<java.lang.String> modelBusinessInfo = null;
        java.lang.String modelMerchantTypeGet = null;
        OnClickListenerImpl actClickCashBoxProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actToCommitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actClickFastCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 actToAddExtraInfoAndroidViewViewOnClickListener = null;
        java.lang.String modelPriorityNumGet = null;
        java.lang.String modelBusinessInfoGet = null;
        java.lang.String modelLegalPersonInfoGet = null;
        java.lang.String modelAddrGet = null;
        java.lang.String modelBranchInfoGet = null;
        java.lang.String modelAccountInfoGet = null;
        int modelIsHavePriorityViewVISIBLEGONE = 0;
        java.lang.Boolean modelIsHavePriorityGet = null;
        // The variables are read once into locals so the whole pass works with one model and one
        // activity.
        com.torderel.openmerchantsdk.viewmodel.MerchantInfoPreviewViewModel model = mModel;
        com.torderel.openmerchantsdk.activity.PreviewActivity act = mAct;

        // 0xbf7 covers every model-field bit plus the model and full-rebind bits but leaves out
        // bit 3 (toolbar) and bit 10 (act). An activity-only change therefore skips all field
        // reads.
        if ((dirtyFlags & 0xbf7L) != 0) {


            // Each per-field mask is that field's own bit plus 0x200 (model) and 0x800 (full
            // rebind). For example, 0xa01 = 0x800 | 0x200 | 0x1, and businessInfo's 0xb00 = 0x800
            // | 0x200 | 0x100.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.branchInfo
                        modelBranchInfo = model.branchInfo;
                    }
                    // Re-registering slot 0 moves the change listener to the field the current
                    // model holds. Passing a null field drops the old listener, so a replaced
                    // model no longer drives this view.
                    updateRegistration(0, modelBranchInfo);

                    // If the model or the field is missing, the text stays null and the custom
                    // view receives null as is.
                    if (modelBranchInfo != null) {
                        modelBranchInfoGet = modelBranchInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (model != null) {
                        // read model.accountInfo
                        modelAccountInfo = model.accountInfo;
                    }
                    updateRegistration(1, modelAccountInfo);

                    if (modelAccountInfo != null) {
                        modelAccountInfoGet = modelAccountInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (model != null) {
                        // read model.legalPersonInfo
                        modelLegalPersonInfo = model.legalPersonInfo;
                    }
                    updateRegistration(2, modelLegalPersonInfo);

                    if (modelLegalPersonInfo != null) {
                        modelLegalPersonInfoGet = modelLegalPersonInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (model != null) {
                        // read model.addr
                        modelAddr = model.addr;
                    }
                    updateRegistration(4, modelAddr);

                    if (modelAddr != null) {
                        modelAddrGet = modelAddr.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (model != null) {
                        // read model.priorityNum
                        modelPriorityNum = model.priorityNum;
                    }
                    updateRegistration(5, modelPriorityNum);

                    if (modelPriorityNum != null) {
                        modelPriorityNumGet = modelPriorityNum.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {

                    if (model != null) {
                        // read model.merchantType
                        modelMerchantType = model.merchantType;
                    }
                    updateRegistration(6, modelMerchantType);

                    if (modelMerchantType != null) {
                        modelMerchantTypeGet = modelMerchantType.get();
                    }
            }
            // The priority row's visibility comes from isHavePriority. safeUnbox turns a null
            // Boolean into false, so true gives View.VISIBLE and false or null gives View.GONE.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (model != null) {
                        // read model.isHavePriority
                        modelIsHavePriority = model.isHavePriority;
                    }
                    updateRegistration(7, modelIsHavePriority);

                    if (modelIsHavePriority != null) {
                        modelIsHavePriorityGet = modelIsHavePriority.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(model.isHavePriority.get())
                    boolean modelIsHavePriorityGetSafeUnbox = ViewDataBinding.safeUnbox(modelIsHavePriorityGet);
                if((dirtyFlags & 0xa80L) != 0) {
                    if(modelIsHavePriorityGetSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(model.isHavePriority.get()) ? View.VISIBLE : View.GONE
                    modelIsHavePriorityViewVISIBLEGONE = ((modelIsHavePriorityGetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (model != null) {
                        // read model.businessInfo
                        modelBusinessInfo = model.businessInfo;
                    }
                    updateRegistration(8, modelBusinessInfo);

                    if (modelBusinessInfo != null) {
                        modelBusinessInfoGet = modelBusinessInfo.get();
                    }
            }
        }
        // 0xc00 is flag 10 plus the full-rebind bit. Listeners are refreshed when the activity
        // changes or on a full pass, never on a model-only change.
        if ((dirtyFlags & 0xc00L) != 0) {

                // When act is null, the four locals stay null and the views below have their click
                // listeners removed.
                if (act != null) {
                    // read act::clickCashBoxProtocol
                    actClickCashBoxProtocolAndroidViewViewOnClickListener = (((null == mActClickCashBoxProtocolAndroidViewViewOnClickListener) ? (mActClickCashBoxProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActClickCashBoxProtocolAndroidViewViewOnClickListener).setValue(act));
                    // read (act)::toCommit
                    actToCommitAndroidViewViewOnClickListener = (((null == mActToCommitAndroidViewViewOnClickListener) ? (mActToCommitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActToCommitAndroidViewViewOnClickListener).setValue(act));
                    // read (act)::clickFastCheck
                    actClickFastCheckAndroidViewViewOnClickListener = (((null == mActClickFastCheckAndroidViewViewOnClickListener) ? (mActClickFastCheckAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActClickFastCheckAndroidViewViewOnClickListener).setValue(act));
                    // read (act)::toAddExtraInfo
                    actToAddExtraInfoAndroidViewViewOnClickListener = (((null == mActToAddExtraInfoAndroidViewViewOnClickListener) ? (mActToAddExtraInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActToAddExtraInfoAndroidViewViewOnClickListener).setValue(act));
                }
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when what it shows could have changed.
        if ((dirtyFlags & 0xa20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, modelPriorityNumGet);
        }
        // This fixed appearance is applied only on a full rebind. Each row hides its image and
        // uses the gray_deep_text color. All rows except merchantSettleOpenInfo and personInfoTtiv
        // also get a title from a string resource.
        if ((dirtyFlags & 0x800L) != 0) {

                this.mboundView2.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                // The color resource is resolved through this view and wrapped as a
                // ColorStateList, the form setTvContentColor accepts.
                this.mboundView2.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView2, R.color.gray_deep_text)));
                this.mboundView2.setTvTitleText(this.mboundView2.getResources().getString(R.string.merchant_type));
                this.mboundView5.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                this.mboundView5.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView5, R.color.gray_deep_text)));
                this.mboundView5.setTvTitleText(this.mboundView5.getResources().getString(R.string.merchant_business_info));
                this.mboundView6.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                this.mboundView6.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView6, R.color.gray_deep_text)));
                this.mboundView6.setTvTitleText(this.mboundView6.getResources().getString(R.string.merchant_addr));
                this.mboundView8.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                this.mboundView8.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.mboundView8, R.color.gray_deep_text)));
                this.mboundView8.setTvTitleText(this.mboundView8.getResources().getString(R.string.title_bank_branch));
                this.merchantNameTv.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                this.merchantNameTv.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.merchantNameTv, R.color.gray_deep_text)));
                this.merchantNameTv.setTvTitleText(this.merchantNameTv.getResources().getString(R.string.merchant_name));
                this.merchantSettleOpenInfo.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                this.merchantSettleOpenInfo.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.merchantSettleOpenInfo, R.color.gray_deep_text)));
                this.personInfoTtiv.setImgVisible(com.torderel.openmerchantsdk.ui.TxTxIvCustomView.GONE);
                this.personInfoTtiv.setTvContentColor(Converters.convertColorToColorStateList(getColorFromResource(this.personInfoTtiv, R.color.gray_deep_text)));
        }
        // ivProtocol calls clickCashBoxProtocol, mboundView11 calls toAddExtraInfo, the button
        // mboundView13 calls toCommit and mboundView9 calls clickFastCheck on the activity. All
        // four are reassigned together.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.ivProtocol.setOnClickListener(actClickCashBoxProtocolAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(actToAddExtraInfoAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(actToCommitAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(actClickFastCheckAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            this.mboundView2.setTvContentText(modelMerchantTypeGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {

            this.mboundView5.setTvContentText(modelBusinessInfoGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.mboundView6.setTvContentText(modelAddrGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView8.setTvContentText(modelBranchInfoGet);
        }
        // Uses the visibility computed in the 0xa80 read branch. Its initial value 0 equals
        // View.VISIBLE, but this write only runs when that branch also ran.
        if ((dirtyFlags & 0xa80L) != 0) {

            this.mboundView9.setVisibility(modelIsHavePriorityViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.merchantSettleOpenInfo.setTvContentText(modelAccountInfoGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.personInfoTtiv.setTvContentText(modelLegalPersonInfoGet);
        }
        // The toolbar binding is flushed last, after this binding's own views, so its pending
        // changes are applied in the same pass.
        executeBindingsOn(tb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity the click is forwarded to. setValue returns null for a null activity,
         * so the caller ends up with no listener rather than one that holds null.
         */
        private com.torderel.openmerchantsdk.activity.PreviewActivity value;
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.PreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the tapped view to the activity's clickCashBoxProtocol. The stub is
            // attached only after setValue has returned it for a non-null activity.
            this.value.clickCashBoxProtocol(arg0); 
        }
    }
    /**
     * Same pattern as the stub above, forwarding to toCommit for the button mboundView13.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.PreviewActivity value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.PreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toCommit(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to clickFastCheck for mboundView9, the row whose visibility follows
     * isHavePriority.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.PreviewActivity value;
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.PreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickFastCheck(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toAddExtraInfo for the container mboundView11.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.PreviewActivity value;
        public OnClickListenerImpl3 setValue(com.torderel.openmerchantsdk.activity.PreviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toAddExtraInfo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branchInfo
        flag 1 (0x2L): model.accountInfo
        flag 2 (0x4L): model.legalPersonInfo
        flag 3 (0x8L): tb
        flag 4 (0x10L): model.addr
        flag 5 (0x20L): model.priorityNum
        flag 6 (0x40L): model.merchantType
        flag 7 (0x80L): model.isHavePriority
        flag 8 (0x100L): model.businessInfo
        flag 9 (0x200L): model
        flag 10 (0x400L): act
        flag 11 (0x800L): null (full rebind)
        flag 12 (0x1000L): android.databinding.ViewDataBinding.safeUnbox(model.isHavePriority.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): android.databinding.ViewDataBinding.safeUnbox(model.isHavePriority.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
