/*
 * Maps three-roller gate requests under /psgThreeRollerGate.do. The bare path gives the page and
 * edit gives the form, while save and list are selected by request parameter and write their
 * results to the response body.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgThreeRollerGateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 三棍闸
 * 
 */
@RequestMapping("/psgThreeRollerGate.do")
public interface PsgThreeRollerGateRemote {
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * The item is filled from request parameters by field name.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PsgThreeRollerGateItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgThreeRollerGateItem item);
}
