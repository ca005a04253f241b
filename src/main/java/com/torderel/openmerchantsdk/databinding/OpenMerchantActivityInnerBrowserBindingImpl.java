/*
 * Concrete binding for the inner browser layout: it resolves its views once, then wires the back
 * and close icons to the bound BrowserActivity. Its state is a dirty-flag bitmask guarded by
 * synchronized(this): setAct sets bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears the mask, then installs the click
 * listeners, or removes them when the activity is null. It reuses one listener object per icon
 * across rebinds.
 */
package com.torderel.openmerchantsdk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torderel.openmerchantsdk.BR;
import com.torderel.openmerchantsdk.R;

public class OpenMerchantActivityInnerBrowserBindingImpl extends OpenMerchantActivityInnerBrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each mapped to its slot in the bindings
        // array: toolbar 3, title 4, web_view 5. Slots 0 to 2 (the root and the two icons) are
        // filled by mapBindings from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // listeners
    private OnClickListenerImpl mActWebViewCloseAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, together with the close listener above; each is created on the
     * first rebind that has a non-null activity and is retargeted on later rebinds instead of
     * being reallocated.
     */
    private OnClickListenerImpl1 mActWebViewBackAndroidViewViewOnClickListener;

    public OpenMerchantActivityInnerBrowserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OpenMerchantActivityInnerBrowserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (com.torderel.openmerchantsdk.webview.CustomWebView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then tags
        // the root with this binding so bind() can find it again.
        this.back.setTag(null);
        this.close.setTag(null);
        this.rlRootContainer.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so the listeners are applied even if setAct is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 on its own already makes every step in
                // executeBindings run.
                mDirtyFlags = 0x2L;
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

    /**
     * Only the act variable is known: its id returns true after setAct, and any other id returns
     * false and changes nothing. A value of another type for act throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.torderel.openmerchantsdk.webview.BrowserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.torderel.openmerchantsdk.webview.BrowserActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // Marks only the act bit; the listeners change later, when the rebind scheduled by
            // requestRebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    /**
     * Reading and clearing the mask under the lock means a setAct that arrives during this pass
     * sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl mActWebViewCloseAndroidViewViewO = null;
        OnClickListenerImpl1 mActWebViewBackAndroidViewViewO = null;
        com.torderel.openmerchantsdk.webview.BrowserActivity Act = mAct;

        // 0x3 covers both the act bit and the invalidateAll bit; for example, the first pass with
        // mask 0x2 still wires the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                // When Act is null both locals stay null, so the setOnClickListener calls below
                // detach any earlier listeners.
                if (Act != null) {
                    if (mActWebViewCloseAndroidViewViewOnClickListener == null) {
                        mActWebViewCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mActWebViewCloseAndroidViewViewO = mActWebViewCloseAndroidViewViewOnClickListener.setValue(Act);
                    if (mActWebViewBackAndroidViewViewOnClickListener == null) {
                        mActWebViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    mActWebViewBackAndroidViewViewO = mActWebViewBackAndroidViewViewOnClickListener.setValue(Act);

                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(mActWebViewBackAndroidViewViewO);
            this.close.setOnClickListener(mActWebViewCloseAndroidViewViewO);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.webview.BrowserActivity value;
        /**
         * Returns null for a null activity, so the caller passes null to setOnClickListener;
         * otherwise returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.torderel.openmerchantsdk.webview.BrowserActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the activity's close handler; OnClickListenerImpl1 does
            // the same for the back handler.
            value.webViewClose(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.torderel.openmerchantsdk.webview.BrowserActivity value;
        public OnClickListenerImpl1 setValue(com.torderel.openmerchantsdk.webview.BrowserActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.webViewBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
