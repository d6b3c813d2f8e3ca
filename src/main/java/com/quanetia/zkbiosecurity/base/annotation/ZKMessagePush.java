/*
 * Runtime-retained field marker whose name ZKMessagePushUtil passes through I18nUtil to produce
 * the title of a pushed fact.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ZKMessagePush {
    /**
     * 字段名称
     *
     * @return {@link String}
     */
    String name() default "";
}
