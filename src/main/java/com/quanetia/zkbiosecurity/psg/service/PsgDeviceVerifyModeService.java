package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceVerifyModeItem;

import java.util.List;

/**
 * Verify modes are looked up by mode and by serial number.
 */
public interface PsgDeviceVerifyModeService extends BaseService{
	
	/**
	 * save data
	 * @param model
	 * @return
	 */
	PsgDeviceVerifyModeItem saveItem(PsgDeviceVerifyModeItem model);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
	List<PsgDeviceVerifyModeItem> getByCondition(PsgDeviceVerifyModeItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgDeviceVerifyModeItem getItemById(String id);

	/**
	 * Two string parameters; keep the mode first.
	 */
	String getVerifyMode(String mode, String iklas);
	
	/**
	 * Verify numbers come back as Short values.
	 */
	List<Short> getVerifyNoBySN(String sn);

	List<PsgDeviceVerifyModeItem> getAllVerifyModeDistinct();
	
}
