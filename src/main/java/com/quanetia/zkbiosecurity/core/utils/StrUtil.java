package com.quanetia.zkbiosecurity.core.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Comma-separated lists and small text helpers.
 */
public class StrUtil {

    /**
     * "a,b,c" gives [a, b, c]; a blank text gives an empty list.
     */
    public static List<String> strToList(String str) {
        List<String> list = new ArrayList<>();
        if (StringUtils.isNotBlank(str)) {
            for (String value : str.split(",")) {
                if (StringUtils.isNotBlank(value)) {
                    list.add(value.trim());
                }
            }
        }
        return list;
    }

    /**
     * [a, b, c] gives "a,b,c"; null or empty gives "".
     */
    public static String collectionToStr(Collection<?> collection) {
        return collection == null ? "" : StringUtils.join(collection, ",");
    }

    /**
     * "a,b" gives "'a','b'", quotes inside a value doubled.
     */
    public static String withSingleQuote(String str) {
        StringBuilder sb = new StringBuilder();
        for (String value : str.split(",")) {
            sb.append("'").append(value.replace("'", "''")).append("',");
        }
        return removeLastChar(sb.toString());
    }

    public static String removeLastChar(String str) {
        return StringUtils.isEmpty(str) ? str : str.substring(0, str.length() - 1);
    }

    /**
     * @return the text in upper case, "" for null
     */
    public static String toUpperCase(String str) {
        return str == null ? "" : str.toUpperCase();
    }

    public static String firstUpperCase(String str) {
        return StringUtils.capitalize(str);
    }

    /**
     * @return the object as text, "" for null
     */
    public static String toString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * "01100001 01100010" (8-bit groups, separated by spaces or not) gives "ab".
     */
    public static String BinstrToStr(String binStr) {
        String bits = binStr.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 8 <= bits.length(); i += 8) {
            sb.append((char) Integer.parseInt(bits.substring(i, i + 8), 2));
        }
        return sb.toString();
    }
}
