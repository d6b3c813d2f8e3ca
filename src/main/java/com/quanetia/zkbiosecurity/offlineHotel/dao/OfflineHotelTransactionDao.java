/*
 * Data-access interface for OfflineHotelTransaction entities keyed by String ids, declaring
 * nothing beyond what BaseDao provides.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelTransaction;

public interface OfflineHotelTransactionDao extends BaseDao<OfflineHotelTransaction, String> {
}
