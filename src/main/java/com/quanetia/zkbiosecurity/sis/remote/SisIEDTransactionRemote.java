/*
 * Maps Spring MVC requests on /sisIEDTransaction.do to handlers chosen by request parameter name:
 * a page view, a filtered grid list, two TreeItem lookups, export and deletion by ids.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisIEDTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisIEDTransaction.do")
public interface  SisIEDTransactionRemote{

	@RequestMapping
	ModelAndView index(@RequestParam(value = "sn", required = false) String sn );

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(SisIEDTransactionItem item);

	/**
	 * The single-element params array works the same as a plain string, so the request only needs
	 * a getSelectList parameter, whatever its value.
	 */
	@ResponseBody
	@RequestMapping(params = {"getSelectList"})
	TreeItem getSelectList();

	@ResponseBody
	@RequestMapping(params = {"getSelectListState"})
    TreeItem getSelectListState();
	
	@RequestMapping(params = "export")
	void export(HttpServletRequest req, HttpServletResponse res)
			throws InvocationTargetException, IllegalAccessException;
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);
}
