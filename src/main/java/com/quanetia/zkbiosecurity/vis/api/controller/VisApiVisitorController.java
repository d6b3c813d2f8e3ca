/*
 * Lists visitors page by page from POST /api/visVisitor/getVisitorList. The optional certNumbers
 * and names strings go to VisVisitorService.getApiVisitorByPage without any parsing here.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;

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
@RequestMapping("/api/visVisitor")
@Api(tags = "VisVisitor", description = "visitor info")
public class VisApiVisitorController {
    private final static Logger log = LoggerFactory.getLogger(VisApiVisitorController.class);

    @Autowired
    private VisVisitorService visVisitorService;

    //获取访客列表
    @ResponseBody
    @RequestMapping(value = "/getVisitorList", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Get Visitor List By CertNumberList And NameList", notes = "Return Visitor List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"certNumbers","names","pageNo","pageSize"})
    public ApiResultMessage getVisitorList(@RequestParam(name = "certNumbers", required = false) String certNumbers
            , @RequestParam(name = "names", required = false) String names
            , @RequestParam(name = "pageNo") Integer pageNo
            , @RequestParam(name = "pageSize") Integer pageSize){
        // The page checks match the other list endpoints. Null gives -92, a non-positive value
        // gives -90 and a pageSize above 1000 gives -91, in that order, so pageNo=5 with
        // pageSize=1000 passes.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-92, I18nUtil.i18nCode("common_api_pageNotNull"));
        }else if (pageNo.intValue() <= 0 || pageSize.intValue() <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }else if (pageSize.intValue() > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }else {
            // pageNo goes to the service unchanged. No exception is caught here, so service
            // failures propagate.
            Pager pager = visVisitorService.getApiVisitorByPage(certNumbers, names, pageNo, pageSize);
            // Only the pager's data list is returned. The caller gets the rows of the page but
            // none of the pager's other fields, unlike the level list, which returns the whole
            // pager.
            return ApiResultMessage.successMessage(pager.getData());
        }
    }
}
