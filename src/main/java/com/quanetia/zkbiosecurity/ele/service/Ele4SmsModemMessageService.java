/*
 * Declares two boolean checks and one SMS send by phone.
 */
package com.quanetia.zkbiosecurity.ele.service;

public interface Ele4SmsModemMessageService {

	boolean completeSMSModemInfo();

	void sendSMS(String phone, String text, String areaCode);

	boolean checkSmsModemLicense();
}
