/*
 * Declares sending a message to a number, plus menu and model checks.
 */
package com.quanetia.zkbiosecurity.whatsapp.service;

public interface WhatsappNotificationService {
    //发送消息
	Boolean sendMessageByNumber(String number, String message);

	boolean isShowMenu();
	
	Boolean checkWhatsAppModelInfo();
}
