/*
 * Combines a label and an editable text field, inflated from a layout, into one compound view and
 * passes settings through to them. initView runs in the constructor and binds both child views, so
 * every setter and getter relies on the layout containing tv_des and et_content. Most methods
 * forward straight to the label or the field, and getEtContent hands out the field itself.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

public class TxEditTxCustomView extends RelativeLayout {
    private TextView mTvDes;
    private EditText mEtContent;

    public TxEditTxCustomView(Context context) {
        this(context, null);
    }

    public TxEditTxCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxEditTxCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views as children of this
        // RelativeLayout, and the lookups search that subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tx_edittx_custom, this);
        mTvDes = (TextView) view.findViewById(R.id.tv_des);
        mEtContent = (EditText) view.findViewById(R.id.et_content);
    }

    public void setTxDes(int resId) {
        mTvDes.setText(resId);
    }

    public void setTxDes(String str) {
        mTvDes.setText(str);
    }

    public void setTxColorDes(ColorStateList colorStateList) {
        mTvDes.setTextColor(colorStateList);
    }

    public void setTxColor(int color) {
        // Colors the editable field's text; the label's color is set through setTxColorDes.
        mEtContent.setTextColor(color);
    }

    public void setTxSizeDes(float size) {
        mTvDes.setTextSize(size);
    }

    public void setEtTxContent(int resId) {
        mEtContent.setText(resId);
    }

    public void setEtTxContent(String string) {
        mEtContent.setText(string);
    }

    public void setEtHintContent(int resId) {
        mEtContent.setHint(resId);
    }

    public void setEtHintContent(String str) {
        mEtContent.setHint(str);
    }

    public void setEtSizeContent(float size) {
        mEtContent.setTextSize(size);
    }

    public void setEtHintColor(ColorStateList colorStateList) {
        mEtContent.setHintTextColor(colorStateList);
    }

    public void setEtTxColorContent(ColorStateList colorStateList) {
        mEtContent.setTextColor(colorStateList);
    }

    public void setEtInputType(int inputType){
        mEtContent.setInputType(inputType);
    }

    public void setEtContentEnable(boolean enable){
        mEtContent.setEnabled(enable);
    }

    public void setTextChangeListener(TextWatcher textWatcher) {
        // Adds rather than replaces, so each call registers one more watcher on the field.
        mEtContent.addTextChangedListener(textWatcher);
    }

    public String getText() {
        // Leading and trailing whitespace is dropped, so text of only spaces reads as an empty
        // string.
        return mEtContent.getText().toString().trim();
    }

    public void setEtMaxLength(int length) {
        // Replaces every existing input filter with a single length limit; e.g. with 11, a twelfth
        // character is rejected.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public EditText getEtContent(){
        return mEtContent;
    }

    public void setEllipsizeEnd() {
        mEtContent.setEllipsize(TextUtils.TruncateAt.END);
    }

    public int getTxColor() {
        // Returns the color for the field's current state, while getTxColorStateList returns the
        // whole state list.
        return mEtContent.getCurrentTextColor();
    }

    public ColorStateList getTxColorStateList() {
        return mEtContent.getTextColors();
    }

    public int getSelect() {
        return mEtContent.getSelectionStart();
    }

    public void setSelect(int position) {
        // The position must lie within the current text length, or EditText throws
        // IndexOutOfBoundsException.
        mEtContent.setSelection(position);
    }

}
