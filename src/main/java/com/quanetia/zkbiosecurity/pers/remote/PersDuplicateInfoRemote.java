/*
 * Declares the /persDuplicateInfo.do endpoints for duplicate person records. These are an index
 * page, a grid listing, a file export and a delete.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersDuplicateInfoItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persDuplicateInfo.do")
public interface PersDuplicateInfoRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取重复人员信息(分页、条件，排序)
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersDuplicateInfoItem item);

	/**
	 * 导出重复的人员信息
	 * 
	 * @param request
	 * @param response
	 * @return void
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 删除数据
	 * 
	 * @param ids
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(String ids);
}
