/*
 * Declares the anti-passback service over the base service. It saves items and looks them up by
 * id, condition or device id, and deletes them per device. It also counts items per device, builds
 * a rule map for a device, pages items under an auth filter and converts a rule string into
 * another string form.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgAntiPassbackItem;

import java.util.List;
import java.util.Map;

public interface PsgAntiPassbackService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 */
	PsgAntiPassbackItem saveItem(PsgAntiPassbackItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgAntiPassbackItem> getByCondition(PsgAntiPassbackItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgAntiPassbackItem getItemById(String id);
	
	/**
	 * 
	 * @param devId
	 * @return Map<String, Object>
	 */
	Map<String, Object> getApbRule(String devId);

	/**
	 * 
	 * @return String
	 */
	String getDevIdWithApb();
	
	String convertAntiPassbackRule(String antiPassbackRule);
	
	void delAntipassbackByDevId(String devId);
	
	PsgAntiPassbackItem getItemByDevId(String devId);
	
	Long getPsgAntiPassbackCountByDevId(String devId);

	List<PsgAntiPassbackItem> getItemsByDevIds(List<String> deviceIds);

	/**
	 * Rows come back as Object arrays, and their column order is fixed by the implementation, not
	 * by this signature.
	 */
	List<Object[]> countByDevIds(List<String> deviceIds);

	Pager loadPagerByAuthFilter(String authFilter, PsgAntiPassbackItem item, int pageIndex, int pageSize);
}
