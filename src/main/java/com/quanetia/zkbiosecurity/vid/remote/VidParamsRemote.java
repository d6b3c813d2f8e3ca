/*
 * Declares a parameter settings page and read and save calls under /vidParams.do.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidParams.do")
public interface VidParamsRemote
{
	@RequestMapping()
	public ModelAndView index();
	
	//保存扩展配置参数
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String, String> params);
	
	/**
	 * getParams takes no input. The save above receives every request parameter as a Map, with
	 * only the first value kept for a repeated name, so the save selector itself is also in that
	 * map.
	 */
	@RequestMapping(params = "getParams")
	@ResponseBody
	public ZKResultMsg getParams();
	
}
