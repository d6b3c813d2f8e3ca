/*
 * Data access for SisDailySummary entities keyed by String ids, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisDailySummary;

public interface SisDailySummaryDao extends BaseDao<SisDailySummary, String> {
}
