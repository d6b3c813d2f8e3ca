/*
 * Repository for EleOperationLog rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleOperationLog;

public interface EleOperationLogDao extends BaseDao<EleOperationLog, String> {
}
