/*
 * Runtime annotation describing one grid operation through type, permission, url, click, label,
 * filter, convertor, validation, icon and popup strings, all empty by default; iconShow defaults
 * to false.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface GridOperate {

	String type() default "";
	String permission() default "";
	String url() default "";
	String click() default "";
	String label() default "";
	String filter() default "";
	String showConvertor() default "";
	String securityValid() default "";
	boolean iconShow() default false;
	String iconUrl() default "";
	String customPopupProperties() default "";
}
