package com.selnevan.library.ui.notice;

import com.selnevan.library.R;

/**
 * Message tabs of the main tab host, with the card-style rows.
 */
public enum TabEnum2 {
    NOTICE1(1, R.string.tab_notice1, ListFragment2.class),
    NOTICE2(2, R.string.tab_notice2, ListFragment2.class),
    NOTICE3(3, R.string.tab_notice3, ListFragment2.class);

    private final int catalog;
    private final int title;
    private final Class<?> clz;

    TabEnum2(int catalog, int title, Class<?> clz) {
        this.catalog = catalog;
        this.title = title;
        this.clz = clz;
    }

    /**
     * The tab at a position, or null past the last one.
     */
    public static TabEnum2 getTabByIdx(int index) {
        TabEnum2[] tabs = values();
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
