/*
 * Walks the merchant application flow against StubRun's "sh.json" stub. The flow runs from the
 * product home reached through the web bridge, through phone registration with a code, the four
 * form steps, preview, submit and delete of a local draft, and ends at the post-submit state page.
 * The steps share the form through AppContext.getShCache(). Tests preset the fields an earlier
 * step would leave instead of walking that step, and setUp and tearDown both reset the cache so no
 * field leaks between tests. Every page is launched from the bare caller activity, and next(...)
 * builds the page whose intent that launch queued. draft() and openDraft() write org 1's draft
 * file and open the preview on it the way the history list does.
 */
package com.selnevan.library.ui.sh;

import com.selnevan.library.ui.Pages;
import com.selnevan.library.Screens;

import static com.selnevan.library.Screens.choose;
import static com.selnevan.library.Screens.click;
import static com.selnevan.library.Screens.next;
import static com.selnevan.library.Screens.pageOf;
import static com.selnevan.library.Screens.shoot;
import static com.selnevan.library.Screens.shown;
import static com.selnevan.library.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Clicks;

import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.webview.RsdWebBridge;
import com.selnevan.library.core.RsdConst;
import com.selnevan.library.util.FileUtil;
import android.content.DialogInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubRun;
import stubserver.StubServer;

