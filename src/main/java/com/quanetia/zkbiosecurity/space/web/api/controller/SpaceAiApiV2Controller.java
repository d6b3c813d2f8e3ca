/*
 * Exposes POST endpoints under /api/space/v2/ai for searching spaces, booking one, reading a
 * meeting summary, listing a person's reservations and cancelling one. Each handler logs its input
 * and hands the work to SpaceV2Service, SpaceReservationService or the person cache. Results
 * either come straight back as the service's ApiResultMessage, or are mapped field by field into a
 * JSON array wrapped in a success message. Handlers keep no state of their own beyond the injected
 * services, so calls may arrive in any order.
 */
package com.quanetia.zkbiosecurity.space.web.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceV2Service;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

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
@RequestMapping("/api/space/v2/ai")
public class SpaceAiApiV2Controller {

    private static final Logger log = LoggerFactory.getLogger(SpaceAiApiV2Controller.class);
    /**
     * Serves the search, summary, listing and cancel endpoints; reservations are created through
     * spaceReservationService instead.
     */
    @Autowired
    private SpaceV2Service spaceV2Service;
    @Autowired
    private SpaceReservationService spaceReservationService;
    @Autowired
    private PersPersonCacheService persPersonCacheService;

    /**
     * Every filter is optional, so a request with no parameters still reaches the service, with
     * null times and count.
     */
    @RequestMapping(value = "/getSpaceByCondition", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"startTime","endTime","peopleCount"})
    public ApiResultMessage getSpaceByCondition(@RequestParam(name = "startTime", required = false) String startTime, @RequestParam(name = "endTime", required = false) String endTime,
                                                @RequestParam(name = "peopleCount", required = false) Integer peopleCount, @RequestParam(name = "spaceName", required = false) String spaceName, @RequestParam(name = "facilityNames", required = false) String facilityNames) {
        log.info("getSpaceByCondition start startTime = {}, endTime = {}, peopleCount = {} , spaceName = {} , facilityIds = {}",startTime,endTime,peopleCount,spaceName,facilityNames);
        // Turns a null or empty name into "" so the service always receives a non-null string; how
        // an empty name filters is decided by the service.
        if(StringUtils.isEmpty(spaceName)) {
            spaceName = "";
        }
        // The time strings are parsed with DateUtil.stringToDate before the call. The literal 10
        // is passed through unchanged as the service's last argument.
        List<SpaceItem> spaceItemList = spaceV2Service.getSpaceByCondition(peopleCount,DateUtil.stringToDate(startTime),DateUtil.stringToDate(endTime),spaceName,facilityNames,10);
        JSONArray jsonArray = new JSONArray();
        // A null or empty result still yields a success message, carrying an empty array.
        if(Objects.nonNull(spaceItemList) && !spaceItemList.isEmpty()) {
            for (SpaceItem item : spaceItemList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("spaceId", item.getId());
                jsonObject.put("spaceName", item.getName());
                jsonObject.put("capacity", item.getCapacity());
                // Carries the facility names exactly as the SpaceItem holds them; the request's
                // facilityNames string only goes to the service as a filter.
                jsonObject.put("spaceFacility", item.getSpaceFacilityNames());
                jsonArray.add(jsonObject);
            }
        }
        log.info("getSpaceByCondition end jsonArray = {}",jsonArray);
        return ApiResultMessage.successMessage(jsonArray);
    }

    @RequestMapping(value = "/spaceReservation", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"subject","content","spaceId","spaceName","startTime","endTime","startSignInTime","applyPersonPin","applyPersonEmail","participantIds","serviceIds","remindTime","mobilePhone","spaceFacilityIds"})
    public ApiResultMessage addSpaceReservation(@RequestBody SpaceApiReservationItem spaceApiReservationItem) {
        log.info("addSpaceReservation start spaceApiReservationItem = {}",spaceApiReservationItem);
        // When the applicant pin resolves in the person cache, participantIds is overwritten with
        // the applicant's own person id and the email with the cached one. Any values sent in the
        // body for those two fields are replaced. If the pin is unknown, the body goes to the
        // service unchanged.
        PersPersonCacheItem personCacheItem = persPersonCacheService.getPersonCacheByPin(spaceApiReservationItem.getApplyPersonPin());
        if (Objects.nonNull(personCacheItem)) {
            spaceApiReservationItem.setParticipantIds(personCacheItem.getId());
            spaceApiReservationItem.setApplyPersonEmail(personCacheItem.getEmail());
        }
        // The service's message is returned as it is, failures included; the controller adds no
        // success or error wrapping.
        ApiResultMessage apiResultMessage = spaceReservationService.addSpaceApiReservation(spaceApiReservationItem);
        log.info("addSpaceReservation end apiResultMessage = {}",apiResultMessage);
        return apiResultMessage;
    }

    @ResponseBody
    @RequestMapping(value = "/getMeetingSummary", method = RequestMethod.POST, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"meetingCode"})
    public ApiResultMessage getMeetingSummary(@RequestParam(name = "meetingCode") String meetingCode) {
        log.info("getMeetingSummary start meetingCode = {}",meetingCode);
        ApiResultMessage apiResultMessage = spaceV2Service.getMeetingSummary(meetingCode);
        log.info("getMeetingSummary end apiResultMessage = {}",apiResultMessage);
        return apiResultMessage;
    }

    @ResponseBody
    @RequestMapping(value = "/getSpaceReservation", method = RequestMethod.POST, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"meetingCode"})
    public ApiResultMessage getSpaceReservation(@RequestParam(name = "applyPersonPin") String applyPersonPin) {
        log.info("getSpaceReservation start applyPersonPin = {}",applyPersonPin);
        List<SpaceReservationItem> spaceReservationItems = spaceV2Service.getSpaceReservation(applyPersonPin);
        JSONArray jsonArray = new JSONArray();
        for(SpaceReservationItem item : spaceReservationItems) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spaceReservationId", item.getId());
            jsonObject.put("subject", item.getSubject());
            jsonObject.put("spaceName", item.getSpaceName());
            jsonObject.put("startSignInTime", item.getStartSignInTime());
            // Start and end times go out as strings in the YYYY_MM_DD_HH_MM_SS style.
            // startSignInTime and remindTime are copied as the item holds them.
            jsonObject.put("startTime", DateUtil.dateToString(item.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            jsonObject.put("endTime", DateUtil.dateToString(item.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            jsonObject.put("applyPersonPin", item.getApplyPersonPin());
            jsonObject.put("remindTime", item.getRemindTime());
            jsonArray.add(jsonObject);
        }
        log.info("getSpaceReservation end apiResultMessage = {}",jsonArray);
        return ApiResultMessage.successMessage(jsonArray);
    }

    @ResponseBody
    @RequestMapping(value = "/cancelSpaceReservation", method = RequestMethod.POST, produces = {"application/json"})
    @ApiLogRequest(requestParams = {"meetingCode"})
    public ApiResultMessage cancelSpaceReservation(@RequestParam(name = "spaceReservationId") String spaceReservationId, @RequestParam(name = "applyPersonPin") String applyPersonPin) {
        log.info("cancelSpaceReservation start spaceReservationId = {}",spaceReservationId);
        ApiResultMessage apiResultMessage = spaceV2Service.cancelSpaceReservation(spaceReservationId,applyPersonPin);
        log.info("cancelSpaceReservation end apiResultMessage = {}",apiResultMessage);
        return apiResultMessage;
    }

}
