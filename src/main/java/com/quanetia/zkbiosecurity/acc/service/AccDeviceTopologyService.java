/*
 * Declares topology lookups. One id yields either a ZKResultMsg wrapper or a typed device list.
 * JSONObject views cover child devices and the device or parent found from a parentId and
 * parentType pair.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceTopologyDataItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AccDeviceTopologyService extends BaseService{


	ZKResultMsg  getDeviceTopologyData(String id);

	List<AccDeviceTopologyDataItem> getDeviceList(String id);

	JSONObject getChildrenDeviceList(String id);

	JSONObject getDeviceInfoByType(String parentId, String parentType);

	/**
	 * 根据目的端获取父级信息
	 * @param parentId
	 * @param parentType
	 * @return
	 */
	JSONObject getParentDeviceInfoByType(String parentId, String parentType);

}
