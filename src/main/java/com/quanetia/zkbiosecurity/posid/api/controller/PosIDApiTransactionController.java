/*
 * Serves a paged, filtered JSON list of transactions at /api/transaction/listPosidTransaction.
 * Each request is first checked by checkParam, which returns an error message on the first failed
 * rule, or null when all rules pass. Only after that is a PosIDTransactionItem condition built
 * from the optional person pin and the date range. The condition goes to PosIDTransactionService
 * together with a zero-based page index, and the resulting Pager is wrapped in a success
 * ApiResultMessage.
 */
package com.quanetia.zkbiosecurity.posid.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransactionService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransactionItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/transaction")
@Api(tags = { "PosidTransaction" }, description = "posid transaction")
public class PosIDApiTransactionController{
	
	@Autowired
	private PosIDTransactionService posIDTransactionService;

	/**
	 * 查询消费记录
	 */
	@ResponseBody
	@RequestMapping(value = "/listPosidTransaction", method = RequestMethod.GET, produces = "application/json")
	@ApiOperation(value = "Get Posid Transactions List", notes = "Return Posid Transactions List", response = ApiResultMessage.class)
	@ApiLogRequest(requestParams = {"personPin", "startDate", "endDate", "pageNo", "pageSize"})
	public ApiResultMessage listPosidTransaction(@RequestParam(required = false) String personPin,
			@RequestParam(required = false) String startDate, @RequestParam(required = false) String endDate,
			@RequestParam int pageNo, @RequestParam int pageSize) {

		// A non-null result means validation failed; the error goes back to the caller as it is
		// and no query runs.
		ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
		if (apiResultMessage != null) {
			return apiResultMessage;
		}

		PosIDTransactionItem condition = new PosIDTransactionItem();
		// The date range is applied only when both ends are given. A request with just startDate,
		// or just endDate, is not filtered by date at all.
		if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
			condition.setStartDatetimeBegin(startDate);
			condition.setStartDatetimeEnd(endDate);
		}
		if (StringUtils.isNotBlank(personPin)) {
			condition.setEqlPersonPin(personPin);
		}

		// The API takes one-based page numbers, but the service gets them zero-based: pageNo 1
		// becomes index 0, and pageNo 3 becomes index 2.
		Pager pager = posIDTransactionService.getApiPosTransaction(condition, pageNo - 1, pageSize);
		return ApiResultMessage.successMessage(pager);
	}

	// Checks run in a fixed order and the first failure wins: page values (-90), page size limit
	// (-91), date parsing (-100), then date order (-101). The Integer arguments are autoboxed from
	// the caller's ints, so they are never null.
	private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {
		Date startTime = null, endTime = null;

		// Zero or negative values are rejected here, which keeps the pageNo - 1 in the caller at 0
		// or above.
		if (pageNo <= 0 || pageSize <= 0) {
			return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
		}
		// 1000 is still accepted; 1001 fails with -91.
		if (pageSize > 1000) {
			return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
		}

		// Like the caller, this skips the date checks unless both strings are non-blank.
		if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
			startTime = DateUtil.stringToDate(startDate);
			endTime = DateUtil.stringToDate(endDate);
			// A null here is taken to mean that DateUtil.stringToDate could not parse the string.
			if (startTime == null || endTime == null) {
				return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
			}
			// Equal start and end times pass; only a start strictly later than the end is
			// rejected.
			if (startTime.getTime() > endTime.getTime()) {
				return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
			}
		}
		return null;
	}

}
