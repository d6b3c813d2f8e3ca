/*
 * Data access for company records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthCompany;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthCompanyDao extends BaseDao<AuthCompany, String> {
}
