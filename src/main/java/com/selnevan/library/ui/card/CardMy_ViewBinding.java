/*
 * Connects a CardMy to its layout. The constructor assigns the required name, QR text, QR image
 * and background row views to the fragment's fields, and sends clicks on btnShare and btnPreview
 * to onShare and onPreview. unbind clears those fields and listeners once, and a second call
 * throws IllegalStateException.
 */
package com.selnevan.library.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class CardMy_ViewBinding implements Unbinder {
    private CardMy target;

    /**
     * The button views are not fragment fields, so they are kept here for unbind to remove their
     * listeners.
     */
    private View btnShareView;
    private View btnPreviewView;

    public CardMy_ViewBinding(final CardMy target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtQr = Utils.findRequiredViewAsType(source, R.id.txtQr, "field 'txtQr'", TextView.class);
        target.imgQr = Utils.findRequiredViewAsType(source, R.id.imgQr, "field 'imgQr'", ImageView.class);
        target.rowBg = Utils.findRequiredViewAsType(source, R.id.rowBg, "field 'rowBg'", RelativeLayout.class);
        View view;
        // findRequiredView throws if the layout lacks the button, so both listeners are set once
        // construction returns.
        view = Utils.findRequiredView(source, R.id.btnShare, "method 'onShare'");
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPreview, "method 'onPreview'");
        btnPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPreview();
            }
        });
    }

    @Override
    public void unbind() {
        CardMy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check instead of touching a
        // released fragment.
        this.target = null;

        target.txtName = null;
        target.txtQr = null;
        target.imgQr = null;
        target.rowBg = null;

        btnShareView.setOnClickListener(null);
        btnShareView = null;
        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
    }
}
