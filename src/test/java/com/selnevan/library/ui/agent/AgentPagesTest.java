package com.selnevan.library.ui.agent;

import static com.selnevan.library.ui.Pages.page;
import static com.selnevan.library.ui.Pages.started;
import static com.selnevan.library.ui.Pages.text;
import static com.selnevan.library.ui.Pages.toast;
import static com.selnevan.library.ui.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.selnevan.base.core.BaseApp;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** J-AGENT-1 real-name form, J-AGENT-3 box account binding, J-AGENT-4 partner account form, J-AGENT-5 deposit, J-AGENT-6 login, state, join, sync. */
@RunWith(RobolectricTestRunner.class)
public class AgentPagesTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    private static Activity auth() {
        Bundle args = new Bundle();
        args.putString("id", "card");
        return Pages.open(PageEnum.AGENT_AUTH, args);
    }

    @Test
    public void realNameFormWantsTheIdPhotoFirst() {
        Activity auth = auth();
        auth.findViewById(R.id.btnNext).performClick();
        assertEquals("请上传身份证正面", toast());
    }

    @Test
    public void boxAccountLoginFillsTheRealNameFormsIdNumber() throws Exception {
        Activity auth = auth();
        shadowOf(auth).clickMenuItem(R.id.agent_auth);
        Activity box = Pages.next(auth, PageEnum.AGENT_AUTH_BOX);
        type(box, R.id.inputPhone, "13700000000");
        type(box, R.id.inputPassword, "123456");
        box.findViewById(R.id.btnLogin).performClick();
        Pages.await(box::isFinishing);
        Pages.await(() -> "11010519491231002X".equals(text(auth, R.id.txtCard)));
        assertFalse(auth.findViewById(R.id.txtCard).isEnabled());
    }

    @Test
    public void partnerFormAsksForTheIdNumberBeforeTheCode() throws Exception {
        Activity add = Pages.open(PageEnum.AGENT_BOX_ADD, null);
        Pages.confirm();
        add.findViewById(R.id.txtCode).performClick();
        assertEquals("请填写身份证号", toast());
        type(add, R.id.txtCard, "11010519491231002X");
        type(add, R.id.inputPhone, "13900000000");
        add.findViewById(R.id.txtCode).performClick();
        Pages.await(() -> !add.findViewById(R.id.txtCode).isEnabled());
        add.findViewById(R.id.btnNext).performClick();
        assertEquals("请上传身份证正面", toast());
    }

    @Test
    public void depositOpensThePaymentPage() throws Exception {
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.partner.example/deposit/1"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        shadowOf(BaseApp.getInstance().getPackageManager()).addResolveInfoForIntent(browser, info);

        Activity check = Pages.open(PageEnum.AGENT_CHECK, null);
        check.findViewById(R.id.btnSubmit).performClick();
        Pages.await(() -> shadowOf(check).peekNextStartedActivity() != null);
        assertEquals(browser.getData(), started(check).getData());
    }

    @Test
    public void agentLoginShowsTheStateAndARefusedAgentAppliesAgain() throws Exception {
        Activity login = Pages.open(PageEnum.AGENT_LOGIN, null);
        type(login, R.id.inputPhone, "13600000000");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入密码", toast());
        type(login, R.id.inputPassword, "123456");
        login.findViewById(R.id.btnLogin).performClick();
        Pages.await(login::isFinishing);
        Activity waiting = Pages.next(login, PageEnum.AGENT_STATE);
        assertEquals("审核中, 请耐心等待", text(waiting, R.id.txtState));
        assertEquals(View.GONE, waiting.findViewById(R.id.rejectWrapper).getVisibility());

        Bundle reject = new Bundle();
        reject.putString("state", "reject");
        Activity refused = Pages.open(PageEnum.AGENT_STATE, reject);
        refused.findViewById(R.id.btnApply).performClick();
        Activity join = Pages.next(refused, PageEnum.AGENT_JOIN);
        type(join, R.id.inputName, "张三");
        type(join, R.id.inputCard, "110105194912310021");
        join.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入正确的身份证号", toast());

        File photo = new File(BaseApp.getInstance().getCacheDir(), "id.png");
        new FileOutputStream(photo).close();
        ((FragmentActivity) join).getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(233, Activity.RESULT_OK, new Intent().putExtra("default_select", photo.getPath()));
        type(join, R.id.inputCard, "11010519491231002X");
        join.findViewById(R.id.btnSubmit).performClick();
        Pages.await(join::isFinishing);
        assertEquals(PageEnum.AGENT_STATE.getValue(), page(started(join)));
    }

    @Test
    public void syncCopiesTheDataAndCloses() throws Exception {
        Activity sync = Pages.open(PageEnum.AGENT_SYNC, null);
        sync.findViewById(R.id.btnApply).performClick();
        Pages.await(sync::isFinishing);
        assertEquals("同步成功", toast());
    }
}
