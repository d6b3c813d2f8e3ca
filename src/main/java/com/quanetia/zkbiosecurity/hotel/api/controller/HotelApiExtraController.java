/*
 * Exposes JSON endpoints under /api/hotel/extra for outside callers. They look up buildings,
 * floors, rooms, room types, system parameters and certificate types, and they import, list and
 * delete reservations. Most lookups build a condition item from only the non-blank request values,
 * pass it to the matching service, and copy the results into API beans with ModelUtil. Reservation
 * import runs validFields first. It then maps the body onto a HotelReservationItem, assigns one
 * free room per requested entry, grouped by room type, and saves only when every entry got a room.
 * Paged endpoints answer -90 when pageNo or pageSize is not positive and -91 when pageSize is
 * above 1000.
 */
package com.quanetia.zkbiosecurity.hotel.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelBuildingApiBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelFloorApiBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelReservationApiBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelReservationApiRequestBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelReservationRoomApiBean;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomApiBean;
import com.quanetia.zkbiosecurity.hotel.service.HotelBookingMethodService;
import com.quanetia.zkbiosecurity.hotel.service.HotelBuildingService;
import com.quanetia.zkbiosecurity.hotel.service.HotelFloorService;
import com.quanetia.zkbiosecurity.hotel.service.HotelReservationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiRoomTypeItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBookingMethodItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelBuildingItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelFloorItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelThirdRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/hotel/extra")
@Api(tags = "HotelExtraApi", description = "Hotel Extra Api")
public class HotelApiExtraController {

    /**
     * Used only in importReservations, to log candidate rooms that checkRoomCheckIn rejects.
     */
    private static final Logger log = LoggerFactory.getLogger(HotelApiExtraController.class);
    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;

    @Autowired
    private HotelReservationService hotelReservationService;

    @Autowired
    private HotelRoomService hotelRoomService;


    /**
     * Optional injection: when no such bean exists, Spring leaves this field null instead of
     * failing at startup.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    /**
     * Optional like baseSysParamService; getCertificateType and validFields read the
     * certificateType dictionary through it.
     */
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;

    @Autowired
    private HotelBookingMethodService hotelBookingMethodService;


    @Autowired
    private HotelBuildingService hotelBuildingService;

    @Autowired
    private HotelFloorService hotelFloorService;

