/*
 * Registers a Spring bean that customizes the embedded web server so that each listed HTTP error
 * status is served by a static page named after its code. For example, 404 maps to "/404.html".
 */
package com.quanetia.zkbiosecurity.ui.web.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.web.server.ConfigurableWebServerFactory;
import org.springframework.boot.web.server.ErrorPage;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpStatus;

@Configuration
public class ErrorPagesConfig {
    @Bean
    public WebServerFactoryCustomizer containerCustomizer() {
        return new WebServerFactoryCustomizer<ConfigurableWebServerFactory>() {
            @Override
            public void customize(ConfigurableWebServerFactory factory) {
                Integer[] statusCodes = {400, 401, 402, 403, 404, 405, 406, 407, 413, 414, 500, 501};
                List<ErrorPage> errorPageList = new ArrayList<ErrorPage>();
                for (Integer statusCode : statusCodes) {
                    // HttpStatus.valueOf throws IllegalArgumentException for a code with no enum
                    // constant, so any code added to the array must be a standard status.
                    ErrorPage errorPage = new ErrorPage(HttpStatus.valueOf(statusCode), "/" + statusCode + ".html");
                    errorPageList.add(errorPage);
                }
                // The list holds exactly one page per code, so sizing the array to
                // statusCodes.length fits it exactly.
                factory.addErrorPages(errorPageList.toArray(new ErrorPage[statusCodes.length]));
            }
        };
    }
}
