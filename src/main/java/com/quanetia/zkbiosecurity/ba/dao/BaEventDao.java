/*
 * Data access for BaEvent entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaEvent;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaEventDao extends BaseDao<BaEvent, String> {
}
