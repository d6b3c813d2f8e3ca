/*
 * Stores shifts and checks or finds them by number or name. A native query counts how many rows in
 * six tables refer to any of a set of shift ids: cycle, temporary, group and department schedule
 * links, adjustments, and class swaps. It adds the six counts into one number, so zero means no
 * row uses any of the shifts.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttShift;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;

import org.springframework.data.jpa.repository.Query;

public interface AttShiftDao extends BaseDao<AttShift, String> {

    boolean existsByShiftNo(String shiftNo);

    boolean existsByShiftName(String shiftName);

    /**
     * A single-row result, so a shift number stored twice makes this lookup fail.
     */
    AttShift findByShiftNo(String shiftNo);

    /** how many schedules, adjustments and class changes use one of the shifts */
    @Query(value = "SELECT (SELECT COUNT(1) FROM ATT_CYCLESCH_SHIFT WHERE SHIFT_ID IN (?1))"
        + " + (SELECT COUNT(1) FROM ATT_TEMPSCH_SHIFT WHERE SHIFT_ID IN (?1))"
        + " + (SELECT COUNT(1) FROM ATT_GROUPSCH_SHIFT WHERE SHIFT_ID IN (?1))"
        + " + (SELECT COUNT(1) FROM ATT_DEPTSCH_SHIFT WHERE SHIFT_ID IN (?1))"
        + " + (SELECT COUNT(1) FROM ATT_ADJUST WHERE SHIFT_ID IN (?1))"
        + " + (SELECT COUNT(1) FROM ATT_CLASS WHERE SWAPSHIFT_ID IN (?1))", nativeQuery = true)
    long countUse(Collection<String> ids);
}
