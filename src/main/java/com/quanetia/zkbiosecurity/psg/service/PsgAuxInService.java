package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgAuxInItem;

import java.util.List;

public interface PsgAuxInService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 */
	PsgAuxInItem saveItem(PsgAuxInItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgAuxInItem> getByCondition(PsgAuxInItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgAuxInItem getItemById(String id);
	
	/**
	 * Avoid duplicate check name
	 * @return
	 */
	boolean isExist(PsgAuxInItem item);

	/**
	 * Status comes back wrapped in a ZKResultMsg rather than as a typed item.
	 */
	ZKResultMsg getAuxInStatus(String devId);

	List<PsgAuxInItem> getItemsByDevIds(List<String> deviceIds);

	/**
	 * The parameter is named items, but it is a list of id strings.
	 */
	List<PsgAuxInItem> getItemsByIds(List<String> items);

	/**
	 * Same paging signature as the other services: an auth filter, an item holding the conditions,
	 * a page index and a page size.
	 */
	Pager loadPagerByAuthFilter(String authFilter, PsgAuxInItem item, int pageIndex, int pageSize);
}
