/*
 * Exposes two POST endpoints under /api/space/ai: one finds spaces for a head count in a time
 * window, and the other books a space. The lookup turns the start and end strings into dates, asks
 * SpaceService for matching spaces, and reshapes each one into a small JSON object. The booking
 * path fills in the space id from the space name, and the applicant's id and email from the person
 * cache. It then hands the item to SpaceReservationService and returns that service's
 * ApiResultMessage unchanged. The three services are injected by Spring and shared by both
 * endpoints.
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
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;

import java.util.List;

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
@RequestMapping("/api/space/ai")
public class SpaceAiApiController {

    private static final Logger log = LoggerFactory.getLogger(SpaceAiApiController.class);

    @Autowired
    private SpaceService spaceService;

    @Autowired
    private SpaceReservationService spaceReservationService;

    @Autowired
    private PersPersonCacheService persPersonCacheService;

    /**
     * get spaces
     *
     * @param startTime
     * @param endTime
     * @param peopleCount
     * @return
     */
    @RequestMapping(value = "/getSpaceByPeopleCount", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"startTime", "endTime", "peopleCount"})
    public ApiResultMessage getSpaceByPeopleCount(@RequestParam(name = "startTime", required = false) String startTime,
                                                  @RequestParam(name = "endTime", required = false) String endTime,
                                                  @RequestParam(name = "peopleCount", required = false) Integer peopleCount) {

        log.info("getSpaceByPeopleCount start startTime = {}, endTime = {}, peopleCount = {} ", startTime, endTime, peopleCount);

        // All three parameters are optional, so any of them may arrive null. The strings go
        // through DateUtil.stringToDate, and the results are passed with peopleCount and a fixed
        // argument of 10 to the service, which decides how nulls are treated.
        List<SpaceItem> spaceItemList = spaceService.getByCapacityAndStartEndTime(peopleCount, DateUtil.stringToDate(startTime), DateUtil.stringToDate(endTime), 10);

        JSONArray jsonArray = new JSONArray();
        // The loop expects the service to return a non-null list; an empty list gives an empty
        // JSON array inside a success message. Only id, name and capacity are copied, so no other
        // SpaceItem field reaches the caller.
        for (SpaceItem item : spaceItemList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spaceId", item.getId());
            jsonObject.put("spaceName", item.getName());
            jsonObject.put("capacity", item.getCapacity());
            jsonArray.add(jsonObject);
        }
        // The whole result array is logged, so the log line grows with the number of matches.
        log.info("getSpaceByPeopleCount end jsonArray = {}", jsonArray);
        return ApiResultMessage.successMessage(jsonArray);
    }

    /**
     * create space reservation
     *
     * @param spaceApiReservationItem
     * @return
     */
    @RequestMapping(value = "/spaceReservation", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    @ApiLogRequest(requestParams = {"subject", "content", "spaceId", "spaceName", "startTime", "endTime", "startSignInTime",
            "applyPersonPin", "applyPersonEmail", "participantIds", "serviceIds", "remindTime"})
    public ApiResultMessage addSpaceReservation(@RequestBody SpaceApiReservationItem spaceApiReservationItem) {
        log.info("addSpaceReservation start spaceApiReservationItem = {}", spaceApiReservationItem);

        String spaceName = spaceApiReservationItem.getSpaceName();

        // The space is resolved by name through a condition item that carries only the name. When
        // several spaces match, the id of the first one in the returned list wins.
        List<SpaceItem> spaceItemList = spaceService.getByCondition(new SpaceItem().setName(spaceName));

        // When no space matches the name, the spaceId sent in the body stays as it came, so a
        // booking can still go through by id.
        if (spaceItemList != null && !spaceItemList.isEmpty()) {
            spaceApiReservationItem.setSpaceId(spaceItemList.get(0).getId());
        }

        // The applicant pin decides two fields. When it names a cached person, any participantIds
        // and applyPersonEmail in the body are replaced by that person's id and email.
        PersPersonCacheItem personCacheItem = persPersonCacheService.getPersonCacheByPin(spaceApiReservationItem.getApplyPersonPin());
        // With no cached person for the pin, participantIds and applyPersonEmail keep whatever the
        // request supplied.
        if (personCacheItem != null) {
            spaceApiReservationItem.setParticipantIds(personCacheItem.getId());
            spaceApiReservationItem.setApplyPersonEmail(personCacheItem.getEmail());
        }

        // Whether the booking succeeds is decided entirely by the reservation service; its message
        // is logged and returned as is.
        ApiResultMessage apiResultMessage = spaceReservationService.addSpaceApiReservation(spaceApiReservationItem);
        log.info("addSpaceReservation end apiResultMessage = {}", apiResultMessage);
        return apiResultMessage;
    }
}
