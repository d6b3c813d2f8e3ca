/*
 * Returns one page of patrol report records as a DxGrid: the filter object and the page number and
 * size from BaseController go to IvsPatrolIvsReportService, and GridUtil.convert turns the
 * returned Pager into grid rows typed by the condition's class.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsPatrolIvsReportRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolIvsReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsReportItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class IvsPatrolIvsReportController extends BaseController implements IvsPatrolIvsReportRemote {

	@Autowired
	private IvsPatrolIvsReportService ivsPatrolIvsReportService;

	@Override
	public DxGrid list(IvsPatrolIvsReportItem condition) {
		Pager pager = this.ivsPatrolIvsReportService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}
}
