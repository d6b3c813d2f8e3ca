/*
 * Data access for locker locks, listing those of one device in ascending lock number.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLock;

import java.util.List;

public interface LockerLockDao extends BaseDao<LockerLock, String> {

    List<LockerLock> findByDevice_IdOrderByLockNoAsc(String deviceId);
}
