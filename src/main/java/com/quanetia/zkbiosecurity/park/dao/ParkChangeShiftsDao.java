/*
 * Declares data access for shift change rows keyed by String id, with nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkChangeShifts;

public interface ParkChangeShiftsDao extends BaseDao<ParkChangeShifts, String> {
}
