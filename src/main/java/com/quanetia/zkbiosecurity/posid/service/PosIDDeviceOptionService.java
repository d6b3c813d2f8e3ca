/*
 * Declares storage and lookup of per-device option values. Some methods key on a device serial and
 * others on a device id, so callers must pass the identifier each parameter names. Reads return
 * one value by name or a string-to-string map for a serial.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceOptionItem;

import java.util.List;
import java.util.Map;

public interface PosIDDeviceOptionService extends BaseService {
	
	public PosIDDeviceOptionItem saveItem(PosIDDeviceOptionItem deviceOptionItem);
	
	/**
	 * 更新PosID设备配置参数
	 * 
	 */
	public void updateDevOptionVal(String devSn, String optionName, String optionValue);

	/**
	 * Adds a whole list of option items for one serial in one call, rather than one option at a
	 * time as updateDevOptionVal does.
	 */
	public void addDeviceOptions(String devSn, List<PosIDDeviceOptionItem> deviceOptions);

	public void deleteByDevId(String devId);
	
	public String getDevOptionValueByName(String deviceId, String optionName);
	
	public Map<String, String> getDevOptionBySn(String sn);
}
