/*
 * Reads the rows that tie doors to verify-mode rules: by rule, by rule and door set, or as the
 * door ids held by other rules.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDoorVerifyModeRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccDoorVerifyModeRuleDao extends BaseDao<AccDoorVerifyModeRule, String> {

    List<AccDoorVerifyModeRule> findByAccVerifyModeRule_Id(String ruleId);

    List<AccDoorVerifyModeRule> findByAccVerifyModeRule_IdAndAccDoor_IdIn(String ruleId, Collection<String> doorIds);

    /**
     * Returns door ids from every row whose rule differs from ruleId. There is no distinct, so a
     * door tied to two other rules appears twice.
     */
    @Query("select t.accDoor.id from AccDoorVerifyModeRule t where t.accVerifyModeRule.id <> ?1")
    List<String> findDoorIdsByRuleIdNot(String ruleId);
}
