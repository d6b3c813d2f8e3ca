/*
 * Serves the print-parameter admin page, edit form and grid. Each handler checks its permission
 * annotation, calls VisPrintParamService, and wraps the outcome for the client. getPrintParams
 * returns a place's parameter map as response data, the same service call the place controller
 * makes when loading a station's defaults by physical key.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisPrintParamRemote;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisPrintParamService;
import com.quanetia.zkbiosecurity.vis.vo.VisPrintParamItem;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisPrintParamController extends BaseController implements VisPrintParamRemote {

	@Autowired
	private VisPrintParamService visPrintParamService;
	@Autowired
	private VisPlaceService visPlaceService;

	@Override
	@RequiresPermissions("vis:printParam")
	public ModelAndView index() {
		return new ModelAndView("vis/printParam/visPrintParam");
	}

	@Override
	@RequiresPermissions("vis:printParam:edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// Without an id no item attribute is set, so the edit view opens empty for a new record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", visPrintParamService.getItemById(id));
		}
		return new ModelAndView("vis/printParam/editVisPrintParam");
	}

	@Override
	@RequiresPermissions("vis:printParam:edit")
	public ZKResultMsg save(VisPrintParamItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The response carries the default success message once saveItem returns; nothing from the
		// save is inspected.
		visPrintParamService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("vis:printParam:refresh")
	public DxGrid list(VisPrintParamItem condition) {
		Pager pager = visPrintParamService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("vis:printParam:del")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// ids is handed to the service as received, and the default success message is returned
		// after the delete call.
		visPrintParamService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getPrintParams(@RequestParam(value = "placeId", required = false) String placeId) {
		// placeId is optional here, and whatever map the service returns becomes the response data
		// unchanged.
		Map<String, String> printParamMap = visPrintParamService.getPrintParams(placeId);
		return new ZKResultMsg(printParamMap);
	}
}
