/*
 * Serves the paged grid of patrol-point report details: list passes the bound condition and the
 * inherited page number and size to VidPatrolIvsReportService, then converts the returned Pager
 * into a DxGrid. Unlike the sibling controllers, no permission annotation is applied here.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidPatrolIvsReportRemote;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolIvsReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolIvsReportItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 【巡检点上报详情】控制器
 */
@Controller
public class VidPatrolIvsReportController extends BaseController implements VidPatrolIvsReportRemote {
	
	@Autowired
	private VidPatrolIvsReportService vidPatrolIvsReportService;
	
	@Override
	public DxGrid list(VidPatrolIvsReportItem condition) {
		Pager pager = vidPatrolIvsReportService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
}
