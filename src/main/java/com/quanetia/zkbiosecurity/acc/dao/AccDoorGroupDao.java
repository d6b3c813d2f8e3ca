/*
 * Stores door groups and checks whether a group name is already taken.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDoorGroup;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccDoorGroupDao extends BaseDao<AccDoorGroup, String> {

    boolean existsByName(String name);
}
