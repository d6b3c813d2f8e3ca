/*
 * Stores access levels and looks them up by name, init flag, ids, area or time segment, and reads
 * the top businessId.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLevel;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccLevelDao extends BaseDao<AccLevel, String> {

    AccLevel findByName(String name);

    /**
     * Returns one level whose initFlag is true, or null. No order is given, so which one comes
     * back is unspecified when several are flagged.
     */
    AccLevel findFirstByInitFlagTrue();

    List<AccLevel> findByIdIn(Collection<String> ids);

    List<AccLevel> findByAuthAreaIdIn(Collection<String> areaIds);

    long countByAccTimeSeg_Id(String timeSegId);

    /**
     * Null when no levels exist, since MAX over no rows is null.
     */
    @Query("SELECT MAX(t.businessId) FROM AccLevel t")
    Long findMaxBusinessId();
}
