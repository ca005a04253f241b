/*
 * Gives the same title, content and image view as its parent, built from a different layout by
 * overriding the hook that the parent constructor calls.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

public class TxTxIvBottomLineView extends TxTxIvCustomView {

    public TxTxIvBottomLineView(Context context) {
        super(context);
    }

    public TxTxIvBottomLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TxTxIvBottomLineView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
    }

    @Override
    protected void initView(Context context) {
        // Runs from the parent constructor before this class's own constructor body, so it may use
        // only the inherited fields, and the layout must use the same three ids.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tx_tx_iv_bottom_line, this);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvContent = (TextView) view.findViewById(R.id.tv_content);
        mIvImg = (ImageView) view.findViewById(R.id.iv_img);
    }
}
