/*
 * Runs the fourth step of a multi-step form. It highlights steps 2 to 4 in the step indicator and
 * fills a serial-number field from the shared cache returned by AppContext.getShCache(). Each edit
 * is written back to that cache. The number can be typed in, or scanned through ScanActivity after
 * a camera permission request. onNext and onSave both require a non-empty field and close the
 * page, and onNext first opens the preview page. The apply button checks the number remotely with
 * sn_check and hands control to the base class only when the server reports the number does not
 * already exist.
 */
package com.selnevan.library.ui.sh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.ScanActivity;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ShCheckResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.point.http.entity.CreditGoodsAttrs;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Map;

public class ShInfo4 extends BaseInfoFragment {
    /**
     * Request code that ties the ScanActivity result back to onActivityResult; results with any
     * other code are passed straight to super.
     */
    private static final int CODE_SCAN = 99;
    @BindView(R.id.inputSn)
    EditText inputSn;
    @BindView(R.id.txtFax)
    TextView txtFax;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_info4;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void showCurrentStep() {
        // Marks steps 2, 3 and 4 blue with their checked icons; step 1 is not touched here.
        view2.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        ImageUtil.display(imgStep2, R.mipmap.sh_step2_checked);
        txtStep2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));

        view3.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        ImageUtil.display(imgStep3, R.mipmap.sh_step3_checked);
        txtStep3.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        view4.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        ImageUtil.display(imgStep4, R.mipmap.sh_step4_checked);
        txtStep4.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
    }

    @Override
    public void setData() {
        // Setting the text fires onNameChanged, which writes the same value back into the cache.
        inputSn.setText(AppContext.getShCache().STEP4_SN);
        CheckUtil.setCursorEnd(inputSn);

        // An empty fee falls back to "0.60%", and the default is stored in the cache, so later
        // readers of STEP4_FAX see it even if nothing else ever sets it.
        if (TextUtils.isEmpty(AppContext.getShCache().STEP4_FAX)) {
            AppContext.getShCache().STEP4_FAX = "0.60%";
        }
        txtFax.setText(String.format("借贷记%s",AppContext.getShCache().STEP4_FAX));
    }

    @Override
    protected void onNext() {
        // The field's hint doubles as the message shown when the field is empty; onSave and
        // onViewClicked use the same check.
        if (TextUtils.isEmpty(inputSn.getText())) {
            AppContext.toast(inputSn.getHint().toString());
            return;
        }
        saveCached();
        PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_PREVIEW, null);
        finish();
    }

    @Override
    protected void onSave() {
        if (TextUtils.isEmpty(inputSn.getText())) {
            AppContext.toast(inputSn.getHint().toString());
            return;
        }
        saveCached();
        finish();
    }

    @OnClick(R.id.imgScan)
    public void onClick() {
        new RxPermissions(getCtx())
                .request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(getCtx(), ScanActivity.class);
                // The extras ask the scanner for one result of the SN type.
                intent.putExtra("type", "SN");
                intent.putExtra("count", 1);
                startActivityForResult(intent, CODE_SCAN);
            } else {
                AppContext.toast("请开启照相机权限");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results and other request codes skip this handling but still reach super.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_SCAN) {
                String sn = data.getStringExtra("result");
                CreditGoodsAttrs attrs = new CreditGoodsAttrs();
                attrs.attr_id = sn;
                // An empty scan result leaves the cached number and the field unchanged.
                if (!TextUtils.isEmpty(sn)) {
                    AppContext.getShCache().STEP4_SN = sn;
                    // setData reloads the field from the cache and moves the cursor to the end.
                    setData();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnTextChanged(R.id.inputSn)
    void onNameChanged(CharSequence s) {
        // Keeps the cache in step with every keystroke, so onNext, onSave and setData see the
        // typed value.
        AppContext.getShCache().STEP4_SN = s.toString();
    }

    @Subscribe(tags = {@Tag("SH_SUCCESS")})
    public void onFinish(String evt) {
        finish();
    }

    @Override
    @OnClick(R.id.txtApply)
    public void onViewClicked() {
        if (TextUtils.isEmpty(inputSn.getText())) {
            AppContext.toast(inputSn.getHint().toString());
            return;
        }

        // Builds the check request from the phone number and the typed serial. HttpUtil.getOrgMap
        // then wraps it with the "sn_check" name and replaces the map.
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("sn", inputSn.getText().toString());
        params = HttpUtil.getOrgMap("sn_check", params);
        requestWithProgress(RestClient.getRsdHxService().snCheck(params), new RestSubscriberListener<ShCheckResp>() {
            @Override
            public void onSuccess(ShCheckResp data) {
                // An existing serial clears the cached number and shows the server's message
                // instead of proceeding.
                if (!data.isExisted()) {
                    ShInfo4.super.onViewClicked();
                } else {
                    AppContext.getShCache().STEP4_SN = "";
                    AppContext.toast(data.msg);
                }
            }
        });

    }
}
