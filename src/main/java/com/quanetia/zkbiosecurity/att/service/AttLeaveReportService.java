/*
 * Declares a BaseService extension whose two queries share parameters (date-scope string, filter
 * item, node, page size), one returning a Pager and the other a list.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttLeaveReportService extends BaseService {

	Pager loadPagerByAuthUserFilter(String applyDateScope, AttLeaveReportItem att, int node
			, int pageSize);

	List<AttLeaveReportItem> getItemData(String applyDateScope, AttLeaveReportItem att, int node
			, int pageSize);
}
