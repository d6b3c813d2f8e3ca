/*
 * Maps the patrol page, opened with an optional id, and a JSON lookup of a plan's map URL.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPatrol.do")
public interface VidPatrolRemote {

	@RequestMapping
	public ModelAndView index(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * The Java parameter is called id, but it binds the planId request parameter.
	 */
	@RequestMapping(params = "getMapUrlByPlanId")
	@ResponseBody
	public ZKResultMsg getMapUrlByPlanId(@RequestParam("planId") String id);
	
}
