/*
 * Compound view that shows a name and a date range, inflated from its own layout and bound with
 * ButterKnife.
 */
package com.selnevan.library.ui.elite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.library.R;
import com.selnevan.library.R2;

public class EliteNameView extends RelativeLayout {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtDate)
    TextView txtDate;

    public EliteNameView(Context context) {
        this(context, null);
    }

    public EliteNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EliteNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before binding, because binding looks the children up under this
        // view.
        inflate(context, R.layout.elite_view_name, this);
        ButterKnife.bind(this);
    }

    public void setData(String name, String start, String end) {
        txtName.setText(name);
        // Start and end are joined by 至 with no spaces; a null string concatenates as the text
        // null.
        txtDate.setText(start + "至" + end);
    }
}
