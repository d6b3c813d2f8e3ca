/*
 * Stores and loads PersAttributeExt entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersAttributeExt;

public interface PersAttributeExtDao extends BaseDao<PersAttributeExt, String> {
}
