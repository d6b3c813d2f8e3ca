/*
 * Provides one paged device listing under /api/device. It fetches a page of device records from
 * the device service using a freshly constructed item as the query argument, converts each record
 * to its API form and returns the list as the message data. Paging errors get their own codes: -90
 * for a non-positive page number or size and -91 for a size over 1000.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiDeviceItem;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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
@RequestMapping(value = "/api/device")
@Api(tags = "InsDevice", description = "ins device")
public class InsApiDeviceController {

    private static final Logger log = LoggerFactory.getLogger(InsApiDeviceController.class);

    @Autowired
    private InsDeviceService insDeviceService;

    /**
     * pageNo counts from 1 at this endpoint but is passed on as pageNo - 1, so pageNo 1 reaches
     * the service as 0. A success reply is a default-constructed ApiResultMessage carrying the
     * list.
     */
    @ResponseBody
    @ApiOperation(value = "Get Ins Devices", notes = "Return Ins Devices List", response = ApiResultMessage.class)
    @RequestMapping(value = "/attAdDeviceList", method = RequestMethod.GET, produces = {"application/json"})
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"pageNo","pageSize"})
    public ApiResultMessage listAttAdDeviceList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
        ApiResultMessage rs = new ApiResultMessage();
        // The 1000 limit is checked only after both values are positive, so pageNo 0 with pageSize
        // 2000 gets -90, not -91.
        if (pageNo > 0 && pageSize > 0) {
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            List<InsApiDeviceItem> insApiDeviceItemList = Lists.newArrayList();
            List<InsDeviceItem> insDeviceItemList = insDeviceService.getItemsByPage(new InsDeviceItem(), pageNo - 1, pageSize).getData();
            // An empty page skips the conversion and still returns success with an empty list, not
            // an error.
            if (!insDeviceItemList.isEmpty()) {
                insDeviceItemList.forEach(insDeviceItem -> {
                    InsApiDeviceItem insApiDeviceItem = InsApiDeviceItem.createApiDevice(insDeviceItem);
                    // Records whose conversion yields null are dropped, so the returned list can
                    // be shorter than pageSize even when the service returns a full page.
                    if (insApiDeviceItem != null) {
                        insApiDeviceItemList.add(insApiDeviceItem);
                    }
                });
            }
            rs.setData(insApiDeviceItemList);
            return rs;
        }
        return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
    }

}
