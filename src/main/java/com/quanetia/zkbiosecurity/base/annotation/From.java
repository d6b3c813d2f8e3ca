/*
 * Runtime type annotation with a single after string that is empty by default; GroupBy, OrderBy
 * and Where have exactly the same shape.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface From{
	String after() default "";
}
