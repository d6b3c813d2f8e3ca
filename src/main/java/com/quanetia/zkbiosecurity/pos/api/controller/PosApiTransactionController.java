/*
 * Serves a read-only JSON endpoint that returns one page of point-of-sale transactions, optionally
 * filtered by person pin, department code and a date range. It checks paging first and then the
 * date range. Only when both pass does it hand the raw strings to PosTransactionService and wrap
 * the returned list in a success message; any failed check returns a negative code with a
 * localized message.
 */
package com.quanetia.zkbiosecurity.pos.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.api.vo.PosApiTransactionItem;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/transaction")
@Api(tags = "PosTransaction", description = "pos transaction")
public class PosApiTransactionController {

    @Autowired
    private PosTransactionService posTransactionService;

    @ResponseBody
    @RequestMapping(value = "/listPosTransaction", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Pos Transactions List", notes = "Return Pos Transactions List", response = ApiResultMessage.class)
    public ApiResultMessage listPosTransaction(@RequestParam(required = false) String personPin, @RequestParam(required = false) String deptCode, @RequestParam(required = false) String startDate, @RequestParam(required = false) String endDate, @RequestParam Integer pageNo, @RequestParam Integer pageSize) {
        // Zero or negative paging values skip all the checks below and fall through to the -90
        // reply; for example pageNo=0, pageSize=20 is rejected.
        if(pageNo > 0 && pageSize > 0){
            // 1000 is the largest page accepted: pageSize=1000 passes and pageSize=1001 returns
            // -91.
            if(pageSize > 1000){
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // Dates are checked only when both are supplied, so a lone start or end date reaches
            // the service unparsed.
            if(StringUtils.isNotBlank(startDate) && StringUtils.isNotBlank(endDate)){
                Date startTime = DateUtil.stringToDate(startDate);
                Date endTime = DateUtil.stringToDate(endDate);
                // A null from parsing either string counts as an unreadable date and gets -100.
                if(startTime == null || endTime == null){
                    return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
                }
                // Equal start and end times pass; only a start later than the end returns -101.
                if (startTime.getTime() > endTime.getTime()) {
                    return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
                }
            }
            // The service receives the original strings, not the parsed Date values.
            List<PosApiTransactionItem> posApiTransactionItemList= posTransactionService.getApiTransactionList(personPin, deptCode, startDate, endDate, pageNo, pageSize);
            return ApiResultMessage.successMessage(posApiTransactionItemList);
        }

        return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
    }

}
