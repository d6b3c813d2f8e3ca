/*
 * Runtime field annotation holding a column name, a link tag that defaults to "and", an equality
 * tag, and date and encryption flags that both default to false.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Column {
	
	
	String name() default "";
	
	String linkTag() default "and";
	
	String equalTag() default "";
	
	boolean toDate() default false;
	
	boolean encryptConverter() default false;
}
