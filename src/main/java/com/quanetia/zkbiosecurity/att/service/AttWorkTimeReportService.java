/*
 * Declares a BaseService extension whose two queries take the same date-scope string, filter item,
 * node and page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttWorkTimeReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * 工时统计表
 */
public interface AttWorkTimeReportService extends BaseService {

	Pager loadPagerByAuthUserFilter(String applyDateScope, AttWorkTimeReportItem workTime
			, int node, int pageSize);

    /**
     * Takes the same arguments as the paged query but returns the items as a plain list.
     */
    List<AttWorkTimeReportItem> getWorkTimeReportItemData(String applyDateScope, AttWorkTimeReportItem workTime, int node, int pageSize);
}
