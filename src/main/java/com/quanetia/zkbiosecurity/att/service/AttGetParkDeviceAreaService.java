/*
 * Looks up Att4ParkEntranceArea entries by a collection of ids, by one area id, or all at once; no
 * method has a default.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.Att4ParkEntranceArea;

import java.util.Collection;
import java.util.List;

public interface AttGetParkDeviceAreaService {

    /**
     * 获得停车场区域
     */
    List<Att4ParkEntranceArea> getParkEntranceAreaItemsByIds(Collection<String> accDeviceIds);

    Att4ParkEntranceArea getParkEntranceAreaById(String areaId);

    List<Att4ParkEntranceArea> getAllParkEntranceArea();
}
