package com.selnevan.library.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting.
 */
public class DateUtil {

    private static final String FORMAT_DATE = "yyyy-MM-dd";

    /**
     * "yyyy-MM-dd" to a date; an unreadable text gives now.
     */
    public static Date stringToDateTime(String text) {
        return stringToDateTime(text, FORMAT_DATE);
    }

    public static Date stringToDateTime(String text, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static String dateTime2String(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * Milliseconds of a "yyyy-MM-dd" date, 0 when it cannot be read.
     */
    public static long getStamp(String text) {
        try {
            return new SimpleDateFormat(FORMAT_DATE, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatStamp2Time(long stamp) {
        return dateTime2String(new Date(stamp), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The current month, e.g. "5月".
     */
    public static String getMonthOnly() {
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月";
    }

    /**
     * Whether a person born on the birthday ("yyyy-MM-dd", "yyyy.MM.dd" or "yyyyMMdd") is under
     * 60 today. An unreadable birthday counts as under 60.
     */
    public static boolean isInSixty(String birthday) {
        String digits = birthday == null ? "" : birthday.replaceAll("\\D", "");
        if (TextUtils.isEmpty(digits) || digits.length() < 8) {
            return true;
        }
        Calendar sixty = Calendar.getInstance();
        sixty.add(Calendar.YEAR, -60);
        String limit = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(sixty.getTime());
        return digits.substring(0, 8).compareTo(limit) > 0;
    }

    public static boolean isOutSixty(String birthday) {
        return !isInSixty(birthday);
    }
}
