/*
 * Repository for operation logs, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseOpLog;

public interface BaseOpLogDao extends BaseDao<BaseOpLog, String> {
}
