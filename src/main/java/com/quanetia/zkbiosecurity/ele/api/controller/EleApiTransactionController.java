/*
 * Serves a JSON list of elevator transaction records over GET, optionally narrowed by person pin
 * and a date range. The single handler checks the paging values first, then parses the date pair,
 * and only then asks EleTransactionService for the items. Those items become the data of a success
 * ApiResultMessage. Each rejected input returns its own negative code with a localized message,
 * and any exception thrown along the way is logged and answered with code -1.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiTransactionItem;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/eleTransaction")
@Api(tags = "EleTransaction", description = "ele transaction")
public class EleApiTransactionController {
	private static final Logger log = LoggerFactory.getLogger(EleApiTransactionController.class);
	
	@Autowired
	private EleTransactionService eleTransactionService;

	/**
	 * Spring requires pageNo and pageSize, so a request that lacks either, or sends a non-integer,
	 * is refused before this method runs. The three optional parameters arrive as null when
	 * absent.
	 */
	@ResponseBody
	@RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
	@ApiOperation(value = "Get Ele Transactions List", notes = "Return Ele Transactions List", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = { "personPin", "startDate", "endDate", "pageNo", "pageSize" })
	public ApiResultMessage listEleTransaction(
			@RequestParam(name = "personPin", required = false) String personPin,
			@RequestParam(name = "startDate", required = false) String startDate,
			@RequestParam(name = "endDate", required = false) String endDate,
			@RequestParam Integer pageNo,
			@RequestParam Integer pageSize
			) {
		Date startTime = null;
		Date endTime = null;
		ApiResultMessage rs = ApiResultMessage.successMessage();
		try {
			if (pageNo <= 0 || pageSize <= 0)
				return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
			// A pageSize of exactly 1000 passes; 1001 is rejected with -91.
			if (pageSize > 1000)
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));

			// The range is parsed only when both bounds are non-blank. If only startDate is sent,
			// both times stay null and the service receives null for each.
			if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
				startTime = DateUtil.stringToDate(startDate);
				endTime = DateUtil.stringToDate(endDate);
				if (startTime == null || endTime == null)
					return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
				// Equal start and end pass. A start later than the end, such as 10:00 against
				// 09:00 on the same day, is rejected with -101.
				if (startTime.getTime() > endTime.getTime())
						return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));

			}
			// pageNo goes to the service unchanged, unlike the device, floor and level lists,
			// which subtract one first.
			List<EleApiTransactionItem> eleApiTransactionItemList = eleTransactionService.getApiTransactionList(personPin, startTime, endTime, pageNo, pageSize);
			rs.setData(eleApiTransactionItemList);
		} catch (Exception e) {
			log.error("api eleTransaction/listEleTransaction error", e);
			// The success message created before the try is replaced here, so a failed call never
			// returns partial data.
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}
}
