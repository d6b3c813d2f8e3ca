/*
 * Serves a paged gate list over the v2 API. It checks the page parameters, hands the 1-based page
 * to the gate service as a 0-based index, and converts each returned gate item to its API form
 * before sending the pager back. The controller keeps no state beyond its injected services, so
 * calls need no order.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiGateItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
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
@RequestMapping("/api/v2/psgGate")
@Api(tags={"PsgGate"}, description="psg gate")
public class PsgApiV2GateController {
    private static final Logger log = LoggerFactory.getLogger(PsgApiV2GateController.class);
    @Autowired
    private PsgGateService psgGateService;

    @Autowired
    private PsgRTMonitorService psgRTMonitorService;

    @Autowired
    private PsgDeviceService psgDeviceService;

    @ResponseBody
    @RequestMapping(value = "/list",method = RequestMethod.GET,produces="application/json")
    @ApiOperation(value="Get Gate List", notes="Return Gate List",response = ApiResultMessage.class)
    @ApiLogRequest(requestParams={"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false)Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false)Integer pageSize){
        // Both parameters are optional at binding, so a missing one arrives as null. It is
        // answered with -90 here, before the subtraction below would unbox it.
        if (pageNo == null || pageSize == null){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }

        if(pageNo <= 0 || pageSize <= 0){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // Caps a page at 1000 rows: pageSize 1000 passes, and 1001 returns code -91 without
        // touching the service.
        if(pageSize > 1000){
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        List<PsgApiGateItem> apiGateItemList = new ArrayList<>();
        // Callers count pages from 1 and the service counts from 0, so pageNo 3 asks the service
        // for page index 2.
        Pager pager = psgGateService.getItemsByPage(new PsgGateItem(), pageNo - 1, pageSize);

        List<PsgGateItem> psgGateItemList = pager.getData();
        if(!psgGateItemList.isEmpty()){
            // Gates that createApiGate maps to null are dropped, so the list sent back can be
            // shorter than pageSize even on a full page.
            psgGateItemList.forEach(psgGateItem -> {
                PsgApiGateItem psgApiGateItem = PsgApiGateItem.createApiGate(psgGateItem);
                if(psgApiGateItem != null){
                    apiGateItemList.add(psgApiGateItem);
                }
            });
        }

        // Only the item list is swapped, so the pager's other fields go back as the service set
        // them.
        pager.setData(apiGateItemList);
        return ApiResultMessage.successMessage(pager);

    }
}
