/*
 * Data access for OfflineHotelBillInformation entities by String id, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.offlineHotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.offlineHotel.model.OfflineHotelBillInformation;

public interface OfflineHotelBillInformationDao extends BaseDao<OfflineHotelBillInformation, String> {
}
