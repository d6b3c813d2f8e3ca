/*
 * Data access for DefencePlaceAreaControl entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAreaControl;

public interface DefencePlaceAreaControlDao extends BaseDao<DefencePlaceAreaControl, String> {
}
