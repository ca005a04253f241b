/*
 * Binds a merchant basic-info form layout to a BaseInfoViewModel and to a CompanyFragment that
 * handles clicks. The constructor locates sixteen views. It keeps the five unnamed rows here and
 * hands the rest to the superclass. Every change is recorded as a bit in one long, mDirtyFlags:
 * bits 0–27 are the model's 28 observable fields, bit 28 the model variable, bit 29 the fragment
 * variable and bit 30 a full refresh. Setters and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes and clears the word under the lock, reads just the model
 * values whose bits are set, re-registers those observables and pushes the results into the views.
 * Click listeners are small holder objects that forward each click to one method of the fragment.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView;

/**
 * Holds the concrete views and the pending-change bits, and turns changes into view updates.
 * Callers set the model and the fragment through setModel and setBase, or through setVariable; no
 * view is touched until executeBindings runs.
 */
public class LayoutOpenMerchantBasicInfoBindingImpl extends LayoutOpenMerchantBasicInfoBinding  {

    /**
     * Null here means the layout has no included sub-layouts, so mapBindings only collects the
     * tagged views of this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no extra views are looked up by id alone; every bound view is found through its
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The five rows at binding slots 11–15 are kept privately here because none of the ten views
     * passed to the superclass constructor is one of them; each gets a title, content text,
     * content color, visibility and a click listener.
     */
    private final TxTxIvBottomLineView mboundView11;
    private final TxTxIvBottomLineView mboundView12;
    private final TxTxIvBottomLineView mboundView13;
    private final TxTxIvBottomLineView mboundView14;
    private final TxTxIvBottomLineView mboundView15;
    // variables
    private OnClickListenerImpl10 mBaseToAgentIdAndroidViewViewOnClickListener;
    private OnClickListenerImpl mBaseToAddrAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mBaseToBusinessLicenseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBaseToIndustryAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mBaseToHandIdAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mBaseToLegalInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mBaseToOpenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mBaseOpenCloseBaseInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mBaseToProtocolAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mBaseToSettlementAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBaseToShopPhotoAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 16 entries, one per binding slot 0–15,
     * which the private constructor then unpacks by index.
     */
    public LayoutOpenMerchantBasicInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1–10 go to the superclass as its named views, while slot 0 (the root LinearLayout) and
     * slots 11–15 are kept in this class; the 28 is the number of observable registration slots,
     * matching localFieldId 0–27 in onFieldChange and updateRegistration.
     */
    private LayoutOpenMerchantBasicInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torderel.openmerchantsdk.ui.TxEtIvCustomView) bindings[5]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[8]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[9]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[6]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[7]
            );
        // The views carried tags so that mapBindings could find them; once they are held in fields
        // the tags are cleared with setTag(null).
        this.ivBaseInfoTip.setTag(null);
        this.llBaseInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[15];
        this.mboundView15.setTag(null);
        this.rlBaseInfo.setTag(null);
        this.teiSimpleName.setTag(null);
        this.ttiAddr.setTag(null);
        this.ttiIndustry.setTag(null);
        this.ttiShopPhoto.setTag(null);
        this.tvBaseInfo.setTag(null);
        this.tvBusinessLicense.setTag(null);
        this.tvHaodaInfo.setTag(null);
        // Associates this binding with the root view so that the binding can later be found from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; without bit 30 the titles, hint, icon and gravity set
        // under the 0x40000000 check would never be applied, because setModel and setBase set only
        // bits 28 and 29.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding by setting bit 30. Every mask tested in executeBindings
     * includes that bit, so all model reads, the listener setup and the static texts run in the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending finer bits are dropped, since the
                // full-refresh bit already covers them.
                mDirtyFlags = 0x40000000L;
        }
        // Only schedules executeBindings; the views change later, not inside this call.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. Any set bit counts, and there are no child bindings
     * to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the word, so a
            // half-cleared value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id to the typed setter. It returns false for any other
     * id so the caller can tell that the layout does not declare it. A value of the wrong type
     * fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel) variable);
        }
        else if (BR.base == variableId) {
            setBase((com.torderel.openmerchantsdk.activity.company.CompanyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 28 is part of every model mask in executeBindings, so swapping the model rereads all 28
     * fields and moves each registration from the old observables to the new ones. The click
     * listeners are not touched, because bit 28 is not in the 0x60000000 mask.
     */
    public void setModel(com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Lets anything observing this binding's own model property hear of the swap before the
        // views are rebound.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 29 is tested only by the 0x60000000 checks. With only this bit set, dirtyFlags
     * 0x20000000 & 0x5fffffff is 0, so the whole model section is skipped and just the listeners
     * are rebuilt.
     */
    public void setBase(com.torderel.openmerchantsdk.activity.company.CompanyFragment Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.base);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIsBaseInfoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMColorLegalInfo((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 2 :
                return onChangeModelMColorShopAddr((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 3 :
                return onChangeModelMTxtHandId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMColorAgentId((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 5 :
                return onChangeModelMColorBusinessLicense((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 6 :
                return onChangeModelMTxtBusinessLicense((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelMTxtLegalInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelMColorIndustry((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 9 :
                return onChangeModelMTxtSetllement((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelMTxtProtocol((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMTxtShopAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelMColorSetllement((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 13 :
                return onChangeModelMTxtAgentId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMTxtShopPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelMIsBusinessLicence((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelMIsOpenLicense((android.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeModelMColorOpen((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 18 :
                return onChangeModelMTxtBaseInfoTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelMColorShopPhoto((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 20 :
                return onChangeModelMIsAgentIdCard((android.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeModelMTxtIndustry((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelMIsSettlement((android.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeModelMIsAgentProtocol((android.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeModelMIsHandIdCard((android.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeModelMColorProtocol((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 26 :
                return onChangeModelMColorHandId((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 27 :
                return onChangeModelMTxtOpen((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for BR._all, which is what ObservableBoolean and ObservableField send on
     * set, marks bit 0x1; any other fieldId returns false. Returning true makes the base class
     * schedule a rebind. Bit 0x1 drives the visibility of llBaseInfo and the right-hand arrow of
     * tvBaseInfo.
     */
    private boolean onChangeModelMIsBaseInfoVisible(android.databinding.ObservableBoolean ModelMIsBaseInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which later reapplies the content color of tvHaodaInfo from
     * model.mColorLegalInfo.
     */
    private boolean onChangeModelMColorLegalInfo(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which later reapplies the content color of ttiAddr.
     */
    private boolean onChangeModelMColorShopAddr(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorShopAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which later reapplies the content text of the row at slot 14.
     */
    private boolean onChangeModelMTxtHandId(android.databinding.ObservableField<java.lang.String> ModelMTxtHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which later reapplies the content color of the row at slot 11.
     */
    private boolean onChangeModelMColorAgentId(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorAgentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which later reapplies the content color of tvBusinessLicense.
     */
    private boolean onChangeModelMColorBusinessLicense(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorBusinessLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which later reapplies the content text of tvBusinessLicense.
     */
    private boolean onChangeModelMTxtBusinessLicense(android.databinding.ObservableField<java.lang.String> ModelMTxtBusinessLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80, which later reapplies the content text of tvHaodaInfo.
     */
    private boolean onChangeModelMTxtLegalInfo(android.databinding.ObservableField<java.lang.String> ModelMTxtLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100, which later reapplies the content color of ttiIndustry.
     */
    private boolean onChangeModelMColorIndustry(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200, which later reapplies the content text of the row at slot 13.
     */
    private boolean onChangeModelMTxtSetllement(android.databinding.ObservableField<java.lang.String> ModelMTxtSetllement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400, which later reapplies the content text of the row at slot 12.
     */
    private boolean onChangeModelMTxtProtocol(android.databinding.ObservableField<java.lang.String> ModelMTxtProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800, which later reapplies the content text of ttiAddr.
     */
    private boolean onChangeModelMTxtShopAddr(android.databinding.ObservableField<java.lang.String> ModelMTxtShopAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000, which later reapplies the content color of the row at slot 13.
     */
    private boolean onChangeModelMColorSetllement(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorSetllement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000. Example: model.mTxtAgentId.set("x") reaches here through slot 13, the next
     * pass sees dirtyFlags 0x2000, runs only the 0x50002000 read block and sets the content text
     * of the row at slot 11.
     */
    private boolean onChangeModelMTxtAgentId(android.databinding.ObservableField<java.lang.String> ModelMTxtAgentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000, which later reapplies the content text of ttiShopPhoto.
     */
    private boolean onChangeModelMTxtShopPhoto(android.databinding.ObservableField<java.lang.String> ModelMTxtShopPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000, which later recomputes whether tvBusinessLicense is VISIBLE or GONE.
     */
    private boolean onChangeModelMIsBusinessLicence(android.databinding.ObservableBoolean ModelMIsBusinessLicence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000, which later recomputes the visibility of the row at slot 15.
     */
    private boolean onChangeModelMIsOpenLicense(android.databinding.ObservableBoolean ModelMIsOpenLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000, which later reapplies the content color of the row at slot 15.
     */
    private boolean onChangeModelMColorOpen(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000, which later resets the text of ivBaseInfoTip.
     */
    private boolean onChangeModelMTxtBaseInfoTip(android.databinding.ObservableField<java.lang.String> ModelMTxtBaseInfoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000, which later reapplies the content color of ttiShopPhoto.
     */
    private boolean onChangeModelMColorShopPhoto(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorShopPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100000, which later recomputes the visibility of the row at slot 11.
     */
    private boolean onChangeModelMIsAgentIdCard(android.databinding.ObservableBoolean ModelMIsAgentIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200000, which later reapplies the content text of ttiIndustry.
     */
    private boolean onChangeModelMTxtIndustry(android.databinding.ObservableField<java.lang.String> ModelMTxtIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400000, which later recomputes the visibility of the row at slot 13.
     */
    private boolean onChangeModelMIsSettlement(android.databinding.ObservableBoolean ModelMIsSettlement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800000, which later recomputes the visibility of the row at slot 12.
     */
    private boolean onChangeModelMIsAgentProtocol(android.databinding.ObservableBoolean ModelMIsAgentProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000000, which later recomputes the visibility of the row at slot 14.
     */
    private boolean onChangeModelMIsHandIdCard(android.databinding.ObservableBoolean ModelMIsHandIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000000, which later reapplies the content color of the row at slot 12.
     */
    private boolean onChangeModelMColorProtocol(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000000, which later reapplies the content color of the row at slot 14.
     */
    private boolean onChangeModelMColorHandId(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000000, the highest field bit; it later reapplies the content text of the row
     * at slot 15.
     */
    private boolean onChangeModelMTxtOpen(android.databinding.ObservableField<java.lang.String> ModelMTxtOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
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
            // Clearing inside the lock means a change that arrives while this pass runs sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Local copies make the whole pass use one model and one fragment, even if a setter
        // replaces the fields midway.
        com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel model = mModel;
        com.torderel.openmerchantsdk.activity.company.CompanyFragment base = mBase;

        // These defaults are what the views receive when the model or one of its observables is
        // null: null text, null color, and GONE for visibility, since the ternaries below map
        // false to View.GONE.
        android.databinding.ObservableBoolean modelMIsBaseInfoVisible = null;
        boolean modelMIsBaseInfoVisibleGet = false;
        int modelMIsBaseInfoVisibleGetViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelMIsBaseInfoVisibleTvBaseInfoDrawableIcnArrowDownTvBaseInfoDrawableIcnArrowUp = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorLegalInfo = null;
        android.content.res.ColorStateList modelMColorLegalInfoGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorShopAddr = null;
        android.content.res.ColorStateList modelMColorShopAddrGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtHandId = null;
        java.lang.String modelMTxtHandIdGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorAgentId = null;
        android.content.res.ColorStateList modelMColorAgentIdGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorBusinessLicense = null;
        android.content.res.ColorStateList modelMColorBusinessLicenseGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtBusinessLicense = null;
        java.lang.String modelMTxtBusinessLicenseGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtLegalInfo = null;
        java.lang.String modelMTxtLegalInfoGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorIndustry = null;
        android.content.res.ColorStateList modelMColorIndustryGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtSetllement = null;
        java.lang.String modelMTxtSetllementGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtProtocol = null;
        java.lang.String modelMTxtProtocolGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtShopAddr = null;
        java.lang.String modelMTxtShopAddrGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorSetllement = null;
        android.content.res.ColorStateList modelMColorSetllementGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtAgentId = null;
        java.lang.String modelMTxtAgentIdGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtShopPhoto = null;
        java.lang.String modelMTxtShopPhotoGet = null;
        android.databinding.ObservableBoolean modelMIsBusinessLicence = null;
        boolean modelMIsBusinessLicenceGet = false;
        int modelMIsBusinessLicenceGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelMIsOpenLicense = null;
        boolean modelMIsOpenLicenseGet = false;
        int modelMIsOpenLicenseGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorOpen = null;
        android.content.res.ColorStateList modelMColorOpenGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtBaseInfoTip = null;
        java.lang.String modelMTxtBaseInfoTipGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorShopPhoto = null;
        android.content.res.ColorStateList modelMColorShopPhotoGet = null;
        android.databinding.ObservableBoolean modelMIsAgentIdCard = null;
        boolean modelMIsAgentIdCardGet = false;
        int modelMIsAgentIdCardGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelMTxtIndustry = null;
        java.lang.String modelMTxtIndustryGet = null;
        android.databinding.ObservableBoolean modelMIsSettlement = null;
        boolean modelMIsSettlementGet = false;
        int modelMIsSettlementGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelMIsAgentProtocol = null;
        boolean modelMIsAgentProtocolGet = false;
        int modelMIsAgentProtocolGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelMIsHandIdCard = null;
        boolean modelMIsHandIdCardGet = false;
        int modelMIsHandIdCardGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorProtocol = null;
        android.content.res.ColorStateList modelMColorProtocolGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorHandId = null;
        android.content.res.ColorStateList modelMColorHandIdGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtOpen = null;
        java.lang.String modelMTxtOpenGet = null;

        // The listener locals stay null unless the fragment is non-null. Because the 0x60000000
        // apply block below does not check for null, binding a null fragment removes every click
        // handler.
        OnClickListenerImpl baseToAddrAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 baseToShopPhotoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener baseImgClickListener = null;
        OnClickListenerImpl2 baseToIndustryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 baseToBusinessLicenseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 baseToLegalInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 baseOpenCloseBaseInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 baseToSettlementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 baseToOpenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 baseToHandIdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 baseToProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 baseToAgentIdAndroidViewViewOnClickListener = null;

        // 0x5fffffff covers bits 0–28 plus bit 30. It leaves out only bit 29, so a fragment-only
        // change skips every model read.
        if ((dirtyFlags & 0x5fffffffL) != 0) {


            // Runs for bit 0x1, a model swap (bit 28) or a full refresh (bit 30). Example: with
            // the flag true the section becomes VISIBLE and tvBaseInfo gets icn_arrow_down; with
            // false, or with no model, it becomes GONE with icn_arrow_up.
            if ((dirtyFlags & 0x50000001L) != 0) {

                    if (model != null) {
                        // read model.mIsBaseInfoVisible
                        modelMIsBaseInfoVisible = model.mIsBaseInfoVisible;
                    }
                    // Ties slot 0 to the current observable so that its later changes call
                    // onFieldChange(0, ...); any observable previously in that slot is
                    // unregistered, and a null value leaves the slot empty.
                    updateRegistration(0, modelMIsBaseInfoVisible);

                    if (modelMIsBaseInfoVisible != null) {
                        // read model.mIsBaseInfoVisible.get()
                        modelMIsBaseInfoVisibleGet = modelMIsBaseInfoVisible.get();
                    }
                if((dirtyFlags & 0x50000001L) != 0) {
                    if(modelMIsBaseInfoVisibleGet) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read model.mIsBaseInfoVisible.get() ? @drawable/icn_arrow_down : @drawable/icn_arrow_up
                modelMIsBaseInfoVisibleTvBaseInfoDrawableIcnArrowDownTvBaseInfoDrawableIcnArrowUp = getDrawableFromResource(tvBaseInfo, modelMIsBaseInfoVisibleGet ? R.drawable.icn_arrow_down : R.drawable.icn_arrow_up);
                // read model.mIsBaseInfoVisible.get() ? View.VISIBLE : View.GONE
                modelMIsBaseInfoVisibleGetViewVISIBLEViewGONE = ((modelMIsBaseInfoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Every value block below repeats this shape: pick the observable from the model if
            // there is one, register it in its slot, then read its current value, leaving the
            // default when either is null.
            if ((dirtyFlags & 0x50000002L) != 0) {

                    if (model != null) {
                        // read model.mColorLegalInfo
                        modelMColorLegalInfo = model.mColorLegalInfo;
                    }
                    // Slot 1 must stay in step with case 1 of onFieldChange, which casts to
                    // ObservableField<ColorStateList>; registering a different type here would
                    // fail at that cast.
                    updateRegistration(1, modelMColorLegalInfo);

                    if (modelMColorLegalInfo != null) {
                        // read model.mColorLegalInfo.get()
                        modelMColorLegalInfoGet = modelMColorLegalInfo.get();
                    }
            }
            if ((dirtyFlags & 0x50000004L) != 0) {

                    if (model != null) {
                        // read model.mColorShopAddr
                        modelMColorShopAddr = model.mColorShopAddr;
                    }
                    updateRegistration(2, modelMColorShopAddr);

                    if (modelMColorShopAddr != null) {
                        // read model.mColorShopAddr.get()
                        modelMColorShopAddrGet = modelMColorShopAddr.get();
                    }
            }
            if ((dirtyFlags & 0x50000008L) != 0) {

                    if (model != null) {
                        // read model.mTxtHandId
                        modelMTxtHandId = model.mTxtHandId;
                    }
                    // A null string read here is passed straight to setTvContentText of the row at
                    // slot 14 in the apply phase.
                    updateRegistration(3, modelMTxtHandId);

                    if (modelMTxtHandId != null) {
                        // read model.mTxtHandId.get()
                        modelMTxtHandIdGet = modelMTxtHandId.get();
                    }
            }
            if ((dirtyFlags & 0x50000010L) != 0) {

                    if (model != null) {
                        // read model.mColorAgentId
                        modelMColorAgentId = model.mColorAgentId;
                    }
                    updateRegistration(4, modelMColorAgentId);

                    if (modelMColorAgentId != null) {
                        // read model.mColorAgentId.get()
                        modelMColorAgentIdGet = modelMColorAgentId.get();
                    }
            }
            // Colors are passed on as ColorStateList objects and applied with setTvContentColor; a
            // null from the model reaches the view as null.
            if ((dirtyFlags & 0x50000020L) != 0) {

                    if (model != null) {
                        // read model.mColorBusinessLicense
                        modelMColorBusinessLicense = model.mColorBusinessLicense;
                    }
                    updateRegistration(5, modelMColorBusinessLicense);

                    if (modelMColorBusinessLicense != null) {
                        // read model.mColorBusinessLicense.get()
                        modelMColorBusinessLicenseGet = modelMColorBusinessLicense.get();
                    }
            }
            if ((dirtyFlags & 0x50000040L) != 0) {

                    if (model != null) {
                        // read model.mTxtBusinessLicense
                        modelMTxtBusinessLicense = model.mTxtBusinessLicense;
                    }
                    updateRegistration(6, modelMTxtBusinessLicense);

                    if (modelMTxtBusinessLicense != null) {
                        // read model.mTxtBusinessLicense.get()
                        modelMTxtBusinessLicenseGet = modelMTxtBusinessLicense.get();
                    }
            }
            if ((dirtyFlags & 0x50000080L) != 0) {

                    if (model != null) {
                        // read model.mTxtLegalInfo
                        modelMTxtLegalInfo = model.mTxtLegalInfo;
                    }
                    updateRegistration(7, modelMTxtLegalInfo);

                    if (modelMTxtLegalInfo != null) {
                        // read model.mTxtLegalInfo.get()
                        modelMTxtLegalInfoGet = modelMTxtLegalInfo.get();
                    }
            }
            if ((dirtyFlags & 0x50000100L) != 0) {

                    if (model != null) {
                        // read model.mColorIndustry
                        modelMColorIndustry = model.mColorIndustry;
                    }
                    updateRegistration(8, modelMColorIndustry);

                    if (modelMColorIndustry != null) {
                        // read model.mColorIndustry.get()
                        modelMColorIndustryGet = modelMColorIndustry.get();
                    }
            }
            if ((dirtyFlags & 0x50000200L) != 0) {

                    if (model != null) {
                        // read model.mTxtSetllement
                        modelMTxtSetllement = model.mTxtSetllement;
                    }
                    updateRegistration(9, modelMTxtSetllement);

                    if (modelMTxtSetllement != null) {
                        // read model.mTxtSetllement.get()
                        modelMTxtSetllementGet = modelMTxtSetllement.get();
                    }
            }
            if ((dirtyFlags & 0x50000400L) != 0) {

                    if (model != null) {
                        // read model.mTxtProtocol
                        modelMTxtProtocol = model.mTxtProtocol;
                    }
                    updateRegistration(10, modelMTxtProtocol);

                    if (modelMTxtProtocol != null) {
                        // read model.mTxtProtocol.get()
                        modelMTxtProtocolGet = modelMTxtProtocol.get();
                    }
            }
            // Text for the ttiAddr row, reapplied only when bit 0x800, bit 28 or bit 30 is set.
            if ((dirtyFlags & 0x50000800L) != 0) {

                    if (model != null) {
                        // read model.mTxtShopAddr
                        modelMTxtShopAddr = model.mTxtShopAddr;
                    }
                    updateRegistration(11, modelMTxtShopAddr);

                    if (modelMTxtShopAddr != null) {
                        // read model.mTxtShopAddr.get()
                        modelMTxtShopAddrGet = modelMTxtShopAddr.get();
                    }
            }
            if ((dirtyFlags & 0x50001000L) != 0) {

                    if (model != null) {
                        // read model.mColorSetllement
                        modelMColorSetllement = model.mColorSetllement;
                    }
                    updateRegistration(12, modelMColorSetllement);

                    if (modelMColorSetllement != null) {
                        // read model.mColorSetllement.get()
                        modelMColorSetllementGet = modelMColorSetllement.get();
                    }
            }
            if ((dirtyFlags & 0x50002000L) != 0) {

                    if (model != null) {
                        // read model.mTxtAgentId
                        modelMTxtAgentId = model.mTxtAgentId;
                    }
                    updateRegistration(13, modelMTxtAgentId);

                    if (modelMTxtAgentId != null) {
                        // read model.mTxtAgentId.get()
                        modelMTxtAgentIdGet = modelMTxtAgentId.get();
                    }
            }
            if ((dirtyFlags & 0x50004000L) != 0) {

                    if (model != null) {
                        // read model.mTxtShopPhoto
                        modelMTxtShopPhoto = model.mTxtShopPhoto;
                    }
                    updateRegistration(14, modelMTxtShopPhoto);

                    if (modelMTxtShopPhoto != null) {
                        // read model.mTxtShopPhoto.get()
                        modelMTxtShopPhotoGet = modelMTxtShopPhoto.get();
                    }
            }
            // Boolean blocks such as this one also convert the flag into View.VISIBLE or
            // View.GONE; here it controls tvBusinessLicense.
            if ((dirtyFlags & 0x50008000L) != 0) {

                    if (model != null) {
                        // read model.mIsBusinessLicence
                        modelMIsBusinessLicence = model.mIsBusinessLicence;
                    }
                    // Slot 15 is an ObservableBoolean, matching the cast in case 15 of
                    // onFieldChange.
                    updateRegistration(15, modelMIsBusinessLicence);

                    if (modelMIsBusinessLicence != null) {
                        // read model.mIsBusinessLicence.get()
                        modelMIsBusinessLicenceGet = modelMIsBusinessLicence.get();
                    }
                if((dirtyFlags & 0x50008000L) != 0) {
                    if(modelMIsBusinessLicenceGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read model.mIsBusinessLicence.get() ? View.VISIBLE : View.GONE
                modelMIsBusinessLicenceGetViewVISIBLEViewGONE = ((modelMIsBusinessLicenceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The flag read here decides whether the row at slot 15 is shown.
            if ((dirtyFlags & 0x50010000L) != 0) {

                    if (model != null) {
                        // read model.mIsOpenLicense
                        modelMIsOpenLicense = model.mIsOpenLicense;
                    }
                    updateRegistration(16, modelMIsOpenLicense);

                    if (modelMIsOpenLicense != null) {
                        // read model.mIsOpenLicense.get()
                        modelMIsOpenLicenseGet = modelMIsOpenLicense.get();
                    }
                if((dirtyFlags & 0x50010000L) != 0) {
                    if(modelMIsOpenLicenseGet) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                // read model.mIsOpenLicense.get() ? View.VISIBLE : View.GONE
                modelMIsOpenLicenseGetViewVISIBLEViewGONE = ((modelMIsOpenLicenseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x50020000L) != 0) {

                    if (model != null) {
                        // read model.mColorOpen
                        modelMColorOpen = model.mColorOpen;
                    }
                    updateRegistration(17, modelMColorOpen);

                    if (modelMColorOpen != null) {
                        // read model.mColorOpen.get()
                        modelMColorOpenGet = modelMColorOpen.get();
                    }
            }
            // The tip text read here is applied to ivBaseInfoTip through
            // TextViewBindingAdapter.setText, not through a custom row setter.
            if ((dirtyFlags & 0x50040000L) != 0) {

                    if (model != null) {
                        // read model.mTxtBaseInfoTip
                        modelMTxtBaseInfoTip = model.mTxtBaseInfoTip;
                    }
                    updateRegistration(18, modelMTxtBaseInfoTip);

                    if (modelMTxtBaseInfoTip != null) {
                        // read model.mTxtBaseInfoTip.get()
                        modelMTxtBaseInfoTipGet = modelMTxtBaseInfoTip.get();
                    }
            }
            if ((dirtyFlags & 0x50080000L) != 0) {

                    if (model != null) {
                        // read model.mColorShopPhoto
                        modelMColorShopPhoto = model.mColorShopPhoto;
                    }
                    updateRegistration(19, modelMColorShopPhoto);

                    if (modelMColorShopPhoto != null) {
                        // read model.mColorShopPhoto.get()
                        modelMColorShopPhotoGet = modelMColorShopPhoto.get();
                    }
            }
            // The flag read here decides whether the row at slot 11 is shown.
            if ((dirtyFlags & 0x50100000L) != 0) {

                    if (model != null) {
                        // read model.mIsAgentIdCard
                        modelMIsAgentIdCard = model.mIsAgentIdCard;
                    }
                    updateRegistration(20, modelMIsAgentIdCard);

                    if (modelMIsAgentIdCard != null) {
                        // read model.mIsAgentIdCard.get()
                        modelMIsAgentIdCardGet = modelMIsAgentIdCard.get();
                    }
                if((dirtyFlags & 0x50100000L) != 0) {
                    if(modelMIsAgentIdCardGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read model.mIsAgentIdCard.get() ? View.VISIBLE : View.GONE
                modelMIsAgentIdCardGetViewVISIBLEViewGONE = ((modelMIsAgentIdCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x50200000L) != 0) {

                    if (model != null) {
                        // read model.mTxtIndustry
                        modelMTxtIndustry = model.mTxtIndustry;
                    }
                    updateRegistration(21, modelMTxtIndustry);

                    if (modelMTxtIndustry != null) {
                        // read model.mTxtIndustry.get()
                        modelMTxtIndustryGet = modelMTxtIndustry.get();
                    }
            }
            // The flag read here decides whether the row at slot 13 is shown.
            if ((dirtyFlags & 0x50400000L) != 0) {

                    if (model != null) {
                        // read model.mIsSettlement
                        modelMIsSettlement = model.mIsSettlement;
                    }
                    updateRegistration(22, modelMIsSettlement);

                    if (modelMIsSettlement != null) {
                        // read model.mIsSettlement.get()
                        modelMIsSettlementGet = modelMIsSettlement.get();
                    }
                if((dirtyFlags & 0x50400000L) != 0) {
                    if(modelMIsSettlementGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read model.mIsSettlement.get() ? View.VISIBLE : View.GONE
                modelMIsSettlementGetViewVISIBLEViewGONE = ((modelMIsSettlementGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The flag read here decides whether the row at slot 12 is shown.
            if ((dirtyFlags & 0x50800000L) != 0) {

                    if (model != null) {
                        // read model.mIsAgentProtocol
                        modelMIsAgentProtocol = model.mIsAgentProtocol;
                    }
                    updateRegistration(23, modelMIsAgentProtocol);

                    if (modelMIsAgentProtocol != null) {
                        // read model.mIsAgentProtocol.get()
                        modelMIsAgentProtocolGet = modelMIsAgentProtocol.get();
                    }
                if((dirtyFlags & 0x50800000L) != 0) {
                    if(modelMIsAgentProtocolGet) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // read model.mIsAgentProtocol.get() ? View.VISIBLE : View.GONE
                modelMIsAgentProtocolGetViewVISIBLEViewGONE = ((modelMIsAgentProtocolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The flag read here decides whether the row at slot 14 is shown.
            if ((dirtyFlags & 0x51000000L) != 0) {

                    if (model != null) {
                        // read model.mIsHandIdCard
                        modelMIsHandIdCard = model.mIsHandIdCard;
                    }
                    updateRegistration(24, modelMIsHandIdCard);

                    if (modelMIsHandIdCard != null) {
                        // read model.mIsHandIdCard.get()
                        modelMIsHandIdCardGet = modelMIsHandIdCard.get();
                    }
                if((dirtyFlags & 0x51000000L) != 0) {
                    if(modelMIsHandIdCardGet) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read model.mIsHandIdCard.get() ? View.VISIBLE : View.GONE
                modelMIsHandIdCardGetViewVISIBLEViewGONE = ((modelMIsHandIdCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52000000L) != 0) {

                    if (model != null) {
                        // read model.mColorProtocol
                        modelMColorProtocol = model.mColorProtocol;
                    }
                    updateRegistration(25, modelMColorProtocol);

                    if (modelMColorProtocol != null) {
                        // read model.mColorProtocol.get()
                        modelMColorProtocolGet = modelMColorProtocol.get();
                    }
            }
            if ((dirtyFlags & 0x54000000L) != 0) {

                    if (model != null) {
                        // read model.mColorHandId
                        modelMColorHandId = model.mColorHandId;
                    }
                    updateRegistration(26, modelMColorHandId);

                    if (modelMColorHandId != null) {
                        // read model.mColorHandId.get()
                        modelMColorHandIdGet = modelMColorHandId.get();
                    }
            }
            // The last field block, mask 0x58000000, reads the content text for the row at slot
            // 15.
            if ((dirtyFlags & 0x58000000L) != 0) {

                    if (model != null) {
                        // read model.mTxtOpen
                        modelMTxtOpen = model.mTxtOpen;
                    }
                    updateRegistration(27, modelMTxtOpen);

                    if (modelMTxtOpen != null) {
                        // read model.mTxtOpen.get()
                        modelMTxtOpenGet = modelMTxtOpen.get();
                    }
            }

        }

        // Runs for a fragment change or a full refresh, but only with a non-null fragment; with a
        // null fragment the listener locals keep their null defaults.
        if ((dirtyFlags & 0x60000000L) != 0 && base != null) {
                // read base::toAddr
                mBaseToAddrAndroidViewViewOnClickListener = (mBaseToAddrAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mBaseToAddrAndroidViewViewOnClickListener;
                // With a non-null fragment, setValue returns the holder itself, so the local gets
                // a working listener bound to this fragment.
                baseToAddrAndroidViewViewOnClickListener = mBaseToAddrAndroidViewViewOnClickListener.setValue(base);
                // read base::toShopPhoto
                mBaseToShopPhotoAndroidViewViewOnClickListener = (mBaseToShopPhotoAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mBaseToShopPhotoAndroidViewViewOnClickListener;
                // The holder is reused across fragments; setValue rebinds it, so no new listener
                // object is made on later fragment changes.
                baseToShopPhotoAndroidViewViewOnClickListener = mBaseToShopPhotoAndroidViewViewOnClickListener.setValue(base);
                // read base.imgClickListener
                baseImgClickListener = base.imgClickListener;
                // read base::toIndustry
                mBaseToIndustryAndroidViewViewOnClickListener = (mBaseToIndustryAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mBaseToIndustryAndroidViewViewOnClickListener;
                baseToIndustryAndroidViewViewOnClickListener = mBaseToIndustryAndroidViewViewOnClickListener.setValue(base);
                // read base::toBusinessLicense
                mBaseToBusinessLicenseAndroidViewViewOnClickListener = (mBaseToBusinessLicenseAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mBaseToBusinessLicenseAndroidViewViewOnClickListener;
                baseToBusinessLicenseAndroidViewViewOnClickListener = mBaseToBusinessLicenseAndroidViewViewOnClickListener.setValue(base);
                // read base::toLegalInfo
                mBaseToLegalInfoAndroidViewViewOnClickListener = (mBaseToLegalInfoAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl4() : mBaseToLegalInfoAndroidViewViewOnClickListener;
                baseToLegalInfoAndroidViewViewOnClickListener = mBaseToLegalInfoAndroidViewViewOnClickListener.setValue(base);
                // read base::openCloseBaseInfo
                mBaseOpenCloseBaseInfoAndroidViewViewOnClickListener = (mBaseOpenCloseBaseInfoAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl5() : mBaseOpenCloseBaseInfoAndroidViewViewOnClickListener;
                // This holder is attached to rlBaseInfo below, so a tap on that header calls the
                // fragment's openCloseBaseInfo.
                baseOpenCloseBaseInfoAndroidViewViewOnClickListener = mBaseOpenCloseBaseInfoAndroidViewViewOnClickListener.setValue(base);
                // read base::toSettlement
                mBaseToSettlementAndroidViewViewOnClickListener = (mBaseToSettlementAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl6() : mBaseToSettlementAndroidViewViewOnClickListener;
                baseToSettlementAndroidViewViewOnClickListener = mBaseToSettlementAndroidViewViewOnClickListener.setValue(base);
                // read base::toOpen
                mBaseToOpenAndroidViewViewOnClickListener = (mBaseToOpenAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl7() : mBaseToOpenAndroidViewViewOnClickListener;
                baseToOpenAndroidViewViewOnClickListener = mBaseToOpenAndroidViewViewOnClickListener.setValue(base);
                // read base::toHandId
                mBaseToHandIdAndroidViewViewOnClickListener = (mBaseToHandIdAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl8() : mBaseToHandIdAndroidViewViewOnClickListener;
                baseToHandIdAndroidViewViewOnClickListener = mBaseToHandIdAndroidViewViewOnClickListener.setValue(base);
                // read base::toProtocol
                mBaseToProtocolAndroidViewViewOnClickListener = (mBaseToProtocolAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl9() : mBaseToProtocolAndroidViewViewOnClickListener;
                baseToProtocolAndroidViewViewOnClickListener = mBaseToProtocolAndroidViewViewOnClickListener.setValue(base);
                // read base::toAgentId
                mBaseToAgentIdAndroidViewViewOnClickListener = (mBaseToAgentIdAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl10() : mBaseToAgentIdAndroidViewViewOnClickListener;
                // The last holder goes to the row at slot 11 and forwards its clicks to toAgentId.
                baseToAgentIdAndroidViewViewOnClickListener = mBaseToAgentIdAndroidViewViewOnClickListener.setValue(base);
        }
        if ((dirtyFlags & 0x50040000L) != 0) {
            // Only a change of bit 0x40000, a model swap or a full refresh rewrites the tip text.
            TextViewBindingAdapter.setText(this.ivBaseInfoTip, modelMTxtBaseInfoTipGet);
        }
        if ((dirtyFlags & 0x50000001L) != 0) {
            // The visibility and the arrow drawable come from the same flag, so they are always
            // updated together in one pass.
            this.llBaseInfo.setVisibility(modelMIsBaseInfoVisibleGetViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableRight(this.tvBaseInfo, modelMIsBaseInfoVisibleTvBaseInfoDrawableIcnArrowDownTvBaseInfoDrawableIcnArrowUp);
        }
        // Applied whenever bit 29 or bit 30 is set, whether or not the fragment is null. With a
        // null fragment every listener below becomes null.
        if ((dirtyFlags & 0x60000000L) != 0) {
            this.mboundView11.setOnClickListener(baseToAgentIdAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(baseToProtocolAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(baseToSettlementAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(baseToHandIdAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(baseToOpenAndroidViewViewOnClickListener);
            this.rlBaseInfo.setOnClickListener(baseOpenCloseBaseInfoAndroidViewViewOnClickListener);
            // imgClickListener is read from the fragment only when the fragment is bound or on a
            // full refresh. A later reassignment of that field on the same fragment is not seen
            // until setBase or invalidateAll runs again.
            this.teiSimpleName.setImgClick(baseImgClickListener);
            this.ttiAddr.setOnClickListener(baseToAddrAndroidViewViewOnClickListener);
            this.ttiIndustry.setOnClickListener(baseToIndustryAndroidViewViewOnClickListener);
            this.ttiShopPhoto.setOnClickListener(baseToShopPhotoAndroidViewViewOnClickListener);
            this.tvBusinessLicense.setOnClickListener(baseToBusinessLicenseAndroidViewViewOnClickListener);
            this.tvHaodaInfo.setOnClickListener(baseToLegalInfoAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh. The titles, hint, icon and content gravity 5 do not depend
        // on the model, so they are set once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x40000000L) != 0) {
            this.mboundView11.setTvContentGravity(5);
                this.mboundView11.setTvTitleText(this.mboundView11.getResources().getString(R.string.open_merchant_agent_id_card));
            this.mboundView12.setTvContentGravity(5);
                this.mboundView12.setTvTitleText(this.mboundView12.getResources().getString(R.string.tip_protocol));
            this.mboundView13.setTvContentGravity(5);
                this.mboundView13.setTvTitleText(this.mboundView13.getResources().getString(R.string.merchant_account_info));
            this.mboundView14.setTvContentGravity(5);
                this.mboundView14.setTvTitleText(this.mboundView14.getResources().getString(R.string.pick_id_card));
            this.mboundView15.setTvContentGravity(5);
                this.mboundView15.setTvTitleText(this.mboundView15.getResources().getString(R.string.tip_opening_certificate_photo));
            this.teiSimpleName.setEtStatusHint(this.teiSimpleName.getResources().getString(R.string.open_merchant_input_merchant_simple_name));
            // The icon is resolved through getDrawableFromResource with the view itself, so the
            // view's own resources and theme are used.
            this.teiSimpleName.setImg(getDrawableFromResource(teiSimpleName, R.drawable.icn_about));
            this.teiSimpleName.setTxDes(this.teiSimpleName.getResources().getString(R.string.company_simple_name));
            this.ttiAddr.setTvContentGravity(5);
                this.ttiAddr.setTvTitleText(this.ttiAddr.getResources().getString(R.string.open_merchant_shop_addr));
            this.ttiIndustry.setTvContentGravity(5);
                this.ttiIndustry.setTvTitleText(this.ttiIndustry.getResources().getString(R.string.open_merchant_industry));
            this.ttiShopPhoto.setTvContentGravity(5);
                this.ttiShopPhoto.setTvTitleText(this.ttiShopPhoto.getResources().getString(R.string.shop_photo));
            this.tvBusinessLicense.setTvContentGravity(5);
                this.tvBusinessLicense.setTvTitleText(this.tvBusinessLicense.getResources().getString(R.string.tip_business_license));
            this.tvHaodaInfo.setTvContentGravity(5);
                this.tvHaodaInfo.setTvTitleText(this.tvHaodaInfo.getResources().getString(R.string.legal_person_info));
        }
        if ((dirtyFlags & 0x50002000L) != 0) {
            // Text for the row at slot 11 from mTxtAgentId; a later set on that observable reaches
            // this line through bit 0x2000.
            this.mboundView11.setTvContentText(modelMTxtAgentIdGet);
        }
        if ((dirtyFlags & 0x50000010L) != 0) {
            this.mboundView11.setTvContentColor(modelMColorAgentIdGet);
        }
        if ((dirtyFlags & 0x50100000L) != 0) {
            // Hides or shows the row at slot 11 from mIsAgentIdCard; with no model it ends up
            // GONE.
            this.mboundView11.setVisibility(modelMIsAgentIdCardGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000400L) != 0) {
            this.mboundView12.setTvContentText(modelMTxtProtocolGet);
        }
        if ((dirtyFlags & 0x52000000L) != 0) {
            // Color for the row at slot 12 from mColorProtocol (bit 0x2000000).
            this.mboundView12.setTvContentColor(modelMColorProtocolGet);
        }
        if ((dirtyFlags & 0x50800000L) != 0) {
            this.mboundView12.setVisibility(modelMIsAgentProtocolGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000200L) != 0) {
            this.mboundView13.setTvContentText(modelMTxtSetllementGet);
        }
        if ((dirtyFlags & 0x50001000L) != 0) {
            this.mboundView13.setTvContentColor(modelMColorSetllementGet);
        }
        if ((dirtyFlags & 0x50400000L) != 0) {
            // Visibility of the row at slot 13 from mIsSettlement (bit 0x400000).
            this.mboundView13.setVisibility(modelMIsSettlementGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000008L) != 0) {
            this.mboundView14.setTvContentText(modelMTxtHandIdGet);
        }
        if ((dirtyFlags & 0x54000000L) != 0) {
            this.mboundView14.setTvContentColor(modelMColorHandIdGet);
        }
        if ((dirtyFlags & 0x51000000L) != 0) {
            // Visibility of the row at slot 14 from mIsHandIdCard (bit 0x1000000).
            this.mboundView14.setVisibility(modelMIsHandIdCardGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58000000L) != 0) {
            this.mboundView15.setTvContentText(modelMTxtOpenGet);
        }
        if ((dirtyFlags & 0x50020000L) != 0) {
            this.mboundView15.setTvContentColor(modelMColorOpenGet);
        }
        if ((dirtyFlags & 0x50010000L) != 0) {
            // Visibility of the row at slot 15 from mIsOpenLicense (bit 0x10000).
            this.mboundView15.setVisibility(modelMIsOpenLicenseGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000800L) != 0) {
            // Address text and address color (below) are separate bits, so setting one observable
            // does not reapply the other.
            this.ttiAddr.setTvContentText(modelMTxtShopAddrGet);
        }
        if ((dirtyFlags & 0x50000004L) != 0) {
            this.ttiAddr.setTvContentColor(modelMColorShopAddrGet);
        }
        if ((dirtyFlags & 0x50200000L) != 0) {
            this.ttiIndustry.setTvContentText(modelMTxtIndustryGet);
        }
        if ((dirtyFlags & 0x50000100L) != 0) {
            this.ttiIndustry.setTvContentColor(modelMColorIndustryGet);
        }
        if ((dirtyFlags & 0x50004000L) != 0) {
            this.ttiShopPhoto.setTvContentText(modelMTxtShopPhotoGet);
        }
        if ((dirtyFlags & 0x50080000L) != 0) {
            this.ttiShopPhoto.setTvContentColor(modelMColorShopPhotoGet);
        }
        if ((dirtyFlags & 0x50000040L) != 0) {
            this.tvBusinessLicense.setTvContentText(modelMTxtBusinessLicenseGet);
        }
        if ((dirtyFlags & 0x50000020L) != 0) {
            this.tvBusinessLicense.setTvContentColor(modelMColorBusinessLicenseGet);
        }
        if ((dirtyFlags & 0x50008000L) != 0) {
            // Visibility of tvBusinessLicense from mIsBusinessLicence (bit 0x8000); its text and
            // color use bits 0x40 and 0x20.
            this.tvBusinessLicense.setVisibility(modelMIsBusinessLicenceGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50000080L) != 0) {
            this.tvHaodaInfo.setTvContentText(modelMTxtLegalInfoGet);
        }
        if ((dirtyFlags & 0x50000002L) != 0) {
            // Last apply step: the color of tvHaodaInfo from mColorLegalInfo (bit 0x2). The tip,
            // the section visibility and all rows have already been handled above.
            this.tvHaodaInfo.setTvContentColor(modelMColorLegalInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        /**
         * The fragment this holder forwards to, replaced on each setValue call.
         */
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        /**
         * Stores the fragment and returns this holder, or null for a null fragment, so the caller
         * attaches either a working listener or none at all.
         */
        public OnClickListenerImpl10 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the fragment's toAgentId. executeBindings only attaches
         * this holder when setValue received a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAgentId(arg0); 
        }
    }
    /**
     * Forwards clicks of the row at slot 12 to the fragment's toProtocol, using the same setValue
     * contract.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl9 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs on the UI thread with the row that was tapped as the argument.
            this.value.toProtocol(arg0); 
        }
    }
    /**
     * Forwards clicks of the row at slot 14 to the fragment's toHandId.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl8 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toHandId(arg0); 
        }
    }
    /**
     * Forwards clicks of the row at slot 15 to the fragment's toOpen.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl7 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toOpen(arg0); 
        }
    }
    /**
     * Forwards clicks of the row at slot 13 to the fragment's toSettlement.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl6 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSettlement(arg0); 
        }
    }
    /**
     * Attached to rlBaseInfo; forwards header clicks to the fragment's openCloseBaseInfo.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl5 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openCloseBaseInfo(arg0); 
        }
    }
    /**
     * Attached to tvHaodaInfo; forwards its clicks to the fragment's toLegalInfo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl4 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toLegalInfo(arg0); 
        }
    }
    /**
     * Attached to tvBusinessLicense; forwards its clicks to the fragment's toBusinessLicense.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl3 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toBusinessLicense(arg0); 
        }
    }
    /**
     * Attached to ttiIndustry; forwards its clicks to the fragment's toIndustry.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toIndustry(arg0); 
        }
    }
    /**
     * Attached to ttiShopPhoto; forwards its clicks to the fragment's toShopPhoto.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toShopPhoto(arg0); 
        }
    }
    /**
     * Attached to ttiAddr; forwards its clicks to the fragment's toAddr.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            // As with every holder here, a null fragment yields null, which removes the listener
            // from ttiAddr instead of attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAddr(arg0); 
        }
    }
}
