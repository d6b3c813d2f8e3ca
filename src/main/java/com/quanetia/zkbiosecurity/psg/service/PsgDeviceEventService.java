package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;

import java.util.List;
import java.util.Set;

/**
 * Device events are keyed by device id and event number.
 */
public interface PsgDeviceEventService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 * @param id
	 * @param warnSetting
	 * @return
	 */
	PsgDeviceEventItem saveItem(PsgDeviceEventItem model, String id, String warnSetting);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgDeviceEventItem> getByCondition(PsgDeviceEventItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgDeviceEventItem getItemById(String id);
	
	/**
	 * Checks a whole list of event numbers in one call; the ByNo methods below each take a single
	 * one.
	 */
	boolean isAuxInEvent(List<Integer> list);  
	
	/**
	 * Based on event number queries the device,return to results
	 * @param eventNo
	 * @return
	 */
	boolean isDeviceEventByNo(Integer eventNo);
	
	/**
	 * Based on event number queries the gate,return to results
	 * @param eventNo
	 * @return
	 */
	boolean isReaderEventByNo(Integer eventNo);
	
	/**
	 * Based on event number queries the Auxin,return to results
	 * @param eventNo
	 * @return
	 */
	boolean isAuxInEventByNo(Integer eventNo);
	
	/**
	 * Set device event of sound
	 * @param eventNos
	 * @param bizIds
	 * @param devIds
	 * @param loopNum
	 * @param loopTimes
	 * @param file
	 * @param fileName
	 */
	void setSound(String eventNos, String bizIds, String devIds, String loopNum, String loopTimes, String file, String fileName);

	/**
	 * The event number goes in as an int and the type comes back as a short.
	 */
	short getDefaultEventTypeById(int eventNo);

	/**
	 * The event number is a Short here. An int above 32767 changes sign when narrowed, for example
	 * 40000 becomes -25536.
	 */
	PsgDeviceEventItem getItemByDeviceIdAndEventNo(String devId, Short eventNo);
	/**
	 * Looks up by event name and gate id, not by event number.
	 */
	List<PsgDeviceEventItem> getItemsByNameAndGateId(String eventName, String gateId);
	Pager loadPagerByAuthFilter(String authFilter, PsgDeviceEventItem deviceEventItem, int pageIndex, int pageSize);
	/**
	 * Returns whole items, while getAllEventNameSet returns only the names.
	 */
	List<PsgDeviceEventItem> getAllEventNameDistinct();
	
	Set<String> getAllEventNameSet();
}
