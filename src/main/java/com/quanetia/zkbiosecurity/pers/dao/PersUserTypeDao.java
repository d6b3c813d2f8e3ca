/*
 * Stores and loads PersUserType entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersUserType;

public interface PersUserTypeDao extends BaseDao<PersUserType, String> {
}
