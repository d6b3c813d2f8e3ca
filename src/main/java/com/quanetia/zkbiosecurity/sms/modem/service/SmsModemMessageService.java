/*
 * Declares the contract for an SMS modem message service: reading and saving settings as a
 * string-to-string map, connecting by name and disconnecting, writing commands, sending text and
 * PDU messages, and housekeeping such as polling and cleaning expired messages.
 */
package com.quanetia.zkbiosecurity.sms.modem.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sms.modem.vo.SmsModemMessageBeanItem;

import java.util.Map;

public interface SmsModemMessageService extends BaseService {

	public Map<String, String> getSmsModemMessageParams();
	
	public void saveSmsModemMessageParam(Map<String, String> smsMsgConfigMap);
	
	public Short connect(String name);
	
	public void disConnect();
	
	public Short testSend(SmsModemMessageBeanItem bean);
	
	public Short testAwsSend(SmsModemMessageBeanItem bean);
	
	public Short setSmscNumber();
	
	public void writeCmd(String cmd);
	
	public Short setModel(String type);
	
	/**
	 * Takes a test flag and an integer mode alongside the bean.
	 */
	public Short sendByMode(SmsModemMessageBeanItem bean,boolean isTest,int mode);
	
	public Short sendSmsText(String options,String initString);
	
	public Short sendPDUSms(String message,String number,String scNumber);
	
	public Short sendPDU(String pdu, int length);
	
	public String getSmscNumber();
	
	public void createSMS(String message, String number, String scNumber);
	
	public void pollSmsModemMessage();
	
	public void isConnected();
	
	public Short testResponse();
	
	/**
	 * Unlike the other send methods, which return a Short, this one returns a bean item.
	 */
	public SmsModemMessageBeanItem sendAndPopSmsModemMessage(SmsModemMessageBeanItem bean);
	
	public void cleanExpiredSMS();
	
	public boolean completeSMSModemInfo();
	
	public boolean isShowMenu();
	
	public Short sendSMSMessage(SmsModemMessageBeanItem bean);
	
}
