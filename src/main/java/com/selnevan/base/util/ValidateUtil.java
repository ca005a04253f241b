/*
 * Static helpers for hashing, and for checking, parsing and masking user input such as phone
 * numbers, ID card numbers, emails and bank card numbers. Both MD5 helpers give 32 lowercase hex
 * digits by left-padding the digest through appendMd5. Most regex checks go through match, which
 * needs the whole string to match.
 */
package com.selnevan.base.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：验证工具类
 */

public class ValidateUtil {

    /**
     * 获取文件的md5值
     */
    public static String getMd5ByFile(File file) {
        // Maps the whole file read-only and digests it. It returns "" for a null or missing file
        // and null if reading or hashing throws.
        String value = null;
        FileInputStream in = null;
        if (null != file && file.exists()) {
            try {
                in = new FileInputStream(file);
                MappedByteBuffer byteBuffer_ = in.getChannel().map(
                        FileChannel.MapMode.READ_ONLY, 0, file.length());
                MessageDigest md5_ = MessageDigest.getInstance("MD5");
                md5_.update(byteBuffer_);
                // Signum 1 keeps the digest positive, and toString(16) drops leading zeros, so a
                // digest starting with byte 0x0a gives 31 characters that appendMd5 pads back to
                // 32.
                BigInteger bi = new BigInteger(1, md5_.digest());
                value = bi.toString(16);
                value = appendMd5(value);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != in) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            return "";
        }
        return value;
    }


    /**
     * Hashes the UTF-8 bytes and returns null only when MD5 or UTF-8 is unavailable; a null str
     * throws NullPointerException.
     */
    public static String md5(String str) {
        String value = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            BigInteger bi = new BigInteger(1, md5.digest());
            value = bi.toString(16);
            value = appendMd5(value);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 在字符串前面添加0
     */
    private static String appendMd5(String s) {
        // Pads to exactly 32 characters; the input is never longer, because a 128-bit value has at
        // most 32 hex digits.
        while (s.length() != 32) {
            s = "0" + s;
        }
        return s;
    }


    /**
     * matches() ties the pattern to the whole value; a null value throws NullPointerException in
     * matcher.
     */
    private static boolean match(String pattern, String value) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(value);
        return m.matches();
    }

    /**
     * 判断字符串是否为用户名
     *
     * @param val 参数
     * @return true 是  false 否
     */
    public static boolean isUserName(String val) {
        // Any string of two or more characters passes, with no rules on which characters.
        if (TextUtils.isEmpty(val))
            return false;
        else
            return (val.length() >= 2);
    }

    /**
     * 判断字符串是否为身份证
     *
     * @param val 参数
     * @return true 是  false 否
     */
    public static boolean isIdentityCard(String val) {
        // Accepts only the 18-character form: a region code starting 1-9, a year starting 1-9,
        // month and day fields, three digits, then a digit or X/x. Example: 11010519491231002X
        // matches.
        String cardReg = "^[1-9][0-9]{5}[1-9][0-9]{3}((0[0-9])|(1[0-2]))(([0|1|2][0-9])|3[0-1])[0-9]{3}([0-9]|X|x)$";
        return match(cardReg, val);
    }

    /**
     * 判断字符串是否为邮箱
     *
     * @param val 参数
     * @return true 是  false 否
     */
    public static boolean isValidEmail(String val) {
        // The local part starts and ends with a letter or digit; the domain needs at least one dot
        // and a last label of two or more letters.
        String emailReg = "^[A-Za-z0-9]([\\w\\._]*[a-zA-Z0-9])?@[A-Za-z0-9-_]+(\\.[A-Za-z0-9-_]+)*\\.([A-Za-z]{2,})";
        return match(emailReg, val);
    }

    /**
     * 判断字符串是否为电话
     *
     * @param val 参数
     * @return true 是  false 否
     */
    public static boolean isMobile(String val) {
        if (TextUtils.isEmpty(val))
            return false;
        // Eleven digits starting with 1, such as 13800000000.
        String phoneReg = "^1\\d{10}$";
        return val.matches(phoneReg);
    }


