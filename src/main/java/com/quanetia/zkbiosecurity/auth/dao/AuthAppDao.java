/*
 * Data access for app records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthApp;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthAppDao extends BaseDao<AuthApp, String> {
}
