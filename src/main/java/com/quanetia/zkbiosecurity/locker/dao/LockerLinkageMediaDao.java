/*
 * Data access for linkage media records, with only what BaseDao supplies.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageMedia;

public interface LockerLinkageMediaDao extends BaseDao<LockerLinkageMedia, String> {
}
