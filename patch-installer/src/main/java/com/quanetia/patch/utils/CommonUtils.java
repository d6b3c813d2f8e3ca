/*
 * Pulls the leading numeric version, digits joined by dots, out of a string.
 */
package com.quanetia.patch.utils;

public class CommonUtils {
    // 返回字符串开头由数字和点组成的版本号部分，不符合版本号格式时返回空字符串
    public static String getVersionString(String v) {
        // At least one dot is needed: "10.2.3_beta" gives "10.2.3", but "10beta" gives an empty
        // string.
        if (v.matches("[\\d]+(\\.[\\d]+)+(.)*")) {
            for (int i = 0; i < v.length(); i++) {
                String ch = v.charAt(i) + "";
                if (!ch.matches("[\\d]|\\.")) {
                    return v.substring(0, i);
                }
            }
            return v;
        } else {
            return "";
        }
    }

}
