/*
 * Declares the endpoints at /vmsLog.do for log records: a page view, a DxGrid list filtered by
 * VmsLogItem, and an export that writes directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsLog.do")
public interface VmsLogRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsLogItem item);

	/**
	 * With a void return and a response argument, Spring renders no view, so output exists only if
	 * the implementation writes it to the response.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
