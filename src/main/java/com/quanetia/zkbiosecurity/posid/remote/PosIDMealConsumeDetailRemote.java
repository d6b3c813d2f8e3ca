/*
 * Declares the endpoints under /posIDMealConsumeDetail.do for product order consumption details.
 * Each main list has a matching view endpoint that takes a code (listMealId and listMeal,
 * listItemId and listItem), so each grid of meals or store items is paired with a page. The export
 * endpoint writes straight to the servlet response and declares the reflection exceptions
 * InvocationTargetException and IllegalAccessException.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 产品订特消费明细
 * 
 * 
 */
@RequestMapping("/posIDMealConsumeDetail.do")
public interface PosIDMealConsumeDetailRemote {

	/**
	 * Takes requests under this path that carry none of the named parameters below.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 产品订特消费明细DxGrid列表查询
	 * 
	 * @param orderProductItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PosIDOrderProductItem orderProductItem);
	
	//餐别
	@RequestMapping(params = "listMealId")
	@ResponseBody
	public ModelAndView listMealId(String code);

	/**
	 * 根据订餐ID列表查询该订单的餐别
	 * 
	 * @param orderProductMealItem
	 * @return
	 */
	@RequestMapping(params = "listMeal")
	@ResponseBody
	public DxGrid listMeal(PosIDOrderProductMealItem orderProductMealItem);
	
	//餐别
	@RequestMapping(params = "listItemId")
	@ResponseBody
	public ModelAndView listItemId(String code);
	
	/**
	 * 根据某商家的订餐信息
	 * 
	 * @param orderStoreDetailItem
	 * @return
	 */
	@RequestMapping(params = "listItem")
	@ResponseBody
	public DxGrid listItem(PosIDOrderStoreDetailItem orderStoreDetailItem);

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
