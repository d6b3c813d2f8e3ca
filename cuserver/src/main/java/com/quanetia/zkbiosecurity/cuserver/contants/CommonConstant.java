/*
 * Groups shared HTTP string literals (a charset name, header names, media types and method names)
 * as implicitly public static final interface fields.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

public interface CommonConstant {
	String UTF_8_CODE = "UTF-8";
	String CONTENT_TYPE = "Content-Type";
	String APPLICATION_JSON = "application/json";
	String APPLICATION_TEXT_XML = "text/xml;charset=UTF-8";
	String APPLICATION_FORM = "multipart/form-data";
	String POST_METHOD = "POST";
	String GET_METHOD = "GET";
	String DELETE_METHOD = "DELETE";
	String PUT_METHOD = "PUT";
	String COOKIE = "Cookie";
}
