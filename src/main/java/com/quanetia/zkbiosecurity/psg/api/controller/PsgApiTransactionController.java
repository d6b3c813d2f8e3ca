/*
 * Answers transaction queries under /api/psgTransaction: by device serial, by person pin, by an
 * optional person pin, and a monitor feed keyed by a timestamp string. The three paged queries
 * share checkParam, which rejects bad paging or date input with an error message before any
 * service call. Each caller then parses the dates again, because checkParam keeps its parsed
 * values to itself. A date range is applied only when both startDate and endDate are non-blank;
 * otherwise both bounds stay null. Page numbers are handed to PsgTransactionService as received,
 * with no 0-based conversion here.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiTransactionItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/psgTransaction")
@Api(tags = "PsgTransaction", description = "psg transaction")
public class PsgApiTransactionController {

    @Autowired
    private PsgTransactionService psgTransactionService;

    @ApiOperation(value = "Get Transaction List By Sn",
            notes = "Return Transactions",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/device/{deviceSn}", method = RequestMethod.GET,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"deviceSn", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByDeviceSn(@PathVariable(name = "deviceSn") String deviceSn,
                                                      @RequestParam(name = "startDate", required = false) String startDate,
                                                      @RequestParam(name = "endDate", required = false) String endDate,
                                                      @RequestParam(name = "pageNo") Integer pageNo,
                                                      @RequestParam(name = "pageSize") Integer pageSize) {

        // A non-null result is a ready error response; null means the paging and date inputs
        // passed.
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        Date startTime = null, endTime = null;
        // If only one of the two dates is supplied, both bounds stay null and the service is
        // called with no time bounds rather than the request failing.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        // The service builds the whole ApiResultMessage for this query, so its codes and page
        // shape come from there; pageNo goes in unconverted.
        return psgTransactionService.getPsgApiTransactionsBySn(deviceSn, startTime, endTime, pageNo, pageSize);
    }

    @ApiOperation(value = "Get Transaction List By Pin",
            notes = "Return Transactions",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/person/{pin}", method = RequestMethod.GET,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByPin(@PathVariable(name = "pin") String pin,
                                                 @RequestParam(name = "startDate", required = false) String startDate,
                                                 @RequestParam(name = "endDate", required = false) String endDate,
                                                 @RequestParam(name = "pageNo") Integer pageNo,
                                                 @RequestParam(name = "pageSize") Integer pageSize) {

        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        Date startTime = null, endTime = null;
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        // Same steps as the device query but keyed by pin, and the response is again the service's
        // own message.
        return psgTransactionService.getPsgApiTransactionsByPin(pin, startTime, endTime, pageNo, pageSize);
    }

    @ApiOperation(value = "Monitor",
            notes = "Return Transactions",
            response = ApiResultMessage.class)
    @RequestMapping(value = "/monitor", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    @ApiLogRequest(requestParams = {"timestamp"})
    public ApiResultMessage monitor(@RequestParam(name = "timestamp") String timestamp) {
        // The timestamp is passed as a raw string with no parsing or checking here, and whatever
        // list the service returns is wrapped as a success.
        List<PsgApiTransactionItem> apiTransactions = psgTransactionService.getRTMonitorData(timestamp);
        return ApiResultMessage.successMessage(apiTransactions);
    }

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Transactions List",
            notes = "Return Transactions List",
            response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"personPin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "personPin", required = false) String personPin,
                                 @RequestParam(name = "startDate", required = false) String startDate,
                                 @RequestParam(name = "endDate", required = false) String endDate,
                                 @RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize) {

        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        Date startTime = null, endTime = null;
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        // Unlike the two path-keyed queries, this one gets a plain list back and wraps it itself.
        // personPin is optional and is passed through even when null or blank.
        List<PsgApiTransactionItem> apiTransactions =
                psgTransactionService.getPsgApiTransactionList(personPin, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(apiTransactions);
    }


    /**
     * Checks run in a fixed order and the first failure is returned: page range, then the
     * page-size limit, then date parsing, then date order. A null return means every check passed.
     */
    private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {
        Date startTime = null, endTime = null;

        // pageNo and pageSize are required parameters at every call site, so the unboxing here
        // never meets null.
        if (pageNo > 0 && pageSize > 0) {
            // pageSize=1001 gets -90 with the page-size-over message, while pageSize=1000 passes.
            if (pageSize > 1000) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }

            // Date checks run only when both strings are non-blank, so a single bound skips these
            // checks entirely.
            if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {

                startTime = DateUtil.stringToDate(startDate);
                endTime = DateUtil.stringToDate(endDate);

                // A null from either parse gives code -100, so both dates must parse.
                if (startTime == null || endTime == null) {
                    return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
                }
                // A start later than the end gives -101; equal instants are accepted.
                if (startTime.getTime() > endTime.getTime()) {
                    return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
                }
            }

            return null;
        } else {
            // A zero or negative page number or page size gives -90 with the page-valid message;
            // this is checked before the size limit.
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }
}
