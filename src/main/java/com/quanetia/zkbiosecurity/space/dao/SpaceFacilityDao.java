/*
 * Data access for SpaceFacility entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceFacility;

public interface SpaceFacilityDao extends BaseDao<SpaceFacility, String> {
}
