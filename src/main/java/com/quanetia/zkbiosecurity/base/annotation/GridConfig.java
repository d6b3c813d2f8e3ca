/*
 * Runtime type annotation for grid-wide settings: the id field name (default "id"), an integer
 * window size of 300 by 420, two boolean flags, a minimum width string and a list of GridOperate
 * entries.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface GridConfig {

	String idField() default "id";
	int winHeight() default 300;
	int winWidth() default 420;
	boolean operate() default false;
	boolean isInitNotEdit() default false;
	// GridOperate's field target does not stop it from being nested here, because @Target does not
	// restrict use as an element value; the array is empty by default.
	GridOperate[] operates() default {};
	String minWidth() default "100";
}
