/*
 * Shared base for the merchant-information step screens. On start it reads the id and type
 * arguments, loads a JSON draft of ShInfoResp from a file named after the current org id, then
 * calls the showCurrentStep and setData hooks. Subclasses edit the ShCache held by AppContext and
 * call saveCached, which copies that cache into info and writes it back as JSON. The apply button
 * calls onNext when no id argument was given and onSave otherwise.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.core.RsdConst;
import com.selnevan.library.http.resp.ShInfoResp;
import com.selnevan.library.util.FileUtil;

import java.io.File;

public abstract class BaseInfoFragment extends BaseRxFragment {
    /**
     * Bound by the generated binding, which looks each id up as required, so every subclass layout
     * must contain all of these ids.
     */
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.imgStep2)
    ImageView imgStep2;
    @BindView(R2.id.txtStep2)
    TextView txtStep2;
    @BindView(R2.id.view3)
    View view3;
    @BindView(R2.id.imgStep3)
    ImageView imgStep3;
    @BindView(R2.id.txtStep3)
    TextView txtStep3;
    @BindView(R2.id.view4)
    View view4;
    @BindView(R2.id.imgStep4)
    ImageView imgStep4;
    @BindView(R2.id.txtStep4)
    TextView txtStep4;
    @BindView(R2.id.txtApply)
    TextView txtApply;

    /**
     * Value of the id argument; 0 sends the apply click to onNext, and any other value relabels
     * the button and sends it to onSave.
     */
    protected int from;
    protected ShInfoResp info = new ShInfoResp();
    /**
     * Stays null when the type argument is 2, which turns saveCached into a no-op.
     */
    protected File cacheFile;

    @Override
    protected void initView() {
        super.initView();
        from = getIntArgument("id");
        if (from != 0)
            txtApply.setText("保存");
        // Type 2 skips the draft entirely, so info stays an empty ShInfoResp and nothing is ever
        // written.
        if (getIntArgument("type") != 2) {
            // The file is named by ShCache.ORG_ID, so each org gets its own draft, and ORG_ID must
            // be set before this fragment starts.
            cacheFile = FileUtil.createFile(RsdConst.getShTmpDir(getCtx()), AppContext.getShCache().ORG_ID);
            getCachedFile();
        }
        // The hooks run after the draft is loaded so that setData can read info.
        showCurrentStep();
        setData();
    }

    protected abstract void setData();

    protected void showCurrentStep() {
    }

    private void getCachedFile() {
        String json = FileUtil.getFileContent(cacheFile.getPath());
        // Gson returns null when the content holds no JSON, and an unreadable draft counts the
        // same, so start from an empty response.
        try {
            info = new Gson().fromJson(json, ShInfoResp.class);
        } catch (JsonParseException e) {
            info = null;
        }
        if (info == null) {
            info = new ShInfoResp();
        }
        // org_id is forced to the cache value even when the draft held a different one.
        info.org_id = AppContext.getShCache().ORG_ID;
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtil.hideSoftInput(getCtx());
    }

    /**
     * Every listed ShCache field overwrites info, so the file matches the cache at the time of the
     * call; info fields not listed here keep what the draft loaded.
     */
    protected void saveCached() {
        if (cacheFile != null) {
            info.product_id = AppContext.getShCache().PRODUCT_ID;
            info.name = AppContext.getShCache().STEP1_NAME;
            info.bank_username = AppContext.getShCache().STEP3_BANK_USER;

            info.card_id = AppContext.getShCache().STEP1_ID;
            info.card_expire = AppContext.getShCache().STEP1_ID_TIME;
            info.card_front = AppContext.getShCache().STEP1_IMAGE1_URL;
            info.card_back = AppContext.getShCache().STEP1_IMAGE2_URL;
            info.card_hand = AppContext.getShCache().STEP1_IMAGE3_URL;

            info.pca = AppContext.getShCache().STEP2_PCA;
            info.pca_no = AppContext.getShCache().STEP2_PCA_NO;
            info.category = AppContext.getShCache().STEP2_CATEGORY;
            info.category_no = AppContext.getShCache().STEP2_CATEGORY_NO;
            info.short_name = AppContext.getShCache().STEP2_NAME;
            info.address = AppContext.getShCache().STEP2_ADDRESS;

            info.bank_pca = AppContext.getShCache().STEP3_BANK_PCA;
            info.bank_pca_no = AppContext.getShCache().STEP3_BANK_PCA_NO;
            info.bank_branch = AppContext.getShCache().STEP3_BRANCH_NAME;
            info.bank_branch_no = AppContext.getShCache().STEP3_BRANCH_ID;
            info.bank_id = AppContext.getShCache().STEP3_BANK_CARD;
            info.bank_name = AppContext.getShCache().STEP3_BANK_NAME;
            info.bank_card_image = AppContext.getShCache().STEP3_BANK_IMAGE_URL;
            info.sn = AppContext.getShCache().STEP4_SN;

            // The whole object is serialized and written again on each call.
            FileUtil.putFileContent(cacheFile.getPath(), new Gson().toJson(info));
        }
    }

    @OnClick(R2.id.txtApply)
    public void onViewClicked() {
        if (from == 0) {
            onNext();
        } else {
            onSave();
        }
    }

    protected abstract void onSave();

    protected abstract void onNext();
}
