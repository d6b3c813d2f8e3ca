/*
 * Repository for ApartmentFloor entities with String ids; every operation it offers comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentFloor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentFloorDao extends BaseDao<ApartmentFloor, String> {
}
