/*
 * Declares the issue card report endpoints under /offlineHotelIssueCardReport.do. The page, list
 * data and export are each selected by request parameter, and export writes straight to the
 * servlet response.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelIssueCardReportRemote.java
 * 
 */
@RequestMapping("/offlineHotelIssueCardReport.do")
public interface OfflineHotelIssueCardReportRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * Binds the check-in register item, the same type the check-in register list uses, from
	 * request parameters.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelCheckinRegisterItem offlineHotelIssueCardReportItem);

	/**
	 * 导出
	 * 
	 * @param request
	 * @param response
	 */

	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);
}
