/*
 * Persists AttApply rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttApply;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttApplyDao extends BaseDao<AttApply, String> {
}
