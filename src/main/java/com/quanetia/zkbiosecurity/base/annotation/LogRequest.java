/*
 * Runtime annotation for types and methods carrying request parameter names, a module, object,
 * operation type and content, and system parameter names. Every element is empty by default, so
 * unlike LogChangeRequest it can be used bare.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogRequest {

    String[] requestParams()  default {};

    String module() default "";

    String object() default "";

    String opType() default "";

    String opContent() default "";

    String[] sysParams() default {};
}
