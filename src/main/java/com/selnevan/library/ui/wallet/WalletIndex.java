/*
 * Shows the signed-in user's wallet summary. On every resume it hides the keyboard and asks the
 * team service for the wallet index of the current phone. It then fills three amount labels and
 * the avatar from the response. Three tappable rows and a detail link navigate to other pages.
 */
package com.selnevan.library.ui.wallet;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.WalletIndexResp;
import com.selnevan.library.ui.PageEnum;

import java.util.Map;

public class WalletIndex extends BaseRxFragment {

  @BindView(R2.id.imgAvatar)
  ImageView imgAvatar;

  @BindView(R2.id.txtMoney)
  TextView txtMoney;

  @BindView(R2.id.txtLeft)
  TextView txtLeft;

  @BindView(R2.id.txtUsed)
  TextView txtUsed;

  @BindView(R2.id.txtName)
  TextView txtName;

  @Override
  protected int getLayoutId() {
    return R.layout.wallet_index;
  }

  @Override
  protected void initView() {
    super.initView();
    // The name comes from AppContext, not from the wallet response, so it is shown before any
    // request completes.
    txtName.setText(AppContext.getName());
  }

  @Override
  public void onResume() {
    super.onResume();
    CommonUtil.hideSoftInput(getCtx());
    // Fetching here rather than once in initView means the amounts refresh each time the user
    // returns to this page.
    initData();
  }

  @OnClick(R2.id.rowMoney)
  void rowMoneyClicked() {
    gotoPage(PageEnum.WALLET_CASH);
  }

  @OnClick(R2.id.txtDetail)
  void onDetailClicked() {
    gotoPage(BasePage.WALLET_HISTORY_LIST);
  }

  @OnClick(R2.id.rowLeader)
  void rowLeaderClicked() {
    gotoPage(PageEnum.WALLET_LEADER2);
  }

  @OnClick(R2.id.rowReport)
  void rowReportClicked() {

  }

  private void initData() {
    Map<String, Object> reqMap = new ArrayMap<>();
    reqMap.put("phone", AppContext.getPhone());
    // The request sends whatever getTeamMap returns for the 'wallet_index' name and the phone
    // entry, not the original map.
    reqMap = HttpUtil.getTeamMap("wallet_index", reqMap);

    request(RestClient.getTeamService().getWalletIndex(reqMap),
        new RestSubscriberListener<WalletIndexResp>() {
          @Override
          public void onSuccess(WalletIndexResp resp) {
            txtMoney.setText(resp.all_money);
            txtLeft.setText(resp.money);
            txtUsed.setText(resp.all_atm_money);
            // A null or empty avatar URL falls back to the bundled default image.
            if (!TextUtils.isEmpty(resp.avatar)) {
              ImageUtil.displayAvatar(imgAvatar, resp.avatar, true);
            } else {
              ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
            }
          }

          @Override
          public void onFail(int code) {
            ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
          }
        });
  }
}
