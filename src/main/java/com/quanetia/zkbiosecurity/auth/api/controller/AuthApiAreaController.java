/*
 * REST endpoints under /api/authArea list, delete and save areas, each returning an
 * ApiResultMessage whose numeric code reports the outcome. Listing checks the paging bounds before
 * querying. Saving checks required fields, then that the code and name are unique, then that the
 * parent exists, and returns on the first failure before the service persists the DTO. Exceptions
 * thrown inside list and save are logged and turned into code -1 with a localized program-error
 * message.
 */
package com.quanetia.zkbiosecurity.auth.api.controller;

import com.quanetia.zkbiosecurity.auth.api.dto.AuthApiAreaDTO;
import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.annotation.ThirdPartyLog;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
@RequestMapping("/api/authArea")
@Api(tags = {"AuthArea"}, description = "AuthArea")
public class AuthApiAreaController extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(AuthApiAreaController.class);
    // The handlers below write their errors through this instance logger.
    Logger logger = LoggerFactory.getLogger(AuthApiAreaController.class);

    @Autowired
    private AuthAreaService authAreaService;

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ThirdPartyLog
    @ApiOperation(value = "Get AuthArea List", notes = "Return AuthArea List", response = ApiResultMessage.class)
    public ApiResultMessage getAuthAreaList(@RequestParam("pageNo") Integer pageNo,
                                            @RequestParam("pageSize") Integer pageSize,
                                            @RequestParam(value = "name", required = false) String name,
                                            @RequestParam(value = "code", required = false) String code) {
        ApiResultMessage message = ApiResultMessage.successMessage();
        try {
            // pageNo and pageSize must both be at least 1; for example pageNo=0 returns code -90
            // without reaching the service.
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }

            // Upper bound on page size: 1000 passes, while 1001 returns code -91.
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            List<AuthApiAreaItem> list = authAreaService.getAuthAreaList(pageNo, pageSize, name, code);
            // The service's page of items becomes the data of the success message created above.
            message.setData(list);
        } catch (Exception e) {
            logger.error("api AuthArea/getAuthAreaList error", e);
            // The success message object is reused, with its code overwritten to -1 and its text
            // replaced by a localized error.
            message.setCode(-1).setMessage(I18nUtil.i18nCode("common_api_programError"));
        }
        return message;
    }

    @ResponseBody
    @RequestMapping(value = "/del", method = RequestMethod.POST, produces = {"application/json"})
    @ThirdPartyLog
    @ApiOperation(value = "Delete AuthArea", notes = "Return Delete AuthArea Result", response = ApiResultMessage.class)
    public ApiResultMessage removeAreaByIds(@RequestParam("ids") String ids) {
        // The ids string goes straight to the service, and whatever deleteByIds returns is wrapped
        // as the payload of a success message. There is no validation or exception handling at
        // this level.
        return ApiResultMessage.successMessage(authAreaService.deleteByIds(ids));
    }

    @ResponseBody
    @RequestMapping(value = "/save", method = RequestMethod.POST, produces = {"application/json"})
    @ThirdPartyLog
    @ApiOperation(value = "Save AuthArea", notes = "Return Save AuthArea Result", response = ApiResultMessage.class)
    public ApiResultMessage saveApiArea(@RequestBody(required = true) AuthApiAreaDTO areaDTO) {
        ApiResultMessage message = ApiResultMessage.successMessage();
        try {
        String code = areaDTO.getCode();
        // Validation codes are -80 for a blank code, -81 for a blank name, -89 for a blank parent
        // id, -82 when the code is taken, -83 when the name is taken and -84 when the parent is
        // missing; the first failing check wins.
        if (StringUtils.isBlank(code)) {
            return ApiResultMessage.message(-80, I18nUtil.i18nCode("auth_area_codeIsNotNull"));
        }

        String name = areaDTO.getName();
        if (StringUtils.isBlank(name)) {
            return ApiResultMessage.message(-81, I18nUtil.i18nCode("auth_area_nameIsNotNull"));
        }

        String parentId = areaDTO.getParentId();
        if (StringUtils.isBlank(parentId)) {
            return ApiResultMessage.message(-89, I18nUtil.i18nCode("auth_area_parentAreaIsNotNull"));
        }

        // Uniqueness is checked by lookup before saving, so a non-null item means the code is
        // already in use; the code is echoed in the message.
        AuthAreaItem areaItem = authAreaService.getItemByCode(code);
        if (areaItem != null) {
            return ApiResultMessage.message(-82, I18nUtil.i18nCode("auth_area_codeExist", code));
        }

        areaItem = authAreaService.getItemByName(name);
        if (areaItem != null) {
            return ApiResultMessage.message(-83, I18nUtil.i18nCode("auth_area_nameExist", name));
        }

        // The test is reversed here: the parent must exist, so a null result is the failure.
        areaItem = authAreaService.getItemById(parentId);
        if (areaItem == null) {
            return ApiResultMessage.message(-84, I18nUtil.i18nCode("auth_area_parentAreaNotExist"));
        }

            // The service builds the final message, which replaces the default success message.
            message = authAreaService.saveAuthApiAreaItem(areaDTO);
        } catch (Exception e) {
            logger.error("api AuthArea/saveApiArea error", e);
            message.setCode(-1).setMessage(I18nUtil.i18nCode("common_api_programError"));
        }

        return message;
    }

}
