/*
 * Maps Spring MVC requests on /sisAlarmTransaction.do to handlers picked by which request
 * parameter is present: list, del or export, with index taking requests that carry none of them.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisAlarmTransaction.do")
public interface  SisAlarmTransactionRemote{

	/**
	 * A request carrying list, del or export also matches this mapping, but Spring prefers the
	 * more specific params mapping.
	 */
	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(SisGateTransactionItem item);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "export")
	void export(HttpServletRequest req,HttpServletResponse res)throws InvocationTargetException, IllegalAccessException;
}
