/*
 * Seeds the model with an agent name, an ID number that carries a review remark under agentCardNo,
 * and both ID card photos, then opens the agent page from a plain host activity. While the
 * rejected number is unchanged, next must show the change-ID-card toast and leave the page open.
 * After a new number is typed, next must close the page and remove the agentCardNo entry from
 * remarkMap.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantProtocolAccountInfoBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entrusted agent's ID card. An ID number the review rejected must be changed before
 * the page closes; the changed number is kept and its remark cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentIdCardTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void rejectedIdNumberMustBeChangedBeforeClosing() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        model.setAgentName("李四");
        model.setAgentCardNo("110101199003071233");
        // The remark key is the model's field name for the agent's ID number. With this entry
        // present and the number unchanged, the first press on next has to fail.
        model.remarkMap.put("agentCardNo", "证件号有误");
        // Both ID card photos are seeded so that the rejected number is the only thing that can
        // block the page from closing.
        FormTests.photo(model, "agentIdCardFront");
        FormTests.photo(model, "agentIdCardBack");
        Activity company = Robolectric.buildActivity(Activity.class).setup().get();
        AgentIdCardActivity.navigate(company, 2007);
        AgentIdCardActivity agent = FormTests.next(company);
        ActivityMerchantProtocolAccountInfoBinding binding = FormTests.binding(agent);

        shadowOf(agent).clickMenuItem(R.id.next);
        assertEquals(agent.getString(R.string.open_merchant_change_id_card), FormTests.toast());
        assertFalse(agent.isFinishing());

        // The input takes focus before the new text is set, so the change arrives the way a user's
        // edit of that field would.
        binding.etAccountIdCard.getEtContent().requestFocus();
        binding.etAccountIdCard.setEtTxContent("44030519900101123X");
        shadowOf(agent).clickMenuItem(R.id.next);
        assertTrue(agent.isFinishing());
        assertFalse(model.remarkMap.containsKey("agentCardNo"));
    }
}
