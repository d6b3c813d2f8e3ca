/*
 * Data access for OfflineHotelGuest entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelGuest;

public interface OfflineHotelGuestDao extends BaseDao<OfflineHotelGuest, String> {
}
