/*
 * Two boolean checks and a send call returning no status.
 */
package com.quanetia.zkbiosecurity.acc.service;

public interface Acc4SmsModemMessageService {

	boolean completeSMSModemInfo();

	void sendSMS(String msg, String params, String ids);

	boolean checkSmsModemLicense();
	
}
