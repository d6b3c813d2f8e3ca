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
	
	/**
	 * @return the message of what does not match, or null when the user has this email
	 */
	String checkUserEmail(String userName, String verifyEmail, String loginType);

	/**
	 * @return the message of what does not match, or null when the user has this phone number
	 */
	String checkUserPhoneNO(String userName, String phone, String loginType);
	
	Boolean sendEmail(String mailTo, String subject, String mailBody, String languageTag);
	
	/**
	 * Writes output to the given stream and returns the generated verify code.
	 */
	String createVerifyCode(OutputStream os);
	
	/**
	 * The body of the mail that links to the reset page of this server for the account key.
	 */
	String createSendMailBody(String serverIp, String account, String language, String loginType);

}
