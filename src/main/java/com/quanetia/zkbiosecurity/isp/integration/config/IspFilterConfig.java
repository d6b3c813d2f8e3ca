/*
 * Registers IspReceiveDataFilter with the servlet container through a FilterRegistrationBean,
 * limited by URL pattern so that it runs only on requests under /router/restVidIvs/.
 */
package com.quanetia.zkbiosecurity.isp.integration.config;

import com.quanetia.zkbiosecurity.isp.integration.filter.IspReceiveDataFilter;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class IspFilterConfig {

    @Bean
    public FilterRegistrationBean getFilterRegistrationBean(){
        FilterRegistrationBean filter = new FilterRegistrationBean(new IspReceiveDataFilter());
        // Without a URL pattern, a FilterRegistrationBean maps its filter to every request path.
        filter.addUrlPatterns("/router/restVidIvs/*");
        return filter;
    }

}
