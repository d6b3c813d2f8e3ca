/*
 * Device lookups by device id or server id, one paged query, and connector lookups by connector
 * ids. Only getEnabledVidDevice has a default body, and that body returns null. Callers must
 * therefore handle null unless an implementation overrides it. Every other method has to be
 * implemented.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherArtecoConnectorItem;
import com.quanetia.zkbiosecurity.vid.vo.Vid4OtherDeviceItem;

import java.util.List;
import java.util.Map;

public interface Vid4OtherDeviceService {
	public default List<Vid4OtherDeviceItem> getEnabledVidDevice(){
		return null;
	}
	public List<Vid4OtherDeviceItem> getAllVidDevice(String deviceId);
	
	public Map<String,String> getVidDeviceByIspServserId(String serverId);
	
	public Pager getVidDeviceByLinkingvision(String serverId, Vid4OtherDeviceItem item, int pageNum, int pageSize);
	
	List<Vid4OtherDeviceItem> getVidArtecoDevice(String serverId,String deviceId);
	
	/**
	 * 根据外围设备ID获取外围设备信息
	 * @param connectorIds
	 */
	List<Vid4OtherArtecoConnectorItem> getVidArtecoConnectorByConnectorIdIn(String connectorIds);
}
