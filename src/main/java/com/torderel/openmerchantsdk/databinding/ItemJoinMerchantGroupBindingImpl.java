/*
 * Binds one merchant row: the model supplies the name and mobile text, and the activity's isSelect
 * observable picks the text colors and whether the image is shown. The setters set dirty bits and
 * request a rebind, and the registered isSelect observable sets its own bit through onFieldChange.
 * executeBindings then snapshots the mask and refreshes only the views whose bits are set. The
 * bits are 0x1 for an isSelect change, 0x2 for the model, 0x4 for the act and 0x8 for everything.
 */
package com.torderel.openmerchantsdk.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantgroup.GroupActivity;
import com.torderel.openmerchantsdk.model.GroupMerchantModel;

public class ItemJoinMerchantGroupBindingImpl extends ItemJoinMerchantGroupBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemJoinMerchantGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are returned: the root layout, the name text, the mobile text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJoinMerchantGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for the act.isSelect observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is included in both masks used by
                // executeBindings, 0xa and 0xd.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown BR id leaves both variables unchanged and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((GroupMerchantModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((GroupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GroupMerchantModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setAct(@Nullable GroupActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, act.isSelect, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActIsSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActIsSelect(android.databinding.ObservableField<java.lang.Boolean> ActIsSelect, int fieldId) {
        // Only whole-object notifications (BR._all) mark the row dirty; ObservableField.set
        // reports its change that way, so setting isSelect reaches this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String modelMerchantName = null;
        java.lang.String modelMobile = null;
        java.lang.Boolean actIsSelectGet = null;
        // Reading the fields once into locals keeps a pass consistent if a setter runs on another
        // thread in the meantime.
        com.torderel.openmerchantsdk.model.GroupMerchantModel model = mModel;
        int actIsSelectViewVISIBLEViewGONE = 0;
        com.torderel.openmerchantsdk.activity.merchantgroup.GroupActivity act = mAct;
        int actIsSelectNameColor = 0;
        android.databinding.ObservableField<java.lang.Boolean> actIsSelect = null;
        boolean actIsSelectGetBoolean = false;
        int actIsSelectMobileColor = 0;

        // 0xa is the model bit 0x2 plus the all bit 0x8, so a new model refreshes only the two
        // texts; with a null model both texts are set to null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.merchantName
                    modelMerchantName = model.getMerchantName();
                    // read model.mobile
                    modelMobile = model.getMobile();
                }
        }
        // 0xd covers the isSelect change 0x1, the act 0x4 and the all bit 0x8. For example, after
        // setAct the mask is 0x4, and 0x4 & 0xd = 0x4, so the selection is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (act != null) {
                    // read act.isSelect
                    actIsSelect = act.isSelect;
                }
                // Registered on each pass through this branch so that a replaced activity moves
                // the listener to the new observable; with a null act, the null registration drops
                // the old one.
                updateRegistration(0, actIsSelect);


                if (actIsSelect != null) {
                    // read act.isSelect.get()
                    actIsSelectGet = actIsSelect.get();
                }


                // read ViewDataBinding.safeUnbox(act.isSelect.get())
                actIsSelectGetBoolean = android.databinding.ViewDataBinding.safeUnbox(actIsSelectGet);
            // Bits 0x10 to 0x200 record which side of each conditional was taken; they go only
            // into the local copy, never into mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                // safeUnbox above turns a null Boolean into false, so a missing act or an unset
                // field takes the unselected branch.
                if(actIsSelectGetBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read act.isSelect.get() ? View.VISIBLE : View.GONE
                actIsSelectViewVISIBLEViewGONE = ((actIsSelectGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read act.isSelect.get() ? @color/orange_mcc : @color/gray_deep_text
                actIsSelectNameColor = ((actIsSelectGetBoolean) ? (getColorFromResource(mboundView1, R.color.orange_mcc)) : (getColorFromResource(mboundView1, R.color.gray_deep_text)));


                // read act.isSelect.get() ? @color/orange_mcc : @color/gray_tip_text
                actIsSelectMobileColor = ((actIsSelectGetBoolean) ? (getColorFromResource(mboundView2, R.color.orange_mcc)) : (getColorFromResource(mboundView2, R.color.gray_tip_text)));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // When selected, both texts use orange_mcc and the image is VISIBLE; otherwise the
            // name uses gray_deep_text, the mobile uses gray_tip_text and the image is GONE.
            this.mboundView1.setTextColor(actIsSelectNameColor);
            this.mboundView2.setTextColor(actIsSelectMobileColor);
            this.mboundView3.setVisibility(actIsSelectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter skips the update when the text is unchanged, so rebinding the same model
            // does not reset the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMerchantName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
