/*
 * Declares device-item operations on top of BaseService: fetch by id or IP, query by a condition
 * item, save and return an item, register a device from a JSONObject with a String result, and map
 * one device list to another.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisAuthDeviceItem;

import java.util.List;

public interface SisAuthDeviceService extends BaseService {

	SisAuthDeviceItem getItemById(String id);
	
	String registryDevice(JSONObject jsonObject);
	
	List<SisAuthDeviceItem> getByCondition(SisAuthDeviceItem condition);
	
	SisAuthDeviceItem saveItem(SisAuthDeviceItem item);
	
	List<SisAuthDeviceItem> filterOnlineDev(List<SisAuthDeviceItem> devList);
	
	SisAuthDeviceItem findByIp(String ip);
}
