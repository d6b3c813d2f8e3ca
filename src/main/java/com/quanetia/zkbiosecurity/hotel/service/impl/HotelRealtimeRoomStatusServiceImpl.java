/*
 * Builds the data for the real-time room status screen. This covers filtered room lists with the
 * current guest of each occupied room, status counts over all rooms, a detail view of one room
 * with its stay, guests, cards and valid bookings, and the rooms whose lock is closed. Status
 * codes below ROOM_STATUS_RESERVE mark an occupied room: only those rooms get guest data in the
 * list, and changeRoomStatus leaves their status as it is. A room's current stay comes from the
 * sub-order service's latest stay for it, a stay's guests and cards from the check-in registers,
 * and bookings from room status rows joined to their reservations.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRealtimeRoomInfo;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.hotel.bean.GuestInfo;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RealtimeInfo;
import com.quanetia.zkbiosecurity.hotel.bean.ReservationInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RoomInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RoomStatusCount;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelRealtimeRoomStatusServiceImpl implements HotelRealtimeRoomStatusService {

    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelReservationService hotelReservationService;
    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelLockDao hotelLockDao;
    @Autowired
    private HotelCheckinRegisterService hotelCheckinRegisterService;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;

    @Override
    public ZKResultMsg getRoomList(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        // the rooms that the filters give, each with its guest while it is taken
        HotelRoomItem condition = new HotelRoomItem();
        // Only these six filters are copied from the request into the room condition.
        condition.setBuildingId(realtimeRoomStatusItem.getBuildingId());
        condition.setFloorId(realtimeRoomStatusItem.getFloorId());
        condition.setRoomTypeId(realtimeRoomStatusItem.getRoomTypeId());
        condition.setStatus(realtimeRoomStatusItem.getStatus());
        condition.setServiceStatus(realtimeRoomStatusItem.getServiceStatus());
        condition.setDisturbStatus(realtimeRoomStatusItem.getDisturbStatus());
        List<JSONObject> rooms = new ArrayList<>();
        hotelRoomService.getByCondition(condition).forEach(room -> {
            // Each room item becomes a fastjson object so that stay keys can be added beside its
            // own fields.
            JSONObject roomJson = (JSONObject) JSON.toJSON(room);
            // A status below ROOM_STATUS_RESERVE marks an occupied room. A null status counts as
            // not occupied, so no stay lookup is made for it.
            if (room.getStatus() != null && room.getStatus() < HotelConstants.ROOM_STATUS_RESERVE) {
                // The room's latest stay supplies the guest fields, which are copied just as the
                // sub-order service returns them.
                HotelRoomGuestInfo guestInfo = hotelSubOrderService.getItemByRoomIdAndLast(room.getId());
                roomJson.put("subOrderId", guestInfo.getSubOrderId());
                roomJson.put("orderId", guestInfo.getOrderId());
                roomJson.put("guestName", guestInfo.getGuestName());
                roomJson.put("checkinTime", guestInfo.getCheckinTimeStr());
                roomJson.put("checkoutTime", guestInfo.getCheckoutTimeStr());
            }
            rooms.add(roomJson);
        });
        return new ZKResultMsg(rooms);
    }

    @Override
    public ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        // a taken room keeps its status; its service and do-not-disturb states change
        hotelRoomDao.findAllById(StrUtil.strToList(realtimeRoomStatusItem.getRoomId())).forEach(room -> {
            // The status changes only when one is given and the room's own status is null or not
            // below ROOM_STATUS_RESERVE. For example, a room at a check-in status keeps it, while
            // a vacant room takes the new status.
            if (realtimeRoomStatusItem.getStatus() != null && (room.getStatus() == null || room.getStatus() >= HotelConstants.ROOM_STATUS_RESERVE)) {
                room.setStatus(realtimeRoomStatusItem.getStatus());
            }
            // A null field in the request leaves the room's value untouched, so a single request
            // can change just one state.
            Optional.ofNullable(realtimeRoomStatusItem.getServiceStatus()).ifPresent(room::setServiceStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getDisturbStatus()).ifPresent(room::setDisturbStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getEditingStatus()).ifPresent(room::setEditingStatus);
            // Each room is saved on its own, inside the class-wide transaction.
            hotelRoomDao.save(room);
            // The lock's closed state is written only when it is given and the room has a lock;
            // the value returned by the setter is what gets saved.
            Optional.ofNullable(realtimeRoomStatusItem.getLockClosedStatus()).filter(closed -> room.getHotelLock() != null)
                .ifPresent(closed -> hotelLockDao.save(room.getHotelLock().setLockClosedStatus(closed)));
        });
        return new ZKResultMsg();
    }

    @Override
    public HotelReservationItem getHotelReservationItem(String id) {
        return hotelReservationService.getItemById(id);
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        // All rooms are loaded with an empty condition and counted in memory.
        List<HotelRoomItem> rooms = hotelRoomService.getByCondition(new HotelRoomItem());
        RoomStatusCount count = new RoomStatusCount();
        count.setStatusAll(rooms.size());
        // Stay counts person and team check-ins together, and delay counts person and team delays
        // together. For example, rooms at person check-in, team delay and vacancy give stay 1,
        // delay 1, normal 1 and total 3.
        count.setStatusStay(countRooms(rooms, HotelConstants.ROOM_STATUS_PER_CHECKIN, HotelConstants.ROOM_STATUS_TEAM_CHECKIN));
        count.setStatusDelay(countRooms(rooms, HotelConstants.ROOM_STATUS_PER_DELAY, HotelConstants.ROOM_STATUS_TEAM_DELAY));
        count.setStatusNormal(countRooms(rooms, HotelConstants.ROOM_STATUS_VACANCY));
        count.setStatusDirty(countRooms(rooms, HotelConstants.ROOM_STATUS_DIRTY));
        count.setStatusRepair(countRooms(rooms, HotelConstants.ROOM_STATUS_MAINTAIN));
        count.setStatusLock(countRooms(rooms, HotelConstants.ROOM_STATUS_DISABLE));
        // These two count the rooms whose service or disturb flag equals its DISABLED constant,
        // whatever the room's status.
        count.setServiceStatus(rooms.stream().filter(room -> Objects.equals(room.getServiceStatus(), HotelConstants.SERVICE_STATUS_DISABLED)).count());
        count.setDisturbStatus(rooms.stream().filter(room -> Objects.equals(room.getDisturbStatus(), HotelConstants.DISTURB_STATUS_DISABLED)).count());
        return new ZKResultMsg(count);
    }

    private static long countRooms(List<HotelRoomItem> rooms, Short... statuses) {
        // contains compares with equals, so boxed Short values match by value, and a null room
        // status matches none of the statuses passed.
        List<Short> wanted = Arrays.asList(statuses);
        return rooms.stream().filter(room -> wanted.contains(room.getStatus())).count();
    }

    @Override
    public HotelRealtimeRoomInfo getRealTimeRoomInfo(String roomId, String timeZone) {
        // the room and its type, its stay now (its guests and their cards) and its bookings (the caller hands a booking's
        // id as the second argument: that one alone)
        HotelRealtimeRoomInfo info = new HotelRealtimeRoomInfo();
        // A null id becomes empty text because findById rejects null. An unknown room returns an
        // info object with nothing set.
        HotelRoom room = hotelRoomDao.findById(StringUtils.defaultString(roomId)).orElse(null);
        if (room == null) {
            return info;
        }
        // The status is sent as text, and hasLock is "1" when a lock is bound, otherwise "0".
        RoomInfo roomInfo = new RoomInfo().setRoomNumber(room.getName()).setRoomStatus(String.valueOf(room.getStatus()))
            .setRemark(StringUtils.defaultString(room.getRemark())).setHasLock(room.getHotelLock() == null ? "0" : "1");
        // Room type fields are filled only when the room has a type.
        Optional.ofNullable(room.getHotelRoomType()).ifPresent(type -> roomInfo.setRoomTypeName(type.getName()).setDeposit(type.getDeposit())
            .setDayPrice(type.getDayPrice()).setParttimePrice(type.getPartTimePrice()).setOverTimeFee(type.getOverTimeFee()).setRoomSize(type.getRoomSize())
            .setBedCount(type.getBedCount()).setMaxGuestCount(type.getMaxGuestCount()).setEquipment(StringUtils.defaultString(type.getRoomEquipment())));
        info.setRoomInfo(roomInfo);

        RealtimeInfo realtimeInfo = new RealtimeInfo();
        HotelRoomGuestInfo stay = hotelSubOrderService.getItemByRoomIdAndLast(room.getId());
        // A null sub-order id from the latest-stay lookup leaves the realtime part empty.
        if (stay.getSubOrderId() != null) {
            HotelCheckinRegisterItem condition = new HotelCheckinRegisterItem();
            condition.setSubOrderId(stay.getSubOrderId());
            List<HotelCheckinRegisterItem> registers = hotelCheckinRegisterService.getByCondition(condition);
            // Each register of the stay becomes a guest entry, with missing values turned into
            // empty strings.
            realtimeInfo.setGuestInfos(registers.stream().map(register -> new GuestInfo().setGuestName(StringUtils.defaultString(register.getName()))
                .setLastName(StringUtils.defaultString(register.getLastName())).setGuestPhone(StringUtils.defaultString(register.getMobile()))
                .setEmail(StringUtils.defaultString(register.getEmail())).setCard(StringUtils.defaultString(register.getPhysCardNo()))).collect(Collectors.toList()));
            realtimeInfo.setCheckInTime(stay.getCheckinTimeStr());
            realtimeInfo.setCheckOutTime(stay.getCheckoutTimeStr());
            // The person count is the number of registers on the stay.
            realtimeInfo.setPersNum(String.valueOf(registers.size()));
            realtimeInfo.setDaysNum(String.valueOf(stay.getStayDays()));
            // Only registers whose card state equals GENERAL_STATUS_ABLE contribute a card number.
            realtimeInfo.setCardNos(registers.stream().filter(register -> Objects.equals(register.getCardState(), HotelConstants.GENERAL_STATUS_ABLE))
                .map(HotelCheckinRegisterItem::getPhysCardNo).collect(Collectors.toList()));
        }
        info.setRealtimeInfo(realtimeInfo);

        HotelRoomStatusItem bookings = new HotelRoomStatusItem();
        bookings.setRoomId(room.getId());
        bookings.setStatus(HotelConstants.RESERVE_STATUS_VALID);
        // Only valid bookings with a booking id are kept. A non-blank second argument keeps only
        // the booking whose id equals it: for example, "b1" keeps b1 of the bookings b1 and b2.
        info.setReservationInfoList(hotelRoomStatusService.getByCondition(bookings).stream()
            .filter(booking -> booking.getBookId() != null && (StringUtils.isBlank(timeZone) || timeZone.equals(booking.getBookId()))).map(booking -> {
                // A missing reservation becomes an empty item, so its guest fields come out as
                // empty strings and its days as 0.
                HotelReservationItem reservation = Optional.ofNullable(hotelReservationService.getItemById(booking.getBookId())).orElseGet(HotelReservationItem::new);
                return new ReservationInfo().setGuestInfo(new GuestInfo().setGuestName(StringUtils.defaultString(reservation.getGuestName()))
                        .setLastName(StringUtils.defaultString(reservation.getGuestLastName())).setGuestPhone(StringUtils.defaultString(reservation.getGuestMobile()))
                        .setEmail(StringUtils.defaultString(reservation.getGuestEmail())))
                    .setReservationTime(DateUtil.dateToString(reservation.getReservationTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                    .setCheckInTime(DateUtil.dateToString(booking.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                    .setCheckOutTime(DateUtil.dateToString(booking.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                    .setDaysNum(String.valueOf(Optional.ofNullable(reservation.getReservationDays()).orElse(0))).setBedCount(booking.getBedCount());
            }).collect(Collectors.toList()));
        // The language is read from a static field of LocaleMessageSourceUtil.
        info.setLanguage(LocaleMessageSourceUtil.language);
        return info;
    }

    @Override
    public boolean checkIfDelay(String roomId) {
        // whether the room's stay is checked out later than its end
        Date checkoutTime = hotelSubOrderService.getItemByRoomIdAndLast(roomId).getCheckoutTime();
        // A stay with no checkout time never counts as delayed; the check compares against the
        // server's current time.
        return checkoutTime != null && new Date().after(checkoutTime);
    }

    @Override
    public List<String> getUnlockIds() {
        // the rooms whose lock is in a closed (locked) state
        return hotelLockDao.findAll().stream().filter(lock -> lock.getHotelRoom() != null && lock.getLockClosedStatus() != null && lock.getLockClosedStatus() != 0)
            .map(lock -> lock.getHotelRoom().getId()).collect(Collectors.toList());
    }
}
