/*
 * Connects a CardCrop to its layout by assigning the required clipImageLayout view to the
 * fragment's field. unbind clears it, and a second call throws.
 */
package com.selnevan.library.ui.card;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.ui.card.widget.ClipImageLayout;

public class CardCrop_ViewBinding implements Unbinder {
    private CardCrop target;

    public CardCrop_ViewBinding(CardCrop target, View source) {
        this.target = target;

        // The lookup throws if the view is absent or of another type.
        target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
    }

    @Override
    public void unbind() {
        CardCrop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClipImageLayout = null;
    }
}
