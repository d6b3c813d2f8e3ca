/*
 * Data access for SisCarUnderInfo entities keyed by String ids, adding to BaseDao a lookup of one
 * record by its uniqueKey.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisCarUnderInfo;

public interface SisCarUnderInfoDao extends BaseDao<SisCarUnderInfo, String> {
    SisCarUnderInfo findByUniqueKey(String uniqueKey);
}
