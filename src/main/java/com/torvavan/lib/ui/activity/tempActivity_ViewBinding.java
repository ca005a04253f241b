/*
 * Binds the rec_v RecyclerView into tempActivity and clears it on unbind. The one-argument
 * constructor searches under the activity window's decor view.
 */
package com.torvavan.lib.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class tempActivity_ViewBinding implements Unbinder {
    private tempActivity target;

    public tempActivity_ViewBinding(tempActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public tempActivity_ViewBinding(tempActivity target, View source) {
        this.target = target;

        target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        tempActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of nulling twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_v = null;
    }
}
