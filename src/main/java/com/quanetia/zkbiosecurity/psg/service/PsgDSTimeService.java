package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;

import java.util.List;

/**
 * Daylight saving time settings; one item can be looked up by its init flag.
 */
public interface PsgDSTimeService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 * @return
	 */
	PsgDSTimeItem saveItem(PsgDSTimeItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgDSTimeItem> getByCondition(PsgDSTimeItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgDSTimeItem getItemById(String id);

	/**
	 * Added to the initial data
	 * @return
	 */
	PsgDSTimeItem initData(PsgDSTimeItem model);
	
	/**
	 * Skip validation name
	 * @param name
	 * @return
	 */
	boolean isExistName(String name);
	
	/**
	 * Obtain the initial sign
	 * @return
	 */
	PsgDSTimeItem getItemByInitFlag();

	/**
	 * Returns a String, not a typed item or a ZKResultMsg.
	 */
	String setDSTime(String authFilter, String code);

}
