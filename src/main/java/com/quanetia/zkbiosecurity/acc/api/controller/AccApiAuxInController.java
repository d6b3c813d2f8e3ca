/*
 * Serves a POST JSON API that returns one page of auxiliary-input status records, optionally
 * filtered by device serial number, device alias and input name. Paging arguments are checked
 * first, blank filters become null so they do not narrow the search, and the 1-based page number
 * becomes the 0-based index the service takes. The page's raw data is round-tripped through
 * fastjson into typed items, which the service converts to API items that replace the page's data.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/auxIn")
@Api(tags = "AccAuxIn", description = "acc auxIn")
public class AccApiAuxInController {
    private static final Logger log = LoggerFactory.getLogger(AccApiAuxInController.class);

    @Autowired
    private AccAuxInService accAuxInService;

    @ResponseBody
    @RequestMapping(value="/getAuxInStatus", method=org.springframework.web.bind.annotation.RequestMethod.POST, produces={"application/json"})
    @ApiOperation(value="Get Aux Input Status", notes="Get Aux Input Status", response=ApiResultMessage.class)
    @ApiImplicitParams({@io.swagger.annotations.ApiImplicitParam(name="pageNo", value="Page Index", required=true, dataType="int", paramType="query"), @io.swagger.annotations.ApiImplicitParam(name="pageSize", value="One Page Size", required=true, dataType="int", paramType="query")})
    public ApiResultMessage getAuxInStatus(@RequestParam(value = "sn", required = false) String sn, @RequestParam(value = "deviceName", required = false) String deviceName,
                                           @RequestParam(value = "auxInName", required = false) String auxInName, @RequestParam(name = "pageNo") Integer pageNo, @RequestParam(name = "pageSize") Integer pageSize)
    {
        // Both paging values must be at least 1; zero or a negative value returns error code -90
        // before any query runs.
        if (pageNo.intValue() <= 0 || pageSize.intValue() <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid", new Object[0]));
        }
        // Caps a page at 1000 rows, so a pageSize of 1001 returns code -91.
        if (pageSize.intValue() > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver", new Object[0]));
        }
        com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem condition = new com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem();
        // Blank or whitespace-only filters are stored as null, so only non-blank filters narrow
        // the query.
        condition.setDevSn(StringUtils.isBlank(sn) ? null : sn);
        condition.setDevAlias(StringUtils.isBlank(deviceName) ? null : deviceName);
        condition.setName(StringUtils.isBlank(auxInName) ? null : auxInName);
        // Callers send 1-based pages, so pageNo 1 asks the service for index 0.
        Pager page = accAuxInService.getItemsByPage(condition, pageNo.intValue() - 1, pageSize);
        // Serializing the page data to JSON and parsing it back yields a list typed as
        // AccAuxInItem, whatever element type the pager held.
        java.util.List<com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem> items = JSONObject.parseArray(JSONObject.toJSONString(page.getData()), com.quanetia.zkbiosecurity.acc.vo.AccAuxInItem.class);
        java.util.List<com.quanetia.zkbiosecurity.acc.api.vo.AccApiAuxInItem> resultList = accAuxInService.buildAccApiAuxInItemList(items);
        page.setData(resultList);
        return ApiResultMessage.successMessage(page);
    }
}
