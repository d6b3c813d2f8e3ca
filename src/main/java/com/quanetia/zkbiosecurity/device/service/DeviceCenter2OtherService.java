/*
 * Declares what the device center offers other modules: device lists by a query item, subset
 * lists, a single device by id, penetrateInfo taking a type, an interval and a door id, and a
 * device count. Each default returns null or 0.
 */
package com.quanetia.zkbiosecurity.device.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfo4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfoGetItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceSubsetInfo4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceSubsetInfoGetItem;

import java.util.List;

/**
 * @description:设备中心提供给外部调用的接口
 */
public interface DeviceCenter2OtherService {

    /**
     * Callers get null, not an empty list, unless an implementation overrides this method.
     */
    default List<DeviceInfo4OtherItem> getDeviceInfo(DeviceInfoGetItem item){return null;}

    default List<DeviceSubsetInfo4OtherItem> getDeviceSubset4Info(DeviceSubsetInfoGetItem item){return null;}

    default DeviceInfo4OtherItem getDeviceInfoById(String id){return null;}

     default ZKResultMsg penetrateInfo(String type,int opInterval,String doorId){
        return null;
    }

    /**
     * Returns a primitive long, so the default reports 0 devices rather than null.
     */
    default long getDeviceCount(){return 0;}
}
