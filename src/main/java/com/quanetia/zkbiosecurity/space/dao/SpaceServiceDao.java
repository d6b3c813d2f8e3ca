/*
 * Data access for SpaceService entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceService;

public interface SpaceServiceDao extends BaseDao<SpaceService, String> {
}
