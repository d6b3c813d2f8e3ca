/*
 * Declares the /persCropErrorLog.do endpoints for capture error entries. These are an index page,
 * a per-task page and a grid of log rows serialized into the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersCropErrorLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员自动抓拍日志
 * 
 */
@RequestMapping("/persCropErrorLog.do")
public interface PersCropErrorLogRemote {

	/**
	 * The page mapping requires an id parameter; a request without one is rejected before reaching
	 * the handler.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 读取人员异常抓拍图片的id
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
	public DxGrid list(PersCropErrorLogItem item);
}
