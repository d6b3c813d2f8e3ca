/*
 * Runtime marker for methods; SessionCheckAspect intercepts methods carrying it to inject a stored
 * session first.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SessionCheck {
}
