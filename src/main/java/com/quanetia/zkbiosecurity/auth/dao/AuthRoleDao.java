/*
 * Data access for roles, keyed by a string id, with a lookup by code and existence checks by name
 * and by code.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthRole;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AuthRoleDao extends BaseDao<AuthRole, String> {

    AuthRole findByCode(String code);

    boolean existsByName(String name);

    boolean existsByCode(String code);
}
