/*
 * Shows a download prompt for one of three apps, chosen by PRODUCT_ID in the shared cache from
 * AppContext. initView sets the icon, the title, a three-step instruction text and a QR code for
 * the chosen download address. A click on txtApply opens the same address in a browser. Both
 * methods read the cache separately, so they match only while PRODUCT_ID stays unchanged; finish
 * resets that cache before the parent closes the screen.
 */
package com.selnevan.library.ui.sh;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.util.QRCodeUtil;

/**
 * @describe 审核状态
 */
public class ShState extends BaseRxFragment {
    /**
     * The download address follows PRODUCT_ID: "1" uses URL_YC and "2" uses URL_HS. Any other
     * value, including null, uses URL_QH, since "1".equals(null) is false.
     */
    private static final String URL_HS = "https://sj.qq.com/myapp/detail.htm?apkName=com.imipay.hs";
    private static final String URL_QH = "https://sj.qq.com/myapp/detail.htm?apkName=com.torderel.minicashbox";
    private static final String URL_YC = "https://www.wandoujia.com/apps/com.hhbpay.uc";

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtInfo)
    TextView txtInfo;
    @BindView(R.id.imgQr)
    ImageView imgQr;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_state;
    }

    @Override
    protected void initView() {
        super.initView();

        // Encoded first as the default for PRODUCT_ID "1" with size argument 150. The other
        // branches replace it with a code for their own address at size argument 100, so in those
        // cases this bitmap is discarded.
        Bitmap qrBitmap = QRCodeUtil.encode(getCtx(), URL_YC, 0, 150);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("1. 点击下方 ");
        builder.append(ResUtil.getBoldColor("立即下载", R.color.colorBlack));
        builder.append(" 按钮进行下载；\n2. 扫描右侧二维码进行下载；\n3. 在应用商店内搜索 ");
        // Each branch appends exactly one bold app name between the fixed opening steps and the
        // closing text, so the third step always reads as one sentence.
        if ("1".equals(AppContext.getShCache().PRODUCT_ID)) {
            txtTitle.setText("下载优创APP");
            ImageUtil.display(img, R.mipmap.app_icon_uc);
            builder.append(ResUtil.getBoldColor("优创", R.color.colorBlack));
        } else if ("2".equals(AppContext.getShCache().PRODUCT_ID)) {
            txtTitle.setText("下载环刷APP");
            ImageUtil.display(img, R.mipmap.app_icon_hs);
            qrBitmap = QRCodeUtil.encode(getCtx(), URL_HS, 0, 100);
            builder.append(ResUtil.getBoldColor("环刷", R.color.colorBlack));
        } else {
            txtTitle.setText("下载钱盒商户通APP");
            ImageUtil.display(img, R.mipmap.app_icon_qh);
            qrBitmap = QRCodeUtil.encode(getCtx(), URL_QH, 0, 100);
            builder.append(ResUtil.getBoldColor("钱盒商户通", R.color.colorBlack));
        }
        builder.append(" 进行下载；");
        txtInfo.setText(builder);

        ImageUtil.display(imgQr, qrBitmap);
    }

    @OnClick({R.id.txtApply})
    public void onViewClicked() {
        // Uses the same branch order as initView, so the address opened matches the QR code shown.
        if ("1".equals(AppContext.getShCache().PRODUCT_ID)) {
            CommonUtil.openBrowser(getCtx(), URL_YC);
        } else if ("2".equals(AppContext.getShCache().PRODUCT_ID)) {
            CommonUtil.openBrowser(getCtx(), URL_HS);
        } else {
            CommonUtil.openBrowser(getCtx(), URL_QH);
        }
    }

    @Override
    protected void finish() {
        // Clears the shared cache so a later flow does not start with this product's values. The
        // reset runs before the parent finish.
        AppContext.resetShCache();
        super.finish();
    }
}
