/*
 * Locale helpers: render a language code's name in another language, list the JVM's locales, and
 * translate a message key for an app language tag through BaseAppConstants.APP_LANG_MAP.
 */
package com.quanetia.zkbiosecurity.system.utils;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.system.app.constants.BaseAppConstants;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class BaseLanguageUtil {

    public static String transformCode(String value,String defalutLanguage) {

        String cookievalue = defalutLanguage;
        // The display locale splits on "_". Exactly two parts give language and country, and any
        // other count uses the whole string as the language. The shown locale below instead takes
        // the first two parts whenever there are two or more.
        String[] langArr = cookievalue.split("_");
        Locale locale = new Locale(cookievalue);
        if (langArr.length==2){
            locale = new Locale(langArr[0], langArr[1]);
        }

        String[] showLangArr = value.split("_");
        Locale showLocale = new Locale(value);
        if (showLangArr.length>=2){
            showLocale = new Locale(showLangArr[0], showLangArr[1]);
        }

        String returnStr = showLocale.getDisplayName(locale);
        if(cookievalue.startsWith("es")){
            returnStr = returnStr.substring(0, 1).toUpperCase() + returnStr.substring(1);
        }
        return returnStr;
    }

    public static List<Locale> getAllLanguage(){
        Locale[] locales = Locale.getAvailableLocales();
        // Arrays.asList returns a fixed-size view, so adding to or removing from the result throws
        // UnsupportedOperationException.
        return Arrays.asList(locales);
    }

    /**
     * 通过APP的国际化标识获取对应的国际化
     */
    public static String getI18nByAppLang(String appLang, String code, Object... args){
        // Starts from the server's current language and switches only for a non-blank tag found in
        // the map. For example, "in" becomes "in_ID", while an unknown tag keeps the default.
        String language = LocaleMessageSourceUtil.language;
        if(StringUtils.isNotBlank(appLang) && BaseAppConstants.APP_LANG_MAP.containsKey(appLang)){
            language = BaseAppConstants.APP_LANG_MAP.get(appLang);
        }
        return I18nUtil.getI18nByLanguage(language,code,args);
    }
}
