/*
 * Deprecated lookup that returns the enabled devices as a list of Acc4VidDeviceItem.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4VidDeviceItem;

import java.util.List;

@Deprecated
public interface AccGetVidDeviceService {
	/***
	 * 查询启用的设备
	 *
	 * @return
	 */
	List<Acc4VidDeviceItem> getEnabledVidDevice();
}
