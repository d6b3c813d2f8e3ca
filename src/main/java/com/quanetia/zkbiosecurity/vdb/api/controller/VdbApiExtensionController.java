/*
 * Serves two JSON GET endpoints under /api/extension: one looks up a SIP account for a login name
 * and login type, the other returns one page of extension items filtered by names and extension
 * numbers. Each endpoint checks its request parameters first and answers a bad one with a negative
 * code and a localized message. Only valid requests reach VdbApiExtensionService.
 */
package com.quanetia.zkbiosecurity.vdb.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vdb.api.vo.VdbApiExtensionItem;
import com.quanetia.zkbiosecurity.vdb.service.VdbApiExtensionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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

@Controller
@RequestMapping(value = "/api/extension")
@Api(tags = "VdbExtensions", description = "vdbExtensions")
public class VdbApiExtensionController {
    /**
     * Only the getSipAccount failure path writes to this logger.
     */
    private static final Logger log = LoggerFactory.getLogger(VdbApiExtensionController.class);

    @Autowired
    private VdbApiExtensionService vdbApiExtensionService;

    /**
     * @Title: getSipAccount
     * @Description:  get sip by 'loginName' ,'loginType'
     *
     */
    @ApiOperation(value = "Get SipAccount", notes = "Get SipAccount By login name", response = ApiResultMessage.class)
    @RequestMapping(value = { "/getSipAccount" }, method = RequestMethod.GET,
        produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"loginName", "loginType"})
    public ApiResultMessage getSipAccount(@RequestParam String loginName, @RequestParam String loginType) {
        ApiResultMessage rs = null;
        // The checks run in a fixed order, so a request with both values blank gets -1001 for the
        // login name, never -1000.
        if (StringUtils.isBlank(loginName)) {
            return ApiResultMessage.message(-1001, I18nUtil.i18nCode("vdb_loginName_isNull"));
        }
        if (StringUtils.isBlank(loginType)) {
            return ApiResultMessage.message(-1000, I18nUtil.i18nCode("vdb_loginType_isNull"));
        }
        // The match is exact and case-sensitive, so "pers" or "Normal" gets -1002 even though it
        // is not blank.
        if (!"PERS".equals(loginType) && !"NORMAL".equals(loginType)) {
            return ApiResultMessage.message(-1002, I18nUtil.i18nCode("auth_appLogin_loginTypeError"));
        }
        // Whatever ApiResultMessage the service builds is returned unchanged. Any exception is
        // logged and turned into code -1, so the client still gets a JSON result.
        try {
            rs = vdbApiExtensionService.getSipAccount(loginType, loginName);
        } catch (Exception e) {
            log.error("api extensions/get error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return rs;
    }
    @ResponseBody
    @RequestMapping(value = "/getExtensionList",method = RequestMethod.GET,produces = "application/json")
    @ApiOperation(value = "Get Extension List By names And extensionNumbers", notes = "Return Extension List",response = ApiResultMessage.class )
    @ApiLogRequest(requestParams = {"names","extensionNumbers","pageNo","pageSize"})
    public ApiResultMessage getExtensionList(
        @RequestParam(name = "names",required = false) String names,
        @RequestParam(name = "extensionNumbers",required = false)
            String extensionNumbers,
        @RequestParam(name = "pageNo")  Integer pageNo,
        @RequestParam(name = "pageSize") Integer pageSize){
        // Checks run from the outside in: null gives -80, then any value of zero or less gives
        // -67, then a page size over 1000 gives -68. For example, pageNo=0 with pageSize=2000 gets
        // -67, because the positivity check comes before the size limit.
        if (pageNo != null && pageSize != null) {
            if (pageNo > 0 && pageSize > 0) {
                if (pageSize > 1000) {
                    return ApiResultMessage.message(-68,I18nUtil.i18nCode("common_api_pageSizeOver"));
                }
            } else {
                return ApiResultMessage.message(-67,I18nUtil.i18nCode("common_api_pageValid"));
            }
        } else {
            return ApiResultMessage.message(-80,I18nUtil.i18nCode("common_api_pageNotNull"));
        }

        // names and extensionNumbers are optional and may be null here; they are passed on as they
        // are. Unlike getSipAccount, there is no try/catch, so an exception from the service
        // propagates out of this method.
        List<VdbApiExtensionItem> apiExtensionItems = vdbApiExtensionService.getApiExtensionList(names, extensionNumbers, pageNo, pageSize);
        return  ApiResultMessage.successMessage(apiExtensionItems);
    }


}
