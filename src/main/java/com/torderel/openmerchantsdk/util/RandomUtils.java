/*
 * Produces random strings, ints, longs, booleans and rounded doubles. Strings are built from
 * random UUIDs, and every other value comes from one shared SecureRandom.
 */
package com.torderel.openmerchantsdk.util;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.UUID;

/**
 * 生成随机数的工具类
 *
 */
public class RandomUtils {

    private RandomUtils(){}

    private static SecureRandom sRandom = new SecureRandom();

    public static String getString(){
        return getString(-1);
    }

    /**
     * Starts from a random UUID with its dashes removed, which is 32 hex characters. A len of zero
     * or less returns all 32. A longer len appends more UUID text recursively, so len 40 gives 32
     * characters plus getString(8).
     */
    public static String getString(int len){
        String s = UUID.randomUUID().toString().replace("-", "");
        if (len > 0) {
            if (len <= s.length()) {
                return s.substring(0, len);
            } else {
                return s + getString(len - s.length());
            }
        } else {
            return s;
        }
    }

    public static int getInt(){
        return sRandom.nextInt();
    }

    public static int getInt(int max){
        // nextInt(max) returns a value from 0 to max-1, and it throws IllegalArgumentException
        // when max is zero or negative.
        return sRandom.nextInt(max);
    }

    public static double getDouble(){
        return getDouble(2);
    }

    public static double getDouble(int p){
        return getDouble(0, 1, p);
    }

    public static double getDouble(double min, double max){
        return getDouble(min, max, 2);
    }

    public static double getDouble(double min, double max, int p){
        // Maps nextDouble's [0,1) range onto [min,max) and rounds half-up to p decimals. With min
        // 0, max 1 and p 2, a draw of 0.996 rounds to 1.0, so max itself can be returned.
        double d = (max - min) * sRandom.nextDouble() + min;
        return new BigDecimal(d).setScale(p, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static long getLong(){
        return sRandom.nextLong();
    }

    public static boolean getBoolean(){
        return sRandom.nextBoolean();
    }
}
