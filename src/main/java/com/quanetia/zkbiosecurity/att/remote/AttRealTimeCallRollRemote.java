package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttRealTimeCallRollItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  实时点名远程服务接口
 */
@RequestMapping(value = "/attRealTimeCallRoll.do")
public interface AttRealTimeCallRollRemote {

	/**
	 * 实时点名初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取实时点名人员列表
	 * @return
	 */
	@RequestMapping(params ="getAttRealTimeCallRollList")
	@ResponseBody
	public ZKResultMsg  getAttRealTimeCallRollList(AttRealTimeCallRollItem record);
}
