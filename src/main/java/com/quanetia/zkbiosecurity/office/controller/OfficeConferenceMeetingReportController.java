/*
 * Serves the meeting log page, its paged grid and its Excel export. The grid and the export both
 * read meeting record items from one report service.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.office.remote.OfficeConferenceMeetingReportRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenMeetingReportService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenceMeetingRecordsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfficeConferenceMeetingReportController extends ExportController implements OfficeConferenceMeetingReportRemote {

	@Autowired
	private OfficeConferenMeetingReportService officeConferenMeetingReportService;
	
	/**
	 * 会议日志
	 */
	@RequiresPermissions("conferen:meetingReport")
	public ModelAndView index() {
		return new ModelAndView("conferen/report/meetingReport");
	}
	
	@Override
	public DxGrid list(OfficeConferenceMeetingRecordsItem condition) {
		// The filter item is passed straight to the service with the current page number and size,
		// and the grid is built for the item's class.
		Pager pager = officeConferenMeetingReportService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public void export(HttpServletRequest request, HttpServletResponse response){
		OfficeConferenceMeetingRecordsItem alertAlarmItem = new OfficeConferenceMeetingRecordsItem();
		// The export starts from an empty record item. The inherited setConditionValue fills in
		// the filter before the query.
		this.setConditionValue(alertAlarmItem);
		List<OfficeConferenceMeetingRecordsItem> itemList = officeConferenMeetingReportService.getItemData(
				OfficeConferenceMeetingRecordsItem.class, alertAlarmItem, this.getBeginIndex(), this.getEndIndex());
		this.excelExport(itemList, OfficeConferenceMeetingRecordsItem.class);
	}
	
}
