/*
 * Stores custom rules by String id and tells whether a rule name is already used.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttCustomRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttCustomRuleDao extends BaseDao<AttCustomRule, String> {

    boolean existsByRuleName(String ruleName);
}
