/*
 * Runtime field annotation holding a condition value, link, equality and format tags, a date flag,
 * a condition type that defaults to "where", and an encryption flag. Its linkTag, equalTag, toDate
 * and encryptConverter elements have the same names and defaults as those of Column.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Condition {

	String value() default "";

	String linkTag() default "and";

	String equalTag() default "";

	String formatType() default "";

	boolean toDate() default false;
	
	String coditionType() default "where";
	
	boolean encryptConverter() default false;

}
