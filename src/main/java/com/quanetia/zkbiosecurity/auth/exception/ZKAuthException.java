/*
 * Exception for the auth module. Its constructors pass their arguments to ZKBusinessException, and
 * two of them also set fields inherited from it.
 */
package com.quanetia.zkbiosecurity.auth.exception;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

public class ZKAuthException extends ZKBusinessException {

	public ZKAuthException(String message) {
		super(message);
	}

	public ZKAuthException(String level, String message) {
		super(message);
		this.level = level;
	}

	public ZKAuthException(String message, Throwable cause) {
		super(message, cause);
	}

	public ZKAuthException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * The key is passed on as the message, and objects is kept next to it in the inherited field.
	 */
	public ZKAuthException(String key, Object[] objects) {
		super(key);
		this.objects = objects;
	}
}
