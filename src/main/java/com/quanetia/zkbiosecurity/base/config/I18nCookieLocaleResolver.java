/*
 * Resolves the request locale in order: a non-blank lang parameter, then CookieLocaleResolver's
 * cookie lookup, then a default that reads system.language before the framework default.
 * parseLocaleValue serves both the parameter and the cookie value.
 */
package com.quanetia.zkbiosecurity.base.config;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.i18n.CookieLocaleResolver;

/**
 * The platform's locale: the "lang" parameter, else the language cookie (the cookie that
 * PropertiesUtil and the SecurityFilter read), else system.language.
 */
@Component("localeResolver")
public class I18nCookieLocaleResolver extends CookieLocaleResolver {

    public I18nCookieLocaleResolver() {
        // Uses the resolver's own locale attribute name as the cookie name.
        setCookieName(LOCALE_REQUEST_ATTRIBUTE_NAME);
    }

    @Override
    public Locale resolveLocale(HttpServletRequest request) {
        String lang = request.getParameter("lang");
        // The parameter is only parsed here; resolveLocale does not write it into the cookie.
        return StringUtils.hasText(lang) ? parseLocaleValue(lang) : super.resolveLocale(request);
    }

    @Override
    protected Locale parseLocaleValue(String value) {
        // Maps "id-ID" to "in_ID", the legacy Java code for Indonesian; every other value is
        // parsed unchanged.
        return StringUtils.parseLocale("id-ID".equals(value) ? "in_ID" : value);
    }

    @Override
    protected Locale determineDefaultLocale(HttpServletRequest request) {
        String language = PropertiesUtil.getProperty("system.language");
        return StringUtils.hasText(language) ? StringUtils.parseLocale(language) : super.determineDefaultLocale(request);
    }
}
