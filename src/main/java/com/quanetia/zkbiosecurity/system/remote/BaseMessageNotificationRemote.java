/*
 * Offers two endpoints under /baseMessageNotification.do. The bare mapping returns the settings
 * view, and saveParam receives every request parameter as a string-to-string map.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * When a saveParam parameter is present, Spring prefers the more specific saveParam mapping over
 * the bare getParam one.
 */
@RequestMapping("/baseMessageNotification.do")
public interface BaseMessageNotificationRemote{

	/** 短信提醒设置页面
	 * @return ModelAndView
	 */
	@RequestMapping
	@ResponseBody
	ModelAndView getParam();

	/** 保存短信提醒设置
	 * @param para 参数
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "saveParam")
	@ResponseBody
	ZKResultMsg saveParam(@RequestParam Map<String, String> para);

}
