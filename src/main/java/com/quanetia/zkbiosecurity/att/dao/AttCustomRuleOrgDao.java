/*
 * Links custom rules to organisation units, read by rule or by unit and deleted in batches.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttCustomRuleOrg;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AttCustomRuleOrgDao extends BaseDao<AttCustomRuleOrg, String> {

    List<AttCustomRuleOrg> findByRuleId(String ruleId);

    AttCustomRuleOrg findFirstByOrgId(String orgId);

    /**
     * Derived deletes load the matching rows and remove each one, so they need an open
     * transaction.
     */
    void deleteByRuleIdIn(Collection<String> ruleIds);

    void deleteByOrgIdIn(Collection<String> orgIds);
}
