/*
 * Class-level marker kept at runtime and inherited by subclasses, carrying a name plus script and
 * css paths that each default to empty; Combo uses it to name its client-side script.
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
public @interface ZKUIDirective {

    String value() default "";

    String script() default "";

    String css() default "";
}
