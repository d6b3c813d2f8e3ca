/*
 * Persists AttFlowNode rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttFlowNode;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttFlowNodeDao extends BaseDao<AttFlowNode, String> {
}
