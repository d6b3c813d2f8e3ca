/*
 * Declares one operation: pushing a single access-control transaction to a video platform, with a
 * boolean result for the send.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccTransactionItem;

public interface IVideoEventOfArtecoService {
	
	/**
	 * 发送事件
	 * 
	 * @param iVideoGetAccTransactionItem
	 */
	boolean sendEvent(IVideoGetAccTransactionItem iVideoGetAccTransactionItem);
	
}
