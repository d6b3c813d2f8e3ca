/*
 * Declares the department statistical report on BaseService: a label refresh that takes no
 * arguments, and paging plus full item data, both filtered by user id and page arguments.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttDeptStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttDeptStatisticalReportService extends BaseService {
    void modifyItemLabel();
    Pager loadPagerByAuthUserFilter(String userId, AttDeptStatisticalReportItem item, int pageSize, int pageIndex);
    List<AttDeptStatisticalReportItem> getDeptStatisticalReportItemData(String userId, AttDeptStatisticalReportItem item, int pageSize, int pageIndex);
}
