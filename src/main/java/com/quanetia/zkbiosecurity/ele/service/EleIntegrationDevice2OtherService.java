/*
 * Declares queries over integration device data: a list by condition item, a server id lookup by
 * brand type code wrapped in a ZKResultMsg, an int count over a list of device ids, and a paged
 * device listing returned as a Pager.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceToOtherItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationDeviceToOtherItem;

import java.util.List;

/**
 * 梯控集成通讯参数对外Service
 */
public interface EleIntegrationDevice2OtherService {

	public List<EleIntegrationDeviceToOtherItem> getItemByCondition(EleIntegrationDeviceToOtherItem condition);

	/**
	 * 根据品牌typecode获取集成服务器
	 * 
	 * @param typeCode
	 */
	public ZKResultMsg getIntegrationServerIdByBrandType(String typeCode);

	public int getCountByDeviceIds(List<String> deviceIds);

	Pager getEleItemsByPage(EleDeviceToOtherItem rqItem, int pageNo, int pageSize);
}
