package com.quanetia.zkbiosecurity.core.utils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The request that the current thread serves.
 */
public class WebContextUtil {

    /**
     * @return the request, or null outside a request
     */
    public static HttpServletRequest getCurrentRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        return attributes == null ? null : attributes.getRequest();
    }

    /**
     * @return the id of the request's session, or null outside a request
     */
    public static String getCurrentSessionId() {
        HttpServletRequest request = getCurrentRequest();
        return request == null ? null : request.getSession().getId();
    }
}
