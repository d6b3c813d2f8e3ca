/*
 * Declares a BaseService extension pairing a Pager query with a list query, both taking a
 * date-scope string, a filter item, an int node and an int page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttSignReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttSignReportService extends BaseService {

	Pager loadPagerByAuthFilter(String applyDateScope, AttSignReportItem att, int node
			, int pageSize);

    List<AttSignReportItem> getItemData(String applyDateScope, AttSignReportItem att, int node, int pageSize);
}
