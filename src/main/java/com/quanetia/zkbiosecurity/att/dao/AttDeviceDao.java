/*
 * Stores attendance devices, finds them by serial number or by area, and checks names and IP
 * addresses for duplicates.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttDevice;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AttDeviceDao extends BaseDao<AttDevice, String> {

    /**
     * A single-row result, so two devices that share a serial number make this lookup fail.
     */
    AttDevice findByDevSn(String devSn);

    List<AttDevice> findByAreaId(String areaId);

    boolean existsByDevName(String devName);

    boolean existsByIpAddress(String ipAddress);
}
