/*
 * Exposes POST endpoints under /api/ai/space for an assistant client to search free rooms, book a
 * room, list, cancel and extend reservations, and fetch a meeting summary. Each handler reads
 * plain fields from a fastjson JSON body, hands them to the space, reservation or person services,
 * and wraps the outcome in an AppResultMessage. Where a service answers with an ApiResultMessage,
 * its numeric code is turned into the string ret, and its message is copied into both msg and
 * message. The handlers keep no state of their own beyond the injected services, and none relies
 * on another being called first.
 */
package com.quanetia.zkbiosecurity.space.web.ai.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.annotation.SID;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationPersonItem;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.service.SpaceV2Service;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会议室相关操作
 */
@RestController
@RequestMapping(value = "/api/ai/space")
public class SpaceAiController {
    private static final Logger log = LoggerFactory.getLogger(SpaceAiController.class);

    /**
     * Spring injects a proxy here that resolves to the current thread's request, so this singleton
     * controller can hold the request as a field.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PersPersonCacheService persPersonCacheService;

    @Autowired
    private SpaceV2Service spaceV2Service;

    @Autowired
    private SpaceReservationService spaceReservationService;

    @Autowired
    private SpaceService spaceService;

    /**
     * 查询可用空间
     * getFreeSpaceByCondition
     */
    @RequestMapping(value = "/getFreeSpaceByCondition", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"startTime","endTime","peopleCount"})
    @SID(value = "space.ai.reservation.getFreeSpaceByCondition")
    public AppResultMessage getFreeSpaceByCondition(@RequestBody JSONObject data){
        // This handler never changes ret, so a search that finds no rooms still reports success
        // with an empty array.
        AppResultMessage rs = AppResultMessage.successMessage();
        // The start and end times stay strings until the service call, where DateUtil.stringToDate
        // converts them.
        String startTime = data.getString("startTime");
        String endTime = data.getString("endTime");
        //未传人数时默认1
        int peopleCount = Objects.nonNull(data.getInteger("peopleCount"))? data.getInteger("peopleCount"):1;
        String spaceName = data.getString("spaceName");
        String facilityNames = data.getString("facilityNames");
        log.info("getFreeSpaceByCondition start startTime = {}, endTime = {}, peopleCount = {} , spaceName = {} , facilityIds = {}", startTime, endTime, peopleCount,spaceName,facilityNames);

        // A null or empty spaceName becomes "", so the service always receives a non-null name
        // filter; facilityNames is passed on unchanged, even when null.
        if(StringUtils.isEmpty(spaceName)){
            spaceName="";
        }
        //限制数量为10条
        List<SpaceItem> spaceItemList = spaceV2Service.getSpaceByCondition(peopleCount, DateUtil.stringToDate(startTime), DateUtil.stringToDate(endTime), spaceName, facilityNames,10);
        // 构造返回值
        JSONArray jsonArray = new JSONArray();

        // A null or empty result gives an empty JSON array in data rather than null.
        if (Objects.nonNull(spaceItemList) && !spaceItemList.isEmpty()) {
            for (SpaceItem item : spaceItemList) {
                JSONObject jsonObject = new JSONObject();
                // Each room becomes an object with four keys; for example, a room with capacity 8
                // yields {"spaceId":…, "spaceName":…, "capacity":8, "spaceFacility":…}.
                jsonObject.put("spaceId", item.getId());
                jsonObject.put("spaceName", item.getName());
                jsonObject.put("capacity", item.getCapacity());
                jsonObject.put("spaceFacility", item.getSpaceFacilityNames());
                jsonArray.add(jsonObject);
            }
        }
        rs.setData(jsonArray);
        log.info("space Ai getFreeSpaceByCondition return rs ret={}, data={}", rs.getRet(), rs.getData());
        return rs;
    }


    /**
     * 添加预约
     */
    @RequestMapping(value = "/addSpaceReservation", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"subject","content","spaceId","spaceName","startTime","endTime","startSignInTime","applyPersonPin","applyPersonEmail","participantIds","serviceIds","remindTime","mobilePhone","spaceFacilityIds"})
    @SID(value = "space.ai.reservation.addSpaceReservation")
    public AppResultMessage addSpaceReservation(@RequestBody com.alibaba.fastjson.JSONObject data) {
        // loginType is used only to decide whether the applicant is added as a participant.
        String loginType = data.getString("loginType");
        String id = data.getString("id");
        String subject = data.getString("subject");
        String content = data.getString("content");
        String spaceId = data.getString("spaceId");
        String spaceName = data.getString("spaceName");
        String startTime = data.getString("startTime");
        String endTime = data.getString("endTime");
        // fastjson's getShort converts the value to a Short and gives null when the key is absent,
        // so startSignInTime may reach the service as null.
        Short startSignInTime = data.getShort("startSignInTime");
        String applyPersonPin = data.getString("applyPersonPin");
        String applyPersonEmail = data.getString("applyPersonEmail");
        String participantIds = data.getString("participantIds");
        String participantNames = data.getString("participantNames");
        String serviceIds = data.getString("serviceIds");
        String remindTime = data.getString("remindTime");
        String mobilePhone = data.getString("mobilePhone");
        String spaceFacilityIds = data.getString("spaceFacilityIds");
        log.info("add Space Reservation, id={}, subject={}, content={}, spaceId={}, spaceName={}, startTime={}, endTime={}, startSignInTime={}, applyPersonPin={}, applyPersonEmail={}, participantNames={},participantIds={}, serviceIds={}, remindTime={}， mobilePhone={}, spaceFacilityIds={}",
                id, subject, content, spaceId, spaceName, startTime, endTime, startSignInTime, applyPersonPin, applyPersonEmail, participantNames,participantIds, serviceIds, remindTime, mobilePhone, spaceFacilityIds);
        //如果participantNames不为空，根据名称从数据库中取出人员
        if (StringUtils.isNotBlank(participantNames)) {
            // Names may be separated by the Chinese enumeration mark 、 or by commas; for example,
            // "A、B" becomes "A,B" before the lookup by name.
            String names = participantNames.replace("、", ",");
            List<PersPersonItem> persPersonItems = persPersonService.getItemsByNames(names);
            // When at least one name matches a person, their ids replace any participantIds sent
            // in the request; when none match, the request's participantIds are kept.
            if (persPersonItems!= null && !persPersonItems.isEmpty()) {
                List<String> personIds = persPersonItems.stream().map(PersPersonItem::getId).collect(Collectors.toList());
                participantIds = StrUtil.collectionToStr(personIds);
            }
        }

        //如果登录方式未PERS，需要添加自己到参与人中
        if("PERS".equals(loginType)){
            // For PERS logins the applicant is looked up in the person cache by pin, and that
            // person's id is appended. For example, "p1,p2" becomes "p1,p2,p9", and a blank list
            // becomes just "p9". If the pin misses the cache, the list is left as it was.
            PersPersonCacheItem personCacheItem = persPersonCacheService.getPersonCacheByPin(applyPersonPin);
            if(personCacheItem!=null){
                if (StringUtils.isBlank(participantIds)) {
                    participantIds = personCacheItem.getId();
                } else {
                    participantIds = participantIds + "," + personCacheItem.getId();
                }
            }
        }

        // The constructor takes its arguments by position, so this order must match its parameter
        // order; participantIds here already reflects the name lookup and the applicant step
        // above.
        com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem spaceApiReservationItem = new com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem(
                id,
                subject,
                content,
                spaceId,
                spaceName,
                startTime,
                endTime,
                startSignInTime,
                applyPersonPin,
                applyPersonEmail,
                participantIds,
                serviceIds,
                remindTime,
                mobilePhone,
                spaceFacilityIds
        );
        // rs starts as success and is overwritten from the service result. On a caught
        // ZKBusinessException only ret and message change, and data and msg keep the values
        // successMessage gave them.
        com.quanetia.zkbiosecurity.base.vo.AppResultMessage rs = AppResultMessage.successMessage();
        try {
            // Only ZKBusinessException is caught here; any other exception from the service leaves
            // this method uncaught.
            ApiResultMessage apiResultMessage = spaceReservationService.addSpaceApiReservation(spaceApiReservationItem);
            rs.setData(apiResultMessage.getData());
            rs.setMsg(apiResultMessage.getMessage());
            rs.setMessage(apiResultMessage.getMessage());
            // The service code is copied as text, so code 0 becomes ret "0".
            rs.setRet(String.valueOf(apiResultMessage.getCode()));
        } catch (ZKBusinessException e) {
            // Business failures are reported as ret "400" with the exception message, not as an
            // HTTP error status.
            rs.setRet(String.valueOf(400));
            rs.setMessage(e.getMessage());
        }
        log.info("space Ai addSpaceReservation return rs ret={}, message={}", rs.getRet(), rs.getMessage());
        return rs;

    }

    /**
     * getMeetingSummary
     */
    @RequestMapping(value = "/getMeetingSummary", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"meetingCode"})
    @SID(value = "space.ai.reservation.getMeetingSummary")
    public AppResultMessage getMeetingSummary(@RequestBody JSONObject data){
        String meetingCode = data.getString("meetingCode");
        log.info("getMeetingSummary start meetingCode = {}", meetingCode);
        // meetingCode is passed to the service as read, including null when the key is absent.
        ApiResultMessage meetingSummary = spaceV2Service.getMeetingSummary(meetingCode);
        // A plain constructor is used here instead of successMessage, but ret, msg, message and
        // data are all filled from the service result below.
        AppResultMessage rs = new com.quanetia.zkbiosecurity.base.vo.AppResultMessage();
        rs.setData(meetingSummary.getData());
        rs.setMsg(meetingSummary.getMessage());
        rs.setMessage(meetingSummary.getMessage());
        rs.setRet(String.valueOf(meetingSummary.getCode()));
        log.info("space Ai getMeetingSummary return rs ret={}, data={}", rs.getRet(), rs.getData());
        return rs;
    }

    /**
     * 我的预约列表
     */
    @RequestMapping(value = "/getSpaceReservation", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"meetingCode"})
    @SID(value = "space.ai.reservation.getSpaceReservation")
    public AppResultMessage getSpaceReservation(@RequestBody JSONObject data){
        AppResultMessage rs = AppResultMessage.successMessage();
        String lang = data.getString("lang");
        String username = data.getString("username");
        String loginType = data.getString("loginType");
        String applyPersonPin = data.getString("applyPersonPin");
        log.info("get Space Reservation to begin, loginType={}, applyPersonPin = {}", loginType, applyPersonPin);
        //如果登录方式是普通用户，查所有的
        if("NORMAL".equals(loginType)){
            applyPersonPin = "";
        }
        List<SpaceReservationItem> spaceReservationItems = spaceV2Service.getSpaceReservation(applyPersonPin);
        JSONArray jsonArray = new JSONArray();
        // Each reservation costs two more service calls, one for participants and one for the
        // space, so ten reservations cause twenty extra lookups.
        for (SpaceReservationItem item:spaceReservationItems) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spaceReservationId", item.getId());
            jsonObject.put("subject", item.getSubject());
            jsonObject.put("spaceId", item.getSpaceId());
            jsonObject.put("spaceName", item.getSpaceName());
            ApiResultMessage rs1 = spaceReservationService.getApiReservationParticipants(item.getId());
            // Participant keys are added only when the call returns code 0 with data. Otherwise
            // the object has no participantIds or participantNames keys at all.
            if (rs1.getCode() == 0 && rs1.getData() != null) {
                List<SpaceApiReservationPersonItem> reservationPersonItemList = (List<SpaceApiReservationPersonItem>) rs1.getData();
                // Ids and names are built side by side in one loop, so the nth id and the nth name
                // belong to the same person.
                StringBuffer participantIds = new StringBuffer("");
                StringBuffer participantNames = new StringBuffer("");
                for (SpaceApiReservationPersonItem reservationPerson : reservationPersonItemList) {
                    // A comma goes before every entry except the first; for example, three people
                    // A, B and C give "A,B,C" with no trailing comma.
                    if(participantIds.length()>0)
                        participantIds.append(",");
                    if(participantNames.length()>0)
                        participantNames.append(",");
                    participantIds.append(reservationPerson.getId());
                    participantNames.append(reservationPerson.getName());
                }
                jsonObject.put("participantIds", participantIds.toString());
                jsonObject.put("participantNames", participantNames.toString());
            }
            // If the space is not found, capacity and spaceFacility are left out of the object
            // rather than set to null.
            SpaceItem spaceItem = spaceService.getItemById(item.getSpaceId());
            if (spaceItem!=null) {
                jsonObject.put("capacity", spaceItem.getCapacity());
                jsonObject.put("spaceFacility", spaceItem.getSpaceFacilityNames());
            }
            jsonObject.put("startSignInTime", item.getStartSignInTime());
            // Start and end times are written in DateUtil's YYYY_MM_DD_HH_MM_SS style, so the
            // client receives text rather than Date objects.
            jsonObject.put("startTime", DateUtil.dateToString(item.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            jsonObject.put("endTime", DateUtil.dateToString(item.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            jsonObject.put("applyPersonPin", item.getApplyPersonPin());
            jsonObject.put("remindTime", item.getRemindTime());
            jsonArray.add(jsonObject);
        }

        log.info("space Ai getSpaceReservation return rs = {}", jsonArray);
        // data is an array with one object per reservation, in the order the service returned
        // them.
        rs.setData(jsonArray);
        return rs;

    }

    /**
     * 取消预约
     */
    @RequestMapping(value = "/cancelSpaceReservation", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"lang","username","loginType","spaceReservationId","applyPersonPin"})
    @SID(value = "space.ai.reservation.cancelSpaceReservation")
    public AppResultMessage cancelSpaceReservation(@RequestBody JSONObject data) {
        AppResultMessage rs = AppResultMessage.successMessage();
        String spaceReservationId = data.getString("spaceReservationId");
        String applyPersonPin = data.getString("applyPersonPin");
        
        log.info("cancel Space Reservation, spaceReservationId={}, applyPersonPin = {}", spaceReservationId, applyPersonPin);
        // Both the reservation id and the applicant pin go to the service, which decides the
        // outcome; this handler only relays it.
        ApiResultMessage apiResultMessage = spaceV2Service.cancelSpaceReservation(spaceReservationId,applyPersonPin);
        // ret, msg and message come from the service result, and data is never set by this
        // handler.
        rs.setRet(String.valueOf(apiResultMessage.getCode()));
        rs.setMsg(apiResultMessage.getMessage());
        rs.setMessage(apiResultMessage.getMessage());
        log.info("space Ai cancelSpaceReservation return rs ret={}, message={}", rs.getRet(), rs.getMessage());
        return rs;
    }

    /**
     * 延长预约
     */
    @RequestMapping(value = "/prolongSpaceReservation", method = RequestMethod.POST, produces = "application/json")
    @ApiLogRequest(requestParams = {"lang","username","loginType","spaceReservationId","applyPersonPin"})
    @SID(value = "space.ai.reservation.prolongSpaceReservation")
    public AppResultMessage prolongSpaceReservation(@RequestBody JSONObject data) {
        AppResultMessage rs = AppResultMessage.successMessage();
        String spaceReservationId = data.getString("spaceReservationId");
        // prolongTime is passed to the service as a raw string, so its format is entirely up to
        // the service.
        String prolongTime = data.getString("prolongTime");
        
        log.info("prolong Space Reservation, spaceReservationId={}, applyPersonPin = {}", spaceReservationId, prolongTime);
        // As with cancelling, only the code and message of the service result reach the client.
        ApiResultMessage apiResultMessage = spaceV2Service.prolongSpaceReservation(spaceReservationId,prolongTime);
        rs.setRet(String.valueOf(apiResultMessage.getCode()));
        rs.setMsg(apiResultMessage.getMessage());
        rs.setMessage(apiResultMessage.getMessage());
        log.info("space Ai prolongSpaceReservation return rs ret={}, message={}", rs.getRet(), rs.getMessage());
        return rs;
    }

}
