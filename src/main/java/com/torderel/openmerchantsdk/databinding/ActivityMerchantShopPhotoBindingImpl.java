/*
 * Binds the shop-photo screen to a ShopPhotoActivity (act) and a MerchantShopPhotoViewModel
 * (model) using a dirty-bit cycle. Setters and observable callbacks OR bits into mDirtyFlags,
 * requestRebind schedules executeBindings, and that pass recomputes only the groups whose bits are
 * set. Local ids 0 to 2 watch model.pic, tb and act.mIsBigPic, which here is an ObservableBoolean.
 * The ImageView at index 4 shows model.pic, is visible only while act.mIsBigPic is true and sends
 * clicks to act's cancle method. The rows at indexes 1 to 3 pass fixed sample drawables to
 * act.toBigPic.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityMerchantShopPhotoBindingImpl extends ActivityMerchantShopPhotoBinding implements com.torderel.openmerchantsdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The view_toolbar include inside the root lands at 5, while
        // rl_add_shop_photo (6) and photo_rv (7) are located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_add_shop_photo, 6);
        sViewsWithIds.put(R.id.photo_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created on the first rebind that has a non-null act, then reused and pointed at each new
     * act.
     */
    private OnClickListenerImpl mActCancleAndroidViewViewOnClickListener;

    public ActivityMerchantShopPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantShopPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6 and 5 fill the public fields declared by ActivityMerchantShopPhotoBinding,
        // and the 3 reserves local ids 0 to 2 for the observables in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 3);
        // The callbacks map to source ids as follows: mCallback5 is id 1, mCallback6 is id 2 and
        // mCallback7 is id 3. They are attached to rows 1, 2 and 3 respectively.
        mCallback5 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.torderel.openmerchantsdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x29, 0x34, 0x30 and 0x20), so a
                // full invalidation redoes all groups.
                mDirtyFlags = 0x20L;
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
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids change nothing and return false; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With only 0x8 set, the next pass reruns the 0x29 block for model.pic. It skips the act
     * groups (0x34 and 0x30) and the row listeners (0x20).
     */
    public void setModel(@Nullable com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * 0x10 falls in both 0x34 and 0x30, so a new act refreshes both the close listener and the
     * visibility taken from its mIsBigPic.
     */
    public void setAct(@Nullable com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to a bit: slot 0 is model.pic (0x1), slot 1 is tb (0x2) and slot 2 is
        // act.mIsBigPic (0x4). Only BR._all notifications set the bit, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPic((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 2 :
                return onChangeActMIsBigPic((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPic(android.databinding.ObservableField<android.graphics.drawable.Drawable> ModelPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActMIsBigPic(android.databinding.ObservableBoolean ActMIsBigPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes made while the views
            // are being updated leave their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelPic = null;
        com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity act = mAct;
        android.graphics.drawable.Drawable modelPicGet = null;
        com.torderel.openmerchantsdk.viewmodel.MerchantShopPhotoViewModel model = mModel;
        android.databinding.ObservableBoolean actMIsBigPic = null;
        OnClickListenerImpl actCancleAndroidViewViewOnClickListener = null;
        // A null act or a null mIsBigPic leaves this false, so the ImageView ends up GONE.
        // Likewise, a null model or pic leaves the drawable null, which clears the image.
        boolean actMIsBigPicGet = false;
        int actMIsBigPicViewVISIBLEViewGONE = 0;

        // Mask 0x29 combines model.pic (0x1), model (0x8) and full invalidation (0x20).
        if ((dirtyFlags & 0x29L) != 0) {


                if (model != null) {
                    // read model.pic
                    modelPic = model.pic;
                }
                // Registering the current pic under slot 0 routes its change notifications to
                // onFieldChange slot 0, which sets 0x1.
                updateRegistration(0, modelPic);


                if (modelPic != null) {
                    // read model.pic.get()
                    modelPicGet = modelPic.get();
                }
        }
        // Mask 0x34 covers act.mIsBigPic, act and full invalidation. The nested 0x30 test leaves
        // the close listener alone when only mIsBigPic changed (0x4), because the listener depends
        // on act alone.
        if ((dirtyFlags & 0x34L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (act != null) {
                    // read act::cancle
                    if (mActCancleAndroidViewViewOnClickListener == null) {
                        mActCancleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    actCancleAndroidViewViewOnClickListener = mActCancleAndroidViewViewOnClickListener.setValue(act);
                }
            }

                if (act != null) {
                    // read act.mIsBigPic
                    actMIsBigPic = act.mIsBigPic;
                }
                // Slot 2 now tracks this act's ObservableBoolean, so its notifications set 0x4. A
                // pass with only that bit updates just the visibility, because 0x4 is outside
                // 0x29, 0x30 and 0x20.
                updateRegistration(2, actMIsBigPic);


                if (actMIsBigPic != null) {
                    // read act.mIsBigPic.get()
                    actMIsBigPicGet = actMIsBigPic.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(actMIsBigPicGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read act.mIsBigPic.get() ? View.VISIBLE : View.GONE
            actMIsBigPicViewVISIBLEViewGONE = ((actMIsBigPicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The row listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setOnClickListener(actCancleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, modelPicGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(actMIsBigPicViewVISIBLEViewGONE);
        }
        // The toolbar binding runs last, whichever local bits were set.
        executeBindingsOn(tb);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act != null
        boolean actJavaLangObjectNull1 = false;
        // act != null
        boolean actJavaLangObjectNull2 = false;
        // act
        com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity act = mAct;



        // Ids 1 to 3 come from the callbacks on rows 1 to 3 and select
        // icn_sample_photo_of_shop_door, icn_sample_photo_of_shop and
        // icn_sample_photo_checkout_counter. Each drawable is loaded through that row's resources
        // and passed to act.toBigPic. Nothing happens without an act or for any other id.
        switch(sourceId) {
            case 1: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.toBigPic(getDrawableFromResource(mboundView1, R.drawable.icn_sample_photo_of_shop_door));
                }
                break;
            }
            case 2: {
                actJavaLangObjectNull1 = (act) != (null);
                if (actJavaLangObjectNull1) {



                    act.toBigPic(getDrawableFromResource(mboundView2, R.drawable.icn_sample_photo_of_shop));
                }
                break;
            }
            case 3: {
                actJavaLangObjectNull2 = (act) != (null);
                if (actJavaLangObjectNull2) {



                    act.toBigPic(getDrawableFromResource(mboundView3, R.drawable.icn_sample_photo_checkout_counter));
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity value;
        /**
         * Given null, this returns null so that no listener would be attached. Otherwise it
         * returns this same instance, pointing at the new activity.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.activity.subpage.ShopPhotoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the activity's cancle method.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model.pic
        0x2L: tb
        0x4L: act.mIsBigPic
        0x8L: model
        0x10L: act
        0x20L: invalidate all
        0x40L / 0x80L: act.mIsBigPic.get() false / true
    */
}
