package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceMonitorItem;

import java.util.List;

/**
 * Monitor views of device state, filtered by an auth string.
 */
public interface PsgDeviceMonitorService {

	/**
	 * Obtain the equipment status,return to results
	 * @param authFilter
	 * @return
	 */
	List<PsgDeviceMonitorItem> getDeviceMonitor(String authFilter);
	
	/**
	 * Update the device run state
	 * @param devId
	 */
	void updatePsgDeviceRunState(String devId);
	
	/**
	 * logTime is a string, while the state and the row limit are ints.
	 */
	List<PsgDeviceMonitorItem> filterDeviceState(PsgDeviceItem model, int devState, int limitRow, String logTime);

}
