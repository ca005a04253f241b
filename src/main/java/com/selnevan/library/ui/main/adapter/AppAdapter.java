/*
 * Fills main_apps_holder rows from BannerInfo items, putting the title in appTitle and a picture
 * in appImage.
 */
package com.selnevan.library.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.http.entity.BannerInfo;

public class AppAdapter extends BaseQuickAdapter<BannerInfo, BaseViewHolder> {

    public AppAdapter() {
        super(R.layout.main_apps_holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerInfo item) {
        helper.setText(R.id.appTitle, item.title);
        // A non-empty image string wins. When it is empty, the bundled resImage is shown instead,
        // both through ImageUtil.display.
        if(TextUtils.isEmpty(item.image)){
            ImageUtil.display((ImageView) helper.getView(R.id.appImage), item.resImage);
        } else {
            ImageUtil.display((ImageView) helper.getView(R.id.appImage), item.image);
        }
    }
}
