/*
 * Resolves a named setting for the current web request by checking, in order, the request
 * parameter, request attribute, session attribute, the client's skin properties, servlet-context
 * attribute and the Spring environment. It returns the first non-blank value, or the caller's
 * default if none is found. It must run on a thread bound to a servlet request.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.core.web.cache.SkinPropertyCache;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class ApplicationPropertiesUtil {
    public static String getProperty(String key, String def) {
        ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = servletRequestAttributes.getRequest();

        // A request parameter takes priority over every later source, so a query string can
        // override skin and configuration values. Blank values fall through to the next source
        // instead of counting as set.
        String value = request.getParameter(key);
        if (StringUtils.isNotBlank(value)) {
            return value;
        }

        value = ((String) request.getAttribute(key));
        if (StringUtils.isNotBlank(value)) {
            return value;
        }

        value = ((String) request.getSession().getAttribute(key));
        if (StringUtils.isNotBlank(value)) {
            return value;
        }

        value = SkinPropertyCache.getProperty(key, request);
        if (StringUtils.isNotBlank(value)) {
            return value;
        }

        value = ((String) request.getServletContext().getAttribute(key));
        if (StringUtils.isNotBlank(value)) {
            return value;
        }

        value = SpringContextUtil.getApplicationContext().getEnvironment().getProperty(key);
        if (StringUtils.isNotBlank(value)) {
            return value;
        }
        return def;
    }
}
