/*
 * Lists visitor common-level entries as a paged grid and deletes them by id. Both actions are
 * guarded by vis:visitorCommonLevel permissions and delegate to VisVisitorCommonLevelService.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitorCommonLevelRemote;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorCommonLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorCommonLevelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class VisVisitorCommonLevelController extends BaseController
		implements VisVisitorCommonLevelRemote {

	@Autowired
	private VisVisitorCommonLevelService visVisitorCommonLevelService;

	@RequiresPermissions("vis:visitorCommonLevel:refresh")
	@Override
	public DxGrid list(VisVisitorCommonLevelItem condition) {
		// Uses the page number and page size from BaseController, and no limit count is passed.
		Pager pager = visVisitorCommonLevelService.getItemsByPage(condition, getPageNo(),
				getPageSize());
		// Converts the pager using the condition's class for the grid columns.
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vis:visitorCommonLevel:del")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_level", opType = "vis_level_delVisitor", requestParams = {
			"levelName", "pins" }, opContent = "vis_emp_pin")
	@Override
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// deleteByIds returns nothing here, so the reply is always a new, empty localized message,
		// and an exception from the service propagates instead.
		visVisitorCommonLevelService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}
