/*
 * Declares cloud SMS sending plus a per-phone verification-code flow that sends a code, reads it
 * back and deletes it.
 */
package com.quanetia.zkbiosecurity.sis.service.sms;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.sms.SisSmsMessageItem;

/**
 * SMS Cloud service interface
 */
public interface SisSmsCloudSendService {


	public ZKResultMsg sendSms(SisSmsMessageItem message);

	/**
	 * The phone and template id are passed separately from the base message item.
	 */
	public ZKResultMsg sendVerificationCode(SisSmsMessageItem baseMessageItem, String phone, long templateId);

	public String getVerificationCodeByPhone(String phone);
	public void delVerificationCodeByPhone(String phone);
}
