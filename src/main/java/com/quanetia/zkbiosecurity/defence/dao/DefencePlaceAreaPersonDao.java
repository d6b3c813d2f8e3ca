/*
 * Data access for DefencePlaceAreaPerson entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAreaPerson;

public interface DefencePlaceAreaPersonDao extends BaseDao<DefencePlaceAreaPerson, String> {
}
