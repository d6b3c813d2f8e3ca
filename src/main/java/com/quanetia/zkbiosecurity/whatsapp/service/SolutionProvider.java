package com.quanetia.zkbiosecurity.whatsapp.service;

public interface SolutionProvider {
	
	/**
	 * Sends a message to the specified WhatsApp number.
	 *
	 * @param number  The recipient's WhatsApp number.
	 * @param message The message to be sent.
	 * @return True if the message was sent successfully, false otherwise.
	 */
	Boolean sendMessage(String number, String message);

	/**
	 * Boxed Boolean result can be null; unboxing it then throws NullPointerException.
	 */
	Boolean match(String number);
	
}
