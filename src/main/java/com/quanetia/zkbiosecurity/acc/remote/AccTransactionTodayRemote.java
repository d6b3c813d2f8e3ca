/*
 * Declares the endpoints for today's transactions with the same action set as the full transaction
 * log: a page, a grid list, delete by ids, clear, and an export that writes to the servlet
 * response.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionTodayItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accTransactionToday.do")
public interface AccTransactionTodayRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccTransactionTodayItem item);

	/**
	 * ids is required by name, so a delete request without it fails before reaching the method.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);
	
	@RequestMapping(params="clearData")
	public @ResponseBody ZKResultMsg clearData();
	
	/**
	 * Declares the reflection checked exceptions InvocationTargetException and
	 * IllegalAccessException, which any caller of the interface must handle or pass on.
	 */
	@RequestMapping(params = "export")
	    public void export(HttpServletRequest request, HttpServletResponse response)throws InvocationTargetException, IllegalAccessException;
}
