/*
 * Tabbed member page that picks a TabTeamMemberAdapter from the title argument: with no title it
 * uses the default adapter, otherwise it sets that title and builds the adapter with MEM_BOXER. It
 * then calls setupTabPager with 3 and opens the tab named by the page argument when that value is
 * above 0, which is how TeamMain's row clicks select a tab.
 */
package com.selnevan.library.ui.team;

import android.text.TextUtils;

import com.selnevan.base.base.BaseRxTabFragment;
import com.selnevan.library.R;
import com.selnevan.library.ui.team.tab.TabTeamMemberAdapter;

public class TeamMember extends BaseRxTabFragment {
    public static final int MEM_RSD = 0; // 成员
    public static final int MEM_BOXER = 1;// 拳手

    @Override
    protected void initView() {
        super.initView();
        String title = getStringArgument("title");
        TabTeamMemberAdapter adapter;

        if (TextUtils.isEmpty(title)
                && !TextUtils.equals(title, getString(R.string.title_team_boxers))) {
            adapter = new TabTeamMemberAdapter(getChildFragmentManager());
        } else {
            setTitle(title);
            adapter = new TabTeamMemberAdapter(getChildFragmentManager(), MEM_BOXER);
        }
        setupTabPager(adapter, 3);

        int page = getIntArgument("page");
        if (page > 0) {
            mPager.setCurrentItem(page);
        }
    }
}
