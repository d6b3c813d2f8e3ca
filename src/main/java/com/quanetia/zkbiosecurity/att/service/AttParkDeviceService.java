/*
 * Declares lookups of parking devices and entrance areas: by one id, by a collection of ids, all
 * areas at once, and a filtered page of selectable devices.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4ParkEntranceArea;
import com.quanetia.zkbiosecurity.att.vo.AttParkDeviceSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

import java.util.Collection;
import java.util.List;

public interface AttParkDeviceService {
    AttParkDeviceSelectItem getParkDeviceById(String deviceId);

    Att4ParkEntranceArea getParkAreaByAreaId(String areaId);

    /**
     * Batch form of the single-area lookup; it takes any Collection of ids.
     */
    List<Att4ParkEntranceArea> getParkAreaByAreaIds(Collection<String> areaIds);

    List<AttParkDeviceSelectItem> getParkDeviceByIds(Collection<String> deviceIds);

    /**
     * Takes no argument and returns the areas as a List.
     */
    List<Att4ParkEntranceArea> getParkAreaByAreaAll();

    Pager getSelectParkDevicePager(AttParkDeviceSelectItem selectItem, int pageNo, int pageSize);
}
