/*
 * Declares the service contract for health code records, adding a paged item query and a save
 * operation to the base service methods.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.hep.vo.HepHealthCodeRecordItem;

import java.util.List;

/**
 * <p>Title: HepHealthCodeRecordService</p >
 */
public interface HepHealthCodeRecordService extends BaseService {
	
	/**
	 * The pageNo and pageSize arguments select the page of results, and clazz fixes the element
	 * type.
	 */
	List<HepHealthCodeRecordItem> getItemData(Class<HepHealthCodeRecordItem> clazz, BaseItem item, int pageNo, int pageSize);
	
	HepHealthCodeRecordItem saveItem(HepHealthCodeRecordItem item);

}
