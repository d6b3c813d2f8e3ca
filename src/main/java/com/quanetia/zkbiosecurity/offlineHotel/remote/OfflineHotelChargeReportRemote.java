/*
 * Declares the charge report endpoints under /offlineHotelChargeReport.do, each chosen by request
 * parameter. The bare mapping opens the page and list returns grid data. export takes the raw
 * servlet request and response and returns nothing, so its output is written to the response
 * directly.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBillInformationItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: 收费报表
 */
@RequestMapping("/offlineHotelChargeReport.do")
public interface OfflineHotelChargeReportRemote {

	/**
	 * 跳转界面
	 * 
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * Returns a ZKResultMsg in the body and binds no request input through its signature.
	 */
	@RequestMapping(params = "printOrderIfExists")
	@ResponseBody
	ZKResultMsg printOrderIfExists();

	@RequestMapping(params = "print")
	ModelAndView print();

	/**
	 * 查询列表
	 * 
	 * @param offlineHotelBillinformationItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelBillInformationItem offlineHotelBillinformationItem);

	/**
	 * 导出Excel
	 * 
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);
}
