/*
 * Tests the team pages against the "team.json" stub. It covers the team tab of Main2Activity with
 * its figures, top contributors and menu popup, the member list for one level, member search in
 * grant mode adding the return-goods permission, and the ranking page. Most pages are opened
 * through open(), which starts them with BasePageUtil.gotoPage on a bare caller activity and
 * builds them from the queued intent. Each test runs between Pages.start and Pages.stop.
 */
package com.selnevan.library.ui.team;

import static com.selnevan.library.Screens.click;
import static com.selnevan.library.Screens.next;
import static com.selnevan.library.Screens.pageOf;
import static com.selnevan.library.Screens.shown;
import static com.selnevan.library.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.selnevan.base.BackActivity;
import com.selnevan.base.ui.BasePageUtil;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubRun;

/** Team home, members by level, search and return-goods permission, ranking. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * Plain activity used only as the launching context for open().
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        Pages.start("team.json", seed -> { });
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    /**
     * Starts the page by enum with its arguments, then builds the activity from the intent that
     * start queued on caller.
     */
    private BackActivity open(PageEnum page, Bundle args) throws Exception {
        BasePageUtil.gotoPage(caller, page, args);
        return next(caller);
    }

    @Test
    public void homeShowsTheTeamFiguresAndContributors() throws Exception {
        // The team tab of the main host, as the lock page opens it.
        Activity team = Pages.start(new Intent(caller, Main2Activity.class));
        click(team, R.id.tabTeam);
        // The top row being shown is taken as the sign that the team data has arrived.
        StubRun.waitFor(() -> team.findViewById(R.id.rowTop).isShown());
        assertEquals("团队成员: 3人", text(team, R.id.txtMembers));
        assertEquals("存量: 2人", text(team, R.id.txtLeftMembers));
        assertEquals("本月新增1人", text(team, R.id.txtAdd));
        assertEquals("赵一", text(team, R.id.txtName1));
        assertEquals("76.00元", text(team, R.id.txtMoney2));
        // The third team row stays hidden on this page.
        assertFalse(team.findViewById(R.id.rowTeam3).isShown());
        // A boxer's menu offers both search and the permission grant.
        Pages.await(() -> team.findViewById(R.id.team_add) != null);
        click(team, R.id.team_add);
        // The popup just opened is read through the application's shadow, which keeps the latest
        // PopupWindow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.getContentView().findViewById(R.id.txtPermission).isShown());
        click(team, R.id.row3);
        // Row 3 starts a page with "page" 2 in its arguments.
        assertEquals(2, shadowOf(team).getNextStartedActivity().getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS).getInt("page"));
        Pages.touch(team, "查看全部成员");
        assertEquals(TeamMember.class, pageOf(next(team)));
    }

    @Test
    public void membersListTheChosenLevelWithTheirCount() throws Exception {
        Bundle args = new Bundle();
        // "page" selects the member level; only the member of that level is listed, with a count
        // of one.
        args.putInt("page", 1);
        BackActivity members = open(PageEnum.TEAM_MEMBER, args);
        StubRun.waitFor(() -> shown(members.findViewById(android.R.id.content), "吴卡员"));
        assertTrue(shown(members.findViewById(android.R.id.content), "共1人"));
        assertFalse(shown(members.findViewById(android.R.id.content), "冯存量"));
    }

    @Test
    public void grantModeFindsAMemberAndAddsThePermission() throws Exception {
        BackActivity search = open(PageEnum.TEAM_SEARCH, null);
        ((EditText) search.findViewById(R.id.txtContent)).setText("139");
        click(search, R.id.btnSearch);
        assertEquals("请输入成员手机号(至少4位)", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.txtContent)).setText("13911110002");
        click(search, R.id.btnSearch);
        StubRun.waitFor(() -> "吴卡员".equals(text(search, R.id.txtName)));
        // The add button reads one text before granting and another after.
        assertEquals("添加", text(search, R.id.txtAdd));
        click(search, R.id.txtAdd);
        StubRun.waitFor(() -> "已添加".equals(text(search, R.id.txtAdd)));
        // The server now has the member on its white list: a new search shows it added.
        click(search, R.id.btnSearch);
        // Waits for the result row to show again after the new search.
        StubRun.waitFor(() -> search.findViewById(R.id.rowSearch).isShown());
        assertEquals("已添加", text(search, R.id.txtAdd));
        // An already added member's button is disabled, so it cannot be added twice.
        assertFalse(search.findViewById(R.id.txtAdd).isEnabled());
    }

    @Test
    public void leaderShowsTheTopContributors() throws Exception {
        BackActivity leader = open(PageEnum.TEAM_LEADER, null);
        // The ranking fills asynchronously; the first name arriving is the signal to check the
        // rest.
        StubRun.waitFor(() -> "赵一".equals(text(leader, R.id.txtName1)));
        assertEquals("孙三", text(leader, R.id.txtName3));
        assertTrue(shown(leader.findViewById(android.R.id.content), "李四"));
    }
}
