/*
 * Persists AttApprove rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttApprove;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttApproveDao extends BaseDao<AttApprove, String> {
}
