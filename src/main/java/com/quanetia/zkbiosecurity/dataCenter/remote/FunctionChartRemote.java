/*
 * Declares the function-chart controller as Spring MVC mappings on one path, where the request
 * parameter that is present picks the handler. The three view methods return ModelAndView pages.
 * Every other mapped method is marked @ResponseBody, so its return value becomes the response body
 * rather than a view name. Most alarm queries pair a period with a device, area, event type or VCM
 * id; getAlarmDetail takes an alarm id and type, and the library lookups take a group id.
 */
package com.quanetia.zkbiosecurity.dataCenter.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The function charts (the menu DataCenterFunctionChart, /functionChart.do): the alarm charts and
 * their lists, told apart by the request's params key.
 */
@RequestMapping(value = "/functionChart.do")
public interface FunctionChartRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "showFunChart")
	ModelAndView showFunChart();

	@RequestMapping(params = "showNewTabFunChart")
	ModelAndView showNewTabFunChart();

	@RequestMapping(params = "getAlarmData")
	@ResponseBody
	Map<String, Map> getAlarmData(Date startDate, Date endDate, String timeType, String itemType);

	/**
	 * None of these alarm and library routes takes a page number.
	 */
	@RequestMapping(params = "getAccDeviceAlarm")
	@ResponseBody
	ZKResultMsg getAccDeviceAlarm(String devId, Date startDate, Date endDate);

	@RequestMapping(params = "getIvsDeviceAlarm")
	@ResponseBody
	ZKResultMsg getIvsDeviceAlarm(String devId, Date startDate, Date endDate);

	@RequestMapping(params = "getAlarmDetail")
	@ResponseBody
	ZKResultMsg getAlarmDetail(String alarmId, String alarmType);

	@RequestMapping(params = "getIvsAlarmByEventType")
	@ResponseBody
	ZKResultMsg getIvsAlarmByEventType(String eventType, Date startDate, Date endDate);

	@RequestMapping(params = "getIvsAlarmByAreaId")
	@ResponseBody
	ZKResultMsg getIvsAlarmByAreaId(String areaId, Date startDate, Date endDate, String eventType);

	@RequestMapping(params = "getLibraryPersonInfo")
	@ResponseBody
	ZKResultMsg getLibraryPersonInfo(String groupId);

	@RequestMapping(params = "getLibraryCarInfo")
	@ResponseBody
	ZKResultMsg getLibraryCarInfo(String groupId);

	@RequestMapping(params = "getFaceAlarmByVcmId")
	@ResponseBody
	ZKResultMsg getFaceAlarmByVcmId(String vcmId, Date startDate, Date endDate);

	@RequestMapping(params = "getVehicleAlarmByVcmId")
	@ResponseBody
	ZKResultMsg getVehicleAlarmByVcmId(String vcmId, Date startDate, Date endDate);

	/**
	 * This method carries no mapping, so this interface routes no request to it.
	 */
	Object getAlertsAlarmState(String reqData);
}
