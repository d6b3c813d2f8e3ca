/*
 * Declares the endpoints under /posIDIncomeExpendConsume.do for income and expense statistics. The
 * page view, grid data and export are each chosen by their params name, and the export writes
 * straight to the servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 收支统计
 * 
 */
@RequestMapping("/posIDIncomeExpendConsume.do")
public interface PosIDIncomeExpendConsumeRemote {
	
	/**
	 * Takes requests that carry neither list nor export as a parameter.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * DxGrid列表查询
	 * 
	 * @param incomeExpendConsumeItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PosIDIncomeExpendConsumeItem incomeExpendConsumeItem);
	
	/**
	 * 导出
	 * 
	 * @param request
	 * @param response
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
