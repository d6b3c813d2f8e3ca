/*
 * Pairs an HTTP method with a request path, optionally flagged as a full URL rather than a path.
 * parse builds one from an incoming servlet request, maps the four supported verbs to
 * HttpMethodEnum and rejects any other verb with an SDKException, so instances from parse always
 * have fullUrl false.
 */
package com.quanetia.zkbiosecurity.cuserver.dto;

import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import javax.servlet.http.HttpServletRequest;

public class MsgType {
	HttpMethodEnum httpMethod;
	String uri;
	/**
	 * The initializer is overwritten by both constructors; only the three-argument constructor can
	 * make it true.
	 */
	boolean fullUrl = false;

	public MsgType(HttpMethodEnum httpMethod, String uri) {
		this(httpMethod, uri, false);
	}

	public MsgType(HttpMethodEnum httpMethod, String uri, boolean fullUrl) {
		this.httpMethod = httpMethod;
		this.uri = uri;
		this.fullUrl = fullUrl;
	}

	public static MsgType parse(HttpServletRequest request) throws SDKException {
		String requestURI = request.getRequestURI();
		String method = request.getMethod();
		// Matching is exact and case-sensitive, so "get", PUT, HEAD or OPTIONS all fall through to
		// the exception with code "1".
		if ("GET".equals(method)) {
			return new MsgType(HttpMethodEnum.HTTP_METHOD_GET, requestURI);
		}
		if ("POST".equals(method)) {
			return new MsgType(HttpMethodEnum.HTTP_METHOD_POST, requestURI);
		}
		if ("DELETE".equals(method)) {
			return new MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, requestURI);
		}
		if ("PATCH".equals(method)) {
			return new MsgType(HttpMethodEnum.HTTP_METHOD_PATCH, requestURI);
		}
		throw new SDKException("1", "unsupported http method[" + method + "]");
	}

	/**
	 * Getter method for property uri.
	 * 
	 * @return property uri.
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * Getter method for property method.
	 * 
	 * @return property method.
	 */
	public HttpMethodEnum getMethod() {
		return httpMethod;
	}

	/**
	 * Getter method for property fullUrl.
	 * 
	 * @return property fullUrl.
	 */
	public boolean isFullUrl() {
		return fullUrl;
	}
}
