/*
 * Registry and navigator for IPage pages. register stores pages in a static SparseArray keyed by
 * getValue, so pages must be registered before getPage can resolve a key. The gotoPage methods
 * start BackActivity or BackWhiteActivity with the page key under BUNDLE_KEY_PAGE and optional
 * arguments under BUNDLE_KEY_ARGS. Other helpers build H5 URLs from Const base addresses and
 * values from BaseApp.
 */
package com.selnevan.base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.selnevan.base.BackActivity;
import com.selnevan.base.BackWhiteActivity;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.core.Const;

public class BasePageUtil {

    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

    /**
     * Shared across the process; a page registered later with the same key replaces the earlier
     * one.
     */
    private final static SparseArray<IPage> pageArray = new SparseArray<>();

    public static void register(IPage[] pages){
        for (IPage pageImpl : pages) {
            pageArray.put(pageImpl.getValue(), pageImpl);
        }
    }

    public static IPage getPage(int value) {
        // Returns null for a key that was never registered.
        return pageArray.get(value);
    }
    
    /**
     * With orderNo "A1" and base B this gives B/A1/index.html#/integral-order?phone=P, and an
     * empty or null orderNo drops the order segment.
     */
    public static String getRsdPointBillUrl(String orderNo){
        String phone = BaseApp.getPhone();
        String Url = Const.H5_URL;
        String url;
        if(!TextUtils.isEmpty(orderNo)){
            url = Url+"/"+orderNo;
        }else{
            url = Url;
        }
        return String.format("%s/index.html#/integral-order?phone=%s",url,phone);
    }

    /**
     * Both point URLs carry the org id from BaseApp and differ only in the fragment path, root
     * versus /order.
     */
    public static String getPointHomeUrl(String user_level,String user_no){
        return String.format("%s/#/?user_level=%s&org_id=%s&user_no=%s",Const.POINT_URL,user_level,BaseApp.getOrgId(),user_no);
    }

    public static String getPointBillUrl(String user_level,String user_no){
        return String.format("%s/#/order?user_level=%s&org_id=%s&user_no=%s",Const.POINT_URL,user_level,BaseApp.getOrgId(),user_no);
    }

    public static String getCreditHomeUrl(String user_code){
        // The BaseApp org id is sent under the name org_code.
        return String.format("%s/#/?org_code=%s&user_code=%s",Const.CREDIT_URL,BaseApp.getOrgId(),user_code);
    }
    /**
     * 跳转到白色页面
     * @param context 参数
     * @param basePage 页面
     */
    public static void gotoWhitePage(Context context, IPage basePage){
        gotoPage(context,basePage,null,false,1);
    }
    /**
     * 跳转到白色页面
     * @param context 参数
     * @param basePage 页面
     */
    public static void gotoWhitePage(Context context, IPage basePage,Bundle bundle){
        gotoPage(context,basePage,bundle,false,1);
    }

    /**
     * @param context 参数
     * @param basePage 页面
     */
    public static void gotoPage(Context context, IPage basePage){
        gotoPage(context,basePage,null);
    }

    /**
     *
     * @param context 参数
     * @param basePage 页面
     * @param bundle 参数
     */
    public static void gotoPage(Context context, IPage basePage, Bundle bundle){
        gotoPage(context,basePage,bundle,false,0);
    }

    /**
     *
     * @param context 参数
     * @param basePage 页面
     * @param bundle 参数
     * @param clearTop 是否以新任务启动
     * @param pageType 页面类型 0 BackActivity 1 BackWhiteActivity
     */
    public static void gotoPage(Context context, IPage basePage, Bundle bundle, boolean clearTop, int pageType){
        // A null context skips navigation, while a null basePage throws at getValue.
        if(context == null){
            return;
        }
        Intent intent = new Intent(context,BackActivity.class);

        // Any pageType other than 1 keeps BackActivity.
        if(pageType == 1){
            intent = new Intent(context,BackWhiteActivity.class);
        }
        intent.putExtra(BasePageUtil.BUNDLE_KEY_PAGE, basePage.getValue());
        if(bundle != null){
            intent.putExtra(BUNDLE_KEY_ARGS,bundle);
        }

        // setFlags replaces any flags set earlier on the intent with FLAG_ACTIVITY_NEW_TASK.
        if(clearTop){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    public static void gotoPageForResult(Fragment fragment, IPage basePage, int requestCode){
        gotoPageForResult(fragment,basePage,null,requestCode);
    }
    public static void gotoPageForResult(Fragment fragment, IPage basePage, Bundle bundle, int requestCode){
        // Always opens BackActivity, and the result comes back to the fragment's onActivityResult
        // with requestCode.
        Intent intent = new Intent(fragment.getContext(),BackActivity.class);
        intent.putExtra(BasePageUtil.BUNDLE_KEY_PAGE, basePage.getValue());
        if(bundle != null){
            intent.putExtra(BUNDLE_KEY_ARGS,bundle);
        }
        fragment.startActivityForResult(intent,requestCode);

    }
}
