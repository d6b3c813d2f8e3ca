/*
 * Serves a paged list of access-control devices through a GET endpoint that returns JSON. The
 * single handler checks the page arguments and asks the device service for one page of internal
 * device items. It converts each item into its API form and puts the converted list back into the
 * same pager before wrapping it in a success result. Validation failures return early with a
 * negative code and a localized message, so the service is not queried for a bad request.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiDeviceItem;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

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
@RequestMapping(value = "/api/v2/device")
@Api(tags = "AccDevice", description = "acc device")
public class AccApiV2DeviceController {
    private static final Logger log = LoggerFactory.getLogger(AccApiV2DeviceController.class);


    /**
     * Injected by Spring; list hands all paging and data access to this service.
     */
    @Autowired
    private AccDeviceService accDeviceService;

    /**
     * @Description: get all acc device list
     * @param pageNo
     * @param pageSize
     * @return : com.quanetia.zkbiosecurity.base.vo.ApiResultMessage
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Acc Devices", notes = "Return Acc Device List", response = ApiResultMessage.class)
    @ApiImplicitParams({
            // The documentation marks both parameters as required, but the bindings below accept
            // their absence, so the method can answer with its own code -90 instead of a framework
            // error.
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        List<AccApiDeviceItem> accApiDeviceItemList = Lists.newArrayList();
        // A missing parameter binds as null and is rejected here with code -90.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // Zero and negative values share code -90 with the null case; only the message key
        // differs.
        if (pageNo <= 0 || pageSize <= 0){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        // Caps a page at 1000 rows: a pageSize of 1000 passes, while 1001 returns -91.
        if(pageSize > 1000){
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // The API page number is one-based, and the service receives it minus one, so pageNo=3
        // with pageSize=50 is passed as 2 and 50; a blank AccDeviceItem is given as the search
        // item.
        Pager pager = accDeviceService.getItemsByPage(new AccDeviceItem(), pageNo - 1, pageSize);
        List<AccDeviceItem> accDeviceItemList = (List<AccDeviceItem>) pager.getData();
        if (!accDeviceItemList.isEmpty()) {
            accDeviceItemList.forEach(accDeviceItem -> {
                // Each internal item is mapped one-to-one into its API view, keeping the page
                // order.
                AccApiDeviceItem accApiDeviceItem = AccApiDeviceItem.createAccDevice(accDeviceItem);
                accApiDeviceItemList.add(accApiDeviceItem);
            });
        }
        // The same pager is returned with its data replaced by API items, so the paging fields set
        // by the service are kept while the payload changes type.
        pager.setData(accApiDeviceItemList);
        return ApiResultMessage.successMessage(pager);

    }
}
