/*
 * Declares distribute-record operations on top of BaseService: a bulk clear, saving, condition
 * queries and lookup by id.
 */
package com.quanetia.zkbiosecurity.vms.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDistributeRecordItem;

import java.util.List;

public interface VmsDistributeRecordService extends BaseService{
	
	public void clearAllData();
	
	public VmsDistributeRecordItem saveItem(VmsDistributeRecordItem item);
	
	public List<VmsDistributeRecordItem> getByCondition(VmsDistributeRecordItem condition);
	
	public VmsDistributeRecordItem getItemById(String id);
}
