/*
 * Exposes space services as a JSON HTTP API under /api/spaceService. The list endpoint checks
 * paging inline and filters by name through SpaceServiceService.getItemsByPage. It then converts
 * each row to a SpaceApiServiceItem inside the returned Pager, and getById converts a single
 * record the same way. Delete and add forward their input to the service and return its
 * ApiResultMessage as is.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiServiceItem;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Description:  space service
 */
@Controller
@RequestMapping("/api/spaceService")
@Api(tags = {"SpaceService"}, description = "space service")
public class SpaceApiServiceController {

    // Sole dependency; every endpoint goes through it and the controller holds no other state.
    @Autowired
    private SpaceServiceService spaceServiceService;

    // Returns a page of services filtered by name, which may be null. Swagger calls pageNo and
    // pageSize required, but Spring binds them as optional, so a missing one reaches the null
    // check below as null.
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Space services", notes = "Return Space Service List", response = ApiResultMessage.class)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNo", value = "Page Index", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", dataType = "int", paramType = "query", required = true),
    })
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "name", required = false) String name,
                                 @RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        // Paging rules match the other space list endpoints, and the first failure wins: null
        // gives -90, zero or negative gives -90, and pageSize over 1000 gives -91. For example
        // pageNo=1 with pageSize=1000 passes.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        SpaceServiceItem condition = new SpaceServiceItem();
        condition.setName(name);
        // pageNo counts from 1 and is reduced by one for the service, so pageNo=2 asks for index
        // 1.
        Pager pager = spaceServiceService.getItemsByPage(condition, pageNo - 1, pageSize);
        List<SpaceServiceItem> spaceServiceItemList = pager.getData();
        List<SpaceApiServiceItem> spaceApiServiceItemList = Lists.newArrayList();
        // Rows are converted one by one with createSpaceService, keeping their order. The Pager
        // object is reused with only its data list replaced, and an empty page yields an empty
        // list.
        if (!spaceServiceItemList.isEmpty()) {
            spaceServiceItemList.forEach(spaceServiceItem -> {
                spaceApiServiceItemList.add(SpaceApiServiceItem.createSpaceService(spaceServiceItem));
            });
        }
        pager.setData(spaceApiServiceItemList);
        return ApiResultMessage.successMessage(pager);
    }

    @ApiOperation(value = "Get SpaceService By Id", notes = "Return SpaceService Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@RequestParam(required = false) String id) {
        // A blank id gives -267 without a lookup; an id with no matching record gives -268.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-267, I18nUtil.i18nCode("common_api_idNotNull"));
        }
        SpaceServiceItem spaceServiceItem = spaceServiceService.getItemById(id);
        if (spaceServiceItem != null) {
            SpaceApiServiceItem spaceApiServiceItem =SpaceApiServiceItem.createSpaceService(spaceServiceItem);
            return ApiResultMessage.successMessage(spaceApiServiceItem);
        }
        return ApiResultMessage.message(-268, I18nUtil.i18nCode("common_api_objectNotExist"));
    }

    @ResponseBody
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Space Service By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage deleteById(@RequestParam(required = false) String id) {
        // The id is not checked here; the service decides the outcome and builds the response.
        return spaceServiceService.deleteApiServiceById(id);
    }

    @ApiOperation(value = "Add Space Service", notes = "Create Or Update Space Service", response = ApiResultMessage.class)
    @RequestMapping(value = "/addSpaceService", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id", "name", "picture", "remark"})
    public ApiResultMessage addSpaceService(@RequestBody SpaceApiServiceItem spaceApiServiceItem) {
        // Spring binds the JSON body to SpaceApiServiceItem. Nothing is checked here; the item
        // goes to addApiSpaceService and its message is returned unchanged.
        return spaceServiceService.addApiSpaceService(spaceApiServiceItem);
    }
}
