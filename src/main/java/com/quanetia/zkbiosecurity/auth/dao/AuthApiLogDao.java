/*
 * Data access for API call log records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthApiLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthApiLogDao extends BaseDao<AuthApiLog, String> {
}
