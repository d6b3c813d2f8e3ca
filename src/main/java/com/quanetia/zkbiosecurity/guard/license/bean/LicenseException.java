/*
 * Checked exception for license failures: the no-argument form uses a fixed message, and the
 * others pass a message and an optional cause to Exception.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

public class LicenseException extends Exception {	
	private static final long serialVersionUID = 1L;

	public LicenseException() {
		super("Got license exception.");
	}
	
	public LicenseException(String errMsg) {
		super(errMsg);
	}
	
	public LicenseException(String errMsg, Throwable throwable) {
		super(errMsg, throwable);
	}
}
