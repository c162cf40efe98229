/*
 * Turns a city's letter key into the label used to group and index that city.
 */
package com.tortelin.e5student.ui.city;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    /**
     * 返回首字母
     */
    public static String getFirstLetter(String pinyin) {
        // Null or empty input gives "#".
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String c = pinyin.substring(0, 1);
        // The pattern is applied to the first character only, so an ASCII letter is upper-cased
        // ("abc" gives "A"). Every other first character, including "0" and "1", also gives "#".
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            // 其他字符
            if ("0".equals(c)) {
                return "#";
            } else if ("1".equals(c)) {
                return "#";
            } else {
                return "#";
            }
        }
    }

    /**
     * Follows the same rules as getFirstLetter but with different fallback labels. Empty input,
     * "0" and any other non-letter give 定位, while "1" gives 热门, which CityPickerActivity assigns
     * to hot cities.
     */
    public static String getFirstLetter1(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "定位";
        }
        String c = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            // 其他字符
            if ("0".equals(c)) {
                return "定位";
            } else if ("1".equals(c)) {
                return "热门";
            } else {
                return "定位";
            }
        }
    }
}
