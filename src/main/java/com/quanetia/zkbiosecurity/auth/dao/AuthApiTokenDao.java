/*
 * Data access for API token records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthApiToken;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthApiTokenDao extends BaseDao<AuthApiToken, String> {
}
