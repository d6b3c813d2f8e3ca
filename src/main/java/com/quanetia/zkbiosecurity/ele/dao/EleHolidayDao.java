/*
 * Repository for EleHoliday rows, with a lookup by name that returns null when absent.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleHoliday;

public interface EleHolidayDao extends BaseDao<EleHoliday, String> {

    EleHoliday findByName(String name);
}
