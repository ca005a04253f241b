/*
 * Renders one banner page as a single image. createView inflates the item layout and keeps its
 * ImageView. onBind then loads into that view the image of a BannerInfo or of a
 * BannerEntity.BannerInfo, or passes the item itself unchanged. Because the ImageView is held in a
 * field, each holder instance serves one created view, and onBind must follow createView.
 */
package com.selnevan.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.selnevan.base.R;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.http.entity.BannerEntity;
import com.selnevan.library.http.entity.BannerInfo;

public class CustomBannerHolder implements BannerViewHolder<Object> {
    protected ImageView imageView;
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        imageView = view.findViewById(R.id.img);
        return view;
    }

    @Override
    public void onBind(Context context, int i, Object item) {
        if (item instanceof BannerInfo) {
            ImageUtil.display(imageView, ((BannerInfo) item).image);
        } else if(item instanceof BannerEntity.BannerInfo){
            ImageUtil.display(imageView, ((BannerEntity.BannerInfo) item).getImage());
        } else {
            ImageUtil.display(imageView, item);
        }
    }
}
