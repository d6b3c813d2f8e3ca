/*
 * Data access for SisCarBottomInfo entities keyed by String ids, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisCarBottomInfo;

public interface SisCarBottomInfoDao extends BaseDao<SisCarBottomInfo, String> {
}
