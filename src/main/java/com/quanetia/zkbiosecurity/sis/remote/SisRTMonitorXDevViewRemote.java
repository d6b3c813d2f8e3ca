/*
 * Declares the X-ray machine monitoring view: its page and a paged, filterable machine list.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * getXaryList treats areaId and name as optional filters that are null when absent. selectSize and
 * selectPage are required integers that fail binding when missing or not numeric.
 */
@RequestMapping(value="/sisRTMonitorXDevView.do")
public interface SisRTMonitorXDevViewRemote {
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 获取X光机列表
	 * @return
	 */
	@RequestMapping(value="/getXaryList")
	@ResponseBody
	public ZKResultMsg getXaryList(@RequestParam(required = false,value="areaId")String areaId,
										   @RequestParam(required = false,value="name")String name,
										   @RequestParam(value="selectSize")Integer size,
										   @RequestParam(value="selectPage")Integer selectPage);
}
