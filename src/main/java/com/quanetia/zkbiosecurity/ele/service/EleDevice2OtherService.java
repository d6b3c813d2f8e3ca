package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleDeviceToOtherItem;

import java.util.List;

/**
 * 电梯设备对外Service
 */
public interface EleDevice2OtherService {

	/**
	 * 通过楼宇id获取设备列表
	 * 
	 * @param buildingId
	 */
	public List<EleDeviceToOtherItem> getDeviceListByBuildingId(String buildingId);
}
