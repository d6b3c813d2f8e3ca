/*
 * Stores and looks up DeviceSubsetInfoItem records on top of BaseService, including fetches keyed
 * by device info ids.
 */
package com.quanetia.zkbiosecurity.device.center.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;

import java.util.List;

/**
* 设备子集信息服务接口
*/
public interface DeviceSubsetInfoService extends BaseService{
	
	DeviceSubsetInfoItem saveItem(DeviceSubsetInfoItem deviceSubsetInfoItem);

	List<DeviceSubsetInfoItem> getByCondition(DeviceSubsetInfoItem deviceSubsetInfoItem);

	DeviceSubsetInfoItem getItemById(String itemId);
	
	/**
	 * deviceInfoIds is a single String rather than a collection, here and in the reserve lookup
	 * below.
	 */
	List<DeviceSubsetInfoItem> getItemByDeviceInfoIds(String deviceInfoIds);
	
	List<DeviceSubsetInfoItem> getItemIdAndReserveByDeviceInfoIds(String deviceInfoIds);
}
