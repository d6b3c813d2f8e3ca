/*
 * Shows the online meeting records report. index opens the report page for users holding the
 * conferen:onlineMeetingReport permission. The list method pages records from
 * OfficeConferenOnlineMeetingRecordsService and returns them as a grid.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.office.remote.OfficeConferenOnlineMeetingRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenOnlineMeetingRecordsService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenOnlineMeetingRecordsItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 在线会议记录Controller
 * 
 */
@Controller
public class OfficeConferenOnlineMeetingController extends BaseController implements OfficeConferenOnlineMeetingRemote {
	@Autowired
	private OfficeConferenOnlineMeetingRecordsService conferenOnlineMeetingRecordsService;

	@RequiresPermissions("conferen:onlineMeetingReport")
	public ModelAndView index() {
		return new ModelAndView("conferen/report/conferenOnlineMeetingRecords");
	}

	/**
	 * 报表查询（页面初始化列表项）
	 * @param params
	 * @return
	 */
	public DxGrid listConferenOnlineMeetingReport(OfficeConferenOnlineMeetingRecordsItem params) {
		// The params object is the filter, combined with the base controller's page number and
		// size. Each record is mapped to an OfficeConferenOnlineMeetingRecordsItem grid row.
		Pager pager = conferenOnlineMeetingRecordsService.getItemsByPage(params, getPageNo(), getPageSize());
		DxGrid dxGrid = GridUtil.convert(pager, OfficeConferenOnlineMeetingRecordsItem.class);
		return dxGrid;
	}
}
