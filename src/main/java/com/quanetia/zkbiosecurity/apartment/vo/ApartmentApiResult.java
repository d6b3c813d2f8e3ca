/*
 * Wraps an API reply in a fixed envelope of a ret code, a message and optional data, built through
 * four static factories. Success uses ret "0", and failure uses "-1".
 */
package com.quanetia.zkbiosecurity.apartment.vo;

public class ApartmentApiResult {
	
	private final static String CODE_SUCCESS = "0";
	
	private final static String CODE_FAIL = "-1";
	
	private final static String MESSAGE_SUCCESS = "success";
	
	private final static String MESSAGE_FAIL = "fail";
	
	private String ret;
	
	private String message;
	
	private Object data;

	/**
	 * ret becomes "0" and message becomes "success"; data stays null.
	 */
	public static ApartmentApiResult success() {
		ApartmentApiResult r = new ApartmentApiResult();
		r.setRet(CODE_SUCCESS);
		r.setMessage(MESSAGE_SUCCESS);
		return r;
	}
	
	/**
	 * For example, success(list) gives ret "0", message "success" and data list; passing null
	 * gives the same result as success().
	 */
	public static ApartmentApiResult success(Object data) {
		ApartmentApiResult r = new ApartmentApiResult();
		r.setRet(CODE_SUCCESS);
		r.setMessage(MESSAGE_SUCCESS);
		r.setData(data);
		return r;
	}
	
	public static ApartmentApiResult fail() {
		ApartmentApiResult r = new ApartmentApiResult();
		r.setRet(CODE_FAIL);
		r.setMessage(MESSAGE_FAIL);
		return r;
	}
	
	/**
	 * Uses the caller's text in place of "fail", while ret is still "-1"; a null message therefore
	 * yields ret "-1" with a null message.
	 */
	public static ApartmentApiResult fail(String message) {
		ApartmentApiResult r = new ApartmentApiResult();
		r.setRet(CODE_FAIL);
		r.setMessage(message);
		return r;
	}

	public String getRet() {
		return ret;
	}

	public String getMessage() {
		return message;
	}

	public Object getData() {
		return data;
	}

	public void setRet(String ret) {
		this.ret = ret;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(Object data) {
		this.data = data;
	}
	
}
