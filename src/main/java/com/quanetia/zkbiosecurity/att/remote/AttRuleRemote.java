package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *  考勤规则远程服务接口
 */
@RequestMapping(value = "/attRule.do")
public interface AttRuleRemote {

	/**
	 * 考勤规则初始化
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 保存考勤规则
	 * @param item 考勤规则实体对象
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String, String> request, AttLeaveTypeItem item);
	
	/**
	 * 获取考勤规则参数
	 * @return
	 */
	@RequestMapping(params ="getParams")
	@ResponseBody
	public ZKResultMsg getParams();
	
	/**
	 * 获取刷卡状态
	 * @return
	 */
	@RequestMapping(params ="getCardStatus")
	@ResponseBody
	public ZKResultMsg getCardStatus();
}
