/*
 * Maps capture and alarm-record operations onto /vmsCapture.do by selector parameter, mixing
 * ModelAndView pages with @ResponseBody data calls.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsCaptureItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vmsCapture.do")
public interface VmsCaptureRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@ResponseBody
	@RequestMapping(params="getAlarmPath")
	ZKResultMsg getAlarmPath(@RequestParam("id") String id);
	
	@ResponseBody
	@RequestMapping(params="clearData")
	ZKResultMsg clearData();
	
	@ResponseBody
	@RequestMapping(params="list")
	void list(VmsBlackWhiteItem item);
	
	/**
	 * Spring fills ids from repeated ids parameters or from one comma-separated value; both
	 * arguments are optional and are null when absent.
	 */
	@ResponseBody
	@RequestMapping(params="skipToAlarmRemark")
	ModelAndView skipToAlarmRemark(String[] ids, String remark);
	
	@ResponseBody
	@RequestMapping(params="skipToAlarmDetail")
	ModelAndView skipToAlarmDetail(@RequestParam("id") String id);
	
	@ResponseBody
	@RequestMapping(params="skipToAlarmDetailForRealTime")
	ModelAndView skipToAlarmDetailForRealTime(@RequestParam("id") String id);
	
	@ResponseBody
	@RequestMapping(params="getVideoRecordInfo")
	ZKResultMsg getVideoRecordInfo(String id);
	
	@ResponseBody
	@RequestMapping(params="getCapturePhoto")
	String getCapturePhoto();
	
	@RequestMapping(params="captureRecord")
	ModelAndView captureRecord();
	
	/**
	 * All four values are optional and bound by parameter name, so any of them may be null.
	 */
	@ResponseBody
	@RequestMapping(params="saveRemark")
	void saveRemark(String alarmRecordId, String remark, String pin, String visitorId);
	
	/**
	 * The page numbers arrive as raw strings, and Spring performs no numeric conversion on them.
	 */
	@ResponseBody
	@RequestMapping(params="loadDataByPageNo")
	ZKResultMsg loadDataByPageNo(String startPageNo, String endPageNo);
	
	@ResponseBody
	@RequestMapping(params="captureRecordList")
	DxGrid captureRecordList(VmsCaptureItem item);
	
	@ResponseBody
	@RequestMapping(params="getAreasByUser")
	ZKResultMsg getAreasByUser();

}
