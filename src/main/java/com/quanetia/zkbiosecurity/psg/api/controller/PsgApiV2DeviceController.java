/*
 * Lists devices under /api/v2/psgDevice by paging through PsgDeviceService and converting each
 * PsgDeviceItem with PsgApiDeviceItem.createPsgDevice. The paging input is checked for presence,
 * for positive values and against a 1000-row limit before the service is called. The Pager the
 * service returns is sent back with its data replaced by the converted items.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v2/psgDevice")
@Api(tags = "PsgDevice", description = "psg device")
public class PsgApiV2DeviceController {

    private static final Logger log = LoggerFactory.getLogger(PsgApiV2DeviceController.class);

    @Autowired
    private PsgDeviceService psgDeviceService;

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Psg Devices",
            notes = "Return Psg Device List",
            response = ApiResultMessage.class)
    @ApiImplicitParams({
            // Swagger documents both parameters as required even though binding accepts their
            // absence; the null check in the method answers a missing one.
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query") })
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        List<PsgApiDeviceItem> psgApiDeviceItemList = new ArrayList<>();

        // Needed because binding allows null, and the comparisons below would otherwise unbox
        // null.
        if(pageNo == null || pageSize == null)
        {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }

        if (pageNo > 0 && pageSize > 0) {
            // The size limit returns -91 here, not the -90 that the other paging errors in this
            // method use; pageSize=1000 still passes.
            if(pageSize > 1000){
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }

            // The 1-based pageNo becomes a 0-based index, so pageNo=2 with pageSize=100 asks for
            // index 1.
            Pager pager = psgDeviceService.getItemsByPage(
                    new PsgDeviceItem(),
                    pageNo - 1,
                    pageSize);

            List<PsgDeviceItem> psgDeviceItemList = pager.getData();

            if (!psgDeviceItemList.isEmpty()) {
                psgDeviceItemList.forEach(psgDeviceItem -> {
                    // Every item is converted and added with no null check, so the list has one
                    // entry per device on the page.
                    psgApiDeviceItemList.add(PsgApiDeviceItem.createPsgDevice(psgDeviceItem));
                });
            }

            // The same Pager object is reused, so the paging fields the service filled stay in the
            // response, while its data now holds the API items instead of the PsgDeviceItem
            // records.
            pager.setData(psgApiDeviceItemList);
            return ApiResultMessage.successMessage(pager);
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

}
