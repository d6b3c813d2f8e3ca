/*
 * Runtime-retained field annotation that tags a field with a ZKDesensitizedType, PIN when none is
 * given, so reflection code can read which kind of personal value the field holds.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ZKDesensitized {

    /**
     * 脱敏别名
     */
    ZKDesensitizedType alias() default ZKDesensitizedType.PIN;
}
