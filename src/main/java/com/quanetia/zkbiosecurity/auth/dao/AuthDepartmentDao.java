/*
 * Data access for department records, keyed by a string id.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthDepartment;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthDepartmentDao extends BaseDao<AuthDepartment, String> {
}
