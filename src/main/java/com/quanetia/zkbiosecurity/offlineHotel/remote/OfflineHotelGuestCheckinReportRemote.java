/*
 * Declares the guest check-in report endpoints under /offlineHotelGuestCheckinReport.do. The bare
 * mapping opens the page, list returns grid data, and export writes its output directly to the
 * servlet response.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestCheckinReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelGuestCheckinReportRemote.java
 * 
 */
@RequestMapping("/offlineHotelGuestCheckinReport.do")
public interface OfflineHotelGuestCheckinReportRemote {
	
	@RequestMapping
	ModelAndView index();

	/**
	 * OfflineHotelGuestCheckinReportItem is filled from request parameters by property name.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelGuestCheckinReportItem offlineHotelGuestCheckinReportItem);

	/**
	 * 导出Excel
	 * 
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);
}
