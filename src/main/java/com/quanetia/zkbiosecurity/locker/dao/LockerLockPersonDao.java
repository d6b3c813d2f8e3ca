/*
 * Data access for the links between locks and persons, fetched in one query for a collection of
 * person ids.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLockPerson;

import java.util.Collection;
import java.util.List;

public interface LockerLockPersonDao extends BaseDao<LockerLockPerson, String> {

    List<LockerLockPerson> findByPersPersonIdIn(Collection<String> personIds);
}
