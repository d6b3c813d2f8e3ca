/*
 * Repository for EleTimeSeg rows: lookup by name, the first row with a given initFlag, and the
 * highest business id.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleTimeSeg;

import org.springframework.data.jpa.repository.Query;

public interface EleTimeSegDao extends BaseDao<EleTimeSeg, String> {

    EleTimeSeg findByName(String name);

    EleTimeSeg findFirstByInitFlag(Boolean initFlag);

    /**
     * Returns null while the table is empty, so callers must handle null before deriving the next
     * business id.
     */
    @Query("select max(t.businessId) from EleTimeSeg t")
    Long findMaxBusinessId();
}
