/*
 * Stores holidays, checks or finds them by name, and loads the holidays that overlap a date range.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttHoliday;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Date;
import java.util.List;

public interface AttHolidayDao extends BaseDao<AttHoliday, String> {

    boolean existsByHolidayName(String holidayName);

    /**
     * A single-row result, so a holiday name stored twice makes this lookup fail.
     */
    AttHoliday findByHolidayName(String holidayName);

    /** the holidays that have a day between the two dates */
    List<AttHoliday> findByEndDatetimeGreaterThanEqualAndStartDatetimeLessThanEqual(Date startDate, Date endDate);
}
