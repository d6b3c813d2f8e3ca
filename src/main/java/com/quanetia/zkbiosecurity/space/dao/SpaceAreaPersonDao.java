/*
 * Data access for SpaceAreaPerson records by String id, with only what BaseDao offers.
 */
package com.quanetia.zkbiosecurity.space.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.space.model.SpaceAreaPerson;

public interface SpaceAreaPersonDao extends BaseDao<SpaceAreaPerson, String> {
}
