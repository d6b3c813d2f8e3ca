package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseMailItem;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/baseMail.do")
public interface BaseMailRemote {

	/** 系统的邮件信息分页查询
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * 分页查询
	 * @param item 邮件对象
	 * @return DxGrid
	 */
	@RequestMapping(params ="list")
	@ResponseBody
	DxGrid list(BaseMailItem item);

	/** 删除邮件信息
	 * @param ids 所选的邮件信息表id
	 * @return ZKResultMsg
	 */
	@RequestMapping(params ="del")
	@ResponseBody
	ZKResultMsg del(String ids);
	
	
	/**
	 * 发送邮件设置信息显示页面
	* @return ModelAndView
	 */
	@RequestMapping(params = "getMailParam")
	ModelAndView getMailParam();
	
	
	/**
	 * 保存邮件设置信息/修改
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "saveMailParam")
	@ResponseBody
	ZKResultMsg saveMailParam(Map<String, String> para);
	
	
	/**
	 * 测试发送
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "testSendMail")
	@ResponseBody
	ZKResultMsg testSendMail(@RequestParam Map<String, String> para);
	
	/**
	 * <p>Function: export
	 * <p>Description: 邮件导出
	 * <p>Param: HttpServletRequest request
	 * HttpServletResponse response<p>
	 * <p>return: void <p>
	**/
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	/** 重新发送邮件 */
	@RequestMapping(params = "resendMail")
	@ResponseBody
	ZKResultMsg resendMail(String ids);
}
