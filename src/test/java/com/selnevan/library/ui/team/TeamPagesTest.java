package com.selnevan.library.ui.team;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.text;
import static com.selnevan.library.ui.Pages.toast;
import static com.selnevan.library.ui.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.selnevan.library.Main2Activity;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J-TEAM-1 to J-TEAM-5: team home, members by tab, member search and return-goods permission, ranking, box worker account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TeamPagesTest {

    @Before
    public void setUp() throws Exception {
        Pages.start("team.json", seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    private static Main2Activity teamTab() throws Exception {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.tabTeam).performClick();
        Pages.await(() -> shows(main, "团队成员: 12人"));
        return main;
    }

    @Test
    public void homeShowsTheTeamAndARowOpensItsTab() throws Exception {
        Main2Activity main = teamTab();
        assertEquals("本月新增3人", text(main, R.id.txtAdd));
        assertEquals("存量: 5人", text(main, R.id.txtLeftMembers));
        assertEquals("300.00元", text(main, R.id.txtMoney1));
        main.findViewById(R.id.row2).performClick();
        Intent members = Pages.started(main);
        assertEquals(PageEnum.TEAM_MEMBER.getValue(), Pages.page(members));
        assertEquals(1, members.getBundleExtra("BUNDLE_KEY_ARGS").getInt("page"));
    }

    @Test
    public void membersOfATabAndTheirCount() throws Exception {
        Bundle args = new Bundle();
        args.putInt("page", 1);
        Activity members = Pages.open(PageEnum.TEAM_MEMBER, args);
        Pages.await(() -> shows(members, "共2人"));
        assertEquals(1, ((ViewPager) members.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(shows(members, "李四") && shows(members, "王五"));
    }

    @Test
    public void permissionEntrySearchesAMemberAndGrantsIt() throws Exception {
        Main2Activity main = teamTab();
        shadowOf(main).clickMenuItem(R.id.team_add);
        PopupWindow pop = shadowOf(main.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.txtPermission).performClick();
        Activity search = Pages.next(main, PageEnum.TEAM_SEARCH);

        type(search, R.id.txtContent, "139");
        search.findViewById(R.id.btnSearch).performClick();
        assertEquals("请输入至少4位手机号", toast());
        shadowOf(Looper.getMainLooper()).idle();

        type(search, R.id.txtContent, "13900000001");
        search.findViewById(R.id.btnSearch).performClick();
        Pages.await(() -> shows(search, "李四"));
        assertEquals("添加", text(search, R.id.txtAdd));
        search.findViewById(R.id.txtAdd).performClick();
        Pages.await(() -> "已添加".equals(text(search, R.id.txtAdd)));
        assertFalse(search.findViewById(R.id.txtAdd).isEnabled());
    }

    @Test
    public void rankingFillsTheTopThreeAndListsTheRest() throws Exception {
        Main2Activity main = teamTab();
        main.findViewById(R.id.txtMore).performClick();
        Activity leader = Pages.next(main, PageEnum.TEAM_LEADER);
        Pages.await(() -> shows(leader, "钱七"));
        assertEquals("300.00 元", text(leader, R.id.txtMoney1));
        assertEquals("赵六", text(leader, R.id.txtName3));
    }

    @Test
    public void boxWorkerAccountIsBoundAfterItsLogin() throws Exception {
        Activity bind = Pages.open(PageEnum.TEAM_AUTH_BOX, null);
        type(bind, R.id.inputPhone, "13700000000");
        type(bind, R.id.inputPassword, "123456");
        bind.findViewById(R.id.btnLogin).performClick();
        Pages.await(bind::isFinishing);
    }
}
