/*
 * Offers a single grid query for elastic time slots. It pages through AttTimeSlotService using
 * BaseController's page number and size, then converts the result to a grid using the condition's
 * class.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttElasticTimeSlotRemote;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttElasticTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AttElasticTimeSlotController extends BaseController implements AttElasticTimeSlotRemote{
	
	@Autowired
	private AttTimeSlotService attTimeSlotService;
	 
	/**
	 * grid查询
	 * @return
	 */
	public DxGrid list(AttElasticTimeSlotItem condition) {
		// The condition is passed on exactly as bound from the request, with no fields filled in
		// or checked here.
		Pager pager = attTimeSlotService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
}
