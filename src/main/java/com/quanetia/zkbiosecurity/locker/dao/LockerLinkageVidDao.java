/*
 * Data access for linkage video records, with only what BaseDao supplies.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageVid;

public interface LockerLinkageVidDao extends BaseDao<LockerLinkageVid, String> {
}
