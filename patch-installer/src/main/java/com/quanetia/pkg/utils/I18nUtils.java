/*
 * Returns translated text from the ResourceBundle given to init, or the key itself when no bundle
 * is set or the lookup throws.
 */
package com.quanetia.pkg.utils;

import java.util.ResourceBundle;

public class I18nUtils {
    public static ResourceBundle res = null;


    public static String get(String key) {
        if (res != null) {
            try {
                return res.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
                return key;
            }
        } else {
            return key;
        }
    }


    public static void init(ResourceBundle res) {
        I18nUtils.res = res;
    }
}
