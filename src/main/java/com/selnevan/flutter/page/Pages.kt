/*
 * Route names for the Flutter pages, passed as the page extra. FlutterPageUtil treats HOME,
 * HOME_HX and MAIN_TAB as home pages, and HOME, HOME_HX, MAIN_TAB and LOGIN as pages that clear
 * the task.
 */
package com.selnevan.flutter.page

object Pages{
    // Flutter 页面路由区域 start
    /**
     * 首页
     */
    @JvmStatic
    val HOME = "home"

    /**
     * 首页
     */
    @JvmStatic
    val HOME_HX = "home_hx"

    /**
     * 指定tab
     */
    @JvmStatic
    val MAIN_TAB = "main_tab"

    /**
     * 登录
     */
    @JvmStatic
    val LOGIN = "login"

    /**
     * 注册
     */
    @JvmStatic
    val REGISTER = "register"

    /**
     * 公告
     */
    @JvmStatic
    val NOTICE = "notice"

    /**
     * 分享
     */
    @JvmStatic
    val INVITEFRIENDS = "share"

    /**
     * 公告详情
     */
    @JvmStatic
    val NOTICEDETAIL = "notice_detail"
}
