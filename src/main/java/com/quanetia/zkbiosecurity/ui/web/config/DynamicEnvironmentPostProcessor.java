/*
 * Runs while Spring Boot prepares the environment, before the application context exists. It first
 * switches the JVM default locale to English when that default is Turkish or the format locale is
 * exactly Thai (Thailand). It then loads the properties file of the skin named by system.skin from
 * the classpath and inserts it as its own property source.
 */
package com.quanetia.zkbiosecurity.ui.web.config;

import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.stereotype.Component;

/**
 * 动态配置解析
 *
 */
@Component
public class DynamicEnvironmentPostProcessor implements EnvironmentPostProcessor, Ordered {
    private static final Logger log = LoggerFactory.getLogger(DynamicEnvironmentPostProcessor.class);

    /**
     * Lower order values run earlier, so this post-processor runs ahead of most others but after
     * any using smaller offsets from HIGHEST_PRECEDENCE.
     */
    private int order = Ordered.HIGHEST_PRECEDENCE + 30;

    /**
     * 在systemProperties后加载皮肤配置
     */
    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        //默认语言为土耳其语时改用英语
        if ("tr".equals(Locale.getDefault().getLanguage())) {
            Locale.setDefault(Locale.ENGLISH);
        }

        //格式区域为泰语时改用英语
        if ("th_TH".equals(Locale.getDefault(Locale.Category.FORMAT).toString())) {
            // The check reads the FORMAT category after the step above, and the match is on the
            // exact string, so a locale such as th_TH with extra variants does not match.
            Locale.setDefault(Locale.ENGLISH);
        }
        // With no or blank system.skin nothing is loaded and the environment keeps its existing
        // sources.
        String skin = environment.getProperty("system.skin");
        if (StringUtils.isNotBlank(skin)) {
            InputStream inputStream = this.getClass().getResourceAsStream("/static/public/skins/" + skin + "/skin.properties");
            if (inputStream != null) {
                try (InputStream skinStream = inputStream) {
                    Properties properties = new Properties();
                    properties.load(inputStream);
                    PropertiesPropertySource propertySource = new PropertiesPropertySource("dynamic", properties);
                    // Sitting right after systemProperties, skin keys lose to JVM system
                    // properties but override sources further down the list, such as environment
                    // variables and configuration files; any failure is only logged, so startup
                    // continues without the skin values.
                    environment.getPropertySources().addAfter("systemProperties", propertySource);
                } catch (Exception e) {
                    log.error("load dynamic failed",e);
                }
            }
        }

    }

    @Override
    public int getOrder() {
        return order;
    }

}
