/*
 * Stores and loads PersPersonnallistPerson entities by String id through inherited BaseDao
 * methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonnallistPerson;

public interface PersPersonnallistPersonDao extends BaseDao<PersPersonnallistPerson, String> {
}
