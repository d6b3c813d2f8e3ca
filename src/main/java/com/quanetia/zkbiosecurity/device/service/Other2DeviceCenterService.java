/*
 * Declares what a module supplies to the device center: its devices, their statuses and its
 * service module name. Every default returns null, so callers must handle null when a method is
 * not overridden.
 */
package com.quanetia.zkbiosecurity.device.service;

import com.quanetia.zkbiosecurity.device.vo.DeviceInfo4OtherItem;
import com.quanetia.zkbiosecurity.device.vo.DeviceInfoStatus4OtherItem;

import java.util.List;

public interface Other2DeviceCenterService {

    default List<DeviceInfo4OtherItem> getDeviceFromModule(){
        return null;
    }

    default List<DeviceInfoStatus4OtherItem> getDeviceStatusFromModule(){
        return null;
    }

    default String getServiceModule(){
        return null;
    }

}
