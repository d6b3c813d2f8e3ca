/*
 * Data access for biometric templates, keyed by a string id, plus a lookup of all templates
 * belonging to one user.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthBioTemplate;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

public interface AuthBioTemplateDao extends BaseDao<AuthBioTemplate, String> {

    List<AuthBioTemplate> findByAuthUser_Id(String authUserId);
}
