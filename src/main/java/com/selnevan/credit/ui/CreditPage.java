/*
 * Each constant ties a page number to a title string resource and the fragment class that shows
 * the page, and the getters read these three values back; the single constant maps to
 * CreditWebFragment.
 */
package com.selnevan.credit.ui;

import com.selnevan.base.ui.IPage;
import com.selnevan.credit.R;
import com.selnevan.credit.webview.CreditWebFragment;

/**
 * 信用卡模块界面枚举
 */
public enum CreditPage implements IPage {

    /**
     * 信用卡网页, 参数 url 与 menu
     */
    CREDIT_WEB(541, R.string.title_credit_web, CreditWebFragment.class);

    private int title;
    private Class<?> clz;
    private int value;

    CreditPage(int value, int title, Class<?> clz) {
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
