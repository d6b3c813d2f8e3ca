/*
 * Declares data access for black and white list rows keyed by String id, with nothing beyond
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkBlackWhite;

public interface ParkBlackWhiteDao extends BaseDao<ParkBlackWhite, String> {
}
