/*
 * Walks the merchant type screen against a server seeded from om.json. The operator config is
 * loaded first through the home view model and a new merchant model is created, so the screen has
 * channels to list and a model to fill. The test picks the first of two channels, types a phone,
 * asks for an SMS code and waits for the success toast. A wrong code must show an error toast and
 * start nothing. The right code must finish the screen, open PersonInfoActivity and leave the
 * phone and channel kind in the shared model.
 */
package com.torderel.openmerchantsdk.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantTypeBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant picks a shown channel, proves the phone with the SMS code (a wrong code
 * keeps the screen) and goes on to the form of that channel's base type.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTypeActivityTest {

    @After
    public void tearDown() {
        // Stopping the server after each test frees it for the next test's start call.
        StubServer.stop();
    }

    @Test
    public void channelPhoneAndSmsCodeLeadToThePersonalForm() throws Exception {
        // The server runs before the SDK loads its operator config, which loadOprInfo fetches over
        // the network.
        StubRun.start("om.json", seed -> { });
        OmTests.startSdk();
        OmTests.loadOprInfo();
        new MainViewModel().createNewMerchant();
        MerchantTypeActivity activity = Robolectric.buildActivity(MerchantTypeActivity.class).setup().get();
        ActivityMerchantTypeBinding binding = OmTests.binding(activity);

        RecyclerView types = binding.rvMerchantType;
        // Two rows are listed, though the same seed gives the home's operator config three
        // modules, so not every module becomes a row.
        assertEquals(2, types.getAdapter().getItemCount());
        types.getChildAt(0).findViewById(R.id.rl_merchant_type).performClick();
        binding.tetcMerchantTel.getEtContent().setText("13800138000");
        ArrayList<View> getCode = new ArrayList<>();
        binding.getRoot().findViewsWithText(getCode, activity.getString(R.string.get_verify_code), View.FIND_VIEWS_WITH_TEXT);
        getCode.get(0).performClick();
        // The code request is answered on OkHttp's threads, so the test keeps running the main
        // looper until the toast text matches.
        OmTests.await(() -> activity.getString(R.string.verify_code_send_success).equals(OmTests.lastToast()));

        binding.tetcMerchantVerifyCode.getEtContent().setText("000000");
        binding.btnNext.performClick();
        // A rejected code shows up as a toast ending in the server's code in brackets, while the
        // screen stays and nothing is started.
        OmTests.await(() -> OmTests.lastToast().endsWith("[PN-404]"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.tetcMerchantVerifyCode.getEtContent().setText("123456");
        binding.btnNext.performClick();
        // Waiting for isFinishing rather than for a toast is what shows that the right code was
        // accepted.
        OmTests.await(() -> activity.isFinishing());
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MerchantDetailInfoModel model = MerchantInfoUtil.getInstance().getDetailInfoModel();
        assertEquals("13800138000", model.getUserPhone());
        // The first row picked earlier is channel kind 001001, and it is stored in the shared
        // model alongside the phone.
        assertEquals("001001", model.getChannelKind());
    }
}
