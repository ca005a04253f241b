/*
 * Implements the upload-progress binding, which watches the view model's process value and writes
 * it as a percentage into a text view and into the progress bar. Setters and observable callbacks
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later swaps
 * the mask to zero, recomputes only when a relevant bit is set, and then flushes the included
 * toolbar binding. The toolbar is observed local field 0 and model.process is local field 1.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityUploadMerchantInfoBindingImpl extends ActivityUploadMerchantInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 is the root, 1 the progress bar, 2 the percentage text, 3 the
        // included view_toolbar placed under slot 0, and 4 the tv_tip view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView mboundView2;

    public ActivityUploadMerchantInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUploadMerchantInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit, and it falls inside the 0x16 mask, so the next
                // executeBindings recomputes the percentage.
                mDirtyFlags = 0x10L;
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
        // A dirty toolbar counts as pending even when this binding's own mask is clear.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torderel.openmerchantsdk.viewmodel.UploadViewModel) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.activity.UploadActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other variable id, so the caller knows that id does not belong
            // to this layout.
            return variableSet;
    }

    public void setModel(com.torderel.openmerchantsdk.viewmodel.UploadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model, for example flags 0x4 & 0x16 = 0x4, which is nonzero, so
            // the process value is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the activity: no bit is set, no rebind is requested, and executeBindings never
     * reads mAct.
     */
    public void setAct(com.torderel.openmerchantsdk.activity.UploadActivity Act) {
        this.mAct = Act;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelProcess((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding Tb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a toolbar change, and it lies outside 0x16, so only
                    // executeBindingsOn(tb) reacts to it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProcess(android.databinding.ObservableInt ModelProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is set when the observed process value changes, so the next pass
                    // reads it again.
                    mDirtyFlags |= 0x2L;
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
        java.lang.String modelProcessJavaLangStringPercent = null;
        int modelProcessGet = 0;
        com.torderel.openmerchantsdk.viewmodel.UploadViewModel model = mModel;
        android.databinding.ObservableInt modelProcess = null;

        // Mask 0x16 covers bits 0x2, 0x4 and 0x10. With a null model or a null process,
        // modelProcessGet stays 0 and the text becomes "0%". With process 42 the text becomes
        // "42%" and the bar shows 42.
        if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.process
                    modelProcess = model.process;
                }
                // Moves local field 1 onto the current process object, or clears it when that
                // object is null, so a later change reaches onChangeModelProcess.
                updateRegistration(1, modelProcess);


                if (modelProcess != null) {
                    // read model.process.get()
                    modelProcessGet = modelProcess.get();
                }


                // read (model.process.get()) + ("%")
                modelProcessJavaLangStringPercent = (modelProcessGet) + ("%");
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelProcessJavaLangStringPercent);
            this.pb.setProgress(modelProcessGet);
        }
        // The toolbar's pending bindings run on every pass, after this layout's own bindings.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
