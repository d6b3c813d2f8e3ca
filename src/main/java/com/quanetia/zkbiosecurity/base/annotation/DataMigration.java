/*
 * Runtime type annotation carrying an integer order; types that don't set it all get order 0.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataMigration {

    int order() default 0;

}
