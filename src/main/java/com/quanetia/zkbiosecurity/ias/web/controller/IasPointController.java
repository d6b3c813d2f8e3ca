/*
 * Serves the point screens: it renders the list and edit pages, returns a paged grid, saves an
 * edited point, sets and clears bypass, and answers name-uniqueness checks. Each handler sits
 * behind a permission string and forwards to IasPointService, which does the work. The controller
 * itself only adds the session id, paging values and view names. Save and the bypass pair also
 * carry logging annotations that name the module, object and operation keys.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ias.remote.IasPointRemote;
import com.quanetia.zkbiosecurity.ias.service.IasPointService;
import com.quanetia.zkbiosecurity.ias.vo.IasPointItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IasPointController extends BaseController implements IasPointRemote {

	@Autowired
	private IasPointService iasPointService;

	@Override
	@RequiresPermissions("ias:point")
	public ModelAndView index() {
		return new ModelAndView("ias/point/iasPoint");
	}

	@Override
	@RequiresPermissions("ias:point:refresh")
	public DxGrid list(IasPointItem condition) {
		// The session id goes to the service so it can filter the grid for the logged-in user, and
		// BaseController supplies the page number and size. The pager is then turned into a grid
		// using the condition's runtime class.
		Pager pager = iasPointService.loadPagerByAuthFilter(this.request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("ias:point:edit")
	public ModelAndView edit(String id) {
		this.request.setAttribute("iasPoint", iasPointService.getItemById(id));
		return new ModelAndView("ias/point/editIasPoint");
	}

	@Override
	@RequiresPermissions("ias:point:edit")
	@LogChangeRequest(
			module = "ias_module",
			object = "ias_leftMenu_point",
			opType = "common_op_edit",
			vo = IasPointItem.class,
			service = IasPointService.class
	)
	public ZKResultMsg save(IasPointItem item) {
		this.iasPointService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("ias:point:bypass")
	@LogRequest(
			module = "ias_module",
			object = "ias_leftMenu_point",
			opType = "ias_point_bypass",
			requestParams = "name",
			opContent = "ias_point_name"
	)
	public ZKResultMsg bypass(String id) {
		return iasPointService.bypass(id);
	}

	@Override
	@RequiresPermissions("ias:point:unBypass")
	@LogRequest(
			module = "ias_module",
			object = "ias_leftMenu_point",
			opType = "ias_point_unbypass",
			requestParams = "name",
			opContent = "ias_point_name"
	)
	public ZKResultMsg unBypass(String id) {
		return iasPointService.unbypass(id);
	}

	@Override
	public boolean validName(String name) {
		// checkExistName returns true when the name is already taken, so the result is inverted:
		// true means the name is free to use.
		boolean rs = iasPointService.checkExistName(name);
		return !rs;
	}

}
