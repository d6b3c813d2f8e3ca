/*
 * Maps the alarm-report operations onto /vmsAlarmReport.do, with each one chosen by which selector
 * parameter the request carries.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsAlarmReportItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsAlarmReport.do")
public interface VmsAlarmReportRemote {

	/**
	 * This mapping has no params condition, so any more specific params mapping wins over it; it
	 * serves base-path requests that carry none of the selectors.
	 */
	@RequestMapping
    ModelAndView index();

	@ResponseBody
    @RequestMapping(params="list")
    DxGrid list(VmsAlarmReportItem item);
	
	@ResponseBody
    @RequestMapping(params="clearData")
    ZKResultMsg clearData();
	
	@ResponseBody
    @RequestMapping(params="getAlarmPath")
    ZKResultMsg getAlarmPath(@RequestParam("id") String id);
	
	@ResponseBody
    @RequestMapping(params="getVidCapture")
    String getVidCapture();
	
	@ResponseBody
    @RequestMapping(params="getAllDataList")
    ZKResultMsg getAllDataList(VmsAlarmReportItem item);
	
	@RequestMapping(params="export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
	
	/**
	 * The unannotated id is bound by name as an optional value and is null when absent, whereas
	 * getAlarmPath rejects a request without id.
	 */
	@ResponseBody
	@RequestMapping(params="getVideoRecordInfo")
	ZKResultMsg getVideoRecordInfo(String id);
}
