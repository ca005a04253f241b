/*
 * Wires CardWork's views to the layout. The constructor looks up the image and both buttons,
 * assigns them to the fragment's fields, and attaches click listeners that call onBuy and onSave.
 * It keeps the button views so that unbind can later detach the listeners and clear every field.
 */
package com.selnevan.library.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class CardWork_ViewBinding implements Unbinder {
    private CardWork target;

    private View view2131427403;
    private View view2131427426;

    public CardWork_ViewBinding(final CardWork target, View source) {
        this.target = target;

        View view;
        target.imgWorkCard = Utils.findRequiredViewAsType(source, R.id.imgWorkCard, "field 'imgWorkCard'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBuy'");
        target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", TextView.class);
        view2131427403 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuy();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onSave'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", TextView.class);
        view2131427426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSave();
            }
        });
    }

    @Override
    public void unbind() {
        CardWork target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgWorkCard = null;
        target.btnBuy = null;
        target.btnSave = null;

        // Removing the listeners stops the views from holding references back to the fragment.
        view2131427403.setOnClickListener(null);
        view2131427403 = null;
        view2131427426.setOnClickListener(null);
        view2131427426 = null;
    }
}
