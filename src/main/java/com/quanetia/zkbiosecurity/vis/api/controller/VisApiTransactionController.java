/*
 * Serves paged visitor-record queries under /api/visitorRecord. The handler validates paging
 * limits and an optional date range, then passes the optional filter body, the parsed dates and
 * the page values to VisTransactionService.getVisitorRecordList. The returned list becomes the
 * data of a success message. The same message object is turned into a -1 failure if anything
 * throws.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorRecordItem;
import com.quanetia.zkbiosecurity.vis.param.VisTransactionParam;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/visitorRecord")
@Api(tags = "Vis Transaction API", description = "Vis Transaction")
public class VisApiTransactionController {

    private static final Logger log = LoggerFactory.getLogger(VisApiTransactionController.class);
    /**
     * The catch block in getVisitorRecordList writes through this instance logger.
     */
    Logger                      logger = LoggerFactory.getLogger(VisApiTransactionController.class);

    @Autowired
    private VisTransactionService visTransactionService;

    /**
     * Get Original Visitor Record List
     *
     * @param
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Get Original Visitor Record List", notes = "Return Original Visitor Record List", response = ApiResultMessage.class)
    public ApiResultMessage getVisitorRecordList(@RequestBody(required = false) VisTransactionParam visTransactionParam,
                                                 @RequestParam(required = false) String startDate,
                                                 @RequestParam(required = false) String endDate,
                                                 @RequestParam(defaultValue = "1") Integer pageNo,
                                                 @RequestParam(defaultValue = "10") Integer pageSize) {
        // The success message is created first; on error the catch changes its code and text
        // instead of building a new result.
        ApiResultMessage message = ApiResultMessage.successMessage();
        Date startTime = null;
        Date endTime = null;
        try {
            // pageNo and pageSize default to 1 and 10 when omitted. Zero or negative values return
            // -90.
            if(pageNo<=0 || pageSize<=0){
                return ApiResultMessage.message(-90,I18nUtil.i18nCode("common_api_pageValid"));
            }
            // 1000 is the largest allowed page size: 1000 passes and 1001 returns -91.
            if(pageSize>1000){
                return ApiResultMessage.message(-91,I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // The range filter applies only when both bounds are given. If only one is supplied,
            // both dates stay null and no date range is passed to the service.
            if (StringUtils.isNoneBlank(startDate) && StringUtils.isNoneBlank(endDate)) {
                startTime = DateUtil.stringToDate(startDate);
                endTime = DateUtil.stringToDate(endDate);
                // A null from either parse is treated as an invalid time and returns -100.
                if (startTime==null || endTime==null) {
                    return ApiResultMessage.message(-100,I18nUtil.i18nCode("common_dsTime_timeValid2"));
                }
                // Equal bounds are allowed; only a start strictly later than the end returns -101.
                if (startTime.getTime() > endTime.getTime()) {
                    return ApiResultMessage.message(-101,I18nUtil.i18nCode("common_dsTime_timeValid4"));
                }
            }
            // The body is optional, so visTransactionParam may be null when passed to the service.
            List<VisApiVisitorRecordItem> recordList = visTransactionService.getVisitorRecordList(visTransactionParam, startTime, endTime, pageNo, pageSize);
            message.setData(recordList);
        } catch (Exception e) {
            logger.error("api visitorRecord/getVisitorRecordList error", e);
            // setData is never reached on failure, so an error result carries no record list.
            message.setCode(-1).setMessage(I18nUtil.i18nCode("common_api_programError"));
        }
        return message;
    }

}
