/*
 * Exposes HTTP endpoints under /api/accTimeZones that create or update, delete and page through
 * access time zones. Each handler checks its input in the controller, returns an error result with
 * a negative code when a check fails, and otherwise hands the work to the time zone service. The
 * add and delete handlers catch any exception, log it and turn it into a code -1 result, so
 * callers always get an ApiResultMessage back. The list handler has no such catch.
 */
package com.quanetia.zkbiosecurity.acc.api.controller;

import com.quanetia.zkbiosecurity.acc.api.vo.AccApiTimeZonelNewItem;
import com.quanetia.zkbiosecurity.acc.service.AccApiTimeZoneService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/accTimeZones")
@Api(tags = "AccTimeZone", description = "acc time zones")
public class AccApiTimeZonesController {
    
    private static final Logger log = LoggerFactory.getLogger(AccApiTimeZonesController.class);
    
    /**
     * Time zone service that does the real add, delete and paging work for these endpoints.
     */
    @Autowired
    private AccApiTimeZoneService accApiTimeZoneService;
    
    @Autowired
    private AccTimeSegService accTimeSegService;
    
    /**
     * The result starts as a success message, but it is replaced either by the service's result
     * or, if anything throws, by the -1 program-error message.
     */
    @ResponseBody
    @RequestMapping(value = "/add", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Add Time Zone", notes = "Create Or Update AccTimeZone", response = ApiResultMessage.class)
    public ApiResultMessage addTimeZone(@RequestBody AccApiTimeZonelNewItem timeZoneItem){
        ApiResultMessage message = ApiResultMessage.successMessage();
        try{
            String name = timeZoneItem.getName();
            // A null, empty or whitespace-only name is rejected with code -49 before the service
            // is called, so the service never sees a blank name.
            if(StringUtils.isBlank(name)) {
                return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_api_timeZoneNameNull"));
            }
            message = accApiTimeZoneService.addAccApiTimeZone(timeZoneItem);
        }catch (Exception ex){
            log.error("api AccTimeZone/addTimeZone error", ex);
            // Any failure from reading the body or from the service is logged with its stack trace
            // and reported as code -1, not passed on to the caller.
            message = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return message;
    }
    
    @ResponseBody
    @RequestMapping(value = "/delete/{name}", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Time Zone", notes = "Return Result Object", response = ApiResultMessage.class)
    public ApiResultMessage deleteByName(@PathVariable("name") String name) {
        // Every path leaves this non-null: the early return, the service result, or the -1 message
        // set in the catch block.
        ApiResultMessage rs = null;
        try {
            if(StringUtils.isBlank(name)) {
                return ApiResultMessage.message(-49, I18nUtil.i18nCode("acc_api_timeZoneNameNull"));
            }
            rs = accApiTimeZoneService.deleteTimeZoneByName(name);
        }catch (Exception e) {
            log.error("api accTimeZones/deleteByName error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }

    /**
     * 门禁时间段列表
     * @param pageNo 页数
     * @param pageSize 条数
     * @return 结果
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Time Zones List", notes = "Return Time Zones List Information", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    public ApiResultMessage timeZonesList(@RequestParam(name = "pageNo", defaultValue = "1")Integer pageNo,
            @RequestParam(name = "pageSize", defaultValue = "10")Integer pageSize) {
        // 页数和条数验证
        if(pageNo <= 0 || pageSize <= 0) {
            // Missing parameters default to page 1 and size 10, so only an explicit zero or
            // negative value reaches this -90 result.
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        // 单次获取条数超1000条限制
        if(pageSize > 1000) {
            // The size limit is inclusive: pageSize 1000 passes, and 1001 returns -91.
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // Only reached after both paging checks pass; the service list is wrapped as the success
        // payload.
        List<AccApiTimeZonelNewItem> list = accApiTimeZoneService.getAccApiTimeZoneList(pageNo, pageSize);
        return ApiResultMessage.successMessage(list);
    }

}
