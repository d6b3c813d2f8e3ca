/*
 * Data access for DefencePlaceAllowPerson entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePlaceAllowPerson;

public interface DefencePlaceAllowPersonDao extends BaseDao<DefencePlaceAllowPerson, String> {
}
