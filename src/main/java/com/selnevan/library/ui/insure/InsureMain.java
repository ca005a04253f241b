/*
 * Insurance home screen, with a banner carousel above a three-column grid of nine fixed entries
 * built from titles. initView wires the listeners, applies an optional title and fills the grid.
 * onResume fetches the banners and an unfinished count each time the screen resumes, and the count
 * becomes a badge on the first entry. onStart and onStop start and stop the carousel's auto play.
 * The banners field is shared state: it is set by the banner response and read when a banner is
 * tapped. Grid taps are routed by position, and the toolbar menu opens the help page.
 */
package com.selnevan.library.ui.insure;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.BadgeTextView;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.BannerEntity;
import com.selnevan.library.http.entity.InsureInfo;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.AppUtil;
import com.selnevan.library.widget.CustomBannerHolder2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InsureMain extends BaseRxFragment implements
        BaseQuickAdapter.OnItemClickListener, OnBannerClickListener {
    /**
     * Help page opened from the toolbar menu item.
     */
    private static final String HELP_INSURE = "https://im2.zhongan.io/zaim/?tenantID=YOUR_TENANT_ID&groupID=YOUR_GROUP_ID&themeID=020&noHeader=#/";
    @BindView(R2.id.bannerView)
    Banner bannerView;
    @BindView(R2.id.insureRecycler)
    RecyclerView insureRecycler;
    private final InsureAdapter insureAdapter = new InsureAdapter();
    /**
     * Order matters. An entry's index picks its icon name and its branch in onItemClick, and
     * titles[0] marks the entry that may show the badge.
     */
    private final String[] titles = {"待投保", "我的保单", "团队保单", "车险投保"
            , "地区优惠", "常见问题", "资料上传指引", "投保流程指引", "推广"};

    @Override
    protected int getLayoutId() {
        return R.layout.insure_home;
    }

    @Override
    protected void initView() {
        super.initView();
        bannerView.setOnBannerClickListener(this);
        // With three columns, the nine entries form three rows.
        insureRecycler.setLayoutManager(new GridLayoutManager(getCtx(), 3));
        insureRecycler.setAdapter(insureAdapter);
        insureAdapter.setOnItemClickListener(this);
        // The title argument is optional, and the title is only replaced when one is given.
        String title = getStringArgument("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        requestBanner();
    }

    private void initRecycler() {
        List<InsureInfo> data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            InsureInfo item = new InsureInfo();
            item.title = titles[i];
            // Icons are looked up by name from the index. For example, i = 0 gives "car1" and i =
            // 8 gives "car9".
            item.imageId = ResUtil.getMipmapId("car" + (i + 1));
            data.add(item);
        }
        insureAdapter.setNewData(data);
    }

    @Override
    public void onStart() {
        super.onStart();
        bannerView.startAutoPlay();
    }


    @Override
    public void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
    }

    /**
     * Banners from the latest response, and null until the first response arrives. onBannerClick
     * indexes into this list.
     */
    private List<BannerEntity.BannerInfo> banners;

    private void requestBanner() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("module", 3);
        map = HttpUtil.getInsureMap("insurance_banner", map);
        request(RestClient.getInsureService().getBanner(map), new RestSubscriberListener<DataResp<BannerEntity>>() {
            @Override
            public void onSuccess(DataResp<BannerEntity> resp) {
                // getItem(0) returns null when the grid has no data, and then the badge update is
                // skipped.
                InsureInfo item = insureAdapter.getItem(0);
                if (item != null) {
                    // The unfinished count arrives as a string. notifyItemChanged(0) rebinds only
                    // the first cell, so convert redraws its badge.
                    item.count = Integer.parseInt(resp.getData().getUnfinished());
                    insureAdapter.notifyItemChanged(0);
                }
                banners = resp.getData().getBanners();
                // The same list that onBannerClick indexes is handed to the carousel, with
                // CustomBannerHolder2's constructor as the page holder factory.
                bannerView.setPages(banners, CustomBannerHolder2::new);
                ImageUtil.startBanner(bannerView);
            }
        });
    }

    @Override
    public void onBannerClick(int position) {
        // position refers to the list given to setPages in the latest response.
        BannerEntity.BannerInfo banner = banners.get(position);

        AppUtil.openAPP(getCtx(), banner.getUrl(), "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry's title doubles as the page title in several branches.
        String title = titles[position];
        switch (position) {
            case 0:
                gotoPage(PageEnum.INSURE_UNFINISHED);
                break;
            case 1:
                gotoPage(PageEnum.INSURE_BILLS);
                break;
            case 2:
                gotoPage(PageEnum.INSURE_PAY_BILLS);
                break;
            case 3:
                PageUtil.gotoWebNavByRoute(getCtx(), title, "baobiao", "rsd");
                break;
            case 4:
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                PageUtil.gotoPage(getContext(), PageEnum.INSURE_PRICE, bundle);
                break;
            case 5:
                PageUtil.gotoWebWithNav(getCtx(), title, "http://kf.support.example/hc/kb/section/1053059/");
                break;
            case 6:
                PageUtil.gotoWebWithNav(getCtx(), title, "http://kf.support.example/hc/kb/article/1143157/");
                break;
            case 7:
                PageUtil.gotoWebWithNav(getCtx(), title, "http://kf.support.example/hc/kb/article/1143172/");
                break;
            case 8:
                PageUtil.gotoWebNavByRoute(getCtx(), "推广", "baobiao/expand", "rsd", 3);
                break;
        }

    }

    /**
     * Grid adapter that shows a title, an icon and, for the first entry only, a badge with the
     * unfinished count.
     */
    private class InsureAdapter extends BaseQuickAdapter<InsureInfo, BaseViewHolder> {

        private InsureAdapter() {
            super(R.layout.insuer_main_holder);
        }

        @Override
        protected void convert(BaseViewHolder helper, InsureInfo item) {
            helper.setText(R.id.appTitle, item.title);
            ImageUtil.display((ImageView) helper.getView(R.id.appImage), item.imageId);
            // Only item 0 ever gets a count, set in requestBanner. A count of 0 or less hides the
            // badge, and a positive count shows it only on the entry titled titles[0].
            if (item.count > 0) {
                if (item.title.equals(titles[0])) {
                    BadgeTextView txtBadge = helper.getView(R.id.txtBadge);
                    txtBadge.setBadgeCount(item.count);
                    helper.setVisible(R.id.txtBadge, true);

                }
            } else {
                helper.setVisible(R.id.txtBadge, false);
            }
        }

    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_insure_main;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_insure) {
            PageUtil.gotoWebWithNav(getCtx(),
                    "保险客服", HELP_INSURE);
        }
        // Always defers to the superclass so that other menu items keep their default handling.
        return super.onOptionsItemSelected(item);
    }
}
