/*
 * Binds a BaseInfoViewModel to an inflated person-info screen made of a toolbar include, two
 * collapsible sections, a name entry row and a set of title/content rows whose text, colour,
 * visibility and arrow icon follow the model's observable fields. Setting the model, or a change
 * in any registered observable, sets a bit in the shared mDirtyFlags word and asks for a rebind.
 * executeBindings later takes and clears that word under the object lock, reads only the model
 * fields whose bits are set, re-registers listeners on them and pushes the values into the views.
 * Bit 24 (model replaced) and bit 25 (full invalidation) sit in every model mask, so either one
 * refreshes every model-driven view, and the included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel;

/**
 * Holds the views that have no id of their own plus the dirty bit word; the id-carrying view
 * fields, tb and mModel are inherited from ActivityPersonInfoBinding and filled through the super
 * constructor call.
 */
public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    /**
     * Layout include table used by mapBindings; it is built once in the static block and shared by
     * every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no binding expressions to their slots in the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the length of the bindings array; the same count is passed to mapBindings in the
        // public constructor, and every index cast in the private constructor must stay below it
        // (the highest used is 20).
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 0 is the root; its included view_toolbar layout gets its own binding object, stored
        // at index 18, which the private constructor casts to ViewToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {18},
            new int[] { R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // rl_base_info goes to slot 19 and btn_next to slot 20; both are only handed to the
        // superclass and are never written in executeBindings.
        sViewsWithIds.put(R.id.rl_base_info, 19);
        sViewsWithIds.put(R.id.btn_next, 20);
    }
    // views
    private final android.widget.RelativeLayout boundView0;
    /**
     * Rows with no id in the layout, reachable only through these fields; each is taken from its
     * bindings slot in the private constructor and updated in executeBindings: boundView10 gets
     * the hand-held ID text and colour, boundView15 the group photo, boundView16 the other info
     * and boundView9 the settlement values.
     */
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView boundView10;
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView boundView15;
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView boundView16;
    private final com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView boundView9;

    /**
     * One bit per source, as listed in the flag mapping at the end of the class: bits 0 to 23
     * match the local field ids handled in onFieldChange, bit 24 means the model was replaced and
     * bit 25 means full invalidation. The -1 start value is overwritten by the invalidateAll call
     * at the end of the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Entry point taking an already inflated root view; the bindingComponent may be null.
     */
    public ActivityPersonInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 21-element array of views and
        // included bindings that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 tells the base class how many observable local field ids (0 to 23) this binding may
        // register; it must match the case range of onFieldChange.
        super(bindingComponent, root, 24
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[14]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[18]
            , (com.torderel.openmerchantsdk.ui.TxEtIvCustomView) bindings[5]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[7]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[8]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[6]
            , (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Each bound view's tag is set back to null once the view has been taken from the array,
        // leaving the tag free for other uses.
        this.ivBaseInfoTip.setTag(null);
        this.ivOtherInfoTip.setTag(null);
        this.llBaseInfo.setTag(null);
        this.llContainer.setTag(null);
        this.llOtherInfo.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView15 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView9 = (com.torderel.openmerchantsdk.ui.TxTxIvBottomLineView) bindings[9];
        this.boundView9.setTag(null);
        this.shopPhotoTcv.setTag(null);
        this.teiSimpleName.setTag(null);
        this.ttiAddr.setTag(null);
        this.ttiIndustry.setTag(null);
        this.ttiPersonInfo.setTag(null);
        this.ttiShopPhoto.setTag(null);
        this.tvBaseInfo.setTag(null);
        this.tvOtherInfo.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the constant titles and
        // every model value, passing nulls to the views when no model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with bit 25 alone rather than OR-ing it in. Because every mask in
     * executeBindings contains 0x2000000, that one bit still makes every read and every view write
     * run, and it is the only bit that reaches the constant title, gravity and hint setup. The
     * toolbar binding is invalidated as well, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's bits is set or the included toolbar has
     * pending bindings; the flag word is read under the lock, while the toolbar is queried outside
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Accepts only the BR.model id and returns false for any other id, so a caller can tell the
     * variable is not used here; a value for BR.model that is neither null nor a BaseInfoViewModel
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 24, which is part of every model mask in executeBindings,
     * so on the next pass every model-driven view is re-read and its listener re-registered
     * against the new model's fields. The constant titles are not re-applied, since they need bit
     * 25; notifyPropertyChanged informs observers of this binding before the rebind request.
     */
    @Override
    public void setModel(@Nullable BaseInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration, and each case hands the object to a handler that sets bit 1 << id; for
     * example a change to mTxtHandId arrives with id 8 and sets 0x100. A true result means the
     * binding became dirty, and any id outside 0 to 23 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOnClickListener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelMIsBaseInfoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMColorLegalInfo((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 3 :
                return onChangeModelMTxtShopPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMIsOtherInfoVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 6 :
                return onChangeModelMColorOtherInfo((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 7 :
                return onChangeModelMColorShopAddr((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 8 :
                return onChangeModelMTxtHandId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelMTxtBaseInfoTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelMColorShopPhoto((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 11 :
                return onChangeModelMColorIdCard((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 12 :
                return onChangeModelMTxtIndustry((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelMTxtLegalInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeModelMColorIndustry((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 15 :
                return onChangeModelMColorGroupPhoto((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 16 :
                return onChangeModelMTxtSetllement((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelMTxtShopAddr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelMColorSetllement((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 19 :
                return onChangeModelMColorHandId((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 20 :
                return onChangeModelMTxtIdCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelMTxtOtherInfoTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeModelMTxtGroupPhoto((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeModelMTxtOtherInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, sets its bit only when fieldId is BR._all, which is what an
     * ObservableField or ObservableBoolean reports when its value is set; any other property id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeModelOnClickListener(android.databinding.ObservableField<android.view.View.OnClickListener> ModelOnClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsBaseInfoVisible(android.databinding.ObservableBoolean ModelMIsBaseInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorLegalInfo(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtShopPhoto(android.databinding.ObservableField<java.lang.String> ModelMTxtShopPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMIsOtherInfoVisible(android.databinding.ObservableBoolean ModelMIsOtherInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 5 is the included toolbar binding, not a model field. Its bit 0x20 is the one bit left
     * out of the read mask 0x3ffffdf, so it causes no model reads; the pass it triggers still ends
     * with executeBindingsOn(tb).
     */
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorOtherInfo(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorOtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorShopAddr(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorShopAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtHandId(android.databinding.ObservableField<java.lang.String> ModelMTxtHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtBaseInfoTip(android.databinding.ObservableField<java.lang.String> ModelMTxtBaseInfoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorShopPhoto(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorShopPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorIdCard(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtIndustry(android.databinding.ObservableField<java.lang.String> ModelMTxtIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtLegalInfo(android.databinding.ObservableField<java.lang.String> ModelMTxtLegalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorIndustry(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorIndustry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorGroupPhoto(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorGroupPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtSetllement(android.databinding.ObservableField<java.lang.String> ModelMTxtSetllement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtShopAddr(android.databinding.ObservableField<java.lang.String> ModelMTxtShopAddr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorSetllement(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorSetllement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMColorHandId(android.databinding.ObservableField<android.content.res.ColorStateList> ModelMColorHandId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtIdCard(android.databinding.ObservableField<java.lang.String> ModelMTxtIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtOtherInfoTip(android.databinding.ObservableField<java.lang.String> ModelMTxtOtherInfoTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtGroupPhoto(android.databinding.ObservableField<java.lang.String> ModelMTxtGroupPhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTxtOtherInfo(android.databinding.ObservableField<java.lang.String> ModelMTxtOtherInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take and clear the dirty word under the lock, read each dirty model
     * field into a local, then push the locals into views. Because the word is cleared before
     * reading, a change that arrives mid-pass sets a fresh bit and leads to another pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is a local copy, so the branch bits OR-ed into dirtyFlags further down
        // never reach the shared field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A local whose read block is skipped keeps that
        // default, but its view write is skipped by the same mask, so defaults reach a view only
        // when the model, or the observable read from it, is null.
        android.content.res.ColorStateList modelMColorLegalInfo = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorLegalInfo1 = null;
        java.lang.String modelMTxtShopPhoto = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtShopPhoto1 = null;
        boolean modelMIsBaseInfoVisibleGet = false;
        int modelMIsBaseInfoVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelMIsBaseInfoVisible = null;
        com.torderel.openmerchantsdk.viewmodel.base.BaseInfoViewModel model = mModel;
        boolean modelMIsOtherInfoVisibleGet = false;
        int modelMIsOtherInfoVisibleViewVISIBLEViewGONE = 0;
        android.content.res.ColorStateList modelMColorOtherInfo = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorOtherInfo1 = null;
        java.lang.String modelMTxtHandId = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtHandId1 = null;
        android.view.View.OnClickListener modelOnClickListener = null;
        java.lang.String modelMTxtBaseInfoTip = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtBaseInfoTip1 = null;
        android.content.res.ColorStateList modelMColorShopPhoto = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorShopPhoto1 = null;
        android.graphics.drawable.Drawable tvOtherInfoDrawableRight = null;
        android.content.res.ColorStateList modelMColorIdCard = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorIdCard1 = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelOnClickListener1 = null;
        android.content.res.ColorStateList modelMColorShopAddr = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorShopAddr1 = null;
        java.lang.String modelMTxtIndustry = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtIndustry1 = null;
        android.graphics.drawable.Drawable tvBaseInfoDrawableRight = null;
        android.content.res.ColorStateList modelMColorIndustry = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorIndustry1 = null;
        java.lang.String modelMTxtLegalInfo = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtLegalInfo1 = null;
        android.databinding.ObservableBoolean modelMIsOtherInfoVisible = null;
        android.content.res.ColorStateList modelMColorGroupPhoto = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorGroupPhoto1 = null;
        java.lang.String modelMTxtShopAddr = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtShopAddr1 = null;
        java.lang.String modelMTxtIdCard = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtIdCard1 = null;
        java.lang.String modelMTxtOtherInfo = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtOtherInfo1 = null;
        java.lang.String modelMTxtGroupPhoto = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtGroupPhoto1 = null;
        android.content.res.ColorStateList modelMColorSetllement = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorSetllement1 = null;
        android.content.res.ColorStateList modelMColorHandId = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> modelMColorHandId1 = null;
        java.lang.String modelMTxtSetllement = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtSetllement1 = null;
        java.lang.String modelMTxtOtherInfoTip = null;
        android.databinding.ObservableField<java.lang.String> modelMTxtOtherInfoTip1 = null;

        // 0x3ffffdf covers bits 0 to 25 except bit 5 (0x20, the toolbar), so a pass caused only by
        // a toolbar change skips all model reads.
        if ((dirtyFlags & 0x3ffffdfL) != 0) {


            // Each read block fires on its own bit or on bit 24 or 25; here 0x3000001 is bit 0
            // (onClickListener) plus 0x1000000 and 0x2000000. When model is null the observable
            // stays null and the value keeps its default.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (model != null) {
                        // read model.onClickListener
                        modelOnClickListener1 = model.onClickListener;
                    }
                    // Registers this binding on the current field object under local id 0, so a
                    // later set() on it comes back through onFieldChange case 0; it runs on every
                    // pass through this block, so after setModel the new model's field is the one
                    // registered.
                    updateRegistration(0, modelOnClickListener1);


                    if (modelOnClickListener1 != null) {
                        // read model.onClickListener.get()
                        modelOnClickListener = modelOnClickListener1.get();
                    }
            }
            // Base-info visibility, id 1 and bit 0x2; the result is used for both llBaseInfo's
            // visibility and tvBaseInfo's arrow icon.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (model != null) {
                        // read model.mIsBaseInfoVisible
                        modelMIsBaseInfoVisible = model.mIsBaseInfoVisible;
                    }
                    updateRegistration(1, modelMIsBaseInfoVisible);


                    if (modelMIsBaseInfoVisible != null) {
                        // read model.mIsBaseInfoVisible.get()
                        modelMIsBaseInfoVisibleGet = modelMIsBaseInfoVisible.get();
                    }
                // The bits set here (0x40000000 to 0x200000000) lie above bit 25 and record which
                // branch was taken; they go only into the local copy.
                if((dirtyFlags & 0x3000002L) != 0) {
                    if(modelMIsBaseInfoVisibleGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read model.mIsBaseInfoVisible.get() ? @drawable/icn_arrow_down : @drawable/icn_arrow_up
                    tvBaseInfoDrawableRight = ((modelMIsBaseInfoVisibleGet) ? (getDrawableFromResource(tvBaseInfo, R.drawable.icn_arrow_down)) : (getDrawableFromResource(tvBaseInfo, R.drawable.icn_arrow_up)));
                    // Both values follow get(): true gives View.VISIBLE and the icn_arrow_down
                    // icon on tvBaseInfo, while false, which is also the result when the model or
                    // the ObservableBoolean is null, gives View.GONE and icn_arrow_up.
                    modelMIsBaseInfoVisibleViewVISIBLEViewGONE = modelMIsBaseInfoVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Legal-info colour, id 2 and bit 0x4; it later colours ttiPersonInfo's content.
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (model != null) {
                        // read model.mColorLegalInfo
                        modelMColorLegalInfo1 = model.mColorLegalInfo;
                    }
                    updateRegistration(2, modelMColorLegalInfo1);


                    if (modelMColorLegalInfo1 != null) {
                        // read model.mColorLegalInfo.get()
                        modelMColorLegalInfo = modelMColorLegalInfo1.get();
                    }
            }
            // Shop-photo text, id 3 and bit 0x8, shown in ttiShopPhoto.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (model != null) {
                        // read model.mTxtShopPhoto
                        modelMTxtShopPhoto1 = model.mTxtShopPhoto;
                    }
                    updateRegistration(3, modelMTxtShopPhoto1);


                    if (modelMTxtShopPhoto1 != null) {
                        // read model.mTxtShopPhoto.get()
                        modelMTxtShopPhoto = modelMTxtShopPhoto1.get();
                    }
            }
            // Same pattern as the base-info section with id 4 and bit 0x10; the result drives
            // llOtherInfo's visibility and tvOtherInfo's right-hand arrow.
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (model != null) {
                        // read model.mIsOtherInfoVisible
                        modelMIsOtherInfoVisible = model.mIsOtherInfoVisible;
                    }
                    updateRegistration(4, modelMIsOtherInfoVisible);


                    if (modelMIsOtherInfoVisible != null) {
                        // read model.mIsOtherInfoVisible.get()
                        modelMIsOtherInfoVisibleGet = modelMIsOtherInfoVisible.get();
                    }
                if((dirtyFlags & 0x3000010L) != 0) {
                    if(modelMIsOtherInfoVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read model.mIsOtherInfoVisible.get() ? @drawable/icn_arrow_down : @drawable/icn_arrow_up
                    tvOtherInfoDrawableRight = getDrawableFromResource(tvOtherInfo, (modelMIsOtherInfoVisibleGet) ? (R.drawable.icn_arrow_down) : (R.drawable.icn_arrow_up));
                    // Here the drawable id is chosen first and loaded once, which gives the same
                    // pairing as the base-info block: true leads to VISIBLE with icn_arrow_down,
                    // false to GONE with icn_arrow_up.
                    modelMIsOtherInfoVisibleViewVISIBLEViewGONE = modelMIsOtherInfoVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Other-info colour, id 6 and bit 0x40, applied to boundView16.
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (model != null) {
                        // read model.mColorOtherInfo
                        modelMColorOtherInfo1 = model.mColorOtherInfo;
                    }
                    updateRegistration(6, modelMColorOtherInfo1);


                    if (modelMColorOtherInfo1 != null) {
                        // read model.mColorOtherInfo.get()
                        modelMColorOtherInfo = modelMColorOtherInfo1.get();
                    }
            }
            // Shop-address colour, id 7 and bit 0x80, applied to ttiAddr.
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (model != null) {
                        // read model.mColorShopAddr
                        modelMColorShopAddr1 = model.mColorShopAddr;
                    }
                    updateRegistration(7, modelMColorShopAddr1);


                    if (modelMColorShopAddr1 != null) {
                        // read model.mColorShopAddr.get()
                        modelMColorShopAddr = modelMColorShopAddr1.get();
                    }
            }
            // Hand-held ID text, id 8 and bit 0x100, written into boundView10.
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (model != null) {
                        // read model.mTxtHandId
                        modelMTxtHandId1 = model.mTxtHandId;
                    }
                    updateRegistration(8, modelMTxtHandId1);


                    if (modelMTxtHandId1 != null) {
                        // read model.mTxtHandId.get()
                        modelMTxtHandId = modelMTxtHandId1.get();
                    }
            }
            // Base-info tip text, id 9 and bit 0x200, shown in ivBaseInfoTip.
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (model != null) {
                        // read model.mTxtBaseInfoTip
                        modelMTxtBaseInfoTip1 = model.mTxtBaseInfoTip;
                    }
                    updateRegistration(9, modelMTxtBaseInfoTip1);


                    if (modelMTxtBaseInfoTip1 != null) {
                        // read model.mTxtBaseInfoTip.get()
                        modelMTxtBaseInfoTip = modelMTxtBaseInfoTip1.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (model != null) {
                        // read model.mColorShopPhoto
                        modelMColorShopPhoto1 = model.mColorShopPhoto;
                    }
                    updateRegistration(10, modelMColorShopPhoto1);


                    if (modelMColorShopPhoto1 != null) {
                        // read model.mColorShopPhoto.get()
                        modelMColorShopPhoto = modelMColorShopPhoto1.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (model != null) {
                        // read model.mColorIdCard
                        modelMColorIdCard1 = model.mColorIdCard;
                    }
                    updateRegistration(11, modelMColorIdCard1);


                    if (modelMColorIdCard1 != null) {
                        // read model.mColorIdCard.get()
                        modelMColorIdCard = modelMColorIdCard1.get();
                    }
            }
            // Industry text, id 12 and bit 0x1000, shown in ttiIndustry.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (model != null) {
                        // read model.mTxtIndustry
                        modelMTxtIndustry1 = model.mTxtIndustry;
                    }
                    updateRegistration(12, modelMTxtIndustry1);


                    if (modelMTxtIndustry1 != null) {
                        // read model.mTxtIndustry.get()
                        modelMTxtIndustry = modelMTxtIndustry1.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (model != null) {
                        // read model.mTxtLegalInfo
                        modelMTxtLegalInfo1 = model.mTxtLegalInfo;
                    }
                    updateRegistration(13, modelMTxtLegalInfo1);


                    if (modelMTxtLegalInfo1 != null) {
                        // read model.mTxtLegalInfo.get()
                        modelMTxtLegalInfo = modelMTxtLegalInfo1.get();
                    }
            }
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (model != null) {
                        // read model.mColorIndustry
                        modelMColorIndustry1 = model.mColorIndustry;
                    }
                    updateRegistration(14, modelMColorIndustry1);


                    if (modelMColorIndustry1 != null) {
                        // read model.mColorIndustry.get()
                        modelMColorIndustry = modelMColorIndustry1.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (model != null) {
                        // read model.mColorGroupPhoto
                        modelMColorGroupPhoto1 = model.mColorGroupPhoto;
                    }
                    updateRegistration(15, modelMColorGroupPhoto1);


                    if (modelMColorGroupPhoto1 != null) {
                        // read model.mColorGroupPhoto.get()
                        modelMColorGroupPhoto = modelMColorGroupPhoto1.get();
                    }
            }
            // Settlement text, id 16 and bit 0x10000, shown in boundView9.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (model != null) {
                        // read model.mTxtSetllement
                        modelMTxtSetllement1 = model.mTxtSetllement;
                    }
                    updateRegistration(16, modelMTxtSetllement1);


                    if (modelMTxtSetllement1 != null) {
                        // read model.mTxtSetllement.get()
                        modelMTxtSetllement = modelMTxtSetllement1.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (model != null) {
                        // read model.mTxtShopAddr
                        modelMTxtShopAddr1 = model.mTxtShopAddr;
                    }
                    updateRegistration(17, modelMTxtShopAddr1);


                    if (modelMTxtShopAddr1 != null) {
                        // read model.mTxtShopAddr.get()
                        modelMTxtShopAddr = modelMTxtShopAddr1.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (model != null) {
                        // read model.mColorSetllement
                        modelMColorSetllement1 = model.mColorSetllement;
                    }
                    updateRegistration(18, modelMColorSetllement1);


                    if (modelMColorSetllement1 != null) {
                        // read model.mColorSetllement.get()
                        modelMColorSetllement = modelMColorSetllement1.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (model != null) {
                        // read model.mColorHandId
                        modelMColorHandId1 = model.mColorHandId;
                    }
                    updateRegistration(19, modelMColorHandId1);


                    if (modelMColorHandId1 != null) {
                        // read model.mColorHandId.get()
                        modelMColorHandId = modelMColorHandId1.get();
                    }
            }
            // ID card text, id 20 and bit 0x100000; it goes into shopPhotoTcv, whose title is set
            // from the applicant ID card string.
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (model != null) {
                        // read model.mTxtIdCard
                        modelMTxtIdCard1 = model.mTxtIdCard;
                    }
                    updateRegistration(20, modelMTxtIdCard1);


                    if (modelMTxtIdCard1 != null) {
                        // read model.mTxtIdCard.get()
                        modelMTxtIdCard = modelMTxtIdCard1.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (model != null) {
                        // read model.mTxtOtherInfoTip
                        modelMTxtOtherInfoTip1 = model.mTxtOtherInfoTip;
                    }
                    updateRegistration(21, modelMTxtOtherInfoTip1);


                    if (modelMTxtOtherInfoTip1 != null) {
                        // read model.mTxtOtherInfoTip.get()
                        modelMTxtOtherInfoTip = modelMTxtOtherInfoTip1.get();
                    }
            }
            // Group-photo text, id 22 and bit 0x400000, shown in boundView15.
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (model != null) {
                        // read model.mTxtGroupPhoto
                        modelMTxtGroupPhoto1 = model.mTxtGroupPhoto;
                    }
                    updateRegistration(22, modelMTxtGroupPhoto1);


                    if (modelMTxtGroupPhoto1 != null) {
                        // read model.mTxtGroupPhoto.get()
                        modelMTxtGroupPhoto = modelMTxtGroupPhoto1.get();
                    }
            }
            // Other-info text, id 23 and bit 0x800000, the highest field bit, shown in
            // boundView16.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (model != null) {
                        // read model.mTxtOtherInfo
                        modelMTxtOtherInfo1 = model.mTxtOtherInfo;
                    }
                    updateRegistration(23, modelMTxtOtherInfo1);


                    if (modelMTxtOtherInfo1 != null) {
                        // read model.mTxtOtherInfo.get()
                        modelMTxtOtherInfo = modelMTxtOtherInfo1.get();
                    }
            }
        }
        // Write phase: each view update is guarded by the same mask as the read that produced its
        // value, so a view is touched only when its own source, the model or the whole binding
        // changed.
        if ((dirtyFlags & 0x3000200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivBaseInfoTip, modelMTxtBaseInfoTip);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivOtherInfoTip, modelMTxtOtherInfoTip);
        }
        // Visibility and arrow are applied under one mask, so a collapsed section never keeps the
        // arrow of the expanded state or the other way round.
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.llBaseInfo.setVisibility(modelMIsBaseInfoVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvBaseInfo, tvBaseInfoDrawableRight);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            this.llOtherInfo.setVisibility(modelMIsOtherInfoVisibleViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvOtherInfo, tvOtherInfoDrawableRight);
        }
        // constant bindings, applied once after invalidateAll()
        if ((dirtyFlags & 0x2000000L) != 0) {

            // Titles, right-aligned content gravity and the simple-name entry's hint, icon and
            // description come from resources here. Only bit 25, set by invalidateAll, reaches
            // this block, so a setModel call alone does not repeat it.
            this.boundView10.setTvContentGravity(android.view.Gravity.RIGHT);
            this.boundView10.setTvTitleText(boundView10.getResources().getString(R.string.open_merchant_cashbox_pick_id_card));
            this.boundView15.setTvContentGravity(android.view.Gravity.RIGHT);
            this.boundView15.setTvTitleText(boundView15.getResources().getString(R.string.name_merchant_photo_shoot));
            this.boundView16.setTvContentGravity(android.view.Gravity.RIGHT);
            this.boundView16.setTvTitleText(boundView16.getResources().getString(R.string.open_merchant_supply_info));
            this.boundView9.setTvContentGravity(android.view.Gravity.RIGHT);
            this.boundView9.setTvTitleText(boundView9.getResources().getString(R.string.merchant_account_info));
            this.shopPhotoTcv.setTvContentGravity(android.view.Gravity.RIGHT);
            this.shopPhotoTcv.setTvTitleText(shopPhotoTcv.getResources().getString(R.string.open_merchant_applicant_id_card));
            this.teiSimpleName.setEtStatusHint(teiSimpleName.getResources().getString(R.string.open_merchant_input_merchant_simple_name));
            this.teiSimpleName.setImg(getDrawableFromResource(teiSimpleName, R.drawable.icn_about));
            this.teiSimpleName.setTxDes(teiSimpleName.getResources().getString(R.string.company_simple_name));
            this.ttiAddr.setTvContentGravity(android.view.Gravity.RIGHT);
            this.ttiAddr.setTvTitleText(ttiAddr.getResources().getString(R.string.open_merchant_shop_addr));
            this.ttiIndustry.setTvContentGravity(android.view.Gravity.RIGHT);
            this.ttiIndustry.setTvTitleText(ttiIndustry.getResources().getString(R.string.open_merchant_industry));
            this.ttiPersonInfo.setTvContentGravity(android.view.Gravity.RIGHT);
            this.ttiPersonInfo.setTvTitleText(ttiPersonInfo.getResources().getString(R.string.open_merchant_cashbox_person_info));
            this.ttiShopPhoto.setTvContentGravity(android.view.Gravity.RIGHT);
            this.ttiShopPhoto.setTvTitleText(ttiShopPhoto.getResources().getString(R.string.shop_photo));
        }
        // Text and colour of one row come from separate bits, so a change to mColorHandId (bit
        // 0x80000) recolours boundView10 without resetting its hand-held ID text.
        if ((dirtyFlags & 0x3000100L) != 0) {

            this.boundView10.setTvContentText(modelMTxtHandId);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.boundView16.setTvContentText(modelMTxtOtherInfo);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            this.boundView15.setTvContentText(modelMTxtGroupPhoto);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            this.boundView10.setTvContentColor(modelMColorHandId);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            this.boundView9.setTvContentColor(modelMColorSetllement);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            this.boundView15.setTvContentColor(modelMColorGroupPhoto);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.boundView16.setTvContentColor(modelMColorOtherInfo);
        }
        // Click listener for the icon of the simple-name entry; a null model or an unset field
        // passes null.
        if ((dirtyFlags & 0x3000001L) != 0) {

            this.teiSimpleName.setImgClick(modelOnClickListener);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            this.ttiShopPhoto.setTvContentText(modelMTxtShopPhoto);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            // ttiPersonInfo shows the legal-info colour here and the legal-info text further down,
            // under bits 0x4 and 0x2000.
            this.ttiPersonInfo.setTvContentColor(modelMColorLegalInfo);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            // shopPhotoTcv takes the ID card text here and the ID card colour just below, under
            // bits 0x100000 and 0x800.
            this.shopPhotoTcv.setTvContentText(modelMTxtIdCard);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.shopPhotoTcv.setTvContentColor(modelMColorIdCard);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            // ttiShopPhoto's colour comes from mColorShopPhoto (bit 0x400), its text from
            // mTxtShopPhoto (bit 0x8).
            this.ttiShopPhoto.setTvContentColor(modelMColorShopPhoto);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            this.ttiPersonInfo.setTvContentText(modelMTxtLegalInfo);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.ttiIndustry.setTvContentText(modelMTxtIndustry);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.ttiIndustry.setTvContentColor(modelMColorIndustry);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            // ttiAddr takes the address text under bit 0x20000 and its colour under bit 0x80.
            this.ttiAddr.setTvContentText(modelMTxtShopAddr);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            this.ttiAddr.setTvContentColor(modelMColorShopAddr);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            // boundView9 takes the settlement text here; its colour came from mColorSetllement
            // under bit 0x40000.
            this.boundView9.setTvContentText(modelMTxtSetllement);
        }
        // The toolbar's own bindings run last on every pass, whatever bits were set, which is how
        // a change that only set the toolbar bit 0x20 gets carried out.
        executeBindingsOn(tb);
    }
    /* flag mapping
        flag 0 (0x1L): model.onClickListener
        flag 1 (0x2L): model.mIsBaseInfoVisible
        flag 2 (0x4L): model.mColorLegalInfo
        flag 3 (0x8L): model.mTxtShopPhoto
        flag 4 (0x10L): model.mIsOtherInfoVisible
        flag 5 (0x20L): tb
        flag 6 (0x40L): model.mColorOtherInfo
        flag 7 (0x80L): model.mColorShopAddr
        flag 8 (0x100L): model.mTxtHandId
        flag 9 (0x200L): model.mTxtBaseInfoTip
        flag 10 (0x400L): model.mColorShopPhoto
        flag 11 (0x800L): model.mColorIdCard
        flag 12 (0x1000L): model.mTxtIndustry
        flag 13 (0x2000L): model.mTxtLegalInfo
        flag 14 (0x4000L): model.mColorIndustry
        flag 15 (0x8000L): model.mColorGroupPhoto
        flag 16 (0x10000L): model.mTxtSetllement
        flag 17 (0x20000L): model.mTxtShopAddr
        flag 18 (0x40000L): model.mColorSetllement
        flag 19 (0x80000L): model.mColorHandId
        flag 20 (0x100000L): model.mTxtIdCard
        flag 21 (0x200000L): model.mTxtOtherInfoTip
        flag 22 (0x400000L): model.mTxtGroupPhoto
        flag 23 (0x800000L): model.mTxtOtherInfo
        flag 24 (0x1000000L): model
        flag 25 (0x2000000L): null
    flag mapping end*/
}
