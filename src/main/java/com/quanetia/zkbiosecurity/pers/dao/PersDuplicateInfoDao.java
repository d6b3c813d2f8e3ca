/*
 * Stores and loads PersDuplicateInfo entities by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersDuplicateInfo;

public interface PersDuplicateInfoDao extends BaseDao<PersDuplicateInfo, String> {
}
