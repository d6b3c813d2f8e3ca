/*
 * Data access for OfflineHotelOrder entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelOrder;

public interface OfflineHotelOrderDao extends BaseDao<OfflineHotelOrder, String> {
}
