/*
 * Runtime field annotation describing a field as a grid column: visibility, order, alignment,
 * width, sort and cell types, conversion, i18n key, export and import flags, encryption settings
 * and a permission. Every element has a default, so a bare @GridColumn is valid.
 */
package com.quanetia.zkbiosecurity.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface GridColumn {

	boolean show() default true;
	String showExpression() default "";
	boolean checkbox() default false;
	int sortNo() default 99;
	String align() default "left";
	String label() default "";
	String sort() default "str";
	String type() default "ro";
	// Widths are strings, not numbers; width and minWidth both default to "70".
	String width() default "70";
	String valign() default "middle";
	String format() default "";
	String minWidth() default "70";
	String columnType() default "ro";
	String editPermission() default "";
	String editUrl() default "";
	String convert() default "";

	boolean i18n() default false;
	String key() default "";

	String secHeader() default "";
	String dynamicColumn() default "";
	String subVo() default "";
	String subQuery() default "";
	String defaultValue() default "";

	String filter() default "";

	String showConvertor() default "";

	String showHeader() default "";
	// Export is on by default, while the photo export and import flags below default to off.
	boolean isExportExcel() default true;
	// The column holds a photo (base64) for the Excel export.
	boolean isExportExcelPhoto() default false;
	// Import counterpart of isExportExcelPhoto, also false unless set.
	boolean isImportExcelPhoto() default false;

	String template() default "";
	String exportComment() default "";
	
	String encryptMode() default "";
	String encryptProp() default "";

	String permission() default "";
}
