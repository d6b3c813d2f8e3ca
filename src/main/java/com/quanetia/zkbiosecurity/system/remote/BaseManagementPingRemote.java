package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 计算机管理里面的Ping，所会使用的后台方法功能定义
 * 
 *
 */
@RequestMapping("/baseManagementPing.do")
public interface  BaseManagementPingRemote{
	
	/**
	 * 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * ping功能
	 * @param ip 目标地址
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "ping")
	@ResponseBody
	ZKResultMsg ping(String ip);
}
