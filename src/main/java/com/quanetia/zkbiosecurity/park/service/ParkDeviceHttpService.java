/*
 * Declares operations on a parking device, each given a ParkDeviceItem or device id. Unlike the
 * other park services, it does not extend BaseService; results come back as a ZKResultMsg, a plain
 * int, or nothing.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

public interface ParkDeviceHttpService {
	ZKResultMsg TestConnToDevice(ParkDeviceItem tmp);
	
	ZKResultMsg editDevByConn(ParkDeviceItem tmp);
	
	void delDevInfo(String ids);
	
	ZKResultMsg delDevice(ParkDeviceItem tmp);
	
	ZKResultMsg keepAlive(ParkDeviceItem tmp);
	
	int syncTime(ParkDeviceItem tmp);
	
	void getDevVerInfo(ParkDeviceItem tmp, ParkDeviceOpRecordItem item);
	
	int captureV(ParkDeviceItem tmp, String aRecordId, String eventId);
	
	int openChannelGate(ParkDeviceItem value);
	
	int enableDev(String id);
}
