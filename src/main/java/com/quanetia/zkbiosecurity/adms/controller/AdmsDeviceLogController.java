/*
 * Serves the device log pages and their paged grids for five kinds of device log: access,
 * attendance, and three POS logs (allow, buy and full). The log method only builds a view name.
 * Each list method sends its filter item, with the page number and size from BaseController, to
 * the service for that log kind. It then turns the returned Pager into a DxGrid. No state is
 * shared beyond the injected services.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.quanetia.zkbiosecurity.adms.remote.AdmsDeviceLogRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsAccDeviceLogService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAttDeviceLogService;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosAllowLogService;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosBuyLogService;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosFullLogService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAccDeviceLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAttDeviceLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosAllowLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosBuyLogItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsPosFullLogItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsDeviceLogController extends BaseController implements AdmsDeviceLogRemote {

	@Autowired
	private AdmsAccDeviceLogService admsAccDeviceLogService;
	@Autowired
	private AdmsAttDeviceLogService admsAttDeviceLogService;
	@Autowired
	private AdmsPosAllowLogService admsPosAllowLogService;
	@Autowired
	private AdmsPosBuyLogService admsPosBuyLogService;
	@Autowired
	private AdmsPosFullLogService admsPosFullLogService;

	@Override
	public ModelAndView log(String logType) {
		// The view name is built from the path parameter, so a logType of "acc" resolves to
		// "adms/deviceLog/accLog".
		return new ModelAndView("adms/deviceLog/" + logType + "Log");
	}

	@Override
	public DxGrid accList(AdmsAccDeviceLogItem codition) {
		// The filter item, page number and page size go to the access log service, which returns a
		// Pager holding one page of matching rows.
		Pager pager = this.admsAccDeviceLogService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		// The filter's runtime class is handed to GridUtil with the pager, so the grid is built
		// for the same item type the service was queried with.
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid attList(AdmsAttDeviceLogItem codition) {
		// Same paging flow as accList, run against the attendance log service.
		Pager pager = this.admsAttDeviceLogService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid posAllowList(AdmsPosAllowLogItem codition) {
		// Same paging flow, run against the POS allow log service.
		Pager pager = this.admsPosAllowLogService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid posBuyList(AdmsPosBuyLogItem codition) {
		// Same paging flow, run against the POS buy log service.
		Pager pager = this.admsPosBuyLogService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public DxGrid posFullList(AdmsPosFullLogItem codition) {
		// Same paging flow, run against the POS full log service.
		Pager pager = this.admsPosFullLogService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

}
