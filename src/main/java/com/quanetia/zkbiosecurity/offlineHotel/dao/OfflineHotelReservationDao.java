/*
 * Data access for OfflineHotelReservation entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelReservation;

public interface OfflineHotelReservationDao extends BaseDao<OfflineHotelReservation, String> {
}
