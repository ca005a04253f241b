package com.selnevan.library.ui.elite.tab;

import com.selnevan.library.R;
import com.selnevan.library.ui.elite.ElitePeopleList;

/**
 * Camp participants: the catalog is the agents type (1 signed up, 2 opened).
 */
public enum TabPeople {
    SIGNED(1, R.string.tab_elite_people1, ElitePeopleList.class),
    OPENED(2, R.string.tab_elite_people2, ElitePeopleList.class);

    private final int catalog;
    private final int title;
    private final Class<?> clz;

    TabPeople(int catalog, int title, Class<?> clz) {
        this.catalog = catalog;
        this.title = title;
        this.clz = clz;
    }

    /**
     * The tab at a position, or null past the last one.
     */
    public static TabPeople getTabByIdx(int index) {
        TabPeople[] tabs = values();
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
