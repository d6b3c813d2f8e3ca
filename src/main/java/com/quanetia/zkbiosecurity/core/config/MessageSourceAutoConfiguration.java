package com.quanetia.zkbiosecurity.core.config;

import java.io.IOException;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * The message files of every module (local/*.properties on the class path), as
 * DynamicMessageSourceConfig finds them.
 */
public class MessageSourceAutoConfiguration {

    public static final Resource[] RESOURCES = load();

    private static Resource[] load() {
        try {
            return new PathMatchingResourcePatternResolver().getResources("classpath*:local/*.properties");
        } catch (IOException e) {
            return new Resource[0];
        }
    }
}
