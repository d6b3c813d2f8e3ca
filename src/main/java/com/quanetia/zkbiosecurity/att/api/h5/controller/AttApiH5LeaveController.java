/*
 * Handles leave requests through two POST endpoints: one lists leave types from
 * AttLeaveTypeService, and the other parses a start and end time and asks AttLeaveService for the
 * duration between them. Both results go through I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.att.api.h5.controller;

import com.quanetia.zkbiosecurity.att.api.vo.AppAttApplyTaskItem;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 我的请假controller
 */
@RestController
@RequestMapping("/api/v1/att")
public class AttApiH5LeaveController {
	@Autowired
	private AttLeaveService attLeaveService;
	@Autowired
	private AttLeaveTypeService attLeaveTypeService;

	/**
	 * 获取请假类型
	 *
	 * @return
	 */
	@RequestMapping(path = "/getLeaveTypeList", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg getLeaveTypeList() {
		return I18nUtil.i18nMsg(attLeaveTypeService.listLeaveType());
	}

	/**
	 * 获取时长
	 *
	 * @param appAttApplyTaskItem
	 */
	@RequestMapping(path = "/calcApplyTimeLong", method = RequestMethod.POST, produces = { "application/json" })
	public ZKResultMsg calcApplyTimeLong(@RequestBody AppAttApplyTaskItem appAttApplyTaskItem) {
		// 用户人员主键
		String customerId = appAttApplyTaskItem.getCustomerId();
		// 开始时间
		String startTime = appAttApplyTaskItem.getStartTime();
		// 结束时间
		String endTime = appAttApplyTaskItem.getEndTime();

		// Both times must match yyyy-MM-dd HH:mm:ss. The formatter is built on each call, so no
		// parse state is shared between requests. It is lenient by default, so an out-of-range
		// field such as month 13 rolls over instead of failing.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date startDateTime = null;
		Date endDateTime = null;
		try {
			startDateTime = sdf.parse(startTime);
			endDateTime = sdf.parse(endTime);

		} catch (ParseException | NullPointerException e) {
			// Catching NullPointerException also covers an absent startTime or endTime, because
			// parse throws it on null. Missing and malformed values therefore yield the same 400
			// error.
			throw new ZKBusinessException("400", "att_timeSlot_time");
		}

		// A blank customerId and the order of the two times are not checked here. The duration
		// comes back as a String and is wrapped as the message data.
		String leaveHours = attLeaveService.calLeaveTime(customerId, startDateTime, endDateTime);

		return I18nUtil.i18nMsg(new ZKResultMsg(leaveHours));
	}
}
