/*
 * Exposes access levels over the v2 API: a paged list, lookups by id or by name, and two bulk
 * additions. One bulk body lists a level with person pins; the other lists a person pin with level
 * ids. Reads fetch level items from the level service and convert each with
 * PsgApiLevelItem.createApiLevel. The bulk writes hand the request body straight to the service
 * and only turn a thrown exception into an error result. As a REST controller, each return value
 * is written as the response body.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiLevelAddPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiPersonAddLevelItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api/v2/psgLevel")
@RestController
@Api(tags={"psgLevel"}, description="psg level")
public class PsgApiV2LevelController {

    private static final Logger log = LoggerFactory.getLogger(PsgApiV2LevelController.class);

    @Autowired
    private PsgLevelService psgLevelService;

    // Here pageNo and pageSize are required, so Spring rejects a request lacking either before
    // this method runs.
    @RequestMapping(value = "/list",method = RequestMethod.GET,produces="application/json")
    @ApiOperation(value="Get PsgLevel List", notes="Return PsgLevel List",response = ApiResultMessage.class)
    @ApiLogRequest(requestParams={"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo") Integer pageNo,
                                 @RequestParam(name = "pageSize") Integer pageSize){
        ApiResultMessage rs = new ApiResultMessage();
        // A zero or negative value is answered through failedMessage(-90) rather than with an i18n
        // text.
        if(pageNo <= 0 || pageSize<= 0){
            return ApiResultMessage.failedMessage(-90);
        }

        if(pageSize > 1000){
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        List<PsgApiLevelItem> apiPsgLevels = new ArrayList<>();
        // Converts the caller's 1-based page to the service's 0-based index, so page 1 becomes 0.
        Pager pager = psgLevelService.getItemsByPage(new PsgLevelItem(), pageNo - 1, pageSize);
        List<PsgLevelItem> psgLevelItemList = pager.getData();
        if(!psgLevelItemList.isEmpty()){
            // Null conversions are skipped, so a page can hold fewer entries than the service
            // returned.
            psgLevelItemList.forEach(psgLevelItem -> {
                PsgApiLevelItem psgApiLevelItem = PsgApiLevelItem.createApiLevel(psgLevelItem);
                if(psgApiLevelItem != null){
                    apiPsgLevels.add(psgApiLevelItem);
                }
            });
        }
        pager.setData(apiPsgLevels);
        // The pager, now holding API items, is set on the ApiResultMessage built at the top rather
        // than wrapped by successMessage. The result code is whatever that constructor leaves.
        rs.setData(pager);
        return rs;
    }

    @ApiOperation(value="Get PsgLevel By Id", notes="Return PsgLevel Object",response = ApiResultMessage.class)
    @RequestMapping(value="/getById",method = RequestMethod.GET,produces="application/json")
    @ApiLogRequest(requestParams="id")
    public ApiResultMessage getById(@RequestParam(required = false) String id){
        // The id is optional, so a request without it passes null to getItemById. Whatever comes
        // back goes through createApiLevel into a success result with no check in between.
        PsgLevelItem psgLevel =  psgLevelService.getItemById(id);
        PsgApiLevelItem psgApiLevelItem = PsgApiLevelItem.createApiLevel(psgLevel);
        return ApiResultMessage.successMessage(psgApiLevelItem);
    }

    @ApiOperation(value="Get PsgLevel By Name", notes="Return PsgLevel Object",response = ApiResultMessage.class)
    @RequestMapping(value="/getByName",method = RequestMethod.GET,produces="application/json")
    @ApiLogRequest(requestParams="name")
    public ApiResultMessage getByName(@RequestParam String name){
        // An unknown name still reaches createApiLevel with whatever getItemByName returned, and
        // the response is still built with successMessage.
        PsgLevelItem psgLevelItem =  psgLevelService.getItemByName(name);
        PsgApiLevelItem psgApiLevelItem = PsgApiLevelItem.createApiLevel(psgLevelItem);
        return ApiResultMessage.successMessage(psgApiLevelItem);
    }

    @RequestMapping(value = "/addLevelByLevel",method = RequestMethod.POST,produces="application/json")
    @ApiLogRequest(requestParams="levelAddPersonItems[levelId,pins]")
    @ApiOperation(value="Add Person Level By Level", response = ApiResultMessage.class)
    public ApiResultMessage addPsgLevelByLevel(@RequestBody List<PsgApiLevelAddPersonItem> levelAddPersonItems){
        ApiResultMessage rs;
        // Validation and the success or error result all come from the service. This layer only
        // catches an exception, logs it with its stack trace, and answers code -1 with the generic
        // program-error text.
        try {
            rs = psgLevelService.addPsgLevelByLevel(levelAddPersonItems);
        } catch (Exception e) {
            log.error("api psgLevel/addLevelByLevel error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return  rs;
    }

    @RequestMapping(value = "/addLevelByPerson",method = RequestMethod.POST,produces="application/json")
    @ApiLogRequest(requestParams="personAddLevelItems[pin,levelIds]")
    @ApiOperation(value="Add Person Level By Person", response = ApiResultMessage.class)
    public ApiResultMessage addPsgLevelByPerson(@RequestBody List<PsgApiPersonAddLevelItem> personAddLevelItems){
        ApiResultMessage rs;
        try {
            // Handled like the by-level call: the service's result is returned as is, and a thrown
            // exception becomes code -1.
            rs = psgLevelService.addPsgLevelByPerson(personAddLevelItems);
        } catch (Exception e) {
            log.error("api psgLevel/addLevelByPerson error ", e);
            rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
        }
        return  rs;
    }
}
