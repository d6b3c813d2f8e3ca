/*
 * Backs the meeting booking report page: it renders the view for users with the
 * conferen:conferenReport permission, pages booking records, and returns statistics. Each data
 * method is a single pass-through call to OfficeConferenReportDayService. Results come back either
 * as a grid built from the returned Pager or as the service's ZKResultMsg unchanged, and the
 * controller itself applies no checks or defaults.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.office.remote.OfficeConferenReportRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenReportDayService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenApplicationReportItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenReportByDayItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenTotalItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 会议申请记录Controller
 * 
 */
@Controller
public class OfficeConferenReportController extends BaseController implements OfficeConferenReportRemote {
	@Autowired
	private OfficeConferenApplicationService officeConferenApplicationService;
	@Autowired
	private OfficeConferenReportDayService conferenApplicationReportService;

	@RequiresPermissions("conferen:conferenReport")
	public ModelAndView index() {
		return new ModelAndView("conferen/report/conferenReport");
	}

	/**
	 * 会议预订记录查询（页面初始化列表项）
	 * @param params
	 * @return
	 */
	public DxGrid listConferenApplicationReport(OfficeConferenApplicationReportItem params) {
		// Paging uses the base controller's page number and size, and rows are converted as
		// OfficeConferenApplicationReportItem.
		Pager pager = conferenApplicationReportService.getItemsByPage(params, getPageNo(), getPageSize());
		DxGrid dxGrid = GridUtil.convert(pager, OfficeConferenApplicationReportItem.class);
		return dxGrid;
	}

	/**
	 * 带时间条件的统计
	 * @param officeConferenReportByDayItem
	 * @return
	 */
	public ZKResultMsg getConferenReportByDayItem(OfficeConferenReportByDayItem officeConferenReportByDayItem){
		// The item's fields serve as the statistics filter, and the result message is returned as
		// the service builds it.
		ZKResultMsg zkResultMsg = conferenApplicationReportService.statisticsConferenReportByType(officeConferenReportByDayItem);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg getConferenTotalItem(OfficeConferenTotalItem codition) {
		// The total-statistics condition is forwarded without validation, and the service's
		// message is returned directly.
		ZKResultMsg zkResultMsg = conferenApplicationReportService.getConferenTotalItem(codition);
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg statisticsConferenReportDay() {
		// Takes no input and asks the service to run its day-report statistics; whatever
		// ZKResultMsg the service builds is returned.
		ZKResultMsg zkResultMsg = conferenApplicationReportService.statisticsConferenToConferenReportDay();
		return zkResultMsg;
	}

}
