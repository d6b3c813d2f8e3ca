/*
 * Serves a GET JSON endpoint that returns one page of transactions, optionally narrowed by person
 * pin and date range. Each invalid input returns early with its own negative code and a localized
 * message. Only requests that pass every check reach HepTransactionService, and its Pager is
 * wrapped as the success result.
 */
package com.quanetia.zkbiosecurity.hep.api.controller;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hep.service.HepTransactionService;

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

@Controller
@RequestMapping("/api/v2/hep/transaction")
@Api(tags = "HepTransaction", description = "hep transaction")
public class HepApiV2TransactionController {

    @Autowired
    private HepTransactionService hepTransactionService;

    /**
     * Paged list of transactions, optionally filtered by person pin and date range
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Transactions List", notes = "Return Transactions List", response = ApiResultMessage.class)
    public ApiResultMessage list(@RequestParam(name = "personPin", required = false) String personPin,
                                 @RequestParam(name = "startDate", required = false) String startDate,
                                 @RequestParam(name = "endDate", required = false) String endDate,
                                 @RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize) {
        // Both bounds stay null unless a complete, parseable range is given, so the service gets
        // null bounds when no date filter applies.
        Date startTime = null;
        Date endTime = null;
        // Paging is checked before dates: a zero or negative value, e.g. pageNo=0 with
        // pageSize=20, yields -90.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // Caps a page at 1000 rows: pageSize=1001 returns -91, while 1000 passes.
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // The range applies only when both ends are non-blank; if just one is sent, it is ignored
        // and both bounds stay null.
        if (StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)) {
            startTime = DateUtil.stringToDate(startDate);
            endTime = DateUtil.stringToDate(endDate);
            // A null from DateUtil.stringToDate for either end is answered with -100.
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            } else if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }

        // personPin reaches the service as received, null or blank included.
        Pager pager = hepTransactionService.getHepApiTransactionListByPage(personPin, startTime, endTime, pageNo, pageSize);
        return ApiResultMessage.successMessage(pager);
    }
}
