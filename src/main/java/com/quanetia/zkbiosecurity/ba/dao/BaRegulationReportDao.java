/*
 * Data access for BaRegulationReport entities with String ids; nothing added to BaseDao.
 */
package com.quanetia.zkbiosecurity.ba.dao;

import com.quanetia.zkbiosecurity.ba.model.BaRegulationReport;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface BaRegulationReportDao extends BaseDao<BaRegulationReport, String> {
}
