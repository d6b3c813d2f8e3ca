/*
 * Data access for locker linkages with String ids, adding one lookup by name.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkage;

public interface LockerLinkageDao extends BaseDao<LockerLinkage, String> {

    LockerLinkage findByName(String name);
}
