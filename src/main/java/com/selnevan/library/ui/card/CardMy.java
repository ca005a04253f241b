/*
 * Shows the user's name card: their name, a QR code for the card's URL and the avatar as the row
 * background, refreshed from the card_info request on every resume. The avatar_edit menu item
 * opens the card image page with the current avatar. The buttons open a share dialog or a web
 * preview of the card route.
 */
package com.selnevan.library.ui.card;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.CardInfoResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.QRCodeUtil;

import java.util.Map;

public class CardMy extends BaseRxFragment {

    public static final String ROUTE = "nameCard/index";
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtQr)
    TextView txtQr;
    @BindView(R.id.imgQr)
    ImageView imgQr;
    @BindView(R.id.rowBg)
    RelativeLayout rowBg;

    /**
     * Last URL encoded into the QR image. A changed URL triggers re-encoding, and it is reset to
     * null on failure so the next success encodes again.
     */
    private String mQrUrl;
    private String mAvatar;

    @Override
    protected int getLayoutId() {
        return R.layout.card_my;
    }

    @Override
    protected void initView() {
        super.initView();
        txtQr.setText("\"扫一扫查看我的名片\"");
        // Placeholder name from local state until the card_info response replaces it with the
        // server's username.
        txtName.setText(AppContext.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting in onResume also refreshes the card after returning from the image editing
        // page.
        request();
    }

    private void request() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone",AppContext.getPhone());
        Map<String, Object> innerParams = HttpUtil.getTeamMap("card_info",params);
        request(RestClient.getTeamService().getCardInfo(innerParams), new RestSubscriberListener<CardInfoResp>() {
            @Override
            public void onSuccess(CardInfoResp resp) {
                // Re-encoding only on a changed URL avoids rebuilding the QR bitmap on each
                // resume; the same URL on two resumes keeps the first bitmap.
                if (!TextUtils.equals(resp.url,mQrUrl)) {
                    mQrUrl = resp.url;
                    Bitmap bitmap = QRCodeUtil.encode(getCtx(),resp.url);
                    ImageUtil.display(imgQr,bitmap);
                }
                txtName.setText(resp.username);
                mAvatar = resp.avatar;
                ImageUtil.displayBg(rowBg,mAvatar);
            }

            @Override
            public void onFail(int code) {
                ImageUtil.display(imgQr,R.drawable.push);
                mQrUrl = null;
            }
        });
    }

    @OnClick(R.id.btnShare)
    public void onShare() {
        ShareHelper shareHelper = new ShareHelper(getCtx());
        shareHelper.showShareDialog(1,6,null);
    }

    @OnClick(R.id.btnPreview)
    public void onPreview() {
        PageUtil.gotoWebNavByRoute(getCtx(),"名片预览",ROUTE,"rsd");
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_card_work;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.avatar_edit) {
            Bundle bundle = new Bundle();
            // mAvatar is null until a card_info request succeeds, and in that case CardImage shows
            // its demo image.
            bundle.putString("avatar",mAvatar);
            PageUtil.gotoPage(getCtx(), PageEnum.CARD_IMAGE,bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
