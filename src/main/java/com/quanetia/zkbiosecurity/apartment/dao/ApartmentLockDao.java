/*
 * Repository for ApartmentLock rows with String ids, which adds a lookup by lock MAC address and
 * one by room.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentLock;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface ApartmentLockDao extends BaseDao<ApartmentLock, String> {

    ApartmentLock findByLockMacAddress(String lockMacAddress);

    /**
     * Takes several room ids at once, so the locks of many rooms come back from one call.
     */
    List<ApartmentLock> findByRoomIdIn(Collection<String> roomIds);
}
