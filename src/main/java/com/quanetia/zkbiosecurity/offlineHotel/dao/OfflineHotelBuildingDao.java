/*
 * Data access for OfflineHotelBuilding entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelBuilding;

public interface OfflineHotelBuildingDao extends BaseDao<OfflineHotelBuilding, String> {
}
