/*
 * Data access for OfflineHotelLock entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelLock;

public interface OfflineHotelLockDao extends BaseDao<OfflineHotelLock, String> {
}
