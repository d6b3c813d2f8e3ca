/*
 * Data access for VdbDevice: single lookups by IP address, name, device number, or unit plus room
 * number, and a check whether any device is in given units.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.Collection;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbDevice;

public interface VdbDeviceDao extends BaseDao<VdbDevice, String> {

    VdbDevice findFirstByIpAddress(String ipAddress);
    VdbDevice findFirstByName(String name);
    VdbDevice findFirstByDeviceNo(String deviceNo);
    VdbDevice findFirstByUnitIdAndRoomNo(String unitId, String roomNo);
    boolean existsByUnitIdIn(Collection<String> unitIds);
}
