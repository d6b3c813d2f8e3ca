/*
 * Repository for IasReport entities with String ids, declaring nothing beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasReport;

public interface IasReportDao extends BaseDao<IasReport, String> {
}
