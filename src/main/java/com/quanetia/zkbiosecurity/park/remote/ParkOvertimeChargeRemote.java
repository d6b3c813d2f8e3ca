/*
 * Declares the overtime charge endpoints under /parkOvertimeCharge.do, each dispatched by request
 * parameter key. index and edit return views, and the other handlers return JSON results.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkOvertimeChargeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkOvertimeCharge.do")
public interface ParkOvertimeChargeRemote {
	
	@RequestMapping
	ModelAndView index();
	
	/**
	 * id is optional, so requests without it still reach this handler and the implementation
	 * receives null.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkOvertimeChargeItem parkOvertimeChargeItem);
	
	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkOvertimeChargeItem parkOvertimeChargeItem);
	
	/**
	 * ids is required, so a del request without it is rejected with a binding error.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	@ResponseBody
    @RequestMapping(params = "isNotExist")
    boolean isNotExist(@RequestParam(value = "name", required = false) String name);
	
	@ResponseBody
    @RequestMapping(params = "isEnableOvertime")
    ZKResultMsg isEnableOvertime(@RequestParam(value = "id", required = false) String id);
}
