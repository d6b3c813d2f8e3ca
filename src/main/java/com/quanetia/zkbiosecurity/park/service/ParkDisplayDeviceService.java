/*
 * Declares one service over two item types, ParkDisplayDeviceItem and ParkDisplayDeviceLcdItem.
 * saveItem and getByCondition are overloaded on the item type, and device actions keyed by id
 * return ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceLcdItem;

import java.util.List;

public interface ParkDisplayDeviceService extends BaseService {

    ParkDisplayDeviceItem saveItem(ParkDisplayDeviceItem item);

    ParkDisplayDeviceLcdItem saveItem(ParkDisplayDeviceLcdItem item);

    List<ParkDisplayDeviceItem> getByCondition(ParkDisplayDeviceItem item);

    List<ParkDisplayDeviceLcdItem> getByCondition(ParkDisplayDeviceLcdItem item);

    ParkDisplayDeviceItem getItemById(String id);

    /**
     * Needs its own name because a second getItemById(String) cannot be overloaded on return type
     * alone.
     */
    ParkDisplayDeviceLcdItem getLcdItemById(String id);

    /**
     * Here isNotExist takes the display device's name; isNotExistIP takes its IP address.
     */
    boolean isNotExist(String name);

    boolean isNotExistIP(String ip);

    /**
     * Paired with stopDevReconnectScheduled; both take no arguments.
     */
    void startDevReconnectScheduled();

    void stopDevReconnectScheduled();

    ZKResultMsg syncTime(String id);

    ZKResultMsg syncConfig(String id);

    ZKResultMsg syncResources(String id);

    ZKResultMsg reboot(String id);

    void setDisplayDeviceInfoToCache();
}
