/*
 * Serves punch-record lists in two styles. A GET endpoint takes query parameters and rejects bad
 * paging or dates with numbered error codes. An internal POST endpoint takes a ZKMessage, defaults
 * its paging and folds any exception into a failure message. Both turn date strings into Date
 * values with DateUtil.stringToDate and call AttTransactionService.getApiTransactionList. They
 * differ in the boolean passed last and in the form the list is returned in.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiTransactionItem;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 考勤对外接口
 */
@Controller
@RequestMapping("/api/transaction")
@Api(tags = "AttTransaction", description = "att transaction")
public class AttApiTransactionController {

    @Autowired
    private AttTransactionService attTransactionService;

    /**
     * 动态查询考勤记录
     *
     * @param personPin 人员编号
     * @param pageNo 页码
     * @param pageSize 页大小
     */
    @ApiLogRequest(requestParams = {"personPin", "startDate", "endDate", "pageNo", "pageSize"})
    @ResponseBody
    @RequestMapping(value = "/listAttTransaction", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Att Transactions List", notes = "Return Att Transactions List", response = ApiResultMessage.class)
    public ApiResultMessage listAttTransaction(@RequestParam(required = false) String personPin,
                                               @RequestParam(required = false) String startDate,
                                               @RequestParam(required = false) String endDate,
                                               @RequestParam Integer pageNo, @RequestParam Integer pageSize){
        // These stay null unless both dates are supplied, so a lone startDate or endDate is
        // ignored and the query has no time bound.
        Date startTime = null;
        Date endTime = null;
        // Checks run in order: paging (-90), then the size cap (-91), then dates (-100, -101). A
        // request with several faults reports only the first.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // Caps a page at 1000 rows; exactly 1000 passes, 1001 gets -91.
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);

            // A null from stringToDate counts as unparseable input and gets -100.
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            // Only a start strictly after the end is rejected. Equal instants pass, for example
            // the same date string sent twice.
            if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        // Passes false as the last argument, where getPersonAttTrans passes true.
        List<AttApiTransactionItem> attApiTransactionItemList = attTransactionService.getApiTransactionList(personPin, startTime, endTime, pageNo, pageSize, false);
        return ApiResultMessage.successMessage(attApiTransactionItemList);
    }

    @RequestMapping(value = "/getPersonAttTrans", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiIgnore
    public ZKResultMsg getPersonAttTrans(@RequestBody ZKMessage zkMessage) {
        // Starts as success; when either date is missing it stays success with no data set.
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        try {
            Map<String, Object> content = zkMessage.getContent();
            Integer pageNo = MapUtils.getInteger(content, "pageNo");
            Integer pageSize = MapUtils.getInteger(content, "pageSize");
            String startDate = MapUtils.getString(content, "startDate");
            String endDate = MapUtils.getString(content, "endDate");
            String personPin = MapUtils.getString(content, "personPin");

            Date startTime = null;
            Date endTime = null;
            // Unlike listAttTransaction, bad paging is corrected rather than rejected. A missing
            // pageNo becomes 1, as do 0 and -3.
            if (pageNo == null || pageNo < 1) {
                pageNo = 1;
            }
            // Only a missing pageSize defaults to 50. Zero, negative or large sizes are passed on,
            // with no 1000 cap here.
            if (pageSize == null) {
                pageSize = 50;
            }

            // The query runs only when both dates are present. The parsed dates are not
            // null-checked here, so an unparseable string reaches the service as null.
            if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
                startTime = DateUtil.stringToDate(startDate);
                endTime = DateUtil.stringToDate(endDate);
                List<AttApiTransactionItem> attApiTransactionItemList = attTransactionService.getApiTransactionList(personPin, startTime, endTime, pageNo, pageSize, true);
                // The data is the list serialized by fastjson into a string, not the list object.
                resultMsg.setData(JSONArray.toJSONString(attApiTransactionItemList));
            }
        } catch (Exception e) {
            // Any exception, from parsing or from the service, becomes a generic failure with no
            // logging and replaces any data already set.
            resultMsg = ZKResultMsg.failMsg();
        }
        // Localizes the message of whichever result was chosen before returning it.
        return I18nUtil.i18nMsg(resultMsg);
    }

}
