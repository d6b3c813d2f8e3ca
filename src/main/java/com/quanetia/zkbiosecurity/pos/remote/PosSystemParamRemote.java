/*
 * Serves /posSystemParam.do: index returns the page, save takes the request parameters as a map,
 * and getParams and getSectionList return ZKResultMsg bodies.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posSystemParam.do")
public interface PosSystemParamRemote {
	
	@RequestMapping
    ModelAndView index();
	
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(@RequestParam Map <String, String> params);
	
	@RequestMapping(params = "getParams")
	@ResponseBody
	ZKResultMsg getParams();
	
	@RequestMapping(params = "getSectionList")
	@ResponseBody
	ZKResultMsg getSectionList(@RequestParam String section);
	
}
