/*
 * Declares the /persPushVcmErrorLog.do endpoints for push error log entries. These are an index
 * page, a page opened for one task id and a grid of log rows in the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmErrorLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persPushVcmErrorLog.do")
public interface PersPushVcmErrorLogRemote {

	/**
	 * A bare request lands here. The page mapping needs an id parameter, and a request without it
	 * is rejected.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 按任务id打开异常日志页面
	 * 
	 * @param id
	 *            任务id
	 * @return ModelAndView
	 */
	@RequestMapping(params = "page")
	public ModelAndView page(@RequestParam("id") String id);

	/**
	 * 获取日志(分页、条件，排序)
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersPushVcmErrorLogItem item);
}
