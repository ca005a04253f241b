/*
 * Starts screens from page names. gotoFlutterPage opens the Flutter container with the page and
 * args as extras and sets the task flags and FlutterConsts.MOVE_TASK from the page and the module
 * flag. gotoSign opens a web page only for http or https URLs.
 */
package com.selnevan.flutter.page

import android.content.Context
import android.content.Intent
import com.selnevan.base.ui.BasePageUtil
import com.selnevan.flutter.FlutterConsts
import com.selnevan.flutter.FlutterContainActivity

object FlutterPageUtil: BasePageUtil(){

    fun gotoFlutterPage(ctx: Context, page: String, module: Boolean, args: String = "") {
        val intent = Intent(ctx, FlutterContainActivity::class.java)
        intent.putExtra("BUNDLE_KEY_PAGE", page)
        intent.putExtra("BUNDLE_KEY_ARGS", args)
        if (!module) {

            if (page == Pages.LOGIN || isHomePage(page)) {
                // Login and home pages replace any flags with NEW_TASK|CLEAR_TASK, so the new
                // screen becomes the only one in its task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // Every non-module launch gets NEW_TASK, which also lets a non-Activity context start
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // MOVE_TASK is true only for HOME, HOME_HX or MAIN_TAB; module launches always reset
            // it to false.
            FlutterConsts.MOVE_TASK = isHomePage(page)
        } else {
            FlutterConsts.MOVE_TASK = false
        }
        ctx.startActivity(intent)
    }

    private fun isHomePage(page: String): Boolean {
        return (page == Pages.HOME
                || page == Pages.HOME_HX
                || page == Pages.MAIN_TAB)
    }


    fun gotoSign(ctx: Context, title: String, url: String) {
        // Other schemes, or a URL without a scheme, open nothing and give no error.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            val intent = Intent(ctx, SignActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            ctx.startActivity(intent)
        }
    }
}
