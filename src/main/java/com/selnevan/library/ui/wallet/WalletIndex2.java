/*
 * Shows the wallet summary with a title bar that fades in on scroll and an eye toggle that masks
 * the amounts. Each resume refetches the wallet index for the current phone and stores the three
 * amounts in fields. showMoney then writes either those values or asterisks, depending on
 * isShowMoney, so the toggle and the fetch can happen in either order. The scroll listener maps
 * the scroll offset to an alpha from 0 to 255, which drives the title background, the back icon
 * tint and the detail text colour together. Other taps open pages, the share screen or external
 * routes.
 */
package com.selnevan.library.ui.wallet;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.ui.BasePage;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.ObservableScrollView;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.WalletIndexResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.AppUtil;

import java.util.Map;

public class WalletIndex2 extends BaseRxFragment {

  @BindView(R2.id.imgAvatar)
  ImageView imgAvatar;

  @BindView(R2.id.txtAllMoney)
  TextView txtAllMoney;

  @BindView(R2.id.txtLeft)
  TextView txtLeft;

  @BindView(R2.id.txtMoneyAtm)
  TextView txtMoneyAtm;

  @BindView(R2.id.txtName)
  TextView txtName;

  @BindView(R2.id.txtDetail)
  TextView txtDetail;

  @BindView(R2.id.rowTitle)
  RelativeLayout rowTitle;

  @BindView(R2.id.scrollView)
  ObservableScrollView scrollView;

  @BindView(R2.id.imgEye)
  ImageView imgEye;

  /**
   * Starts true and is never reset, so a masked state survives resumes and is applied again when
   * new data arrives.
   */
  private boolean isShowMoney = true;
  /**
   * These three hold the last fetched amounts. They are null until the first successful response,
   * and TextView shows null as empty text, so unmasking before then leaves the labels blank.
   */
  private String  allMoney;
  private String  money;
  private String  atmMoney;

  @BindView(R2.id.imgBack)
  ImageView imgBack;

  @Override
  protected int getLayoutId() {
    return R.layout.wallet_index2;
  }

  @Override
  protected void initView() {
    super.initView();
    txtName.setText(AppContext.getName());

    scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
      @Override
      public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The title height sets where the fade ends. Before layout it measures 0, so 500 px is
        // used instead.
        int height = rowTitle.getMeasuredHeight();
        if (height == 0) {
          height = 500;
        }
        //设置渐变透明的距离
        int Max = height;
        // The fade starts after 50 px. With Max 500, scrollY 140 gives (140 - 50) * 255 / 450 = 51
        // by integer division, and any scrollY above 500 is fully opaque.
        if (scrollView.getScrollY() <= 50) {
          mAlpha = 0;
        } else if (scrollView.getScrollY() > Max) {
          mAlpha = 255;
        } else {
          // This branch needs scrollY above 50 and at most Max, so it only runs when Max exceeds
          // 50, and Max - 50 is never zero here.
          mAlpha = (scrollView.getScrollY() - 50) * 255 / (Max - 50);

        }
        if (mAlpha <= 0) {
          // At the top, the back icon and detail text are white over a fully transparent bar.
          iconColorFilter(Color.parseColor("#ffffff"));
          txtDetail.setTextColor(Color.rgb(255, 255, 255));
          rowTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (mAlpha >= 255) {
          // Past Max the bar is opaque white, so the icon and text switch to black.
          iconColorFilter(Color.parseColor("#000000"));
          txtDetail.setTextColor(Color.rgb(000, 000, 000));
          rowTitle.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
        } else {
          // Icon and text darken as alpha rises. At alpha 127 they become rgb(128,128,128), over a
          // background of argb(127,255,255,255).
          iconColorFilter(Color.rgb(255 - mAlpha, 255 - mAlpha, 255 - mAlpha));
          txtDetail.setTextColor(Color.rgb(255 - mAlpha, 255 - mAlpha, 255 - mAlpha));
          rowTitle.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
        }
      }
    });
  }

  /**
   * SRC_ATOP paints c over only the back icon's opaque pixels, so the icon keeps its shape while
   * its colour follows the fade.
   */
  private void iconColorFilter(int c) {
    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(c, PorterDuff.Mode.SRC_ATOP);
    imgBack.setColorFilter(colorFilter);
  }

  /**
   * Holds the last alpha computed by the scroll listener; the three branches keep it within 0 to
   * 255.
   */
  int mAlpha = 0;

  @Override
  public void onResume() {
    super.onResume();
    CommonUtil.hideSoftInput(getCtx());
    initData();
  }

  @OnClick(R2.id.imgBack)
  void rowBackClicked() {
    finish();
  }

  @OnClick(R2.id.imgCard)
  void rowCardClicked() {
    PageUtil.gotoPage(getCtx(), PageEnum.MAIN_CARD_INFO);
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
    // Opens the chart page through PageUtil.gotoWhiteMemPage rather than the fragment's own
    // gotoPage, with null as the extra argument.
    PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.WALLET_CHART, null);
  }

  @OnClick(R2.id.imgShare)
  void rowActionClicked() {
    PageUtil.gotoAppShare(getCtx());
  }

  @OnClick(R2.id.imgPoint)
  void rowPointClicked() {
    // Each of these three buttons passes a route string and a title to AppUtil.openAPP.
    AppUtil.openAPP(getCtx(), "app://point/change", "乐享积分");
  }

  @OnClick(R2.id.imgCredit)
  void rowCreditClicked() {
    AppUtil.openAPP(getCtx(), "app://route/card/index", "办信用卡");
  }

  @OnClick(R2.id.imgInsure)
  void rowInsureClicked() {
    AppUtil.openAPP(getCtx(), "app://zhongan/ins", "众安车险");
  }



  private void initData() {
    Map<String, Object> reqMap = new ArrayMap<>();
    reqMap.put("phone", AppContext.getPhone());
    reqMap = HttpUtil.getTeamMap("wallet_index", reqMap);

    request(RestClient.getTeamService().getWalletIndex(reqMap),
        new RestSubscriberListener<WalletIndexResp>() {
          @Override
          public void onSuccess(WalletIndexResp resp) {

            // Amounts are cached before they are shown, so the eye toggle can mask and unmask them
            // without another request.
            allMoney = resp.all_money;
            money = resp.money;
            atmMoney = resp.all_atm_money;

            showMoney();

            if (!TextUtils.isEmpty(resp.avatar)) {
              ImageUtil.displayAvatar(imgAvatar, resp.avatar, true);
            } else {
              ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
            }
          }

          @Override
          public void onFail(int code) {
            // A failed request leaves the cached amounts and the labels unchanged and only resets
            // the avatar.
            ImageUtil.display(imgAvatar, R.mipmap.my_avatar);
          }
        });
  }

  @OnClick({R2.id.imgEye})
  void onEyeClicked() {
    // A tap only flips the flag and redraws; no request is made.
    isShowMoney = !isShowMoney;
    showMoney();
  }

  private void showMoney() {
    // The masked form is always five asterisks, so it does not reveal how long the amounts are.
    if (!isShowMoney) {
      ImageUtil.display(imgEye, R.mipmap.money_close);
      txtAllMoney.setText("*****");
      txtMoneyAtm.setText("*****");
      txtLeft.setText("*****");
    } else {
      ImageUtil.display(imgEye, R.mipmap.money_open);
      txtAllMoney.setText(allMoney);
      txtMoneyAtm.setText(atmMoney);
      txtLeft.setText(money);
    }
  }
}
