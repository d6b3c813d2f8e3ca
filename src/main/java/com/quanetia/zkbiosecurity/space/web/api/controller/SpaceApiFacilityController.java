/*
 * Serves /api/spaceFacility endpoints that page through facilities, fetch one by id, delete one,
 * and create or update one. Paging and single lookups go through SpaceFacilityService and convert
 * each SpaceFacilityItem into a SpaceApiFacilityItem; unlike the space endpoints, no picture file
 * is read here. Delete and add forward the request straight to the service, which returns the
 * ApiResultMessage. Bad paging or id input returns negative codes with localized messages, the
 * same codes the other controllers in this package use.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import static com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiFacilityItem;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;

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

@Controller
@RequestMapping("/api/spaceFacility")
@Api(tags = "SpaceFacility", description = "space facility")
public class SpaceApiFacilityController {

    @Autowired
    private SpaceFacilityService spaceFacilityService;

    /**
     * get space facilities
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Space facilities", notes = "Return Space Facility List", response = ApiResultMessage.class)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNo", value = "Page Index", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", required = true, dataType = "int", paramType = "query")
    })
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "name", required = false) String name,
                                 @RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {

        // Created up front but filled only after paging succeeds; an early return drops it.
        List<SpaceApiFacilityItem> spaceApiFacilityItemList = Lists.newArrayList();

        // Checks run in this order: a missing pageNo or pageSize gives -90, a value of zero or
        // below gives -90 with another message, and a pageSize over 1000 gives -91.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, i18nCode("common_api_pageNotNull"));
        }

        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, i18nCode("common_api_pageValid"));
        }

        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, i18nCode("common_api_pageSizeOver"));
        }

        // Only the name is set on the condition, and it is null when the parameter is omitted.
        SpaceFacilityItem condition = new SpaceFacilityItem();
        condition.setName(name);

        // The 1-based pageNo becomes a 0-based index: pageNo=1 with pageSize=10 requests index 0
        // with ten per page.
        Pager pager = spaceFacilityService.getItemsByPage(condition, pageNo - 1, pageSize);

        // The pager doubles as the response, with its data swapped for the converted list. An
        // empty page returns an empty list with the same paging fields, and the isEmpty call
        // expects getData to be non-null.
        List<SpaceFacilityItem> spaceFacilityItemList = pager.getData();
        if (!spaceFacilityItemList.isEmpty()) {
            spaceFacilityItemList.forEach(spaceFacilityItem -> spaceApiFacilityItemList.add(SpaceApiFacilityItem.createSpaceFacility(spaceFacilityItem)));
        }
        pager.setData(spaceApiFacilityItemList);

        return ApiResultMessage.successMessage(pager);
    }

    /**
     * Get SpaceFacility By Id
     *
     * @return
     */
    @ApiOperation(value = "Get SpaceFacility By Id", notes = "Return SpaceFacility Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@RequestParam(required = false) String id) {
        // A blank id stops with -267. An id with no stored facility returns -268; otherwise the
        // converted item is wrapped in a success message.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-267, i18nCode("common_api_idNotNull"));
        }
        SpaceFacilityItem spaceFacilityItem = spaceFacilityService.getItemById(id);
        if (spaceFacilityItem != null) {
            SpaceApiFacilityItem spaceApiFacilityItem = SpaceApiFacilityItem.createSpaceFacility(spaceFacilityItem);
            return ApiResultMessage.successMessage(spaceApiFacilityItem);
        } else {
            return ApiResultMessage.message(-268, i18nCode("common_api_objectNotExist"));
        }
    }

    /**
     * Delete Space Facility By Id
     *
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Space Facility By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage deleteById(@RequestParam(required = false) String id) {
        // No argument checks happen here; the service handles a blank or unknown id and builds the
        // response.
        return spaceFacilityService.deleteApiFacilityById(id);
    }

    @ApiOperation(value = "Add Space Facility", notes = "Create Or Update Space Facility", response = ApiResultMessage.class)
    @RequestMapping(value = "/addSpaceFacility", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id", "name", "picture", "remark"})
    public ApiResultMessage addSpaceFacility(@RequestBody SpaceApiFacilityItem spaceApiFacilityItem) {
        // The JSON body is bound to SpaceApiFacilityItem and handed over whole; all validation and
        // the result code come from the service.
        return spaceFacilityService.addApiSpaceFacility(spaceApiFacilityItem);
    }
}
