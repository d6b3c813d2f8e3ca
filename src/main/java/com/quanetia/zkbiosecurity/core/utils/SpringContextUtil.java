package com.quanetia.zkbiosecurity.core.utils;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * The running application context, for code that Spring does not create (made at start even
 * when the beans are lazy, as the static callers need it).
 */
@Component
@Lazy(false)
public class SpringContextUtil implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringContextUtil.applicationContext = context;
    }

    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * @return the bean, or null when there is none of that name
     */
    @SuppressWarnings("unchecked")
    public static <T> T getBean(String name) {
        return applicationContext.containsBean(name) ? (T) applicationContext.getBean(name) : null;
    }

    /**
     * @return the bean, or null when there is none of that type
     */
    public static <T> T getBean(Class<T> type) {
        return applicationContext.getBeanProvider(type).getIfAvailable();
    }

    public static <T> T getBean(String name, Class<T> type) {
        return applicationContext.getBean(name, type);
    }

    public static <T> Map<String, T> getBeansOfType(Class<T> type) {
        return applicationContext.getBeansOfType(type);
    }
}
