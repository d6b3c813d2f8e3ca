/*
 * Unchecked exception that carries an error code, a language code and an array of arguments for
 * the error text, not just a message. The constructors differ in whether a cause and an explicit
 * message are passed up to RuntimeException. Every field stays changeable through its setter.
 */
package com.quanetia.zkbiosecurity.core.exception;

/**
 * biosecurity异常基类
 */
public class ZKException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * 标准的错误描述对应的code
	 */
	private String errorCode;

	/**
	 * 语言编码
	 */
	private String lang;

	/**
	 * 错误描述里面的动态参数
	 */
	private Object[] objects;

	/**
	 * Leaves lang and objects null and sets no cause or message.
	 */
	public ZKException(String errorCode) {
		this.errorCode = errorCode;
	}

	public ZKException(String errorCode, String lang) {
		// The cast picks the Object[] overload, since a bare null would match both it and the
		// Throwable overload and fail to compile.
		this(errorCode, lang, (Object[]) null);
	}

	public ZKException(String errorCode, String lang, Object[] objects) {
		this.errorCode = errorCode;
		this.lang = lang;
		this.objects = objects;
	}

	public ZKException(String errorCode, String lang, Throwable throwable) {
		this(errorCode, lang, throwable, null);
	}

	public ZKException(String errorCode, String lang, Throwable throwable, Object[] objects) {
		super(throwable);
		this.errorCode = errorCode;
		this.lang = lang;
		this.objects = objects;
	}

	public ZKException(String message, String errorCode, String lang, Throwable throwable) {
		this(message, errorCode, lang, throwable, null);
	}

	public ZKException(String message, String errorCode, String lang, Throwable throwable, Object[] objects) {
		super(message, throwable);
		this.errorCode = errorCode;
		this.lang = lang;
		this.objects = objects;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public Object[] getObjects() {
		return objects;
	}

	public void setObjects(Object[] objects) {
		this.objects = objects;
	}

}
