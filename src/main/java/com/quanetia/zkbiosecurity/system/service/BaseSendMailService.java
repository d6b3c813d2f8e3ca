/*
 * Declares sending of plain, HTML and template mail, each reporting success as a boolean, plus
 * reloading parameters, polling and cleaning.
 */
package com.quanetia.zkbiosecurity.system.service;

import java.util.Map;

public interface BaseSendMailService {
	
	public boolean sendSampleTextMail(String attributeName, String emailTitle, String emailContent);

	public boolean sendSampleHtmlMail(String toEmails, String emailTitle, String emailContentId, String files);

	public boolean sendTemplateMail(String giveReason, String emailContent, String emailTitle, Map<String, String> langItems);

	public void reloadParams();
	
	//poll pending mail sending
	public void pollMail();
	
	//Mail cleaning logic
	public void cleanMail();
	
	default boolean sendSampleHtmlMailImmediately(String email, String tmp, String uuid, String attributeID) {
		// Default reports failure, so only implementations overriding it send immediately.
		return false;
	}
}
