/*
 * Static helpers for building H5 page links, opening web pages in PointWebNavActivity and starting
 * the photo picker after a storage-permission check. Every link builder adds the phone number from
 * AppContext to the query, and every web launch goes through the four-argument gotoWebWithNav,
 * which rejects non-HTTP links. The picker helpers all end in selectImageActivity with request
 * code 233, which CreditsZhaoShang1.onActivityResult checks for.
 */
package com.selnevan.point.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.pelvenor.PhotoPicker;
import com.selnevan.base.core.Const;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.point.PointWebNavActivity;
import com.selnevan.point.core.AppContext;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * 界面跳转、权限处理等工具类
 */
public class PageUtil extends BasePageUtil {

    /**
     * 根据网页类型获取链接地址
     *
     * @param page   网页类型
     * @param module 模块名称
     * @return 网页链接地址
     */
    public static String getUrlByModule(String page, String module) {
        String phone = AppContext.getPhone();
        String url = Const.H5_URL;
        if (!TextUtils.isEmpty(module)) {
            // A char plus a String concatenates, so module "mall" adds "/mall"; an empty or null
            // module leaves the base URL unchanged.
            url += '/' + module;
        }
        // "%1s" is a width-1 string specifier, not a positional index, so the values fill in
        // order: url "H5/mall", page "list", phone "138" gives
        // "H5/mall/index.html#/list?phone=138". A null phone comes out as the text "null".
        return String.format("%1s/index.html#/%2s?phone=%3s", url, page, phone);
    }

    /**
     * 跳转到道涌兑换平台
     *
     * @param context  {@link Activity}
     * @param baseUrl  兑换url
     * @param title    标题
     * @param goodsId  商品id
     * @param exchTail 银行id
     */
    public static void gotoDouya(Context context, String baseUrl, String title, String goodsId, int exchTail) {
        String phone = AppContext.getPhone();
        // Appends the query to baseUrl as given: phone "138", goodsId "9", exchTail 3 adds
        // "?phone=138&goods_id=9&bank_id=3".
        String url = baseUrl + String.format("?phone=%s&goods_id=%s&bank_id=%d", phone, goodsId, exchTail);
        gotoWebWithNav(context, title, url);
    }

    /**
     * 跳转到新页面(带标题栏)
     *
     * @param context {@link Context}
     * @param title   显示标题
     * @param url     页面地址
     */
    public static void gotoWebWithNav(Context context, String title, String url, int module) {
        //跳转到新页面
        if (!url.startsWith("http:")
                && !url.startsWith("https:")) {
            // The prefix check is case-sensitive, so links that are not lower-case http: or https:
            // are dropped silently, with no message. A null url throws NullPointerException.
            return;
        }
        Intent intent = new Intent(context, PointWebNavActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // The three-argument overload passes -1 here, so the activity receives -1 whenever no
        // module is given.
        intent.putExtra("module", module);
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
        // Any non-HTTP link is ignored by the overload this delegates to.
        gotoWebWithNav(context, title, url, -1);
    }

    /**
     * 选择照片的权限处理
     */
    @SuppressLint("CheckResult")
    public static void selectImageActivity(Activity activity, Fragment fragment, boolean single) {
        String read = Manifest.permission.READ_EXTERNAL_STORAGE;
        String write = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // RxPermissions asks for read and write storage together, and the callback gets one
        // boolean that is true only when both are granted.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(read, write)
                .subscribe(granted -> {
                    if (granted) {
                        // The photo count is always 1, so single only decides whether the picker
                        // offers the camera.
                        PhotoPicker.PhotoPickerBuilder builder = PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setCamera(single);
                        // With no fragment the picker reports back to the activity; otherwise the
                        // fragment's onActivityResult gets code 233.
                        if (fragment == null) {
                            builder.start(activity, 233);
                        } else {
                            builder.start(activity, fragment, 233);
                        }
                    } else {
                        // A denial ends with this toast and no picker.
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }

    /**
     * Defaults to the camera-enabled picker.
     */
    public static void selectImageActivity(Activity activity, Fragment fragment) {
        selectImageActivity(activity, fragment, true);
    }

    /**
     * Uses the fragment's host activity for the permission request and sends the result to the
     * fragment.
     */
    public static void selectImage(Fragment fragment) {
        selectImageActivity(fragment.getActivity(), fragment);
    }

    public static void selectImage(Fragment fragment, boolean single) {
        selectImageActivity(fragment.getActivity(), fragment, single);
    }
}
