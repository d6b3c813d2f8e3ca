package com.quanetia.zkbiosecurity.security.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// we use it to valid api security
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidSecurity {

    // if true, just check login or not
    boolean onlyLogin() default false;

    // use SPEL to valid condition, example:
    // source code is Boolean res = (param!=null);
    // @ValidSecurity(condition = "#param != null")
    // if condition is true, then checkPermission
    // Otherwise, there is no need to check permission
    String condition() default "";
}
