/*
 * Serves a paged device list as JSON for the API. getDeviceList checks the paging numbers, fetches
 * one page from InsDeviceService and turns each record into an API item with
 * InsApiDeviceItem.createApiDevice. It then puts the converted list back into the same Pager
 * before returning it.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiDeviceItem;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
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

/** 
 * @description: 内屏设备相关API
 **/
@Controller
@RequestMapping("/api/v2/device")
@Api(tags = "InsDevice", description = "ins device")
public class InsApiV2DeviceController {
    private static final Logger log = LoggerFactory.getLogger(InsApiV2DeviceController.class);

    /**
     * Source of the device pages; the service fills the Pager that the controller reshapes.
     */
    @Autowired
    private InsDeviceService insDeviceService;


    /**
     * Both query values are required; a bad range yields a coded message instead of data.
     */
    @ResponseBody
    @ApiOperation(value = "Get Ins Devices", notes = "Return Ins Devices List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getDeviceList", method = RequestMethod.GET, produces = {"application/json"})
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"pageNo","pageSize"})
    public ApiResultMessage getDeviceList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
        ApiResultMessage rs = new ApiResultMessage();
        // Zero or negative values fall to the else branch with code -90, so pageNo=0 or
        // pageSize=-5 never reaches the service.
        if (pageNo > 0 && pageSize > 0) {
            // Page sizes of 1 to 1000 pass; 1001 returns code -91.
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // The API counts pages from 1 but the service is called with pageNo - 1, so pageNo=3,
            // pageSize=20 asks the service for page index 2.
            Pager pager = insDeviceService.getItemsByPage(new InsDeviceItem(), pageNo - 1, pageSize);
            List<InsApiDeviceItem> insApiDeviceItemList = new ArrayList<>();
            List<InsDeviceItem> insDeviceItemList = pager.getData();
            if (!insDeviceItemList.isEmpty()) {
                for (InsDeviceItem insDeviceItem : insDeviceItemList) {
                    InsApiDeviceItem insApiDeviceItem = InsApiDeviceItem.createApiDevice(insDeviceItem);
                    // Records for which createApiDevice returns null are left out, so a page can
                    // hold fewer items than the Pager was built with.
                    if (insApiDeviceItem != null) {
                        insApiDeviceItemList.add(insApiDeviceItem);
                    }
                }
            }
            // The Pager keeps its paging values, but its data becomes the API item list, which is
            // empty when the page had no devices.
            pager.setData(insApiDeviceItemList);
            rs.setData(pager);
            return rs;
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }
}
