package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * EXCEL表头注解
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelHeader {
	/**
	 * 是否为必填字段，默认为false
	 */
	boolean require() default false;

	/**
	 * 错误提示消息
	 */
	String message() default "";

}
