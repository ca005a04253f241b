/*
 * Static helpers that read resources through the application object from BaseApp.getInstance(),
 * convert dp to pixels, look up resource ids by name and build SpannableStrings styled over their
 * whole text. Every name-based lookup goes through getIdentifier with the app's own package name,
 * and getString(String) chains getStringId into getString(int). Each span builder first resolves
 * the color resource to an ARGB int, then attaches its spans from index 0 to the text length. All
 * methods except dp2Px need BaseApp.getInstance() to be ready when called.
 */
package com.selnevan.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.selnevan.base.core.BaseApp;

/**
 * 资源Util
 */

public class ResUtil {
    /**
     * dp 转px
     */
    public static int dp2Px(Context context, float dp) {
        // density is the pixels-per-dp factor of the context's display, such as 1.5 or 2.0.
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input, e.g.
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so the result is 5 where a plain cast would
        // give 4.
        return (int) (dp * scale + 0.5f);
    }

    private static Resources getRes() {
        return BaseApp.getInstance().getResources();
    }

    public static String getString(String name) {
        // If no string has this name, the id is 0 and getString throws
        // Resources.NotFoundException.
        return getRes().getString(getStringId(name));
    }

    public static String getString(@StringRes int strId) {
        return getRes().getString(strId);
    }

    public static String getString(@StringRes int strId, Object... formatArgs) {
        // formatArgs fill the string's format specifiers as String.format does.
        return getRes().getString(strId, formatArgs);
    }


    public static @ColorInt
    int getColor(@ColorRes int colorId) {
        // ContextCompat gives the same call on every API level, using the application context
        // rather than an activity theme.
        return ContextCompat.getColor(BaseApp.getInstance(), colorId);
    }

    public static Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(BaseApp.getInstance(), res);
    }


    public static int getDimensionPixelSize(@DimenRes int res) {
        return BaseApp.getInstance().getResources().getDimensionPixelSize(res);
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getStringId(String name) {
        return getIdentifier(name, "string");
    }

    public static int getColorId(String name) {
        return getIdentifier(name, "color");
    }

    public static int getDrawableId(String name) {
        return getIdentifier(name, "drawable");
    }

    public static int getMipmapId(String name) {
        return getIdentifier(name, "mipmap");
    }

    /**
     * Returns 0 when no resource of this name and type exists, so callers must check for 0 before
     * using the id.
     */
    private static int getIdentifier(String name, String defType) {
        String pkgName = BaseApp.getInstance().getPackageName();
        return getRes().getIdentifier(name, defType, pkgName);
    }

    /**
     * 加粗颜色
     */
    public static SpannableString getBoldColor(String text, @ColorRes int color) {
        // text must be non-null, because both SpannableString and text.length() dereference it.
        int resColor = ContextCompat.getColor(BaseApp.getInstance(), color);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(resColor);// 需要处理的文本，颜色
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text later inserted at
        // either edge.
        spannableString.setSpan(blueSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 样式
        StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(span, 0, text.length(), 0);

        return spannableString;
    }

    /**
     * 普通颜色+大小
     */
    public static SpannableString getNormalColor(String text, @ColorRes int color,int size) {
        int resColor = ContextCompat.getColor(BaseApp.getInstance(), color);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(resColor);// 需要处理的文本，颜色

        spannableString.setSpan(blueSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 样式
        StyleSpan span = new StyleSpan(android.graphics.Typeface.NORMAL);
        spannableString.setSpan(span, 0, text.length(), 0);

        // The true flag reads size as dp, so the pixel height scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(size, true), 0, text.length(), 0);

        return spannableString;
    }

    /**
     * 设置颜色，下划线
     */
    public static SpannableString getBoldUnderlineColor(String text, @ColorRes int color) {
        int resColor = ContextCompat.getColor(BaseApp.getInstance(), color);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(resColor);// 需要处理的文本，颜色
        spannableString.setSpan(blueSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The underline covers the same 0 to length range as the color, so the whole text is both
        // colored and underlined.
        UnderlineSpan spUnder = new UnderlineSpan();
        spannableString.setSpan(spUnder, 0, text.length(), 0);// 下划线

        return spannableString;
    }

    /**
     * 普通显示，设置颜色
     */
    public static SpannableString getColor(String text, @ColorRes int color) {
        int resColor = ContextCompat.getColor(BaseApp.getInstance(), color);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(resColor);// 需要处理的文本，颜色
        spannableString.setSpan(blueSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
    /**
     * 普通显示，设置颜色和大小
     */
    public static SpannableString getColorSize(String text, @ColorRes int color,int  size) {
        int resColor = ContextCompat.getColor(BaseApp.getInstance(), color);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(resColor);// 需要处理的文本，颜色
        spannableString.setSpan(blueSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Unlike getNormalColor, no StyleSpan is added, so the text keeps whatever style the view
        // already applies.
        spannableString.setSpan(new AbsoluteSizeSpan(size , true) , 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static View inflate(int resource) {
        // With a null root and attachToRoot false, the view comes back with no parent, and the
        // layout_* attributes on its root tag get no parent LayoutParams until it is added
        // somewhere.
        return LayoutInflater.from(BaseApp.getInstance()).inflate(resource, null, false);
    }
}
