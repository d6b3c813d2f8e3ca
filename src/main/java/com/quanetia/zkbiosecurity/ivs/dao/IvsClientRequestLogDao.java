/*
 * Repository for client request log entries, declaring no methods of its own beyond the base.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsClientRequestLog;

public interface IvsClientRequestLogDao extends BaseDao<IvsClientRequestLog, String> {
}
