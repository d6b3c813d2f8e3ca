/*
 * Data access for OfflineHotelTourGroup entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelTourGroup;

public interface OfflineHotelTourGroupDao extends BaseDao<OfflineHotelTourGroup, String> {
}
