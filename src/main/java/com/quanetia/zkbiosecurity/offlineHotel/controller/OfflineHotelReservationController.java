/*
 * Backs the offline reservation list and the check-in steps that start from a reservation. list,
 * save and delete pass straight through to OfflineHotelReservationService, while the other
 * handlers combine several services. A reservation found by mobile number gets the room ids from
 * its room-status records. Room choices for check-in come from either the current room or the
 * reservation's status rows. The check-in check joins the reservation, its room-status row, the
 * room and the room type to decide whether check-in time has come and how many days apply.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelReservationRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelReservationService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomStatusService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomTypeService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线预定信息
 */
@Controller
public class OfflineHotelReservationController extends BaseController implements OfflineHotelReservationRemote {

    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Autowired
    private OfflineHotelReservationService offlineHotelReservationService;

    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;

    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;

    @Autowired
    private OfflineHotelRoomTypeService offlineHotelRoomTypeService;

    @Override
    @RequiresPermissions("offlineHotel:reservation")
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/reservation/offlineHotelReservation");
    }

    @Override
    public ZKResultMsg getHotelReservationByMobile() {
        // When no reservation matches the mobile parameter, the result carries null and no room
        // lookup is made.
        OfflineHotelReservationItem reservationItem = offlineHotelReservationService.getHotelReservationByMobile(request.getParameter("mobile"));
        if (reservationItem != null) {
            // The room ids come back from the room-status service as one string and are stored on
            // the item before it is returned.
            String ids = offlineHotelRoomStatusService.findRoomIdsByBookId(reservationItem.getId());
            reservationItem.setReserveRoomIds(ids);
        }
        return new ZKResultMsg(reservationItem);
    }

    /**
     * 保存预定信息
     */
    @Override
    @RequiresPermissions("offlineHotel:reception")
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_reservation", opType = "common_op_new", requestParams = "name", opContent = "offlineHotel_opLog_addReservation")
    public ZKResultMsg save(OfflineHotelReservationItem item) {
        offlineHotelReservationService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("offlineHotel:reservation:refresh")
    public DxGrid list(OfflineHotelReservationItem condition) {
        // The page number and size come from BaseController, and GridUtil converts the pager using
        // the condition's class as the row type.
        Pager pager = offlineHotelReservationService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    @Override
    @RequiresPermissions("offlineHotel:reservation:del")
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_reservation", opType = "common_op_del", requestParams = "name", opContent = "offlineHotel_opLog_delReservation")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        offlineHotelReservationService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 预定入住选择房间：有预定信息时取该预定下状态为0的房间，否则取当前房间
     *
     * @return zmsg
     */
    public ZKResultMsg getHotelRoomByBookId(OfflineHotelReceptionItem offlineHotelReceptionItem) {
        List<SelectItem> selectItemList = new ArrayList<>();
        // A bookId that is blank, or is the literal text "null", falls back to the single room
        // given by roomId.
        if (StringUtils.isBlank(offlineHotelReceptionItem.getBookId()) || "null".equals(offlineHotelReceptionItem.getBookId())) {
            OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelReceptionItem.getRoomId());
            selectItemList.add(new SelectItem(offlineHotelRoomItem.getName(), offlineHotelRoomItem.getId()));
        } else {
            // With a real bookId, only status rows whose status equals 0 become options, each
            // looked up by room id for its name; a booking with no such rows gives an empty list.
            List<OfflineHotelRoomStatusItem> offlineHotelRoomStatusItemList = offlineHotelRoomStatusService.getItemByBookId(offlineHotelReceptionItem.getBookId());
            selectItemList.addAll(
                    offlineHotelRoomStatusItemList.stream()
                            .filter(offlineHotelRoomStatusItem -> Objects.equals(offlineHotelRoomStatusItem.getStatus(), (short) 0))
                            .map(offlineHotelRoomStatusItem -> {
                                //获取房间
                                OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(offlineHotelRoomStatusItem.getRoomId());
                                // Each option pairs the room name as its label with the room id as
                                // its value.
                                return new SelectItem(offlineHotelRoomItem.getName(), offlineHotelRoomItem.getId());
                            }).collect(Collectors.toList())
            );
        }
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 检查checkin的room是否可以使用
     */
    @Override
    public ZKResultMsg checkCheckinByRoomId() {
        String roomId = request.getParameter("roomId");
        String bookId = request.getParameter("bookId");
        // The reservation and its room-status row are both fetched before the null check, but the
        // status row is read only in the day-based branch.
        OfflineHotelReservationItem offlineHotelReservationItem = offlineHotelReservationService.getItemById(bookId);
        OfflineHotelRoomStatusItem offlineHotelRoomStatusItem = offlineHotelRoomStatusService.findByRoomIdAndBookId(roomId, bookId);
        JSONObject checkCheckinObj = new JSONObject();
        // When no reservation is found, these defaults leave the result as checkFlag true, day 0
        // and no roomType.
        long day = 0;
        boolean flag = true;
        if (Objects.nonNull(offlineHotelReservationItem)) {
            //按天为单位
            if (Objects.equals((short) 1, Short.parseShort(offlineHotelReservationItem.getReservationDateType().toString()))) {
                //首次入住时间
                String time = baseSysParamService.getValByName("offlineHotel.firstCheckinTime");
                String checkInTime = DateUtil.dateToString(offlineHotelRoomStatusItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD);
                // Check-in is allowed only once the current time is later than the room's start
                // date joined with the firstCheckinTime parameter; with a parameter of 14:00:00
                // the flag is false until 14:00:00 on the start date and true after it.
                flag = new Date().getTime() > DateUtil.stringToDate(checkInTime + " " + time, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime();
                String startTimeStr = DateUtil.dateToString(offlineHotelRoomStatusItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD);
                String endTimeStr = DateUtil.dateToString(offlineHotelRoomStatusItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD);
                // Both times are first cut to their date, so hours are ignored: a stay that starts
                // at 22:00 on one day and ends at 08:00 two days later gives two days of
                // milliseconds divided by 86,400,000, which is 2.
                day = (int) ((DateUtil.stringToDate(endTimeStr, DateUtil.DateStyle.YYYY_MM_DD).getTime() - DateUtil.stringToDate(startTimeStr, DateUtil.DateStyle.YYYY_MM_DD).getTime()) / (1000 * 60 * 60 * 24));
            } else {
                // For any other date type, the reservation's stored day count is used directly,
                // and checkFlag keeps its default of true.
                day = offlineHotelReservationItem.getReservationDays();
            }
            OfflineHotelRoomItem offlineHotelRoomItem = offlineHotelRoomService.getItemById(roomId);
            OfflineHotelRoomTypeItem hotelRoomTypeItem = offlineHotelRoomTypeService.getItemById(offlineHotelRoomItem.getRoomTypeId());
            // The room type is stored as a JSON string, not as a nested object, so the client has
            // to parse it a second time.
            checkCheckinObj.put("roomType", JSON.toJSONString(hotelRoomTypeItem));
        }
        //其他对象属性
        checkCheckinObj.put("checkFlag", flag);
        checkCheckinObj.put("day", day);
        return new ZKResultMsg(checkCheckinObj);
    }
}
