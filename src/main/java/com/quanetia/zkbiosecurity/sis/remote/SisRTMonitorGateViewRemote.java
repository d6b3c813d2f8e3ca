/*
 * Declares the gate monitoring view: its page and a paged, filterable list of gates.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * getGateList treats areaId and name as optional filters that are null when absent. selectSize and
 * selectPage are required integers, so a missing or non-numeric value fails binding.
 */
@RequestMapping(value="/sisRTMonitorGateView.do")
public interface SisRTMonitorGateViewRemote {
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 获取通关处列表
	 * @return
	 */
	@RequestMapping(value="/getGateList")
	@ResponseBody
	public ZKResultMsg getGateList(@RequestParam(required = false,value="areaId")String areaId,
										   @RequestParam(required = false,value="name")String name,
										   @RequestParam(value="selectSize")Integer size,
										   @RequestParam(value="selectPage")Integer selectPage);
	
	
	
	
}
