/*
 * Persistence for the time spans of patrol plans, listed per plan.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolShift;

import java.util.List;

public interface PatrolShiftDao extends BaseDao<PatrolShift, String> {

    /**
     * The sort is on the string, so "09:00" comes before "17:30" but "9:00" comes after it.
     */
    List<PatrolShift> findByPatrolPlan_IdOrderByStartTimeAsc(String planId);
}
