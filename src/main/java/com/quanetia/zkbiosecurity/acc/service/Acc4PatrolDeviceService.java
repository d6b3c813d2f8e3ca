package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PatrolDeviceItem;

/**
 * checkDelDevice answers whether a device may be deleted, and updatePatrolDevice writes changed
 * patrol device data.
 */
public interface Acc4PatrolDeviceService {
	
	/**
	 * @Title: checkDelDevice
	 * @Description: 根据设备ID判断设备是否在可删除条件下
	 * @param deviceId 设备ID
	 * @return true-可以删除 false-不可以删除
	 */
	Boolean checkDelDevice(String deviceId);
	
	/** 修改巡检设备信息
	 * @Title: updatePatrolDevice
	 * @Description: 修改巡检设备信息
	 * @param item
	 */
	public void updatePatrolDevice(Acc4PatrolDeviceItem item);
	
	
}
