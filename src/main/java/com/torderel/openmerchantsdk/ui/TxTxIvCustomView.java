/*
 * Combines a title, a content text and an image, inflated from a layout, into one FrameLayout and
 * forwards settings to each. The constructor calls initView, which subclasses may override to
 * inflate another layout as long as they assign all three protected fields. The methods are
 * grouped by the child they act on. The content text takes most options: text, hint, colors,
 * gravity, side drawables and line limits.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

public class TxTxIvCustomView extends FrameLayout {

    protected TextView mTvTitle;
    protected TextView mTvContent;
    protected ImageView mIvImg;

    public TxTxIvCustomView(Context context) {
        this(context, null);
    }

    public TxTxIvCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxTxIvCustomView(Context context, AttributeSet attr, int defAttr) {
        super(context, attr, defAttr);

        // Calling an overridable method here means an override runs before any subclass fields are
        // initialized.
        initView(context);

    }

    protected void initView(Context context) {
        // Inflating with this as root attaches the layout's views as children of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tx_tx_iv_custom, this);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mIvImg = (ImageView) view.findViewById(R.id.iv_img);
    }

    /*********************************************mTvContent 操作**************************************************/
    public void setTvContentSize(float size) {
        mTvContent.setTextSize(size);
    }

    public void setTvContentText(int text) {
        mTvContent.setText(text);
    }

    public void setTvContentText(String text) {
        mTvContent.setText(text);
    }

    public String getTvContentText() {
        // Surrounding whitespace is removed from the returned text.
        return mTvContent.getText().toString().trim();
    }

    public void setTvContentColor(ColorStateList colorStateList) {
        mTvContent.setTextColor(colorStateList);
    }

    public void setTvContentHint(String hint) {
        mTvContent.setHint(hint);
    }

    public String getTvContentHint() {
        // A hint must have been set first, since toString is called on the result of getHint.
        return mTvContent.getHint().toString().trim();
    }

    public void setTvContentHintColor(int color) {
        mTvContent.setHintTextColor(color);
    }

    //左侧drawable重新设置宽高
    public void setTvContentLeftDrawable(Drawable drawable) {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // intrinsic size first; passing null for the other sides clears any drawable set there
        // before.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvContent.setCompoundDrawables(drawable, null, null, null);
    }

    //右侧drawable重新设置宽高
    public void setTvContentRightDrawable(Drawable drawable) {
        // As with the left drawable, bounds come from the intrinsic size and the other three sides
        // are cleared, so left and right drawables cannot be shown together through these methods.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTvContent.setCompoundDrawables(null, null, drawable, null);
    }

    public void setTvContentGravity(int gravity) {
        mTvContent.setGravity(gravity);
    }

    /*************************************************mTvTitle操作**********************************************************/

    public void setTvTitleSize(float size) {
        mTvTitle.setTextSize(size);
    }

    public void setTvTitleText(int text) {
        mTvTitle.setText(text);
    }

    public void setTvTitleText(String text) {
        mTvTitle.setText(text);
    }

    public void setTvTitleColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /*************************************************mIvImg操作************************************************************/

    public void setImg(Drawable drawable) {
        mIvImg.setImageDrawable(drawable);
    }

    public void setImgClick(OnClickListener onClickListener) {
        mIvImg.setOnClickListener(onClickListener);
    }

    public void setImgVisible(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        mIvImg.setVisibility(visibility);
    }

    public void setSingleLine(boolean singleLine) {
        // Applies to the content text only, not the title.
        mTvContent.setSingleLine(singleLine);
    }

    public void setTextLines(int lines) {
        // Text past the line limit is cut and ends with an ellipsis; e.g. with 2 lines, text that
        // would run onto a third line stops at the end of the second with "…".
        mTvContent.setMaxLines(lines);
        mTvContent.setEllipsize(TextUtils.TruncateAt.END);
    }

}
