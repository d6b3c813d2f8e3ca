/*
 * Returns a list of Acc4AttDeviceItem, using one such item as the query.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4AttDeviceItem;

import java.util.List;

public interface AccGetAttDevicesService {

	List<Acc4AttDeviceItem> getAttDevices(Acc4AttDeviceItem item);

}
