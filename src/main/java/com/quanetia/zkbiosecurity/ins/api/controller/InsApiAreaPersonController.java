/*
 * Exposes area-person endpoints under /api/insAreaPerson that validate input and hand the work to
 * the injected API service, whose ApiResultMessage is returned unchanged. The area list is paged
 * and rejects non-positive values and page sizes over 1000. The set and delete calls take a JSON
 * body with an area code and a pins string, and both reject a blank value in either field. Every
 * rejection here uses code -1 and differs only in its localized message.
 */
package com.quanetia.zkbiosecurity.ins.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.api.vo.InsApiAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.service.InsApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/api/insAreaPerson")
@Api(tags = "InsAreaPerson", description = "ins area person")
public class InsApiAreaPersonController {

    private static final Logger log = LoggerFactory.getLogger(InsApiAreaPersonController.class);

    @Autowired
    private InsApiService insApiService;

    /**
     * Both values must be at least 1, and pageSize 1000 is accepted while 1001 gets pageSizeOver.
     * The size check only runs once both values are positive, so pageNo 0 with pageSize 5000 gets
     * pageValid instead.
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
            return insApiService.getAreaList(pageNo, pageSize);
        } else {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_pageValid"));
        }
    }

    /**
     * Code is checked before pins, so a body missing both reports only code; the ins_api_notNull
     * message is filled with the field name. Pins is only tested for blankness here, and its
     * content is passed to the service as given.
     */
    @ApiOperation(value = "Set Area Person", notes = "Set Area Person", response = ApiResultMessage.class)
    @RequestMapping(value = "/setAreaPerson", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"code","pins"})
    public ApiResultMessage setAreaPerson(@RequestBody InsApiAreaPersonItem insApiAreaPersonItem) {
        if (StringUtils.isBlank(insApiAreaPersonItem.getCode())) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "code"));
        }
        if (StringUtils.isBlank(insApiAreaPersonItem.getPins())) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "pins"));
        }
        return insApiService.setAreaPerson(insApiAreaPersonItem);
    }

    /**
     * Same checks in the same order as setAreaPerson; only the service call at the end differs.
     */
    @ResponseBody
    @RequestMapping(value = "/delAreaPerson", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(value = "Delete Area Person", notes = "Delete Area Person", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"code","pins"})
    public ApiResultMessage delAreaPerson(@RequestBody InsApiAreaPersonItem insApiAreaPersonItem) {
        if (StringUtils.isBlank(insApiAreaPersonItem.getCode())) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "code"));
        }
        if (StringUtils.isBlank(insApiAreaPersonItem.getPins())) {
            return ApiResultMessage.message(-1, I18nUtil.i18nCode("ins_api_notNull", "pins"));
        }
        return insApiService.delAreaPerson(insApiAreaPersonItem);
    }
}
