/*
 * Class-level marker read by reflection at runtime; its value names the shared variable that a
 * TemplateModel bean is registered under, and the empty default means the class's simple name.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ZKDirective {

    String value() default "";

}
