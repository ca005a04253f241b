/*
 * Binds EliteNameView's two text fields to their children by id and clears them again on unbind.
 */
package com.selnevan.library.ui.elite.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class EliteNameView_ViewBinding implements Unbinder {
    private EliteNameView target;

    /**
     * Uses the view itself as the search root, since its children were inflated into it.
     */
    @UiThread
    public EliteNameView_ViewBinding(EliteNameView target) {
        this(target, target);
    }

    @UiThread
    public EliteNameView_ViewBinding(EliteNameView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView, and names the field in the
        // message.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView
                .class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EliteNameView target = this.target;
        // A second unbind is rejected, and nulling target before the fields is what makes this
        // check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtDate = null;
    }
}
