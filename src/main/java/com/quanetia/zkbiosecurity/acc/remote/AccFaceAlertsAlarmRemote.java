/*
 * Declares routes for face alert alarms: a list, a total count, a detail, single and batch
 * confirmation, and a device state query. Every handler returns a response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccFaceAlertsAlarmItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accFaceAlertsAlarm.do")
public interface AccFaceAlertsAlarmRemote {

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccFaceAlertsAlarmItem item);

	@RequestMapping(params = "getAllDataNum")
	@ResponseBody
	public ZKResultMsg getAllDataNum();

	/**
	 * id is required here, unlike the optional id in the other alarm detail routes, so detail
	 * without it is rejected.
	 */
	@RequestMapping(params = "detail")
	@ResponseBody
	public ZKResultMsg detail(@RequestParam(value="id") String id);

	/**
	 * Binds one item from request fields. confirmAlarmList instead takes required ids and
	 * IntroductionReport strings.
	 */
	@RequestMapping(params = "confirmAlarm")
	@ResponseBody
	public ZKResultMsg confirmAlarm(AccFaceAlertsAlarmItem item);

	/**
	 * 点击确认按钮
	 */
	@RequestMapping(params="confirmAlarmList")
	@ResponseBody
	public ZKResultMsg confirmAlarmList(
					@RequestParam(value="ids") String ids,
					@RequestParam(value="IntroductionReport") String introductionReport);

	/**
	 * deviceId is unannotated, so it binds from a deviceId request parameter and is null when
	 * absent.
	 */
	@RequestMapping(params = "getVidDeviceState")
	@ResponseBody
	public ZKResultMsg getVidDeviceState(String deviceId);
}
