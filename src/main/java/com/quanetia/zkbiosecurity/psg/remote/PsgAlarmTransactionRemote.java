/*
 * Declares the Spring MVC endpoints for alarm transaction records under one path. A request
 * parameter such as list, del, clearData or export picks the handler method, and an implementing
 * controller supplies the behaviour.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgAlarmTransactionItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgAlarmTransaction.do")
public interface PsgAlarmTransactionRemote {

	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(PsgAlarmTransactionItem searchItem);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params = "clearData")
	ZKResultMsg clearData();
	
	/**
	 * Returns void and takes the raw response, so no view is rendered and the implementation
	 * writes the export output itself. The reflection exceptions it declares pass out of the
	 * handler to Spring's exception handling.
	 */
	@RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
