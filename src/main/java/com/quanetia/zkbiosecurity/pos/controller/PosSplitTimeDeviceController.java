/*
 * Returns one page of time-segment device records as grid data. The page number and size come from
 * the inherited paging helpers, and the condition item supplies the filters.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosSplitTimeDeviceRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSplitTimeDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeDeviceItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PosSplitTimeDeviceController extends BaseController implements PosSplitTimeDeviceRemote {

	@Autowired
	private PosSplitTimeDeviceService posSplitTimeDeviceService;
	
	@Override
	public DxGrid list(PosSplitTimeDeviceItem codition) {
		// Unlike the other grid endpoints in this package, list carries no RequiresPermissions
		// annotation.
		Pager pager = posSplitTimeDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

}
