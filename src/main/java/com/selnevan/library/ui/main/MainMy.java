/*
 * Deprecated "my" profile screen. On view setup it shows the cached name and masked phone, then
 * requests verification data. The reply fills balance, level, avatar and the verified and boxer
 * flags, then rebuilds a three-column menu grid whose entries depend on cached permission values
 * and those flags. Whether the balance is shown is stored in AppCache under "show_money" and
 * reapplied on every resume. Menu taps are dispatched by title string to pages, a contact dialog
 * or a second card-status request. An "AGENT_AUTH" bus event repeats the verification request.
 */
package com.selnevan.library.ui.main;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.selnevan.base.core.AppCache;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.InsureInfo;
import com.selnevan.library.http.resp.CardCheckResp;
import com.selnevan.library.http.resp.TeamVerifyResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.IntentHelper;
import com.selnevan.library.util.KFUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class MainMy extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The titles are shown as menu labels and are also the switch keys in onItemClick, so they
     * must stay distinct compile-time constants; renaming one changes both the label and its
     * dispatch.
     */
    private static final String title1 = "我的钱包";
    private static final String title2 = "仓库管理";
    private static final String title3 = "我的训练营";
    private static final String title4 = "我的工牌";
    private static final String title5 = "我的名片";
    private static final String title6 = "联系客服";
    private static final String title7 = "问题反馈";
    private static final String title8 = "设置";
    private static final String title9 = "环迅仓管";
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.insureRecycler)
    RecyclerView insureRecycler;
    @BindView(R.id.txtLevel)
    TextView txtLevel;
    @BindView(R.id.imgCash)
    ImageView imgCash;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.imgEye)
    ImageView imgEye;

    /**
     * Set only by a successful verification reply; until then it is false, so the wallet item
     * leads to the authentication page.
     */
    private boolean isValid;
    /**
     * Read by initRecycler to decide whether the fourth title is shown, so it must be set before
     * the grid is rebuilt.
     */
    private boolean isBoxer;

    private boolean isShowMoney;// 显示余额
    private String mAvatar;

    /**
     * Array position matters: initRecycler filters by index (1, 2, 3, 8) and derives each icon
     * name from index + 1.
     */
    private final String[] titles = {title1, title2, title3, title4,
            title5, title6, title7, title8,title9};

    /**
     * Stays empty until the first successful reply, so a visible balance shows blank text before
     * then.
     */
    private String money = "";

    private final InsureAdapter insureAdapter = new InsureAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.main_my;
    }

    @Override
    protected void initView() {
        super.initView();
        txtName.setText(AppContext.getName());
        txtPhone.setText(ValidateUtil.getMaskPhone(AppContext.getPhone()));

        // Lets the grid scroll with its parent container instead of scrolling on its own.
        insureRecycler.setNestedScrollingEnabled(false);
        insureRecycler.setLayoutManager(new GridLayoutManager(getCtx(), 3));
        insureRecycler.setAdapter(insureAdapter);
        insureAdapter.setOnItemClickListener(this);

        // Runs after the adapter is attached so the reply can fill the grid through setNewData.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored visibility flag each time the fragment comes back into view.
        showMoney();
    }

    /**
     * Builds the menu from the titles array, skipping entries the current user may not see. Icons
     * come from the original index, so skipping does not shift them: the ninth title (index 8)
     * always uses "home_my_9".
     */
    private void initRecycler() {
        List<InsureInfo> dataList = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            // 仓库管理：auth 为 2 或 3 时才显示
            if (i == 1) {// 仓库管理
                int auth = (int) AppCache.getInstance().getInt("auth");
                // Any other cached value, including the default when the key is missing, hides
                // this entry.
                if (auth == 2 || auth == 3) {
                    // 显示
                } else {
                    continue;
                }
            }
            // 环迅仓管：hx_auth 为 2 或 3 时才显示
            if (i == 8) {
                int auth = (int) AppCache.getInstance().getInt("hx_auth");
                if (auth == 2 || auth == 3) {
                    // 显示
                } else {
                    continue;
                }
            }

            // captain 不为 0 时才显示训练营
            if (i == 2) {
                int captain = (int) AppCache.getInstance().getInt("captain");
                // Any nonzero cached value keeps the entry.
                if (captain == 0) {
                    continue;
                }
            }

            // 拳手才显示工牌
            if (i == 3) {
                if (!isBoxer) {
                    continue;
                }
            }

            InsureInfo insureInfo = new InsureInfo();
            insureInfo.title = titles[i];

            insureInfo.imageId = ResUtil.getMipmapId("home_my_" + (i + 1));

            dataList.add(insureInfo);
        }
        // Replaces the whole list, so repeated initData calls never duplicate menu items.
        insureAdapter.setNewData(dataList);
    }

    /**
     * The event payload is ignored; the event only triggers a fresh verification request, for
     * example after authentication completes elsewhere.
     */
    @Subscribe(tags = @Tag("AGENT_AUTH"))
    public void onAgentAuthEvent(String empty) {
        initData();
    }

    private class InsureAdapter extends BaseQuickAdapter<InsureInfo, BaseViewHolder> {
        private InsureAdapter() {
            super(R.layout.main_my_holder);
        }

        @Override
        protected void convert(BaseViewHolder helper, InsureInfo item) {
            helper.setText(R.id.appTitle, item.title);
            ImageView imageView = helper.getView(R.id.appImage);
            Integer imageId = item.imageId;
            ImageUtil.display(imageView, imageId);
        }
    }

    private void showBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getCtx());
        View view = ResUtil.inflate(R.layout.main_my_dialog);
        // This local view comes from the dialog layout and shadows the bound txtPhone field of the
        // same name.
        LinearLayout txtPhone = (LinearLayout) view.findViewById(R.id.txtPhone);
        LinearLayout txtOnline = (LinearLayout) view.findViewById(R.id.txtOnline);
        TextView btnClose = (TextView) view.findViewById(R.id.btnClose);

        txtOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KFUtil.openChat(getCtx());
                dialog.dismiss();
            }
        });
        txtPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.dial(getCtx(), getString(R.string.phone_feedback));
                dialog.dismiss();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();

        //设置背景透明
        View bottomSheet = (View) dialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (bottomSheet != null)
            bottomSheet.setBackgroundResource(android.R.color.transparent);
    }

    @OnClick(R.id.imgCard)
    void onCardClicked() {
        PageUtil.gotoWhitePage(getCtx(), PageEnum.MAIN_CARD);
    }

    @OnClick(R.id.imgCash)
    void onCashClicked() {
        gotoPage(PageEnum.WALLET_CASH);
    }

    //显示或隐藏钱
    private void showMoney() {
        // Defaults to showing the balance when nothing has been stored yet.
        isShowMoney = AppCache.getInstance().getBoolean("show_money", true);
        if (!isShowMoney) {
            //显示关闭的眼睛
            ImageUtil.display(imgEye, R.mipmap.money_close);
            txtMoney.setText("*****");
        } else {
            ImageUtil.display(imgEye, R.mipmap.money_open);
            txtMoney.setText(money);
        }
    }

    @OnClick(R.id.imgEye)
    void onEyeClicked() {
        // Flips the flag set by the last showMoney call, saves it, and then redisplays from the
        // cache so the stored value stays the source of truth.
        isShowMoney = !isShowMoney;
        AppCache.getInstance().put("show_money", isShowMoney);
        showMoney();
    }

    private void initData() {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", AppContext.getPhone());
        // Wraps the phone parameter under the "verify_check" action into the request body.
        Map<String, Object> valueMap = HttpUtil.getTeamMap("verify_check", paramMap);

        requestStill(RestClient.getTeamService().verifyCheck(valueMap), new RestSubscriberListener<TeamVerifyResp>() {
            @Override
            public void onSuccess(TeamVerifyResp response) {
                // The balance is stored before showMoney so the visible text reflects the new
                // value.
                money = response.money;
                showMoney();
                isValid = response.isVerified();
                isBoxer = response.isBoxer();

                txtLevel.setText(response.level);
                txtLevel.setVisibility(View.VISIBLE);

                if (isValid) {
                    imgCash.setVisibility(View.VISIBLE);
                } else {
                    imgCash.setVisibility(View.GONE);
                }

                // Rebuilt only after isBoxer is assigned, so the fourth entry follows this reply.
                initRecycler();

                mAvatar = response.avatar;
                // An empty or missing avatar URL falls back to the bundled default image.
                if (!TextUtils.isEmpty(mAvatar)) {
                    ImageUtil.displayAvatar(imgAvatar, mAvatar, true);
                } else {
                    ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
                }
            }

            @Override
            public void onFail(int errCode) {
                ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
                initRecycler();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InsureInfo info = (InsureInfo) adapter.getItem(position);
        // Guards against a position with no backing item.
        if (info == null) {
            return;
        }
        switch (info.title) {
            case title1:// 钱包
                if (!isValid) {// 未验证，去验证背景
                    gotoPage(PageEnum.AGENT_AUTH);
                } else {// 已验证
                    PageUtil.gotoMyWallet(getCtx());
                }
                break;
            case title2:// 仓库管理
                PageUtil.gotoWebByRoute(getCtx(), "rep/index");
                break;
            case title3:// 我的训练营
                gotoPage(PageEnum.ELITE_MINE);
                break;
            case title4:// 我的工牌
                // Without an avatar the user is sent to create the card image first; with one, the
                // work badge page opens.
                if (TextUtils.isEmpty(mAvatar)) {
                    gotoPage(PageEnum.CARD_IMAGE);
                } else {
                    PageUtil.gotoGreenPage(getCtx(), PageEnum.CARD_WORK, null);
                }
                break;
            case title5:// 我的名片
                onCardClick();
                break;
            case title6:// 联系客服
                showBottomDialog();
                break;
            case title7:// 问题反馈
                KFUtil.openComment(getCtx());
                break;
            case title8:// 设置
                gotoPage(PageEnum.MAIN_SETTING);
                break;
            case title9:// 环迅仓管
                PageUtil.gotoHxRep(getCtx());
                break;
        }
    }

    /**
     * Asks the server for the card state and routes by status; a status other than 1, 2 or 3 does
     * nothing.
     */
    public void onCardClick() {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", AppContext.getPhone());
        Map<String, Object> valueMap = HttpUtil.getTeamMap("card_check", paramMap);
        request(RestClient.getTeamService().getCardCheck(valueMap), new RestSubscriberListener<CardCheckResp>() {
            @Override
            public void onSuccess(CardCheckResp response) {
                int resp = response.status;
                switch (resp) {
                    case 1:// 未注册>去背景调查
                        Bundle bundle = new Bundle();
                        // Tags the authentication page with id "card", unlike the wallet path,
                        // which opens it with no arguments.
                        bundle.putString("id", "card");
                        PageUtil.gotoPage(getCtx(), PageEnum.AGENT_AUTH, bundle);
                        break;
                    case 2:// 未制作名片>去制作
                        gotoPage(PageEnum.CARD_IMAGE);
                        break;
                    case 3:// 已有名片>查看我的名片
                        PageUtil.gotoDarkPage(getCtx(), PageEnum.CARD_MY, null);
                        break;
                }
            }
        });
    }
}
