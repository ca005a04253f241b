/*
 * Each constant is one member tab: catalog is the level, title the string resource, and clz the
 * list fragment. getTabByIdx looks tabs up by position, which here equals the catalog, 0 to 3.
 */
package com.selnevan.library.ui.team.tab;

import com.selnevan.library.R;
import com.selnevan.library.ui.team.TeamMemberList;

/**
 * Team members by level: unverified 0, 卡员 1, 经理 2, 金融家 3.
 */
public enum TabTeamMember {
    UNNAMED(0, R.string.tab_team_member0, TeamMemberList.class),
    LEVEL1(1, R.string.tab_team_member1, TeamMemberList.class),
    LEVEL2(2, R.string.tab_team_member2, TeamMemberList.class),
    LEVEL3(3, R.string.tab_team_member3, TeamMemberList.class);

    private final int catalog;
    private final int title;
    private final Class<?> clz;

    TabTeamMember(int catalog, int title, Class<?> clz) {
        this.catalog = catalog;
        this.title = title;
        this.clz = clz;
    }

    /**
     * The tab at a position, or null past the last one.
     */
    public static TabTeamMember getTabByIdx(int index) {
        TabTeamMember[] tabs = values();
        // Index -1 or 4 returns null, so callers must handle a missing tab.
        return index >= 0 && index < tabs.length ? tabs[index] : null;
    }

    public int getCatalog() {
        return catalog;
    }

    public int getTitle() {
        return title;
    }

    public Class<?> getClz() {
        return clz;
    }
}
