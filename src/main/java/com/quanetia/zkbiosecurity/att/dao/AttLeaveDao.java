/*
 * Stores AttLeave rows and loads them by business key or by overlap with a time range.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttLeave;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttLeaveDao extends BaseDao<AttLeave, String> {

    List<AttLeave> findByBusinessKey(String businessKey);

    /**
     * Arguments bind by position: a leave matches when it starts by endDatetime and ends at or
     * after startDatetime. For example, a leave from 8:00 to 10:00 overlaps the range 9:00 to
     * 17:00.
     */
    List<AttLeave> findByStartDatetimeLessThanEqualAndEndDatetimeGreaterThanEqual(Date endDatetime, Date startDatetime);
}
