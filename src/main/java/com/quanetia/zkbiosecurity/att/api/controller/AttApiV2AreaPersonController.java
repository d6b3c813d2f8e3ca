/*
 * Serves two read-only JSON endpoints over attendance areas: a paged area list and a single area
 * looked up by its code. Each handler checks its request parameters first. When a check fails it
 * returns a numbered error code with a localized text; otherwise it passes the values straight to
 * the area-person service and wraps the service result in a success message.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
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
@RequestMapping("/api/v2/attAreaPerson")
@Api(tags = "AttAreaPerson", description = "att area person")
public class AttApiV2AreaPersonController {

    private static final Logger log = LoggerFactory.getLogger(AttApiV2AreaPersonController.class);

    @Autowired
    private AttAreaPersonService attAreaPersonService;

    @ApiLogRequest(requestParams = { "pageNo", "pageSize" })
    @ApiOperation(value = "Get Area Pager", notes = "Return Area Pager", response = ApiResultMessage.class)
    @RequestMapping(value = "/area/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ApiResultMessage list(@RequestParam final Integer pageNo, @RequestParam final Integer pageSize) {

        // Both values must be at least 1. For example, pageNo=0 or pageSize=-5 stops here with
        // -90, before the size cap is tested, so an invalid size never reaches the -91 branch.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // 最多1000条数据
        if (pageSize > 1000) {
            // Sizes from 1 through 1000 pass, while 1001 is rejected with -91.
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // The checked values go to the service unchanged, and any offset arithmetic is done there.
        Pager pager = attAreaPersonService.getApiAreaPager(pageNo, pageSize);

        return ApiResultMessage.successMessage(pager);
    }

    @ApiLogRequest(requestParams = { "code" })
    @ApiOperation(value = "Get Area By Code", notes = "Return Area", response = ApiResultMessage.class)
    @RequestMapping(value = "/area/get", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ResponseBody
    public ApiResultMessage getArea(@RequestParam final String code) {
        // Null, empty and whitespace-only codes are rejected with -83, so the service lookup only
        // ever receives text.
        if (StringUtils.isBlank(code)) {
            return ApiResultMessage.message(-83, I18nUtil.i18nCode("att_api_areaCodeNotNull"));
        }

        AuthApiAreaItem attApiAreaItem = attAreaPersonService.getApiAreaByCode(code);
        // No null check is made on the lookup result, so whatever the service returns for an
        // unmatched code is still sent as a success message.
        return ApiResultMessage.successMessage(attApiAreaItem);
    }
}
