/*
 * Resolves message codes in the locale named by the system.language property, through a
 * MessageSource that can be swapped with setNewMessageSource and that defaults to the injected one
 * on first use.
 */
package com.quanetia.zkbiosecurity.core.utils;

import java.util.Locale;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class LocaleMessageSourceUtil {
    @Resource
    private MessageSource messageSource;
    /**
     * Replacement source; when it is null, getMessage fills it with the injected messageSource.
     */
    private MessageSource newMessageSource;
    /**
     * Static, so other classes can read the configured language; defaults to "zh_CN".
     */
    public static String language;

    @Value(value = "${system.language:zh_CN}")
    public synchronized void setLanguage(String systemLanguage) {
        language = systemLanguage;
    }

    /**
     * Passes the code as the default text, and also returns the code when the translation is null,
     * empty or only whitespace.
     */
    public String getMessage(String code, Object[] args) {
        String txt = this.getMessage(code, args, code);
        if (txt != null && !txt.trim().equals("")) {
            return txt;
        }
        return code;
    }

    public String getMessage(String code, Object[] args, String defaultMessage) {
        Locale locale = null;
        // "zh_CN" gives Locale("zh", "CN"). language must be set by the setter before this runs,
        // or contains throws.
        if (language.contains("_")) {
            String[] languageCountry = language.split("_");
            locale = new Locale(languageCountry[0], languageCountry[1]);
        } else {
            locale = new Locale(language);
        }
        if (newMessageSource == null) {
            newMessageSource = messageSource;
        }
        return newMessageSource.getMessage(code, args, defaultMessage, locale);
    }

    public MessageSource getNewMessageSource() {
        return this.newMessageSource;
    }

    public void setNewMessageSource(MessageSource newMessageSource) {
        this.newMessageSource = newMessageSource;
    }
}
