/*
 * Serves the elevator operation-log screen: index returns the page, list returns one page of log
 * rows, and clearData removes every log. Each entry point needs its own permission code. clearData
 * is itself recorded through the LogRequest annotation, and it answers with a localized success
 * message.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleOperationLogRemote;
import com.quanetia.zkbiosecurity.ele.service.EleOperationLogService;
import com.quanetia.zkbiosecurity.ele.vo.EleOperationLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description: 操作日志
 */
@Controller
public class EleOperationLogController extends BaseController implements EleOperationLogRemote {

	@Autowired
	private EleOperationLogService eleOperationLogService;

	/**
	 * 操作日志首页
	 */
	@RequiresPermissions("ele:operationLog")
	public ModelAndView index() {

		return new ModelAndView("ele/operationLog/eleOperationLog");
	}

	/**
	 * 获取列表数据
	 */
	@RequiresPermissions("ele:operationLog:refresh")
	public DxGrid list(EleOperationLogItem condition) {
		// The session id is passed so the service can limit rows to what the logged-in user may
		// see; getPageNo and getPageSize supply the requested page.
		Pager pager = eleOperationLogService.loadPagerByAuthFilter(request.getSession().getId(), condition,
				getPageNo(), getPageSize());
		// Rows are converted into grid form with the EleOperationLogItem columns, whatever runtime
		// type the condition has.
		return GridUtil.convert(pager, EleOperationLogItem.class);
	}

	@RequiresPermissions("ele:operationLog:clearData")
	@LogRequest(module = "ele_module",object = "ele_leftMenu_operationLog",opType = "common_op_clearData",opContent = "common_op_clearData")
	public ZKResultMsg clearData() {
		// Called with no condition, so all log data goes at once; there is no partial clear.
		eleOperationLogService.deleteAllData();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
