/*
 * Stores and loads PersPersonChange entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonChange;

public interface PersPersonChangeDao extends BaseDao<PersPersonChange, String> {
}
