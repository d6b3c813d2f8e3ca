/*
 * Declares the license point checks, which report through result messages, along with an update
 * step and a server-type test.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 点位校验服务
 * 
 */
public interface EleLicensePointsCheckService {
	/**
	 * 点位校验
	 * 
	 * @return 检核结果
	 */
	public ZKResultMsg check();
	
	/**
	 * Returns a plain boolean rather than the ZKResultMsg that the checks return.
	 */
	public boolean update();
	
	/**
	 * 判断是否为ZKBioCVV6000服务器
	 * 
	 * @return 是否为该服务器
	 */
	boolean isZKBioCVV6000Server();
	
	public ZKResultMsg checkEleDcsAllowCount();
}
