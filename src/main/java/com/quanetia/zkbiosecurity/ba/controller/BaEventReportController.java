/*
 * Serves the event report screen. index returns the page view, and list fetches one page of report
 * rows through the service and converts it into a grid. export is guarded by the
 * ba:eventReport:export permission. It builds a filter, fetches a bounded range of rows and writes
 * them out through the inherited Excel export.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaEventReportRemote;
import com.quanetia.zkbiosecurity.ba.service.BaEventReportService;
import com.quanetia.zkbiosecurity.ba.vo.BaEventReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaEventReportController extends ExportController implements BaEventReportRemote {

	@Autowired
	private BaEventReportService baEventReportService;
	
	@Override
	public ModelAndView index() {
		return new ModelAndView("ba/eventReport/baEventReport");
	}

	@Override
	public DxGrid list(BaEventReportItem condition) {
		// Page number and size come from the inherited controller helpers, not from the condition
		// object.
		Pager pager = baEventReportService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("ba:eventReport:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException {
		BaEventReportItem baEventReportItem = new BaEventReportItem();
		// The blank item is filled by the inherited setConditionValue before it is used as the
		// export filter.
		setConditionValue(baEventReportItem);
		// getBeginIndex and getEndIndex bound which rows are exported, so a large report is cut to
		// that range.
		List<BaEventReportItem> itemList = (List<BaEventReportItem>) baEventReportService.getItemData(BaEventReportItem.class, baEventReportItem,getBeginIndex(), getEndIndex());
		excelExport(itemList, BaEventReportItem.class);
	}
	
}
