package com.selnevan.library.ui.elite.tab;

import com.selnevan.library.R;
import com.selnevan.library.ui.elite.EliteHistoryList;

/**
 * Past camps: the catalog is the record type (1 camps joined, 2 camps led).
 */
public enum TabHistory {
    JOINED(1, R.string.tab_elite_history1, EliteHistoryList.class),
    LED(2, R.string.tab_elite_history2, EliteHistoryList.class);

    private final int catalog;
    private final int title;
    private final Class<?> clz;

    TabHistory(int catalog, int title, Class<?> clz) {
        this.catalog = catalog;
        this.title = title;
        this.clz = clz;
    }

    /**
     * The tab at a position, or null past the last one.
     */
    public static TabHistory getTabByIdx(int index) {
        TabHistory[] tabs = values();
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
