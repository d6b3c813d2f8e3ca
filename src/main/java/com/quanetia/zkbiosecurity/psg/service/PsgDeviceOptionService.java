package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceOptionItem;

import java.util.List;
import java.util.Map;

/**
 * Device parameters
 */
public interface PsgDeviceOptionService extends BaseService{
	
	/**
	 * save data
	 * @param item
	 * @return
	 */
	PsgDeviceOptionItem saveItem(PsgDeviceOptionItem item);
	
	/**
	 * Conditional query collection
	 * @param t
	 * @return
	 */
    List<PsgDeviceOptionItem> getByCondition(PsgDeviceOptionItem t);

	/**
     * Return to item
     * @param id
     * @return
     */
	PsgDeviceOptionItem getItemById(String id);
	
	/**
	 * Takes the key first and the sn second.
	 */
	boolean isSupportFun(String key, String sn);
	
	/**
	 * Based on the Sn and the Name query,return to value
	 * @param name
	 * @param sn
	 * @return
	 */
	String getValueByNameAndDevId(String name, String sn);
	
	/**
	 * Overloaded. This form takes (index, sn); the form below takes (devId, fun). The argument
	 * order decides whether a serial number or a device id is used.
	 */
	boolean getPsgSupportFunListVal(int index, String sn);
	
	/**
	 * Takes (sn, name). getValueByNameAndDevId takes (name, sn), so swapped strings still compile.
	 */
	String getOptVal(String sn, String name);

	/**
	 * According to special support,return to results whether support,return to results
	 * @param devId
	 * @param fun
	 * @return
	 */
	boolean getPsgSupportFunListVal(String devId, int fun);

	PsgDeviceOptionItem getDevOptValueBySnAndName(String sn,String defValue);
	
  // Get device some extension information
    Map<String, String> getDevExtendOption(String sn);
	

	boolean isSupportDevParam(String sn, String value);
	
	void setDevOptValByName(String devId, String name, String value);

	/**
	 * Takes (sn, name), the reverse of getValueByNameAndDevId.
	 */
	String getValueByNameAndDevSn(String sn, String name);
	
	Map<String, String> getDevOptionBySn(String sn);

	boolean isSupportFunList(String sn, int index);
	
	/**
	 * Same name, with the order flipped in the next overload. Only the argument order picks which
	 * one runs.
	 */
	boolean getAccSupportFunListVal(String sn, int index);
	boolean getAccSupportFunListVal(int index, String sn);
	
	/**
	 * Takes the name first and the serial number last. setDevOptValByName puts sn in the middle.
	 */
	void updateOptByDevSnAndName(String name, String options, String SN);
	/**
	 * The device ids arrive as one string, not as a list.
	 */
	List<PsgDeviceOptionItem> getDevOptByDevIdInAndName(String devIds,String anableTime);
	
}
