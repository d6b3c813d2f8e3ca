package com.quanetia.zkbiosecurity.core.guard.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记不可更改的类
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@InmutableClassSign
public @interface InmutableClassSign {
	/**
	 * 模块标识
	 */
	String module() default "base";
}
