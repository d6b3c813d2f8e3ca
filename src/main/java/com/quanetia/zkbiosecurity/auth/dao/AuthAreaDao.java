/*
 * Data access for area records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthArea;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthAreaDao extends BaseDao<AuthArea, String> {
}
