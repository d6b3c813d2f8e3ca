/*
 * Exposes a paged query of attendance transactions, which can be narrowed by person pin and a date
 * range. The handler validates paging with the same codes as the area list (-90 for non-positive
 * values, -91 above 1000). It then parses and orders the two dates and hands everything to the
 * transaction service, whose pager becomes the success payload.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 考勤数据API
 *
 */
@Controller
@RequestMapping("/api/v2/transaction")
@Api(tags = "AttTransaction", description = "att transaction")
public class AttApiV2TransactionController {

    @Autowired
    private AttTransactionService attTransactionService;

    @ApiLogRequest(requestParams = { "personPin", "startDate", "endDate", "pageNo", "pageSize" })
    @ResponseBody
    @RequestMapping(value = "/listAttTransaction", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Att Transactions Pager", notes = "Return Att Transactions Pager", response = ApiResultMessage.class)
    public ApiResultMessage listAttTransaction(@RequestParam(required = false) final String personPin,
            @RequestParam(required = false) final String startDate, @RequestParam(required = false) final String endDate, @RequestParam final Integer pageNo,
            @RequestParam final Integer pageSize) {

        // Both bounds start as null and stay null unless both date strings are supplied, so the
        // service receives either a complete range or none at all.
        Date startTime = null;
        Date endTime = null;

        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // 最多1000条数据
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // 判断时间
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);

            // When either string parses to null, the request fails with -100 before the order
            // check is made.
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }

            // Equal instants pass this check; only a start strictly later than the end fails, with
            // -101.
            if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        // personPin can be null or blank, and it reaches the service unchanged in either case.
        return ApiResultMessage.successMessage(attTransactionService.getApiTransactionPager(personPin, startTime, endTime, pageNo, pageSize));
    }
}
