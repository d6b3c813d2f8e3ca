/*
 * Finds first-auth settings by door ids, or by the devices that own those doors.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccFirstAuth;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccFirstAuthDao extends BaseDao<AccFirstAuth, String> {

    List<AccFirstAuth> findByAccDoor_IdIn(Collection<String> doorIds);

    /**
     * Walks accDoor.device.id, so it covers every door of the given devices.
     */
    List<AccFirstAuth> findByAccDoor_Device_IdIn(Collection<String> deviceIds);
}
