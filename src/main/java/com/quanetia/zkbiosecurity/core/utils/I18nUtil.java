/*
 * Turns message codes into localized text. When the thread is handling an HTTP request, Spring's
 * RequestContext resolves the request's locale. Otherwise the LocaleMessageSourceUtil bean is used
 * with the configured system language. i18nText expands ${code} placeholders inside a larger text,
 * and getI18nByLanguage looks up a code for an explicitly named language.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.base.config.I18nCookieLocaleResolver;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.MessageSource;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.LocaleResolver;
import org.springframework.web.servlet.support.RequestContext;
import org.springframework.web.servlet.support.RequestContextUtils;

public class I18nUtil {
    /** The current request's attributes, handed on to the threads that a request starts. */
    public static final InheritableThreadLocal<RequestAttributes> inheritableRequestAttributesHolder = new InheritableThreadLocal<>();

    /**
     * Matches "${", then one or more word characters, dots or hyphens, then "}", for example
     * "${common.save-ok}".
     */
    private static Pattern pattern = Pattern.compile("\\$\\{[\\w\\.-]+}");

    /**
     * Treats the message text as a code, replaces it with its translation and returns the same
     * mutated object. It is left unchanged when neither a request nor the LocaleMessageSourceUtil
     * bean is available.
     */
    public static ZKResultMsg i18nMsg(ZKResultMsg msg) {
        RequestAttributes ra = RequestContextHolder.getRequestAttributes();
        if (ra != null) {
            HttpServletRequest req = ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getRequest();
            HttpServletResponse resp = ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getResponse();
            if (req != null) {
                RequestContext rc = new RequestContext(req, resp, req.getServletContext(), null);
                msg.setMsg(rc.getMessage(msg.getMsg(), msg.getI18nArgs()));
                return msg;
            }
        }
        LocaleMessageSourceUtil localeMessageSource = SpringContextUtil.getBean(LocaleMessageSourceUtil.class);
        if (Objects.isNull(localeMessageSource)) {
            return msg;
        }
        msg.setMsg(localeMessageSource.getMessage(msg.getMsg(), msg.getI18nArgs()));
        return msg;
    }

    /**
     * Same lookup as i18nMsg, but for a bare code. It returns the code itself when no
     * LocaleMessageSourceUtil bean is found.
     */
    public static String i18nCode(String code, Object ... args) {
        RequestAttributes ra = RequestContextHolder.getRequestAttributes();
        if (ra != null) {
            HttpServletRequest req = ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getRequest();
            HttpServletResponse resp = ((ServletRequestAttributes)RequestContextHolder.getRequestAttributes()).getResponse();
            if (req != null) {
                LocaleResolver localeResolver = RequestContextUtils.getLocaleResolver(req);
                // RequestContext needs a locale resolver in the request attributes. This installs
                // one when the request did not go through the DispatcherServlet, which normally
                // sets it.
                if (localeResolver == null) {
                    req.setAttribute(DispatcherServlet.LOCALE_RESOLVER_ATTRIBUTE, new I18nCookieLocaleResolver());
                }
                RequestContext rc = new RequestContext(req, resp, req.getServletContext(), null);
                return rc.getMessage(code, args);
            }
        }
        LocaleMessageSourceUtil localeMessageSource = SpringContextUtil.getBean(LocaleMessageSourceUtil.class);
        if (Objects.isNull(localeMessageSource)) {
            return code;
        }
        return localeMessageSource.getMessage(code, args);
    }

    /**
     * Looks up each placeholder and replaces every occurrence of it in msg. The matcher keeps
     * scanning the original text, so these replacements do not disturb it. A repeated placeholder
     * is looked up again but finds nothing left to replace.
     */
    public static String i18nText(String msg) {
        if (StringUtils.isNotBlank(msg)) {
            Matcher matcher = pattern.matcher(msg);
            while (matcher.find()) {
                String code = matcher.group();
                // Strips the "${" and "}". For "${a.b}" (length 6), substring(2, 5) gives "a.b".
                code = code.substring(2, code.length() - 1);
                msg = msg.replace("${" + code + "}", I18nUtil.i18nCode(code));
            }
        }
        return msg;
    }

    /**
     * "en_US" becomes Locale("en", "US") and "en" becomes Locale("en"); parts after a second
     * underscore are ignored. The code itself is the default text, so an unknown code comes back
     * unchanged. language must not be null.
     */
    public static String getI18nByLanguage(String language, String code, Object ... args) {
        Locale locale = null;
        if (language.contains("_")) {
            String[] languageCountry = language.split("_");
            locale = new Locale(languageCountry[0], languageCountry[1]);
        } else {
            locale = new Locale(language);
        }
        MessageSource messageSource = SpringContextUtil.getBean(MessageSource.class);
        return messageSource.getMessage(code, args, code, locale);
    }
}
