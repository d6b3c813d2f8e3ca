/*
 * Declares data access for car plate rows keyed by String id, with a lookup of the first row
 * holding a given plate.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkCarNumber;

public interface ParkCarNumberDao extends BaseDao<ParkCarNumber, String> {

    ParkCarNumber findFirstByCarNumber(String carNumber);
}
