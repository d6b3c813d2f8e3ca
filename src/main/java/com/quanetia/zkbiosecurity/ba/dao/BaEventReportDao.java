/*
 * Data access for BaEventReport entities with String ids; nothing added to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaEventReport;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaEventReportDao extends BaseDao<BaEventReport, String> {
}
