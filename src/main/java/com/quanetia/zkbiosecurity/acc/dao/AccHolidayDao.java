/*
 * Stores holidays and finds one by exact name, or null when none matches.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccHoliday;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccHolidayDao extends BaseDao<AccHoliday, String> {

    AccHoliday findByName(String name);
}
