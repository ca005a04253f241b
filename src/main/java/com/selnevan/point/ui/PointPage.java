/*
 * Enum of the points module's screens. Each constant binds a numeric value, a title string
 * resource and the fragment class to open, and PageUtil.gotoPage takes a constant to open that
 * screen. CreditsZhaoShang1 uses this to move to CREDITS_ZHAOSHANG2 after reading points.
 */
package com.selnevan.point.ui;

import com.selnevan.base.ui.IPage;
import com.selnevan.point.R;
import com.selnevan.point.ui.credits.CreditsZhaoShang1;
import com.selnevan.point.ui.credits.CreditsZhaoShang2;
import com.selnevan.point.ui.credits.PointIndex;

/**
 * 积分模块界面枚举
 */
public enum PointPage implements IPage {

    /**
     * 积分兑换
     */
    POINT_INDEX(531, R.string.title_credits_exchange, PointIndex.class),
    /**
     * 招商积分
     */
    CREDITS_ZHAOSHANG1(537, R.string.title_credits_zhao_shang, CreditsZhaoShang1.class),
    /**
     * Shares its title resource with CREDITS_ZHAOSHANG1, and both fragments replace it with the
     * "name" argument when one is given.
     */
    CREDITS_ZHAOSHANG2(538, R.string.title_credits_zhao_shang, CreditsZhaoShang2.class);

    private int title;
    private Class<?> clz;
    /**
     * Numeric id given to each constant; 531, 537 and 538 are distinct.
     */
    private int value;

    PointPage(int value, int title, Class<?> clz) {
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
