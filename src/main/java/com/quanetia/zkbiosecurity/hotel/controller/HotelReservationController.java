/*
 * Serves hotel reservations: the page, paged listing, saving and deleting, and finding a
 * reservation by mobile number together with its reserved rooms. Two helpers support check-in. One
 * builds the room choices for a booking. The other reports whether the current time has passed the
 * first check-in time, how many days the booking covers, and its room type. Reservations come from
 * HotelReservationService, rooms and room types from their own services, and the booking-to-room
 * link from HotelRoomStatusService.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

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
import com.quanetia.zkbiosecurity.hotel.remote.HotelReservationRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelReservationService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomStatusService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomTypeService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomTypeItem;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelReservationController extends BaseController implements HotelReservationRemote {

    @Autowired
    private HotelReservationService hotelReservationService;
    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    /**
     * Optional at injection, and read only in checkCheckinByRoomId for reservations of date type
     * 1.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    @Autowired
    private HotelRoomTypeService hotelRoomTypeService;


    /**
     * 模块首页
     */
    @RequiresPermissions("hotel:reservation")
    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/reservation/hotelReservation");
    }

    @Override
    public ZKResultMsg getHotelReservationByMobile() {
        // A reservation found by mobile gets its room ids, returned by the room status service as
        // one string, filled into reserveRoomIds. When none is found the result data is null.
        HotelReservationItem reservationItem = hotelReservationService.getHotelReservationByMobile(request.getParameter("mobile"));
        if (Objects.nonNull(reservationItem)) {
            String ids = hotelRoomStatusService.findRoomIdsByBookId(reservationItem.getId());
            reservationItem.setReserveRoomIds(ids);
        }
        return new ZKResultMsg(reservationItem);
    }

    /**
     * Saving requires the real-time room status permission rather than a reservation one, and the
     * log entry records the request's name parameter.
     */
    @RequiresPermissions("hotel:realtimeRoomStatus")
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_reservation", opType = "common_op_new", requestParams = "name", opContent = "hotel_opLog_addReservation")
    @Override
    public ZKResultMsg save(HotelReservationItem item) {
        hotelReservationService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:reservation:refresh")
    @Override
    public DxGrid list(HotelReservationItem condition) {
        Pager pager = hotelReservationService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("hotel:reservation:del")
    @LogRequest(module = "hotel_module", object = "hotel_leftMenu_reservation", opType = "common_op_del", requestParams = "name", opContent = "hotel_opLog_delReservation")
    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        hotelReservationService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getHotelRoomByBookId(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        List<SelectItem> selectItemList = new ArrayList<>();
        // The literal string "null" is treated like a blank id, so the request still falls back to
        // the single room named by roomId.
        if (StringUtils.isBlank(realtimeRoomStatusItem.getBookId()) ||
                StringUtils.equals(realtimeRoomStatusItem.getBookId(), "null")) {
            // The fallback builds a one-entry list with the room's id as value and its name as
            // text. The room must exist, since its fields are read directly.
            HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(realtimeRoomStatusItem.getRoomId());
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelRoomItem.getId());
            selectItem.setText(hotelRoomItem.getName());
            selectItemList.add(selectItem);
        } else {
            // With a booking, only its room status records with status 0 are kept. Each one's room
            // becomes a select entry in the same value and text form.
            selectItemList = hotelRoomStatusService
                    .getItemByBookId(realtimeRoomStatusItem.getBookId())
                    .stream()
                    .filter(hotelRoomStatusItem -> Objects.equals(hotelRoomStatusItem.getStatus(), (short)0))
                    .map(HotelRoomStatusItem::getRoomId)
                    .map(hotelRoomService::getItemById)
                    .map(hotelRoomItem1 -> {
                        SelectItem selectItem1 = new SelectItem();
                        selectItem1.setValue(hotelRoomItem1.getId());
                        selectItem1.setText(hotelRoomItem1.getName());
                        return selectItem1;
                    })
                    .collect(Collectors.toList());
        }
        return new ZKResultMsg(selectItemList);
    }

    @Override
    public ZKResultMsg checkCheckinByRoomId() {
        String roomId = request.getParameter("roomId");
        String bookId = request.getParameter("bookId");
        // Fetched first because the date type 1 branch reads its start and end times.
        HotelRoomStatusItem hotelRoomStatusItem = hotelRoomStatusService.findByRoomIdAndBookId(roomId, bookId);
        JSONObject checkCheckinByRoomIdJson = new JSONObject();
        // 包间天数
        AtomicLong day = new AtomicLong();
        // day and flag are atomic holders because the lambda below must assign them. flag starts
        // true and day at 0, and those are the values returned when bookId matches no reservation.
        AtomicBoolean flag = new AtomicBoolean(true);
        Optional.ofNullable(hotelReservationService.getItemById(bookId))
                .ifPresent(hotelReservationItem -> {
                    // Date type 1 takes the stay length from the room status dates; any other
                    // value uses the reservation's own day count.
                    if (Objects.equals(hotelReservationItem.getReservationDateType(), (short) 1)) {
                        // 预定的是固定时间
                        String time = baseSysParamService.getValByName("hotel.firstCheckinTime");
                        // The start date is cut to day precision and joined with the
                        // hotel.firstCheckinTime parameter. With that parameter at 14:00:00, the
                        // flag becomes true only once the current time is past 14:00:00 on the
                        // start day.
                        String checkInTime = DateUtil.dateToString(hotelRoomStatusItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD);
                        // 当前时间是否已过首次入住时间
                        flag.set(new Date().getTime() > DateUtil.stringToDate(checkInTime + " " + time, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS).getTime());
                        // 计算日期相差天数。
                        String startTimeStr = DateUtil.dateToString(hotelRoomStatusItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD);
                        String endTimeStr = DateUtil.dateToString(hotelRoomStatusItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD);
                        // Both dates are reduced to midnight before subtracting, so only calendar
                        // days count. For example, a start late on one day and an end early three
                        // days later give 259,200,000 ms divided by 86,400,000, which is 3.
                        day.set((int) ((DateUtil.stringToDate(endTimeStr, DateUtil.DateStyle.YYYY_MM_DD).getTime() - DateUtil.stringToDate(startTimeStr, DateUtil.DateStyle.YYYY_MM_DD).getTime()) / (60 * 60 * 24 * 1000L)));
                    } else {
                        // 预定的不是固定时间
                        day.set(hotelReservationItem.getReservationDays());
                    }
                    // The room type is reached through the room and stored as a JSON string inside
                    // the reply, only when the reservation exists.
                    HotelRoomItem hotelRoomItem = hotelRoomService.getItemById(roomId);
                    HotelRoomTypeItem hotelRoomTypeItem = hotelRoomTypeService.getItemById(hotelRoomItem.getRoomTypeId());
                    checkCheckinByRoomIdJson.put("roomType", JSON.toJSONString(hotelRoomTypeItem));
                });
        // The reply always carries checkFlag and day, while roomType is present only for a found
        // reservation.
        checkCheckinByRoomIdJson.put("checkFlag",flag.get());
        checkCheckinByRoomIdJson.put("day",day.get());
        return new ZKResultMsg(checkCheckinByRoomIdJson);
    }
}
