/*
 * Declares an empty marker annotation for methods, retained at runtime so reflection-based code
 * can detect it.
 */
package com.quanetia.zkbiosecurity.cuserver.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface BaseCheck {

}
