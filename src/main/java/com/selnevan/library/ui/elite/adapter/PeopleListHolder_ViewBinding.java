/*
 * Assigns PeopleListHolder's name and date fields from the row's views by id and clears them again
 * in unbind. unbind may run only once; a second call throws.
 */
package com.selnevan.library.ui.elite.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class PeopleListHolder_ViewBinding implements Unbinder {
    private PeopleListHolder target;

    public PeopleListHolder_ViewBinding(PeopleListHolder target, View source) {
        this.target = target;

        // Throws if either id is missing from the row or refers to a view that is not a TextView.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    }

    @Override
    public void unbind() {
        PeopleListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtDate = null;
    }
}
