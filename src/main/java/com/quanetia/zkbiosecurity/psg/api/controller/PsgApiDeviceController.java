/*
 * Serves JSON HTTP endpoints under /api/psgDevice that look up one device by serial number or page
 * through all devices. Both methods check their request parameters first and return a negative
 * code with a localized message through ApiResultMessage when a check or lookup fails. Otherwise
 * they convert service-layer PsgDeviceItem objects into PsgApiDeviceItem objects for the response.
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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 外部接口，供api取用
 */
@Controller
@RequestMapping(value = "/api/psgDevice")
@Api(tags = {"PsgDevice"}, description = "psg device")
public class PsgApiDeviceController {

    private static final Logger log= LoggerFactory.getLogger(PsgApiDeviceController.class);

    // Injected service that supplies the device records for both endpoints.
    @Autowired
    private PsgDeviceService psgDeviceService;


    // Returns one device by serial number: a missing or blank sn gives code -48, an sn with no
    // device gives -102, and a found device is converted and set as the data of a success message.
    @ApiOperation(value = "Get Psg Device Info By Sn", notes = "Return Psg Device Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getBySn", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"sn"})
    public ApiResultMessage getBySn(@RequestParam(name = "sn",required = false)String sn){

        // The success message is built up front and filled only when the lookup finds a device;
        // both failure branches return a fresh message instead.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        // The parameter is declared not required, so a missing sn arrives as null and is rejected
        // here rather than by Spring; isBlank also rejects whitespace-only values such as "  ".
        if(StringUtils.isBlank(sn)){
            return ApiResultMessage.message(-48,I18nUtil.i18nCode("common_api_devSnNotNull"));
        }

        PsgDeviceItem psgDeviceItem = psgDeviceService.getItemByDevSn(sn);
        if(psgDeviceItem != null){
            PsgApiDeviceItem psgApiDeviceItem = PsgApiDeviceItem.createPsgDevice(psgDeviceItem);
            rs.setData(psgApiDeviceItem);
        } else {
            return ApiResultMessage.message(-102,I18nUtil.i18nCode("common_api_devSnNotExist"));
        }
        return rs;
    }


    // Pages through all devices. Both pageNo and pageSize must be present (-90), both must be
    // positive (-90 with a different message), and pageSize may be at most 1000 (-91); for example
    // pageSize=1000 is accepted, while pageSize=1001 is rejected before the service is called.
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Psg Devices", notes = "Return Psg Device List", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"pageNo","pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo",required = false)Integer pageNo,
                                 @RequestParam(name = "pageSize",required = false)Integer pageSize){

        List<PsgApiDeviceItem> psgApiDeviceItemList = new ArrayList<>();

        if(pageNo != null && pageSize != null){
            if(pageNo > 0 && pageSize > 0){

                if(pageSize>1000){
                    return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
                }

                // An empty PsgDeviceItem with no fields set is passed as the query object, and the
                // caller's pageNo is lowered by one, so pageNo=1 reaches the service as 0.
                Pager pager = psgDeviceService.getItemsByPage(new PsgDeviceItem(), pageNo-1, pageSize);
                List<PsgDeviceItem> psgDeviceItemList = pager.getData();

                // A page with no rows still returns success, with an empty list as its data.
                if(!psgDeviceItemList.isEmpty()){
                    psgDeviceItemList.forEach(psgDeviceItem -> {
                        psgApiDeviceItemList.add(PsgApiDeviceItem.createPsgDevice(psgDeviceItem));
                    });
                }
                return ApiResultMessage.successMessage(psgApiDeviceItemList);
            } else {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }
    }

}
