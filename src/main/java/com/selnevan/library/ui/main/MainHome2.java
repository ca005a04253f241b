/*
 * Builds the home screen from a single index request: it fills a name label, an app grid, two
 * banner carousels and three groups of tiles, then wires every click to one shared handler.
 * requestData runs from initView and again on the "AGENT_AUTH" bus event, and its success callback
 * stores the response in mIndexResp, which the banner clicks and the "MAIN_APP" event read. Banner
 * positions index topBanners and centerBanners, which are replaced in the same step that hands
 * them to each carousel. The login and join dialogs share mDialog, and each request callback acts
 * on whichever dialog was shown last.
 */
package com.selnevan.library.ui.main;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.Const;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.BannerInfo;
import com.selnevan.library.http.resp.AgentBindResp;
import com.selnevan.library.http.resp.AgentLoginResp;
import com.selnevan.library.http.resp.CardCheckResp;
import com.selnevan.library.http.resp.IndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.main.adapter.AppAdapter;
import com.selnevan.library.util.AppUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.widget.CustomBannerHolder2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for both the app grid (via BaseQuickAdapter) and the top banner (via
 * OnBannerClickListener); the second banner uses its own lambda.
 */
public class MainHome2 extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener,
        OnBannerClickListener {

    @BindView(R.id.imgCard)
    ImageView imgCard;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.bannerView)
    Banner bannerView;
    @BindView(R.id.appContainer)
    LinearLayout appContainer;
    @BindView(R.id.appRecycler)
    RecyclerView appRecycler;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.txtBannerTitle)
    TextView txtBannerTitle;
    @BindView(R.id.txtBannerSubTitle)
    TextView txtBannerSubTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rowPiece)
    LinearLayout rowPiece;
    @BindView(R.id.rowBottomTitle)
    LinearLayout rowBottomTitle;
    @BindView(R.id.bottomContainer)
    RelativeLayout bottomContainer;

    /**
     * Hold the lists last passed to bannerView and banner2, so a banner position indexes them.
     */
    private List<BannerInfo> topBanners = new ArrayList<>();
    private List<BannerInfo> centerBanners = new ArrayList<>();
    /**
     * Backs appRecycler; it holds at most eight entries, the last of which may be the synthetic
     * "more" tile.
     */
    private final AppAdapter appAdapter = new AppAdapter();

    /**
     * Holds the most recently shown login or join dialog; the request callbacks dismiss or update
     * this reference, not a dialog captured at show time.
     */
    private BaseCircleDialog mDialog;
    /**
     * Stays null until the first index request succeeds, so banner clicks and the "MAIN_APP" event
     * do nothing before then.
     */
    private IndexResp mIndexResp;

    @Override
    protected int getLayoutId() {
        return R.layout.main_home2;
    }

    @Override
    protected void initView() {
        super.initView();

        // The top banner reports clicks to onBannerClick below.
        bannerView.setOnBannerClickListener(this);
        // Positions match centerBanners, which is the list passed to banner2.setPages.
        banner2.setOnBannerClickListener(position -> {
            if (mIndexResp != null) {
                processBannerClick(centerBanners.get(position));
            }
        });
        // Lays the app tiles out four per row, so the truncated list of eight fills exactly two
        // rows.
        appRecycler.setLayoutManager(new GridLayoutManager(getCtx(), 4));
        appRecycler.setAdapter(appAdapter);
        // Turns off nested scrolling so the grid does not scroll separately inside its parent.
        appRecycler.setNestedScrollingEnabled(false);

        appAdapter.setOnItemClickListener(this);
        // Loads data only after the listeners and adapter are in place, so the success callback
        // can fill views that are already configured.
        requestData();
    }

    @OnClick(R.id.imgCard)
    public void onImgClick() {
        // Sends the user's phone through HttpUtil.getTeamMap under "card_check", so the request is
        // routed to the team service rather than the user service.
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getTeamMap("card_check", map);
        request(RestClient.getTeamService().getCardCheck(map), new RestSubscriberListener<CardCheckResp>() {
            @Override
            public void onSuccess(CardCheckResp data) {
                // Branches on the card status; status 1 asks for identity verification and, on
                // confirm, opens AGENT_AUTH with id "card".
                switch (data.status) {
                    case 1:// 未实名认证
                        DialogUtil.confirm(getCtx(), "此功能仅对实名认证用户开放，请您先进行实名认证",
                                "立即认证", "暂不认证", (dialog, which) -> {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "card");
                                    PageUtil.gotoPage(getCtx(), PageEnum.AGENT_AUTH, bundle);
                                });
                        break;
                    // Status 2 opens CARD_IMAGE, status 3 opens CARD_MY as a dark page, and any
                    // other status leaves the screen unchanged.
                    case 2:
                        gotoPage(PageEnum.CARD_IMAGE);
                        break;
                    case 3:
                        PageUtil.gotoDarkPage(getCtx(), PageEnum.CARD_MY, null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reloads the whole home screen when the "AGENT_AUTH" bus event arrives; the id payload is not
     * used.
     */
    @Subscribe(tags = {
            @Tag(value = "AGENT_AUTH")
    })
    public void onAgentAuthEvent(String id) {
        requestData();
    }

    /**
     * Fetches the index data for the current phone and, on success, rebuilds every section; each
     * call overwrites the values written by the previous one.
     */
    private void requestData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getRequestMap(getString(R.string.index), map);
        requestStill(RestClient.getUserService().getIndex(map), new RestSubscriberListener<IndexResp>() {
            @Override
            public void onSuccess(IndexResp data) {
                Logger.w("获取首页数据成功");
                // The root layout is made visible only once data has arrived.
                root.setVisibility(View.VISIBLE);
                // Publishes the shop address through the static Const.URL_SHOP field, so other
                // screens read whatever value the latest response held.
                Const.URL_SHOP = data.shop;
                mIndexResp = data;
                String name = data.username;
                // Substitutes a placeholder name when the response has none, and caches the shown
                // name under "name".
                if (TextUtils.isEmpty(name)) {
                    name = getString(R.string.name_none);
                }
                txtName.setText(name);
                AppCache.getInstance().put("name", name);

                // isBoxer takes precedence, so a user matching both checks only sees the login
                // dialog.
                if (data.isBoxer()) {
                    showLoginDialog(data.boss_name, data.boss_phone);
                } else if (data.isRsder()) {
                    showJoinDialog();
                }

                List<BannerInfo> app = data.app;
                // Lists longer than eight are cut to the first seven plus a "more" tile; for 12
                // apps the grid shows apps 0–6 and "more". The copy leaves data.app whole, so
                // onFinish still passes all 12 on.
                if (app.size() > 8) {
                    app = new ArrayList<>(app.subList(0, 7));
                    BannerInfo bannerInfo = new BannerInfo();
                    bannerInfo.title = "更多";
                    bannerInfo.resImage = R.mipmap.icon_app_more;
                    bannerInfo.param = "app://app/more";
                    app.add(bannerInfo);
                }
                appAdapter.setNewData(app);

                // A null list leaves the previous carousel and its list in place, so click
                // positions still match the pages on screen.
                if (data.top != null) {
                    topBanners = data.top;
                    bannerView.setPages(topBanners, CustomBannerHolder2::new);
                    ImageUtil.startBanner(bannerView);
                }

                if (data.banner != null) {
                    centerBanners = data.banner;
                    banner2.setPages(centerBanners, CustomBannerHolder2::new);
                    ImageUtil.startBanner(banner2);
                }

                // The counter is incremented inside the name expression, so item 0 maps to view
                // "rowApp1", item 1 to "rowApp2", and so on; the layout must provide a view for
                // every item.
                for (int i = 0, length = data.piece.size(); i < length; ) {
                    BannerInfo bannerInfo = data.piece.get(i);
                    String resName = "rowApp" + ++i;
                    LinearLayout row = rowPiece.findViewById(ResUtil.getId(resName));
                    ImageUtil.displayBg(row, bannerInfo.image);
                    // The clicked view carries its BannerInfo as a tag, which mAppClickListener
                    // reads back.
                    row.setTag(bannerInfo);
                    row.setOnClickListener(mAppClickListener);
                }

                // Sends the unread count over the bus under "NOTICE_COUNT" for any subscriber to
                // show.
                RxBus.get().post("NOTICE_COUNT", data.unread_num);

                // Same numbering as the piece loop: item 0 fills "category1Title",
                // "category1SubTitle", "category1Image" and the clickable "category1".
                for (int i = 0, length = data.tool.size(); i < length; ) {
                    BannerInfo bannerInfo = data.tool.get(i);
                    String resName = "category" + ++i;

                    TextView txtTitle = appContainer.findViewById(ResUtil.getId(resName + "Title"));
                    txtTitle.setText(bannerInfo.title);

                    TextView txtSubTitle = appContainer.findViewById(ResUtil.getId(resName + "SubTitle"));
                    // The subtitle view is optional, so a tile without one in the layout simply
                    // skips its description.
                    if (txtSubTitle != null) {
                        txtSubTitle.setText(bannerInfo.desc);
                    }

                    ImageView imageView = appContainer.findViewById(ResUtil.getId(resName + "Image"));
                    ImageUtil.display(imageView, bannerInfo.image);

                    View row = appContainer.findViewById(ResUtil.getId(resName));
                    row.setTag(bannerInfo);
                    row.setOnClickListener(mAppClickListener);
                }

                // The bottom section stays in its layout state unless at least one icon is
                // returned.
                if (data.icon != null && !data.icon.isEmpty()) {
                    rowBottomTitle.setVisibility(View.VISIBLE);
                    bottomContainer.setVisibility(View.VISIBLE);

                    // With one icon, the separator view is hidden.
                    if (data.icon.size() == 1) {
                        view.setVisibility(View.GONE);
                    }

                    for (int i = 0, length = data.icon.size(); i < length; ) {
                        BannerInfo bannerInfo = data.icon.get(i);
                        String resName = "tools" + ++i;

                        TextView txtTitle = bottomContainer.findViewById(ResUtil.getId(resName + "Title"));
                        txtTitle.setText(bannerInfo.title);

                        TextView txtSubTitle = bottomContainer.findViewById(ResUtil.getId(resName + "SubTitle"));
                        if (txtSubTitle != null) {
                            txtSubTitle.setText(bannerInfo.desc);
                        }

                        ImageView imageView = bottomContainer.findViewById(ResUtil.getId(resName + "Image"));
                        ImageUtil.display(imageView, bannerInfo.image);

                        // At this point i has already been incremented, so item 0 binds
                        // "rowTools1", matching the "tools1" views above.
                        View row = bottomContainer.findViewById(ResUtil.getId("rowTools" + i));
                        row.setTag(bannerInfo);
                        row.setOnClickListener(mAppClickListener);
                    }
                }
            }
        });
    }

    /**
     * Handles clicks on every tagged tile view by passing its BannerInfo to processBannerClick.
     */
    private final View.OnClickListener mAppClickListener = view -> {
        BannerInfo bannerInfo = (BannerInfo) view.getTag();
        processBannerClick(bannerInfo);
    };

    /**
     * On the "MAIN_APP" event, opens the full app list page with the untruncated app list; it does
     * nothing before the first response.
     */
    @Subscribe(tags = {
            @Tag(value = "MAIN_APP")
    })
    public void onFinish(String id) {
        Bundle bundle = new Bundle();
        if (mIndexResp != null) {
            bundle.putParcelableArrayList("list", mIndexResp.app);
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MAIN_APP, bundle);
        }
    }

    /**
     * Shows the login dialog prefilled with the referrer's name and phone, and sends the entered
     * password to requestLogin.
     */
    public void showLoginDialog(String bossName, String bossPhone) {
        mDialog = LoginDialog.getInstance(pwd -> requestLogin(pwd));
        ((LoginDialog) mDialog).setDefault(bossName, bossPhone);
        mDialog.show(getFragmentManager(), "login");
    }

    /**
     * Posts the password as "box_login"; on success it shows a toast and dismisses mDialog, even
     * if a newer dialog has replaced it.
     */
    private void requestLogin(String pwd) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("password", pwd);
        map = HttpUtil.getRequestMap(
                "box_login",
                map);
        request(RestClient.getUserService().agentLogin(map), new RestSubscriberListener<AgentLoginResp>() {
            @Override
            public void onSuccess(AgentLoginResp data) {
                AppContext.toast("绑定推荐人成功");
                mDialog.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Shows the join dialog, whose callback gives a referrer phone and a code for requestBoss.
     */
    public void showJoinDialog() {
        mDialog = JoinDialog.getInstance((bossPhone, code) -> requestBoss(bossPhone, code));
        mDialog.show(getFragmentManager(), "join");
    }

    /**
     * Works in two steps: without code 1 it only looks up the referrer, and with code 1 it adds
     * bind=1 to force the binding.
     */
    private void requestBoss(String bossPhone, int code) {
        Map<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("phone", AppContext.getPhone());
        requestMap.put("boss_phone", bossPhone);// 上级会员手机
        if (code == 1) {
            requestMap.put("bind", 1);//强制绑定
        }
        requestMap = HttpUtil.getRequestMap("bind", requestMap);
        request(RestClient.getUserService().bind(requestMap), new RestSubscriberListener<AgentBindResp>() {
            @Override
            public void onSuccess(AgentBindResp data) {
                // The look-up reply shows the referrer's name in colour and enables the apply
                // button; this needs the dialog's view to still exist.
                if (code != 1) {
                    if (mDialog.getView() != null) {
                        TextView txtBoss = mDialog.getView().findViewById(R.id.txtBoss);
                        txtBoss.setVisibility(View.VISIBLE);
                        (mDialog.getView().findViewById(R.id.btnApply)).setEnabled(true);

                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append("系统检测到, 您想绑定的推荐人是 ");
                        ssb.append(ResUtil.getColor(data.boss_name, R.color.colorPrimary));
                        txtBoss.setText(ssb);
                    }
                } else {
                    AppContext.toast("绑定推荐人成功");
                    mDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Banner auto-play runs only while the fragment is started, matching the stop in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        bannerView.startAutoPlay();
        banner2.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerView.stopAutoPlay();
        banner2.stopAutoPlay();
    }

    /**
     * Ignores clicks until data has loaded; the position indexes topBanners, which was set
     * together with the pages.
     */
    @Override
    public void onBannerClick(int position) {
        // Positions match topBanners, the list passed to bannerView.setPages.
        if (mIndexResp != null) {
            processBannerClick(topBanners.get(position));
        }
    }

    /**
     * The adapter position maps straight to the shown list, so the "more" tile is handled like any
     * other entry.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        processBannerClick(appAdapter.getItem(position));
    }

    /**
     * Every click path ends here; a null entry is ignored.
     */
    private void processBannerClick(BannerInfo bannerInfo) {
        if (null == bannerInfo) {
            return;
        }

        Logger.w("bannerInfo: " + bannerInfo.toString());

        // The certification address is compared without regard to case, and it first asks for
        // confirmation, then opens the same address as any other entry.
        if (bannerInfo.param.equalsIgnoreCase("app://my/certification")) {
            // 实名认证
            DialogUtil.confirm(getCtx(), "此功能仅对实名认证用户开放，请您先进行实名认证",
                    "立即认证", "暂不认证", (dialog, which) -> openApp(bannerInfo.param, bannerInfo.title));
        } else {
            openApp(bannerInfo.param, bannerInfo.title);
        }
    }

    /**
     * Passes the address and title to AppUtil.openAPP, which decides what screen or action to
     * launch.
     */
    public void openApp(String url, String title) {
        AppUtil.openAPP(getCtx(), url, title);
    }

}
