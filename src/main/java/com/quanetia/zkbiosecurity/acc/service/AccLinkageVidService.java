/*
 * Declares save, filter query and id lookup for linkage video items; saveItem hands back an item
 * of the same type.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageVidItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
*<p>Nm：联动设备信息存储Service</p>
*<p>功能：联动信息存储Service</p>
*/
public interface AccLinkageVidService extends BaseService{

	AccLinkageVidItem saveItem(AccLinkageVidItem item);
	
	List<AccLinkageVidItem> getByCondition(AccLinkageVidItem item);
	
	AccLinkageVidItem getItemById(String id);
}
