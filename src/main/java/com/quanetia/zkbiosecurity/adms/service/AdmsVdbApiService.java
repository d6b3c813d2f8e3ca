package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.util.MultiValueMap;

/**
 * Every method has a default body that returns null, so an implementation overrides only the
 * operations its device supports. For any operation left as the default, a caller gets null
 * instead of a ZKResultMsg and must check for it before reading the result.
 */
public interface AdmsVdbApiService {
	/**
	 * device login
	 * 
	 * @return
	 */
	public default ZKResultMsg login(AdmsDeviceItem item) {
		return null;
	}
	
	/**
	 * Get dashboard data
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getDashboard(AdmsDeviceItem item) {
		return null;
	}
	/**
	 * read basic data
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getBasic(AdmsDeviceItem item) {
		return null;
	}
	
	/**
	 * read device time data
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getTime(AdmsDeviceItem item) {
		return null;
	}
	
	/**
	 * set device time data
	 * @param item
	 * @return
	 */
	public default ZKResultMsg writeTime(AdmsDeviceItem item,MultiValueMap<String, Object> data) {
		// Write methods take the new values as a MultiValueMap, so one key may carry several
		// values. The default ignores the map and returns null.
		return null;
	}
	
	/**
	 * device reboot
	 * @param item
	 * @return
	 */	
	public default ZKResultMsg reboot(AdmsDeviceItem item) {
		return null;
	}
	/**
	 * get unlock password 
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getUnlockPassword(AdmsDeviceItem item) {
		return null;
	}
	/**
	 * config unlock password
	 * @param item
	 * @return
	 */
	public default ZKResultMsg writeUnlockPassword(AdmsDeviceItem item,MultiValueMap<String, Object> data) {
		return null;
	}	
	/**
	 * get device info 
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getDevice(AdmsDeviceItem item) {
		return null;
	}
	
	/**
	 * edit device intercom setting
	 * @param item
	 * @return
	 */
	public default ZKResultMsg writeDevice(AdmsDeviceItem item,MultiValueMap<String, Object> data) {
		return null;
	}
	
	/**
	 * read user info
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getUsers(AdmsDeviceItem item) {
		return null;
	}
	
	/**
	 * write or edit user
	 * @param item
	 * @return
	 */
	public default ZKResultMsg writeUser(AdmsDeviceItem item,MultiValueMap<String, Object> data) {
		return null;
	}
	
	/**
	 * read call log
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getCallLogs(AdmsDeviceItem item) {
		return null;
	}
	
	/**
	 * read device unlock log
	 * @param item
	 * @return
	 */
	public default ZKResultMsg getUnlockLogs(AdmsDeviceItem item) {
		return null;
	}
	
}
