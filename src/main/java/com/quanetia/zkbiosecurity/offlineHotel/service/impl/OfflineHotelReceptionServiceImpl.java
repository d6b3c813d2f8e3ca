/*
 * Backs the reception desk's room views: the room grid with each occupied room's current guest,
 * status changes, counts per status, and one room's full picture of type, current stay and valid
 * bookings. Room lists come from the room service, and a room's current stay always comes from the
 * sub-order service's getItemByRoomIdAndLast, which later methods read for guest names, times and
 * the delay check. Guest and card details for a stay come from its check-in registers, and
 * bookings from the room status service joined with their reservations. Results go out as
 * ZKResultMsg, pagers or filled info beans.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.hotel.bean.GuestInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RealtimeInfo;
import com.quanetia.zkbiosecurity.hotel.bean.ReservationInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RoomInfo;
import com.quanetia.zkbiosecurity.hotel.bean.RoomStatusCount;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelReceptionServiceImpl implements OfflineHotelReceptionService {

    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;
    @Autowired
    private OfflineHotelReservationService offlineHotelReservationService;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;
    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;
    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    public ZKResultMsg getRoomList(OfflineHotelReceptionItem roomItem) {
        // the rooms that the filters give, each with its guest while it is taken
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setBuildingId(roomItem.getBuildingId());
        condition.setFloorId(roomItem.getFloorId());
        condition.setRoomTypeId(roomItem.getRoomTypeId());
        condition.setStatus(roomItem.getStatus());
        condition.setServiceStatus(roomItem.getServiceStatus());
        List<JSONObject> rooms = new ArrayList<>();
        offlineHotelRoomService.getByCondition(condition).forEach(room -> {
            // The item is turned into a JSONObject so the stay fields can be added as extra keys
            // beside the room's own fields.
            JSONObject roomJson = (JSONObject) JSON.toJSON(room);
            // Statuses numerically below ROOM_STATUS_RESERVE count as occupied here; a room with a
            // null status or a higher one goes out without the stay keys.
            if (room.getStatus() != null && room.getStatus() < OfflineHotelConstants.ROOM_STATUS_RESERVE) {
                OfflineHotelRoomGuestInfo guestInfo = offlineHotelSubOrderService.getItemByRoomIdAndLast(room.getId());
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
    public ZKResultMsg changeRoomStatus(OfflineHotelReceptionItem roomItem) {
        // a taken room keeps its status; its service and editing states change
        offlineHotelRoomDao.findAllById(StrUtil.strToList(roomItem.getRoomId())).forEach(room -> {
            // The new status is applied only when the request has one and the room's current
            // status is null or at least ROOM_STATUS_RESERVE, so an occupied room keeps its
            // status.
            if (roomItem.getStatus() != null && (room.getStatus() == null || room.getStatus() >= OfflineHotelConstants.ROOM_STATUS_RESERVE)) {
                room.setStatus(roomItem.getStatus());
            }
            // A null service or editing status in the request leaves that field as it is; every
            // room is saved even when nothing changed.
            Optional.ofNullable(roomItem.getServiceStatus()).ifPresent(room::setServiceStatus);
            Optional.ofNullable(roomItem.getEditingStatus()).ifPresent(room::setEditingStatus);
            offlineHotelRoomDao.save(room);
        });
        return new ZKResultMsg();
    }

    @Override
    public OfflineHotelReservationItem getHotelReservationItem(String bookId) {
        return offlineHotelReservationService.getItemById(bookId);
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        // All rooms are counted with an empty filter; a room whose status is in none of the groups
        // below, such as a reserved one, counts only toward statusAll.
        List<OfflineHotelRoomItem> rooms = offlineHotelRoomService.getByCondition(new OfflineHotelRoomItem());
        RoomStatusCount count = new RoomStatusCount();
        count.setStatusAll(rooms.size());
        // Personal and team states share one count: 3 rooms personally checked in and 1 as a team
        // give statusStay 4.
        count.setStatusStay(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_PERS_CHECKIN, OfflineHotelConstants.ROOM_STATUS_TEAM_CHECKIN));
        count.setStatusDelay(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_PERS_DELAY, OfflineHotelConstants.ROOM_STATUS_TEAM_DELAY));
        count.setStatusNormal(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_VACANCY));
        count.setStatusDirty(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_DIRTY));
        count.setStatusRepair(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_MAINTAIN));
        count.setStatusLock(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_DISABLE));
        // Counts rooms whose service status equals SERVICE_STATUS_DISABLED, whatever their room
        // status.
        count.setServiceStatus(rooms.stream().filter(room -> Objects.equals(room.getServiceStatus(), OfflineHotelConstants.SERVICE_STATUS_DISABLED)).count());
        return new ZKResultMsg(count);
    }

    private static long countRooms(List<OfflineHotelRoomItem> rooms, Short... statuses) {
        List<Short> wanted = Arrays.asList(statuses);
        // Matching uses Short.equals on the boxed status against the given constants.
        return rooms.stream().filter(room -> wanted.contains(room.getStatus())).count();
    }

    @Override
    public OfflineHotelRealtimeRoomInfo getRoomStatusInfo(String roomId, String subOrderId) {
        // the room and its type, its stay now (its guests and their cards) and its bookings (the caller hands a booking's
        // id as the second argument: that one alone)
        OfflineHotelRealtimeRoomInfo info = new OfflineHotelRealtimeRoomInfo();
        // A null id is looked up as an empty string; a room not found returns an info object with
        // nothing set.
        OfflineHotelRoom room = offlineHotelRoomDao.findById(StringUtils.defaultString(roomId)).orElse(null);
        if (room == null) {
            return info;
        }
        RoomInfo roomInfo = new RoomInfo().setRoomNumber(room.getName()).setRoomStatus(String.valueOf(room.getStatus()))
            .setRemark(StringUtils.defaultString(room.getRemark())).setHasLock(room.getOfflineHotelLock() == null ? "0" : "1");
        // Type fields such as prices and bed count are filled only when the room has a type.
        Optional.ofNullable(room.getOfflineHotelRoomType()).ifPresent(type -> roomInfo.setRoomTypeName(type.getName()).setDeposit(type.getDeposit())
            .setDayPrice(type.getDayPrice()).setParttimePrice(type.getPartTimePrice()).setOverTimeFee(type.getOverTimeFee()).setRoomSize(type.getRoomSize())
            .setBedCount(type.getBedCount()).setMaxGuestCount(type.getMaxGuestCount()).setEquipment(StringUtils.defaultString(type.getRoomEquipment())));
        info.setRoomInfo(roomInfo);

        RealtimeInfo realtimeInfo = new RealtimeInfo();
        OfflineHotelRoomGuestInfo stay = offlineHotelSubOrderService.getItemByRoomIdAndLast(room.getId());
        // Guest data is filled only when the room's latest stay has a sub-order id; otherwise the
        // realtime info goes out empty.
        if (stay.getSubOrderId() != null) {
            // The stay's register ids come from the register service and are then loaded as
            // entities.
            List<OfflineHotelCheckinRegister> registers = offlineHotelCheckinRegisterDao.findAllById(offlineHotelCheckinRegisterService.getRegisterBySubOrderId(stay.getSubOrderId()));
            realtimeInfo.setGuestInfos(registers.stream().map(register -> {
                // A register without a guest yields empty strings for the guest fields, but its
                // card number is still shown.
                OfflineHotelGuest guest = Optional.ofNullable(register.getOfflineHotelGuest()).orElseGet(OfflineHotelGuest::new);
                return new GuestInfo().setGuestName(StringUtils.defaultString(guest.getName())).setLastName(StringUtils.defaultString(guest.getLastName()))
                    .setGuestPhone(StringUtils.defaultString(guest.getMobile())).setEmail(StringUtils.defaultString(guest.getEmail()))
                    .setCard(StringUtils.defaultString(register.getPhysCardNo()));
            }).collect(Collectors.toList()));
            realtimeInfo.setCheckInTime(stay.getCheckinTimeStr());
            realtimeInfo.setCheckOutTime(stay.getCheckoutTimeStr());
            // The person count is the number of registers, while cardNos keeps only cards in state
            // GENERAL_STATUS_ABLED: 3 registers with 2 such cards give "3" and two numbers.
            realtimeInfo.setPersNum(String.valueOf(registers.size()));
            realtimeInfo.setDaysNum(String.valueOf(stay.getStayDays()));
            realtimeInfo.setCardNos(registers.stream().filter(register -> Objects.equals(register.getCardState(), OfflineHotelConstants.GENERAL_STATUS_ABLED))
                .map(OfflineHotelCheckinRegister::getPhysCardNo).collect(Collectors.toList()));
        }
        info.setRealtimeInfo(realtimeInfo);

        OfflineHotelRoomStatusItem bookings = new OfflineHotelRoomStatusItem();
        bookings.setRoomId(room.getId());
        bookings.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        info.setReservationInfoList(offlineHotelRoomStatusService.getByCondition(bookings).stream()
            .filter(booking -> booking.getBookId() != null && (StringUtils.isBlank(subOrderId) || subOrderId.equals(booking.getBookId()))).map(booking -> {
                // A booking whose reservation is not found still shows its own times, with blank
                // guest fields and "0" days.
                OfflineHotelReservationItem reservation = Optional.ofNullable(offlineHotelReservationService.getItemById(booking.getBookId())).orElseGet(OfflineHotelReservationItem::new);
                return new ReservationInfo().setGuestInfo(new GuestInfo().setGuestName(StringUtils.defaultString(reservation.getGuestName()))
                        .setLastName(StringUtils.defaultString(reservation.getGuestLastName())).setGuestPhone(StringUtils.defaultString(reservation.getGuestMobile()))
                        .setEmail(StringUtils.defaultString(reservation.getGuestEmail())))
                    .setReservationTime(DateUtil.dateToString(reservation.getReservationTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                    .setCheckInTime(DateUtil.dateToString(booking.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                    .setCheckOutTime(DateUtil.dateToString(booking.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS))
                    .setDaysNum(String.valueOf(Optional.ofNullable(reservation.getReservationDays()).orElse(0))).setBedCount(booking.getBedCount());
            }).collect(Collectors.toList()));
        info.setLanguage(LocaleMessageSourceUtil.language);
        return info;
    }

    @Override
    public boolean checkIfDelay(String subOrderCode) {
        // whether the stay of the room (the caller hands the room's id) is checked out later than its end
        Date checkoutTime = offlineHotelSubOrderService.getItemByRoomIdAndLast(subOrderCode).getCheckoutTime();
        // A stay with no checkout time is never late; otherwise it is late once the current time
        // passes that checkout time.
        return checkoutTime != null && new Date().after(checkoutTime);
    }

    @Override
    public Pager getGuestBySubOrderId(String subOrderCode, int pageSize, int currentPage) {
        // the stay's guests with their cards (the caller hands the page's number, then its size)
        return offlineHotelCheckinRegisterService.getReissueGuestBySubOrderId(subOrderCode, pageSize, currentPage);
    }

    @Override
    public Pager getTourGroupGuestBySubOrderId(String createDate, String id, int pageSize, int currentPage) {
        // the stay's guests of a register type (the caller hands the type, the stay, the page's number and its size), each
        // with his card and whether it is issued
        Map<String, String> certificateTypes = baseDictionaryValueService.getDictionaryValuesMap("certificateType");
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        // A blank stay id becomes "-1" rather than being left empty, so the query still filters by
        // a stay id.
        condition.setSubOrderId(StringUtils.defaultIfBlank(id, "-1"));
        // Only an all-digit type is used as the register type, so a blank or non-numeric one sets
        // no type; an all-digit value beyond the short range makes Short.valueOf throw
        // NumberFormatException.
        condition.setRegisterType(StringUtils.isNumeric(createDate) ? Short.valueOf(createDate) : null);
        Pager pager = offlineHotelCheckinRegisterService.getItemsByPage(condition, pageSize, currentPage);
        // The page's rows are replaced in place, and each row must be an
        // OfflineHotelCheckinRegisterItem or the cast fails.
        pager.setData(((List<?>) pager.getData()).stream().map(row -> {
            OfflineHotelCheckinRegisterItem register = (OfflineHotelCheckinRegisterItem) row;
            // A register whose guest is missing maps to an empty guest, so name and certificate
            // fields come out null.
            OfflineHotelGuest guest = offlineHotelGuestDao.findById(StringUtils.defaultString(register.getGuestId())).orElseGet(OfflineHotelGuest::new);
            // The certificate type code is shown by its dictionary name; a code not in
            // "certificateType" gives null.
            return new OfflineHotelGuestIssueCardItem().setId(register.getId()).setGuestName(guest.getName()).setCertType(certificateTypes.get(guest.getCertTypeCode()))
                .setCertNo(guest.getCertNo()).setPCardNo(register.getPhysCardNo())
                .setIssueCardState((short) (Objects.equals(register.getCardState(), OfflineHotelConstants.GENERAL_STATUS_ABLED) ? 1 : 0));
        }).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging goes through the room DAO, with rows typed as the condition's runtime class.
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
