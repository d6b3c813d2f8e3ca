/*
 * Answers transaction queries over the v2 API, filtered by device serial number, by person pin, or
 * by an optional pin on a general list, each with an optional time window and paging. Every
 * handler first runs checkParam, which validates the page bounds and, when both dates are given,
 * checks that they parse and are in order. A non-null result from checkParam is an error returned
 * as is. Otherwise the handler parses the dates again itself and passes them, with pageNo and
 * pageSize unchanged, to the matching transaction service method.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/psgTransaction")
@Api(tags={"PsgTransaction"}, description="psg transaction")
public class PsgApiV2TransactionController {

    @Autowired
    private PsgTransactionService psgTransactionService;

    @ApiOperation(value = "Get Transaction List By Sn",notes = "Return Transactions",response = ApiResultMessage.class)
    @RequestMapping(value = "/device/{deviceSn}",method = RequestMethod.GET,produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams={"deviceSn", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByDeviceSn(@PathVariable(name = "deviceSn") String deviceSn,
                                                      @RequestParam(name = "startDate", required = false) String startDate,
                                                      @RequestParam(name = "endDate", required = false) String endDate,
                                                      @RequestParam(name = "pageNo") Integer pageNo,
                                                      @RequestParam(name = "pageSize") Integer pageSize){
        // Page and date checks run before the serial-number check, so a request with both a bad
        // page and a blank serial reports the page error.
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if(apiResultMessage != null){
            return apiResultMessage;
        }

        // A blank serial, whitespace only included, is answered with code -48.
        if(StringUtils.isBlank(deviceSn)){
            return ApiResultMessage.message(-48, I18nUtil.i18nCode("common_api_devSnNotNull"));
        }

        Date startTime = null;
        Date endTime = null;

        // Only a complete pair of non-blank dates sets a time window. If just one is given, both
        // stay null and the service is asked with no time limit, so a startDate alone is ignored.
        // checkParam has already confirmed that the pair parses.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        // pageNo goes to the service as the caller sent it, without the minus one that the gate,
        // level and reader lists apply.
        Pager pager = psgTransactionService.getApiTransactionsBySnAndPage(deviceSn, startTime, endTime, pageNo, pageSize);
        return ApiResultMessage.successMessage(pager);
    }

    @ApiOperation(value = "Get Transaction List By Pin",notes = "Return Transactions",response = ApiResultMessage.class)
    @RequestMapping(value = "/person/{pin}",method = RequestMethod.GET,produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams={"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByPin(@PathVariable(name = "pin") String pin,
                                                 @RequestParam(name = "startDate", required = false) String startDate,
                                                 @RequestParam(name = "endDate", required = false) String endDate,
                                                 @RequestParam(name = "pageNo") Integer pageNo,
                                                 @RequestParam(name = "pageSize") Integer pageSize){
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if(apiResultMessage != null){
            return apiResultMessage;
        }

        // A blank pin is refused with code -20 and the person-import message for an empty pin.
        if(StringUtils.isBlank(pin)){
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }

        Date startTime = null;
        Date endTime = null;

        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        Pager pager = psgTransactionService.getApiTransactionsByPinAndPage(pin, startTime, endTime, pageNo, pageSize);
        return ApiResultMessage.successMessage(pager);
    }

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET,produces="application/json")
    @ApiOperation(value="Get Transactions List", notes="Return Transactions List" ,response = ApiResultMessage.class)
    @ApiLogRequest(requestParams={"personPin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "personPin", required = false)String personPin,
                                 @RequestParam(name = "startDate", required = false) String startDate,
                                 @RequestParam(name = "endDate", required = false) String endDate,
                                 @RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize){
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if(apiResultMessage != null){
            return apiResultMessage;
        }

        Date startTime = null;
        Date endTime = null;

        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        // personPin is forwarded without a blank check, unlike the pin in getTransactionsByPin, so
        // it may reach the service as null or blank.
        Pager pager = psgTransactionService.getApiTransactionsByPage(personPin, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);
    }

    // Shared validation for the three handlers. It returns null when the request may proceed, and
    // otherwise the error result to send. pageNo and pageSize are unboxed directly, relying on
    // both being required parameters.
    private ApiResultMessage checkParam(String startDate,
                                        String endDate,
                                        Integer pageNo,
                                        Integer pageSize) {
        Date startTime = null;
        Date endTime = null;


        if(pageNo <= 0 || pageSize <= 0){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // A pageSize over 1000 is rejected here with code -90, the same code as a non-positive
        // page.
        if(pageSize > 1000){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // Dates are checked only when both are non-blank; a lone start or end date passes with no
        // check.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);

            // A null from DateUtil.stringToDate for either string is reported as -100.
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }

            // Order is compared in epoch milliseconds. An equal start and end pass, and only a
            // start strictly after the end returns -101.
            if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }
        return null;
    }
}
