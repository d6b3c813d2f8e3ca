/*
 * Stores and loads PersPersonnalList entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPersonnalList;

public interface PersPersonnalListDao extends BaseDao<PersPersonnalList, String> {
}
