/*
 * Stores AttOvertime rows and loads them by business key or by overlap with a time range.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttOvertime;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttOvertimeDao extends BaseDao<AttOvertime, String> {

    List<AttOvertime> findByBusinessKey(String businessKey);

    /**
     * Arguments bind by position: an overtime matches when it starts by endDatetime and ends at or
     * after startDatetime.
     */
    List<AttOvertime> findByStartDatetimeLessThanEqualAndEndDatetimeGreaterThanEqual(Date endDatetime, Date startDatetime);
}
