/*
 * Device queries whose results come back as AppResultMessage: module names and device counts
 * filtered by an authFilter string, and a page of devices matching a DeviceInfoItem, chosen by
 * page and rows.
 */
package com.quanetia.zkbiosecurity.device.center.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;

/**
* app操作的service
*/
public interface DeviceCenterManagerAppService {
    AppResultMessage getModuleNameList(String authFilter, String param);
    
    /**
     * 获取设备数量
     *
     * @param paramList 扩展参数
     * @return AppResultMessage
     */
    AppResultMessage getDeviceCount(String authFilter, String paramList);
    
    AppResultMessage getDeviceList(DeviceInfoItem deviceInfoItem, int page, int rows, String paramList);
}
