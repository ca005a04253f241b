package com.selnevan.flutter.page

import android.content.Context
import android.content.Intent
import com.selnevan.base.ui.BasePageUtil
import com.selnevan.flutter.FlutterConsts
import com.selnevan.flutter.FlutterContainActivity

object FlutterPageUtil: BasePageUtil(){

    fun gotoFlutterPage(ctx: Context, page: String, module: Boolean, args: String = "") {
        val it = Intent(ctx, FlutterContainActivity::class.java)
        it.putExtra("BUNDLE_KEY_PAGE", page)
        it.putExtra("BUNDLE_KEY_ARGS", args)
        if (!module) {

            // Login and home pages clear the existing task, so Back cannot return to earlier
            // screens.
            if (page == Pages.LOGIN || isHomePage(page)) {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // NEW_TASK is always added here, so a non-Activity context can start the page.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            FlutterConsts.MOVE_TASK = isHomePage(page)
        } else {
            // Module pages always reset the flag.
            FlutterConsts.MOVE_TASK = false
        }
        ctx.startActivity(it)
    }

    private fun isHomePage(page: String): Boolean {
        return (page == Pages.HOME
                || page == Pages.HOME_HX
                || page == Pages.MAIN_TAB)
    }


    fun gotoSign(ctx: Context, title: String, url: String) {
        // Only http and https URLs open SignActivity. Any other URL is silently ignored.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            val it = Intent(ctx, SignActivity::class.java)
            it.putExtra("title", title)
            it.putExtra("url", url)
            ctx.startActivity(it)
        }
    }
}
