/*
 * Declares the contract for ParkProvinceItem records on top of BaseService. It covers save, query,
 * id lookup, a name check, and an updateProvinceDictionary call with no arguments.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkProvinceItem;

import java.util.List;

public interface ParkProvinceService extends BaseService{
	
	public ParkProvinceItem saveItem(ParkProvinceItem form);
	
	public List<ParkProvinceItem> getByCondition(ParkProvinceItem mproProvinceItem);
	
	public ParkProvinceItem getItemById(String id);

	public boolean isNotExist(String name);
	/**
	 * 
	 * @Description 更新省份字典
	 */
	public void updateProvinceDictionary();
}
