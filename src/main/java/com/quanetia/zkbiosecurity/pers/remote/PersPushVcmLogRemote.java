/*
 * Declares the /persPushVcmLog.do endpoints for push log entries. A bare request returns the page
 * view, and a request carrying list returns a grid of matching rows as the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persPushVcmLog.do")
public interface PersPushVcmLogRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取日志(分页、条件，排序)
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersPushVcmLogItem item);
}
