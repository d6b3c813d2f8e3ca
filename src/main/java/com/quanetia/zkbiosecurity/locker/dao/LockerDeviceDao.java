/*
 * Data access for locker devices with String ids: one device by serial number, presence checks for
 * alias, IP address, serial number and device secret, and a batch fetch by a collection of ids.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerDevice;

import java.util.Collection;
import java.util.List;

public interface LockerDeviceDao extends BaseDao<LockerDevice, String> {

    LockerDevice findBySn(String sn);

    boolean existsByAlias(String alias);

    boolean existsByIpAddress(String ipAddress);

    boolean existsBySn(String sn);

    boolean existsByDeviceSecret(String deviceSecret);

    List<LockerDevice> findByIdIn(Collection<String> ids);
}
