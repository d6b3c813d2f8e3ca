/*
 * Serves a paged JSON list of IAS event records over GET. `list` first rejects missing page
 * parameters, then calls `checkParam`, which checks page range, page size and date order and
 * returns either an error message or null. Only after all checks pass does `list` parse the dates
 * again, build a filter item from the non-blank name parameters, and query the service. The page
 * number is 1-based on the wire and 0-based for the service.
 */
package com.quanetia.zkbiosecurity.ias.web.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ias.api.vo.IasApiEventItem;
import com.quanetia.zkbiosecurity.ias.service.IasEventService;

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
@RequestMapping("/api/ias")
@Api(tags = {"IasEvent"}, description = "iasEvent")
public class IasApiEventController {

    private static final Logger log = LoggerFactory.getLogger(IasApiEventController.class);

    @Autowired
    private IasEventService iasEventService;

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Transactions List", notes = "Return Transactions List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"deviceName", "partitionName", "pointName", "startDate", "endDate", "pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "deviceName", required = false) String deviceName,
                                 @RequestParam(name = "partitionName", required = false) String partitionName,
                                 @RequestParam(name = "pointName", required = false) String pointName,
                                 @RequestParam(name = "startDate", required = false) String startDate,
                                 @RequestParam(name = "endDate", required = false) String endDate,
                                 @RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize) {

        // This guard must come before `checkParam`, which unboxes `pageNo` and `pageSize` and
        // would throw on null. It answers -90 with the "page not null" text, which differs from
        // the -90 "page valid" text used for out-of-range values.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }

        // A null result means every check passed; any non-null message is already a complete error
        // response and is returned unchanged.
        ApiResultMessage apiResultMessage = checkParam(startDate,endDate,pageNo,pageSize);
        if(apiResultMessage!=null){
            return apiResultMessage;
        }

        Date startTime = null;
        Date endTime = null;
        // Dates are used only when both are non-blank, so a single bound is silently ignored and
        // both stay null. They are parsed again because `checkParam` keeps its parsed values
        // local; here both are known to be non-null and start is not after end.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
        }

        IasApiEventItem iasEventItem = new IasApiEventItem();
        // Blank name parameters leave the filter field unset instead of filtering on an empty
        // string.
        if (StringUtils.isNotBlank(deviceName)) {
            iasEventItem.setDeviceName(deviceName);
        }
        if (StringUtils.isNotBlank(partitionName)) {
            iasEventItem.setPartitionName(partitionName);
        }
        if (StringUtils.isNotBlank(pointName)) {
            iasEventItem.setPointName(pointName);
        }
        // The client's 1-based page number becomes 0-based for the service, so pageNo=1 queries
        // page 0.
        Pager pager = iasEventService.getIasApiTransactionListByCondition(iasEventItem, startTime, endTime, pageNo - 1, pageSize);
        return ApiResultMessage.successMessage(pager);
    }

    // Checks in this order: both page values at least 1 (-90), page size at most 1000 (-91), both
    // dates parseable (-100), start not after end (-101). It returns the first failure or null.
    // For example, pageNo=1 and pageSize=1001 yields -91, and pageNo=0 yields -90 no matter the
    // dates.
    private ApiResultMessage checkParam(String startDate,String endDate,Integer pageNo,Integer pageSize){
        Date startTime = null;
        Date endTime = null;
        if (pageNo > 0 && pageSize > 0) {
            // A page size of exactly 1000 is accepted.
            if(pageSize > 1000){
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
                startTime = DateUtil.stringToDate(startDate);
                endTime = DateUtil.stringToDate(endDate);
                // A null from `DateUtil.stringToDate` is treated as unparseable input.
                if (startTime == null || endTime == null) {
                    return ApiResultMessage.message(-100,I18nUtil.i18nCode("common_dsTime_timeValid2"));
                } else if (startTime.getTime() > endTime.getTime()) {
                    return ApiResultMessage.message(-101,I18nUtil.i18nCode("common_dsTime_timeValid4"));
                }
            }
        } else {
            return ApiResultMessage.message(-90,I18nUtil.i18nCode("common_api_pageValid"));
        }
        return null;
    }
}
