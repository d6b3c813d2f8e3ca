/*
 * Runtime annotation for methods and types with two arrays of names, a key string and a
 * beforeInvocation flag that defaults to false. Through @Inherited, a use on a class is seen by
 * reflection on its subclasses, but not on overriding methods or on interfaces.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


@Target({ ElementType.METHOD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface ZkCacheDelete {

    String[] value() default {};


    String[] cacheNames() default {};

    String key() default "";


    boolean beforeInvocation() default false;


}
