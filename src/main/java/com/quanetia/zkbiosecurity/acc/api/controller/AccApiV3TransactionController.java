/*
 * Serves version-3 variants of the device, person and first-in/last-out transaction queries,
 * taking the serial number or pin as a required query parameter instead of a path segment. Each
 * handler checks the key for blank and rejects null paging values, then runs checkParam for paging
 * limits and the optional date range. It then parses the dates and passes them, with the paging
 * values, to AccTransactionService, returning the Pager in a success ApiResultMessage. Error codes
 * match the version-2 endpoints: -48 or -20 for a blank key, -90 and -91 for paging, -100 and -101
 * for dates.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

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
@RequestMapping("/api/v3/transaction")
@Api(tags = "AccTransaction", description = "acc transaction")
public class AccApiV3TransactionController {

    @Autowired
    private AccTransactionService accTransactionService;

    /**
     * deviceSn is a required request parameter, so Spring rejects a request that omits it before
     * this method runs. An empty or whitespace-only value still reaches the blank check and
     * returns -48.
     */
    @ApiOperation(value = "Get Transaction List By Sn", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/device", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"deviceSn", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByDeviceSn(@RequestParam(name = "deviceSn") String deviceSn,
                                                      @RequestParam(name = "startDate", required = false) String startDate,
                                                      @RequestParam(name = "endDate", required = false) String endDate,
                                                      @RequestParam(name = "pageNo") Integer pageNo,
                                                      @RequestParam(name = "pageSize") Integer pageSize) {

        //判断设备sn是否为空
        if (StringUtils.isBlank(deviceSn)) {
            return ApiResultMessage.message(-48, I18nUtil.i18nCode("acc_api_devSnNotNull"));
        }
        //验证分页参数
        if (pageNo == null || pageSize == null) {
            // Null paging must be caught here, since checkParam unboxes both values for comparison
            // and would throw on null.
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // A non-null result is the first validation failure and is returned unchanged.
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        //转换日期
        Date startTime = null;
        Date endTime = null;
        // Dates are parsed again only when both are non-blank; a lone startDate or endDate is
        // ignored and the service gets null bounds.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }
        // At this point pageNo is at least 1 and pageSize lies in 1..1000.
        Pager pager = accTransactionService.getAccApiTransactionsBySnAndPage(deviceSn, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);

    }

    /**
     * Pin lookup with the same validation sequence as the device lookup; a whitespace-only pin
     * returns -20.
     */
    @ApiOperation(value = "Get Transaction List By Pin", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/person", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByPin(@RequestParam(name = "pin") String pin,
                                                 @RequestParam(name = "startDate", required = false) String startDate,
                                                 @RequestParam(name = "endDate", required = false) String endDate,
                                                 @RequestParam(name = "pageNo") Integer pageNo,
                                                 @RequestParam(name = "pageSize") Integer pageSize) {

        //判断人员pin是否为空
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        //验证分页参数
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        //转换日期
        Date startTime = null;
        Date endTime = null;
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }
        // The service receives the pin, the optional time bounds and the validated paging, and its
        // Pager is wrapped as the success payload.
        Pager pager = accTransactionService.getAccApiTransactionsByPinAndPage(pin, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);

    }

    /**
     * Returns the first failure in the order paging, page size, date format, date order, or null
     * when all pass. For example, pageNo=1 with pageSize=1001 gives -91 without looking at the
     * dates.
     */
    private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {

        Date startTime = null;
        Date endTime = null;
        // Both paging values must be at least 1, so pageNo=0 returns -90.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            // A null parse result for either bound is treated as a format error and returns -100.
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
            // startDate,endDate格式校验
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            // startDate <= endDate
            if (startTime.getTime() > endTime.getTime()) {
                // Bounds are compared as epoch milliseconds, so equal start and end are accepted
                // and only a later start yields -101.
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        return null;

    }

    /**
     * First-in/last-out query for a required pin parameter; validation and date handling are
     * identical to getTransactionsByPin.
     */
    @ApiOperation(value = "Get FirstInAndLastOut List By Pin", notes = "Return FirstInAndLastOut List", response = ApiResultMessage.class)
    @RequestMapping(value = "/firstInAndLastOut", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getFirstInLastOutByPin(@RequestParam(name = "pin") String pin,
                                                   @RequestParam(name = "startDate", required = false) String startDate,
                                                   @RequestParam(name = "endDate", required = false) String endDate,
                                                   @RequestParam(name = "pageNo") Integer pageNo,
                                                   @RequestParam(name = "pageSize") Integer pageSize) {

        //判断人员pin是否为空
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }
        //验证分页参数
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }

        //转换日期
        Date startTime = null;
        Date endTime = null;
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }
        Pager pager = accTransactionService.getAccApiFirstInLastOutByPinAndPage(pin, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);

    }

}
