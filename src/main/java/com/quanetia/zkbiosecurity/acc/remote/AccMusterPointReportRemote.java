/*
 * Maps /accMusterPointReport.do requests to handler methods, chosen by the action parameter
 * present. It generates reports either from a bound report item or for a single muster point id,
 * and it lists and clears report data. It also offers a visitor selector grid and exports by
 * writing directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accMusterPointReport.do")
public interface AccMusterPointReportRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * signInManually and clearData take no request input at all.
	 */
	@RequestMapping(params = "signInManually")
	@ResponseBody
	ZKResultMsg signInManually();

	@RequestMapping(params = "generateReport")
	@ResponseBody
	ZKResultMsg generateReport(AccMusterPointReportItem accMusterPointReportItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccMusterPointReportItem accMusterPointReportItem);

	@RequestMapping(params = "clearData")
	@ResponseBody
	ZKResultMsg clearData();

	/**
	 * As with the muster point export, a void method with the response as an argument leaves all
	 * writing to the method.
	 */
	@RequestMapping(params = "export")
	@ResponseBody
	void export(HttpServletRequest req, HttpServletResponse resp);

	/**
	 * musterPointId is optional and is null when omitted; what a null id means is decided by the
	 * implementation.
	 */
	@RequestMapping(params="getData")
	@ResponseBody
	ZKResultMsg getData(@RequestParam(value = "musterPointId", required = false) String musterPointId);
	/**
	 * musterPointId is optional here as well, so a bare generateReportByMusterPoint request
	 * reaches the method with null.
	 */
	@RequestMapping(params="generateReportByMusterPoint")
	@ResponseBody
	ZKResultMsg generateReportByMusterPoint(@RequestParam(value = "musterPointId", required = false) String musterPointId);

	@RequestMapping(params="selectVisitorList")
	@ResponseBody
	DxGrid selectVisitorList(AccAdvancedSelectVisitorItem selectPersonItem);
}
