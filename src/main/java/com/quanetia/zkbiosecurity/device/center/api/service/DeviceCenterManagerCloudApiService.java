/*
 * Declares two cloud queries that wrap results in ZKResultMsg: module names, and a device list
 * filtered by DeviceInfoItem and paged.
 */
package com.quanetia.zkbiosecurity.device.center.api.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;

public interface DeviceCenterManagerCloudApiService {
    ZKResultMsg getModuleNameList();

    ZKResultMsg getDeviceList(DeviceInfoItem deviceInfoItem, int pageNo, int pageSize);
}
