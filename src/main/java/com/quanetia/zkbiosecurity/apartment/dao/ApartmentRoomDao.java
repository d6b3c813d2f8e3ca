/*
 * Repository for ApartmentRoom entities with String ids; every operation it offers comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentRoom;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentRoomDao extends BaseDao<ApartmentRoom, String> {
}
