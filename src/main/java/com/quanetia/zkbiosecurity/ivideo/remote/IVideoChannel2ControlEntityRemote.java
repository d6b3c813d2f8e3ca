/*
 * Declares one Spring MVC handler under /iVideoChannel2Entity.do, chosen when the request has a
 * bindOrUnbindChannel parameter, whose ZKResultMsg is written as the response body.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/iVideoChannel2Entity.do")
public interface IVideoChannel2ControlEntityRemote {
	/**
	 * 绑定或解绑通道与控制实体
	 * 
	 * @return - ZKResultMsg对象
	 */
	@ResponseBody
	@RequestMapping(params = "bindOrUnbindChannel")
	ZKResultMsg bindOrUnbindChannel();
}
