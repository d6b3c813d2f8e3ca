/*
 * Finds gate pass rules by exact name or by a true initFlag, and reads the largest bId.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGatePassRule;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PsgGatePassRuleDao extends BaseDao<PsgGatePassRule, String> {

    PsgGatePassRule findByName(String name);

    List<PsgGatePassRule> findByInitFlagTrue();

    /**
     * JPQL max runs over all rows, so an empty table gives null, not 0.
     */
    @Query("select max(t.bId) from PsgGatePassRule t")
    Long findMaxBId();
}
