/*
 * Serves the person meal standard summary screen. index returns the page view, list returns one
 * page of summary rows as a grid, and export writes the filtered rows to a spreadsheet. Both data
 * methods hand the query to PosIDPersMealSummaryService together with the caller's session id. All
 * three methods require the same refresh permission, so export has no permission of its own.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDPersMealSummaryRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDPersMealSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryItem;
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
 * @ClassName: PosIDPersMealSummaryController
 * @Description: 人员餐标汇总
 *
 */
@Controller
public class PosIDPersMealSummaryController extends ExportController implements PosIDPersMealSummaryRemote {
	
	/**
	 * Injected by Spring and the only data source for list and export.
	 */
	@Autowired
	private PosIDPersMealSummaryService posIDPersMealSummaryService;
	
	@Override
	@RequiresPermissions("posid:persMealSummary:refresh")
	public ModelAndView index() {
		return new ModelAndView("posid/persMealSummary/posIDPersMealSummary");
	}

	@Override
	@RequiresPermissions("posid:persMealSummary:refresh")
	public DxGrid list(PosIDPersMealSummaryItem item) {
		// Page number and size come from the inherited getPageNo and getPageSize. The session id
		// is passed along so the service can apply its authorization filter.
		Pager pager = posIDPersMealSummaryService.loadPagerByAuthFilter(item,getPageNo(),getPageSize(),request.getSession().getId());
		// GridUtil converts the pager into the grid format, using the condition's class to
		// describe the row fields.
		return GridUtil.convert(pager, item.getClass());
	}
	
	@Override
	@RequiresPermissions("posid:persMealSummary:refresh")
	public void export(HttpServletRequest request,HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
		// A new, empty condition is created here instead of being bound from a method argument.
		PosIDPersMealSummaryItem condition = new PosIDPersMealSummaryItem();
		// The inherited setConditionValue fills the condition before the query runs.
		setConditionValue(condition);
		// Rows are loaded between getBeginIndex and getEndIndex. Here request is the method
		// parameter, which shadows the inherited field used in list.
		List<PosIDPersMealSummaryExportItem> exportItemList = posIDPersMealSummaryService.loadListByAuthFilter (condition, getBeginIndex(), getEndIndex(),request.getSession().getId());
		excelExport(exportItemList, PosIDPersMealSummaryExportItem.class);
	}
}
