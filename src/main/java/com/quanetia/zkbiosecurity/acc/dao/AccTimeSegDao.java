/*
 * Data access for AccTimeSeg: lookups by name and of the first segment with initFlag set, and the
 * highest businessId, which is null when the table is empty.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccTimeSeg;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import org.springframework.data.jpa.repository.Query;

public interface AccTimeSegDao extends BaseDao<AccTimeSeg, String> {

    AccTimeSeg findByName(String name);

    AccTimeSeg findFirstByInitFlagTrue();

    @Query("select max(t.businessId) from AccTimeSeg t")
    Long findMaxBusinessId();
}
