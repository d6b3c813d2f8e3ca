/*
 * Serves the gate device page and its data. list() limits the search to the "GateDevice" and
 * "psiGateDevice" types, expands an area filter through the package transaction service, pages
 * through the device service and fills in each row's online status before turning the page into a
 * grid. selectList() builds a dropdown from the serial numbers of "psiGateDevice" devices.
 * getPersTypeList() returns two fixed, localized person-type options.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisGateDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisGateDeviceController extends ExportController implements
		SisGateDeviceRemote {

	@Autowired
	private SisDeviceService sisDeviceService;
	
	@Autowired
    private SisPackageTransactionService sisPackageTransactionService;

	@Override
	@RequiresPermissions("sis:device")
	public ModelAndView index() {
		return new ModelAndView("sis/deviceInfo/gateDevice/sisGateDevice");
	}

	@Override
	@RequiresPermissions("sis:deviceGate:refresh")
	public DxGrid list(SisDeviceItem condition) {
		// A non-blank area id is replaced by whatever getAreaIdsByParentId returns for it. A blank
		// id leaves the condition as it is, so no area filter is expanded.
		if(StringUtils.isNotBlank(condition.getAuthAreaId())) {
       	 condition.setAuthAreaId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
		}
		// This overwrites any inType the caller sent, so this grid asks only for these two device
		// types.
		condition.setInType("GateDevice,psiGateDevice");
		Pager pager = sisDeviceService.getItemsByPage(condition, getPageNo(),getPageSize());
		// 获取设备的在线状态
		List<SisDeviceItem> sisDeviceItems = pager.getData();
		// Each row on the current page gets its online status here. Rows whose type is "liquid"
		// reuse their stored state. Every other row costs one checkOnlineStatus call, so the
		// number of calls grows with the page size.
		for (SisDeviceItem sisDeviceItem : sisDeviceItems) {
			if(StringUtils.equals(sisDeviceItem.getType(), "liquid")) { //过滤液检的设备连接
				sisDeviceItem.setOnlineStatus(sisDeviceItem.getState());
			}else {
				sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
			}
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg selectList() {
		List<SelectItem> items = new ArrayList<SelectItem>();
		List<SisDeviceItem> sisDeviceItems = sisDeviceService.getItemByType("psiGateDevice");
		for(SisDeviceItem item : sisDeviceItems) {
			// The serial number fills both arguments, so the shown text and the submitted value
			// are the same string.
			items.add(new SelectItem(item.getSn(),item.getSn()));
		}
		return new ZKResultMsg(items);
	}

	@Override
	public ZKResultMsg getPersTypeList() {
		List<SelectItem> items = new ArrayList<SelectItem>();
		// The order is fixed: the white list option carries "0" and the inspect black list option
		// carries "1". Callers that read these values depend on that mapping.
		items.add(new SelectItem(I18nUtil.i18nCode("sis_perception_white_list"),"0"));
		items.add(new SelectItem(I18nUtil.i18nCode("sis_perception_inspect_black_list"),"1"));
		return new ZKResultMsg(items);
	}
	
}
