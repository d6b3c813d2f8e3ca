/*
 * Data-access interface for HotelRemoteIssueCardRecord entities with String ids; all its
 * operations come from BaseDao.
 */
package com.quanetia.zkbiosecurity.hotel.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.hotel.model.HotelRemoteIssueCardRecord;

public interface HotelRemoteIssueCardRecordDao extends BaseDao<HotelRemoteIssueCardRecord, String> {
}
