/*
 * Declares a BaseService extension with a no-argument label operation and two queries sharing one
 * parameter list: a date-scope string, a filter item, a node and a page size.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttAbnormalReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

public interface AttAbnormalReportService extends BaseService {

	void modifyItemLabel();

	Pager loadPagerByAuthUserFilter(String applyDateScope, AttAbnormalReportItem att, int node
			, int pageSize);

	List<AttAbnormalReportItem> getItemData(String applyDateScope, AttAbnormalReportItem att
			, int node, int pageSize);
}
