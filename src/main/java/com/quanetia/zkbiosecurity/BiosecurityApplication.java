/*
 * Boots the Spring application over every package under com.quanetia, scanning its components, JPA
 * entities and repositories, and builds each repository on BaseDaoImpl instead of the Spring Data
 * default. The one extra bean hands a WebAppInitListener to the servlet container so it receives
 * the web application's lifecycle events.
 */
package com.quanetia.zkbiosecurity;

import com.quanetia.zkbiosecurity.core.dao.BaseDaoImpl;
import com.quanetia.zkbiosecurity.core.web.listener.WebAppInitListener;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.web.servlet.ServletListenerRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Starts the platform: every module under com.quanetia, its models and their data access.
 */
@SpringBootApplication(scanBasePackages = "com.quanetia")
@EntityScan("com.quanetia")
@EnableJpaRepositories(basePackages = "com.quanetia", repositoryBaseClass = BaseDaoImpl.class)
public class BiosecurityApplication {

    /**
     * Passes the command-line arguments through so Spring Boot can read property overrides from
     * them.
     */
    public static void main(String[] args) {
        SpringApplication.run(BiosecurityApplication.class, args);
    }

    @Bean
    public ServletListenerRegistrationBean<WebAppInitListener> webAppInitListener() {
        return new ServletListenerRegistrationBean<>(new WebAppInitListener());
    }
}
