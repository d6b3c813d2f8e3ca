/*
 * Stores and loads PersLeavePerson entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersLeavePerson;

public interface PersLeavePersonDao extends BaseDao<PersLeavePerson, String> {
}
