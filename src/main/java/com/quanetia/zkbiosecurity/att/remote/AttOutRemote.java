package com.quanetia.zkbiosecurity.att.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤外出申请远程服务接口
 */
@RequestMapping(value = "/attOut.do")
public interface AttOutRemote {

	/**
	 * 考勤外出申请初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

}
