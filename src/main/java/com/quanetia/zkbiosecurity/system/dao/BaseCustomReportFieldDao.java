/*
 * Repository for the fields of a custom report, listed from the lowest sortNo up or deleted all
 * together by the report's id.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.BaseCustomReportField;

import java.util.List;

public interface BaseCustomReportFieldDao extends BaseDao<BaseCustomReportField, String> {

    List<BaseCustomReportField> findByCustomReportIdOrderBySortNoAsc(String customReportId);

    void deleteByCustomReportId(String customReportId);
}
