/*
 * Binds the shop-address screen to a ShopAddressViewModel: a root LinearLayout holds an included
 * toolbar binding, an address view showing the address text and its color, and a detail view
 * showing the editable detail address, its color, a hint and a text watcher. Each observed
 * view-model field sets its own bit in mDirtyFlags when it changes, setViewModel sets a bit shared
 * by every field, and invalidateAll sets one more bit that also covers the resource strings.
 * executeBindings takes and clears the flags under the object lock, re-reads and re-registers the
 * marked fields, pushes their values into the views, and then runs the toolbar's bindings.
 */
package com.torderel.openmerchantsdk.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class ActivityShopAddressBindingImpl extends ActivityShopAddressBinding {

    /**
     * Describes the one included layout: view_toolbar sits inside the root at index 0, and its
     * binding lands in slot 3 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every mapped view is either bound or
     * included.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;

    static {
        // Size 4 matches the slots mapBindings fills: 0 root, 1 ttiAddress, 2 tetDetailAddress, 3
        // toolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.torderel.openmerchantsdk.R.layout.view_toolbar});
        sViewsWithIds = null;
    }

    public ActivityShopAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 4-element array by slot; the private
        // constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Starts at -1, with every bit set, so the first executeBindings updates everything; the bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    private ActivityShopAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) bindings[3]
            , (com.torderel.openmerchantsdk.ui.TxEditTxCustomView) bindings[2]
            , (com.torderel.openmerchantsdk.ui.TxTxIvCustomView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tetDetailAddress.setTag(null);
        this.ttiAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 appears in every field mask (0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0), so this one bit makes the next pass re-read every view-model field
                // and reapply the resource strings.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or if the toolbar has work of its own.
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
     * Returns true only for BR.viewModel and false for any other id, so generic callers can tell
     * whether this layout uses the variable; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.torderel.openmerchantsdk.viewmodel.ShopAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.torderel.openmerchantsdk.viewmodel.ShopAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so a new view model causes all five fields to be
            // re-read and re-registered against the new object.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the toolbar and 1 to 5 are the
        // view-model fields. A true return means a bit was marked and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.torderel.openmerchantsdk.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListener((android.databinding.ObservableField<android.text.TextWatcher>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddressColor((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
            case 5 :
                return onChangeViewModelDetailColor((android.databinding.ObservableField<android.content.res.ColorStateList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.torderel.openmerchantsdk.databinding.ViewToolbarBinding TbObj, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListener(android.databinding.ObservableField<android.text.TextWatcher> ViewModelListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailAddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressColor(android.databinding.ObservableField<android.content.res.ColorStateList> ViewModelAddressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailColor(android.databinding.ObservableField<android.content.res.ColorStateList> ViewModelDetailColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressGet = null;
        android.databinding.ObservableField<android.text.TextWatcher> viewModelListener = null;
        java.lang.String viewModelDetailAddressGet = null;
        com.torderel.openmerchantsdk.viewmodel.ShopAddressViewModel viewModel = mViewModel;
        android.content.res.ColorStateList viewModelDetailColorGet = null;
        android.content.res.ColorStateList viewModelAddressColorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        android.text.TextWatcher viewModelListenerGet = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> viewModelDetailColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        android.databinding.ObservableField<android.content.res.ColorStateList> viewModelAddressColor = null;

        // 0xfe is every bit except 0x1, the toolbar bit, so a change in the toolbar alone skips
        // all view-model reads.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0xc2 combines the address bit 0x2 with 0x40 and 0x80. For example, if only
            // detailAddress changed, dirtyFlags is 0x8, this block is skipped and only the 0xc8
            // block runs.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                // Points local field 1 at the current observable, which is null when there is no
                // view model, so later set() calls reach onChangeViewModelAddress.
                updateRegistration(1, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listener
                    viewModelListener = viewModel.listener;
                }
                updateRegistration(2, viewModelListener);
                if (viewModelListener != null) {
                    // read viewModel.listener.get()
                    viewModelListenerGet = viewModelListener.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailAddress
                    viewModelDetailAddress = viewModel.detailAddress;
                }
                updateRegistration(3, viewModelDetailAddress);
                if (viewModelDetailAddress != null) {
                    // read viewModel.detailAddress.get()
                    viewModelDetailAddressGet = viewModelDetailAddress.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressColor
                    viewModelAddressColor = viewModel.addressColor;
                }
                updateRegistration(4, viewModelAddressColor);
                if (viewModelAddressColor != null) {
                    // read viewModel.addressColor.get()
                    viewModelAddressColorGet = viewModelAddressColor.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailColor
                    viewModelDetailColor = viewModel.detailColor;
                }
                updateRegistration(5, viewModelDetailColor);
                if (viewModelDetailColor != null) {
                    // read viewModel.detailColor.get()
                    viewModelDetailColorGet = viewModelDetailColor.get();
                }
            }
        }
        // 0x80 comes only from the initial -1 or from invalidateAll, so the fixed labels and hint
        // are set on a full rebind but not on field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tetDetailAddress.setTxDes(tetDetailAddress.getResources().getString(R.string.addr_detail));
            this.tetDetailAddress.setEtHintContent(tetDetailAddress.getResources().getString(R.string.hint_addr_detail));
            this.ttiAddress.setTvTitleText(ttiAddress.getResources().getString(R.string.addr));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // When the view model or its field is null, null is passed straight to the view.
            this.tetDetailAddress.setEtTxContent(viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tetDetailAddress.setEtTxColorContent(viewModelDetailColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Installs whatever TextWatcher the view model's listener field holds, including null.
            this.tetDetailAddress.setTextChangeListener(viewModelListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ttiAddress.setTvContentText(viewModelAddressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.ttiAddress.setTvContentColor(viewModelAddressColorGet);
        }
        // The toolbar's own pending bindings run after this layout's views are updated.
        executeBindingsOn(tb);
    }
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.listener
        flag 3 (0x8L): viewModel.detailAddress
        flag 4 (0x10L): viewModel.addressColor
        flag 5 (0x20L): viewModel.detailColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
