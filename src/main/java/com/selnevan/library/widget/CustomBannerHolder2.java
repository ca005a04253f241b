package com.selnevan.library.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnevan.library.R;
import com.selnevan.library.http.entity.BannerInfo;

/**
 * Banner page that shows a tile's image with its title over it, when it has one.
 */
public class CustomBannerHolder2 extends CustomBannerHolder {
    private TextView txtTitle;

    @Override
    public View createView(Context context) {
        View view = super.createView(context);
        txtTitle = view.findViewById(R.id.txtTitle);
        return view;
    }

    @Override
    public void onBind(Context context, int i, Object item) {
        super.onBind(context, i, item);
        if (txtTitle != null && item instanceof BannerInfo) {
            String title = ((BannerInfo) item).title;
            txtTitle.setText(title);
            txtTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
