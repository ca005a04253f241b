// Stand-in for the WeBank OCR SDK's RoundImageView (com.webank.mbank.ocr.ui.component): a plain ImageView.
package com.webank.mbank.ocr.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
