/*
 * Serves two read-only JSON endpoints that return paged transaction records, one filtered by
 * device serial number and one by person pin. Both handlers first run the shared checkParam
 * validation, then check their own key parameter, then convert the optional date strings and pass
 * everything to PsgTransactionService, wrapping the returned Pager in a success message. A failed
 * check returns early with an ApiResultMessage holding a negative code and a localized text. The
 * service is therefore reached only with a positive page number, a page size of at most 1000 and,
 * when both dates are given, parseable dates whose start is not later than the end.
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @desc 流水
 **/
@Controller
@RequestMapping("/api/v3/psgTransaction")
@Api(tags = "PsgTransaction", description = "psg transaction")
public class PsgApiV3TransactionController {

    @Autowired
    private PsgTransactionService psgTransactionService;

    @ApiOperation(value = "Get Transaction List By Sn", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/device", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"deviceSn", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByDeviceSn(@RequestParam(name = "deviceSn") String deviceSn,
                                                      @RequestParam(name = "startDate", required = false) String startDate,
                                                      @RequestParam(name = "endDate", required = false) String endDate,
                                                      @RequestParam(name = "pageNo") Integer pageNo,
                                                      @RequestParam(name = "pageSize") Integer pageSize

    ) {

        // Page and date checks run before the serial-number check, so a request with both a bad
        // page size and a blank deviceSn gets the page error.
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        if (StringUtils.isBlank(deviceSn)) {
            return ApiResultMessage.message(-48, I18nUtil.i18nCode("common_api_devSnNotNull"));
        }

        Date startTime = null;
        Date endTime = null;
        // The time range is applied only when both strings are present; if just one is sent, both
        // bounds stay null and the service gets no date filter. checkParam has already rejected
        // unparseable or reversed pairs, so here both parsed values are non-null.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        Pager pager = psgTransactionService.getApiTransactionsBySnAndPage(deviceSn, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);
    }

    @ApiOperation(value = "Get Transaction List By Pin", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/person", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByPin(@RequestParam(name = "pin") String pin,
                                                 @RequestParam(name = "startDate", required = false) String startDate,
                                                 @RequestParam(name = "endDate", required = false) String endDate,
                                                 @RequestParam(name = "pageNo") Integer pageNo,
                                                 @RequestParam(name = "pageSize") Integer pageSize

    ) {

        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        // As in the device endpoint, this check runs after checkParam, and a blank pin returns
        // code -20 instead of -48.
        if (StringUtils.isBlank(pin)) {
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


    /**
     * Returns null when the paging and date inputs pass, otherwise the error message to send back.
     * The parsed dates are local and discarded, so callers parse the strings again. Example:
     * pageNo 1 with pageSize 1001 passes the first test and fails the second with code -90.
     */
    private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {
        Date startTime = null;
        Date endTime = null;

        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        if (pageSize > 1000) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // Dates are validated only as a pair; a lone startDate or endDate is not checked here and
        // is later ignored by the callers.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {

            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);

            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }

            // Equal start and end times pass, since only a strictly later start is rejected with
            // -101.
            if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        return null;
    }
}
