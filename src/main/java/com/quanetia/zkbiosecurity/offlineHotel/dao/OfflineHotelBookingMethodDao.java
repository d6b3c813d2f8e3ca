/*
 * Data access for OfflineHotelBookingMethod entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelBookingMethod;

public interface OfflineHotelBookingMethodDao extends BaseDao<OfflineHotelBookingMethod, String> {
}
