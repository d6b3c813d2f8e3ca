/*
 * Exposes version-2 REST endpoints that return paged access-control transaction records. Records
 * can be looked up by device serial number, by person pin, by an optional pin filter, or as
 * first-in/last-out per pin; there is also a message-driven door query and a single-record lookup
 * by id. Each GET list handler checks its key argument, rejects null paging values, then calls
 * checkParam to validate paging limits and the optional date range. It then parses the dates
 * again, delegates to AccTransactionService and wraps the Pager in a success ApiResultMessage. The
 * POST door query follows the same order through checkApiParam, but reads its inputs from a
 * ZKMessage content map and returns the service's ZKResultMsg directly.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/transaction")
@Api(tags = "AccTransaction", description = "acc transaction")
public class AccApiV2TransactionController {

    /**
     * Injected service that runs every query; the controller holds no other field, so handlers
     * share no state between requests.
     */
    @Autowired
    private AccTransactionService accTransactionService;

    /**
     * Returns one page of transactions for the device serial taken from the URL path. Failures
     * come back as an ApiResultMessage with a negative code: -48 blank serial, -90 null or
     * non-positive paging, -91 oversize page, -100 unparsable date, -101 start after end.
     */
    @ApiOperation(value = "Get Transaction List By Sn", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/device/{deviceSn}", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"deviceSn", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByDeviceSn(@PathVariable(name = "deviceSn") String deviceSn,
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
            // Both paging values must be null-checked here because checkParam compares them with
            // <=, which unboxes the Integer and would throw NullPointerException on null.
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // checkParam returns null when everything is valid, so any non-null result is the error
        // response and is sent back unchanged.
        ApiResultMessage apiResultMessage = checkParam(startDate, endDate, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }
        if (StringUtils.isBlank(deviceSn)) {
            return ApiResultMessage.message(-48, I18nUtil.i18nCode("acc_api_devSnNotNull"));
        }

        //转换日期
        Date startTime = null;
        Date endTime = null;
        // A date range is applied only when both bounds are non-blank; with startDate set and
        // endDate blank, both stay null and the service gets no time bounds. Parsing is repeated
        // here because checkParam reports only an error or null, not the parsed dates.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }
        // By this point pageNo is at least 1 and pageSize lies between 1 and 1000; the resulting
        // Pager becomes the success payload.
        Pager pager = accTransactionService.getAccApiTransactionsBySnAndPage(deviceSn, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);

    }

    /**
     * Same validation and date handling as the device lookup, keyed by the person pin from the URL
     * path; a blank or whitespace-only pin is reported with code -20.
     */
    @ApiOperation(value = "Get Transaction List By Pin", notes = "Return Transactions", response = ApiResultMessage.class)
    @RequestMapping(value = "/person/{pin}", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getTransactionsByPin(@PathVariable(name = "pin") String pin,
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
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
        }

        //转换日期
        Date startTime = null;
        Date endTime = null;
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }
        Pager pager = accTransactionService.getAccApiTransactionsByPinAndPage(pin, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);

    }

    /**
     * Unlike the keyed lookups, personPin is optional and is passed to the service as received,
     * possibly null or blank; only paging and dates are validated.
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Transactions List", notes = "Return Transactions List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"personPin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "personPin", required = false) String personPin,
                                 @RequestParam(name = "startDate", required = false) String startDate,
                                 @RequestParam(name = "endDate", required = false) String endDate,
                                 @RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize) {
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
        Pager pager = accTransactionService.getAccApiTransactionListByPage(personPin, startTime, endTime, pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);
    }

    /**
     * Shared validator for the ApiResultMessage endpoints. It checks paging first, then the date
     * range, and returns the first error found, or null when all checks pass. Callers must rule
     * out null pageNo and pageSize beforehand.
     */
    private ApiResultMessage checkParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {

        Date startTime = null;
        Date endTime = null;
        // Zero or negative values are rejected, so pageNo=0 or pageSize=0 yields -90. Because this
        // runs before the date checks, a bad page value is reported even when the dates are also
        // bad.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        // The upper bound is inclusive: pageSize=1000 passes, while 1001 returns -91.
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            // A null result from DateUtil.stringToDate for either bound is treated as an
            // unparsable date and reported as -100.
            endTime = DateUtil.stringToDate(endDate);
            // startDate,endDate格式校验
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            // startDate <= endDate
            if (startTime.getTime() > endTime.getTime()) {
                // Bounds are compared in epoch milliseconds, so equal start and end pass and only
                // a strictly later start returns -101.
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        return null;

    }

    /**
     * Paged first-in/last-out results for the pin in the URL path. Validation is exactly as in
     * getTransactionsByPin; the results come from the service's first-in/last-out query.
     */
    @ApiOperation(value = "Get FirstInAndLastOut List By Pin", notes = "Return FirstInAndLastOut List", response = ApiResultMessage.class)
    @RequestMapping(value = "/firstInAndLastOut/{pin}", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"pin", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage getFirstInLastOutByPin(@PathVariable(name = "pin") String pin,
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
        if (StringUtils.isBlank(pin)) {
            return ApiResultMessage.message(-20, I18nUtil.i18nCode("pers_import_pinNotEmpty"));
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

    /**
     * Message-style POST endpoint: all inputs arrive inside the ZKMessage content map rather than
     * as request parameters. Errors are returned through ZKResultMsg.failMsg with localized text
     * instead of numeric codes.
     */
    @ApiOperation(value = "Get Door Transactions List", notes = "Return Transactions", response = ZKResultMsg.class)
    @RequestMapping(value = "/getDoorTransactions", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"activeType", "appId", "appKey", "async", "content", "contentId", "defaultContent", "listContent", "messageId", "messageType", "moduleCode", "repeat", "repeatCount"})
    public ZKResultMsg getDoorTransactions(@RequestBody ZKMessage zkMessage) {
        // Values are read before the map is checked for emptiness; MapUtils yields null for a null
        // map or a missing key, so these reads come before that check.
        Map<String, Object> content = zkMessage.getContent();
        String devSn = MapUtils.getString(content, "devSn");
        String startTime = MapUtils.getString(content, "startTime");
        String endTime = MapUtils.getString(content, "endTime");
        String filter = MapUtils.getString(content, "filter");
        String type = MapUtils.getString(content, "type");
        String eventNo = MapUtils.getString(content, "eventNo");
        String personPin = MapUtils.getString(content, "personPin");
        Integer pageNo = MapUtils.getInteger(content, "pageNo");
        Integer pageSize = MapUtils.getInteger(content, "pageSize");

        //验证分页参数
        if (content == null || content.size() == 0) {
            // An absent or empty content map fails first, ahead of the null paging check.
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_api_pageNotNull"));
        }
        if (pageNo == null || pageSize == null) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // checkApiParam follows the same order as checkParam but builds ZKResultMsg failures, and
        // it accepts a pageNo of 0.
        ZKResultMsg zkResultMsg = checkApiParam(startTime, endTime, pageNo, pageSize);
        if (zkResultMsg != null) {
            return zkResultMsg;
        }

        //转换日期
        Date startDate = null;
        Date endDate = null;
        if (StringUtils.isNotBlank(startTime) && StringUtils.isNotBlank(endTime)) {
            startDate = DateUtil.stringToDate(startTime);
            endDate = DateUtil.stringToDate(endTime);
        }
        if (StringUtils.isNotBlank(personPin)) {
            // A non-blank personPin selects the serial-plus-pin query, and filter, type and
            // eventNo are then not used. Otherwise the serial, filter, type and event number drive
            // the query. Either way the service's ZKResultMsg is returned as is.
            return accTransactionService.getBySnAndPinAndPage(devSn, personPin, startDate, endDate, pageNo, pageSize);
        }

        //返回的数据
        return accTransactionService.getByFilterAndTypeAndPage(devSn, filter, type, eventNo, startDate, endDate, pageNo, pageSize);

    }

    /**
     * Validator for the ZKResultMsg endpoint. It checks paging, then the optional date range
     * (format first, then order), and returns null when valid.
     */
    private ZKResultMsg checkApiParam(String startDate, String endDate, Integer pageNo, Integer pageSize) {

        Date startTime = null;
        Date endTime = null;
        // Here pageNo only has to be non-negative, so pageNo=0 passes while pageSize=0 still
        // fails.
        if (pageNo < 0 || pageSize <= 0) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // As in checkParam, the range is checked only when both bounds are non-blank; a single
        // bound skips validation entirely.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
            // startDate,endDate格式校验
            if (startTime == null || endTime == null) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            // startDate <= endDate
            if (startTime.getTime() > endTime.getTime()) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        return null;

    }

    /**
     * Looks up a single transaction by id. Because the parameter is declared optional, a missing
     * id reaches the blank check and gets code -43 instead of a framework error.
     */
    @ApiOperation(value = "Get AccTransaction By Id", notes = "Return AccTransaction Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@RequestParam(required = false) String id) {
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-43, I18nUtil.i18nCode("acc_api_levelIdNotNull"));
        }
        // The service builds the whole ApiResultMessage itself, so no success wrapping is added
        // here.
        return accTransactionService.getAccApiTransactionsById(id);

    }

}
