package com.quanetia.zkbiosecurity.acc.service;

/**
 * Title: Acc4BmsService.java 
 * @Package com.quanetia.zkbiosecurity.acc.service 
 */
public interface Acc4BmsService {
	
	/**
	 * @Title: initAllDevice
	 * @Description: 供脱机档案档案初始化时初始化所有脱机点下属设备时使用
	 * @param  
	 */
	public void initAllDevice();

}
