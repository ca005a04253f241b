/*
 * Shows the user's work badge and offers three actions: buying a card through a web page, saving
 * the badge image to storage, and editing the avatar from the menu. Each onResume fetches badge
 * data by the stored phone number, and a success fills the badge URL and avatar fields that these
 * actions later read. Saving asks for storage permissions, shows a non-cancelable progress dialog,
 * and a main-thread handler reports the result and closes the dialog.
 */
package com.selnevan.library.ui.card;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.CardIndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

import rx.functions.Action1;

/**
 * 工作牌
 */

public class CardWork extends BaseRxFragment {
    @BindView(R2.id.imgWorkCard)
    ImageView imgWorkCard;
    @BindView(R2.id.btnBuy)
    TextView btnBuy;
    @BindView(R2.id.btnSave)
    TextView btnSave;
    /**
     * Badge image URL from the last successful fetch; it is null until then, which is the state
     * onBuy and onSave check for.
     */
    private String mWorkCardUrl;
    private String mAvatar;
    private MyProgressDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.card_work;
    }

    @Override
    protected void initView() {
        super.initView();
        dialog = new MyProgressDialog(getCtx());
        dialog.setCancelable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once means the badge and avatar are reloaded whenever the page
        // comes back into view, for example after returning from the avatar page.
        requestIndex();
    }

    private void requestIndex() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        // The plain parameter map is wrapped with the card_index action name before it is sent to
        // the team service.
        Map<String, Object> teamMap = HttpUtil.getTeamMap("card_index", map);
        requestWithProgress(RestClient.getTeamService().getCardIndex(teamMap), new RestSubscriberListener<CardIndexResp>() {
            @Override
            public void onSuccess(CardIndexResp cardIndexResp) {
                // Only the success path touches the fields and the image view, so after a failed
                // fetch they keep their previous values.
                mWorkCardUrl = cardIndexResp.badge;
                imgWorkCard.setVisibility(View.VISIBLE);
                ImageUtil.display(imgWorkCard, mWorkCardUrl);
                mAvatar = cardIndexResp.avatar;
            }
        });
    }

    @OnClick(R2.id.btnBuy)
    public void onBuy() {
        // TextUtils.isEmpty covers both null (no fetch has succeeded yet) and an empty badge
        // string in the response.
        if (TextUtils.isEmpty(mWorkCardUrl)) {
            AppContext.toast("工牌加载失败");
            return;
        }
        PageUtil.gotoWebNavByRoute(getCtx(), "商品结算", "nameCard/buy", "rsd");
    }

    @OnClick(R2.id.btnSave)
    public void onSave() {
        if (TextUtils.isEmpty(mWorkCardUrl)) {
            AppContext.toast("工牌加载失败");
            return;
        }
        // The handler is bound to the main looper, so the toast and dialog dismissal run on the UI
        // thread whichever thread sends the message. A what of 0 counts as success and any other
        // value as failure, and the dialog is dismissed either way.
        final Handler downloadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    AppContext.toast("保存成功");
                } else {
                    AppContext.toast("保存失败");
                }
                dialog.dismiss();
            }
        };
        // Both storage permissions are requested together, and RxPermissions emits a single
        // Boolean that is true only when every requested permission is granted.
        RxPermissions permissions = new RxPermissions(getCtx());
        permissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            getCtx().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.setMessage("图片保存中...");
                                    // Made non-cancelable while downloading, so only the handler
                                    // closes the dialog.
                                    dialog.setCancelable(false);
                                    dialog.show();
                                    ImageUtil.download(getCtx(), mWorkCardUrl, downloadHandler);
                                }
                            });
                        } else {
                            AppContext.toast("请允许读写手机存储");
                        }
                    }
                });
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_card_work;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.avatar_edit) {
            Bundle bundle = new Bundle();
            bundle.putString("avatar", mAvatar);
            PageUtil.gotoPage(getCtx(), PageEnum.CARD_IMAGE, bundle);
        }
        // Every item still falls through to the superclass, including avatar_edit.
        return super.onOptionsItemSelected(item);
    }
}
