/*
 * Returns one page of shift items for scheduling as a grid by passing the condition to
 * attShiftService.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttSchShiftRemote;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.vo.AttSchShiftItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AttSchShiftController extends BaseController implements AttSchShiftRemote {

	@Autowired
	private AttShiftService attShiftService;

	@Override
	public DxGrid list(AttSchShiftItem condition) {
		// The page number and size come from BaseController, and the condition's class drives the
		// grid conversion.
		Pager pager = attShiftService.getAttSchShiftItemsByPage(condition,getPageNo(),getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}
}
