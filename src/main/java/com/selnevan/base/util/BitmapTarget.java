/*
 * Base for Glide view targets whose load-failed and resource-cleared callbacks do nothing, so
 * subclasses only handle the delivered resource. Nothing touches the view on clear, so it keeps
 * its last content.
 */
package com.selnevan.base.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;

public abstract class BitmapTarget<T extends View, Z> extends CustomViewTarget<T, Z> {
    public BitmapTarget(T view) {
        super(view);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {

    }
}
