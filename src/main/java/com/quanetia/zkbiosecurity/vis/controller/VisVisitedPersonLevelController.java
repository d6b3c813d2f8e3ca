/*
 * Manages which access levels are assigned to visited persons: a paged grid of the current
 * assignments, adding assignments, and deleting them by id. Every handler is a thin wrapper that
 * passes request data to VisVisitedPersonLevelService and returns either a DxGrid or a localized
 * ZKResultMsg. Adding and deleting are also recorded through @LogRequest under the visitor
 * module's person menu.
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
import com.quanetia.zkbiosecurity.vis.remote.VisVisitedPersonLevelRemote;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedPersonLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonLevelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @ClassName VisVisitedPersonLevelController
 * @Description 被访人员权限设置 Controller接口
 */
@Controller
public class VisVisitedPersonLevelController extends BaseController implements VisVisitedPersonLevelRemote {

	@Autowired
	private VisVisitedPersonLevelService visVisitedPersonLevelService;

	/**
	 * 被访人员权限设置列表
	 * 
	 * @param condition
	 *            查询条件
	 * @return
	 */
	@RequiresPermissions("vis:personLevel:refresh")
	public DxGrid list(VisVisitedPersonLevelItem condition) {
		// Page number and size come from the BaseController request state, and GridUtil maps the
		// rows by the condition's class.
		Pager pager = visVisitedPersonLevelService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 设置访客权限
	 */
	@Override
	@RequiresPermissions("vis:level:selectPersonLevel")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_person", opType = "vis_level_visitedLevel", requestParams = {
			"persPins", "levelName" }, opContent = "common_level_name")
	public ZKResultMsg addLevel() {
		// The "perIdAndLevelIds" parameter is passed to addLevel as raw text, so parsing it and
		// handling a missing value are left to the service.
		String perIdAndLevelIds = request.getParameter("perIdAndLevelIds");
		visVisitedPersonLevelService.addLevel(perIdAndLevelIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 删除被访人员权限
	 * 
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("vis:personLevel:del")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_person", opType = "common_op_del", requestParams = {
			"persPin", "levelNames" }, opContent = "common_level_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// The ids pass through unchanged. The audit entry takes "persPin" and "levelNames" from
		// the request parameters, not from the deleted rows.
		visVisitedPersonLevelService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}
