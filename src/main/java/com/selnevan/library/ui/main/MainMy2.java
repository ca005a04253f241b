/*
 * Fragment for the "my" tab: it shows the user's name, level, verification badge, avatar, balance
 * and profit, and three grids of entries that all report clicks to this fragment's onItemClick.
 * initView reads cached permission flags, wires the adapters and picks which warehouse the
 * repository row shows, then calls requestData. That request's callback fills money and profit,
 * the badge, the boxer flag and the avatar, and then builds the box grid. onResume redraws the
 * balance and asks for unfinished orders of the current warehouse. requestUnfinish keeps a flag
 * per warehouse, so the repository toggle can show the marker at once before its fresh request
 * answers.
 */
package com.selnevan.library.ui.main;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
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
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.GridDividerDecoration2;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.CardCheckResp;
import com.selnevan.library.http.resp.TeamVerifyResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.main.adapter.MyAdapter;
import com.selnevan.library.ui.main.entity.MyEntity;
import com.selnevan.library.util.IntentHelper;
import com.selnevan.library.util.KFUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the click listener for all three grids; onItemClick routes on the item's title text,
 * so titles must stay unique across the grids.
 */
public class MainMy2 extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {
    //我的Item
    public final List<MyEntity> ITEMS = new ArrayList<>();

    /**
     * Each constant is both the label built into a MyEntity and the case label in onItemClick, so
     * the text shown and the routing match stay in step.
     */
    private static final String title1 = "信用卡推广";
    private static final String title2 = "积分推广";
    private static final String title3 = "车险推广";
    private static final String title4 = "APP推广";
    private static final String title5 = "我的钱包";
    private static final String title6 = "我的名片";
    private static final String title7 = "专属客服";
    private static final String title8 = "在线留言";

    private static final String title9 = "我的工牌";
    private static final String title10 = "我的训练营";
    private static final String title11 = "仓库管理";

