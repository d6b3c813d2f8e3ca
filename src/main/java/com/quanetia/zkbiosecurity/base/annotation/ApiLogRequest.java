/*
 * Declares a method-level annotation, kept at runtime so reflection or aspects can read it, that
 * carries a list of request parameter names.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiLogRequest {
    String[] requestParams()  default {};
}
