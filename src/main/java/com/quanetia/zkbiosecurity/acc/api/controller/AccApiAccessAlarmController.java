/*
 * Validates paging and optional date-range parameters for the access alarm list endpoint, then
 * passes them to AccAccessAlarmService and returns its items in an ApiResultMessage. Each rejected
 * input returns at once with its own negative code: -90, -91, -100 or -101. Any exception thrown
 * while checking or querying is logged and turns the response into code -1.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/accAccessAlarm")
@Api(tags = "AccAccessAlarm", description = "acc accessAlarm")
public class AccApiAccessAlarmController {
	private static final Logger log = LoggerFactory.getLogger(AccApiAccessAlarmController.class);
	Logger logger = LoggerFactory.getLogger(AccApiAccessAlarmController.class);

	@Autowired
	private AccAccessAlarmService accAccessAlarmService;
	/**
	 * 门禁报警列表
	 * @param deviceName
	 * @param startDate
	 * @param endDate
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	@ResponseBody
	@RequestMapping(value = "/list", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
	@ApiOperation(value = "Get Acc AccessAlarm List", notes = "Return Acc AccessAlarm List", response = ApiResultMessage.class)
	public ApiResultMessage getAccApiAccessAlarmList(@RequestParam(name = "deviceName", required =
			false) String deviceName, @RequestParam(name
			= "startDate", required = false) String startDate
			, @RequestParam(name = "endDate", required = false) String endDate, @RequestParam Integer pageNo,
			@RequestParam Integer pageSize) {

		// The response starts as a success and is changed only at the end: the catch block sets
		// code -1 on this same object.
		ApiResultMessage message = ApiResultMessage.successMessage();
		Date startTime = null;
		Date endTime = null;
		try {
			// Page values are checked before the size cap, so pageSize 0 gives -90, not -91.
			if (pageNo <= 0 || pageSize <= 0) {
				return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
			}
			// A pageSize of 1000 is accepted, while 1001 returns -91.
			if (pageSize > 1000) {
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
			}
			// The date filter is built only when both bounds are given. If either is blank,
			// neither string is parsed and both times reach the service as null.
			if (StringUtils.isNoneBlank(startDate) && StringUtils.isNoneBlank(endDate)) {
				startTime = DateUtil.stringToDate(startDate);
				endTime = DateUtil.stringToDate(endDate);
				// A null result from parsing either string is reported as -100 before the times
				// are compared.
				if (startTime == null || endTime == null) {
					return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
				} else if (startTime.getTime() > endTime.getTime()) {
					return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
				}
			}
			// pageNo is handed to the service as received, without subtracting one.
			List<AccApiAccessAlarmItem> itemList = accAccessAlarmService.getApiAccessAlarmList(deviceName, startTime, endTime, pageNo, pageSize);
			message.setData(itemList);
		} catch (Exception e) {
			logger.error("api accessAlarm/getAccAccessAlarmList error", e);
			message.setCode(-1).setMessage(I18nUtil.i18nCode("common_api_programError"));
		}
		return message;
	}
}
