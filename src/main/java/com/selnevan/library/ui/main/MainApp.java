/*
 * Shows a four-column grid of app entries passed in through the fragment arguments, and opens the
 * entry the user taps. initView wires the RecyclerView to the AppAdapter, reads the "list"
 * parcelable array from the arguments, drops the first entry titled "更多" and hands the rest to the
 * adapter. onItemClick then looks the entry up by its adapter position.
 */
package com.selnevan.library.ui.main;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.http.entity.BannerInfo;
import com.selnevan.library.ui.main.adapter.AppAdapter;
import com.selnevan.library.util.AppUtil;

import java.util.ArrayList;

public class MainApp extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private final AppAdapter appAdapter = new AppAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.main_app;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerView.setLayoutManager(new GridLayoutManager(getCtx(), 4));
        recyclerView.setAdapter(appAdapter);
        // Nested scrolling is turned off so that this grid's scrolling is not passed to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        appAdapter.setOnItemClickListener(this);

        Bundle bundle = getArguments();
        if (null != bundle) {
            ArrayList<BannerInfo> arrayList = bundle.getParcelableArrayList("list");
            for (BannerInfo bannerInfo : arrayList) {
                if (bannerInfo.title.equals("更多")) {
                    // Only the first "更多" entry is removed. The break right after remove is
                    // required, because continuing the for-each over an ArrayList after a removal
                    // would throw ConcurrentModificationException.
                    arrayList.remove(bannerInfo);
                    break;
                }
            }
            appAdapter.setNewData(arrayList);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final BannerInfo info = appAdapter.getItem(position);
        // AppUtil.openAPP receives the tapped entry's param and title, and a null item is ignored.
        if (null != info) {
            AppUtil.openAPP(getCtx(), info.param, info.title);
        }
    }
}
