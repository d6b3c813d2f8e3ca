/*
 * PosSplitTime repository keyed by String ids, with nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.pos.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pos.model.PosSplitTime;

public interface PosSplitTimeDao extends BaseDao<PosSplitTime, String> {
}
