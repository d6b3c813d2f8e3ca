/*
 * Declares the endpoints at /vmsLogAlarm.do for alarm log records: a page view, a DxGrid list
 * filtered by VmsLogAlarmItem, and an export written straight through the servlet response.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogAlarmItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsLogAlarm.do")
public interface VmsLogAlarmRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsLogAlarmItem item);

	/**
	 * The method returns void and takes the response, so Spring treats the response as handled and
	 * renders no view. The declared reflection exceptions pass up to Spring's exception handling.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
