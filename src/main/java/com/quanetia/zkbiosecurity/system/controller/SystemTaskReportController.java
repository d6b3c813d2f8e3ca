/*
 * Shows task reports: a page view, a paged list whose query also receives the caller's session id,
 * and one report's detail looked up by id.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.system.remote.SystemTaskReportRemote;
import com.quanetia.zkbiosecurity.system.service.SystemTaskReportService;
import com.quanetia.zkbiosecurity.system.vo.SystemTaskReportLoadItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemTaskReportController extends BaseController implements SystemTaskReportRemote {
	@Autowired
	private SystemTaskReportService systemTaskReportService;

	@Override
	public ModelAndView taskReportView() {
		return new ModelAndView("system/taskReport/systemTaskReport");
	}

	@Override
	public DxGrid taskReportList(SystemTaskReportLoadItem codition) {
		// Besides the filter and paging values, the service also receives the current session id,
		// read from the request on each call.
		Pager pager = systemTaskReportService.loadItemsByPage(request.getSession().getId(),codition,getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg getReportDetail(String id) {
		// Whatever getItemById returns is wrapped unchanged as the result data.
		return new ZKResultMsg(systemTaskReportService.getItemById(id));
	}


}
