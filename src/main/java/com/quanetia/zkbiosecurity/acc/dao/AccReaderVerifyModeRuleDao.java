/*
 * Reads reader links to verify-mode rules by reader set, by rule, or by rule with readers.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccReaderVerifyModeRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccReaderVerifyModeRuleDao extends BaseDao<AccReaderVerifyModeRule, String> {

    List<AccReaderVerifyModeRule> findByAccReaderIdIn(Collection<String> readerIds);

    List<AccReaderVerifyModeRule> findByAccVerifyModeRule_Id(String ruleId);

    /**
     * Returns only the rule's links whose reader is in readerIds.
     */
    List<AccReaderVerifyModeRule> findByAccVerifyModeRule_IdAndAccReaderIdIn(String ruleId, Collection<String> readerIds);
}
