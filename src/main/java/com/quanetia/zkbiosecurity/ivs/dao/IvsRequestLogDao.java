/*
 * Repository of request log entries by string id, adding nothing to the base operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsRequestLog;

public interface IvsRequestLogDao extends BaseDao<IvsRequestLog, String> {
}
