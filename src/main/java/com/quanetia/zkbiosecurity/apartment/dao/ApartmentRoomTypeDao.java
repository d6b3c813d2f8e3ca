/*
 * Repository for ApartmentRoomType rows keyed by String id; all of its operations come from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.apartment.dao;

import com.quanetia.zkbiosecurity.apartment.model.ApartmentRoomType;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface ApartmentRoomTypeDao extends BaseDao<ApartmentRoomType, String> {
}
