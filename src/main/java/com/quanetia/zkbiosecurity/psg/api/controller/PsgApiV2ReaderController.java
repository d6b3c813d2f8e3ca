/*
 * Serves a paged list of readers over the v2 API. It validates pageNo and pageSize, asks the
 * reader service for the 0-based page, then replaces the pager's items with PsgApiReaderItem
 * conversions.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgReaderService;
import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiReaderItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/psgReader")
@Api(tags={"PsgReader"}, description="psg reader")
public class PsgApiV2ReaderController {

    @Autowired
    private PsgReaderService psgReaderService;

    @ResponseBody
    @RequestMapping(value = "/list",method = RequestMethod.GET,produces="application/json")
    @ApiOperation(value="Get Psg Readers", notes="Return Psg Reader List",response = ApiResultMessage.class)
    @ApiLogRequest(requestParams={"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo",required = false)Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false)Integer pageSize){
        // Both parameters are optional at binding, so absence shows up as null. It is answered
        // with -90 before pageNo - 1 would unbox it.
        if (pageNo == null || pageSize == null){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }

        if(pageNo <= 0 || pageSize <= 0){
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }

        // Upper bound of 1000 rows per page; a larger value returns code -91 without calling the
        // service.
        if(pageSize > 1000){
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        List<PsgApiReaderItem> psgApiReaderItemList = new ArrayList<>();
        // Converts the caller's 1-based page to the service's 0-based index: pageNo 1 fetches
        // index 0.
        Pager pager = psgReaderService.getItemsByPage(new PsgReaderItem(), pageNo - 1, pageSize);
        List<PsgReaderItem> psgReaderItemList = pager.getData();
        if(!psgReaderItemList.isEmpty()){
            // Readers that createApiReader maps to null are left out, so the list sent back may be
            // shorter than the page the service produced.
            psgReaderItemList.forEach(psgReaderItem -> {
                PsgApiReaderItem psgApiReaderItem = PsgApiReaderItem.createApiReader(psgReaderItem);
                if(psgApiReaderItem != null){
                    psgApiReaderItemList.add(psgApiReaderItem);
                }
            });
        }
        // Only the item list is replaced. The pager itself, with the service's paging fields, is
        // what successMessage wraps.
        pager.setData(psgApiReaderItemList);
        return ApiResultMessage.successMessage(pager);
    }
}
