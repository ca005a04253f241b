package com.selnevan.library.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.library.rx.event.RxAction;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

/**
 * Opens what a tile, banner or H5 page names:
 * <ul>
 * <li>http(s) urls: a web page with toolbar and the given title;</li>
 * <li>app://app/more: the all-apps page (posted as MAIN_APP to the home tab that holds the list);</li>
 * <li>app://my/certification: real-name verification;</li>
 * <li>app://route/&lt;route&gt;: a route of the main H5;</li>
 * <li>app://&lt;module&gt;/&lt;route&gt;: a route of that module's H5;</li>
 * <li>any other scheme: the app that handles it, when one is installed.</li>
 * </ul>
 */
public class AppUtil {

    private static final String APP = "app://";

    public static void openAPP(Activity activity, String param, String title) {
        if (activity == null || TextUtils.isEmpty(param)) {
            return;
        }
        if (param.startsWith("http:") || param.startsWith("https:")) {
            PageUtil.gotoWebWithNav(activity, title, param);
            return;
        }
        if (!param.startsWith(APP)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(param));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
            return;
        }
        String path = param.substring(APP.length());
        int slash = path.indexOf('/');
        String module = slash < 0 ? path : path.substring(0, slash);
        String route = slash < 0 ? "" : path.substring(slash + 1);
        if ("app/more".equalsIgnoreCase(path)) {
            RxBus.get().post(RxAction.MAIN_APP, path);
        } else if ("my/certification".equalsIgnoreCase(path)) {
            PageUtil.gotoPage(activity, PageEnum.AGENT_AUTH);
        } else {
            PageUtil.gotoWebNavByRoute(activity, title, route, "route".equals(module) ? null : module);
        }
    }
}
