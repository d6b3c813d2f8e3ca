/*
 * Sets up the shared language state the UI reads. The language comes from the ini options and
 * falls back to en_US when it is blank or when no matching properties file is bundled. From it
 * come the Locale, a font and the resource bundle. init must run before get, because get reads
 * res.
 */
package com.quanetia.patch.handler;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.utils.ConfigUtils;

import java.awt.Font;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.awt.AppContext;

/**
 * locale init handler
 */
public class LocaleHandler {

    private final static Logger log = LoggerFactory.getLogger(LocaleHandler.class);

    public static ResourceBundle res;// 语言包

    public static Font font;

    public static Locale local;

    public static String language;

    public static void init(ParamsBean params) {
        initLanguage();

        // A value such as zh_CN splits into language and country. Any other shape, such as tr or a
        // name with three parts, is passed whole as the language.
        String[] languageArr = language.split("_");
        if (languageArr.length == 2) {
            local = new Locale(languageArr[0], languageArr[1]);
        } else {
            local = new Locale(language);
        }
        initFont();

        res = ResourceBundle.getBundle("com/quanetia/patch/local/patch", local);
    }

    private static void initLanguage() {
        language = ConfigUtils.getIniValue("options", "language");
        if (StringUtils.isBlank(language)) {
            language = "en_US";
        } else {
            String i18nFile = "/" + "com/quanetia/patch/local/patch" + "_"
                    + language + ".properties";
            // The resource is looked up on the classpath, so only languages packaged with the
            // installer survive this check.
            if (LocaleHandler.class.getResource(i18nFile) == null) {
                language = "en_US";
            }
        }
    }

    private static void initFont() {
        if (language.equalsIgnoreCase("zh_CN")) {
            font = new Font("宋体", Font.PLAIN, 12);
        } else {
            // For every language except zh_CN, Swing components in this app context default to the
            // chosen locale.
            AppContext.getAppContext().put("JComponent.defaultLocale", local);
            if (language.equalsIgnoreCase("tr") || language.equalsIgnoreCase("es") || language.equalsIgnoreCase("vi_VN"))
                font = new Font("Arial", Font.PLAIN, 12);
            else if (language.equalsIgnoreCase("jp"))
                font = new Font("微软雅黑", Font.PLAIN, 12);
            else
                font = new Font("Verdana", Font.PLAIN, 12);
        }
    }

    /**
     * A missing key, or a call made before init when res is still null, is caught and logged. In
     * that case the code itself is returned, so the UI shows the key rather than failing.
     */
    public static String get(String code) {
        try {
            return res.getString(code);
        } catch (Exception e) {
            log.error("", e);
            return code;
        }
    }

}
