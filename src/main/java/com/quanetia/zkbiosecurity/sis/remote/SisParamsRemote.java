/*
 * Declares the endpoints for the system parameter page: showing the page, saving parameters,
 * checking a TCP port, and reading parameters and menu lists, each selected by a request parameter
 * under /sisParams.do.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.HashMap;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisParams.do")
public interface SisParamsRemote {
	/**
	 * 加载基页
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam HashMap<String, String> map,String[] type,String[] paramCode,String[] value);
	
	/**
	 * Answers with a bare String body rather than a ZKResultMsg, so callers read the text itself.
	 */
	@RequestMapping(params="checkPort")
	@ResponseBody
	public String checkPort(@RequestParam("tcpPort") String tcpPort);  
	
	@RequestMapping(params="getParams")
	@ResponseBody
	public ZKResultMsg getParams();
	
	@RequestMapping(params="getMenus")
	@ResponseBody
	public ZKResultMsg getMenus();
	
	@RequestMapping(params="getMonitorMenus")
	@ResponseBody
	public ZKResultMsg getMonitorMenus();
	
}
