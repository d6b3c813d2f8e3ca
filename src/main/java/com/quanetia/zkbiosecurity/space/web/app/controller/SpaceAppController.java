/*
 * Serves the mobile app's space endpoints under /app/v1/space as POST handlers. Each handler reads
 * a fastjson body, copies only the fields that are present into a condition object, and hands it
 * to SpaceAppService, returning that AppResultMessage unchanged. The acting user is read from the
 * "user_name" request parameter rather than from the body. Paged lists take a 1-based pageNo from
 * the app, and all but the visitor-participant query lower it by one before the service call.
 * saveSpaceReservation is the only handler that turns service business exceptions into app result
 * codes.
 */
package com.quanetia.zkbiosecurity.space.web.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationItem;
import com.quanetia.zkbiosecurity.space.service.SpaceAppService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/app/v1/space")
public class SpaceAppController extends BaseController {

    /**
     * Spring injects a proxy bound to the current request here, so reading "user_name" through
     * this field gives the caller of each call even though the controller is a singleton.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private SpaceAppService spaceAppService;

    /**
     * 场所基本列表
     */
    @RequestMapping(value = "/getSpaceList", method = RequestMethod.POST)
    public AppResultMessage getSpaceList(@RequestBody JSONObject data) {
        // loginType is not checked here; it goes to the service as is, together with the user
        // name.
        String loginType = data.getString("loginType");
        String searchDate = data.getString("searchDate");
        // getInteger returns null when the key is absent, so the null checks below leave those
        // capacity bounds unset on the condition.
        Integer capacityLeast = data.getInteger("capacityLeast");
        Integer capacityMost = data.getInteger("capacityMost");
        String appFilter = data.getString("appFilter");
        String authAreaId = data.getString("authAreaId");
        Boolean smartSpace = data.getBoolean("smartSpace");
        // The user comes from the query string, not the JSON body.
        String userName = request.getParameter("user_name");
        SpaceAppItem condition = new SpaceAppItem();
        // Only non-blank strings are copied, so an empty searchDate or appFilter sends no filter
        // at all.
        if (StringUtils.isNotBlank(searchDate)) {
            condition.setSearchDate(searchDate);
        }
        if (capacityLeast != null) {
            condition.setCapacityLeast(capacityLeast);
        }
        if (capacityMost != null) {
            condition.setCapacityMost(capacityMost);
        }
        if (StringUtils.isNotBlank(authAreaId)) {
            condition.setAuthAreaId(authAreaId);
        }
        if (smartSpace != null) {
            condition.setSmartSpace(smartSpace);
        }
        if (StringUtils.isNotBlank(appFilter)) {
            condition.setAppFilter(appFilter);
        }
        return spaceAppService.getSpaceList(condition, userName, loginType);

    }

    @RequestMapping(value = "/getSpaceDetail", method = RequestMethod.POST)
    public AppResultMessage getSpaceDetail(@RequestBody JSONObject data) {
        String id = data.getString("id");
        return spaceAppService.getSpaceDetail(id);
    }

