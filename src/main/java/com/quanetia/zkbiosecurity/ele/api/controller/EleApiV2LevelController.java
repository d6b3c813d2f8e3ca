/*
 * Serves one page of elevator levels as JSON. The handler first rejects pageNo or pageSize values
 * below 1. It then loads a Pager of EleLevelItem from EleLevelService, with a new EleLevelItem as
 * criteria, converts each row through EleApiLevelItem.createApiLevel and stores the converted list
 * in the same Pager. The result is the data of a success ApiResultMessage, and a thrown exception
 * instead yields code -1 after being logged.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiLevelItem;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/eleLevel")
@Api(tags = "EleLevel", description = "ele level")
public class EleApiV2LevelController {
    private static final Logger log = LoggerFactory.getLogger(EleApiV2LevelController.class);

    @Autowired
    private EleLevelService eleLevelService;

    @ApiOperation(value = "Get Ele Level List", notes = "Return Ele Level List", response = ApiResultMessage.class)
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage getEleLevelList(
            @RequestParam(value = "pageNo") Integer pageNo,
            @RequestParam(value = "pageSize") Integer pageSize
    ) {
    	// Created up front as a success message and replaced only when an exception is caught.
    	ApiResultMessage rs = ApiResultMessage.successMessage();
        try {
            // Zero or negative values for either parameter return -90 at once; nothing is fetched.
            if (pageNo <= 0 || pageSize <= 0){
                return ApiResultMessage.message(-90,I18nUtil.i18nCode("common_api_pageValid"));
            }

            List<EleApiLevelItem> eleApiLevelItemList = Lists.newArrayList();

            // The 1-based pageNo is lowered by one for the service, so the first API page, pageNo
            // 1, is index 0.
            Pager pager = eleLevelService.getItemsByPage(new EleLevelItem(), pageNo - 1, pageSize);
            List<EleLevelItem> eleLevelItemList = pager.getData();
            if (!eleLevelItemList.isEmpty()) {
                eleLevelItemList.forEach(eleLevelItem -> {
                    EleApiLevelItem eleApiLevelItem = EleApiLevelItem.createApiLevel(eleLevelItem);
                    // Null conversions are dropped, so the data list may be shorter than the rows
                    // the service returned.
                    if (eleApiLevelItem != null)
                        eleApiLevelItemList.add(eleApiLevelItem);
                });
            }

            // Only the data is swapped; the Pager keeps whatever paging details the service set.
            pager.setData(eleApiLevelItemList);
            rs.setData(pager);
        } catch (Exception e) {
            // The error reply is built before the log call, but both run only for exceptions, not
            // for the -90 early return.
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
            log.error("api eleLevel/getEleLevelList error ",e);
        }
        return rs;
    }
}
