/*
 * Controller for patrol reports that serves the report page and grid, uploads a shift's patrol
 * log, opens a report edit view, looks up one report and exports reports to Excel, passing each
 * action to VidPatrolReportService. It extends ExportController, whose inherited helpers supply
 * the row limit, the page list, the export index range and condition binding. Calls tied to the
 * current user pass the request's session id.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.vid.remote.VidPatrolReportRemote;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolReportItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 【巡检上报】控制器
 */
@Controller
public class VidPatrolReportController extends ExportController implements VidPatrolReportRemote {
	
	@Autowired
	private VidPatrolReportService vidPatrolReportService;
	
	@Override
	public ModelAndView index() {
		return new ModelAndView("vid/patrolReport/vidPatrolReport");
	}

	@Override
	public DxGrid list(VidPatrolReportItem condition) {
		// Unlike the other grids, the query is capped by getLimitCount, and getPageList is passed
		// into the grid conversion.
		long limit = getLimitCount();
		Pager pager = vidPatrolReportService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
		return GridUtil.convert(pager, condition.getClass(), getPageList());
	}

	/**
	 * 上传班次的巡查日志
	 */
	@Override
	public ZKResultMsg uploadReport(VidPatrolReportItem reportItem) {
		// The service result for the session's upload becomes the message data.
		return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolReportService.uploadReport(this.request.getSession().getId(), reportItem)));
	}

	@Override
	public ModelAndView getReportInfo(String planId, String shiftId) {
		// The report is found by session, plan and shift, then set as the item attribute so the
		// edit view renders with it.
		VidPatrolReportItem reportItem = vidPatrolReportService.getReportInfo(this.request.getSession().getId(), planId, shiftId);
		request.setAttribute("item", reportItem);
		return new ModelAndView("vid/patrol/editPatrolReport");
	}

	@Override
	public ZKResultMsg getItemById(String id) {
		return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolReportService.getItemById(id)));
	}
	
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// The method's request parameter shadows the inherited field; conditions are filled into a
		// fresh item by setConditionValue, then the rows from getBeginIndex to getEndIndex are
		// fetched and written with VidPatrolReportItem as the column model.
		VidPatrolReportItem conditionItem = new VidPatrolReportItem();
		this.setConditionValue(conditionItem);
		List<VidPatrolReportItem> itemList = vidPatrolReportService.getItemDate(conditionItem, getBeginIndex(), getEndIndex());
		excelExport(itemList, VidPatrolReportItem.class);
	}
	
}
