/*
 * Sends access transactions to a video platform; assemblyEvent turns a transaction item into a
 * String and initClient sets up a client, reporting success.
 */
package com.quanetia.zkbiosecurity.ivideo.service;

import com.quanetia.zkbiosecurity.ivideo.vo.IVideoGetAccTransactionItem;

public interface IVideoEventOfC2PService {
	
	/**
	 * 发送事件
	 * 
	 * @param iVideoGetAccTransactionItem
	 */
	boolean sendEvent(IVideoGetAccTransactionItem iVideoGetAccTransactionItem);
	
	String assemblyEvent(IVideoGetAccTransactionItem iVideoGetAccTransactionItem);
	
	boolean initClient();
}
