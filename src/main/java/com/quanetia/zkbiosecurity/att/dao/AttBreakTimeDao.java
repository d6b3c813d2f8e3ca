/*
 * Stores break times, checks whether a name is taken, and finds a break by its exact start and
 * end.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttBreakTime;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttBreakTimeDao extends BaseDao<AttBreakTime, String> {

    boolean existsByName(String name);

    /**
     * Returns the first match, or null when no break has both times.
     */
    AttBreakTime findFirstByStartTimeAndEndTime(String startTime, String endTime);
}
