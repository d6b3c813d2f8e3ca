/*
 * Exposes space reservations as a JSON HTTP API under /api/spaceReservation. The list endpoint
 * first validates paging and the time range with checkParam. It then builds a SpaceReservationItem
 * filter, asks SpaceReservationService for one page and converts each row to a
 * SpaceApiReservationItem inside the same Pager. getById converts a single record the same way.
 * The delete, cancel, finish, participants and add endpoints hand the id or request body straight
 * to the service and return its ApiResultMessage unchanged. Errors go back as ApiResultMessage
 * codes, not exceptions.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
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
 * Description:  space reservation
 */
@Controller
@RequestMapping("/api/spaceReservation")
@Api(tags = {"SpaceReservation"}, description = "space reservation")
public class SpaceApiReservationController {

    // The only field and the collaborator for every endpoint, injected by Spring, so the
    // controller keeps no reservation state of its own.
    @Autowired
    private SpaceReservationService spaceReservationService;

    // Returns one page of reservations filtered by subject, space name and an optional time
    // window. Swagger marks pageNo and pageSize as required, but Spring binds them as optional. A
    // missing value therefore arrives as null and checkParam turns it into code -90 instead of a
    // binding error.
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = "application/json")
    @ApiOperation(value = "Get Space Reservations", notes = "Return Space Reservation List", response = ApiResultMessage.class)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "pageNo", value = "Page Index", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "One Page Size", dataType = "int", paramType = "query", required = true),
    })
    @ApiLogRequest(requestParams = {"pageNo", "pageSize"})
    public ApiResultMessage list(@RequestParam(name = "subject", required = false) String subject,
                                 @RequestParam(name = "spaceName", required = false) String spaceName,
                                 @RequestParam(name = "startTime", required = false) String startTime,
                                 @RequestParam(name = "endTime", required = false) String endTime,
                                 @RequestParam(name = "pageNo", required = false) Integer pageNo,
                                 @RequestParam(name = "pageSize", required = false) Integer pageSize) {
        // Validation runs first; a non-null result is the error to send back, so nothing is parsed
        // or queried for a bad request.
        ApiResultMessage apiResultMessage = checkParam(startTime, endTime, pageNo, pageSize);
        if (apiResultMessage != null) {
            return apiResultMessage;
        }
        List<SpaceApiReservationItem> spaceApiReservationItemList = Lists.newArrayList();
        Date newStartTime = null;
        Date newEndTime = null;
        // The time filter applies only when both bounds are given; a request with startTime alone
        // leaves both dates null and is not filtered by time. The strings are parsed again because
        // checkParam keeps its parsed values local, and it has already confirmed both parse and
        // that start is not after end.
        if (StringUtils.isNotBlank(startTime) && StringUtils.isNotBlank(endTime)) {
            newStartTime = DateUtil.stringToDate(startTime);
            newEndTime = DateUtil.stringToDate(endTime);
        }

        SpaceReservationItem condition = new SpaceReservationItem();
        condition.setStartTime(newStartTime);
        condition.setEndTime(newEndTime);
        condition.setSubject(subject);
        condition.setSpaceName(spaceName);
        // Pages start at 1 here, since checkParam rejects 0 and below, while the service gets
        // pageNo - 1. So pageNo=1 asks for index 0, and pageNo=3 with pageSize=20 asks for index
        // 2.
        Pager pager = spaceReservationService.loadPagerByAuthFilter(null, condition, pageNo - 1, pageSize);
        List<SpaceReservationItem> spaceReservationItemList = pager.getData();
        // Each service row is mapped through createSpaceReservation in page order; an empty page
        // leaves the result list empty.
        if (!spaceReservationItemList.isEmpty()) {
            spaceReservationItemList.forEach(spaceReservationItem -> {
                spaceApiReservationItemList.add(SpaceApiReservationItem.createSpaceReservation(spaceReservationItem));
            });
        }
        // Only the data list is swapped for the API view objects; the Pager instance the service
        // returned is what goes back to the caller.
        pager.setData(spaceApiReservationItemList);
        return ApiResultMessage.successMessage(pager);
    }

    @ApiOperation(value = "Get Space Reservation Info By Id", notes = "Return Space Reservation Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getById(@RequestParam(required = false) String id) {
        // A blank id (null, empty or whitespace) is rejected with -267 before any lookup; an id
        // that finds no record falls through to -268 below.
        if (StringUtils.isBlank(id)) {
            return ApiResultMessage.message(-267, I18nUtil.i18nCode("common_api_idNotNull"));
        }
        SpaceReservationItem spaceReservationItem = spaceReservationService.getItemById(id);
        if (spaceReservationItem != null) {
            SpaceApiReservationItem spaceApiReservationItem =SpaceApiReservationItem.createSpaceReservation(spaceReservationItem);
            return ApiResultMessage.successMessage(spaceApiReservationItem);
        }
        return ApiResultMessage.message(-268, I18nUtil.i18nCode("common_api_objectNotExist"));
    }

    /**
     * check param
     * @param searchStartTime 查询开始时间
     * @param searchEndTime 查询结束时间
     * @param pageNo 页码
     * @param pageSize 每页记录数
     * @return ApiResultMessage
     */
    private ApiResultMessage checkParam(String searchStartTime, String searchEndTime, Integer pageNo, Integer pageSize) {
        // Checks run in a fixed order and the first failure wins: missing page values (-90),
        // non-positive values (-90), pageSize above 1000 (-91), then the time window. For example
        // pageNo=0 with pageSize=2000 reports -90, not -91, and pageSize=1000 is accepted.
        if (pageNo == null || pageSize == null) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // Times are checked only when both are non-blank, matching how list applies the filter. A
        // null from DateUtil.stringToDate counts as an unparseable time (-100). A start later than
        // the end gives -101, and equal times pass because the comparison is strict.
        if (StringUtils.isNotBlank(searchStartTime) && StringUtils.isNotBlank(searchEndTime)) {
            Date startTime = DateUtil.stringToDate(searchStartTime);
            Date endTime = DateUtil.stringToDate(searchEndTime);
            if (startTime == null || endTime == null) {
                return ApiResultMessage.message(-100, I18nUtil.i18nCode("common_dsTime_timeValid2"));
            }
            if (startTime.getTime() > endTime.getTime()) {
                return ApiResultMessage.message(-101, I18nUtil.i18nCode("common_dsTime_timeValid4"));
            }
        }
        // null means every check passed and is the caller's signal to continue.
        return null;
    }

    @ResponseBody
    @RequestMapping(value = "/deleteById", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "Delete Space Reservation By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage deleteById(@RequestParam(required = false) String id) {
        // The id goes to the service unchanged, with no blank check here; the returned message,
        // success or error, comes entirely from deleteApiSpaceReservationById.
        return spaceReservationService.deleteApiSpaceReservationById(id);
    }

    @ResponseBody
    @RequestMapping(value = "/cancelReservation", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "cancel Reservation By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage cancelReservation(@RequestParam(required = false) String id) {
        // Same pass-through as deleteById: the raw id goes to cancelApiReservation, which builds
        // the response.
        return spaceReservationService.cancelApiReservation(id);
    }

    @ResponseBody
    @RequestMapping(value = "/finishReservation", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "finish Reservation By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage finishReservation(@RequestParam(required = false) String id) {
        // Same pass-through: finishApiReservation gets the raw id and supplies the response.
        return spaceReservationService.finishApiReservation(id);
    }

    @ResponseBody
    @RequestMapping(value = "/getReservationParticipants", method = RequestMethod.POST, produces = "application/json")
    @ApiOperation(value = "get Reservation Participants By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getReservationParticipants(@RequestParam(required = false) String id) {
        // Declared as POST; the id is forwarded without checks and the service's message is
        // returned as is.
        return spaceReservationService.getApiReservationParticipants(id);
    }

    @ApiOperation(value = "Add Space Reservation", notes = "Create Or Update Space Service", response = ApiResultMessage.class)
    @RequestMapping(value = "/addSpaceReservation", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"id", "subject", "content", "spaceId", "startTime", "endTime",
            "startSignInTime", "applyPersonPin", "applyPersonEmail", "participantIds", "serviceIds", "remindTime"})
    public ApiResultMessage addSpaceReservation(@RequestBody SpaceApiReservationItem spaceApiReservationItem) {
        // Spring binds the JSON body to SpaceApiReservationItem. No field is checked here; the
        // whole item goes to addSpaceApiReservation and its message is returned.
        return spaceReservationService.addSpaceApiReservation(spaceApiReservationItem);
    }
}
