/*
 * Data access for AccVerifyModeRule: the first rule with a given name, the highest businessId
 * (null on an empty table), and the time segments that other rules use.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccVerifyModeRule;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccVerifyModeRuleDao extends BaseDao<AccVerifyModeRule, String> {

    AccVerifyModeRule findFirstByName(String name);

    @Query("select max(t.businessId) from AccVerifyModeRule t")
    Long findMaxBusinessId();

    /**
     * Returns the distinct ids of time segments set on rules other than the one with the given id;
     * rules without a segment are skipped.
     */
    @Query("select distinct t.accTimeSeg.id from AccVerifyModeRule t where t.id <> ?1 and t.accTimeSeg is not null")
    List<String> findTimeSegIdsByIdNot(String id);
}
