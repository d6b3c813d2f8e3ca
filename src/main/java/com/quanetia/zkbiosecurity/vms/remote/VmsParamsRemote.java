/*
 * Declares the endpoints at /vmsParams.do: a page view, a save that takes parameters as free-form
 * name-value pairs, and getParams, which returns values in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsParams.do")
public interface VmsParamsRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(@RequestParam Map<String, String> params);

	@ResponseBody
	@RequestMapping(params = "getParams")
	public ZKResultMsg getParams();

}
