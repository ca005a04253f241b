/*
 * Binds a BaseInfoViewModel and a CompanyFragment to a form of fifteen views: ten
 * title-and-content rows, a collapsible container with a clickable header and arrow text, and a
 * tip text. Setters and observable callbacks only set bits in the shared mDirtyFlags word under a
 * lock and request a rebind. executeBindings later takes and clears that word in one step, reads
 * the model's observable fields, moves change listeners onto them, and writes only the view
 * properties whose bits were set. Boolean fields become VISIBLE or GONE, and the fragment is
 * wrapped in eleven reusable click listeners that each forward to one fragment method. Row titles
 * and right gravity are applied only on a full invalidation.
 */
package com.torderel.openmerchantsdk.databinding;

import android.content.res.ColorStateList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.company.CompanyFragment;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

/**
 * Fills in the concrete bindings for the layout. The superclass holds the public view fields and
 * the mModel and mBase variables. This class keeps the views the superclass does not expose, the
 * cached click listeners and the dirty-bit word that links setters, change callbacks and
 * executeBindings.
 */
public class LayoutOpenMerchantOtherInfoBindingImpl extends LayoutOpenMerchantOtherInfoBinding  {

    /**
     * Both lookups are null, so mapBindings is told there are no included layouts and no views to
     * find by id alone; every view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Header of the collapsible section; its click calls openCloseOtherInfo on the fragment, and
     * no model value is written to it.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Private-protocol row: its text comes from mTxtPrivateProtocol, its color from
     * mColorPrivateProtocol and its visibility from mIsPrivateProtocol.
     */
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView mboundView11;
    /**
     * Group-photo row: its text comes from mTxtGroupPhoto and its color from mColorGroupPhoto; no
     * visibility is bound, so it keeps its layout visibility.
     */
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView mboundView12;
    /**
     * Other-info row: its text comes from mTxtOtherInfo and its color from mColorOtherInfo; a
     * click calls toOtherInfo.
     */
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView mboundView13;
    /**
     * Row whose text and color come from the mandatary hand-id-card fields, while its visibility
     * follows mIsAgentHandId, a different field.
     */
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView mboundView6;
    /**
     * Row whose text comes from mTxtOtherHandId, its color from mColorOtherHandId and its
     * visibility from mIsOtherHandId; a click calls toHandIdCard.
     */
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView mboundView8;
    // listeners
    private OnClickListenerImpl mBaseToOrganizationLicenseAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null fragment is bound and is then
     * reused. Later passes re-point it at the current fragment through setValue, so rebinding does
     * not allocate new listener objects.
     */
    private OnClickListenerImpl1 mBaseToRegistrationLicenseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBaseToIndustryLicenseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mBaseToOtherOpenLicenseAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mBaseOpenCloseOtherInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mBaseToGroupPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mBaseToHandIdCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mBaseToPrivateProtocolAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mBaseToIdCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mBaseToMandataryHandIdCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mBaseToOtherInfoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and returns an array of 15 views indexed by binding
     * tag, with 0 for the root and 14 as the highest. The private constructor splits that array
     * between the superclass fields and the private fields here.
     */
    public LayoutOpenMerchantOtherInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutOpenMerchantOtherInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of observable slots this binding can listen to. It matches the
        // localFieldId values 0 through 28 used by updateRegistration and onFieldChange. The array
        // indices must line up with the layout's tags, or the casts throw ClassCastException.
        super(bindingComponent, root, 29
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[10]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[9]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[7]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[4]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag each view carried in the layout, so the view's tag is free once
        // mapBindings has found it.
        this.ivOtherInfoTip.setTag(null);
        this.llOtherInfo.setTag(null);
        // Index 0 is the root LinearLayout; it is kept only so its tag can be cleared, and no
        // property is bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[8];
        this.mboundView8.setTag(null);
        this.shopPhotoTcv.setTag(null);
        this.ttiIndustry.setTag(null);
        this.ttiOtherOpenLicense.setTag(null);
        this.tvHaodaBusinessLicense.setTag(null);
        this.tvHaodaInfo.setTag(null);
        this.tvOtherInfo.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Requests the first pass with the full-invalidation bit set. Until that pass runs, the
        // views show only their layout defaults: no titles, no model values and no click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 31 instead of OR-ing it in, which drops any pending bits. That is enough because
     * every mask tested in executeBindings includes 0x80000000, so a full pass re-reads every
     * model field and the fragment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting for executeBindings. A zero word means the views
     * already reflect the last values read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. The cast throws
     * ClassCastException if the object has the wrong type. Any other id returns false and changes
     * no state.
     */
    @Override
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
     * Stores the model in the inherited field and sets bit 29. Every model-field mask (0xa… or
     * 0xb…) contains that bit, so the next pass re-reads all 29 observable fields of the new model
     * and moves the listeners to them. Passing null is allowed: every read then yields false or
     * null, which hides the gated rows and clears texts.
     */
    @Override
    public void setModel(com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // Tells callbacks registered on this binding for BR.model about the change. requestRebind
        // schedules executeBindings instead of running it now, so several setter calls in a row
        // merge into one pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 30, which only the 0xc0000000 listener masks test. A fragment change therefore
     * reattaches click listeners without re-reading model fields. A null fragment leaves all
     * eleven clickable views with a null listener on the next pass.
     */
    @Override
    public void setBase(com.torderel.openmerchantsdk.activity.company.CompanyFragment Base) {
        this.mBase = Base;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.base);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot number executeBindings gave that observable, so case N here must
     * name the same field as updateRegistration(N, …). A true result signals that a rebind is
     * needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMIsOtherOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelMIsOtherInfoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // The unchecked cast holds only while slot 2 is always registered with the model's
                // mColorOtherOpen, which is an ObservableField of ColorStateList.
                return onChangeModelMColorOtherOpen((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 3 :
                return onChangeModelMColorOtherHandId((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 4 :
                return onChangeModelMIsPrivateProtocol((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelMColorOtherInfo((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 6 :
                return onChangeModelMColorOrganizationLicense((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 7 :
                return onChangeModelMTxtRegistration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelMColorRegistration((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 9 :
                return onChangeModelMColorGroupPhoto((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 10 :
                return onChangeModelMTxtMandataryHandIdCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelMTxtOtherHandId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelMTxtIdCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMTxtOtherOpen((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMIsAgentHandId((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModelMTxtOtherInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelMColorIndustryLicense((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 17 :
                return onChangeModelMIsOtherHandId((android.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeModelMTxtIndustryLicense((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeModelMColorIdCard((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 20 :
                return onChangeModelMColorPrivateProtocol((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 21 :
                return onChangeModelMTxtPrivateProtocol((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelMColorMandataryHandIdCard((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 23 :
                return onChangeModelMTxtOrganizationLicense((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelMIsRegistration((android.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeModelMTxtOtherInfoTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeModelMIsIndustryLicense((android.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeModelMTxtGroupPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeModelMIsOragnization((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an observable reports when its whole value changes. It sets
     * bit 0 so the next pass re-reads mIsOtherOpen and updates ttiOtherOpenLicense's visibility.
     * Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeModelMIsOtherOpen(android.databinding.ObservableBoolean ModelMIsOtherOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives two outputs together: the collapsible container's visibility and the arrow
     * drawable on tvOtherInfo.
     */
    private boolean onChangeModelMIsOtherInfoVisible(android.databinding.ObservableBoolean ModelMIsOtherInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 refreshes only the content color of ttiOtherOpenLicense.
     */
    private boolean onChangeModelMColorOtherOpen(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorOtherOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes only the content color of the row that mIsOtherHandId shows or hides.
     */
    private boolean onChangeModelMColorOtherHandId(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorOtherHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 shows or hides the private-protocol row.
     */
    private boolean onChangeModelMIsPrivateProtocol(android.databinding.ObservableBoolean ModelMIsPrivateProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes the content color of the other-info row.
     */
    private boolean onChangeModelMColorOtherInfo(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorOtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 refreshes the content color of tvHaodaInfo, whose text and visibility use bits 23 and
     * 28.
     */
    private boolean onChangeModelMColorOrganizationLicense(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorOrganizationLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 refreshes the content text of tvHaodaBusinessLicense.
     */
    private boolean onChangeModelMTxtRegistration(android.databinding.ObservableField<java.lang.String> ModelMTxtRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes the content color of tvHaodaBusinessLicense.
     */
    private boolean onChangeModelMColorRegistration(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 refreshes the content color of the group-photo row.
     */
    private boolean onChangeModelMColorGroupPhoto(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorGroupPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 refreshes the content text of the row whose visibility follows mIsAgentHandId.
     */
    private boolean onChangeModelMTxtMandataryHandIdCard(android.databinding.ObservableField<java.lang.String> ModelMTxtMandataryHandIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 refreshes the content text of the row shown by mIsOtherHandId.
     */
    private boolean onChangeModelMTxtOtherHandId(android.databinding.ObservableField<java.lang.String> ModelMTxtOtherHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 refreshes the content text of shopPhotoTcv, whose title is the legal-person id-card
     * string.
     */
    private boolean onChangeModelMTxtIdCard(android.databinding.ObservableField<java.lang.String> ModelMTxtIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 refreshes the content text of ttiOtherOpenLicense.
     */
    private boolean onChangeModelMTxtOtherOpen(android.databinding.ObservableField<java.lang.String> ModelMTxtOtherOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 shows or hides the mandatary hand-id-card row; the name differs from the row's text
     * field, so both must be kept in step when editing.
     */
    private boolean onChangeModelMIsAgentHandId(android.databinding.ObservableBoolean ModelMIsAgentHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 refreshes the content text of the other-info row.
     */
    private boolean onChangeModelMTxtOtherInfo(android.databinding.ObservableField<java.lang.String> ModelMTxtOtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 refreshes the content color of ttiIndustry.
     */
    private boolean onChangeModelMColorIndustryLicense(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorIndustryLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 shows or hides the hand-id-card row.
     */
    private boolean onChangeModelMIsOtherHandId(android.databinding.ObservableBoolean ModelMIsOtherHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 refreshes the content text of ttiIndustry.
     */
    private boolean onChangeModelMTxtIndustryLicense(android.databinding.ObservableField<java.lang.String> ModelMTxtIndustryLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 refreshes the content color of shopPhotoTcv.
     */
    private boolean onChangeModelMColorIdCard(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 refreshes the content color of the private-protocol row.
     */
    private boolean onChangeModelMColorPrivateProtocol(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorPrivateProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes the content text of the private-protocol row.
     */
    private boolean onChangeModelMTxtPrivateProtocol(android.databinding.ObservableField<java.lang.String> ModelMTxtPrivateProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 refreshes the content color of the mandatary hand-id-card row.
     */
    private boolean onChangeModelMColorMandataryHandIdCard(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorMandataryHandIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 refreshes the content text of tvHaodaInfo.
     */
    private boolean onChangeModelMTxtOrganizationLicense(android.databinding.ObservableField<java.lang.String> ModelMTxtOrganizationLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 shows or hides tvHaodaBusinessLicense.
     */
    private boolean onChangeModelMIsRegistration(android.databinding.ObservableBoolean ModelMIsRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 refreshes the tip text in ivOtherInfoTip.
     */
    private boolean onChangeModelMTxtOtherInfoTip(android.databinding.ObservableField<java.lang.String> ModelMTxtOtherInfoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 shows or hides ttiIndustry.
     */
    private boolean onChangeModelMIsIndustryLicense(android.databinding.ObservableBoolean ModelMIsIndustryLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 refreshes the content text of the group-photo row.
     */
    private boolean onChangeModelMTxtGroupPhoto(android.databinding.ObservableField<java.lang.String> ModelMTxtGroupPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 is the last observable slot and shows or hides tvHaodaInfo. The field name is spelled
     * mIsOragnization on the model and must be matched as it is.
     */
    private boolean onChangeModelMIsOragnization(android.databinding.ObservableBoolean ModelMIsOragnization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It snapshots the dirty word and reads each observable whose own bit,
     * the model bit or the full bit is set. It re-registers listeners on the objects it read and
     * rebuilds click listeners when the fragment or full bit is set. Finally it writes only the
     * view properties whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a change that lands while
        // the pass runs sets a fresh bit and triggers another pass, instead of being lost or being
        // cleared before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix the model and fragment for the whole pass, so a setter called mid-pass
        // can't mix two models' values; that setter's bit makes a later pass catch up.
        BaseInfoViewModel model = mModel;
        CompanyFragment base = mBase;
        // These defaults apply when the model or one of its fields is null: false for booleans,
        // which turns into GONE, and null for texts and colors.
        ObservableBoolean modelMIsOtherOpen = null;
        ObservableBoolean modelMIsOtherInfoVisible = null;
        ObservableField<ColorStateList> modelMColorOtherOpen = null;
        ObservableField<ColorStateList> modelMColorOtherHandId = null;
        ObservableBoolean modelMIsPrivateProtocol = null;
        ObservableField<ColorStateList> modelMColorOtherInfo = null;
        ObservableField<ColorStateList> modelMColorOrganizationLicense = null;
        ObservableField<String> modelMTxtRegistration = null;
        ObservableField<ColorStateList> modelMColorRegistration = null;
        ObservableField<ColorStateList> modelMColorGroupPhoto = null;
        ObservableField<String> modelMTxtMandataryHandIdCard = null;
        ObservableField<String> modelMTxtOtherHandId = null;
        ObservableField<String> modelMTxtIdCard = null;
        ObservableField<String> modelMTxtOtherOpen = null;
        ObservableBoolean modelMIsAgentHandId = null;
        ObservableField<String> modelMTxtOtherInfo = null;
        ObservableField<ColorStateList> modelMColorIndustryLicense = null;
        ObservableBoolean modelMIsOtherHandId = null;
        ObservableField<String> modelMTxtIndustryLicense = null;
        ObservableField<ColorStateList> modelMColorIdCard = null;
        ObservableField<ColorStateList> modelMColorPrivateProtocol = null;
        ObservableField<String> modelMTxtPrivateProtocol = null;
        ObservableField<ColorStateList> modelMColorMandataryHandIdCard = null;
        ObservableField<String> modelMTxtOrganizationLicense = null;
        ObservableBoolean modelMIsRegistration = null;
        ObservableField<String> modelMTxtOtherInfoTip = null;
        ObservableBoolean modelMIsIndustryLicense = null;
        ObservableField<String> modelMTxtGroupPhoto = null;
        ObservableBoolean modelMIsOragnization = null;
        boolean modelMIsOtherOpenGet = false;
        String modelMTxtRegistrationGet = null;
        Drawable tvOtherInfoAndroidDrawableDrawableRightModelMIsOtherInfoVisibleIcnArrowDownTvOtherInfoAndroidDrawableDrawableRightModelMIsOtherInfoVisibleIcnArrowUp = null;
        String modelMTxtOtherOpenGet = null;
        ColorStateList modelMColorOrganizationLicenseGet = null;
        boolean modelMIsOtherHandIdGet = false;
        boolean modelMIsAgentHandIdGet = false;
        ColorStateList modelMColorIndustryLicenseGet = null;
        String modelMTxtMandataryHandIdCardGet = null;
        String modelMTxtIdCardGet = null;
        boolean modelMIsIndustryLicenseGet = false;
        ColorStateList modelMColorMandataryHandIdCardGet = null;
        String modelMTxtOtherInfoGet = null;
        int modelMIsOtherHandIdViewVISIBLEViewGONE = 0;
        String modelMTxtGroupPhotoGet = null;
        ColorStateList modelMColorOtherHandIdGet = null;
        int modelMIsRegistrationViewVISIBLEViewGONE = 0;
        int modelMIsIndustryLicenseViewVISIBLEViewGONE = 0;
        boolean modelMIsOtherInfoVisibleGet = false;
        int modelMIsAgentHandIdViewVISIBLEViewGONE = 0;
        int modelMIsOtherOpenViewVISIBLEViewGONE = 0;
        boolean modelMIsPrivateProtocolGet = false;
        String modelMTxtOtherHandIdGet = null;
        int modelMIsOtherInfoVisibleViewVISIBLEViewGONE = 0;
        ColorStateList modelMColorOtherInfoGet = null;
        String modelMTxtOrganizationLicenseGet = null;
        String modelMTxtIndustryLicenseGet = null;
        ColorStateList modelMColorRegistrationGet = null;
        int modelMIsPrivateProtocolViewVISIBLEViewGONE = 0;
        boolean modelMIsOragnizationGet = false;
        ColorStateList modelMColorGroupPhotoGet = null;
        ColorStateList modelMColorOtherOpenGet = null;
        ColorStateList modelMColorPrivateProtocolGet = null;
        ColorStateList modelMColorIdCardGet = null;
        String modelMTxtOtherInfoTipGet = null;
        String modelMTxtPrivateProtocolGet = null;
        int modelMIsOragnizationViewVISIBLEViewGONE = 0;
        boolean modelMIsRegistrationGet = false;
        OnClickListenerImpl baseToOrganizationLicenseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 baseToRegistrationLicenseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 baseToIndustryLicenseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 baseToOtherOpenLicenseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 baseOpenCloseOtherInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 baseToGroupPhotoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 baseToHandIdCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 baseToPrivateProtocolAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 baseToIdCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 baseToMandataryHandIdCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 baseToOtherInfoAndroidViewViewOnClickListener = null;

        // 0xbfffffff covers every low bit except bit 30, so the model section is skipped when only
        // the fragment changed. For example, setBase alone leaves dirtyFlags at 0x40000000, and
        // 0x40000000 & 0xbfffffff is 0.
        if ((dirtyFlags & 0xbfffffffL) != 0) {


            // 0xa0000001 combines bit 31 (full), bit 29 (model) and bit 0 (mIsOtherOpen). Any of
            // them forces a fresh read, because a new model may hold a different ObservableBoolean
            // object.
            if ((dirtyFlags & 0xa0000001L) != 0) {
                    if (model != null) {
                        // read model.mIsOtherOpen
                        modelMIsOtherOpen = model.mIsOtherOpen;
                    }
                    // Moves slot 0's change listener to the object just read and drops it from any
                    // earlier object. A null object leaves the slot unregistered, so changes on an
                    // old model's field no longer schedule passes.
                    updateRegistration(0, modelMIsOtherOpen);
                    // A missing field leaves the default false, so the row it gates is hidden.
                    if (modelMIsOtherOpen != null) {
                        modelMIsOtherOpenGet = modelMIsOtherOpen.get();
                    }
                if((dirtyFlags & 0xa0000001L) != 0) {
                    if(modelMIsOtherOpenGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // Example: get() returning true gives View.VISIBLE for ttiOtherOpenLicense; false,
                // or a null model or field, gives View.GONE, which also takes the row out of the
                // layout.
                modelMIsOtherOpenViewVISIBLEViewGONE = ((modelMIsOtherOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0000002L) != 0) {
                    if (model != null) {
                        // read model.mIsOtherInfoVisible
                        modelMIsOtherInfoVisible = model.mIsOtherInfoVisible;
                    }
                    // Slot 1 must stay registered here, or toggling mIsOtherInfoVisible would no
                    // longer expand or collapse the section.
                    updateRegistration(1, modelMIsOtherInfoVisible);
                    if (modelMIsOtherInfoVisible != null) {
                        modelMIsOtherInfoVisibleGet = modelMIsOtherInfoVisible.get();
                    }
                if((dirtyFlags & 0xa0000002L) != 0) {
                    if(modelMIsOtherInfoVisibleGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The arrow follows the section state: an open section shows icn_arrow_down, a
                // closed one shows icn_arrow_up. The drawable is loaded through tvOtherInfo's
                // resources on every pass where bit 1, 29 or 31 is set.
                tvOtherInfoAndroidDrawableDrawableRightModelMIsOtherInfoVisibleIcnArrowDownTvOtherInfoAndroidDrawableDrawableRightModelMIsOtherInfoVisibleIcnArrowUp = ((modelMIsOtherInfoVisibleGet) ? (getDrawableFromResource(tvOtherInfo, R.drawable.icn_arrow_down)) : (getDrawableFromResource(tvOtherInfo, R.drawable.icn_arrow_up)));
                // The same boolean gives the container's visibility, so the arrow and the content
                // can't disagree after one pass.
                modelMIsOtherInfoVisibleViewVISIBLEViewGONE = ((modelMIsOtherInfoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0000004L) != 0) {
                    if (model != null) {
                        // read model.mColorOtherOpen
                        modelMColorOtherOpen = model.mColorOtherOpen;
                    }
                    // Color fields are read as a ColorStateList and later handed to the row
                    // unchanged, null included.
                    updateRegistration(2, modelMColorOtherOpen);
                    if (modelMColorOtherOpen != null) {
                        modelMColorOtherOpenGet = modelMColorOtherOpen.get();
                    }
            }
            if ((dirtyFlags & 0xa0000008L) != 0) {
                    if (model != null) {
                        // read model.mColorOtherHandId
                        modelMColorOtherHandId = model.mColorOtherHandId;
                    }
                    updateRegistration(3, modelMColorOtherHandId);
                    if (modelMColorOtherHandId != null) {
                        modelMColorOtherHandIdGet = modelMColorOtherHandId.get();
                    }
            }
            // Bit 4, 29 or 31 re-reads mIsPrivateProtocol; its boolean becomes the
            // private-protocol row's visibility.
            if ((dirtyFlags & 0xa0000010L) != 0) {
                    if (model != null) {
                        // read model.mIsPrivateProtocol
                        modelMIsPrivateProtocol = model.mIsPrivateProtocol;
                    }
                    updateRegistration(4, modelMIsPrivateProtocol);
                    if (modelMIsPrivateProtocol != null) {
                        modelMIsPrivateProtocolGet = modelMIsPrivateProtocol.get();
                    }
                if((dirtyFlags & 0xa0000010L) != 0) {
                    if(modelMIsPrivateProtocolGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                modelMIsPrivateProtocolViewVISIBLEViewGONE = ((modelMIsPrivateProtocolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0000020L) != 0) {
                    if (model != null) {
                        // read model.mColorOtherInfo
                        modelMColorOtherInfo = model.mColorOtherInfo;
                    }
                    updateRegistration(5, modelMColorOtherInfo);
                    if (modelMColorOtherInfo != null) {
                        modelMColorOtherInfoGet = modelMColorOtherInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa0000040L) != 0) {
                    if (model != null) {
                        // read model.mColorOrganizationLicense
                        modelMColorOrganizationLicense = model.mColorOrganizationLicense;
                    }
                    updateRegistration(6, modelMColorOrganizationLicense);
                    if (modelMColorOrganizationLicense != null) {
                        modelMColorOrganizationLicenseGet = modelMColorOrganizationLicense.get();
                    }
            }
            // Text fields are read as String and later passed to the row's content text unchanged,
            // null included.
            if ((dirtyFlags & 0xa0000080L) != 0) {
                    if (model != null) {
                        // read model.mTxtRegistration
                        modelMTxtRegistration = model.mTxtRegistration;
                    }
                    updateRegistration(7, modelMTxtRegistration);
                    if (modelMTxtRegistration != null) {
                        modelMTxtRegistrationGet = modelMTxtRegistration.get();
                    }
            }
            if ((dirtyFlags & 0xa0000100L) != 0) {
                    if (model != null) {
                        // read model.mColorRegistration
                        modelMColorRegistration = model.mColorRegistration;
                    }
                    updateRegistration(8, modelMColorRegistration);
                    if (modelMColorRegistration != null) {
                        modelMColorRegistrationGet = modelMColorRegistration.get();
                    }
            }
            if ((dirtyFlags & 0xa0000200L) != 0) {
                    if (model != null) {
                        // read model.mColorGroupPhoto
                        modelMColorGroupPhoto = model.mColorGroupPhoto;
                    }
                    updateRegistration(9, modelMColorGroupPhoto);
                    if (modelMColorGroupPhoto != null) {
                        modelMColorGroupPhotoGet = modelMColorGroupPhoto.get();
                    }
            }
            if ((dirtyFlags & 0xa0000400L) != 0) {
                    if (model != null) {
                        // read model.mTxtMandataryHandIdCard
                        modelMTxtMandataryHandIdCard = model.mTxtMandataryHandIdCard;
                    }
                    updateRegistration(10, modelMTxtMandataryHandIdCard);
                    if (modelMTxtMandataryHandIdCard != null) {
                        modelMTxtMandataryHandIdCardGet = modelMTxtMandataryHandIdCard.get();
                    }
            }
            if ((dirtyFlags & 0xa0000800L) != 0) {
                    if (model != null) {
                        // read model.mTxtOtherHandId
                        modelMTxtOtherHandId = model.mTxtOtherHandId;
                    }
                    updateRegistration(11, modelMTxtOtherHandId);
                    if (modelMTxtOtherHandId != null) {
                        modelMTxtOtherHandIdGet = modelMTxtOtherHandId.get();
                    }
            }
            if ((dirtyFlags & 0xa0001000L) != 0) {
                    if (model != null) {
                        // read model.mTxtIdCard
                        modelMTxtIdCard = model.mTxtIdCard;
                    }
                    updateRegistration(12, modelMTxtIdCard);
                    if (modelMTxtIdCard != null) {
                        modelMTxtIdCardGet = modelMTxtIdCard.get();
                    }
            }
            if ((dirtyFlags & 0xa0002000L) != 0) {
                    if (model != null) {
                        // read model.mTxtOtherOpen
                        modelMTxtOtherOpen = model.mTxtOtherOpen;
                    }
                    updateRegistration(13, modelMTxtOtherOpen);
                    if (modelMTxtOtherOpen != null) {
                        modelMTxtOtherOpenGet = modelMTxtOtherOpen.get();
                    }
            }
            // mIsAgentHandId gates the mandatary hand-id-card row, although the row's text and
            // color come from fields with other names.
            if ((dirtyFlags & 0xa0004000L) != 0) {
                    if (model != null) {
                        // read model.mIsAgentHandId
                        modelMIsAgentHandId = model.mIsAgentHandId;
                    }
                    updateRegistration(14, modelMIsAgentHandId);
                    if (modelMIsAgentHandId != null) {
                        modelMIsAgentHandIdGet = modelMIsAgentHandId.get();
                    }
                if((dirtyFlags & 0xa0004000L) != 0) {
                    if(modelMIsAgentHandIdGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                modelMIsAgentHandIdViewVISIBLEViewGONE = ((modelMIsAgentHandIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0008000L) != 0) {
                    if (model != null) {
                        // read model.mTxtOtherInfo
                        modelMTxtOtherInfo = model.mTxtOtherInfo;
                    }
                    updateRegistration(15, modelMTxtOtherInfo);
                    if (modelMTxtOtherInfo != null) {
                        modelMTxtOtherInfoGet = modelMTxtOtherInfo.get();
                    }
            }
            if ((dirtyFlags & 0xa0010000L) != 0) {
                    if (model != null) {
                        // read model.mColorIndustryLicense
                        modelMColorIndustryLicense = model.mColorIndustryLicense;
                    }
                    updateRegistration(16, modelMColorIndustryLicense);
                    if (modelMColorIndustryLicense != null) {
                        modelMColorIndustryLicenseGet = modelMColorIndustryLicense.get();
                    }
            }
            // mIsOtherHandId gates the hand-id-card row, which a click sends to toHandIdCard.
            if ((dirtyFlags & 0xa0020000L) != 0) {
                    if (model != null) {
                        // read model.mIsOtherHandId
                        modelMIsOtherHandId = model.mIsOtherHandId;
                    }
                    updateRegistration(17, modelMIsOtherHandId);
                    if (modelMIsOtherHandId != null) {
                        modelMIsOtherHandIdGet = modelMIsOtherHandId.get();
                    }
                if((dirtyFlags & 0xa0020000L) != 0) {
                    if(modelMIsOtherHandIdGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                modelMIsOtherHandIdViewVISIBLEViewGONE = ((modelMIsOtherHandIdGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa0040000L) != 0) {
                    if (model != null) {
                        // read model.mTxtIndustryLicense
                        modelMTxtIndustryLicense = model.mTxtIndustryLicense;
                    }
                    updateRegistration(18, modelMTxtIndustryLicense);
                    if (modelMTxtIndustryLicense != null) {
                        modelMTxtIndustryLicenseGet = modelMTxtIndustryLicense.get();
                    }
            }
            if ((dirtyFlags & 0xa0080000L) != 0) {
                    if (model != null) {
                        // read model.mColorIdCard
                        modelMColorIdCard = model.mColorIdCard;
                    }
                    updateRegistration(19, modelMColorIdCard);
                    if (modelMColorIdCard != null) {
                        modelMColorIdCardGet = modelMColorIdCard.get();
                    }
            }
            if ((dirtyFlags & 0xa0100000L) != 0) {
                    if (model != null) {
                        // read model.mColorPrivateProtocol
                        modelMColorPrivateProtocol = model.mColorPrivateProtocol;
                    }
                    updateRegistration(20, modelMColorPrivateProtocol);
                    if (modelMColorPrivateProtocol != null) {
                        modelMColorPrivateProtocolGet = modelMColorPrivateProtocol.get();
                    }
            }
            if ((dirtyFlags & 0xa0200000L) != 0) {
                    if (model != null) {
                        // read model.mTxtPrivateProtocol
                        modelMTxtPrivateProtocol = model.mTxtPrivateProtocol;
                    }
                    updateRegistration(21, modelMTxtPrivateProtocol);
                    if (modelMTxtPrivateProtocol != null) {
                        modelMTxtPrivateProtocolGet = modelMTxtPrivateProtocol.get();
                    }
            }
            if ((dirtyFlags & 0xa0400000L) != 0) {
                    if (model != null) {
                        // read model.mColorMandataryHandIdCard
                        modelMColorMandataryHandIdCard = model.mColorMandataryHandIdCard;
                    }
                    updateRegistration(22, modelMColorMandataryHandIdCard);
                    if (modelMColorMandataryHandIdCard != null) {
                        modelMColorMandataryHandIdCardGet = modelMColorMandataryHandIdCard.get();
                    }
            }
            if ((dirtyFlags & 0xa0800000L) != 0) {
                    if (model != null) {
                        // read model.mTxtOrganizationLicense
                        modelMTxtOrganizationLicense = model.mTxtOrganizationLicense;
                    }
                    updateRegistration(23, modelMTxtOrganizationLicense);
                    if (modelMTxtOrganizationLicense != null) {
                        modelMTxtOrganizationLicenseGet = modelMTxtOrganizationLicense.get();
                    }
            }
            // mIsRegistration gates tvHaodaBusinessLicense, whose click calls
            // toRegistrationLicense.
            if ((dirtyFlags & 0xa1000000L) != 0) {
                    if (model != null) {
                        // read model.mIsRegistration
                        modelMIsRegistration = model.mIsRegistration;
                    }
                    updateRegistration(24, modelMIsRegistration);
                    if (modelMIsRegistration != null) {
                        modelMIsRegistrationGet = modelMIsRegistration.get();
                    }
                if((dirtyFlags & 0xa1000000L) != 0) {
                    if(modelMIsRegistrationGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                modelMIsRegistrationViewVISIBLEViewGONE = ((modelMIsRegistrationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tip string goes to ivOtherInfoTip, a plain TextView, not to a row view.
            if ((dirtyFlags & 0xa2000000L) != 0) {
                    if (model != null) {
                        // read model.mTxtOtherInfoTip
                        modelMTxtOtherInfoTip = model.mTxtOtherInfoTip;
                    }
                    updateRegistration(25, modelMTxtOtherInfoTip);
                    if (modelMTxtOtherInfoTip != null) {
                        modelMTxtOtherInfoTipGet = modelMTxtOtherInfoTip.get();
                    }
            }
            // mIsIndustryLicense gates ttiIndustry, whose click calls toIndustryLicense.
            if ((dirtyFlags & 0xa4000000L) != 0) {
                    if (model != null) {
                        // read model.mIsIndustryLicense
                        modelMIsIndustryLicense = model.mIsIndustryLicense;
                    }
                    updateRegistration(26, modelMIsIndustryLicense);
                    if (modelMIsIndustryLicense != null) {
                        modelMIsIndustryLicenseGet = modelMIsIndustryLicense.get();
                    }
                if((dirtyFlags & 0xa4000000L) != 0) {
                    if(modelMIsIndustryLicenseGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                modelMIsIndustryLicenseViewVISIBLEViewGONE = ((modelMIsIndustryLicenseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa8000000L) != 0) {
                    if (model != null) {
                        // read model.mTxtGroupPhoto
                        modelMTxtGroupPhoto = model.mTxtGroupPhoto;
                    }
                    updateRegistration(27, modelMTxtGroupPhoto);
                    if (modelMTxtGroupPhoto != null) {
                        modelMTxtGroupPhotoGet = modelMTxtGroupPhoto.get();
                    }
            }
            // 0xb0000000 is bit 31, bit 29 and bit 28; slot 28 is mIsOragnization, the highest
            // observable slot.
            if ((dirtyFlags & 0xb0000000L) != 0) {
                    if (model != null) {
                        // read model.mIsOragnization
                        modelMIsOragnization = model.mIsOragnization;
                    }
                    updateRegistration(28, modelMIsOragnization);
                    if (modelMIsOragnization != null) {
                        modelMIsOragnizationGet = modelMIsOragnization.get();
                    }
                if((dirtyFlags & 0xb0000000L) != 0) {
                    if(modelMIsOragnizationGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // This value becomes tvHaodaInfo's visibility in the final write step.
                modelMIsOragnizationViewVISIBLEViewGONE = ((modelMIsOragnizationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xc0000000 is bit 31 or bit 30, so listeners are rebuilt on a full pass or after
        // setBase, but never on a pure model or field change.
        if ((dirtyFlags & 0xc0000000L) != 0) {

                // With a null fragment this block is skipped and every listener local stays null,
                // so the setOnClickListener calls below detach the fragment's handlers from all
                // eleven views.
                if (base != null) {
                    // read base::toOrganizationLicense
                    baseToOrganizationLicenseAndroidViewViewOnClickListener = (((mBaseToOrganizationLicenseAndroidViewViewOnClickListener == null) ? (mBaseToOrganizationLicenseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBaseToOrganizationLicenseAndroidViewViewOnClickListener).setValue(base));
                    // read base::toRegistrationLicense
                    baseToRegistrationLicenseAndroidViewViewOnClickListener = (((mBaseToRegistrationLicenseAndroidViewViewOnClickListener == null) ? (mBaseToRegistrationLicenseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBaseToRegistrationLicenseAndroidViewViewOnClickListener).setValue(base));
                    // read base::toIndustryLicense
                    baseToIndustryLicenseAndroidViewViewOnClickListener = (((mBaseToIndustryLicenseAndroidViewViewOnClickListener == null) ? (mBaseToIndustryLicenseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mBaseToIndustryLicenseAndroidViewViewOnClickListener).setValue(base));
                    // read base::toOtherOpenLicense
                    baseToOtherOpenLicenseAndroidViewViewOnClickListener = (((mBaseToOtherOpenLicenseAndroidViewViewOnClickListener == null) ? (mBaseToOtherOpenLicenseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mBaseToOtherOpenLicenseAndroidViewViewOnClickListener).setValue(base));
                    // read base::openCloseOtherInfo
                    baseOpenCloseOtherInfoAndroidViewViewOnClickListener = (((mBaseOpenCloseOtherInfoAndroidViewViewOnClickListener == null) ? (mBaseOpenCloseOtherInfoAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mBaseOpenCloseOtherInfoAndroidViewViewOnClickListener).setValue(base));
                    // read base::toGroupPhoto
                    baseToGroupPhotoAndroidViewViewOnClickListener = (((mBaseToGroupPhotoAndroidViewViewOnClickListener == null) ? (mBaseToGroupPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mBaseToGroupPhotoAndroidViewViewOnClickListener).setValue(base));
                    // read base::toHandIdCard
                    baseToHandIdCardAndroidViewViewOnClickListener = (((mBaseToHandIdCardAndroidViewViewOnClickListener == null) ? (mBaseToHandIdCardAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mBaseToHandIdCardAndroidViewViewOnClickListener).setValue(base));
                    // read base::toPrivateProtocol
                    baseToPrivateProtocolAndroidViewViewOnClickListener = (((mBaseToPrivateProtocolAndroidViewViewOnClickListener == null) ? (mBaseToPrivateProtocolAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mBaseToPrivateProtocolAndroidViewViewOnClickListener).setValue(base));
                    // read base::toIdCard
                    baseToIdCardAndroidViewViewOnClickListener = (((mBaseToIdCardAndroidViewViewOnClickListener == null) ? (mBaseToIdCardAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mBaseToIdCardAndroidViewViewOnClickListener).setValue(base));
                    // read base::toMandataryHandIdCard
                    baseToMandataryHandIdCardAndroidViewViewOnClickListener = (((mBaseToMandataryHandIdCardAndroidViewViewOnClickListener == null) ? (mBaseToMandataryHandIdCardAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mBaseToMandataryHandIdCardAndroidViewViewOnClickListener).setValue(base));
                    // read base::toOtherInfo
                    baseToOtherInfoAndroidViewViewOnClickListener = (((mBaseToOtherInfoAndroidViewViewOnClickListener == null) ? (mBaseToOtherInfoAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mBaseToOtherInfoAndroidViewViewOnClickListener).setValue(base));
                }
        }
        // Bit 25, 29 or 31 writes the tip text through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xa2000000L) != 0) {
            TextViewBindingAdapter.setText(this.ivOtherInfoTip, modelMTxtOtherInfoTipGet);
        }
        // The container and the arrow share one mask and are written together, matching the single
        // read of mIsOtherInfoVisible above.
        if ((dirtyFlags & 0xa0000002L) != 0) {
            this.llOtherInfo.setVisibility(modelMIsOtherInfoVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setDrawableRight(this.tvOtherInfo, tvOtherInfoAndroidDrawableDrawableRightModelMIsOtherInfoVisibleIcnArrowDownTvOtherInfoAndroidDrawableDrawableRightModelMIsOtherInfoVisibleIcnArrowUp);
        }
        // Eleven views get their listener. The header toggles the section through
        // openCloseOtherInfo, and each row calls its own fragment method; for example, tvHaodaInfo
        // calls toOrganizationLicense and shopPhotoTcv calls toIdCard.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            this.mboundView1.setOnClickListener(baseOpenCloseOtherInfoAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(baseToPrivateProtocolAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(baseToGroupPhotoAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(baseToOtherInfoAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(baseToMandataryHandIdCardAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(baseToHandIdCardAndroidViewViewOnClickListener);
            this.shopPhotoTcv.setOnClickListener(baseToIdCardAndroidViewViewOnClickListener);
            this.ttiIndustry.setOnClickListener(baseToIndustryLicenseAndroidViewViewOnClickListener);
            this.ttiOtherOpenLicense.setOnClickListener(baseToOtherOpenLicenseAndroidViewViewOnClickListener);
            this.tvHaodaBusinessLicense.setOnClickListener(baseToRegistrationLicenseAndroidViewViewOnClickListener);
            this.tvHaodaInfo.setOnClickListener(baseToOrganizationLicenseAndroidViewViewOnClickListener);
        }
        // Text, color and visibility of each row have separate masks, so a change to one field
        // rewrites only that property of that row.
        if ((dirtyFlags & 0xa0200000L) != 0) {
            this.mboundView11.setTvContentText(modelMTxtPrivateProtocolGet);
        }
        if ((dirtyFlags & 0xa0100000L) != 0) {
            this.mboundView11.setTvContentColor(modelMColorPrivateProtocolGet);
        }
        // This runs only with bit 31, so titles from string resources and right-aligned content
        // are set on a full invalidation such as the constructor's first pass. setModel, setBase
        // and field changes never reapply them.
        if ((dirtyFlags & 0x80000000L) != 0) {
            this.mboundView11.setTvTitleText(this.mboundView11.getResources().getString(R.string.tip_private_protocol));
            this.mboundView11.setTvContentGravity(android.view.Gravity.RIGHT);
            this.mboundView12.setTvContentGravity(android.view.Gravity.RIGHT);
            this.mboundView12.setTvTitleText(this.mboundView12.getResources().getString(R.string.name_merchant_photo_shoot));
            this.mboundView13.setTvContentGravity(android.view.Gravity.RIGHT);
            this.mboundView13.setTvTitleText(this.mboundView13.getResources().getString(R.string.open_merchant_supply_info));
            this.mboundView6.setTvTitleText(this.mboundView6.getResources().getString(R.string.open_merchant_agent_hand_id_card));
            this.mboundView6.setTvContentGravity(android.view.Gravity.RIGHT);
            this.mboundView8.setTvTitleText(this.mboundView8.getResources().getString(R.string.open_merchant_hand_id_card));
            this.mboundView8.setTvContentGravity(android.view.Gravity.RIGHT);
            this.shopPhotoTcv.setTvContentGravity(android.view.Gravity.RIGHT);
            this.shopPhotoTcv.setTvTitleText(this.shopPhotoTcv.getResources().getString(R.string.open_merchant_legal_id_card));
            this.ttiIndustry.setTvTitleText(this.ttiIndustry.getResources().getString(R.string.industry_license));
            this.ttiIndustry.setTvContentGravity(android.view.Gravity.RIGHT);
            this.ttiOtherOpenLicense.setTvTitleText(this.ttiOtherOpenLicense.getResources().getString(R.string.tip_opening_certificate_photo));
            this.ttiOtherOpenLicense.setTvContentGravity(android.view.Gravity.RIGHT);
            this.tvHaodaBusinessLicense.setTvTitleText(this.tvHaodaBusinessLicense.getResources().getString(R.string.sample_tax_reg_cer));
            this.tvHaodaBusinessLicense.setTvContentGravity(android.view.Gravity.RIGHT);
            this.tvHaodaInfo.setTvTitleText(this.tvHaodaInfo.getResources().getString(R.string.sample_organization_code));
            this.tvHaodaInfo.setTvContentGravity(android.view.Gravity.RIGHT);
        }
        // The private-protocol row's visibility comes from mIsPrivateProtocol, read under the same
        // 0xa0000010 mask.
        if ((dirtyFlags & 0xa0000010L) != 0) {
            this.mboundView11.setVisibility(modelMIsPrivateProtocolViewVISIBLEViewGONE);
        }
        // The group-photo row gets text and color but no visibility binding.
        if ((dirtyFlags & 0xa8000000L) != 0) {
            this.mboundView12.setTvContentText(modelMTxtGroupPhotoGet);
        }
        if ((dirtyFlags & 0xa0000200L) != 0) {
            this.mboundView12.setTvContentColor(modelMColorGroupPhotoGet);
        }
        // The other-info row's text and color; its click calls toOtherInfo.
        if ((dirtyFlags & 0xa0008000L) != 0) {
            this.mboundView13.setTvContentText(modelMTxtOtherInfoGet);
        }
        if ((dirtyFlags & 0xa0000020L) != 0) {
            this.mboundView13.setTvContentColor(modelMColorOtherInfoGet);
        }
        // The mandatary hand-id-card row's text, color and then its visibility, which comes from
        // mIsAgentHandId.
        if ((dirtyFlags & 0xa0000400L) != 0) {
            this.mboundView6.setTvContentText(modelMTxtMandataryHandIdCardGet);
        }
        if ((dirtyFlags & 0xa0400000L) != 0) {
            this.mboundView6.setTvContentColor(modelMColorMandataryHandIdCardGet);
        }
        if ((dirtyFlags & 0xa0004000L) != 0) {
            this.mboundView6.setVisibility(modelMIsAgentHandIdViewVISIBLEViewGONE);
        }
        // The hand-id-card row's text, color and visibility, from mTxtOtherHandId,
        // mColorOtherHandId and mIsOtherHandId.
        if ((dirtyFlags & 0xa0000800L) != 0) {
            this.mboundView8.setTvContentText(modelMTxtOtherHandIdGet);
        }
        if ((dirtyFlags & 0xa0000008L) != 0) {
            this.mboundView8.setTvContentColor(modelMColorOtherHandIdGet);
        }
        if ((dirtyFlags & 0xa0020000L) != 0) {
            this.mboundView8.setVisibility(modelMIsOtherHandIdViewVISIBLEViewGONE);
        }
        // shopPhotoTcv's text and color, from mTxtIdCard and mColorIdCard; it has no visibility
        // binding.
        if ((dirtyFlags & 0xa0001000L) != 0) {
            this.shopPhotoTcv.setTvContentText(modelMTxtIdCardGet);
        }
        if ((dirtyFlags & 0xa0080000L) != 0) {
            this.shopPhotoTcv.setTvContentColor(modelMColorIdCardGet);
        }
        // ttiIndustry's text, color and visibility, from the three industry-license fields.
        if ((dirtyFlags & 0xa0040000L) != 0) {
            this.ttiIndustry.setTvContentText(modelMTxtIndustryLicenseGet);
        }
        if ((dirtyFlags & 0xa0010000L) != 0) {
            this.ttiIndustry.setTvContentColor(modelMColorIndustryLicenseGet);
        }
        if ((dirtyFlags & 0xa4000000L) != 0) {
            this.ttiIndustry.setVisibility(modelMIsIndustryLicenseViewVISIBLEViewGONE);
        }
        // ttiOtherOpenLicense's text, color and visibility, from mTxtOtherOpen, mColorOtherOpen
        // and mIsOtherOpen.
        if ((dirtyFlags & 0xa0002000L) != 0) {
            this.ttiOtherOpenLicense.setTvContentText(modelMTxtOtherOpenGet);
        }
        if ((dirtyFlags & 0xa0000004L) != 0) {
            this.ttiOtherOpenLicense.setTvContentColor(modelMColorOtherOpenGet);
        }
        if ((dirtyFlags & 0xa0000001L) != 0) {
            this.ttiOtherOpenLicense.setVisibility(modelMIsOtherOpenViewVISIBLEViewGONE);
        }
        // tvHaodaBusinessLicense's text, color and visibility, from the three registration fields.
        if ((dirtyFlags & 0xa0000080L) != 0) {
            this.tvHaodaBusinessLicense.setTvContentText(modelMTxtRegistrationGet);
        }
        if ((dirtyFlags & 0xa0000100L) != 0) {
            this.tvHaodaBusinessLicense.setTvContentColor(modelMColorRegistrationGet);
        }
        if ((dirtyFlags & 0xa1000000L) != 0) {
            this.tvHaodaBusinessLicense.setVisibility(modelMIsRegistrationViewVISIBLEViewGONE);
        }
        // tvHaodaInfo's text, color and visibility, from the organization-license fields and
        // mIsOragnization.
        if ((dirtyFlags & 0xa0800000L) != 0) {
            this.tvHaodaInfo.setTvContentText(modelMTxtOrganizationLicenseGet);
        }
        if ((dirtyFlags & 0xa0000040L) != 0) {
            this.tvHaodaInfo.setTvContentColor(modelMColorOrganizationLicenseGet);
        }
        if ((dirtyFlags & 0xb0000000L) != 0) {
            this.tvHaodaInfo.setVisibility(modelMIsOragnizationViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to. It is overwritten on every pass that rebuilds
         * listeners, so the one cached instance points at the current fragment.
         */
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        /**
         * Returns null for a null fragment, so the caller's chained expression yields no listener,
         * and returns this for a real one, so the binding can update and install the listener in
         * one expression. The stored value is overwritten in both cases.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Dereferences value with no check. executeBindings only installs this listener after
            // passing a non-null fragment, so a click reaches toOrganizationLicense with the
            // tapped view.
            this.value.toOrganizationLicense(view); 
        }
    }
    /**
     * Forwards clicks on tvHaodaBusinessLicense to toRegistrationLicense on the stored fragment;
     * it follows the same null rule in setValue as the others.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on a non-null fragment, which executeBindings ensures before attaching this
            // listener.
            this.value.toRegistrationLicense(view); 
        }
    }
    /**
     * Forwards clicks on ttiIndustry to toIndustryLicense on the stored fragment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl2 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toIndustryLicense(view); 
        }
    }
    /**
     * Forwards clicks on ttiOtherOpenLicense to toOtherOpenLicense on the stored fragment.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl3 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toOtherOpenLicense(view); 
        }
    }
    /**
     * Forwards clicks on the section header to openCloseOtherInfo. The section's visibility only
     * changes if that method updates mIsOtherInfoVisible, whose bit 1 then triggers a pass.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl4 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openCloseOtherInfo(view); 
        }
    }
    /**
     * Forwards clicks on the group-photo row to toGroupPhoto on the stored fragment.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl5 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toGroupPhoto(view); 
        }
    }
    /**
     * Forwards clicks on the hand-id-card row to toHandIdCard on the stored fragment.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl6 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toHandIdCard(view); 
        }
    }
    /**
     * Forwards clicks on the private-protocol row to toPrivateProtocol on the stored fragment.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl7 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toPrivateProtocol(view); 
        }
    }
    /**
     * Forwards clicks on shopPhotoTcv to toIdCard on the stored fragment.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl8 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toIdCard(view); 
        }
    }
    /**
     * Forwards clicks on the mandatary hand-id-card row to toMandataryHandIdCard on the stored
     * fragment.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl9 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toMandataryHandIdCard(view); 
        }
    }
    /**
     * Forwards clicks on the other-info row to toOtherInfo on the stored fragment.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.company.CompanyFragment value;
        public OnClickListenerImpl10 setValue(com.torderel.openmerchantsdk.activity.company.CompanyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Like the other listeners, this dereferences value with no null check and relies on
            // executeBindings having passed a real fragment.
            this.value.toOtherInfo(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mIsOtherOpen
        flag 1 (0x2L): model.mIsOtherInfoVisible
        flag 2 (0x4L): model.mColorOtherOpen
        flag 3 (0x8L): model.mColorOtherHandId
        flag 4 (0x10L): model.mIsPrivateProtocol
        flag 5 (0x20L): model.mColorOtherInfo
        flag 6 (0x40L): model.mColorOrganizationLicense
        flag 7 (0x80L): model.mTxtRegistration
        flag 8 (0x100L): model.mColorRegistration
        flag 9 (0x200L): model.mColorGroupPhoto
        flag 10 (0x400L): model.mTxtMandataryHandIdCard
        flag 11 (0x800L): model.mTxtOtherHandId
        flag 12 (0x1000L): model.mTxtIdCard
        flag 13 (0x2000L): model.mTxtOtherOpen
        flag 14 (0x4000L): model.mIsAgentHandId
        flag 15 (0x8000L): model.mTxtOtherInfo
        flag 16 (0x10000L): model.mColorIndustryLicense
        flag 17 (0x20000L): model.mIsOtherHandId
        flag 18 (0x40000L): model.mTxtIndustryLicense
        flag 19 (0x80000L): model.mColorIdCard
        flag 20 (0x100000L): model.mColorPrivateProtocol
        flag 21 (0x200000L): model.mTxtPrivateProtocol
        flag 22 (0x400000L): model.mColorMandataryHandIdCard
        flag 23 (0x800000L): model.mTxtOrganizationLicense
        flag 24 (0x1000000L): model.mIsRegistration
        flag 25 (0x2000000L): model.mTxtOtherInfoTip
        flag 26 (0x4000000L): model.mIsIndustryLicense
        flag 27 (0x8000000L): model.mTxtGroupPhoto
        flag 28 (0x10000000L): model.mIsOragnization
        flag 29 (0x20000000L): model
        flag 30 (0x40000000L): base
        flag 31 (0x80000000L): null
    flag mapping end*/
}
