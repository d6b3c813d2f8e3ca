/*
 * Serves the /api/space endpoints that take a ZKMessage body and read every input from its content
 * map through MapUtils. Each handler builds a condition or save object from those values and
 * passes it to SpaceCloudService, returning that service's ZKResultMsg. Paged endpoints fall back
 * to page 1 and size 20 when paging is absent. Several results are localized with I18nUtil before
 * returning. Saving a reservation also turns participant pins into person ids through the person
 * cache, and maps known business errors onto SPACE1 to SPACE4 result codes.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationItem;
import com.quanetia.zkbiosecurity.space.service.SpaceCloudService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/space")
public class SpaceCloudApiController {
    private static final Logger log = LoggerFactory.getLogger(SpaceCloudApiController.class);
    @Autowired
    private SpaceCloudService spaceCloudService;

    /**
     * Used only by saveSpaceReservation, to turn participant pins into person ids.
     */
    @Autowired
    private PersPersonCacheService persPersonCacheService;

    /**
     * The only endpoint here carrying ApiPermissions, tied to the space module.
     */
    @ApiPermissions(moduleCode = "space", moduleName = "space_module")
    @ResponseBody
    @RequestMapping("/getSpaceList")
    public ZKResultMsg getSpaceList(@RequestBody ZKMessage zkMessage) {
        String searchDate = MapUtils.getString(zkMessage.getContent(), "searchDate");
        Integer capacityLeast = MapUtils.getInteger(zkMessage.getContent(), "capacityLeast");
        Integer capacityMost = MapUtils.getInteger(zkMessage.getContent(), "capacityMost");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        String authAreaId = MapUtils.getString(zkMessage.getContent(), "authAreaId");
        Boolean smartSpace = MapUtils.getBoolean(zkMessage.getContent(), "smartSpace");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        // isAdmin falls back to false when it is absent. An admin request such as {"isAdmin":true}
        // searches as "NORMAL", and any other request searches as "PERS". The result is passed to
        // the service together with personPin.
        boolean isAdmin = MapUtils.getBoolean(zkMessage.getContent(), "isAdmin", false);
        String loginType = isAdmin ? "NORMAL" : "PERS";
        SpaceAppItem condition = new SpaceAppItem();
        // Each condition field is set only when its value is present, or non-blank for strings.
        // Anything missing leaves the SpaceAppItem field at its default rather than overwriting it
        // with null or blank.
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
        if (StringUtils.isNotBlank(filter)) {
            condition.setAppFilter(filter);
        }
        return spaceCloudService.getSpaceList(condition, personPin, loginType);
    }


    /**
     * Passes the id straight through; a missing id reaches the service as null.
     */
    @RequestMapping(value = "/getSpaceInfoById", method = RequestMethod.POST)
    public ZKResultMsg getSpaceInfoById(@RequestBody ZKMessage zkMessage) {
        String id = MapUtils.getString(zkMessage.getContent(), "id");
        return spaceCloudService.getSpaceInfoById(id);
    }


    /**
     * The condition is an empty SpaceFacilityItem, so only paging comes from the request and no
     * filter fields are applied here.
     */
    @RequestMapping(value = "/getSpaceFacilityList", method = RequestMethod.POST)
    public ZKResultMsg getSpaceFacilityList(@RequestBody ZKMessage zkMessage) {
        // The three-argument getInteger returns the default when the key is missing, so unboxing
        // to int never sees null. Example: content {"pageSize":50} gives pageNo 1 and pageSize 50.
        int pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo", 1);
        int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize", 20);
        SpaceFacilityItem condition = new SpaceFacilityItem();
        return spaceCloudService.getSpaceFacilityList(condition, pageNo, pageSize);
    }


    /**
     * Same shape as the facility list: an empty condition plus paging with defaults of 1 and 20.
     */
    @RequestMapping(value = "/getSpaceServiceList", method = RequestMethod.POST)
    public ZKResultMsg getSpaceServiceList(@RequestBody ZKMessage zkMessage) {
        int pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo", 1);
        int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize", 20);
        SpaceServiceItem condition = new SpaceServiceItem();
        return spaceCloudService.getSpaceServiceList(condition, pageNo, pageSize);
    }


    @RequestMapping(value = "/getRemindTimeList", method = RequestMethod.POST)
    public ZKResultMsg getRemindTimeList(@RequestBody ZKMessage zkMessage) {
        // The request body is accepted but never read. The option list is localized by
        // I18nUtil.i18nMsg before returning.
        ZKResultMsg zkResultMsg = spaceCloudService.getRemindTimeList();
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @RequestMapping(value = "/getStartSignInTimeList", method = RequestMethod.POST)
    public ZKResultMsg getStartSignInTimeList(@RequestBody ZKMessage zkMessage) {
        // Like the remind-time list, this ignores the body and only localizes the service result.
        ZKResultMsg zkResultMsg = spaceCloudService.getStartSignInTimeList();
        return I18nUtil.i18nMsg(zkResultMsg);
    }


    @RequestMapping(value = "/getSpaceReservationList", method = RequestMethod.POST)
    public ZKResultMsg getSpaceReservationList(@RequestBody ZKMessage zkMessage) {
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        // Paging falls back to 1 and 20. listType and personPin go to the service as raw strings,
        // with no default.
        int pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo", 1);
        int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize", 20);
        String listType = MapUtils.getString(zkMessage.getContent(), "listType");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        String searchStartTime = MapUtils.getString(zkMessage.getContent(), "searchStartTime");
        String searchEndTime = MapUtils.getString(zkMessage.getContent(), "searchEndTime");

        SpaceAppReservationItem item = new SpaceAppReservationItem();
        // The two search times are checked only for null, unlike filter, which must be non-blank.
        // Any non-null string present is parsed with DateUtil.stringToDate.
        if (searchStartTime != null) {
            item.setSearchStartTime(DateUtil.stringToDate(searchStartTime));
        }
        if (searchEndTime != null) {
            item.setSearchEndTime(DateUtil.stringToDate(searchEndTime));
        }
        if (StringUtils.isNotBlank(filter)) {
            item.setAppFilter(filter);
        }
        return spaceCloudService.getSpaceReservationList(personPin, listType, item, pageNo, pageSize);
    }


    @RequestMapping(value = "/getReservationInfoById", method = RequestMethod.POST)
    public ZKResultMsg getReservationInfoById(@RequestBody ZKMessage zkMessage) {
        String id = MapUtils.getString(zkMessage.getContent(), "id");
        // The reservation detail is localized before returning.
        ZKResultMsg resultMsg = spaceCloudService.getSpaceReservationDetail(id);
        return I18nUtil.i18nMsg(resultMsg);
    }


    @RequestMapping(value = "/getSpaceReservationDealList", method = RequestMethod.POST)
    public ZKResultMsg getSpaceReservationDealList(@RequestBody ZKMessage zkMessage) {
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        int pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo", 1);
        int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize", 20);
        // Here listType is read as a Short and stored as the deal item's status, so it filters by
        // status rather than naming a list kind as in getSpaceReservationList.
        Short listType = MapUtils.getShort(zkMessage.getContent(), "listType");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        String searchStartTime = MapUtils.getString(zkMessage.getContent(), "searchStartTime");
        String searchEndTime = MapUtils.getString(zkMessage.getContent(), "searchEndTime");
        SpaceAppReservationDealItem item = new SpaceAppReservationDealItem();
        if (searchStartTime != null) {
            item.setSearchStartTime(DateUtil.stringToDate(searchStartTime));
        }
        if (searchEndTime != null) {
            item.setSearchEndTime(DateUtil.stringToDate(searchEndTime));
        }
        // Status is set only when listType is present, so a request without it leaves the item's
        // status at its default.
        if (listType != null) {
            item.setStatus(listType);
        }
        if (StringUtils.isNotBlank(filter)) {
            item.setAppFilter(filter);
        }
        return spaceCloudService.getSpaceReservationDealList(personPin, item, pageNo, pageSize);
    }


    @RequestMapping(value = "/saveSpaceReservationService", method = RequestMethod.POST)
    public ZKResultMsg saveSpaceReservationService(@RequestBody ZKMessage zkMessage) {
        String reservationId = MapUtils.getString(zkMessage.getContent(), "reservationId");
        String remark = MapUtils.getString(zkMessage.getContent(), "remark");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");

        SpaceAppReservationDealItem item = new SpaceAppReservationDealItem();
        item.setId(reservationId);
        item.setRemark(remark);
        // Status is always set to 1 whatever the request holds. The person pin is recorded as the
        // updater code, and the reservation id is used as the deal item's id.
        item.setStatus((short) 1);
        item.setUpdaterCode(personPin);

        return spaceCloudService.saveSpaceReservationService(item);
    }


    @RequestMapping(value = "/saveSpaceReservation", method = RequestMethod.POST)
    public ZKResultMsg saveSpaceReservation(@RequestBody ZKMessage zkMessage) {
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        String startTimeStr = MapUtils.getString(zkMessage.getContent(), "startTimeStr");
        String endTimeStr = MapUtils.getString(zkMessage.getContent(), "endTimeStr");
        Short startSignInTime = MapUtils.getShort(zkMessage.getContent(), "startSignInTime");
        String spaceId = MapUtils.getString(zkMessage.getContent(), "spaceId");
        String subject = MapUtils.getString(zkMessage.getContent(), "subject");
        String content = MapUtils.getString(zkMessage.getContent(), "content");
        String serviceIds = MapUtils.getString(zkMessage.getContent(), "serviceIds");
        String participantPins = MapUtils.getString(zkMessage.getContent(), "participantPins");
        String visParticipantIds = MapUtils.getString(zkMessage.getContent(), "visParticipantIds");
        String remindTime = MapUtils.getString(zkMessage.getContent(), "remindTime");
        // Starts as "" so a request without participant pins still sends a non-null participant
        // list.
        String participantIds = "";
        if (StringUtils.isNotBlank(participantPins)) {
            // The comma-style pin string is split with StrUtil.strToList and looked up in the
            // cache. The ids of whatever cache items come back are joined again with
            // StrUtil.collectionToStr. The result holds one id per returned cache item.
            List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(StrUtil.strToList(participantPins));
            List<String> personIds = personCacheItemList.stream().map(PersPersonCacheItem::getId).collect(Collectors.toList());
            participantIds = StrUtil.collectionToStr(personIds);
        }
        SpaceAppReservationItem spaceAppReservationItem = new SpaceAppReservationItem();
        spaceAppReservationItem.setStartTimeStr(startTimeStr);
        spaceAppReservationItem.setEndTimeStr(endTimeStr);
        spaceAppReservationItem.setStartSignInTime(startSignInTime);
        spaceAppReservationItem.setSpaceId(spaceId);
        spaceAppReservationItem.setSubject(subject);
        spaceAppReservationItem.setContent(content);
        spaceAppReservationItem.setServiceIds(serviceIds);
        spaceAppReservationItem.setParticipantIds(participantIds);
        // Visitor participant ids are passed on as sent, while person participants arrive as pins
        // and are converted above.
        spaceAppReservationItem.setVisParticipantIds(visParticipantIds);
        spaceAppReservationItem.setRemindTime(remindTime);
        // A successful save returns from inside the try. Only ZKBusinessException is caught here;
        // any other exception propagates to the caller.
        try {
            return spaceCloudService.saveSpaceReservation(spaceAppReservationItem, personPin);
        } catch (ZKBusinessException e) {
            // Checked first, so a SPACE1-level exception maps to SPACE1 whatever its message. Each
            // mapped branch localizes the exception's message key with I18nUtil.i18nCode, using no
            // arguments.
            if ("SPACE1".equals(e.level) || "space_reservation_exist".equals(e.getMessage())) {
                return new ZKResultMsg("SPACE1", I18nUtil.i18nCode(e.getMessage(), new Object[0]));
            } else if ("space_reservation_reservationTimeSame".equals(e.getMessage())) {
                return new ZKResultMsg("SPACE2", I18nUtil.i18nCode(e.getMessage(), new Object[0]));
            } else if ("space_reservation_startTimeLessThanCurrTime".equals(e.getMessage())) {
                return new ZKResultMsg("SPACE3", I18nUtil.i18nCode(e.getMessage(), new Object[0]));
            } else if ("space_reservation_spaceDisabled".equals(e.getMessage())) {
                return new ZKResultMsg("SPACE4", I18nUtil.i18nCode(e.getMessage(), new Object[0]));
            }
            // An unmapped business exception is logged and falls through to the generic failure
            // below.
            log.error("app reservation error ", e);
        }
        // Reached only after an unmapped ZKBusinessException, because every other path returns
        // earlier.
        return ZKResultMsg.failMsg();
    }


    @RequestMapping(value = "/getReservationInfoByDate", method = RequestMethod.POST)
    public ZKResultMsg getReservationInfoByDate(@RequestBody ZKMessage zkMessage) {
        String spaceId = MapUtils.getString(zkMessage.getContent(), "spaceId");
        // The date is passed as the raw string from the request, not parsed here.
        String date = MapUtils.getString(zkMessage.getContent(), "date");
        return spaceCloudService.getReservationInfoByDate(spaceId, date);
    }

    @RequestMapping(value = "/cancelReservation", method = RequestMethod.POST)
    public ZKResultMsg cancelReservation(@RequestBody ZKMessage zkMessage) {
        // Cancelling, finishing and prolonging all forward the reservation id and the acting
        // person's pin. Any check tying the two together is left to the service.
        String reservationId = MapUtils.getString(zkMessage.getContent(), "reservationId");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        return spaceCloudService.cancelReservation(reservationId, personPin);
    }

    @RequestMapping(value = "/finishReservation", method = RequestMethod.POST)
    public ZKResultMsg finishReservation(@RequestBody ZKMessage zkMessage) {
        String reservationId = MapUtils.getString(zkMessage.getContent(), "reservationId");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        return spaceCloudService.finishReservation(reservationId, personPin);
    }

    @RequestMapping(value = "/prolongReservation", method = RequestMethod.POST)
    public ZKResultMsg prolongReservation(@RequestBody ZKMessage zkMessage) {
        String reservationId = MapUtils.getString(zkMessage.getContent(), "reservationId");
        String personPin = MapUtils.getString(zkMessage.getContent(), "personPin");
        String prolongTime = MapUtils.getString(zkMessage.getContent(), "prolongTime");
        // The language comes from the static LocaleMessageSourceUtil.language, not from the
        // request. prolongTime is forwarded as an unparsed string.
        String lang = LocaleMessageSourceUtil.language;
        return spaceCloudService.prolongReservation(lang, reservationId, personPin, prolongTime);
    }

    @RequestMapping(value = "/getSpaceVisitorParticipantByPage", method = RequestMethod.POST)
    public ZKResultMsg getSpaceVisitorParticipantByPage(@RequestBody ZKMessage zkMessage) {
        // Only a "PERS" login type gets a lookup. Any other or missing value returns a
        // default-constructed ZKResultMsg without calling the service.
        String loginType = MapUtils.getString(zkMessage.getContent(), "loginType");
        if ("PERS".equals(loginType)) {
            // personPin is used as the pin of the person being visited, and the service looks up
            // that person's visitor participants.
            String visitedPin = MapUtils.getString(zkMessage.getContent(), "personPin");
            int pageNo = MapUtils.getInteger(zkMessage.getContent(), "pageNo", 1);
            int pageSize = MapUtils.getInteger(zkMessage.getContent(), "pageSize", 20);
            String filter = MapUtils.getString(zkMessage.getContent(), "filter");
            return spaceCloudService.getSpaceVisitorParticipantByPage(visitedPin, filter, pageNo, pageSize);
        }
        return new ZKResultMsg();
    }


}
