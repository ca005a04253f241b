/*
 * A header strip inflated from a layout, with an icon, a tip line and a description line. Each
 * setter passes its value straight to the matching child view.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

/**
 * 类描述:页面最上层的引导 带有icon tip des
 */
public class NavigateView extends LinearLayout {

    ImageView mIvIcon;
    TextView mTvTip;
    TextView mTvContent;

    /**
     * Only the attribute constructor exists, so the view is built from XML layouts, and new
     * NavigateView(context) alone does not compile.
     */
    public NavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Because this view is the root, the returned view is this, and the lookups search its new
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_nagigate, this);
        mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
        mTvTip = (TextView) view.findViewById(R.id.tv_tip);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
    }

    public void setIcn(int resId) {
        mIvIcon.setImageResource(resId);
    }

    public void setIcn(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    public void setTip(CharSequence text) {
        mTvTip.setText(text);
    }

    public void setTip(int resId) {
        // The resource id is passed to TextView.setText(int), which resolves the string itself.
        mTvTip.setText(resId);
    }

    public void setDes(CharSequence text) {
        mTvContent.setText(text);
    }
}
