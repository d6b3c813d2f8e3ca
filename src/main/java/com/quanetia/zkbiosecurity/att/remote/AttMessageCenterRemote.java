package com.quanetia.zkbiosecurity.att.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤消息中心远程服务接口
 */
@RequestMapping(value = "/attMessageCenter.do")
public interface AttMessageCenterRemote {
	
	/**
	 * 加载日期考勤消息中心
	 * @param date 日期类型
	 * @param type 考勤类型
	 * @return
	 */
	@RequestMapping(params = "info")
	public ModelAndView info(String date, String type);
	
}
