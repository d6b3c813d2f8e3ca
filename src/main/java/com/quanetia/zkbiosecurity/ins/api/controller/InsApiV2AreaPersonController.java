/*
 * Versioned area list endpoint under /api/v2/insAreaPerson. It applies the same page checks as the
 * unversioned one but is served by the service's getAreaPage method instead of getAreaList. Both
 * rejections use code -1 and differ only in their localized message.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.service.InsApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/v2/insAreaPerson")
@Api(tags = "InsAreaPerson", description = "ins area person")
public class InsApiV2AreaPersonController {

    private static final Logger log = LoggerFactory.getLogger(InsApiV2AreaPersonController.class);

    @Autowired
    private InsApiService insApiService;

    /**
     * pageNo and pageSize must both be at least 1, and pageSize at most 1000. For example, pageNo
     * 2 with pageSize 1000 is passed through, while pageSize 1001 gets pageSizeOver. Values reach
     * the service unchanged, with no shift to a zero-based index as in the device listing.
     */
    @ApiOperation(value = "Get Area List", notes = "Return Area List", response = ApiResultMessage.class)
    @RequestMapping(value = "/getAreaList", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"pageNo","pageSize"})
    public ApiResultMessage getAreaList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
        if (pageNo > 0 && pageSize > 0) {
            if (pageSize > 1000) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            return insApiService.getAreaPage(pageNo, pageSize);
        } else {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

}