    @RequestMapping(value = "/getSpaceFacilityList", method = RequestMethod.POST)
    public AppResultMessage getSpaceFacilityList(@RequestBody JSONObject data) {
        // The page number arrives 1-based and is lowered by one for the service, so pageNo 3 asks
        // for index 2.
        int pageNo = data.getIntValue("pageNo");
        int pageSize = data.getIntValue("pageSize");
        // The condition is sent empty, so no body field narrows the facility list; only paging
        // applies.
        SpaceFacilityItem condition = new SpaceFacilityItem();
        return spaceAppService.getSpaceFacilityList(condition, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getSpaceServiceList", method = RequestMethod.POST)
    public AppResultMessage getSpaceServiceList(@RequestBody JSONObject data) {
        int pageNo = data.getIntValue("pageNo");
        int pageSize = data.getIntValue("pageSize");
        SpaceServiceItem condition = new SpaceServiceItem();
        return spaceAppService.getSpaceServiceList(condition, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getSpaceReservationDetail", method = RequestMethod.POST)
    public AppResultMessage getSpaceReservationDetail(@RequestBody JSONObject data) {
        String id = data.getString("id");
        return spaceAppService.getSpaceReservationDetail(id);
    }

    @RequestMapping(value = "/getRemindTimeList", method = RequestMethod.POST)
    public AppResultMessage getRemindTimeList(@RequestBody JSONObject data) {
        // The request body is accepted but not read.
        return spaceAppService.getRemindTimeList();
    }

    @RequestMapping(value = "/getSpaceReservationList", method = RequestMethod.POST)
    public AppResultMessage getSpaceReservationList(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        // Missing pageNo and pageSize fall back to 1 and 20, so a bare body asks the service for
        // index 0 with 20 rows.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        String listType = data.getString("listType");
        String filter = data.getString("filter");
        // getDate lets fastjson convert the JSON value to a Date, and an absent key gives null,
        // which the checks below skip.
        Date searchStartTime = data.getDate("searchStartTime");
        Date searchEndTime = data.getDate("searchEndTime");
        SpaceAppReservationItem condition = new SpaceAppReservationItem();
        if (searchStartTime != null) {
            condition.setSearchStartTime(searchStartTime);
        }
        if (searchEndTime != null) {
            condition.setSearchEndTime(searchEndTime);
        }
        if (StringUtils.isNotBlank(filter)) {
            condition.setAppFilter(filter);
        }
        return spaceAppService.getSpaceReservationList(userName, listType, condition, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/getStartSignInTimeList", method = RequestMethod.POST)
    public AppResultMessage getStartSignInTimeList(@RequestBody JSONObject data) {
        return spaceAppService.getStartSignInTimeList();
    }

    @RequestMapping(value = "/getSpaceReservationDealList", method = RequestMethod.POST)
    public AppResultMessage getSpaceReservationDealList(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        // listType is read as a Short and stored as the condition's status, unlike
        // getSpaceReservationList, where it is a separate string argument.
        Short listType = data.getShort("listType");
        String filter = data.getString("filter");
        Date searchStartTime = data.getDate("searchStartTime");
        Date searchEndTime = data.getDate("searchEndTime");

        SpaceAppReservationDealItem condition = new SpaceAppReservationDealItem();
        if (searchStartTime != null) {
            condition.setSearchStartTime(searchStartTime);
        }
        if (searchEndTime != null) {
            condition.setSearchEndTime(searchEndTime);
        }
        // Without listType the status stays unset, so the deal list is not narrowed by status.
        if (listType != null) {
            condition.setStatus(listType);
        }

        if (StringUtils.isNotBlank(filter)) {
            condition.setAppFilter(filter);
        }

        return spaceAppService.getSpaceReservationDealList(userName, condition, pageNo - 1, pageSize);
    }

    @RequestMapping(value = "/saveSpaceReservationService", method = RequestMethod.POST)
    public AppResultMessage saveSpaceReservationService(@RequestBody JSONObject data) {
        String reservationId = data.getString("reservationId");
        String remark = data.getString("remark");
        String userName = request.getParameter("user_name");
        // The body's reservationId becomes the id of the record to update.
        SpaceAppReservationDealItem condition = new SpaceAppReservationDealItem();
        condition.setId(reservationId);
        condition.setRemark(remark);
        // Status is always set to 1 here, whatever the body holds, and the calling user is
        // recorded as the updater.
        condition.setStatus((short) 1);
        condition.setUpdaterCode(userName);
        return spaceAppService.saveSpaceReservationService(condition);
    }

    @RequestMapping(value = "/cancelReservation", method = RequestMethod.POST)
    public AppResultMessage cancelReservation(@RequestBody JSONObject data) {
        String reservationId = data.getString("reservationId");
        String userName = request.getParameter("user_name");
        return spaceAppService.cancelReservation(reservationId, userName);
    }

    @RequestMapping(value = "/finishReservation", method = RequestMethod.POST)
    public AppResultMessage finishReservation(@RequestBody JSONObject data) {
        String reservationId = data.getString("reservationId");
        String userName = request.getParameter("user_name");
        return spaceAppService.finishReservation(reservationId, userName);
    }

    @RequestMapping(value = "/prolongReservation", method = RequestMethod.POST)
    public AppResultMessage prolongReservation(@RequestBody JSONObject data) {
        String reservationId = data.getString("reservationId");
        String prolongTime = data.getString("prolongTime");
        String userName = request.getParameter("user_name");
        // lang comes from the body and is passed as the first argument, ahead of the reservation
        // id, user and prolong time.
        String lang = data.getString("lang");
        return spaceAppService.prolongReservation(lang, reservationId, userName, prolongTime);
    }

    /**
     * The body binds straight to SpaceAppReservationItem, so its field names must match that
     * type's properties.
     */
    @RequestMapping(value = "/saveSpaceReservation", method = RequestMethod.POST)
    public AppResultMessage saveSpaceReservation(@RequestBody SpaceAppReservationItem spaceAppReservationItem) {
        String userName = request.getParameter("user_name");
        try {
            return spaceAppService.saveSpaceReservation(spaceAppReservationItem, userName);
        } catch (ZKBusinessException e) {
            // Business errors map to app codes: level "SPACE1" or the exists key gives SPACE1, a
            // same-time clash gives SPACE2, a start before now gives SPACE3, and a disabled space
            // gives SPACE4. The exception message is an i18n key and is translated for the reply.
            if ("SPACE1".equals(e.level) || "space_reservation_exist".equals(e.getMessage())) {
                return AppResultMessage.message("SPACE1", I18nUtil.i18nCode(e.getMessage()));
            } else if ("space_reservation_reservationTimeSame".equals(e.getMessage())) {
                return AppResultMessage.message("SPACE2", I18nUtil.i18nCode(e.getMessage()));
            } else if ("space_reservation_startTimeLessThanCurrTime".equals(e.getMessage())) {
                return AppResultMessage.message("SPACE3", I18nUtil.i18nCode(e.getMessage()));
            } else if ("space_reservation_spaceDisabled".equals(e.getMessage())) {
                return AppResultMessage.message("SPACE4", I18nUtil.i18nCode(e.getMessage()));
            } else {
                // Any other business error is only logged, and control falls through to the
                // generic failure below. Exceptions of other types are not caught here.
                log.error("app reservation error ", e);
            }
        }
        // Reached only after an unmatched ZKBusinessException, because every successful call
        // returns inside the try.
        return AppResultMessage.failMessage();
    }

    @RequestMapping(value = "/getReservationInfoByDate", method = RequestMethod.POST)
    public AppResultMessage getReservationInfoByDate(@RequestBody JSONObject data) {
        String spaceId = data.getString("spaceId");
        String date = data.getString("date");
        return spaceAppService.getReservationInfoByDate(spaceId, date);
    }

    @RequestMapping(value = "/getSpaceVisitorParticipantByPage", method = RequestMethod.POST)
    public AppResultMessage getSpaceVisitorParticipantByPage(@RequestBody JSONObject data) {
        String loginType = data.getString("loginType");
        // Only the "PERS" login type runs the query, with the user name as the visited person's
        // pin; any other type gets an empty success reply.
        if ("PERS".equals(loginType)) {
            String visitedPin = request.getParameter("user_name");
            String filter = data.getString("filter");
            int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
            int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
            // pageNo is passed without lowering it by one, unlike the other paged handlers here.
            return spaceAppService.getSpaceVisitorParticipantByPage(visitedPin, filter, pageNo, pageSize);
        }
        return AppResultMessage.successMessage();
    }
}
