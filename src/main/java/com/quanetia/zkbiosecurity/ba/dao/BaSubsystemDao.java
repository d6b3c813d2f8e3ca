/*
 * Data access for BaSubsystem entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaSubsystem;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaSubsystemDao extends BaseDao<BaSubsystem, String> {
}
