/*
 * Data access for OfflineHotelArea entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelArea;

public interface OfflineHotelAreaDao extends BaseDao<OfflineHotelArea, String> {
}
