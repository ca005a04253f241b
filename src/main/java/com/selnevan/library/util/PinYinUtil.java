package com.selnevan.library.util;

import java.nio.charset.Charset;

/**
 * Pinyin initials of Chinese characters, from their GB2312 code (level-1 characters).
 */
public class PinYinUtil {

    public static final char[] FIRST_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k',
            'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * GB2312 area-position code where each initial of FIRST_LETTER begins, then the end.
     */
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};

    /**
     * Initials of each character, e.g. "张三" gives "zs"; letters and digits stay as they are
     * (lower case), other characters give nothing.
     */
    public static String getSpells(String text) {
        StringBuilder sb = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (char ch : text.toCharArray()) {
            if (ch < 128) {
                if (Character.isLetterOrDigit(ch)) {
                    sb.append(Character.toLowerCase(ch));
                }
                continue;
            }
            byte[] bytes = String.valueOf(ch).getBytes(Charset.forName("GB2312"));
            if (bytes.length < 2) {
                continue;
            }
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < FIRST_LETTER.length; i++) {
                if (code >= SEC_POS[i] && code < SEC_POS[i + 1]) {
                    sb.append(FIRST_LETTER[i]);
                    break;
                }
            }
        }
        return sb.toString();
    }
}
