/*
 * Returns a list of Acc4InsDeviceItem, using one such item as the query.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4InsDeviceItem;

import java.util.List;

public interface AccGetInsDevicesService {
	List<Acc4InsDeviceItem> getInsDevices(Acc4InsDeviceItem item);
}
