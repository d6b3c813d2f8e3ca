package com.quanetia.zkbiosecurity.auth.service;

import java.io.OutputStream;

/**
 * <p>
 * 名称：AuthForgotPwdService.java 。
 * </p>
 *
 */

@Deprecated
public interface AuthForgotPwdService {
	
	boolean checkUserEmail(String UserName, String verifyEmail, String verifyPin);
	
	Boolean sendEmail(String mailTo, String subject, String mailBody, String languageTag);
	
	/**
	 * Writes output to the given stream and returns the generated verify code.
	 */
	String createVerifyCode(OutputStream os);
	
	String createSendMailBody(String verifyCode);

}
