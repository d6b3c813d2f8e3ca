/*
 * Stores attendance points, checks names, lists points by device or by device door, and counts the
 * points of a device module.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttPoint;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AttPointDao extends BaseDao<AttPoint, String> {

    boolean existsByPointName(String pointName);

    List<AttPoint> findByDeviceSn(String deviceSn);

    List<AttPoint> findByDeviceId(String deviceId);

    /**
     * A door number is unique only together with its device serial number, so both are matched.
     */
    List<AttPoint> findByDeviceSnAndDoorNo(String deviceSn, Short doorNo);

    long countByDeviceModule(String deviceModule);
}
