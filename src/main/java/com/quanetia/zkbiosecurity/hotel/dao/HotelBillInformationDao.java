/*
 * Data access for HotelBillInformation entities with String ids; every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelBillInformation;

public interface HotelBillInformationDao extends BaseDao<HotelBillInformation, String> {
}
