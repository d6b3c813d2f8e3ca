/*
 * Reads Spring environment properties and works out the current UI language and whether layout
 * should run right to left. The language comes from the request's "lang" parameter, then from the
 * locale cookie, then from the system.language property.
 */
package com.quanetia.zkbiosecurity.core.utils;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.i18n.CookieLocaleResolver;
import org.springframework.web.util.WebUtils;

public class PropertiesUtil {
    public static String getProperty(String name) {
        return SpringContextUtil.getApplicationContext().getEnvironment().getProperty(name);
    }

    /**
     * Returns null when the thread is not bound to a request, so callers fall back to
     * configuration.
     */
    private static HttpServletRequest getCurrentRequest() throws IllegalStateException {
        ServletRequestAttributes attrs = (ServletRequestAttributes)RequestContextHolder.getRequestAttributes();
        if (attrs == null) {
            return null;
        }
        return attrs.getRequest();
    }

    public static String getCurrentLanguage() {
        HttpServletRequest request = PropertiesUtil.getCurrentRequest();
        String lang = "";
        if (request != null) {
            lang = request.getParameter("lang");
            if (StringUtils.isBlank(lang)) {
                // A cookie value of "id-ID" is mapped to "in_ID"; any other cookie value is
                // returned as stored.
                Cookie cookie = WebUtils.getCookie(request, CookieLocaleResolver.LOCALE_REQUEST_ATTRIBUTE_NAME);
                if (cookie != null) {
                    lang = cookie.getValue();
                    if ("id-ID".equals(lang)) {
                        lang = "in_ID";
                    }
                }
            }
        }
        // Used outside a request or when neither the parameter nor the cookie gives a value. It
        // may still be null if the property is unset.
        if (StringUtils.isBlank(lang)) {
            lang = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.language");
        }
        return lang;
    }

    /**
     * True when system.enableRTL is "true" in any case. Otherwise it is true when the current
     * language starts with ar, he, iw, fa or ur, so "ar_SA" gives true and "en_US" gives false.
     */
    public static boolean enableRTL() {
        String enableRTL = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.enableRTL");
        if (StringUtils.isNotBlank(enableRTL) && "true".equalsIgnoreCase(enableRTL)) {
            return true;
        }
        String lang = PropertiesUtil.getCurrentLanguage();
        if (StringUtils.isNotBlank(lang) && (lang.startsWith("ar") || lang.startsWith("he") || lang.startsWith("iw") || lang.startsWith("fa") || lang.startsWith("ur"))) {
            return true;
        }
        return false;
    }
}
