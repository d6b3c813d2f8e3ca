/*
 * Data access for OfflineHotelSubOrder entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelSubOrder;

public interface OfflineHotelSubOrderDao extends BaseDao<OfflineHotelSubOrder, String> {
}
