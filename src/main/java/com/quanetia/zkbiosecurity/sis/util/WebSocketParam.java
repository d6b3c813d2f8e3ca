/*
 * Spring configuration that scans this package and turns on auto-configuration. Its
 * servlet-context startup hook does nothing.
 */
package com.quanetia.zkbiosecurity.sis.util;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.web.servlet.ServletContextInitializer;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan
@EnableAutoConfiguration
public class WebSocketParam implements ServletContextInitializer {

    /**
     * Left empty, so startup adds no servlets, filters or listeners here.
     */
    @Override
    public void onStartup(ServletContext servletContext) throws ServletException {
    }
}
