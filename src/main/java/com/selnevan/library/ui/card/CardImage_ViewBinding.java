/*
 * Connects a CardImage to its layout. It assigns the required imgAvatar view and routes clicks on
 * btnLocal and btnCamera to the single onClick method, passing the clicked view so onClick can
 * branch on its id. unbind clears the field and both listeners, and a second call throws.
 */
package com.selnevan.library.ui.card;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class CardImage_ViewBinding implements Unbinder {
    private CardImage target;

    /**
     * Kept so unbind can detach each listener; both are required views, so they stay non-null
     * until unbind.
     */
    private View btnLocalView;
    private View btnCameraView;

    public CardImage_ViewBinding(final CardImage target, View source) {
        this.target = target;

        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnLocal, "method 'onClick'");
        btnLocalView = view;
        // The debouncing listener suppresses a second click that arrives before the first is
        // handled, so a double tap does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCamera, "method 'onClick'");
        btnCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardImage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;

        btnLocalView.setOnClickListener(null);
        btnLocalView = null;
        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
    }
}