    /**
     * The strict layout isDateVail accepts: four-digit year, two-digit month and day, then 24-hour
     * time with seconds, separated by a single space.
     */
    private final static String PATTERN_DEFAULT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns true only when the whole string parses as a LocalDateTime with PATTERN_DEFAULT. Any
     * parse exception, including the NullPointerException that LocalDateTime.parse throws for
     * null, is turned into false. A date without its time part also fails.
     */
    private static Boolean isDateVail(String date) {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(PATTERN_DEFAULT);
        boolean flag = true;
        try {
            LocalDateTime.parse(date, dtf);
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * A blank or absent id leaves the condition empty, so the service is queried with no id
     * filter. Any exception becomes code -1 carrying the exception message.
     */
    @GetMapping(value = "/getBuilding")
    @ResponseBody
    public ApiResultMessage getBuilding(@RequestParam(name = "id", required = false) String id) {
        try {
            HotelBuildingItem condition = new HotelBuildingItem();
            if (StringUtils.isNotBlank(id)) {
                condition.setId(id);
            }
            List<HotelBuildingApiBean> rtnList = ModelUtil.copyListProperties(hotelBuildingService.getByCondition(condition),
                    HotelBuildingApiBean.class);
            return ApiResultMessage.successMessage(rtnList);
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    /**
     * id and buildingId are independent filters: each one is set only when it is non-blank, so
     * giving both narrows the query by both.
     */
    @GetMapping(value = "/getFloor")
    @ResponseBody
    public ApiResultMessage getFloor(@RequestParam(name = "id", required = false) String id,
                                     @RequestParam(name = "buildingId", required = false) String buildingId) {
        try {
            HotelFloorItem condition = new HotelFloorItem();
            if (StringUtils.isNotBlank(id)) {
                condition.setId(id);
            }
            if (StringUtils.isNotBlank(buildingId)) {
                condition.setBuildingId(buildingId);
            }
            List<HotelFloorApiBean> rtnList = ModelUtil.copyListProperties(hotelFloorService.getByCondition(condition),
                    HotelFloorApiBean.class);
            return ApiResultMessage.successMessage(rtnList);
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    /**
     * pageNo and pageSize are required request parameters, so Spring rejects a request missing
     * either before this method runs. The other parameters are optional filters.
     */
    @GetMapping(value = "/getRoom")
    @ResponseBody
    public ApiResultMessage getRoom(@RequestParam(name = "id", required = false) String id,
                                    @RequestParam(name = "floorId", required = false) String floorId,
                                    @RequestParam(name = "buildingId", required = false) String buildingId,
                                    @RequestParam(name = "roomTypeId", required = false) String roomTypeId,
                                    @RequestParam(name = "name", required = false) String name,
                                    @RequestParam(name = "status", required = false) Short status,
                                    @RequestParam(name = "pageNo") Integer pageNo,
                                    @RequestParam(name = "pageSize") Integer pageSize) {
        try {
            HotelRoomItem condition = new HotelRoomItem();
            if (StringUtils.isNotBlank(id)) {
                condition.setId(id);
            }
            if (StringUtils.isNotBlank(floorId)) {
                condition.setFloorId(floorId);
            }
            if (StringUtils.isNotBlank(buildingId)) {
                condition.setBuildingId(buildingId);
            }
            if (StringUtils.isNotBlank(name)) {
                condition.setName(name);
            }
            if (StringUtils.isNotBlank(roomTypeId)) {
                condition.setRoomTypeId(roomTypeId);
            }
            // status is a boxed Short, so a missing parameter stays null and adds no status
            // filter.
            if (Objects.nonNull(status)) {
                condition.setStatus(status);
            }
            // The page checks come after the condition is built but before any query, so an
            // invalid page never reaches the service.
            if (pageNo <= 0 || pageSize <= 0) {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }
            if (pageSize > 1000) {
                return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
            }
            // The API's pageNo is 1-based and the service takes a 0-based index, so pageNo=1 with
            // pageSize=20 asks for index 0, size 20.
            Pager pager = hotelRoomService.getRoom(condition, pageNo - 1, pageSize);
            // Page rows are copied into HotelThirdRoomItem first and then into HotelRoomApiBean,
            // replacing the pager's data. An empty page keeps its original list.
            if (CollectionUtils.isNotEmpty(pager.getData())) {
                List<HotelThirdRoomItem> hotelThirdRoomItemList = ModelUtil.copyListProperties(pager.getData(),
                        HotelThirdRoomItem.class);
                pager.setData(ModelUtil.copyListProperties(hotelThirdRoomItemList, HotelRoomApiBean.class));
            }
            return ApiResultMessage.successMessage(pager);
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }

    @ResponseBody
    @RequestMapping(value = "/getSysParams", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get SysParams", notes = "Get SysParams Result", response = ApiResultMessage.class)
    public ApiResultMessage getSysParams() {
        // Each value is read by its hotel.* parameter name and sent back as a string under a
        // shorter key, without any parsing.
        String checkinTime = baseSysParamService.getValByName("hotel.checkinTime");
        String checkoutTime = baseSysParamService.getValByName("hotel.checkoutTime");
        String firstDelayTime = baseSysParamService.getValByName("hotel.firstDelayTime");
        String secondDelayTime = baseSysParamService.getValByName("hotel.secondDelayTime");
        String advanceBookDays = baseSysParamService.getValByName("hotel.advanceBookDays");
        JSONObject sysParamsJson = new JSONObject();
        sysParamsJson.put("checkinTime", checkinTime);
        sysParamsJson.put("checkoutTime", checkoutTime);
        sysParamsJson.put("firstDelayTime", firstDelayTime);
        sysParamsJson.put("secondDelayTime", secondDelayTime);
        sysParamsJson.put("advanceBookDays", advanceBookDays);

        return ApiResultMessage.successMessage(sysParamsJson);
    }

    @ResponseBody
    @RequestMapping(value = "/getCertificateType", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Certificate Type", notes = "Get Certificate Type Result", response = ApiResultMessage.class)
    public ApiResultMessage getCertificateType() {
        // validFields checks certType against the keys of this same dictionary map, so clients can
        // fetch the accepted codes here.
        return ApiResultMessage.successMessage(baseDictionaryValueService.getDictionaryValuesMap("certificateType"));
    }

    @ResponseBody
    @RequestMapping(value = "/importReservations", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Import Reservations", notes = "Import Reservations Result", response = ApiResultMessage.class)
    public ApiResultMessage importReservations(@RequestBody @Validated HotelReservationApiBean hotelReservationApiBean) {
        // validFields throws ZKBusinessException on the first rule it finds broken. The catch at
        // the end turns that into code -1 with the message, and nothing is saved.
        try {
            //验证提交的数据
            validFields(hotelReservationApiBean);

            HotelReservationItem hotelReservationItem = new HotelReservationItem();
            hotelReservationItem.setGuestName(hotelReservationApiBean.getFirstName());
            hotelReservationItem.setGuestLastName(hotelReservationApiBean.getLastName());
            hotelReservationItem.setDialCode(hotelReservationApiBean.getDialCode());
            hotelReservationItem.setDialName(hotelReservationApiBean.getDialName());
            hotelReservationItem.setGuestEmail(hotelReservationApiBean.getEmail());
            hotelReservationItem.setGuestCertTypeCode(hotelReservationApiBean.getCertType());
            hotelReservationItem.setGuestCertNo(hotelReservationApiBean.getCertCode());
            hotelReservationItem.setGuestMobile(hotelReservationApiBean.getMobile());
            // These date strings have already passed isDateVail in validFields, so they match the
            // pattern stringToDate is given here.
            hotelReservationItem.setReservationTime(DateUtil.stringToDate(hotelReservationApiBean.getReservationTime(),
                    DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            hotelReservationItem.setReservationType(hotelReservationApiBean.getReservationType());
            hotelReservationItem.setTourGroupName(hotelReservationApiBean.getTeamName());
            hotelReservationItem.setReservationDateType(hotelReservationApiBean.getReservationDateType());
            // Every imported reservation gets room-type type 0.
            hotelReservationItem.setRoomTypeType((short) 0);
            hotelReservationItem.setCheckInTime(DateUtil.stringToDate(hotelReservationApiBean.getCheckInTime(),
                    DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            hotelReservationItem.setCheckOutTime(DateUtil.stringToDate(hotelReservationApiBean.getCheckOutTime(),
                    DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            // The same check-in and check-out strings are parsed again so that the service can
            // compute the day count stored as reservationDays.
            int intervalDays = hotelReservationService.getIntervalDays(DateUtil.stringToDate(hotelReservationApiBean.getCheckInTime(),
                    DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS), DateUtil.stringToDate(hotelReservationApiBean.getCheckOutTime(),
                    DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            hotelReservationItem.setReservationDays(intervalDays);

            //设置预约方式
            HotelBookingMethodItem hotelBookingMethodItem = new HotelBookingMethodItem();
            // The booking method is matched by the text I18nUtil returns for
            // hotel_reserve_OTAReserve, and the first match is used. When nothing matches, wayId
            // stays unset.
            hotelBookingMethodItem.setMethodName(I18nUtil.i18nCode("hotel_reserve_OTAReserve"));
            List<HotelBookingMethodItem> methods = hotelBookingMethodService.getByCondition(hotelBookingMethodItem);
            if (CollectionUtils.isNotEmpty(methods))
                hotelReservationItem.setWayId(methods.get(0).getId());
            //保存合法房间的信息
            List<HotelReservationRoomApiBean> data = hotelReservationApiBean.getData();
            // Collects the chosen room ids across all room types. The lambda below adds to it, and
            // the checks after the loop read it, so it also stops one room from being given twice.
            List<String> roomIdList = Lists.newArrayList();
            // Groups the requested rooms by roomTypeId. groupingBy throws NullPointerException for
            // a null key, so an entry without a roomTypeId aborts the import through the outer
            // catch.
            Map<String, List<HotelReservationRoomApiBean>> HotelReservationRoomApiBeanMap = data.stream().collect(Collectors.groupingBy(HotelReservationRoomApiBean::getRoomTypeId));
            // A ZKBusinessException thrown inside this lambda leaves forEach and reaches the outer
            // catch, ending the whole import with no save.
            HotelReservationRoomApiBeanMap.forEach((typeId, childDataList) -> {
                //查询预约房型是否存在
                HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(typeId);
                // An unknown room type id fails the whole request, even when other types in the
                // body are valid.
                if (Objects.isNull(hotelRoomTypeItem)) {
                    throw new ZKBusinessException(I18nUtil.i18nCode("hotel_reserve_roomTypeNotMatch"));
                }
                HotelRoomItem hotelRoomCondition = new HotelRoomItem();
                hotelRoomCondition.setRoomTypeId(typeId);
                // Candidate rooms are those of this type whose status is not 8. The status is
                // passed to the condition as a string.
                hotelRoomCondition.setNotInStatus(Short.toString((short) 8));
                List<HotelRoomItem> hotelRoomItemList = hotelRoomService.getByCondition(hotelRoomCondition);
                // The error text joins two localized parts around the raw type id so the caller
                // can see which type had no rooms.
                if (CollectionUtils.isEmpty(hotelRoomItemList)) {
                    String errMsg = I18nUtil.i18nCode("hotel_room_roomCategory") + typeId + I18nUtil.i18nCode("hotel_reserve_reservationRoomNotExists");
                    throw new ZKBusinessException(errMsg);
                }
                //查询是否存在重复的 房型和入住时间的
                for (HotelReservationRoomApiBean hotelReservationRoomApiBean : childDataList) {
                    for (HotelRoomItem hotelRoomItem : hotelRoomItemList) {
                        if (StringUtils.isBlank(hotelRoomItem.getLockId()) || roomIdList.contains(hotelRoomItem.getId())) continue;
                        try {
                            // checkRoomCheckIn is called with one room at a time. Any exception
                            // from it is logged, and the loop moves on to the next candidate
                            // instead of failing the request.
                            hotelReservationService.checkRoomCheckIn(hotelReservationItem, Collections.singletonList(hotelRoomItem.getId()));
                            roomIdList.add(hotelRoomItem.getId());
                            // Stops after the first room that passes, so each entry reserves at
                            // most one room.
                            break;
                        } catch (Exception e) {
                            log.error("importReservations error is {}", e.getMessage());
                        }
                    }
                }
            });

            if (CollectionUtils.isEmpty(roomIdList)) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_reserve_roomNotExists"));
            }
            // validFields already made roomCount equal the number of entries, so this check means
            // every entry got a room. With roomCount 3 and only 2 rooms found, the import returns
            // -1 and saves nothing.
            if (hotelReservationApiBean.getRoomCount() != CollectionUtils.size(roomIdList)) {
                return ApiResultMessage.message(-1, I18nUtil.i18nCode("hotel_reserve_roomCountNotExists"));
            }
            // Chosen ids are stored as one comma-separated string, in the order they were picked.
            hotelReservationItem.setReserveRoomIds(String.join(",", roomIdList));
            // The data of the service result is returned to the caller as orderNumber.
            ZKResultMsg zkResultMsg = hotelReservationService.saveItemFromOTA(hotelReservationItem);
            JSONObject importDataJson = new JSONObject();
            importDataJson.put("orderNumber", zkResultMsg.getData());
            return ApiResultMessage.successMessage(importDataJson);
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each message starts with the
     * offending field name followed by a localized reason.
     */
    private void validFields(HotelReservationApiBean hotelReservationApiBean) {
        // CollectionUtils.size treats a null list as 0. For example, roomCount 2 with three data
        // entries fails here before anything else is checked.
        if (hotelReservationApiBean.getRoomCount() != CollectionUtils.size(hotelReservationApiBean.getData())) {
            throw new ZKBusinessException(I18nUtil.i18nCode("hotel_reserve_roomCountNotMatch"));
        }

        if (!isDateVail(hotelReservationApiBean.getReservationTime())) {
            throw new ZKBusinessException("reservationTime " + I18nUtil.i18nCode("hotel_reserve_dateNotMatch"));
        }
        // Only reservation types 0 and 1 pass. A null type also fails, because
        // Objects.equals(null, value) is false.
        if (!(Objects.equals(hotelReservationApiBean.getReservationType(), Short.valueOf((short) 1))
                || Objects.equals(hotelReservationApiBean.getReservationType(), Short.valueOf((short) 0)))) {
            throw new ZKBusinessException("reservationType " + I18nUtil.i18nCode("hotel_reserve_reservationType"));
        }
        //验证非空字段
        if (StringUtils.isBlank(hotelReservationApiBean.getFirstName().trim())) {
            throw new ZKBusinessException("firstName " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
        }
        if (StringUtils.isBlank(hotelReservationApiBean.getDialCode().trim())) {
            throw new ZKBusinessException("dialCode " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
        }
        if (StringUtils.isBlank(hotelReservationApiBean.getDialName().trim())) {
            throw new ZKBusinessException("dialName " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
        }
        if (StringUtils.isBlank(hotelReservationApiBean.getCertType().trim())) {
            throw new ZKBusinessException("certType " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
        }
        if (StringUtils.isBlank(hotelReservationApiBean.getCertCode().trim())) {
            throw new ZKBusinessException("certCode " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
        }
        if (Objects.isNull(hotelReservationApiBean.getReservationDateType())) {
            throw new ZKBusinessException("reservationDateType " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
        }

        //验证证件类型
        Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        // The check is on the dictionary key, so certType must be sent as a key of the
        // certificateType map, not as its display value.
        if (!certificateTypeMap.containsKey(hotelReservationApiBean.getCertType())) {
            throw new ZKBusinessException("certType " + I18nUtil.i18nCode("hotel_reserve_err"));
        }
        //验证长度
        if (StringUtils.length(hotelReservationApiBean.getCertCode()) > 30) {
            throw new ZKBusinessException("certCode " + I18nUtil.i18nCode("hotel_reserve_reservationLength30"));
        }
        if (StringUtils.length(hotelReservationApiBean.getFirstName()) > 50) {
            throw new ZKBusinessException("firstName " + I18nUtil.i18nCode("hotel_reserve_reservationLength50"));
        }
        if (StringUtils.length(hotelReservationApiBean.getLastName()) > 50) {
            throw new ZKBusinessException("lastName " + I18nUtil.i18nCode("hotel_reserve_reservationLength50"));
        }

        if (StringUtils.length(hotelReservationApiBean.getMobile()) > 20) {
            throw new ZKBusinessException("mobile " + I18nUtil.i18nCode("hotel_reserve_reservationLength20"));
        }
        if (StringUtils.length(hotelReservationApiBean.getDialCode()) > 20) {
            throw new ZKBusinessException("dialCode " + I18nUtil.i18nCode("hotel_reserve_reservationLength20"));
        }
        if (StringUtils.length(hotelReservationApiBean.getDialName()) > 20) {
            throw new ZKBusinessException("dialName " + I18nUtil.i18nCode("hotel_reserve_reservationLength20"));
        }
        if (StringUtils.length(hotelReservationApiBean.getEmail()) > 320) {
            throw new ZKBusinessException("email " + I18nUtil.i18nCode("hotel_reserve_reservationLength320"));
        }
        //验证团体业务
        if (Objects.equals(hotelReservationApiBean.getReservationType(), Short.valueOf((short) 1))) {
            if (StringUtils.isBlank(hotelReservationApiBean.getTeamName().trim())) {
                throw new ZKBusinessException("teamName " + I18nUtil.i18nCode("hotel_reserve_reservationNotEmpty"));
            }

            if (StringUtils.length(hotelReservationApiBean.getTeamName()) > 100) {
                throw new ZKBusinessException("teamName " + I18nUtil.i18nCode("hotel_reserve_reservationLength100"));
            }
        }
        //验证日期格式是否正确
        if (!isDateVail(hotelReservationApiBean.getCheckInTime())) {
            throw new ZKBusinessException("checkInTime " + I18nUtil.i18nCode("hotel_reserve_dateNotMatch"));
        }
        if (!isDateVail(hotelReservationApiBean.getCheckOutTime())) {
            throw new ZKBusinessException("checkOutTime " + I18nUtil.i18nCode("hotel_reserve_dateNotMatch"));
        }

    }

    @ResponseBody
    @RequestMapping(value = "/getRoomTypeList", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Room Type", notes = "Get Room Type Result", response = ApiResultMessage.class)
    public ApiResultMessage getRoomTypeList(@RequestParam(name = "pageNo") Integer pageNo,
                                            @RequestParam(name = "pageSize") Integer pageSize) {

        // Same page rules and codes as getRoom, checked before any query is made.
        if (pageNo <= 0 || pageSize <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (pageSize > 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }
        // The page is fetched with an empty condition at 0-based index pageNo - 1. Only its data
        // list is kept, so the response holds the mapped room types without the pager around them.
        List<HotelRoomTypeItem> hotelRoomTypeItemList = ModelUtil.copyListProperties(hotelRoomTypeService.getItemsByPage(new HotelRoomTypeItem(),
                pageNo - 1, pageSize).getData(), HotelRoomTypeItem.class);
        // Each room type is turned into its API shape by HotelApiRoomTypeItem.create, and the
        // order of the page is kept.
        List<HotelApiRoomTypeItem> hotelApiRoomTypeItemList = hotelRoomTypeItemList.stream().map(HotelApiRoomTypeItem::create).collect(Collectors.toList());
        return ApiResultMessage.successMessage(hotelApiRoomTypeItemList);
    }

    @ResponseBody
    @RequestMapping(value = "/getReservationList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Get Reservation List", notes = "Get Reservation List Result", response = ApiResultMessage.class)
    public ApiResultMessage getReservationList(@RequestBody HotelReservationApiRequestBean req) {
        // Paging values come from the JSON body, but the rules and error codes are the same as the
        // query-parameter endpoints.
        if (req.getPageNo() <= 0 || req.getPageSize() <= 0) {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
        }
        if (req.getPageSize()> 1000) {
            return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
        }

        // Unlike getRoom, every filter is copied as given, without blank checks, and the time
        // strings are parsed with the same date style as the import.
        HotelReservationItem hotelReservationItem = new HotelReservationItem();
        hotelReservationItem.setGuestMobile(req.getMobile());
        hotelReservationItem.setDialCode(req.getDialCode());
        hotelReservationItem.setGuestName(req.getFirstName());
        hotelReservationItem.setGuestLastName(req.getLastName());
        hotelReservationItem.setGuestEmail(req.getEmail());
        hotelReservationItem.setReservationType(req.getReservationType());
        hotelReservationItem.setCheckInTime(DateUtil.stringToDate(req.getCheckInTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        hotelReservationItem.setCheckOutTime(DateUtil.stringToDate(req.getCheckOutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

        // The full pager is returned, with pageNo converted to the service's 0-based index.
        Pager pager = hotelReservationService.getItemsByPage(hotelReservationItem, req.getPageNo() - 1, req.getPageSize());
        return ApiResultMessage.successMessage(pager);
    }

    @ResponseBody
    @RequestMapping(value = "/delReservation", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Delete Reservation", notes = "Return Reservation Delete Result", response = ApiResultMessage.class)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "reservation ids , split by ',' ", required = true,
                    dataType = "String", paramType = "query")
    })
    public ApiResultMessage delReservation(@RequestParam(name = "ids") String ids) {
        try {
            hotelReservationService.deleteByIds(ids);
            return ApiResultMessage.successMessage();
        } catch (Exception e) {
            return ApiResultMessage.message(-1, e.getMessage());
        }
    }
}
