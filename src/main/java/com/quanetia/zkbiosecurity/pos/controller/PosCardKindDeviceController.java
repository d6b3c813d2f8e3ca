/*
 * Gives a paged grid of card-kind/device records for the remote interface, delegating the query to
 * the card-kind device service.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosCardKindDeviceRemote;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindDeviceItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PosCardKindDeviceController extends BaseController implements PosCardKindDeviceRemote{
	@Autowired
	private PosCardKindDeviceService posCardKindDeviceService;

	@Override
	public DxGrid list(PosCardKindDeviceItem codition) {
		// Page number and size come from BaseController, and the condition's class drives the
		// grid's column mapping.
		Pager pager = posCardKindDeviceService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager,codition.getClass());
	}
}
