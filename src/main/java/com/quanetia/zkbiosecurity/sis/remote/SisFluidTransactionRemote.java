/*
 * Maps Spring MVC requests on /sisFluidTransaction.do to a page view, a grid list bound from
 * SisFluidTransactionItem, deletion by ids, and an export written straight to the response. The
 * handler is picked by which request parameter is present.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisFluidTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisFluidTransaction.do")
public interface  SisFluidTransactionRemote{

	/**
	 * sn is optional, so it arrives as null when the request omits it.
	 */
	@RequestMapping
	ModelAndView index(@RequestParam(value = "sn", required = false) String sn);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(SisFluidTransactionItem item);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "export")
	void export(HttpServletRequest req, HttpServletResponse res)
			throws InvocationTargetException, IllegalAccessException;

}
