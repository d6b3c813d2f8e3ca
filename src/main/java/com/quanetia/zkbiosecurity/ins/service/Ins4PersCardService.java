package com.quanetia.zkbiosecurity.ins.service;

/**
 * 人员模块 卡服务
 * 
 * ins -- Service
 */
public interface Ins4PersCardService {

	/**
	 * 挂失卡
	 * 
	 * @param cardNo
	 */
	Boolean lossCard(String cardNo);

	/**
	 * 取消挂失卡
	 * 
	 * @param cardNo
	 */
	Boolean revertCard(String cardNo);

}
