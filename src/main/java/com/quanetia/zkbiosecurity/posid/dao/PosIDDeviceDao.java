/*
 * Stores devices; checks whether an alias or IP address is taken or whether any device uses one of
 * the given dining halls, and finds devices by serial number or type.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import java.util.List;

public interface PosIDDeviceDao extends BaseDao<PosIDDevice, String> {

    boolean existsByDevAlias(String devAlias);

    boolean existsByIpAddress(String ipAddress);

    PosIDDevice findFirstBySn(String sn);

    List<PosIDDevice> findByDeviceType(Integer deviceType);

    boolean existsByPosIDDiningHallIdIn(List<String> diningHallIds);
}
