/*
 * Runtime-retained class-level annotation carrying one int value, default 0, that reflection can
 * read from an annotated type.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface SdcServiceType {

    int value() default 0;
}