/** A merchant application from the product's home page through the four steps to submit. */
@RunWith(RobolectricTestRunner.class)
public class ShFormTest {
    /**
     * A plain activity used only as the launching context; each gotoWhiteMemPage or gotoWebByRoute
     * call queues its intent on it.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        StubRun.start("sh.json", seed -> { });
        // The phone stored here is removed again by AppCache.clear() in tearDown.
        AppCache.getInstance().put(AppCache.PHONE, "13800000000");
        // Registers every PageEnum value before any page is opened by enum.
        BasePageUtil.register(PageEnum.values());
        Clicks.enable();
        // Camera and storage permissions are granted up front because the step tests take photos
        // with shoot(...).
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reset both before and after each test, so presets such as ORG_ID = "1" apply only to the
        // test that makes them.
        AppContext.resetShCache();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Pages.forgetFileRoots();
        StubServer.stop();
        AppCache.getInstance().clear();
        AppContext.resetShCache();
    }

    @Test
    public void homeShowsTheProductAndStartsAnApplicationWithItsRate() throws Exception {
        PageUtil.gotoWebByRoute(caller, "pos/index");
        // The web page is built from the intent gotoWebByRoute queued on caller.
        Activity web = Robolectric.buildActivity(com.selnevan.library.RsdWebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Fetches the object registered under the JavaScript name "webkit" on the page's WebView,
        // so the test can call its methods as the page's script would.
        RsdWebBridge bridge = (RsdWebBridge) shadowOf((android.webkit.WebView) ((com.selnevan.library.RsdWebActivity) web).mWebView.getView()).getJavascriptInterface("webkit");
        // The product JSON carries id "2" and rate "0.55%". The asserts below check that these end
        // up in PRODUCT_ID and STEP4_FAX.
        bridge.openContact("{\"id\":\"2\",\"title\":\"环刷POS\",\"desc\":\"费率低\",\"rate\":\"0.55%\",\"logo\":\"\"}");
        StubRun.waitFor(() -> true);
        BackActivity home = next(web);
        assertEquals("环刷POS", text(home, R.id.txt1));
        assertEquals("费率低", text(home, R.id.txt2));
        // Clicking apply copies the rate and product id into the cache before the register page is
        // started.
        click(home, R.id.rowApply);
        assertEquals("0.55%", AppContext.getShCache().STEP4_FAX);
        assertEquals("2", AppContext.getShCache().PRODUCT_ID);
        BackActivity register = next(home);
        assertEquals(ShRegister.class, pageOf(register));
    }

    @Test
    public void registerSendsTheCodeAndLogsTheMerchantIn() throws Exception {
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_REGISTER, null);
        BackActivity register = next(caller);
        ((EditText) register.findViewById(R.id.inputPhone)).setText("1390000");
        click(register, R.id.txtCode);
        assertEquals("请输入商户手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.inputPhone)).setText("13900000009");
        click(register, R.id.txtCode);
        // The code button turning disabled is what the test waits for as the sign that the send
        // went through.
        StubRun.waitFor(() -> !register.findViewById(R.id.txtCode).isEnabled());
        ((EditText) register.findViewById(R.id.inputCode)).setText("123456");
        // With an 11-digit phone and a 6-digit code entered, the apply button is enabled.
        assertTrue(register.findViewById(R.id.btnApply).isEnabled());
        click(register, R.id.btnApply);
        // After login the page finishes, and the cache's ORG_ID is "4", the value the stub returns
        // for this merchant.
        StubRun.waitFor(register::isFinishing);
        assertEquals("4", AppContext.getShCache().ORG_ID);
        BackActivity step1 = next(register);
        assertEquals(ShInfo1.class, pageOf(step1));
    }

    @Test
    public void step1TakesTheIdPhotosAndReadsNameNumberAndValidity() throws Exception {
        // Step 1 runs with org "1" set directly, as registration would leave it.
        AppContext.getShCache().ORG_ID = "1";
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO1, null);
        BackActivity step1 = next(caller);
        // Pressing next before any photo is taken stops at the first missing photo, the ID front.
        click(step1, R.id.txtApply);
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        // Each pair is a photo view and the caption view that must show once that photo is in
        // place.
        int[][] slots = {{R.id.imgView1, R.id.txtBelow1}, {R.id.imgView2, R.id.txtBelow2}, {R.id.imgView3, R.id.txtBelow3}};
        for (int[] slot : slots) {
            shoot(step1, slot[0]);
            // the photo shows once its image load ends, which may be after the upload's reply
            StubRun.waitFor(() -> step1.findViewById(slot[1]).isShown() && ((ImageView) step1.findViewById(slot[0])).getDrawable() != null);
        }
        // Name, ID number and validity are filled from what the stub returns for the uploaded
        // photos.
        assertEquals("张三", text(step1, R.id.inputName));
        assertEquals("110101199203071234", text(step1, R.id.inputIC));
        assertEquals("2019.05.01-2039.05.01", text(step1, R.id.textLimit));
        ((EditText) step1.findViewById(R.id.inputName)).setText("张三丰");
        click(step1, R.id.txtApply);
        assertEquals("张三丰", AppContext.getShCache().STEP1_NAME);
        // The third photo's stored URL comes from the upload reply.
        assertTrue(AppContext.getShCache().STEP1_IMAGE3_URL.startsWith("https://api.partner.example/files/"));
        assertEquals(ShInfo2.class, pageOf(next(step1)));
    }

    @Test
    public void step2ChoosesAreaAndCategoryForTheShop() throws Exception {
        AppContext.getShCache().ORG_ID = "1";
        AppContext.getShCache().STEP1_NAME = "张三";
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO2, null);
        BackActivity step2 = next(caller);
        // Step 2 shows the name left in STEP1_NAME by step 1.
        assertEquals("张三", text(step2, R.id.txtName));
        click(step2, R.id.txtApply);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        // choose picks index 0 at each of the three levels (province, city, district), which gives
        // the area text and the number 440305 asserted below.
        choose(step2, R.id.txtArea, 0, 0, 0);
        ((EditText) step2.findViewById(R.id.txtAddress)).setText("科技园1号");
        // Category index 1 gives the category whose number, 5499, is saved below.
        choose(step2, R.id.txtCategory, 1);
        assertEquals("广东省,深圳市,南山区", text(step2, R.id.txtArea));
        assertEquals("便利店", text(step2, R.id.txtCategory));
        click(step2, R.id.txtApply);
        // Area, category and address reach the cache only when next is pressed.
        assertEquals(440305, AppContext.getShCache().STEP2_PCA_NO);
        assertEquals(5499, AppContext.getShCache().STEP2_CATEGORY_NO);
        assertEquals("科技园1号", AppContext.getShCache().STEP2_ADDRESS);
        assertEquals(ShInfo3.class, pageOf(next(step2)));
    }

    @Test
    public void step3ReadsTheCardAndFindsBankAreaAndBranch() throws Exception {
        AppContext.getShCache().ORG_ID = "1";
        AppContext.getShCache().STEP3_BANK_USER = "张三";
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO3, null);
        BackActivity step3 = next(caller);
        // The branch row refuses to open until a card number is present.
        click(step3, R.id.rowBranch);
        assertEquals("请先输入银行卡号", ShadowToast.getTextOfLatestToast());
        // Shooting the card brings up an AlertDialog; its positive button accepts the read card,
        // after which bank name and number fill in.
        shoot(step3, R.id.imgView);
        StubRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubRun.waitFor(() -> "工商银行".equals(text(step3, R.id.inputBank)));
        assertEquals("6222021234567890128", text(step3, R.id.inputBankCard));
        // The area is chosen before the branch search, which is opened next.
        choose(step3, R.id.rowArea, 0, 0, 0);
        click(step3, R.id.rowBranch);
        // The branch search is started for a result; the test builds that page itself from the
        // queued intent.
        ShadowActivity.IntentForResult search = shadowOf(step3).getNextStartedActivityForResult();
        BackActivity branch = Robolectric.buildActivity(BackActivity.class, search.intent).setup().get();
        ((EditText) branch.findViewById(R.id.txtContent)).setText("南山");
        click(branch, R.id.btnSearch);
        RecyclerView list = branch.findViewById(R.id.recyclerView);
        StubRun.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // receiveResult delivers the search page's result code and intent back to step 3, as
        // onActivityResult would receive them.
        shadowOf(step3).receiveResult(search.intent, shadowOf(branch).getResultCode(), shadowOf(branch).getResultIntent());
        assertEquals("工商银行深圳南山支行", text(step3, R.id.inputBranch));
        click(step3, R.id.txtApply);
        assertEquals("102584002345", AppContext.getShCache().STEP3_BRANCH_ID);
        // The bank's area number is kept as the String "440305", while step 2 keeps its area
        // number as the int 440305.
        assertEquals("440305", AppContext.getShCache().STEP3_BANK_PCA_NO);
        assertEquals(ShInfo4.class, pageOf(next(step3)));
    }

    @Test
    public void step3NewCardDropsTheAreaAndBranchOfTheOldOne() throws Exception {
        // Presets an area and branch as if an earlier card had been saved with them.
        AppContext.getShCache().ORG_ID = "1";
        AppContext.getShCache().STEP3_BANK_PCA = "广东省,深圳市,南山区";
        AppContext.getShCache().STEP3_BRANCH_NAME = "建设银行深圳南山支行";
        AppContext.getShCache().STEP3_BRANCH_ID = "105584000001";
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO3, null);
        BackActivity step3 = next(caller);
        assertEquals("建设银行深圳南山支行", text(step3, R.id.inputBranch));
        shoot(step3, R.id.imgView);
        StubRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubRun.waitFor(() -> "工商银行".equals(text(step3, R.id.inputBank)));
        step3.finish(); // left without saving, then opened again
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO3, null);
        BackActivity again = next(caller);
        // On reopening, the new card's bank is kept but the old area and branch are cleared.
        assertEquals("工商银行", text(again, R.id.inputBank));
        assertEquals("", text(again, R.id.inputArea));
        assertEquals("", text(again, R.id.inputBranch));
    }

    @Test
    public void step4ChecksTheScannedSnAndShowsTheRate() throws Exception {
        AppContext.getShCache().ORG_ID = "1";
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO4, null);
        BackActivity step4 = next(caller);
        // The rate text is present from the start, though this test sets no product.
        assertEquals("借贷记0.60%", text(step4, R.id.txtFax));
        ((EditText) step4.findViewById(R.id.inputSn)).setText("SN0003");
        click(step4, R.id.txtApply);
        StubRun.waitFor(() -> "该SN已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // The scanner is started for a result with type "SN"; its answer comes back in the
        // "result" extra and fills the SN field.
        click(step4, R.id.imgScan);
        ShadowActivity.IntentForResult scan = shadowOf(step4).getNextStartedActivityForResult();
        assertEquals("SN", scan.intent.getStringExtra("type"));
        shadowOf(step4).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "SN1001"));
        assertEquals("SN1001", text(step4, R.id.inputSn));
        click(step4, R.id.txtApply);
        // A free SN lets step 4 finish and open the preview.
        StubRun.waitFor(step4::isFinishing);
        assertEquals(ShPreview.class, pageOf(next(step4)));
    }

    /** A full draft of org 1 as the steps leave it in the draft folder. */
    private File draft() {
        // Holds every field the four steps save, with the same values the step tests assert; note
        // that pca_no is a JSON number while bank_pca_no is a string.
        String info = "{"
                + "\"org_id\":\"1\",\"card_front\":\"https://img.prodsite.example/f.jpg\",\"card_back\":\"https://img.prodsite.example/b.jpg\","
                + "\"card_hand\":\"https://img.prodsite.example/h.jpg\",\"name\":\"张三\",\"card_id\":\"110101199203071234\",\"card_expire\":\"2019.05.01-2039.05.01\","
                + "\"short_name\":\"张三小卖部\",\"pca\":\"广东省,深圳市,南山区\",\"pca_no\":440305,\"address\":\"科技园1号\",\"category\":\"便利店\",\"category_no\":5499,"
                + "\"bank_card_image\":\"https://img.prodsite.example/c.jpg\",\"bank_username\":\"张三\",\"bank_id\":\"6222021234567890128\",\"bank_name\":\"工商银行\","
                + "\"bank_pca\":\"广东省,深圳市,南山区\",\"bank_pca_no\":\"440305\",\"bank_branch\":\"工商银行深圳南山支行\",\"bank_branch_no\":\"102584002345\",\"sn\":\"SN1001\"}";
        // The file is named "1" after the org id, matching the ORG_ID that openDraft sets.
        File file = FileUtil.createFile(RsdConst.getShTmpDir(caller), "1");
        FileUtil.putFileContent(file.getPath(), info);
        return file;
    }

