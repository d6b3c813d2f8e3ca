/*
 * Declares the HTTP endpoints under /ivsPatrolReport.do for patrol reports. These cover a page,
 * photo info by path, a filtered list, an upload, a report detail page by plan and shift, a single
 * report by id and an export. Each action is chosen by the query parameter named in its params,
 * and getPatrolPhotoInfo requires photoPath.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = { "/ivsPatrolReport.do" })
public interface IvsPatrolReportRemote {
	
	// Serves requests to the path that carry none of the action parameters.
	@RequestMapping
	ModelAndView index();
	
	/**
     * 通过抓拍图片地址查询巡更点抓拍图片信息
     * @return
     */
    @ResponseBody
	@RequestMapping(params = {"getPatrolPhotoInfo"})
	ZKResultMsg getPatrolPhotoInfo(@RequestParam("photoPath") String photoPath);
	
	@ResponseBody
	@RequestMapping(params = {"list"})
	DxGrid list(IvsPatrolReportItem item);
	
	// Uses the same item type as list, bound from request parameters.
	@ResponseBody
	@RequestMapping(params = {"uploadReport"})
	ZKResultMsg uploadReport(IvsPatrolReportItem item);
	
	// Both planId and shiftId are required, and the method returns a page rather than a response
	// body.
	@RequestMapping(params = {"getReportInfo"})
	ModelAndView getReportInfo(@RequestParam("planId") String planId,
							   @RequestParam("shiftId") String shiftId);
	
	// id is required here, so a request without it fails before the method runs.
	@ResponseBody
	@RequestMapping(params = {"getItemById"})
	ZKResultMsg getItemById(@RequestParam("id") String id);
	
	// Because the method returns void and takes the response as an argument, Spring treats the
	// response as handled and renders no view, so the implementation must write the export itself.
	@RequestMapping(params = {"export"})
	void export(HttpServletRequest request, HttpServletResponse response);
}
