/*
 * Marker annotation with no elements for methods and fields, kept at runtime so its presence can
 * be checked by reflection.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DateEndType {
}