    /** Opens org 1's draft as the history list's "去修改" does. */
    private BackActivity openDraft() throws Exception {
        // PRODUCT_ID is set as well as ORG_ID, and the arguments use catalog 0 and from 100.
        AppContext.getShCache().ORG_ID = "1";
        AppContext.getShCache().PRODUCT_ID = "2";
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_CATALOG", 0);
        args.putInt("from", 100);
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_PREVIEW, args);
        return next(caller);
    }

    @Test
    public void previewShowsTheLocalDraftAndSubmitsIt() throws Exception {
        File draft = draft();
        BackActivity preview = openDraft();
        assertEquals("张三小卖部", text(preview, R.id.txtShName));
        assertEquals("工商银行深圳南山支行", text(preview, R.id.txtBranch));
        assertEquals("SN1001", text(preview, R.id.txtSn));
        // Submitting finishes the preview, deletes the local draft file and opens the state page.
        click(preview, R.id.btnNext);
        StubRun.waitFor(preview::isFinishing);
        assertTrue(!draft.exists());
        assertEquals(ShState.class, pageOf(next(preview)));
        // The server now holds the application under review (status 1), with the submitted shop.
        Bundle args = new Bundle();
        // The history page is opened here with catalog 2, where openDraft used 0.
        args.putInt("BUNDLE_KEY_CATALOG", 2);
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_HISTORY, args);
        BackActivity history = next(caller);
        // The submitted shop name can only appear if the stub kept the submission.
        StubRun.waitFor(() -> shown(history.findViewById(android.R.id.content), "张三小卖部"));
    }

    @Test
    public void aTruncatedDraftOpensThePreviewAndTheStepsEmpty() throws Exception {
        File draft = FileUtil.createFile(RsdConst.getShTmpDir(caller), "1");
        // The JSON is cut off in the middle of a string value.
        FileUtil.putFileContent(draft.getPath(), "{\"org_id\":\"1\",\"short_name\":\"张三小");
        BackActivity preview = openDraft();
        // The unreadable draft leaves the preview's shop name empty instead of stopping the page.
        assertEquals("", text(preview, R.id.txtShName));
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_INFO1, null);
        BackActivity step1 = next(caller);
        // Step 1 also opens empty, so nothing from the broken draft reached the cache.
        assertEquals("", text(step1, R.id.inputName));
    }

    @Test
    public void previewDeletesTheDraftHereAndOnTheServer() throws Exception {
        File draft = draft();
        BackActivity preview = openDraft();
        // The delete entry is the options item's action view; clicking it brings up a confirm
        // dialog.
        TextView delete = (TextView) shadowOf(preview).getOptionsMenu().findItem(R.id.action_delete).getActionView();
        delete.performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubRun.waitFor(preview::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete is confirmed, the local file is gone and the history shows its
        // empty-list text.
        assertTrue(!draft.exists());
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_HISTORY, null);
        BackActivity history = next(caller);
        StubRun.waitFor(() -> shown(history.findViewById(android.R.id.content), "暂无数据"));
    }

    @Test
    public void afterSubmitTheProductsMerchantAppIsOffered() throws Exception {
        // Product "2" decides which download title the state page shows.
        AppContext.getShCache().PRODUCT_ID = "2";
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_STATE, null);
        BackActivity state = next(caller);
        assertEquals("下载环刷APP", text(state, R.id.txtTitle));
        // Robolectric's package manager resolves no activity for the VIEW intent until one is
        // added, so a browser entry is registered for this exact URL.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        String url = "https://sj.qq.com/myapp/detail.htm?apkName=com.imipay.hs";
        shadowOf(state.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        click(state, R.id.txtApply);
        // The page starts a VIEW intent whose data is that URL.
        assertEquals(url, shadowOf(state).getNextStartedActivity().getDataString());
    }

}
