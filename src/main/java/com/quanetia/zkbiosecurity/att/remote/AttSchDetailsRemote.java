package com.quanetia.zkbiosecurity.att.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤班制报表远程服务接口
 */
@RequestMapping(value = "/attSchDetails.do")
public interface AttSchDetailsRemote {

	/**
	 * 考勤班制报表初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
}
