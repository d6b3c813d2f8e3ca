package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceMonitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * Sends data to real-time monitoring. It does not extend BaseService, and every method returns
 * void.
 */
public interface AccMonitorRedirectService {

	/**
	 * Takes the transaction, a linkage map and a device event item together.
	 */
	void sendAccTransaction2RTMonitor(AccTransactionItem tran, Map<String, String> linkages, AccDeviceEventItem item2);

	/**
	 * Takes an already built ZKResultMsg.
	 */
	void sendDeviceDoorState2RTMonitor(ZKResultMsg result);

	void sendDeviceMonitor(AccDeviceMonitorItem monitor);

	/**
	 * Sends a transaction along with a raw String data argument.
	 */
	void sendDataToLcdRtMonitoring(AccTransactionItem transaction, String data);

	/**
	 * Sends the state of the devices that a video linkage reached to the map's monitor.
	 */
	void sendAlarmDevice2RTMonitor(ZKResultMsg resultMsg);


}
