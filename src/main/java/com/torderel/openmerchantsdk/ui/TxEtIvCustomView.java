/*
 * Combines a label, an editable field and a clickable image, inflated from a layout, into one
 * compound view and forwards settings to them. initView binds the three child views in the
 * constructor, so every method relies on the layout holding tv_des, et_status and iv_img. Text set
 * through the String setter leaves the cursor at its end. Focus listeners registered on this view
 * end up on the field rather than on the container.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

public class TxEtIvCustomView extends RelativeLayout {

    private TextView mTvDes;
    private EditText mEtStatus;
    private ImageView mIvImg;

    public TxEtIvCustomView(Context context) {
        this(context, null);
    }

    public TxEtIvCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxEtIvCustomView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);

        initView(context);

    }

    private void initView(Context context) {
        // Inflating with this as root makes the layout's views children of this RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tx_et_iv_custom, this);
        mTvDes = (TextView) view.findViewById(R.id.tv_des);
        mEtStatus = (EditText) view.findViewById(R.id.et_status);
        mIvImg = (ImageView) view.findViewById(R.id.iv_img);
    }

    public void setTxDes(String txDes) {

        mTvDes.setText(txDes);
    }

    public void setTxDes(int txDes) {
        mTvDes.setText(txDes);
    }

    public void setTvDesSize(float size) {
        mTvDes.setTextSize(size);
    }

    public void setTvDesColor(int color) {
        mTvDes.setTextColor(color);
    }

    public void setEtStatus(String et) {
        mEtStatus.setText(et);
        // Puts the cursor after the new text, e.g. "abc" leaves it at 3; null or empty text puts
        // it at 0.
        mEtStatus.setSelection(TextUtils.isEmpty(et) ? 0 : mEtStatus.getText().length());
    }

    public String getEtStatus() {
        return mEtStatus.getText().toString().trim();
    }

    public void setEtStatus(int et) {
        // Unlike the String overload, this one leaves the cursor wherever EditText puts it after
        // setText.
        mEtStatus.setText(et);
    }

    public void setEtStatusHint(String et) {
        mEtStatus.setHint(et);
    }

    public void setEtStatusHint(int et) {
        mEtStatus.setHint(et);
    }

    public void setEtStatusSize(float size) {
        mEtStatus.setTextSize(size);
    }

    public void setEtStatusColor(int color) {
        mEtStatus.setTextColor(color);
    }

    public void setEtStatusColor(ColorStateList colorStateList){
        mEtStatus.setTextColor(colorStateList);
    }

    public void setEtStatusHintColor(int color){
        mEtStatus.setHintTextColor(color);
    }

    public void setImg(Drawable drawable) {
        mIvImg.setImageDrawable(drawable);
    }

    public void setImgClick(OnClickListener onClickListener) {
        mIvImg.setOnClickListener(onClickListener);
    }

    public void setTextChangeListener(TextWatcher textChangeListener) {
        // Both this and addTextChangeListener add another watcher; neither removes earlier ones.
        mEtStatus.addTextChangedListener(textChangeListener);
    }

    public void setEtMaxLength(int length) {
        // Replaces any existing filters with a single length limit.
        mEtStatus.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void addTextChangeListener(TextWatcher textChangeListener) {
        mEtStatus.addTextChangedListener(textChangeListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Forwards to the field instead of calling super, so the container keeps no focus listener
        // and callers learn about the field's focus.
        mEtStatus.setOnFocusChangeListener(onFocusChangeListener);
    }

    public int getEtColor() {
        // Returns the field's color for its current state; getEtColorStateList gives the full
        // list.
        return mEtStatus.getCurrentTextColor();
    }

    public ColorStateList getEtColorStateList() {
        return mEtStatus.getTextColors();
    }

}
