/*
 * Runtime annotation for types and methods that names a module, an object and an operation type,
 * and must be given a vo class and a service class at each use.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogChangeRequest {

    String module() default "";

    String object() default "";

    String opType() default "";

    // The compiler rejects any class here that does not extend BaseItem.
    Class<? extends BaseItem> vo();

    // The class given here must extend BaseService; it has no default.
    Class<? extends BaseService> service();

    // fields defaults to an empty array and format to an empty string.
    String[] fields() default {};
    String format() default "";

}
