/*
 * Data access for linkage trigger records, with only what BaseDao supplies.
 */
package com.quanetia.zkbiosecurity.locker.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.locker.model.LockerLinkageTrigger;

public interface LockerLinkageTriggerDao extends BaseDao<LockerLinkageTrigger, String> {
}
