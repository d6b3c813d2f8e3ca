/*
 * Data access for security parameters stored as named records, read one by name, by name prefix or
 * by a collection of names.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthSecurityParam;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AuthSecurityParamDao extends BaseDao<AuthSecurityParam, String> {

    AuthSecurityParam findByName(String name);

    List<AuthSecurityParam> findByNameStartingWith(String prefix);

    List<AuthSecurityParam> findByNameIn(Collection<String> names);
}
