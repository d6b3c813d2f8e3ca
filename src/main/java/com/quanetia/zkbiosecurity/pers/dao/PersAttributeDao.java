/*
 * Stores and loads PersAttribute entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersAttribute;

public interface PersAttributeDao extends BaseDao<PersAttribute, String> {
}
