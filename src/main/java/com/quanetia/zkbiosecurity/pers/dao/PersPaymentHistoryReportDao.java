/*
 * Stores and loads payment history rows by String id through inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPaymentHistoryReport;

public interface PersPaymentHistoryReportDao extends BaseDao<PersPaymentHistoryReport, String> {
}
