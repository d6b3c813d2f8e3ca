/*
 * Data access for per-user personalization settings: the first setting with a given user and
 * parameter name, and bulk removal for a collection of users.
 */
package com.quanetia.zkbiosecurity.auth.dao;

import com.quanetia.zkbiosecurity.auth.model.AuthUserPersonalization;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;

public interface AuthUserPersonalizationDao extends BaseDao<AuthUserPersonalization, String> {

    AuthUserPersonalization findFirstByUserIdAndParamName(String userId, String paramName);

    void deleteByUserIdIn(Collection<String> userIds);
}
