/*
 * Keeps the ApplicationContext that Spring passes in as a static field, so static getBean calls
 * made anywhere can look up beans by name or by type.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Hands out the server's beans to the threads and helpers that Spring does not create.
 */
@Component
public class SpringContextUtil implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringContextUtil.applicationContext = context;
    }

    /**
     * Until Spring has created this component, the field is null and both lookups throw
     * NullPointerException.
     */
    public static Object getBean(String name) {
        return applicationContext.getBean(name);
    }

    public static <T> T getBean(Class<T> type) {
        return applicationContext.getBean(type);
    }
}
