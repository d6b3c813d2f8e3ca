/*
 * Contract returning all video devices, or those matching an area string, wrapped in a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface Sis4VidDeviceService {
	public ZKResultMsg getVidDeviceAll();
	
	ZKResultMsg getVidDeviceAllByArea(String areaList);
}
