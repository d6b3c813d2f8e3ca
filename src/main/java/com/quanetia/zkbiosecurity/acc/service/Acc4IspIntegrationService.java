package com.quanetia.zkbiosecurity.acc.service;

/**
 * A single availability check per server id. True means usable, false not.
 */
public interface Acc4IspIntegrationService{
	
	/**
	 * @Title: checkIspIntegrationServerEnable
	 * @Description: 判断视频集成是否可用，true-可用，false-不可用
	 * @param serverId
	 * @return
	 */
	public Boolean checkIspIntegrationServerEnable(String serverId);
	
}