    /**
     * 判断是否为数字
     *
     * @param val 参数
     * @return true 是  false 否
     */
    public static boolean isNumeric(String val) {
        // The * quantifier makes the empty string count as numeric too.
        String regex = "[0-9]*";
        return match(regex, val);
    }

    /**
     * 判断是否为价格
     *
     * @param val 参数
     * @return true 是  false 否
     */
    public static boolean isPrice(String val) {
        // Up to eight integer digits with no leading zero and at most two decimals, so 12.34
        // passes while 0.5 and 100000000 fail.
        String regex = "^([1-9][0-9]{0,7})(\\.\\d{1,2})?$";
        return match(regex, val);
    }

    /**
     * 通过身份证提取生日日期
     */
    public static String getUserBrithdayByCardId(String CardId) {
        String birthday = "";
        // For 18 characters, the eight digits after the region code become yyyy-MM-dd, so
        // 11010519491231002X gives 1949-12-31. A 15-character number has a two-digit year that
        // gets a 19 prefix, and any other length gives "".
        if (CardId.length() == 18) {
            String year = CardId.substring(6, 14);
            year = year.substring(0, 4) + "-" + year.substring(4, 6) + "-" + year.substring(6, 8);
            birthday = year;
        } else if (CardId.length() == 15) {
            String year = CardId.substring(6, 12);
            year = "19" + year.substring(0, 2) + "-"
                    + year.substring(2, 4) + "-"
                    + year.substring(4, 6);
            birthday = year;
        } else {
            birthday = "";
        }
        return birthday;
    }

    /**
     * 根据身份证提取性别
     */
    public static String getUserSexByCardId(String CardID) {
        String sex = "";
        // The parity of the 17th character sets sex for 18-character numbers, and that of the last
        // character for 15: even is female, odd male. A non-digit there throws
        // NumberFormatException.
        if (CardID.length() == 18) {
            String ss = CardID.trim().substring(CardID.length() - 2, CardID
                    .length() - 1);
            int iiz = Integer.parseInt(ss);
            if (iiz % 2 == 0) {
                sex = "女";
            } else {
                sex = "男";
            }
        } else if (CardID.length() == 15) {
            String ss = CardID.trim().substring(CardID.length() - 1, CardID
                    .length());
            int iiz = Integer.parseInt(ss);
            if (iiz % 2 == 0) {
                sex = "女";
            } else {
                sex = "男";
            }
        } else {
            sex = "";
        }
        return sex;
    }

    /**
     * 获取遮掩过的手机号码
     */
    public static String getMaskPhone(String phone) {
        if (TextUtils.isEmpty(phone))
            return "";
        // Each digit with at least three digits before it and four after it is replaced, so
        // 13812345678 becomes 138****5678.
        return phone.replaceAll("(?<=[\\d]{3})\\d(?=[\\d]{4})", "*");
    }

    /**
     * 获取遮掩过的身份证
     */
    public static String getMaskId(String id) {
        if (TextUtils.isEmpty(id))
            return "";
        // Keeps the first four and last five characters around nine masked digits, so
        // 11010519491231002X becomes 1101*********1002X.
        return id.replaceAll("(\\d{4})\\d{9}(\\w{5})", "$1*********$2");
    }

    /**
     * 获取遮掩过的银行卡
     */
    public static String getMaskBankId(String bankId) {
        // Null, empty or shorter than 15 is returned unchanged; otherwise characters 6 to 11 are
        // masked, so 6222021234567890123 becomes 622202******7890123.
        if (TextUtils.isEmpty(bankId) || bankId.length() < 15) {
            return bankId;
        }
        return bankId.substring(0, 6) + "******" + bankId.substring(12);
    }

    public static boolean isJson(String jsonString) {
        // Empty input is false; otherwise the result is true when Gson parses it without a
        // JsonSyntaxException.
        if (TextUtils.isEmpty(jsonString)) return false;
        try {
            Gson gson = new Gson();
            gson.fromJson(jsonString, Object.class);
            return true;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
