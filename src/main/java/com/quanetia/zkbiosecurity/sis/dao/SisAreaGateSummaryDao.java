/*
 * Data access for SisAreaGateSummary entities keyed by String ids, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisAreaGateSummary;

public interface SisAreaGateSummaryDao extends BaseDao<SisAreaGateSummary, String> {
}
