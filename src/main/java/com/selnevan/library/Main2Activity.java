/*
 * Hosts the main tabbed screen. The radio tabs swap fragments into R.id.container and set the
 * status-bar mode, except the shop tab, which opens a web page or is refused when isJhbApp() is
 * true. At start it shows home, refreshes auth from the server and then registers the push alias
 * and tags, and checks for an update. If no update is needed or the user declines it, a promotion
 * is fetched and shown as an image or text dialog. RxBus events keep the notice badge current, and
 * finish() only closes the activity once an install has begun.
 */
package com.selnevan.library;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.igexin.sdk.PushManager;
import com.selnevan.base.BackActivity;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.StatusBarUtil;
import com.selnevan.base.viewmodel.UpgradeViewModel;
import com.selnevan.base.widget.BadgeTextView;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ActivityResp;
import com.selnevan.library.http.resp.LoginResp;
import com.selnevan.library.http.resp.UpdateResp;
import com.selnevan.library.rx.event.NoticeEvent;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.main.ImageDialog;
import com.selnevan.library.ui.main.MainHome2;
import com.selnevan.library.ui.main.MainMy2;
import com.selnevan.library.ui.main.MainNotice2;
import com.selnevan.library.ui.main.SpreadDialog;
import com.selnevan.library.ui.team.TeamMain;
import com.selnevan.library.util.AppUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.util.InstallUtil;

import java.util.Map;

public class Main2Activity extends BackActivity {

    /**
     * One request code shared by the install flow and onActivityResult.
     */
    private static final int REQUEST_INSTALL = 110;

    @BindView(R.id.tabHome)
    RadioButton tabHome;

    @BindView(R.id.noticeCount)
    public BadgeTextView noticeCount;

    private RadioButton currentButton;
    /**
     * Set once an update install starts; until then finish() only sends the task to the back.
     */
    private boolean finish = false;

    private BaseCircleDialog mDialog;

    /**
     * The download address and checksum from the last upgrade response, read by processUpdate.
     */
    private String apkUrl;
    private String apkMd5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Shows the home fragment directly without going through onTabChanged.
        bindFragment(R.id.tabHome);

        checkAuth();
        checkUpdate();