    private static final String title12 = "环迅仓管";

    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtLevel)
    TextView txtLevel;
    @BindView(R.id.txtProfit)
    TextView txtProfit;
    @BindView(R.id.txtLeft)
    TextView txtLeft;
    @BindView(R.id.imgEye)
    ImageView imgEye;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolRecycler)
    RecyclerView toolRecycler;

    @BindView(R.id.rowBox)
    LinearLayout rowBox;
    @BindView(R.id.boxRecycler)
    RecyclerView boxRecycler;
    @BindView(R.id.txtAuth)
    TextView txtAuth;

    @BindView(R.id.txtRepo)
    TextView txtRepo;
    @BindView(R.id.rowRepo)
    LinearLayout rowRepo;
    @BindView(R.id.txtReverse)
    TextView txtReverse;
    @BindView(R.id.imgUnFinish)
    ImageView imgUnFinish;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    /**
     * Two instances of the same inner adapter; the tool grid and the box grid differ only in the
     * data given to them.
     */
    private BoxAdapter boxAdapter = new BoxAdapter();
    private BoxAdapter toolAdapter = new BoxAdapter();

    /**
     * Stays null until the first successful requestData; showMoney formats whatever is held at
     * that moment.
     */
    private String money;
    private String profit;
    private boolean isShowMoney; //是否显示余额、收益
    private boolean isValid;
    private boolean isBoxer;
    private boolean hasCaptain; //是否是队长
    private boolean hasBoxRepo; //是否有盒子仓库
    private boolean hasHxRepo; //是否有环迅仓库
    //当前是哪个仓库
    private int mRepo;

    /**
     * Cached per warehouse so onReverseClicked can set the marker immediately, before
     * requestUnfinish returns for the newly chosen warehouse.
     */
    private boolean isBoxUnfinish;  //盒子是否有未完成订单
    private boolean isHxUnfinish;  //环迅是否有未完成订单

    private String mAvatar;

    /**
     * Default badge styling, taken from the layout so the verified look can be restored after the
     * gray unverified style was applied.
     */
    private Drawable authBg;
    private ColorStateList authColor;

    @Override
    protected int getLayoutId() {
        return R.layout.main_my2;
    }

    @Override
    protected void initView() {
        super.initView();
        txtName.setText(AppContext.getName());
        // The guard keeps the first captured styling if initView runs again, so a badge already
        // turned gray is not taken as the default.
        if (authColor == null) {
            authBg = txtAuth.getBackground();
            authColor = txtAuth.getTextColors();
        }

        initItems();

        initRecycler();
        initToolRecycler();

        initBoxRecycler();

        // Any nonzero cached "captain" value counts as captain and adds the training-camp entry in
        // updateBoxRecycler.
        hasCaptain = AppCache.getInstance().getInt("captain") != 0;
        //盒子仓库权限为2或3时显示
        int auth = AppCache.getInstance().getInt("auth");
        if (auth == 2 || auth == 3) {
            hasBoxRepo = true;
            mRepo = REPO_BOX;
            rowRepo.setVisibility(View.VISIBLE);
            ImageUtil.displayBg(txtRepo, R.mipmap.my_repo_box);
        }

        int hxAuth = AppCache.getInstance().getInt("hx_auth");
        // The hx check runs after the box check, so with both permissions mRepo ends as REPO_HX
        // and the row first shows the hx warehouse.
        if (hxAuth == 2 ||
                hxAuth == 3) {
            hasHxRepo = true;

            mRepo = REPO_HX;
            ImageUtil.displayBg(txtRepo, R.mipmap.my_repo_hx);
            rowRepo.setVisibility(View.VISIBLE);
        }
        // Switching between warehouses is offered only when both permissions are present;
        // otherwise the row stays fixed on the single one.
        if (hasBoxRepo && hasHxRepo) {
            txtReverse.setVisibility(View.VISIBLE);
            txtRepo.setEnabled(true);
        }
        // Runs last because the callbacks call updateBoxRecycler, which reads the permission flags
        // set above.
        requestData();
    }

    /**
     * mRepo values: 0 means no repository row (no permission), REPO_BOX and REPO_HX select which
     * warehouse the row and its buttons target.
     */
    private static final int REPO_BOX = 1;
    private static final int REPO_HX = 2;

    /**
     * 每次回到页面刷新余额显示和未完成订单标记
     */
    @Override
    public void onResume() {
        super.onResume();
        showMoney();
        // With mRepo 0 the repository row is hidden, so no unfinished-order request is made.
        if (mRepo != 0) {
            requestUnfinish(isHxRepo());
        }
    }

    /**
     * Nested scrolling is turned off here and in the other two grids, and every grid has four
     * columns.
     */
    private void initToolRecycler() {
        toolRecycler.setNestedScrollingEnabled(false);
        toolRecycler.setLayoutManager(new GridLayoutManager(getCtx(), 4));
        toolRecycler.addItemDecoration(new GridDividerDecoration2(getCtx()));
        toolRecycler.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(this);
    }

    private void initBoxRecycler() {
        boxRecycler.setNestedScrollingEnabled(false);
        boxRecycler.setLayoutManager(new GridLayoutManager(getCtx(), 4));
        boxRecycler.addItemDecoration(new GridDividerDecoration2(getCtx()));
        boxRecycler.setAdapter(boxAdapter);

        boxAdapter.setOnItemClickListener(this);
    }

    private void initRecycler() {
        recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getCtx(), 4);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridDividerDecoration2(getCtx()));
        MyAdapter adapter = new MyAdapter(ITEMS);
        recyclerView.setAdapter(adapter);

        //标题行占满一整行
        adapter.setSpanSizeLookup((manager, pos) -> {
            // Positions 0, 5 and 10 span all four columns as header rows; with the list built in
            // initItems, position 0 ("推广专区") is the only one of these present.
            if (pos == 0 || pos == 5 || pos == 10) {
                return 4;
            }
            return 1;
        });

        adapter.setOnItemClickListener(this);
    }

    /**
     * ITEMS must be filled before initRecycler hands the list to MyAdapter; the tool grid gets
     * wallet and card always, and service and message only when CommonUtil.isRsdApp() is true.
     */
    private void initItems() {
        ITEMS.add(new MyEntity("推广专区", "推广好友赚奖励"));
        ITEMS.add(new MyEntity(title1, R.mipmap.my_icon1, 0));
        ITEMS.add(new MyEntity(title2, R.mipmap.my_icon2, 1));
        ITEMS.add(new MyEntity(title3, R.mipmap.my_icon3, 2));
        ITEMS.add(new MyEntity(title4, R.mipmap.my_icon4, 3));

        toolAdapter.addData(new MyEntity(title5, R.mipmap.my_icon5, 4));
        toolAdapter.addData(new MyEntity(title6, R.mipmap.my_icon6, 5));
        if (CommonUtil.isRsdApp()) {
            toolAdapter.addData(new MyEntity(title7, R.mipmap.my_icon7, 6));
            toolAdapter.addData(new MyEntity(title8, R.mipmap.my_icon81, 7));
        }
    }

    /**
     * Leaves the row hidden when no flag is set; otherwise entries are added in the order boxer,
     * captain, box warehouse, hx warehouse. setNewData replaces the list, so repeated calls after
     * reloading do not duplicate entries.
     */
    private void updateBoxRecycler() {
        if (!hasCaptain && !hasBoxRepo && !hasHxRepo && !isBoxer) {
            return;
        }
        rowBox.setVisibility(View.VISIBLE);
        boxRecycler.setVisibility(View.VISIBLE);
        List<MyEntity> list = new ArrayList<>();
        if (isBoxer) {
            list.add(new MyEntity(title9, R.mipmap.my_icon9, 8));
        }
        if (hasCaptain) {
            list.add(new MyEntity(title10, R.mipmap.my_icon10, 9));
        }
        if (hasBoxRepo) {
            list.add(new MyEntity(title11, R.mipmap.my_icon11, 10));

        }
        if (hasHxRepo) {
            list.add(new MyEntity(title12, R.mipmap.my_icon12, 11));
        }

        boxAdapter.setNewData(list);
    }

    /**
     * RxBus event AGENT_AUTH triggers a reload of the verification data, so the badge and the
     * wallet routing reflect an authentication done on another page.
     */
    @Subscribe(tags = {@Tag("AGENT_AUTH")})
    public void onAgentAuthEvent(String message) {
        requestData();
    }

    /**
     * Each option closes the dialog after acting; the sheet container is looked up after show()
     * and its background cleared so the layout's own background is what appears.
     */
    private void showBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getCtx());
        View view = ResUtil.inflate(R.layout.main_my_dialog);
        LinearLayout txtPhone = view.findViewById(R.id.txtPhone);
        LinearLayout txtOnline = view.findViewById(R.id.txtOnline);
        TextView btnClose = view.findViewById(R.id.btnClose);

        txtOnline.setOnClickListener(v -> {
            KFUtil.openChat(getCtx());
            dialog.dismiss();
        });

        txtPhone.setOnClickListener(v -> {
            IntentHelper.dial(getCtx(), getString(R.string.phone_feedback));
            dialog.dismiss();
        });

        btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        View bottomSheet = dialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Both the warehouse image and the switch text flip the current warehouse. The cached flag of
     * the target warehouse sets the marker at once, then requestUnfinish refreshes it.
     */
    @OnClick({R.id.txtRepo, R.id.txtReverse})
    void onReverseClicked() {
        if (isHxRepo()) { //盒子
            mRepo = REPO_BOX;
            txtReverse.setText(getString(R.string.reverse_to_hx));
            ImageUtil.displayBg(txtRepo, R.mipmap.my_repo_box);

            if (isBoxUnfinish) {
                imgUnFinish.setVisibility(View.VISIBLE);
            } else {
                imgUnFinish.setVisibility(View.INVISIBLE);
            }
            requestUnfinish(false);
        } else {
            mRepo = REPO_HX;
            txtReverse.setText(getString(R.string.reverse_to_box));
            ImageUtil.displayBg(txtRepo, R.mipmap.my_repo_hx);

            if (isHxUnfinish) {
                imgUnFinish.setVisibility(View.VISIBLE);
            } else {
                imgUnFinish.setVisibility(View.INVISIBLE);
            }
            requestUnfinish(true);
        }
    }

    /**
     * Any mRepo other than REPO_HX, including 0, is treated as the box warehouse by the buttons
     * below.
     */
    private boolean isHxRepo() {
        return mRepo == REPO_HX;
    }

    /**
     * The three buttons pass tab index 0, 1 and 2 to either the hx warehouse page or the
     * "rep/index" web route.
     */
    @OnClick(R.id.txtUnfinish)
    void onUnfinishClicked() {
        if (isHxRepo()) {
            PageUtil.gotoHxRepWithPage(getCtx(), 0);
        } else {
            PageUtil.gotoWebByRouteWithPage(getCtx(), "rep/index", 0);
        }
    }

    @OnClick(R.id.txtPack)
    void onPackClicked() {
        if (isHxRepo()) {
            PageUtil.gotoHxRepWithPage(getCtx(), 1);
        } else {
            PageUtil.gotoWebByRouteWithPage(getCtx(), "rep/index", 1);
        }
    }

    @OnClick(R.id.txtFinished)
    void onfinishClicked() {
        if (isHxRepo()) {
            PageUtil.gotoHxRepWithPage(getCtx(), 2);
        } else {
            PageUtil.gotoWebByRouteWithPage(getCtx(), "rep/index", 2);
        }
    }

    /**
     * 名片
     */
    @OnClick(R.id.rowCard)
    void onCardClicked() {
        PageUtil.gotoWhitePage(getCtx(), PageEnum.MAIN_CARD);
    }

    /*
    点击进入设置页面
     */
    @OnClick(R.id.txtSetting)
    public void onSetClicked() {
        gotoPage(PageEnum.MAIN_SETTING);
    }

    @OnClick(R.id.rowWallet)
    void onWalletClicked() {
        PageUtil.gotoMyWallet(getCtx());
    }

    /**
     * The preference "show_money" defaults to true, so amounts are visible until the user hides
     * them once.
     */
    private void showMoney() {
        isShowMoney = AppCache.getInstance().getBoolean("show_money", true);
        if (!isShowMoney) {
            ImageUtil.display(imgEye, Integer.valueOf(R.mipmap.money_close));
            txtProfit.setText("*****");
            txtLeft.setText(String.format(Locale.US, "余额 %s", "*****"));
        } else {
            ImageUtil.display(imgEye, Integer.valueOf(R.mipmap.money_open));
            txtLeft.setText(String.format(Locale.US, "余额 %s元", money));

            // For profit "123.45" the split gives ["123", "45"], shown as "123." followed by "45元"
            // in white at size 15; "12." splits to ["12"] and "1.2.3" to three parts, both of
            // which fall back to the plain text.
            if (!TextUtils.isEmpty(profit) && profit.contains(".")) {
                String[] array = profit.split("\\.");
                if (array != null && array.length == 2) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(String.format("%s.", array[0]));
                    builder.append(ResUtil.getNormalColor(String.format("%s元", array[1]), R.color.colorWhite, 15));
                    txtProfit.setText(builder);
                } else {
                    txtProfit.setText(profit);
                }
            } else {
                txtProfit.setText(profit);
            }
        }
    }

    /**
     * Flips the flag, persists it so later showMoney calls (onResume, data load) honor it, then
     * redraws.
     */
    @OnClick(R.id.imgEye)
    void onEyeClicked() {
        isShowMoney = !isShowMoney;
        AppCache.getInstance().put("show_money", isShowMoney);
        showMoney();
    }

    /**
     * 获取认证信息、余额收益、等级和头像
     */
    private void requestData() {
        //请求网络，认证信息
        Map<String, Object> map = new ArrayMap<>();
        // The phone number is the only parameter, wrapped by HttpUtil.getTeamMap under the
        // "verify_check" action.
        map.put("phone", AppContext.getPhone());
        Map<String, Object> params = HttpUtil.getTeamMap("verify_check", map);
        requestStill(RestClient.getTeamService().verifyCheck(params), new RestSubscriberListener<TeamVerifyResp>() {
            @Override
            public void onSuccess(TeamVerifyResp resp) {
                // Amounts are stored first so showMoney can format them, applying the current show
                // or hide choice.
                money = resp.money;
                profit = resp.profit;
                showMoney();
                txtLeft.setVisibility(View.VISIBLE);

                isValid = resp.isVerified();
                txtAuth.setVisibility(View.VISIBLE);
                // The verified flag also decides where the wallet entry leads: the wallet itself
                // when verified, the authentication page when not.
                if (isValid) {
                    txtAuth.setBackground(authBg);
                    txtAuth.setTextColor(authColor);
                    txtAuth.setText(getString(R.string.validate_name));
                    //点击我的钱包，跳转到钱包页面
                } else {
                    txtAuth.setBackgroundResource(R.drawable.shape_level_gray);
                    txtAuth.setText(getString(R.string.validate_no));
                    txtAuth.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));
                    //点击我的钱包，跳转到认证页面
                }
                // The boxer flag must be set before updateBoxRecycler so the badge entry is
                // included.
                isBoxer = resp.isBoxer();
                txtLevel.setText(resp.level);
                txtLevel.setVisibility(View.VISIBLE);
                updateBoxRecycler();
                mAvatar = resp.avatar;
                // A nonempty avatar is cached under "user_avatar"; mAvatar also decides whether
                // the badge entry opens the photo page or the badge page.
                if (!TextUtils.isEmpty(mAvatar)) {
                    AppCache.getInstance().put("user_avatar", mAvatar);
                    ImageUtil.displayAvatar(imgAvatar, mAvatar, true);
                } else {
                    ImageUtil.display(imgAvatar, Integer.valueOf(R.mipmap.my_avatar));
                }
            }

            @Override
            public void onFail(int code) {
                ImageUtil.display(imgAvatar, Integer.valueOf(R.mipmap.my_avatar));
                // The box grid is still built on failure, so the captain and warehouse entries
                // (from cached flags) appear; isBoxer keeps its earlier value, false on the first
                // load.
                updateBoxRecycler();
            }
        });
    }

    private void requestUnfinish(final boolean isHx) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("status", 1);
        map.put("page", 1);
        Map<String, Object> params = HttpUtil.getRequestMap("repertory_list", map);
        // Both warehouses use the same action name and filters (status 1, page 1); only the map
        // builder differs, the hx one replacing the default map.
        if (isHx) {
            params = HttpUtil.getHxMap("repertory_list", map);
        }
        request(RestClient.getRsdHxService().unfinished(params), new RestSubscriberListener<ListResp>() {
            @Override
            public void onSuccess(ListResp resp) {
                if (resp.getData() == null || resp.getData().isEmpty()) {
                    // The marker is changed only if the answer belongs to the warehouse shown now,
                    // since the user may have switched while the request was pending; the
                    // per-warehouse flag is updated either way.
                    if (isHx == isHxRepo()) {
                        imgUnFinish.setVisibility(View.INVISIBLE);
                    }
                    if (isHx) {
                        isHxUnfinish = false;
                    } else {
                        isBoxUnfinish = false;
                    }
                } else {
                    if (isHx == isHxRepo()) {
                        imgUnFinish.setVisibility(View.VISIBLE);
                    }
                    if (isHx) {
                        isHxUnfinish = true;
                    } else {
                        isBoxUnfinish = true;
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyEntity entity = (MyEntity) adapter.getItem(position);
        if (entity == null) {
            return;
        }
        // Items from all three grids arrive here; a title not listed falls through without action.
        switch (entity.getTitle()) {
            case title1:
                PageUtil.gotoCreditShare(getCtx());
                break;
            case title2:
                PageUtil.gotoPointShare(getCtx());
                break;
            case title3:
                PageUtil.gotoInsureShare(getCtx());
                break;
            case title4:
                PageUtil.gotoAppShare(getCtx());
                break;
            case title5:
                // An unverified user is sent to authentication instead of the wallet.
                if (!isValid) {
                    gotoPage(PageEnum.AGENT_AUTH);
                } else {
                    PageUtil.gotoMyWallet(getCtx());
                }
                break;
            case title6:
                onCardClick();
                break;
            case title7:
                showBottomDialog();
                break;
            case title8:
                KFUtil.openComment(getCtx());
                break;
            case title9:
                // Without an avatar the user goes to the photo page first, since the badge page is
                // opened only once one exists.
                if (TextUtils.isEmpty(mAvatar)) {
                    gotoPage(PageEnum.CARD_IMAGE);
                } else {
                    PageUtil.gotoGreenPage(getCtx(), PageEnum.CARD_WORK, null);
                }
                break;
            case title10:
                gotoPage(PageEnum.ELITE_MINE);
                break;
            case title11:
                PageUtil.gotoWebByRoute(getCtx(), "rep/index");
                break;
            case title12:
                PageUtil.gotoHxRep(getCtx());
                break;
        }
    }

    /**
     * 从我的模块进入名片模块
     * 进入之前 根据用户状态跳转到除了绿色首页之外的页面
     */
    public void onCardClick() {
        // Asks the server for the card state before choosing a page; requestWithProgress is used
        // here, while the other requests use requestStill and request.
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        Map<String, Object> params = HttpUtil.getTeamMap("card_check", map);
        requestWithProgress(RestClient.getTeamService().getCardCheck(params),
                new RestSubscriberListener<CardCheckResp>() {
                    @Override
                    public void onSuccess(CardCheckResp resp) {
                        // Status 1 opens authentication with id "card", 2 the photo page, 3 the
                        // card page; any other status does nothing.
                        switch (resp.status) {
                            case 1:
                                Bundle bundle = new Bundle();
                                bundle.putString("id", "card");
                                PageUtil.gotoPage(getCtx(), PageEnum.AGENT_AUTH, bundle);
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

    /**
     * Non-static inner class, because convert needs the fragment's getCtx() to read theme
     * attributes.
     */
    private class BoxAdapter extends BaseQuickAdapter<MyEntity, BaseViewHolder> {
        private final int[] ATTRS = new int[]{
                android.R.attr.listDivider
        };

        private BoxAdapter() {
            super(R.layout.main_my_item_holder);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyEntity item) {
            helper.setText(R.id.txtTitle, item.getTitle());
            ImageUtil.display((ImageView) helper.getView(R.id.imgTitle), Integer.valueOf(item.getResId()));

            // The divider view under each item is made visible and painted with the theme's
            // listDivider drawable; the TypedArray is obtained and recycled on each bind.
            TypedArray a = getCtx().obtainStyledAttributes(ATTRS);
            View view = helper.getView(R.id.view);
            view.setVisibility(View.VISIBLE);
            view.setBackground(a.getDrawable(0));
            a.recycle();
        }
    }
}
