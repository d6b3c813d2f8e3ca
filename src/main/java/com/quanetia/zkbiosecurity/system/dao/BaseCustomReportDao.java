/*
 * Repository for custom reports; existsByName tells whether a report with that name is already
 * stored.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseCustomReport;

public interface BaseCustomReportDao extends BaseDao<BaseCustomReport, String> {

    boolean existsByName(String name);
}
