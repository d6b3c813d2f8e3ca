/*
 * Serves the liquid inspection device page and its grid. list() forces the device type to "liquid"
 * and expands an area filter through the package transaction service. It then pages through the
 * device service and sets each row's online status before converting the page to a grid.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisLiquidDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisLiquidDeviceController extends ExportController implements SisLiquidDeviceRemote {

	@Autowired
	private SisDeviceService sisDeviceService;
	
	@Autowired
    private SisPackageTransactionService sisPackageTransactionService;
	
	@Override
	@RequiresPermissions("sis:liquidDevice")
	public ModelAndView index() {
		return new ModelAndView("sis/deviceInfo/liquidDevice/sisLiquidDevice");
	}

	@Override
	@RequiresPermissions("sis:liquidDevice:refresh")
	public DxGrid list(SisDeviceItem condition) {
		if(StringUtils.isNotBlank(condition.getAuthAreaId())) {
        	 // A non-blank authAreaId is replaced by the result of getAreaIdsByParentId; a blank
        	 // one is left untouched.
        	 condition.setAuthAreaId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
 		}
		// This overwrites any type the caller sent, so the query always asks for liquid devices.
		condition.setType("liquid");
		Pager pager = sisDeviceService.getItemsByPage(condition, getPageNo(),getPageSize());
		// 获取设备的在线状态
		List<SisDeviceItem> sisDeviceItems = pager.getData();
		// Because the type is fixed above, rows are expected to match "liquid" and take
		// getState(). checkOnlineStatus runs only for a row whose type differs.
		for (SisDeviceItem sisDeviceItem : sisDeviceItems) {
			if(StringUtils.equals(sisDeviceItem.getType(), "liquid")) { //过滤液检的设备连接
				sisDeviceItem.setOnlineStatus(sisDeviceItem.getState());
			}else {
				sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
			}
		}
		return GridUtil.convert(pager, condition.getClass());
	}
}
