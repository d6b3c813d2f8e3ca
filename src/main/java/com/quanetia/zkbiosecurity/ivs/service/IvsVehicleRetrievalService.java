/*
 * Declares vehicle search queries: item lists by page, pagers scoped to a logged-on user, and a
 * tail-number lookup per plan.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleRetrievalItem;

import java.util.List;

/**
 * 
 * 车辆查询service
 *
 */
public interface IvsVehicleRetrievalService {

	/**
	 * Takes a page index and size and returns a plain list, unlike getItemsByPage.
	 */
	List<IvsVehicleRetrievalItem> getItemData(IvsVehicleRetrievalItem item, int pageIndex, int pageSize);
	
	/**
	 * 根据车辆查询模块、车辆信息列表接口（范围：查询），直接查询车辆卡口表和车辆表
	 */
	Pager getItemsByPage(BaseItem baseItem, int page, int rows, String logonUser);
	
	/**
	 * 查询尾号
	 */
	IvsVehicleRetrievalItem getVehicleSearchTail(String ivsVehiclePlanId, String logonUser);

}
