/*
 * Declares three device queries: two boolean checks and an Integer maximum card bit value.
 */
package com.quanetia.zkbiosecurity.ele.service;

public interface EleDevice4PersService {

	/**
	 * 是否存在需要加载人员任务的梯控服务器
	 * @return boolean
	 */
	public boolean hasPullDev();
	
	Integer getDeviceSupportMaxCardBit();
	
	public boolean checkDevSupportMultiCard();
}
