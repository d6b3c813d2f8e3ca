/*
 * Registers the injected VisApiTokenFilter with the servlet container so it runs, under the name
 * visApiTokenFilter, for every request whose path falls under /portal/visApi.
 */
package com.quanetia.zkbiosecurity.pers.wx.controller;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class VisFilterConfig {

    @Autowired
    private VisApiTokenFilter visApiTokenFilter;


    @Bean
    public FilterRegistrationBean registerApiTokenFilter(){
        FilterRegistrationBean registration = new FilterRegistrationBean();
        registration.setFilter(visApiTokenFilter);
        registration.addUrlPatterns("/portal/visApi/*");
        registration.setName("visApiTokenFilter");
        //设置请求的顺序
        registration.setOrder(1000);
        return registration;
    }
}
