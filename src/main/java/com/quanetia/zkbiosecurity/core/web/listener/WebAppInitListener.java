/*
 * At servlet context startup, loads application.properties, or application-pro.properties for the
 * "pro" profile, into PropertiesListenerConfig. It then copies that system property map into
 * ServletContext attributes.
 */
package com.quanetia.zkbiosecurity.core.web.listener;

import com.quanetia.zkbiosecurity.core.config.PropertiesListenerConfig;

import java.util.Map;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 当应用服务启动时,监听器触发contextInitialized()方法, 就是说,运行在这里的内容,是在服务一启动就运行的 <br>
 * 当应用服务关闭时,监听器触发contextDestroyed()方法, 就是说,运行在这里的内容,是在服务关闭前运行的
 */
public class WebAppInitListener implements ServletContextListener {
    Logger log = LoggerFactory.getLogger(this.getClass());

    @Override
    public void contextInitialized(ServletContextEvent servletContextEvent) {
        log.info("WebAppInitListener init......");
        // Only the JVM system property is checked; any value other than exactly "pro", including
        // unset or "dev,pro", selects the dev file.
        boolean dev = ! "pro".equals(System.getProperty("spring.profiles.active"));

        PropertiesListenerConfig.
                loadAllProperties("application" + (dev ? "" : "-pro") + ".properties");

        // The map is read after loading, so it reflects the file that was just chosen.
        Map<String, String> systemPropertyMap = PropertiesListenerConfig.getSystemProperty();
        for(String key : systemPropertyMap.keySet()){
            servletContextEvent.getServletContext().setAttribute(key,systemPropertyMap.get(key));
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent servletContextEvent) {
        log.info("WebAppInitListener destroy......");
    }
}
