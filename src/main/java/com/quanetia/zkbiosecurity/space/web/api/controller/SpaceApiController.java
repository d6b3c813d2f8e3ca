/*
 * Serves the /api/space REST endpoints that list, read, delete and create or update spaces. The
 * two read endpoints check their input and fetch SpaceItem records through SpaceService. They turn
 * each record into a SpaceApiItem and attach the space picture as a Base64 string read from the
 * local file named by its picture path. Problems with input or lookups come back as an
 * ApiResultMessage with a negative code and a localized message. Delete and add pass the request
 * straight to SpaceService, which does their checks and builds their result.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import static com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiItem;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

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
@RequestMapping("/api/space")
@Api(tags = "Space", description = "space")
public class SpaceApiController {

    private static final Logger log = LoggerFactory.getLogger(SpaceApiController.class);

    @Autowired
    private SpaceService spaceService;

    /**
     * get space list
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Space", notes = "Return Space List", response = ApiResultMessage.class)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"name", "pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "name", required = false) String name,
                                 @RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        // Built before validation so that it can replace the page data later; on an early return
        // it is simply discarded.
        List<SpaceApiItem> spaceApiItemList = Lists.newArrayList();

        // Checks run in this order: a missing value gives -90, a value of zero or below gives -90
        // with a different message, and a page size above 1000 gives -91. For example, pageNo=0
        // with pageSize=20 fails the second check.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, i18nCode("common_api_pageNotNull"));
        }

        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, i18nCode("common_api_pageValid"));
        }

        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, i18nCode("common_api_pageSizeOver"));
        }

        SpaceItem condition = new SpaceItem();
        condition.setName(name);

        // Callers send a 1-based pageNo and the service receives pageNo - 1, so pageNo=1 asks for
        // index 0. The first argument is null, and the name is the only condition set.
        Pager pager = spaceService.loadPagerByAuthFilter(null, condition, pageNo - 1, pageSize);

        // The pager is reused as the response. Its SpaceItem data is swapped for the SpaceApiItem
        // list, so the paging fields reach the caller as the service set them. The isEmpty call
        // expects getData to return a non-null list.
        List<SpaceItem> spaceItemList = pager.getData();
        if (!spaceItemList.isEmpty()) {
            spaceItemList.forEach(spaceItem -> {
                SpaceApiItem spaceApiItem = SpaceApiItem.createSpace(spaceItem);
                // Every listed space costs one file read. The stored picture path is resolved to a
                // local full path and encoded to Base64 inline in the response.
                spaceApiItem.setPicture(FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(spaceItem.getPicturePath())));
                spaceApiItemList.add(spaceApiItem);
            });
        }
        pager.setData(spaceApiItemList);

        return ApiResultMessage.successMessage(pager);
    }

    /**
     * Get Space By Id
     *
     * @return
     */
    @ApiOperation(value = "Get Space By Id", notes = "Return Space Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@RequestParam(required = false) String id) {
        // A null, empty or whitespace-only id is rejected with -267 before any lookup; an id with
        // no stored space gives -268.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-267, i18nCode("common_api_idNotNull"));
        }
        SpaceItem spaceItem = spaceService.getItemById(id);
        if (Objects.isNull(spaceItem)) {
            return ApiResultMessage.message(-268, i18nCode("common_api_objectNotExist"));
        }
        SpaceApiItem spaceApiItem = SpaceApiItem.createSpace(spaceItem);
        spaceApiItem.setPicture(FileUtils.getFileBase64Str(FileUtils.getLocalFullPath(spaceItem.getPicturePath())));
        return ApiResultMessage.successMessage(spaceApiItem);
    }

    /**
     * Delete Space By Id
     *
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Space By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage deleteById(@RequestParam(required = false) String id) {
        // No id check happens here, so a blank id reaches the service, which produces the result
        // message.
        return spaceService.deleteApiSpaceById(id);
    }

    @ApiOperation(value = "Add Space", notes = "Create Or Update Space", response = ApiResultMessage.class)
    @RequestMapping(value = "/addSpace", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id", "name", "picture", "capacity", "spaceFacilityIds", "spaceDeviceIds",
            "address", "personPin", "personTel", "smartSpace", "remark", "retentionTime"})
    public ApiResultMessage addSpace(@RequestBody SpaceApiItem spaceApiItem) {
        // The JSON body is bound to SpaceApiItem and passed on whole; all validation and the
        // choice of result code happen in the service.
        return spaceService.addApiSpace(spaceApiItem);
    }
}
