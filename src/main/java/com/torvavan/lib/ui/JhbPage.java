/*
 * Lists this module's pages, each pairing a page id with a title string resource and the class
 * that shows it. The page framework reads all three through the IPage getters.
 */
package com.torvavan.lib.ui;

import com.selnevan.base.ui.IPage;
import com.selnevan.library.ui.mem.MemRecommend;
import com.torvavan.lib.R;
import com.torvavan.lib.ui.agent.BankBranch;
import com.torvavan.lib.ui.agent.JhbAuthNew;
import com.torvavan.lib.ui.agent.JhbReadPDF;
import com.torvavan.lib.ui.agent.jhbCrop;
import com.torvavan.lib.ui.state.JhbPatternLock;
import com.torvavan.lib.ui.state.JhbPatternLockSet;

/**
 * 聚合宝模块界面枚举. The values lie outside PageEnum's, which is registered after this enum and
 * would replace a page of the same value.
 */
public enum JhbPage implements IPage {

    /**
     * A title of 0 names no string resource, so these two lock pages carry no title.
     */
    PATTERN_LOCK_SET(601, 0, JhbPatternLockSet.class),
    PATTERN_LOCK(602, 0, JhbPatternLock.class),
    /**
     * This page's class comes from the selnevan library, not from this module.
     */
    JHB_RECOMMEND(603, R.string.empty, MemRecommend.class),
    JHB_AUTH(604, R.string.title_agent_auth, JhbAuthNew.class),
    JHB_READ_PDF(605, R.string.empty, JhbReadPDF.class),
    JHB_CROP(606, R.string.title_card_crop, jhbCrop.class),
    JHB_BANK_BRANCH(607, R.string.title_bank_branch, BankBranch.class);

    private int title;
    private Class<?> clz;
    private int value;

    /**
     * The arguments come as value, title, class, which is not the order the fields are declared
     * in.
     */
    JhbPage(int value, int title, Class<?> clz) {
        this.value = value;
        this.title = title;
        this.clz = clz;
    }

    public int getTitle() {
        return title;
    }

    public Class<?> getClz() {
        return clz;
    }

    public int getValue() {
        return value;
    }
}
