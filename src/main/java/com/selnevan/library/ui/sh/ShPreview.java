/*
 * Shows a read-only summary of a merchant onboarding application that lives in the shared
 * AppContext.getShCache() object, and lets the user reopen one of four sections for editing,
 * validate and submit the whole application, or delete it. initView reads the "from" and
 * "BUNDLE_KEY_CATALOG" arguments. When "from" is nonzero, catalog 0 loads a local JSON draft and
 * any other catalog fetches the record through the "info" request. Both sources go through
 * fillData, which copies the response into the cache and queues setData. setData renders the cache
 * into the views and also runs on every onResume, so edits made on the section pages appear on
 * return.
 */
package com.selnevan.library.ui.sh;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.core.RsdConst;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ShInfoResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.util.FileUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 商户入驻预览页
 */
public class ShPreview extends BaseRxFragment {

    @BindView(R.id.textLimit)
    TextView textLimit;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.txtBelow1)
    TextView txtBelow1;
    @BindView(R.id.txtBelow2)
    TextView txtBelow2;
    @BindView(R.id.txtBelow3)
    TextView txtBelow3;
    @BindView(R.id.txtBelow4)
    TextView txtBelow4;
    @BindView(R.id.imgView1)
    ImageView imgView1;
    @BindView(R.id.imgView2)
    ImageView imgView2;
    @BindView(R.id.imgView3)
    ImageView imgView3;
    @BindView(R.id.imgView4)
    ImageView imgView4;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtCard)
    TextView txtCard;
    @BindView(R.id.rowShArea)
    LinearLayout rowShArea;
    @BindView(R.id.rowCategory)
    LinearLayout rowCategory;
    @BindView(R.id.rowBranch)
    LinearLayout rowBranch;
    @BindView(R.id.rowArea)
    LinearLayout rowArea;
    @BindView(R.id.txtShName)
    TextView txtShName;
    @BindView(R.id.txtShArea)
    TextView txtShArea;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtCategory)
    TextView txtCategory;
    @BindView(R.id.txtBankUser)
    TextView txtBankUser;
    @BindView(R.id.txtBankCard)
    TextView txtBankCard;
    @BindView(R.id.txtBankName)
    TextView txtBankName;
    @BindView(R.id.txtBankArea)
    TextView txtBankArea;
    @BindView(R.id.txtBranch)
    TextView txtBranch;
    @BindView(R.id.txtSn)
    TextView txtSn;
    @BindView(R.id.txtFax)
    TextView txtFax;

    @BindView(R.id.btnNext)
    TextView btnNext;

    /**
     * Starts true only for a local draft (from nonzero and type 0). getPreData replaces it with
     * the server's answer, and onPrepareOptionsMenu reads it to decide whether the delete item
     * stays.
     */
    private boolean canDelete;  //是否可删除

    /**
     * Set only when getFileData finds a draft whose name matches ORG_ID. It stays null for
     * server-loaded records or when no draft matches, so the delete calls after submit or drop are
     * skipped in those cases.
     */
    private File cacheFile;

    /**
     * Zero means nothing is loaded, so the page shows only what the cache already holds.
     */
    private int from;

    /**
     * Chooses between the draft source (0) and the server source (anything else), and is forwarded
     * as "type" to the section edit pages.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_preview;
    }

    @Override
    protected void initView() {
        from = getIntArgument("from");

        mType = getIntArgument("BUNDLE_KEY_CATALOG");
        // For example, from=1 with type=0 gives true and loads the draft, from=1 with type=2 gives
        // false until the server answers, and from=0 gives false and loads nothing.
        canDelete = from != 0 && mType == 0;
        super.initView();

        if (from != 0) {
            if (mType == 0) {
                getFileData();
            } else {
                getPreData();
            }
        }
    }

    private void getFileData() {
        // A null list leaves the cache and views as they are. The loop stops at the first matching
        // name even if its content cannot be parsed, so cacheFile is still set and a later submit
        // or delete removes that unreadable file. For example, "sh_123" splits into ["sh", "123"]
        // and matches ORG_ID "123".
        final List<File> fileList = FileUtil.getFileList(RsdConst.getShTmpDir(getCtx()));
        if (fileList != null) {
            for (File file0 : fileList) {
                // Drafts are named "sh_<ORG_ID>" (FileUtil.createFile), so the ORG_ID is the second
                // "_"-separated piece of the file name; the folders above it may hold "_" too.
                if (file0.getName().contains("_")) {
                    final String arr[] = file0.getName().split("_");
                    if (arr[1].equals(AppContext.getShCache().ORG_ID)) {
                        cacheFile = file0;
                        final String content = FileUtil.getFileContent(file0.getPath());
                        ShInfoResp resp;
                        try {
                            // Gson returns null for empty input and parse errors are turned into
                            // null here, so the null check below covers both cases and no data is
                            // filled.
                            resp = new Gson().fromJson(content, ShInfoResp.class);
                        } catch (JsonParseException e) {
                            resp = null;
                        }
                        if (resp == null) {
                            break;
                        }
                        fillData(resp);
                        break;
                    }
                }
            }
        }
    }

    private void getPreData() {
        // The phone and org_id pair is wrapped by HttpUtil.getOrgMap under the action name "info",
        // the same pattern that submit and requestDelete use with their own action names.
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("org_id", AppContext.getShCache().ORG_ID);

        final Map<String, Object> param = HttpUtil.getOrgMap("info", map);
        request(RestClient.getRsdHxService().info(param), new RestSubscriberListener<ShInfoResp>() {
            @Override
            public void onSuccess(ShInfoResp resp) {
                canDelete = resp.canDelete();
                // Forces onPrepareOptionsMenu to run again, so the delete item appears or is
                // cleared to match the server's canDelete.
                getCtx().invalidateOptionsMenu();
                fillData(resp);
            }
        });
    }

    private void fillData(ShInfoResp resp) {
        // Every server-side field is overwritten, including the image URLs. The local photo fields
        // (STEP1_IMAGE1 and the others) and STEP4_FAX are left alone, so setData may still show a
        // photo taken earlier in place of the loaded URL.
        AppContext.getShCache().STEP1_IMAGE1_URL = resp.card_front;
        AppContext.getShCache().STEP1_IMAGE2_URL = resp.card_back;
        AppContext.getShCache().STEP1_IMAGE3_URL = resp.card_hand;

        AppContext.getShCache().STEP1_NAME = resp.name;
        AppContext.getShCache().STEP1_ID = resp.card_id;
        AppContext.getShCache().STEP1_ID_TIME = resp.card_expire;
        AppContext.getShCache().STEP2_NAME = resp.short_name;
        AppContext.getShCache().STEP2_CATEGORY_NO = resp.category_no;
        AppContext.getShCache().STEP2_CATEGORY = resp.category;
        AppContext.getShCache().STEP2_PCA = resp.pca;
        AppContext.getShCache().STEP2_PCA_NO = resp.pca_no;
        AppContext.getShCache().STEP2_ADDRESS = resp.address;
        AppContext.getShCache().STEP3_BANK_IMAGE_URL = resp.bank_card_image;
        AppContext.getShCache().STEP3_BANK_USER = resp.bank_username;
        AppContext.getShCache().STEP3_BANK_PCA = resp.bank_pca;
        AppContext.getShCache().STEP3_BANK_PCA_NO = resp.bank_pca_no;
        AppContext.getShCache().STEP3_BANK_NAME = resp.bank_name;
        AppContext.getShCache().STEP3_BANK_CARD = resp.bank_id;
        AppContext.getShCache().STEP3_BRANCH_NAME = resp.bank_branch;
        AppContext.getShCache().STEP3_BRANCH_ID = resp.bank_branch_no;
        AppContext.getShCache().STEP4_SN = resp.sn;

        // Posting to txtSn's queue makes setData run later on the main thread, after the current
        // call returns. This applies both from the network callback and from getFileData inside
        // initView.
        txtSn.post(() -> {
            setData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The soft keyboard may still be up from an edit page when this page resumes, so it is
        // hidden before the data is redrawn.
        CommonUtil.hideSoftInput(getCtx());

        setData();   //页面切换完 数据回显
    }

    private void setData() {
        // The four image blocks share one rule: the URL decides visibility and a local photo path
        // wins over the URL for display. For example, a set URL with an empty local path loads the
        // URL. A local photo with no uploaded URL still shows the placeholder text.
        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE1_URL)) {  //展示占位图 没有数据
            txt1.setVisibility(View.VISIBLE);
            txtBelow1.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE1)) {  //展示拍照缓存数据
                ImageUtil.displayNoCache(imgView1, AppContext.getShCache().STEP1_IMAGE1);
            } else {
                ImageUtil.displayNoCache(imgView1, AppContext.getShCache().STEP1_IMAGE1_URL);
            }
            txt1.setVisibility(View.GONE);
            txtBelow1.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE2_URL)) {
            txt2.setVisibility(View.VISIBLE);
            txtBelow2.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE2)) {
                ImageUtil.displayNoCache(imgView2, AppContext.getShCache().STEP1_IMAGE2);
            } else {
                ImageUtil.displayNoCache(imgView2, AppContext.getShCache().STEP1_IMAGE2_URL);
            }
            txt2.setVisibility(View.GONE);
            txtBelow2.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE3_URL)) {
            txt3.setVisibility(View.VISIBLE);
            txtBelow3.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE3)) {
                ImageUtil.displayNoCache(imgView3, AppContext.getShCache().STEP1_IMAGE3);
            } else {
                ImageUtil.displayNoCache(imgView3, AppContext.getShCache().STEP1_IMAGE3_URL);
            }
            txt3.setVisibility(View.GONE);
            txtBelow3.setVisibility(View.VISIBLE);
        }

        txtName.setText(AppContext.getShCache().STEP1_NAME);
        txtCard.setText(AppContext.getShCache().STEP1_ID);
        textLimit.setText(AppContext.getShCache().STEP1_ID_TIME);

        txtShName.setText(AppContext.getShCache().STEP2_NAME);
        txtShArea.setText(AppContext.getShCache().STEP2_PCA);
        txtAddress.setText(AppContext.getShCache().STEP2_ADDRESS);
        txtCategory.setText(AppContext.getShCache().STEP2_CATEGORY);

        if (TextUtils.isEmpty(AppContext.getShCache().STEP3_BANK_IMAGE_URL)) {
            txt4.setVisibility(View.VISIBLE);
            txtBelow4.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP3_BANK_IMAGE)) {
                ImageUtil.displayNoCache(imgView4, AppContext.getShCache().STEP3_BANK_IMAGE);
            } else {
                ImageUtil.displayNoCache(imgView4, AppContext.getShCache().STEP3_BANK_IMAGE_URL);
            }

            txt4.setVisibility(View.GONE);
            txtBelow4.setVisibility(View.VISIBLE);
        }

        txtBankUser.setText(AppContext.getShCache().STEP3_BANK_USER);
        txtBankCard.setText(AppContext.getShCache().STEP3_BANK_CARD);
        txtBankName.setText(AppContext.getShCache().STEP3_BANK_NAME);
        txtBankArea.setText(AppContext.getShCache().STEP3_BANK_PCA);
        txtBranch.setText(AppContext.getShCache().STEP3_BRANCH_NAME);

        txtSn.setText(AppContext.getShCache().STEP4_SN);
        // The default is written back into the shared cache rather than only displayed, so it
        // stays set for any later reader. The shown text is the rate after a fixed prefix, e.g.
        // "借贷记0.60%".
        if (TextUtils.isEmpty(AppContext.getShCache().STEP4_FAX)) {  //默认费率
            AppContext.getShCache().STEP4_FAX = "0.60%";
        }
        txtFax.setText(String.format("借贷记%s", AppContext.getShCache().STEP4_FAX));
    }

    @OnClick(R.id.btnNext)
    public void onNextClicked() {
        // Checks run in page order and stop at the first failure with a toast. Image checks read
        // the cache URLs, while text checks read the TextViews, which mirror the cache only as of
        // the last setData.
        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE1_URL)) {
            AppContext.toast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE2_URL)) {
            AppContext.toast("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(AppContext.getShCache().STEP1_IMAGE3_URL)) {
            AppContext.toast("请上传手持身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(txtName.getText())) {
            AppContext.toast("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(txtCard.getText())) {
            AppContext.toast("请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(textLimit.getText())) {
            AppContext.toast("未识别到身份证有效期");
            return;
        }

        if (TextUtils.isEmpty(txtShName.getText())) {
            AppContext.toast("请填写商户简称");
            return;
        }
        if (TextUtils.isEmpty(txtShArea.getText())) {
            AppContext.toast("请填写商户所在地");
            return;
        }
        if (TextUtils.isEmpty(txtAddress.getText())) {
            AppContext.toast("请填写商户详细地址");
            return;
        }
        if (TextUtils.isEmpty(txtCategory.getText())) {
            AppContext.toast("请填写商户经营类目");
            return;
        }

        if (TextUtils.isEmpty(AppContext.getShCache().STEP3_BANK_IMAGE_URL)) {
            AppContext.toast("请上传银行卡照片");
            return;
        }
        if (TextUtils.isEmpty(txtBankUser.getText())) {
            AppContext.toast("请填写银行卡开户人");
            return;
        }
        if (TextUtils.isEmpty(txtBankCard.getText())) {
            AppContext.toast("请填写银行卡号");
            return;
        }
        if (TextUtils.isEmpty(txtBankArea.getText())) {
            AppContext.toast("请填写银行卡所在地");
            return;
        }
        if (TextUtils.isEmpty(txtBranch.getText())) {
            AppContext.toast("请填写银行卡开户支行");
            return;
        }

        if (TextUtils.isEmpty(txtSn.getText())) {
            AppContext.toast("请添加设备SN号");
            return;
        }
        submit();
    }

    private void submit() {
        // Values are taken from the cache, not the TextViews, and the images are sent as their
        // uploaded URLs.
        Map<String, Object> map = new ArrayMap<>();

        map.put("phone", AppContext.getPhone());
        map.put("org_id", AppContext.getShCache().ORG_ID);
        map.put("card_front", AppContext.getShCache().STEP1_IMAGE1_URL);
        map.put("card_back", AppContext.getShCache().STEP1_IMAGE2_URL);
        map.put("card_hand", AppContext.getShCache().STEP1_IMAGE3_URL);
        map.put("bank_card_image", AppContext.getShCache().STEP3_BANK_IMAGE_URL);   //传url

        map.put("name", AppContext.getShCache().STEP1_NAME);
        map.put("card_id", AppContext.getShCache().STEP1_ID);
        // Dots are stripped from the expiry before sending, e.g. "1234.56.78" becomes "12345678".
        // The earlier textLimit check means this field was non-empty when last rendered.
        map.put("card_expire", AppContext.getShCache().STEP1_ID_TIME.replace(".", ""));

        map.put("short_name", AppContext.getShCache().STEP2_NAME);
        map.put("pca", AppContext.getShCache().STEP2_PCA);
        map.put("pca_no", AppContext.getShCache().STEP2_PCA_NO);
        map.put("address", AppContext.getShCache().STEP2_ADDRESS);
        map.put("category", AppContext.getShCache().STEP2_CATEGORY);
        map.put("category_no", AppContext.getShCache().STEP2_CATEGORY_NO);

        map.put("bank_username", AppContext.getShCache().STEP3_BANK_USER);
        map.put("bank_id", AppContext.getShCache().STEP3_BANK_CARD);
        map.put("bank_name", AppContext.getShCache().STEP3_BANK_NAME);
        map.put("bank_pca", AppContext.getShCache().STEP3_BANK_PCA);
        map.put("bank_pca_no", AppContext.getShCache().STEP3_BANK_PCA_NO);
        map.put("bank_branch", AppContext.getShCache().STEP3_BRANCH_NAME);
        map.put("bank_branch_no", AppContext.getShCache().STEP3_BRANCH_ID);

        map.put("sn", AppContext.getShCache().STEP4_SN);

        final Map<String, Object> param = HttpUtil.getOrgMap("submit", map);
        requestWithProgress(RestClient.getRsdHxService().submit(param), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // On success the code broadcasts "SH_SUCCESS" on RxBus for subscribers, removes
                // the local draft if one was loaded, opens the state page, and closes this one, in
                // that order.
                RxBus.get().post("SH_SUCCESS", "success");

                if (cacheFile != null) {
                    cacheFile.delete();
                }

                PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_STATE, null);
                finish();
            }
        });
    }

    @OnClick({R.id.txtEdit1, R.id.txtEdit2, R.id.txtEdit3, R.id.txtEdit4})
    public void onViewClicked(View view) {
        // Every edit link carries the same bundle: id 100 and the current type. The clicked view
        // picks the section page, and any id other than the first three falls through to SH_INFO4.
        // Returning triggers onResume, which refreshes the summary.
        final Bundle bundle = new Bundle();
        bundle.putInt("id", 100);

        bundle.putInt("type", mType);

        if (view.getId() == R.id.txtEdit1) {
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO1, bundle);
        } else if (view.getId() == R.id.txtEdit2) {
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO2, bundle);
        } else if (view.getId() == R.id.txtEdit3) {
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO3, bundle);
        } else {
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO4, bundle);
        }
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_sh_delete;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_sh_delete, menu);

        final MenuItem item = menu.findItem(R.id.action_delete);
        // The delete item uses a custom action view, and taps on it do not reach
        // onOptionsItemSelected on their own, so this listener forwards them.
        item.getActionView().setOnClickListener(view -> {
            onOptionsItemSelected(item);
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing drops the inflated delete item. This runs again after getPreData calls
        // invalidateOptionsMenu, so the menu follows the latest canDelete.
        if (!canDelete) {
            menu.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Deletion waits for the confirm dialog's positive button. The method returns true for
        // every item, so it consumes any menu selection, not only delete.
        if (item.getItemId() == R.id.action_delete) {
            DialogUtil.confirm(getCtx(), "确认要删除该记录吗?", (dialogInterface, i) -> {
                requestDelete();
            });
        }
        return true;
    }

    private void requestDelete() {
        Map<String, Object> map = new ArrayMap<>();

        map.put("phone", AppContext.getPhone());
        map.put("org_id", AppContext.getShCache().ORG_ID);

        // The "drop" action goes through the same service submit call as a real submission, so the
        // action name given to getOrgMap is the only thing that tells the two requests apart.
        final Map<String, Object> param = HttpUtil.getOrgMap("drop", map);
        request(RestClient.getRsdHxService().submit(param), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // On success the local draft is removed, "SH_DELETE" with "reload" is posted so
                // subscribers can refresh, a confirmation toast is shown, and the page closes.
                if (cacheFile != null) {
                    cacheFile.delete();
                }
                RxBus.get().post("SH_DELETE", "reload");
                AppContext.toast("删除成功");
                finish();
            }
        });
    }
}
