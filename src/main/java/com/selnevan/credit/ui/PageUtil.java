package com.selnevan.credit.ui;

import android.content.Context;
import android.content.Intent;

import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.credit.CreditWebNavActivity;

/**
 * 界面跳转工具类
 */
public class PageUtil extends BasePageUtil {

    /**
     * 跳转到新页面(带标题栏)
     *
     * @param context {@link Context}
     * @param title   显示标题
     * @param url     页面地址
     * @param module  分享模块, 大于0时显示推广菜单
     */
    public static void gotoWebWithNav(Context context, String title, String url, int module) {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return;
        }
        Intent intent = new Intent(context, CreditWebNavActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra(CreditWebNavActivity.ARG_MODULE, module);
        context.startActivity(intent);
    }

    /**
     * 跳转到新页面(带标题栏)
     *
     * @param context {@link Context}
     * @param title   显示标题
     * @param url     页面地址
     */
    public static void gotoWebWithNav(Context context, String title, String url) {
        gotoWebWithNav(context, title, url, -1);
    }
}
