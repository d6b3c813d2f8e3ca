/*
 * Declares the /persCropLog.do endpoints for capture log entries. A bare request returns the page
 * view, and a request carrying list returns a grid of matching rows written to the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersCropLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员自动抓拍日志
 * 
 */
@RequestMapping("/persCropLog.do")
public interface PersCropLogRemote {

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
	public DxGrid list(PersCropLogItem item);
}
