/*
 * Stores time slots and checks or finds them by number or name. A native query adds up how many
 * shift links and temporary schedule links refer to any of a set of time slot ids, so zero means
 * none is used.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttTimeSlot;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;

import org.springframework.data.jpa.repository.Query;

public interface AttTimeSlotDao extends BaseDao<AttTimeSlot, String> {

    boolean existsByPeriodNo(String periodNo);

    boolean existsByPeriodName(String periodName);

    /**
     * A single-row result, so a period name stored twice makes this lookup fail.
     */
    AttTimeSlot findByPeriodName(String periodName);

    /** how many shifts and temporary schedules use one of the time slots */
    @Query(value = "SELECT (SELECT COUNT(1) FROM ATT_SHIFT_TIMESLOT WHERE TIMESLOT_ID IN (?1))"
        + " + (SELECT COUNT(1) FROM ATT_TEMPSCH_TIMESLOT WHERE TIMESLOT_ID IN (?1))", nativeQuery = true)
    long countUse(Collection<String> ids);
}
