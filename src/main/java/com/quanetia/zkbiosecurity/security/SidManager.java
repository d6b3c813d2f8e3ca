/*
 * Keeps a registry of bean methods annotated with @SID and invokes them by sid value. Once the
 * context is injected, init scans each bean's declared methods at startup and records them as sid,
 * then bean name, then method. execute later fetches the bean by name and calls the method
 * reflectively.
 */
package com.quanetia.zkbiosecurity.security;

import com.quanetia.zkbiosecurity.base.annotation.SID;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;

/**
 * Sid方法管理器
 */
@Component
public class SidManager implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    /**
     * Populated only in init.
     */
    private Map<String, Map<String, Method>> annotatedMethods = new HashMap<>();

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    @PostConstruct
    public void init(){
         // 获取所有的Bean
        String[] beanNames = applicationContext.getBeanDefinitionNames();
        for (String beanName : beanNames) {
            // getBean creates each bean during the scan, including lazy ones.
            Object bean = applicationContext.getBean(beanName);
            Class<?> beanClass = bean.getClass();
            Method[] methods = beanClass.getDeclaredMethods();
            for (Method method : methods) {
                SID sid = AnnotationUtils.findAnnotation(method, SID.class);
                if (sid != null) {
                    annotatedMethods.computeIfAbsent(sid.value(), k -> new HashMap<>()).put(beanName, method);
                }
            }
        }
    }

    public Object execute(String sid, Object... args) throws InvocationTargetException, IllegalAccessException {
        if (StringUtils.isNotBlank(sid) && annotatedMethods.containsKey(sid)) {
            Map<String, Method> map = annotatedMethods.get(sid);
            // Only the first entry is used; when several beans share a sid, HashMap iteration
            // order decides which one runs.
            Map.Entry<String, Method> entry = map.entrySet().iterator().next();
            Object bean = applicationContext.getBean(entry.getKey());
            Method method = entry.getValue();
            // setAccessible lets private handler methods run; exceptions thrown inside them arrive
            // wrapped in InvocationTargetException.
            method.setAccessible(true);
            return method.invoke(bean, args);
        }
        // Reached for a blank or unregistered sid.
        throw new ZKBusinessException("SID Method is not exist!");
    }
}
