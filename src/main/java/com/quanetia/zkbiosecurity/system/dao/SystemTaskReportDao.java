/*
 * Repository for task reports, listed by their integer status.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemTaskReport;

import java.util.List;

public interface SystemTaskReportDao extends BaseDao<SystemTaskReport, String> {

    List<SystemTaskReport> findByStatus(Integer status);
}
