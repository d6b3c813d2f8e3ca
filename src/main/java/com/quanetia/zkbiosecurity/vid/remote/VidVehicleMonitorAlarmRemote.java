/*
 * Maps the vehicle monitoring alarm requests: the alarm page and history view, data and grid
 * listings, a capture fetch, detail and edit views, single and bulk alarm confirmation, and a
 * device lookup for an alarm.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVehicleMonitorAlarmItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidVehicleMonitorAlarm.do")
public interface VidVehicleMonitorAlarmRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * Parameter matching is case-sensitive, so the request must send ViewAlarmHistory with a
	 * capital V even though the method name starts in lower case.
	 */
	@RequestMapping(params = "ViewAlarmHistory")
	public ModelAndView viewAlarmHistory();

	@ResponseBody
	@RequestMapping(params = "getAllDataList")
	public ZKResultMsg getAllDataList(VidVehicleMonitorAlarmItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VidVehicleMonitorAlarmGridItem item);
	
	@ResponseBody
	@RequestMapping(params = "getVidCapture")
	public String getVidCapture();

	@RequestMapping(params = "detail")
	public ModelAndView detail(@RequestParam(value="id", required = false) String id);
	
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * Single confirmation binds a whole VidVehicleMonitorAlarmItem from request parameters, while
	 * the bulk version below takes only ids and a report string.
	 */
	@ResponseBody
	@RequestMapping(params = "confirmAlarm")
	public ZKResultMsg confirmAlarm(VidVehicleMonitorAlarmItem item);
	
	/**
	 * Both parameters are required, and the request must name the second one IntroductionReport
	 * exactly, with its capital I.
	 */
	@ResponseBody
	@RequestMapping(params = "confirmAlarmList")
	public ZKResultMsg confirmAlarmList(@RequestParam("ids")String ids,@RequestParam("IntroductionReport")String introductionReport);
	
	/**
	 * id is optional and reaches the implementation as null when absent.
	 */
	@ResponseBody
	@RequestMapping(params = "getVehicleAlarmDevice")
	public ZKResultMsg getVehicleAlarmDevice(@RequestParam(value = "id", required = false) String id);

}
