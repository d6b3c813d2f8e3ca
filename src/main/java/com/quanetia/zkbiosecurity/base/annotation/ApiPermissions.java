/*
 * Marks a type or method with a module code and a module name; ApiPermissionAspect reads the
 * method-level use to gate controller and client calls on the licensed modules.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiPermissions {

	// Matched exactly against the active module codes, except that "acc" in any letter case also
	// passes when "pull" or "push" is active.
	String moduleCode();
	// Used as an i18n key: it is translated and placed in the no-permission message.
	String moduleName();
}
