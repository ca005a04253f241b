/*
 * Binds ImageDialog's image view and close button by id. Image taps go to onImgClick and close
 * taps go to onClick, through listeners that ignore rapid repeat clicks. unbind clears the image
 * field and both listeners, and may run only once.
 */
package com.selnevan.library.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ImageDialog_ViewBinding implements Unbinder {
    private ImageDialog target;

    private View imgUrlView;
    private View imgCloseView;

    public ImageDialog_ViewBinding(final ImageDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the imgUrl field and its click handler; a missing view makes the
        // lookup throw with this description.
        view = Utils.findRequiredView(source, R.id.imgUrl, "field 'imgUrl' and method 'onImgClick'");
        target.imgUrl = Utils.castView(view, R.id.imgUrl, "field 'imgUrl'", ImageView.class);
        imgUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgClick();
            }
        });
        // The close button has no field in the dialog, so only this binding keeps it, for unbind.
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClick'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImageDialog target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUrl = null;

        imgUrlView.setOnClickListener(null);
        imgUrlView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
