/*
 * Declares the endpoints under /posIDMealConsume.do for meal order details: a page view, DxGrid
 * list data built from a PosIDMealConsumeItem filter, and an export that writes straight to the
 * servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 订餐明细
 * 
 */
@RequestMapping("/posIDMealConsume.do")
public interface PosIDMealConsumeRemote {

	/**
	 * Takes requests that carry neither list nor export as a parameter.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 消费明细DxGrid列表查询
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PosIDMealConsumeItem item);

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