        //版本更新
        ViewModelProvider.Factory factory = new ViewModelProvider.AndroidViewModelFactory(getApplication());
        UpgradeViewModel viewModel = new ViewModelProvider(this, factory).get(UpgradeViewModel.class);
        viewModel.getMsg().observe(this, result -> PageUtil.gotoUpgradePage(this, result));
    }

    @Override
    protected void onResume() {
        super.onResume();

        CommonUtil.hideSoftInput(this);
    }

    @Subscribe(tags = {@Tag("NOTICE_COUNT")})
    public void onNoticeCountEvent(Integer count) {
        setBadgeCount(count);
    }

    @Subscribe(tags = {@Tag("NOTICE")})
    public void onNoticeEvent(NoticeEvent event) {
        // Only minus events change the badge. It reads back the number shown, so text 3 becomes 2
        // and text 1 becomes 0, which hides the badge; empty or non-digit text leaves it as it is.
        if (event.isMinus()) {
            String countPre = noticeCount.getText().toString();
            if (!TextUtils.isEmpty(countPre) && TextUtils.isDigitsOnly(countPre)) {
                int count = Integer.parseInt(countPre);
                count = count - 1;
                setBadgeCount(count);
            }
        }
    }

    public void setBadgeCount(int count){
        // Zero or negative counts hide the badge instead of showing a number.
        if (count > 0) {
            noticeCount.setBadgeCount(count);
            noticeCount.setVisibility(View.VISIBLE);
        } else {
            noticeCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachFragment() {

    }

    /**
     * Cleared while a refused shop tab is undone, so checking the previous tab again updates
     * currentButton without rebuilding its fragment.
     */
    private boolean updatePage = true;

    @OnCheckedChanged({R.id.tabHome, R.id.tabTeam, R.id.tabMessage, R.id.tabMy, R.id.tabShop})
    void onTabChanged(CompoundButton button, boolean isChecked) {
        // The check change fires for both the tab that loses the check and the tab that gains it,
        // and only the newly checked one is handled.
        if (!isChecked) {
            return;
        }

        if (CommonUtil.isJhbApp()) {
            // The shop tab is refused here. Its check is undone, and on the next pass of the
            // message loop the previous tab (or home if none) is checked again, which re-enters
            // this method with updatePage false.
            if (button.getId() == R.id.tabShop) {
                AppContext.toast(getString(R.string.app_building));
                updatePage = false;
                button.setChecked(false);
                tabHome.postDelayed(() -> {
                    if (currentButton != null) {
                        currentButton.setChecked(true);
                    }else {
                        tabHome.setChecked(true);
                    }
                    updatePage = true;
                }, 0);
               return;
            }
        }
        // Remembered so a refused shop tab can restore it.
        currentButton = (RadioButton)button;
        if (updatePage) {
            bindFragment(button.getId());
        }
        // Otherwise the shop tab opens a page, not a fragment. bindFragment has already launched
        // it, the tab is then unchecked, home is shown at once, and home's button is checked after
        // 1 000 ms, which re-enters this method and binds home again.
        if (button.getId() == R.id.tabShop) {
            button.setChecked(false);
            bindFragment(R.id.tabHome);
            tabHome.postDelayed(() -> {
                tabHome.setChecked(true);
            }, 1000);
        }
    }

    /**
     * Maps a tab id to its fragment and status-bar mode, and any unknown id falls to home. The
     * shop id gives no fragment, only a web page, or a toast when Const.URL_SHOP is empty.
     */
    public void bindFragment(int id){
        BaseRxFragment fragment = null;
        if (id == R.id.tabMessage) {
            fragment = new MainNotice2();
            StatusBarUtil.setLightMode(this);
        } else if (id == R.id.tabTeam) {
            fragment = new TeamMain();
            StatusBarUtil.setDarkMode(this);
        } else if (id == R.id.tabMy) {
            fragment = new MainMy2();
            StatusBarUtil.setLightMode(this);
        } else if (id == R.id.tabShop) {
            if (TextUtils.isEmpty(Const.URL_SHOP)) {
                BaseApp.toast("获取链接失败，请重试!");
            } else {
                PageUtil.gotoWebWithNav(this, "特惠圈商城", Const.URL_SHOP);
            }
        } else {
            fragment = new MainHome2();
            StatusBarUtil.setDarkMode(this);
        }

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment);
            // commitAllowingStateLoss lets the swap go through even after the state was saved, and
            // the change may then be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Binds the phone as the push alias and sets two tags: the platform, and a role named from
     * auth (1 gives AGENT, 2 gives REPERTORY). The server is told the client id only when one is
     * cached under AppCache.APNS.
     */
    private void bindTagAndAlias(int auth) {
        PushManager.getInstance().bindAlias(this, AppContext.getPhone());

        com.igexin.sdk.Tag tagPlatform = new com.igexin.sdk.Tag();
        tagPlatform.setName("Android");
        com.igexin.sdk.Tag roleTag = null;

        if (auth != 0) {
            roleTag = new com.igexin.sdk.Tag();
            if (auth == 1) {
                roleTag.setName("AGENT");
            } else if (auth == 2) {
                roleTag.setName("REPERTORY");
            }
        }

        com.igexin.sdk.Tag[] tags = new com.igexin.sdk.Tag[2];
        tags[0] = tagPlatform;
        tags[1] = roleTag;

        // The current time in milliseconds is passed as the serial string for this tag call.
        PushManager.getInstance().setTag(this, tags, System.currentTimeMillis() + "");

        String clientId = AppCache.getInstance().getString(AppCache.APNS);
        if (TextUtils.isEmpty(clientId)) return;
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", AppContext.getPhone());
        paramMap.put("apns", clientId);

        Map<String, Object> params = HttpUtil.getRequestMap("apns",  paramMap);
        // The response is ignored, and only sending the client id matters.
        requestStill(RestClient.getUserService().bindPush(params), new RestSubscriberListener<BaseResp>(){
            @Override
            public void onSuccess(BaseResp data) {
            }
        });
    }

    private void checkAuth() {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("phone", AppContext.getPhone());
        // Elite parameters are the default; when isJhbApp() is true the standard request map
        // replaces them, though it still goes to the elite service.
        Map<String, Object> authMap= HttpUtil.getEliteMap("auth",  paramMap);
        if (CommonUtil.isJhbApp()) {
            authMap= HttpUtil.getRequestMap("auth",  paramMap);
        }

        requestStill(RestClient.getEliteService().getAuth(authMap), new RestSubscriberListener<LoginResp>(){
            @Override
            public void onSuccess(LoginResp data) {
                AppCache.getInstance().put("auth", data.auth);
                // hx_auth is refreshed only when isRsdApp() or isJhbApp() is true, and other
                // builds keep the value stored at login.
                if (CommonUtil.isRsdApp() || CommonUtil.isJhbApp()) {
                    AppCache.getInstance().put("hx_auth", data.hx_auth);
                }
                AppCache.getInstance().put("captain", data.captain);
                AppCache.getInstance().put("uid", data.uid);

                // Reads auth back through the cache so success and failure take the same path; on
                // failure the value stored at login is used.
                int auth = AppCache.getInstance().getInt("auth");
                bindTagAndAlias(auth);
            }

            @Override
            public void onFail(int code) {
                int auth = AppCache.getInstance().getInt("auth");
                bindTagAndAlias(auth);
            }
        });
    }

    private void checkUpdate() {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("type", "1");
        Map<String, Object> params = HttpUtil.getRequestMap("upgrade",  paramMap);

        requestStill(RestClient.getUserService().upgrade(params), new RestSubscriberListener<UpdateResp>(){
            @Override
            public void onSuccess(UpdateResp data) {
                final UpdateResp.UpdateBean updateBean = data.info;
                int appVers = AppContext.getVersionCode();
                // A dialog appears only when the server's version number is higher: installed 10
                // against server 12 shows it, while 12 against 12 goes straight to the promotion.
                // force is passed as true only when it equals "1".
                if (appVers < updateBean.version_num) {
                    apkMd5 = updateBean.android_md5;
                    apkUrl = updateBean.android_app;
                    DialogUtil.update(Main2Activity.this, "1".equals(updateBean.force), updateBean.description,
                            (dialog, which) -> {
                                // Confirming starts the install, and the other handler fetches the
                                // promotion instead, so a promotion follows only a declined or
                                // absent update.
                                processUpdate();
                            },
                            (dialog, which) -> {
                                requestSpread();
                            });
                } else {
                    requestSpread();
                }
            }
        });
    }

    public void requestSpread(){
        // No promotion is requested when isJhbApp() is true.
        if (CommonUtil.isJhbApp()) {
            return;
        }

        Map<String, Object> paramMap = new ArrayMap<>();
        Map<String, Object> params = HttpUtil.getBusinessMap("activity",  paramMap);
        requestStill(RestClient.getBusinessService().activity(params), new RestSubscriberListener<ActivityResp>(){
            @Override
            public void onSuccess(ActivityResp data) {
                // An image takes priority over text content, and with neither nothing is shown.
                if (!TextUtils.isEmpty(data.image)) {
                    showImageDialog(data.image, data.url);
                } else if (!TextUtils.isEmpty(data.content)) {
                    showSpreadDialog(data.content, data.url);
                }
            }
        });
    }

    public void showSpreadDialog(String content, String url) {
        // Each dialog gets a callback that opens url through AppUtil.openAPP.
        mDialog = SpreadDialog.getInstance(() -> AppUtil.openAPP(Main2Activity.this, url, ""));
        ((SpreadDialog) mDialog).setContent(content, url);
        mDialog.show(getSupportFragmentManager(), "spread");
    }

    public void showImageDialog(String image, String url) {
        mDialog = ImageDialog.getInstance(() -> AppUtil.openAPP(Main2Activity.this, url, ""));
        ((ImageDialog) mDialog).setImage(image);
        mDialog.show(getSupportFragmentManager(), "image");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from installing, finish is allowed and a fresh InstallUtil, with no url or
        // checksum, runs checkIsAndroidO on the update file.
        if (requestCode == REQUEST_INSTALL) {
            finish = true;
            InstallUtil installUtil = new InstallUtil(this, "", "", REQUEST_INSTALL);
            installUtil.checkIsAndroidO(Const.getUpdateFile(this));
        }
    }

    private void processUpdate(){
        // Set before installing, so a later finish() really closes the activity.
        finish = true;

        InstallUtil installUtil = new InstallUtil(this, apkMd5, apkUrl, REQUEST_INSTALL);
        installUtil.processUpdate(Const.getUpdateFile(this));
    }

    @Override
    public void finish() {
        // Until an install has begun, back or finish() only moves the whole task behind other apps
        // and keeps this screen alive.
        if (!finish) {
            moveTaskToBack(true);
        } else {
            super.finish();
        }
    }

}
