/*
 * Base for Glide custom targets with no view. The clear callback does nothing, so subclasses only
 * handle the delivered resource. Width and height, when given, set the requested size.
 */
package com.selnevan.base.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

public abstract class GlideTarget<T> extends CustomTarget<T> {

    public GlideTarget() {
    }

    public GlideTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
