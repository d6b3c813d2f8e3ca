/*
 * Data access for SisAreaThermograpSummary entities keyed by String ids, with only the operations
 * of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisAreaThermograpSummary;

public interface SisAreaThermograpSummaryDao extends BaseDao<SisAreaThermograpSummary, String> {
}
