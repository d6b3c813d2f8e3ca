/*
 * Serves the recharge summary screen. index opens the page, list returns one page of summary rows
 * as a grid, and export writes the filtered rows to a spreadsheet. Both data methods hand the
 * query to PosIDRechargeSummaryService with the current session id. Each method has its own
 * permission.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDRechargeSummaryRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDRechargeSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDRechargeSummaryItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: PosIDRechargeSummaryController
 * @Description: 充值汇总
 *
 */

@Controller
public class PosIDRechargeSummaryController extends ExportController implements PosIDRechargeSummaryRemote {
	
	
	/**
	 * Shared by list and export as their only data source.
	 */
	@Autowired 
	private PosIDRechargeSummaryService posIDRechargeSummaryService;
	
	@Override
	@RequiresPermissions("posid:rechargeSummary")
	public ModelAndView index() {
		return new ModelAndView("posid/rechargeSummary/posIDRechargeSummary");
	}

	@Override
	@RequiresPermissions("posid:rechargeSummary:refresh")
	public DxGrid list(PosIDRechargeSummaryItem condition) {
		// Paging comes from the inherited getPageNo and getPageSize. The session id lets the
		// service apply its authorization filter.
		Pager pager = posIDRechargeSummaryService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),request.getSession().getId());
		// The condition's class tells GridUtil how to map pager rows into grid columns.
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("posid:rechargeSummary:export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		// Export creates its own condition rather than receiving one as an argument.
		PosIDRechargeSummaryItem condition = new PosIDRechargeSummaryItem();
		// The inherited setConditionValue fills the condition before the query.
		setConditionValue(condition);
		// Rows between getBeginIndex and getEndIndex are loaded. Here request is the method
		// parameter, which shadows the inherited field.
		List<PosIDRechargeSummaryExportItem> exportItemList = posIDRechargeSummaryService.loadListByAuthFilter(condition, getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(exportItemList, PosIDRechargeSummaryExportItem.class);
	}
}
