/*
 * Data access for the links between locker devices and persons, queried either by device id
 * together with a person type or by a collection of person ids.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerDevicePerson;

import java.util.Collection;
import java.util.List;

public interface LockerDevicePersonDao extends BaseDao<LockerDevicePerson, String> {

    List<LockerDevicePerson> findByDevice_IdAndPersType(String deviceId, String persType);

    List<LockerDevicePerson> findByPersPersonIdIn(Collection<String> personIds);
}
