/*
 * Reads person links to verify-mode rules and lists every person tied to any rule.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccPersonVerifyModeRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccPersonVerifyModeRuleDao extends BaseDao<AccPersonVerifyModeRule, String> {

    List<AccPersonVerifyModeRule> findByAccVerifyModeRule_Id(String ruleId);

    List<AccPersonVerifyModeRule> findByAccVerifyModeRule_IdAndPersPersonIdIn(String ruleId, Collection<String> personIds);

    /**
     * DISTINCT returns each person once even if the person is linked to several rules. No rule
     * filter is applied, so it covers all rules.
     */
    @Query("select distinct t.persPersonId from AccPersonVerifyModeRule t")
    List<String> findPersonIds();
}
