/*
 * Stores and loads PersPosition entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPosition;

public interface PersPositionDao extends BaseDao<PersPosition, String> {
}
