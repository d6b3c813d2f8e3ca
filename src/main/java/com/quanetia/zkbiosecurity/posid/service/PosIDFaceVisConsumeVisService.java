/*
 * Declares a single call that takes a serial and a card number and returns a result message.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PosIDFaceVisConsumeVisService {
	
	public ZKResultMsg consumeVis(String SN, String cardNo);
	
}
