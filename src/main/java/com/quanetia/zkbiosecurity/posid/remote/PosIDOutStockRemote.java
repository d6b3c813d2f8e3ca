/*
 * Out-of-stock summary on one URL. It serves the page, a grid filtered by the bound summary item,
 * a call returning the out-stock time as a result message, and an export written to the response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOutStockSumItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDOutStock.do")
public interface PosIDOutStockRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(PosIDOutStockSumItem posIDOutStockSumItem);
	
	/**
	 * Takes no arguments, so its result cannot vary with request parameters.
	 */
	@ResponseBody
	@RequestMapping(params = "getOutStockTime")
	ZKResultMsg getOutStockTime();

	/**
	 * Returns void; the output is written to the given response.
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
