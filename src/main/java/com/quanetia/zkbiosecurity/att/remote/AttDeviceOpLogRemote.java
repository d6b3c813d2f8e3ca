/*
 * Declares the /attDeviceOpLog.do endpoints: a page view, a filtered grid and an Excel export.
 * Each is chosen by its request parameter name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceOpLogItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attDeviceOpLog.do")
public interface AttDeviceOpLogRemote {

	/**
	 * Handles requests to the path that carry no list or export selector.
	 */
	@RequestMapping
    public ModelAndView index();

	/**
	 * Grid filters bind by property name onto AttDeviceOpLogItem, and the resulting DxGrid is
	 * written as the response body.
	 */
	@RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(AttDeviceOpLogItem param);
	
    /**
     * 导出 Excel
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);
}
