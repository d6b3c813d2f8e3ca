/*
 * Data access for OfflineHotelCheckinRegister entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelCheckinRegister;

public interface OfflineHotelCheckinRegisterDao extends BaseDao<OfflineHotelCheckinRegister, String> {
}
