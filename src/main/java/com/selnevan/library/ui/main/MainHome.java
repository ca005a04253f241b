/*
 * Home-screen fragment that loads index data for the current phone and uses it to fill a name
 * label, a banner, an icon grid and four fixed category tiles, while the card image animates.
 * Clicks on the banner, grid items and tiles all go to processBannerClick, which may ask for
 * confirmation before handing the link to AppUtil. Depending on the index response it opens a
 * login or join dialog, and that dialog's callbacks post back to the server. requestData runs once
 * the views are set up and again on every AGENT_AUTH bus event. The card animator is kept in a
 * field so that a reload or view teardown can cancel it.
 */
package com.selnevan.library.ui.main;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.AnimatorUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.BannerInfo;
import com.selnevan.library.http.resp.AgentBindResp;
import com.selnevan.library.http.resp.AgentLoginResp;
import com.selnevan.library.http.resp.CardCheckResp;
import com.selnevan.library.http.resp.IndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.AppUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.widget.CustomBannerHolder2;

import java.util.Map;

/**
 * 首页
 */
public class MainHome extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener,
        OnBannerClickListener {
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.bannerView)
    Banner bannerView;
    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.imgCard)
    ImageView imgCard;
    @BindView(R2.id.appContainer)
    LinearLayout appContainer;
    @BindView(R2.id.appRecycler)
    RecyclerView appRecycler;

    /**
     * Backs the four-column grid; the same instance lasts across reloads, and setNewData replaces
     * its list.
     */
    private final AppAdapter appAdapter = new AppAdapter();
    /**
     * Set only by a successful index load; onBannerClick indexes its banner list by position.
     */
    private IndexResp mIndexResp;
    /**
     * Holds whichever login or join dialog was shown most recently; the request callbacks update
     * or dismiss the dialog through this field.
     */
    private BaseCircleDialog mDialog;
    private ObjectAnimator mCardAnimator;
    /**
     * Shared by the four category tiles; each tile finds its BannerInfo in the view tag that
     * requestData sets.
     */
    private View.OnClickListener mAppClickListener = v -> {
        BannerInfo info = (BannerInfo) v.getTag();
        processBannerClick(info);
    };

    @Override
    protected int getLayoutId() {
        return R.layout.main_home;
    }

    @Override
    protected void initView() {
        super.initView();
        bannerView.setOnBannerClickListener(this);
        appRecycler.setLayoutManager(new GridLayoutManager(getCtx(), 4));
        appRecycler.setAdapter(appAdapter);
        // Nested scrolling is off so the grid moves with its scrolling parent instead of scrolling
        // on its own.
        appRecycler.setNestedScrollingEnabled(false);
        appAdapter.setOnItemClickListener(this);

        // The first load runs only after the views are bound, because the success callback writes
        // into them.
        requestData();
    }

    @OnClick(R2.id.imgCard)
    public void onImgClick() {
        // Checks the card status for the current phone: 1 asks for real-name verification and, on
        // confirm, opens the agent auth page with id "card"; 2 opens the card image page; 3 opens
        // the card page in dark style; any other status does nothing.
        Map<String, Object> body = new ArrayMap<>();
        body.put("phone", AppContext.getPhone());
        Map<String, Object> map = HttpUtil.getTeamMap("card_check", body);
        request(RestClient.getTeamService().getCardCheck(map), new RestSubscriberListener<CardCheckResp>() {
            @Override
            public void onSuccess(CardCheckResp result) {
                switch (result.status) {
                    case 1: //未认证
                        DialogUtil.confirm(getCtx(), "此功能仅对实名认证用户开放，请您先进行实名认证", "立即认证", "暂不认证", (dialog, which) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "card");
                            PageUtil.gotoPage(getCtx(), PageEnum.AGENT_AUTH, bundle);
                        });
                        break;
                    case 2:
                        gotoPage(PageEnum.CARD_IMAGE);
                        break;
                    case 3:
                        PageUtil.gotoDarkPage(getCtx(), PageEnum.CARD_MY, null);
                        break;
                }
            }
        });
    }

    @Subscribe(tags = {@Tag("AGENT_AUTH")})
    public void onAgentAuthEvent(String value) {
        // The event value is ignored; any AGENT_AUTH post triggers a full reload.
        requestData();
    }

    private void requestData() {
        Map<String, Object> body = new ArrayMap<>();
        body.put("phone", AppContext.getPhone());
        Map<String, Object> map = HttpUtil.getRequestMap("index", body);
        requestStill(RestClient.getUserService().getIndex(map), new RestSubscriberListener<IndexResp>() {
            @Override
            public void onSuccess(IndexResp result) {
                Logger.w("获取首页数据成功");
                // The root stays hidden until the first successful load.
                root.setVisibility(View.VISIBLE);
                if (mCardAnimator != null) {
                    // Cancelling the previous animator first keeps reloads from stacking several
                    // infinite animations on the same view.
                    mCardAnimator.cancel();
                }
                ObjectAnimator animator = AnimatorUtil.tada(imgCard, 1.0f);
                mCardAnimator = animator;
                // The animation repeats forever. A reload cancels the previous animator before
                // starting a new one, and the view teardown cancels the current one.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                AnimatorUtil.resetDurationScale();
                animator.start();
                mIndexResp = result;
                String name = result.username;
                // A null or empty username is replaced by a placeholder string, and that shown
                // value is also cached under "name".
                if (TextUtils.isEmpty(name)) {
                    name = getString(R.string.name_none);
                }
                txtName.setText(name);
                AppCache.getInstance().put("name", name);
                // isBoxer is tested first, so a response that matches both checks shows only the
                // login dialog.
                if (result.isBoxer()) {
                    showLoginDialog(result.boss_name, result.boss_phone);
                } else if (result.isRsder()) {
                    showJoinDialog();
                }
                appAdapter.setNewData(result.icon);
                bannerView.setPages(result.banner, CustomBannerHolder2::new);
                ImageUtil.startBanner(bannerView);
                // Publishes the unread count on the "NOTICE_COUNT" bus tag for other screens to
                // pick up.
                RxBus.get().post("NOTICE_COUNT", result.unread_num);
                // The tiles are filled only when exactly four apps come back; otherwise they keep
                // their earlier content, though everything above has already been applied.
                if (result.app.size() != 4) {
                    return;
                }
                for (int i = 0; i < 4; i++) {
                    BannerInfo info = result.app.get(i);
                    // For example, i = 0 gives "category1", which resolves the ids category1Title,
                    // category1Image and the tile itself, category1.
                    String tag = "category" + (i + 1);
                    ((TextView) appContainer.findViewById(ResUtil.getId(tag + "Title"))).setText(info.title);
                    ImageUtil.display((ImageView) appContainer.findViewById(ResUtil.getId(tag + "Image")), info.image);
                    View parent = appContainer.findViewById(ResUtil.getId(tag));
                    parent.setTag(info);
                    parent.setOnClickListener(mAppClickListener);
                }
            }
        });
    }

    public void showLoginDialog(String name, String phone) {
        // The dialog is prefilled with the boss name and phone; the password entered there is
        // passed to requestLogin.
        mDialog = LoginDialog.getInstance(this::requestLogin);
        ((LoginDialog) mDialog).setDefault(name, phone);
        mDialog.show(getFragmentManager(), "login");
    }

    private void requestLogin(String pwd) {
        Map<String, Object> body = new ArrayMap<>();
        body.put("phone", AppContext.getPhone());
        body.put("password", pwd);
        Map<String, Object> map = HttpUtil.getRequestMap("box_login", body);
        request(RestClient.getUserService().agentLogin(map), new RestSubscriberListener<AgentLoginResp>() {
            @Override
            public void onSuccess(AgentLoginResp result) {
                AppContext.toast("绑定推荐人成功");
                // Dismisses whatever mDialog holds at response time.
                mDialog.dismissAllowingStateLoss();
            }
        });
    }

    public void showJoinDialog() {
        mDialog = JoinDialog.getInstance(this::requestBoss);
        mDialog.show(getFragmentManager(), "join");
    }

    /**
     * code 1 confirms the binding by adding bind=1; any other code is a lookup whose success shows
     * the boss name and enables the apply button. For example, code 0 sends only phone and
     * boss_phone and updates the dialog, while code 1 shows a toast and closes it.
     */
    private void requestBoss(String bossPhone, final int code) {
        Map<String, Object> body = new ArrayMap<>();
        body.put("phone", AppContext.getPhone());
        body.put("boss_phone", bossPhone);
        if (code == 1) {
            body.put("bind", 1);
        }
        Map<String, Object> map = HttpUtil.getRequestMap("bind", body);
        request(RestClient.getUserService().bind(map), new RestSubscriberListener<AgentBindResp>() {
            @Override
            public void onSuccess(AgentBindResp result) {
                if (code != 1) {
                    // The dialog view is null while the dialog isn't attached, so the lookup
                    // result is then dropped.
                    if (mDialog.getView() != null) {
                        TextView txtBoss = mDialog.getView().findViewById(R.id.txtBoss);
                        txtBoss.setVisibility(View.VISIBLE);
                        mDialog.getView().findViewById(R.id.btnApply).setEnabled(true);
                        SpannableStringBuilder sb = new SpannableStringBuilder();
                        sb.append("系统检测到, 您想绑定的推荐人是 ");
                        // The boss name is appended in the primary color after the fixed prompt
                        // text.
                        sb.append(ResUtil.getColor(result.boss_name, R.color.colorPrimary));
                        txtBoss.setText(sb);
                    }
                } else {
                    AppContext.toast("绑定推荐人成功");
                    mDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play runs only between onStart and onStop, so it pauses while the fragment
        // is not visible.
        bannerView.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super stops the infinite animation on the view being torn down;
        // clearing the field lets the next load start fresh.
        if (mCardAnimator != null) {
            mCardAnimator.cancel();
            mCardAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onBannerClick(int position) {
        // position indexes the same banner list that was passed to setPages.
        processBannerClick(mIndexResp.banner.get(position));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        processBannerClick(appAdapter.getItem(position));
    }

    private void processBannerClick(final BannerInfo info) {
        // A null info is ignored.
        if (info != null) {
            Logger.w("bannerInfo: " + info.toString());
            // The certification link is matched case-insensitively and opens only after the user
            // confirms; every other link opens directly.
            if (info.param.equalsIgnoreCase("app://my/certification")) {
                DialogUtil.confirm(getCtx(), "此功能仅对实名认证用户开放，请您先进行实名认证", "立即认证", "暂不认证", (dialog, which) -> {
                    openApp(info.param, info.title);
                });
            } else {
                openApp(info.param, info.title);
            }
        }
    }

    public void openApp(String param, String title) {
        AppUtil.openAPP(getCtx(), param, title);
    }

    /**
     * Binds the title and image of each grid cell, using the main_apps_holder layout.
     */
    public class AppAdapter extends BaseQuickAdapter<BannerInfo, BaseViewHolder> {

        private AppAdapter() {
            super(R.layout.main_apps_holder);
        }

        @Override
        protected void convert(BaseViewHolder holder, BannerInfo item) {
            holder.setText(R.id.appTitle, item.title);
            ImageUtil.display((ImageView) holder.getView(R.id.appImage), item.image);
        }
    }
}
