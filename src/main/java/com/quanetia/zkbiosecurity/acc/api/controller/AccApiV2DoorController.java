/*
 * Serves a paged list of doors as JSON through a GET endpoint. The handler validates pageNo and
 * pageSize and fetches one page of internal door items from the door service. It converts each
 * item to its API form, drops any conversion that yields null, and puts the converted list back
 * into the service's pager before wrapping it as a success result. Invalid input returns early
 * with a negative code and a localized message, without querying the service.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.acc.api.vo.AccApiDoorItem;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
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
@RequestMapping(value = "/api/v2/door")
@Api(tags = "AccDoor", description = "acc door")
public class AccApiV2DoorController {

    private static final Logger log = LoggerFactory.getLogger(AccApiV2DoorController.class);

    /**
     * Source of door pages; injected by Spring.
     */
    @Autowired
    private AccDoorService accDoorService;

    /**
     * @Description: Get the information of all doors
     * @param pageNo
     * @param pageSize
     * @return : com.quanetia.zkbiosecurity.base.vo.ApiResultMessage
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Door List", notes = "Return Door List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        // Both parameters are optional at binding, so a missing one reaches this check and gets
        // code -90 rather than a framework error.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("acc_api_parameterValueCannotBeNull"));
        }
        // Non-positive values also return -90, with a different message key.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        // A pageSize of 1000 passes; anything above it returns -91.
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // Converts the one-based pageNo to the value the service receives: pageNo=2 with
        // pageSize=20 is passed as 1 and 20.
        Pager pager = accDoorService.getItemsByPage(new AccDoorItem(), pageNo - 1, pageSize);
        List<AccApiDoorItem> apiDoorItemList = Lists.newArrayList();
        List<AccDoorItem> accDoorItemList = (List<AccDoorItem>) pager.getData();
        if (!accDoorItemList.isEmpty()) {
            accDoorItemList.forEach(accDoorItem -> {
                AccApiDoorItem accApiDoorItem = AccApiDoorItem.createApiDoor(accDoorItem);
                // A null conversion is skipped, so the returned data can hold fewer entries than
                // the service put in the page.
                if (accApiDoorItem != null) {
                    apiDoorItemList.add(accApiDoorItem);
                }
            });
        }
        // Reuses the service's pager so its paging fields travel with the converted items.
        pager.setData(apiDoorItemList);
        return ApiResultMessage.successMessage(pager);
    }

}
