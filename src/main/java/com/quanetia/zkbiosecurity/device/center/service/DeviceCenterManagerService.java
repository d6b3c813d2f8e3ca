/*
 * Stores and queries DeviceInfoItem records on top of BaseService. Records can be fetched by id,
 * by condition or by module name. Pages can be filtered by authFilter and area ids. Devices and
 * their status can be synchronised, and totals with online counts come back as JSON.
 */
package com.quanetia.zkbiosecurity.device.center.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;

import java.util.List;

/**
* 设备管理服务接口
*/
public interface DeviceCenterManagerService extends BaseService{
    DeviceInfoItem saveItem(DeviceInfoItem deviceInfoItem);

    List<DeviceInfoItem> getByCondition(DeviceInfoItem deviceInfoItem);

    DeviceInfoItem getItemById(String itemId);
    
    List<DeviceInfoItem> getItemListByModule(String moduleName);
    
    void delItemByModule(String moduleName);
    
    List<DeviceInfoItem> getItemIdAndReserveByModule(String moduleName);
    
    /**
     * Takes both an authFilter string and an example item as the filter, plus page and rows, and
     * returns a Pager.
     */
    Pager getItemsByPageAndAreaIds(String authFilter, DeviceInfoItem deviceInfoItem, int page, int rows);

    /**
     * Device sync reports its outcome as a ZKResultMsg, while the status sync returns nothing.
     */
    ZKResultMsg synDeviceCenterDev();

    void synDeviceCenterDevStatus();
    
    List<String> getAllModuleName();
    
    List<String> loadAllModuleNameByAuthFilter(String authFilter);
    
    JSONObject getAllCountAndOnLineCount();
    
    List<DeviceInfoItem> getExportDeviceItemList(DeviceInfoItem deviceInfoItem, int page, int rows);
    
    String getAreaIdsByAuthFilter(String authfilter);
}
