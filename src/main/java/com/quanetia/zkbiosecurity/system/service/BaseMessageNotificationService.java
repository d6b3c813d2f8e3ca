/*
 * Declares license checks returning booleans and sending of generic, SMS and WhatsApp
 * notifications.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.BaseMessageNotificationItem;

/**
 * BaseMessageNotification的service接口定义
 * <p>Description: BaseMessageNotificationService是消息通知的操作类接口
 * 主要包括： sendMessage() 发送消息通知  sendSmsMessage() 发送短信</p>
 * @see BaseMessageNotificationItem VO实体类
 */
public interface BaseMessageNotificationService {

	
	
	public boolean checkSmsModuleLicense();

	public boolean checkShowWhatsappLicense();

	void sendMessage(BaseMessageNotificationItem item);


	public void sendSmsMessage(String mobile, String title, String content);

	/**
	 * Argument order differs from sendSmsMessage: two mobile strings come first, then content,
	 * with no title.
	 */
	public void sendWhatsAppMessage(String mobile, String mobile1, String content);
}
