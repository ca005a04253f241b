/*
 * Drives a personal cash-box application end to end through Robolectric activities against a stub
 * server. The MerchantDetailInfoModel returned by FormTests.start is filled in beforehand, and
 * every screen reads and writes that same instance. The info form checks the short name,
 * ProductServiceActivity adds a service through WechatAlipayActivity, and the preview, upload,
 * receipt and merchant list screens follow. Each screen is built from the intent the screen before
 * it started, so the steps must run in this order. Steps that depend on the server are polled with
 * StubRun.waitFor instead of being asserted at once.
 */
package com.torderel.openmerchantsdk.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantlist.MerchantListActivity;
import com.torderel.openmerchantsdk.activity.productservice.ProductServiceActivity;
import com.torderel.openmerchantsdk.activity.wechatalipay.WechatAlipayActivity;
import com.torderel.openmerchantsdk.databinding.ActivityPersonInfoBinding;
import com.torderel.openmerchantsdk.databinding.ActivityOpenWechatAlipayServiceBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A personal (cash-box) application whose
 * sections are filled is checked, given a WeChat service, previewed, submitted with its photos,
 * and then shows in the checking list.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonApplicationTest {

    /**
     * Stops the stub server after each test so the next test can start its own.
     */
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void filledApplicationIsSubmittedAndListedAsChecking() throws Exception {
        // Every field except the short name is set here, so the only checks the form can fail
        // below are the short-name checks.
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        model.setUserName("张三");
        model.setUserCardNo("44030519900101123X");
        FormTests.photo(model, "idCardFront");
        FormTests.photo(model, "idCardBack");
        model.setBusinessRegionName("广东省深圳市南山区");
        model.setAreaNo("440305");
        model.setAddress("科技园1号");
        model.setBusinessFirstLevelDes("餐饮");
        model.setBusinessSecondLevelDes("快餐");
        model.setAccountNo("6222021234567890128");
        model.setBankName("中国工商银行");
        model.setBankRegionName("广东省深圳市南山区");
        model.setUnionName("工商银行深圳南山支行");
        FormTests.photo(model, "bankCard");
        FormTests.photo(model, "personWithIdCard");

        PersonInfoActivity form = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ActivityPersonInfoBinding binding = FormTests.binding(form);
        // A mistake the form checks for: a short name of three characters.
        binding.teiSimpleName.setEtStatus("阳光店");
        // The toast is asserted right after the click with no wait, so the length check finishes
        // inside the click, before any server call.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals(form.getString(R.string.open_merchant_error_simple_name_short), FormTests.toast());

        // And a short name with a sensitive word, which the server turns down.
        binding.teiSimpleName.setEtStatus("赌博娱乐小店");
        form.findViewById(R.id.btn_next).performClick();
        String sensitive = form.getString(R.string.open_merchant_error_simple_name_sensitive_word);
        // The server's reply comes back asynchronously, so the toast is polled for instead of read
        // at once.
        StubRun.waitFor(() -> sensitive.equals(FormTests.toast()));

        binding.teiSimpleName.setEtStatus("阳光小店");
        form.findViewById(R.id.btn_next).performClick();
        // A started activity means every check passed and the form moved on.
        StubRun.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The merchant name is built from the region name followed by the short name: "广东省深圳市南山区"
        // + "阳光小店".
        assertEquals("广东省深圳市南山区阳光小店", model.getMchtName());

        ProductServiceActivity services = FormTests.next(form);
        RecyclerView notOpen = services.findViewById(R.id.rv_no_open);
        // The three not-opened services come from the server, so their count is polled.
        StubRun.waitFor(() -> notOpen.getAdapter().getItemCount() == 3);
        // RecyclerView creates no child views until it is measured and laid out, and without this
        // getChildAt(1) would return null.
        notOpen.measure(0, 0);
        notOpen.layout(0, 0, 480, 800);
        // The row at index 1 opens WechatAlipayActivity for a result.
        notOpen.getChildAt(1).performClick();
        // The intent is kept so the result can be handed back with it later.
        ShadowActivity.IntentForResult open = shadowOf(services).getNextStartedActivityForResult();
        WechatAlipayActivity wechat = Robolectric.buildActivity(WechatAlipayActivity.class, open.intent).setup().get();
        // The rate is loaded from the server, and waiting for it shows the screen is ready before
        // the open button is pressed.
        StubRun.waitFor(() -> "0.38%".equals(((TextView) wechat.findViewById(R.id.tv_rate)).getText().toString()));
        ActivityOpenWechatAlipayServiceBinding wechatBinding = FormTests.binding(wechat);
        wechatBinding.openBt.performClick();
        // Robolectric does not pass a finished activity's result back by itself, so the WeChat
        // screen's result code and intent are delivered to the services screen by hand.
        shadowOf(services).receiveResult(open.intent, shadowOf(wechat).getResultCode(), shadowOf(wechat).getResultIntent());
        // The opened service is recorded on the shared model as id 2.
        assertEquals("[2]", model.getCashboxOpenServiceList().toString());

        services.findViewById(R.id.btn_next).performClick();
        PreviewActivity preview = FormTests.next(services);
        FormTests.binding(preview).getRoot();
        // The commit handler is called directly with a null argument instead of through a view
        // click.
        preview.toCommit(null);
        UploadActivity upload = FormTests.next(preview);
        // The upload screen finishes itself once the submission is done, and it starts the receipt
        // screen.
        StubRun.waitFor(() -> upload.isFinishing());
        UploadSuccessActivity receipt = FormTests.next(upload);
        receipt.findViewById(R.id.btn_merchant_list).performClick();

        MerchantListActivity checking = FormTests.next(receipt);
        RecyclerView list = checking.findViewById(R.id.merchant_rv);
        // The adapter is checked for null first because it may only be set once the server's list
        // arrives.
        StubRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
