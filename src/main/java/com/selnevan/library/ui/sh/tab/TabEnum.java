/*
 * Each constant is one history tab: catalog is the status code, title the string resource, and clz
 * the fragment that lists it. getTabByIdx maps a tab position to a constant by declaration order,
 * not by catalog.
 */
package com.selnevan.library.ui.sh.tab;

import com.selnevan.library.R;
import com.selnevan.library.ui.sh.ShHistoryFragment;

/**
 * Merchant applications by status: draft 0, rejected 2, under review 1, approved 3.
 */
public enum TabEnum {
    DRAFT(0, R.string.tab_sh_history0, ShHistoryFragment.class),
    /**
     * Position 1 is REJECT, with catalog 2. Position and status code differ, so code that needs
     * the status must use getCatalog.
     */
    REJECT(2, R.string.tab_sh_history2, ShHistoryFragment.class),
    VERIFY(1, R.string.tab_sh_history1, ShHistoryFragment.class),
    PASS(3, R.string.tab_sh_history3, ShHistoryFragment.class);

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
