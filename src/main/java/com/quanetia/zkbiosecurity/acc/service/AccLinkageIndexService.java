/*
 * Declares save, filter query and id lookup for linkage index items; saveItem hands back an item
 * of the same type.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageIndexItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
*<p>Nm：联动子模块信息存储表</p>
*<p>功能：联动子模块信息存储表</p>
*/
public interface AccLinkageIndexService extends BaseService{

	AccLinkageIndexItem saveItem(AccLinkageIndexItem item);
	
	List<AccLinkageIndexItem> getByCondition(AccLinkageIndexItem item);
	
	AccLinkageIndexItem getItemById(String id);
}
