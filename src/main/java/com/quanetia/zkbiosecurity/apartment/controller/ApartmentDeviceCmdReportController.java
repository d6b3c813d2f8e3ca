/*
 * Serves the device command report: the report page, a paged grid of command records filtered by
 * the submitted condition, and a clear action. It extends the export controller rather than the
 * plain base controller, and each handler delegates to the command service.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentDeviceCmdReportRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentDeviceCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentDeviceCmdItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentDeviceCmdReportController extends ExportController implements ApartmentDeviceCmdReportRemote {

	@Autowired
	private ApartmentDeviceCmdService apartmentDeviceCmdService;

	@RequiresPermissions("apartment:deviceCmdReport")
	public ModelAndView index() {
		return new ModelAndView("apartment/deviceCmdReport/apartmentDeviceCmdReport");
	}

	@RequiresPermissions("apartment:deviceCmdReport:refresh")
	public DxGrid list(ApartmentDeviceCmdItem condition) {
		// Page number and size come from inherited request state, and the condition's own class
		// drives the grid conversion.
		Pager pager = apartmentDeviceCmdService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("apartment:deviceCmdReport:del")
	@LogRequest(module = "apartment_module", object = "apartment_command_entity", opType = "apartment_command_clear", opContent = "apartment_command_clear")
	public ZKResultMsg delAll() {
		// No ids or condition are passed, so the service call is not limited to any selection. The
		// action is logged as a command clear.
		apartmentDeviceCmdService.delAll();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}
