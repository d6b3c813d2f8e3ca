/*
 * Repository for VCM logs, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemVcmLog;

public interface SystemVcmLogDao extends BaseDao<SystemVcmLog, String> {
}
