/*
 * Serves a paged, read-only JSON list of auxiliary outputs at GET /api/accAuxOut/list. The list
 * method checks the paging parameters and fetches one page of domain items from the service. It
 * converts each item to an API item and returns the same pager carrying the converted list.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiAuxOutItem;
import com.quanetia.zkbiosecurity.acc.service.AccAuxOutService;
import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/accAuxOut")
@Api(tags = "AccAuxOut", description = "acc auxOut")
public class AccApiAuxOutController {

    private final static Logger log = LoggerFactory.getLogger(AccApiAuxOutController.class);

    @Autowired
    private AccAuxOutService accAuxOutService;

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Acc AuxOut", notes = "Return Acc AuxOut List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        List<AccApiAuxOutItem> accApiAuxOutItemList = Lists.newArrayList();
        // This null check comes before the numeric comparisons because unboxing a null Integer
        // there would throw a NullPointerException. Missing values and non-positive values both
        // give code -90.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        } else if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        } else if (pageSize > 1000) {
            // Pages are capped at 1000 items, so a pageSize of 1000 passes and 1001 returns code
            // -91.
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // Raw pager: its data is replaced with the API items below
        Pager pager = accAuxOutService.getItemsByPage(new AccAuxOutItem(), pageNo - 1, pageSize);
        // The service receives pageNo - 1 and a new default AccAuxOutItem as the query condition,
        // so the API's 1-based page 1 is requested as index 0.
        List<AccAuxOutItem> accAuxOutItemList = pager.getData();
        if (!accAuxOutItemList.isEmpty()) {
            accAuxOutItemList.forEach(accAuxOutItem -> {
                // Each domain item maps to exactly one API item, in the order the service returned
                // them.
                accApiAuxOutItemList.add(AccApiAuxOutItem.createApiAuxOut(accAuxOutItem));
            });
        }
        // Swapping only the data keeps the pager's paging fields, and an empty page yields an
        // empty list rather than null.
        pager.setData(accApiAuxOutItemList);
        return ApiResultMessage.successMessage(pager);
    }
}
