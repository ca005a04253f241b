/*
 * Static helpers for form input: precompiled regular expressions validate phone numbers, identity
 * numbers, names and business registration codes, while other methods build query strings, show or
 * hide the soft keyboard, mask identity numbers and hash text to hexadecimal MD5. Several checks
 * first reject empty input or the literal text "null" through checkString before matching. Every
 * pattern is applied with matches(), so it must cover the whole input, not just part of it. The
 * class keeps no mutable state, and compiled Pattern objects are immutable.
 */
package com.torderel.openmerchantsdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CustomUtil {
    /** 引号包裹的数字正则表达式  */
    private static final Pattern NUMERIC_PATTERN = Pattern.compile("\"[0-9]*\"");
    /** 手机正则 1开头 长度为11 */
    private static final Pattern CELL_PHONE_PATTERN = Pattern.compile("^(1)\\d{10}$");
    /** 电话正则 */
    private static final Pattern TELEPHONE_PATTERN = Pattern.compile("^(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)$");
    /** 身份证匹配 */
    private static final Pattern ID_CARD_PATTERN = Pattern.compile("^\\d{15}$|^\\d{17}(?:\\d|x|X)$");
    /** 姓名正则 汉字 包含维吾尔姓名的分隔符 */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[\u4e00-\u9fa5\u36c3\u00b7\u4dae]{0,}$");
    /** 简单中文 带英文大小写数字匹配 */
    private static final Pattern COMMON_PATTERN = Pattern.compile("[\\u4e00-\\u9fa5A-Z0-9a-z]*$");
    /** 全数字匹配 */
    private static final Pattern NOT_ALL_NUMBER_PATTERN = Pattern.compile("^[0-9]*$");
    /** 营业执照 正则 */
    private static final Pattern BUSINESS_LICENCE_PATTERN = Pattern.compile("[0-9A-Za-z-]{18}|[0-9A-Za-z-]{15}|[0-9A-Za-z-]{13}");
    /** 组织结构代码证 正则 */
    private static final Pattern ORGANIZE_PATTERN = Pattern.compile("[0-9A-Za-z]{8}[-]?[0-9A-Za-z]");
    /** 税务登记证 正则 国税 同名长度*/
    private static final Pattern TAX_REGISTRATION_LONG_PATTERN = Pattern.compile("[0-9A-Za-z]+-[0-9A-Za-z]+");
    /** 税务登记证 正则 地税（15/17/18/20）*/
    private static final Pattern TAX_REGISTRATION_PATTERN = Pattern.compile("[0-9A-Za-z]{20}|[0-9A-Za-z]{18}|[0-9A-Za-z]{17}|[0-9A-Za-z]{15}");

    /**
     * 判断对象是否为空 为空返回true
     *
     * @param object 传入对象
     * @return boolean
     */
    public static boolean isEmpty(Object object){
        if (object == null) {
            return true;
        }
        // Strings count as empty when they are zero-length or equal "null" in any letter case, so
        // "NULL" returns true.
        if (object instanceof String){
            String str = (String) object;
            return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str);
        }
        // Only List is checked for size; other collections, maps and arrays fall through to false
        // even when empty.
        if (object instanceof List && ((List) object).size() == 0){
            return true;
        }
        return false;
    }

    /**
     * 返回callbackUrl
     * @param url
     * @param params
     * @return
     */
    public static String getCallbackUrl(String url,String params) {

        // An unusable url yields "", and an unusable params string returns url unchanged, so
        // ("cb", "") gives "cb" and ("cb", "a=1") gives "cb?a=1"; params are appended as given,
        // with no encoding.
        if (!checkString(url)) {
            return "";
        }
        if (!checkString(params)) {
            return url;
        }
        try {
            StringBuilder sb = new StringBuilder(url).append("?");

            sb.append(params);
            return sb.toString();
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return "";
        }
    }

    /**
     * True only for a non-empty string that is not "null" in any letter case; this is the shared
     * guard used by the format checks below.
     */
    public static boolean checkString(String str){
        return !TextUtils.isEmpty(str) && !str.equalsIgnoreCase("null");
    }

    /**
     * Joins entries as key=value pairs separated by &, in the map's iteration order, which for a
     * natural-order TreeMap is ascending key order, so {b=2, a=1} becomes "a=1&b=2"; nothing is
     * encoded and a null value is appended as the text "null".
     */
    public static String getParamString(TreeMap<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            Set<Map.Entry<String, String>> set = params.entrySet();
            for (Map.Entry<String, String> entry : set) {
                sb.append(entry.getKey()).append("=")
                        .append(entry.getValue()).append("&");
            }
            // Drops the trailing & left by the last entry; the empty-map check above keeps this
            // from running on an empty builder.
            sb.delete(sb.length() - 1, sb.length());
            return sb.toString();
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return "";
        }
    }
     /**
     * 显示软键盘
     *
     * @param view
     *            输入焦点
     */
    public static void showSoftKeyBoard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first so the input method has a focused view to attach to before
            // showSoftInput runs.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param view
     */
    public static void hideSoftKeyBoard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard however it was shown; the window token ties the request to
            // the view's window, and a detached view has a null token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 检查一个字符串是否为引号包裹的数字
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // The quote characters are part of the pattern, so "42" wrapped in its quotes matches
        // while a bare 42 does not; two empty quotes also match, and a null str throws
        // NullPointerException from matcher.
        return NUMERIC_PATTERN.matcher(str).matches();
    }

    /**
     * 检查手机号（简单 以1开头 且长度为11）
     * @param str
     * @return
     */
    public static boolean checkCellphone(String str){
        // Requires exactly 11 digits starting with 1, so 13800000000 passes while 23800000000 or a
        // 10-digit number fails; str must be non-null.
        return CELL_PHONE_PATTERN.matcher(str).matches();
    }

    /**
     * 检查电话号
     * @param str
     * @return
     */
    public static boolean checkTelephone(String str){
        // Accepts 0 plus two digits, a hyphen and 8 digits, or 0 plus three digits, a hyphen and 7
        // or 8 digits, each with an optional hyphen and 1 to 4 digit extension, e.g.
        // 010-12345678-123.
        return TELEPHONE_PATTERN.matcher(str).matches();
    }

    /**
     * 检查手机号
     *
     * 判断是否为手机格式
     *
     * @return
     */
    public static boolean checkMobile(String mobiles) {

        // Same rule as checkCellphone, but null or empty input returns false instead of throwing.
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }

        try {

            if (mobiles.length() != 11) {
                return false;
            } else {
                return CELL_PHONE_PATTERN.matcher(mobiles).matches();
            }

        } catch (PatternSyntaxException e) {
            return false;
        }

    }

    /**
     * 判断身份证合法
     * 仅接受18位，并验证身份证校验码
     *
     * @param idCard
     * @return
     */
    public static boolean checkIdCard(String idCard){
        try {
            if (!checkString(idCard))
                return false;

            // Only 18-character input reaches the pattern and check digit, so a 15-digit number is
            // rejected even though ID_CARD_PATTERN would accept it.
            if (idCard.length() != 18)
                return false;

            // The pattern guarantees the first 17 characters are digits, which checkIdCheckBit
            // relies on when parsing each one.
            boolean pat = ID_CARD_PATTERN.matcher(idCard).matches();
            if (pat) {
                return checkIdCheckBit(idCard);
            }
        } catch (PatternSyntaxException e) {
            return false;
        }
        return false;
    }

    /**
     * 验证身份证验证码
     *
     * @param idCard
     * @return
     */
    private static boolean checkIdCheckBit(String idCard) {

        // Each of the first 17 digits is multiplied by the weight at its position and the products
        // are summed; sum % 11 then indexes Vi for the expected final character.
        int[] Wi = {
                7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2
        };

        String[] Vi = {
                "1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"
        };

        int sum = 0;
        for (int i = 0; i < idCard.length() - 1; i++) {
            sum += Integer.valueOf(idCard.substring(i, i + 1)) * Wi[i];
        }

        // Worked example: a sum of 23 gives 23 % 11 = 1, so the last character must be "0"; a sum
        // of 24 gives index 2 and expects "X", compared ignoring case so "x" also passes.
        String checkbit = Vi[sum % 11];

        String last18 = idCard.substring(idCard.length() - 1, idCard.length());
        return checkbit.equalsIgnoreCase(last18);
    }

    /**
     * 检查姓名 至少2位 汉字
     * @param name
     * @return
     */
    public static boolean checkName(String name){
        if (name == null){
            return false;
        }
        // At least two characters are needed because NAME_PATTERN alone also matches an empty
        // string.
        if (name.length() < 2){
            return false;
        }
        return checkChineseXinJiang(name);
    }

    /**
     * 检查 中文 可以带 ·（新疆姓名）
     * @param str
     * @return
     */
    public static boolean checkChineseXinJiang(String str) {
        return NAME_PATTERN.matcher(str).matches();
    }

    /**
     * 检查商家简写（简称）
     * @param merchantSimpleName
     */
    public static boolean checkSimpleName(String merchantSimpleName) {

        // Bounds are inclusive: 4 to 15 characters after trimming.
        return checkCommonName(merchantSimpleName, 4, 15);
    }

    /**
     * 检查商家全称(营业执照)
     * @param merchantName
     */
    public static boolean checkMerchantName(String merchantName) {

        // Bounds are inclusive: 5 to 30 characters after trimming.
        return checkCommonName(merchantName, 5, 30);
    }

    /**
     * 检查一般中文数字英文名称 的长度
     * @param merchantSimpleName 待检查名称
     * @param min 最小长度
     * @param max 最大长度
     * @return 是否合法
     */
    public static boolean checkCommonName(String merchantSimpleName, int min, int max) {

        if (merchantSimpleName == null) {
            return false;
        }
        String str = merchantSimpleName.trim();
        // Length is measured on the trimmed text, so "  ab12  " counts as 4.
        int valideLenth = str.length();

        if (valideLenth < min) {
            return false;
        }

        if (valideLenth > max) {
            return false;
        }

        try {
            // The pattern runs on the untrimmed argument, so leading or trailing spaces that pass
            // the length test still make this return false; only the CJK range, ASCII letters and
            // digits match.
            boolean b = COMMON_PATTERN.matcher(merchantSimpleName).matches();
            if (b) {
                //判断是否是全数字 全数字认为无效！
                b = checkUnAllNumber(merchantSimpleName);
                return b;
            } 
            return b;

        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * 检查商家全称(营业执照)最小长度
     * @param merchantName
     */
    public static boolean checkMerchantNameMinLength(String merchantName) {

        // Checks only the lower length bound, with none of the character rules of
        // checkMerchantName.
        return checkMinLength(merchantName, 5);
    }

    /**
     * 检查商家全称(营业执照)最大长度
     * @param merchantName
     */
    public static boolean checkMerchantNameMaxLength(String merchantName) {

        return checkMaxLength(merchantName, 30);
    }

    /**
     * 一般名称 最小长度校验
     * @param merchantSimpleName
     * @param min
     * @return
     */
    public static boolean checkMinLength(String merchantSimpleName,int min) {
        // Empty input or the text "null" fails both this and checkMaxLength before any length is
        // measured; the bound is inclusive on the trimmed length.
        return checkString(merchantSimpleName) && merchantSimpleName.trim().length() >= min;
    }

    /**
     * 一般名称 最大长度校验
     * @param merchantSimpleName
     * @param max
     * @return
     */
    public static boolean checkMaxLength(String merchantSimpleName,int max) {
        return checkString(merchantSimpleName) && merchantSimpleName.trim().length() <= max;
    }

    /**
     * 检查输入长度
     * @param companyName
     * @param min
     * @param max
     */
    public static boolean checkLength(String companyName, int min, int max) {

        // Unlike checkMinLength, the text "null" is measured like any other string, so with min 2
        // and max 10 its 4 characters pass; both bounds are inclusive.
        if (companyName == null) {
            return false;
        }
        String str = companyName.trim();
        int valideLenth = str.length();

        if(valideLenth < min)
        {
            return false;
        }
        if (valideLenth > max) {

            return false;
        }

        return true;
    }
    /**
     * 是否是非全数字
     * @param merchantSimpleName
     * @return true --> 非全数字 false --> 全数字
     */

    public static boolean checkUnAllNumber(String merchantSimpleName) {
        try {
            // Returns true for any string containing a non-digit; the empty string matches the
            // all-digit pattern and gives false.
            return !NOT_ALL_NUMBER_PATTERN.matcher(merchantSimpleName).matches();
        } catch (PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * 是否是直辖市
     * @param provinceCode 11
     */
    public static boolean isZhiXiaCity(String provinceCode) {

        if (provinceCode == null){
            return false;
        }

        // Only the first two characters are compared, so "110000" and "11" both give true; the
        // code needs at least two characters, because substring(0, 2) throws otherwise.
        String substring = provinceCode.substring(0, 2);

        if (TextUtils.equals(substring, "11") || TextUtils.equals(substring, "12")
                || TextUtils.equals(substring, "31")
                || TextUtils.equals(substring, "50") ) {
            return true;
        }

        return false;
    }

    /**
     * 检查营业执照号
     * @param businessLicenseNo
     * @return
     */
    public static boolean checkBusinessLicenseCode(String businessLicenseNo) {
        if (!checkString(businessLicenseNo)) {
            return false;
        }
        // Checks length and character set only: exactly 18, 15 or 13 characters from letters,
        // digits and hyphens.
        return BUSINESS_LICENCE_PATTERN.matcher(businessLicenseNo).matches();
    }

    /**
     * 判断组织机构代码
     * @param organizationStructCode
     * @return
     */
    public static boolean checkOrganizationStructCode(String organizationStructCode) {
        // checkString runs first so the format check is never handed null, which matcher would
        // reject with an exception.
        return checkString(organizationStructCode) && checkOrganizationStructCodeFormat(organizationStructCode);
    }

    /**
     * 检查组织机构代码格式
     * @param code
     * @return
     */
    public static boolean checkOrganizationStructCodeFormat(String code){
        // Eight alphanumerics, an optional hyphen, then one more, so "12345678-9" and "123456789"
        // both match.
        return ORGANIZE_PATTERN.matcher(code).matches();
    }

    /**
     * 检查税务登记证
     * @param code
     * @return
     */
    public static boolean checkTaxRegistrationNum(String code) {
        if (!checkString(code)) {
            return false;
        }
        return checkTaxRegistrationNumFormat(code);
    }

    /**
     * 检查税务登记证格式
     * @param code
     * @return
     */
    public static boolean checkTaxRegistrationNumFormat(String code){
        //国税
        Matcher naxMatcher = TAX_REGISTRATION_LONG_PATTERN.matcher(code);

        //地税（15/17/18/20）
        Matcher ntaxMatcher = TAX_REGISTRATION_PATTERN.matcher(code);

        // The hyphenated form counts only at exactly 21 characters, e.g. 15 characters, a hyphen
        // and 5 more; otherwise the code must be 15, 17, 18 or 20 letters or digits with no
        // hyphen.
        return (naxMatcher.matches() && code.length() == 21)
                || ntaxMatcher.matches();
    }

    /**
     * 身份证掩码：18位保留前四后四，15位保留后四，其余为*
     * @param idcard   idcard
     * @return  处理后的数据
     */
    public static String getMaskIdCard4V1(String idcard){
        // Null or empty input is returned unchanged, as is any length other than 15 or 18.
        if(TextUtils.isEmpty(idcard)){
            return idcard;
        }
        int length = idcard.length();
        if(length == 15) {
            char[] chars = idcard.toCharArray();
            String result = "";
            for (int i = 0; i < chars.length; i++) {
                // For 15 characters, indices 0 to 10 become * and the last four stay.
                if (i < 11) {
                    result = result + "*";
                } else {
                    result = result + chars[i];
                }
            }
            return result;
        }else if(idcard.length() == 18){
            char[] chars = idcard.toCharArray();
            String result = "";
            for (int i = 0; i < chars.length; i++) {
                // For 18 characters, indices 4 to 13 are masked, so 123456789012345678 becomes
                // 1234**********5678.
                if ((i >= 4 && i < 14)) {
                    result = result + "*";
                } else {
                    result = result + chars[i];
                }
            }
            return result;
        }else{
            return idcard;
        }
    }
    /**
     * 将字符串取摘要MD5 支持UTF-8编码
     * @param text String
     * @return String
     */
    public static String getValUTF8(String text) {
        try {
            MessageDigest dig = MessageDigest.getInstance("MD5");
            // The text is hashed from its UTF-8 bytes; either checked exception is logged and
            // gives null, while a null text throws NullPointerException.
            dig.update(text.getBytes("UTF-8"));

            return getValDigest(dig.digest());
        } catch (NoSuchAlgorithmException e) {
            Logger.e(e.getLocalizedMessage());
        } catch (UnsupportedEncodingException e) {
            Logger.e(e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * 摘要转十六进制
     * @param digest 摘要字节
     * @return 大写十六进制字符串
     */
    private static String getValDigest(byte[] digest) {
        int val;
        StringBuffer buf = new StringBuffer("");
        for (int i = 0; i < digest.length; i++) {
            // Java bytes are signed, so adding 256 turns -1 into 255; values below 16 get a
            // leading zero so each byte is two hex digits, e.g. 10 gives 0a and -1 gives ff, and a
            // 16-byte MD5 digest yields 32 uppercase characters.
            val = digest[i];
            if (val < 0) {
                val += 256;
            }
            if (val < 16) {
                buf.append('0');
            }
            buf.append(Integer.toHexString(val));
        }
        return buf.toString().toUpperCase();
    }

}
