package com.selnevan.library.ui.notice;

import com.selnevan.library.R;

/**
 * Message tabs: the catalog is the list type sent to msg_list (1 to 3).
 */
public enum TabEnum {
    NOTICE1(1, R.string.tab_notice1, ListFragment.class),
    NOTICE2(2, R.string.tab_notice2, ListFragment.class),
    NOTICE3(3, R.string.tab_notice3, ListFragment.class);

    private final int catalog;
    private final int title;
    private final Class<?> clz;

    TabEnum(int catalog, int title, Class<?> clz) {
        this.catalog = catalog;
        this.title = title;
        this.clz = clz;
    }

    /**
     * The tab at a position, or null past the last one.
     */
    public static TabEnum getTabByIdx(int index) {
        TabEnum[] tabs = values();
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
