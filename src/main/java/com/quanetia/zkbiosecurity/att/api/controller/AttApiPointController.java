/*
 * Exposes two read-only GET endpoints for attendance points: a paged list and a lookup of a single
 * point by id. Both validate their parameters first and return an ApiResultMessage carrying a
 * negative numeric code and a localized message when validation fails. Otherwise they wrap the
 * service result in a success message.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.att.service.AttPointService;
import com.quanetia.zkbiosecurity.att.vo.AttPointItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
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
@RequestMapping("/api/attPoint")
@Api(tags="AttPoint", description = "att point")
public class AttApiPointController {
    private static final Logger log = LoggerFactory.getLogger(AttApiPointController.class);

    @Autowired
    private AttPointService attPointService;

    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    @ApiOperation(value = "Get Point Pager", notes = "Return Point Pager", response = ApiResultMessage.class)
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ApiResultMessage list(@RequestParam Integer pageNo,
                                 @RequestParam Integer pageSize) {
        // A zero or negative value for either parameter is rejected with -90 before any query
        // runs.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        // Page size is capped at 1000, so 1000 is accepted and 1001 gets -91.
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // The client's page number is 1-based and the service's is 0-based, so pageNo=1 requests
        // page 0. An empty AttPointItem serves as the query condition.
        Pager pager = attPointService.getItemsByPage(new AttPointItem(), pageNo - 1, pageSize);

        return ApiResultMessage.successMessage(pager);
    }

    @ApiLogRequest(requestParams = {"id"})
    @ApiOperation(value = "Get Point By Id", notes = "Return Point", response = ApiResultMessage.class)
    @RequestMapping(value = "/get", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ApiResultMessage getArea(@RequestParam String id) {
        // A null, empty or whitespace-only id is rejected with -83.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-83, I18nUtil.i18nCode("att_api_areaCodeNotNull"));
        }

        // The lookup result is wrapped as a success without a not-found check.
        AttPointItem attPointItem = attPointService.getItemById(id);

        return ApiResultMessage.successMessage(attPointItem);
    }
}
