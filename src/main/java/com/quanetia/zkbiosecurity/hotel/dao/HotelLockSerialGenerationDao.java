/*
 * Data-access interface for HotelLockSerialGeneration entities keyed by String ids; it declares no
 * queries beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelLockSerialGeneration;

public interface HotelLockSerialGenerationDao extends BaseDao<HotelLockSerialGeneration, String> {
}
