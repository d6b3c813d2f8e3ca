/*
 * Data access for BaRegulation entities with String ids, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaRegulation;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaRegulationDao extends BaseDao<BaRegulation, String> {
}
