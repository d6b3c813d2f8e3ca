package com.quanetia.zkbiosecurity.ele.service;

/**
 * Hooks for card loss and revert, keyed by card id. Each reports success as a Boolean.
 */
public interface Ele4PersCardService {
	
	/**
	 * 挂失卡
	 * 
	 * @param cardId
	 * @return
	 */
	Boolean lossCard(String cardId);

	/**
	 * 取消挂失卡
	 * 
	 * @param cardId
	 * @return
	 */
	Boolean revertCard(String cardId);
}
