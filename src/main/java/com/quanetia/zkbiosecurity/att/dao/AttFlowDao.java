/*
 * Persists AttFlow rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttFlow;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttFlowDao extends BaseDao<AttFlow, String> {
}
