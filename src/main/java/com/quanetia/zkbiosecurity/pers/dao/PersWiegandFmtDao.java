/*
 * Finds Wiegand formats by name, bit count, mode or default flag, and reads the largest business
 * id.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersWiegandFmt;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PersWiegandFmtDao extends BaseDao<PersWiegandFmt, String> {

    /**
     * A single result: null when no format has the name, and an error if more than one matches.
     */
    PersWiegandFmt findByName(String name);

    boolean existsByName(String name);

    List<PersWiegandFmt> findByWiegandCount(Short wiegandCount);

    List<PersWiegandFmt> findByWiegandModeOrderByCreateTime(Short wiegandMode);

    /**
     * Only the formats flagged as default, in ascending bit count.
     */
    List<PersWiegandFmt> findByIsDefaultFmtTrueOrderByWiegandCount();

    /**
     * Gives null on an empty table, hence the Long wrapper.
     */
    @Query("select max(t.businessId) from PersWiegandFmt t")
    Long findMaxBusinessId();
}
