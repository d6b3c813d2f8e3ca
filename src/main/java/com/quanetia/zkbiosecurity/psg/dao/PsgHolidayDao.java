/*
 * Tells whether a holiday with the given name is already stored.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgHoliday;

public interface PsgHolidayDao extends BaseDao<PsgHoliday, String> {

    boolean existsByName(String name);
}
