/*
 * Declares SMS operations: reading the SMSC number for a com port, sending through the modem or
 * through AWS, and a licensing check.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.smsmodem;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspIntegrationSmsModemService {
	String getSmscNumber(String com);

	ZKResultMsg sendSmsMessage(String com, String message, String mobile, String param);

	ZKResultMsg sendAwsMessage(String smsTemplateInsertSql, String number, String message, String serverId);

	boolean smsModemLicensed();
}
