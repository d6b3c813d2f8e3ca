/*
 * Serves park parameter settings at /parkParams.do: a page, a save that takes every request
 * parameter, and several JSON lookups. Each handler is chosen by its parameter key.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkParams.do")
public interface ParkParamsRemote {
	
	@RequestMapping
	ModelAndView index();
	
	/**
	 * The whole request parameter set is bound as one map, so the save selector key arrives along
	 * with the settings. For a repeated name, only its first value is kept.
	 */
	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(@RequestParam Map<String, String> params);
	
	@ResponseBody
	@RequestMapping(params = "getParams")
	ZKResultMsg getParams();
	
	@ResponseBody
    @RequestMapping(params = "getPayQrcode")
    ZKResultMsg getPayQrcode();
	
	@ResponseBody
    @RequestMapping(params = "isRegistCloud")
    ZKResultMsg isRegistCloud();
	
	@ResponseBody
    @RequestMapping(params = "getDiskInfo")
    ZKResultMsg getDiskInfo(@RequestParam(value = "photoSavePath") String photoSavePath);
	
	@ResponseBody
    @RequestMapping(params = "getViewCodeSelectItem")
    ZKResultMsg getViewCodeSelectItem();
	
	@ResponseBody
	@RequestMapping(params = "parkDebugging")
    ZKResultMsg parkDebugging();
}
