/*
 * Serves paged elevator transaction records as JSON, optionally narrowed by person pin and a date
 * range, and returns the service's whole Pager instead of a bare list. The handler validates the
 * paging values and the date pair in that order before EleTransactionService is called. Each
 * failed check returns its own negative code with a localized message, and an exception during the
 * work is logged and answered with code -1.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.service.EleTransactionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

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
@RequestMapping("/api/v2/eleTransaction")
@Api(tags = "EleTransaction", description = "ele transaction")
public class EleApiV2TransactionController {
	private static final Logger log = LoggerFactory.getLogger(EleApiV2TransactionController.class);
	
	@Autowired
	private EleTransactionService eleTransactionService;

	@ResponseBody
	@RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
	@ApiOperation(value = "Get Ele Transactions List", notes = "Return Ele Transactions List", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = { "personPin", "startDate", "endDate", "pageNo", "pageSize" })
	public ApiResultMessage listEleTransaction(
			@RequestParam(name = "personPin", required = false) String personPin,
			@RequestParam(name = "startDate", required = false) String startDate,
			@RequestParam(name = "endDate", required = false) String endDate,
			@RequestParam Integer pageNo,
			@RequestParam Integer pageSize) {
		Date startTime = null;
		Date endTime = null;
		ApiResultMessage rs = ApiResultMessage.successMessage();
		try {
			// Order matters: paging errors (-90, -91) are reported before any date is parsed.
			if (pageNo <= 0 || pageSize <= 0)
				return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
			// The page size is capped at 1000; a request for 1001 rows gets -91.
			if (pageSize > 1000)
				return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));

			// Both bounds must be non-blank for either to be used; with one bound missing, both
			// times reach the service as null.
			if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
				startTime = DateUtil.stringToDate(startDate);
				endTime = DateUtil.stringToDate(endDate);
				if (startTime == null || endTime == null)
					return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
					// This check is reached only when both parses produced a Date, because the
					// null case has already returned -100. Equal times pass, while a start after
					// the end gets -101.
					if (startTime.getTime() > endTime.getTime())
						return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
			}
			// pageNo is handed over unchanged rather than lowered by one, and the returned Pager
			// becomes the reply's data as is.
			Pager pager = eleTransactionService.getApiTransactionListByPage(personPin, startTime, endTime, pageNo, pageSize);
			rs.setData(pager);
		} catch (Exception e) {
			// Any failure from parsing or from the service ends here, and the caller receives -1
			// in place of the success message.
			log.error("api eleTransaction/listEleTransaction error", e);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}
}
