/*
 * Declares the /attDayCardDetailReport.do endpoints: a page view, a filtered grid, and an Excel
 * export that writes to the servlet response.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttDayCardDetailItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attDayCardDetailReport.do")
public interface AttDayCardDetailReportRemote{ 
	
	/**
	 * Handles a request with no selector parameter.
	 */
	@RequestMapping
	public ModelAndView index();
	

	/**
	 * Grid filters bind by property name onto AttDayCardDetailItem.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttDayCardDetailItem param);

	/**
     * 导出 Excel
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
}
