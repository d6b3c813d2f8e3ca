/*
 * Single call that removes the data tied to a device id.
 */
package com.quanetia.zkbiosecurity.acc.service;

public interface Advanced4AccDeviceService {

	/**
	 * 删除高级模块设备关联数据
	 * @param devId
	 */
	public void delAdvanceDataByDevId(String devId);

}
