/*
 * Keeps hotel reservations and their room bookings, which are HotelRoomStatus rows tied to a
 * reservation through bookId. saveItem does most of the work: it merges the item into the stored
 * reservation, stores or updates the guest, and checks each room against existing stays and
 * bookings through booked. It then derives the overall stay window and replaces the reservation's
 * bookings. saveItemFromOTA and checkRoomCheckIn use the same overlap rule. deleteByIds removes
 * the bookings before the reservations. Lookups run SQLUtil-built queries on the reservation DAO.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelReservationItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.stream.Collectors;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelReservationServiceImpl implements HotelReservationService {

    @Autowired
    private HotelGuestDao hotelGuestDao;
    @Autowired
    private HotelReservationDao hotelReservationDao;
    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelRoomStatusDao hotelRoomStatusDao;
    @Autowired
    private HotelGuestService hotelGuestService;
    @Autowired
    private HotelRoomService hotelRoomService;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;

    @Override
    public ZKResultMsg saveItemFromOTA(HotelReservationItem otaReservation) {
        // an outside booking's rooms are booked for its times; it answers the reservation's number
        String begin = DateUtil.dateToString(otaReservation.getCheckInTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        String end = DateUtil.dateToString(otaReservation.getCheckOutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        // Per-room times that are already given are kept. Otherwise the whole stay's check-in and
        // check-out become a single window, which saveItem applies to every room.
        otaReservation.setReserveBeginTimes(StringUtils.defaultIfBlank(otaReservation.getReserveBeginTimes(), begin));
        otaReservation.setReserveEndTimes(StringUtils.defaultIfBlank(otaReservation.getReserveEndTimes(), end));
        // saveItem returns the item with only its id filled in, so the reservation is read back to
        // get the generated uuid that the result carries.
        return new ZKResultMsg(getItemById(saveItem(otaReservation).getId()).getUuid());
    }

    @Override
    public ZKResultMsg getHotelGuestByRoomId(String roomId, String status, String checkInTourGroupId) {
        // the room with its stay and guest
        return new ZKResultMsg(hotelSubOrderService.getItemByRoomIdAndLast(roomId));
    }

    @Override
    public void checkRoomCheckIn(HotelReservationItem hotelCheckInItem, List<String> roomidlist) {
        // a room booked or taken between the reservation's times is refused
        Date begin = hotelCheckInItem.getCheckInTime();
        Date end = hotelCheckInItem.getCheckOutTime();
        // Missing times are refused outright. The reservation's own id is passed, so its existing
        // bookings do not count as conflicts for it.
        if (begin == null || end == null || roomidlist.stream().anyMatch(roomId -> booked(roomId, hotelCheckInItem.getId(), begin, end))) {
            throw new ZKBusinessException("hotel_reception_roomReserved");
        }
    }

    @Override
    public HotelReservationItem saveItem(HotelReservationItem item) {
        // the guest, the reservation and a booking of each of its rooms for its times; a room booked or taken then is refused
        HotelReservation model = StringUtils.isBlank(item.getId()) ? new HotelReservation() : hotelReservationDao.findById(item.getId()).orElseGet(HotelReservation::new);
        // Null fields in the item leave the stored values untouched, so a partial update keeps
        // what it does not name.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A new reservation gets its id from the DAO. Its uuid is the current time as
        // yyyyMMddHHmmss followed by four random digits, 18 characters in all. It also gets valid
        // status and, unless one is given, the current time as its reservation time.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
            model.setUuid(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss") + RandomStringUtils.randomNumeric(4))
                .setStatus(HotelConstants.RESERVE_STATUS_VALID).setReservationTime(Optional.ofNullable(model.getReservationTime()).orElseGet(Date::new));
        }
        HotelGuestItem guest = new HotelGuestItem();
        guest.setId(item.getGuestId());
        guest.setName(item.getGuestName());
        guest.setLastName(item.getGuestLastName());
        guest.setMobile(item.getGuestMobile());
        guest.setDialCode(item.getDialCode());
        guest.setEmail(item.getGuestEmail());
        guest.setCertTypeCode(item.getGuestCertTypeCode());
        guest.setCertNo(item.getGuestCertNo());
        // With a guest id, the existing guest is updated through saveItem. With only a name, a
        // guest is stored through saveGuestInfo. With neither, the reservation's guest link is
        // left as it was.
        if (StringUtils.isNotBlank(item.getGuestId()) || StringUtils.isNotBlank(item.getGuestName())) {
            String guestId = StringUtils.isNotBlank(item.getGuestId()) ? hotelGuestService.saveItem(guest).getId() : hotelGuestService.saveGuestInfo(guest).getId();
            model.setHotelGuest(hotelGuestDao.findById(guestId).orElse(null));
        }
        List<String> roomIds = StrUtil.strToList(item.getReserveRoomIds());
        List<String> begins = StrUtil.strToList(item.getReserveBeginTimes());
        List<String> ends = StrUtil.strToList(item.getReserveEndTimes());
        List<HotelRoomStatus> bookings = new ArrayList<>();
        for (int i = 0; i < roomIds.size(); i++) {
            HotelRoom room = hotelRoomDao.findById(roomIds.get(i)).orElseThrow(() -> new ZKBusinessException("hotel_room_room"));
            // Times line up with rooms by position, and a shorter list reuses its last entry. So
            // one begin and one end apply to every room, and rooms A,B,C with begins "t1,t2" give
            // A t1, B t2 and C t2.
            Date begin = begins.isEmpty() ? null : DateUtil.stringToDate(begins.get(Math.min(i, begins.size() - 1)));
            Date end = ends.isEmpty() ? null : DateUtil.stringToDate(ends.get(Math.min(i, ends.size() - 1)));
            // A missing time, an end not after its begin, or an overlap aborts the whole save with
            // the roomReserved error before anything is written. For a new reservation
            // model.getId() is still null, so all of the room's valid bookings count.
            if (begin == null || end == null || !end.after(begin) || booked(room.getId(), model.getId(), begin, end)) {
                throw new ZKBusinessException("hotel_reception_roomReserved");
            }
            bookings.add(new HotelRoomStatus().setHotelRoom(room).setStartTime(begin).setEndTime(end)
                .setRoomStatus(HotelConstants.ROOM_STATUS_RESERVE).setStatus(HotelConstants.RESERVE_STATUS_VALID));
        }
        if (!bookings.isEmpty()) {
            Date begin = bookings.stream().map(HotelRoomStatus::getStartTime).min(Date::compareTo).get();
            Date end = bookings.stream().map(HotelRoomStatus::getEndTime).max(Date::compareTo).get();
            // Check-in is the earliest booking start and check-out the latest end. Days are the
            // span rounded to whole days, with a floor of one: 36 hours gives 1.5, which rounds to
            // 2, and 6 hours gives 0, which is raised to 1. The room id is that of the first room,
            // room names are comma-joined, and room type names are joined without repeats.
            model.setCheckInTime(begin).setCheckOutTime(end).setReservationDays((int) Math.max(1, Math.round((end.getTime() - begin.getTime()) / 86400000d)))
                .setRoomId(bookings.get(0).getHotelRoom().getId())
                .setRoomNumber(bookings.stream().map(booking -> booking.getHotelRoom().getName()).collect(Collectors.joining(",")))
                .setRoomType(bookings.stream().map(booking -> booking.getHotelRoom().getHotelRoomType()).filter(Objects::nonNull)
                    .map(HotelRoomType::getName).distinct().collect(Collectors.joining(",")));
        }
        // The reservation is saved before its bookings, so a new one has an id to stamp on them as
        // bookId.
        hotelReservationDao.save(model);
        if (!bookings.isEmpty()) {
            // This reservation's old bookings are dropped and the new set is written, so re-saving
            // replaces bookings rather than adding to them. When the item names no rooms, the
            // existing bookings stay as they were.
            hotelRoomStatusService.deleteByBookId(model.getId());
            bookings.forEach(booking -> hotelRoomStatusDao.save(booking.setBookId(model.getId())));
        }
        item.setId(model.getId());
        return item;
    }

    /** another stay or booking of the room between the two times */
    private boolean booked(String roomId, String bookId, Date begin, Date end) {
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setRoomId(roomId);
        condition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
        // A holding counts if it belongs to a stay (subOrderId set) or to another booking. Two
        // spans overlap when each starts before the other ends, and an open start or end counts as
        // unbounded. A holding from 12:00 to 18:00 does not clash with 18:00 to 20:00, because its
        // end is not after 18:00.
        return hotelRoomStatusService.getByCondition(condition).stream()
            .filter(status -> StringUtils.isNotBlank(status.getSubOrderId()) || !StringUtils.equals(status.getBookId(), bookId))
            .anyMatch(status -> (status.getStartTime() == null || status.getStartTime().before(end)) && (status.getEndTime() == null || status.getEndTime().after(begin)));
    }

    @Override
    public void delete(String id) {
        // Deleting through deleteByIds also frees the rooms that the reservation booked.
        deleteByIds(id);
    }

    @Override
    public List<HotelReservationItem> getByCondition(HotelReservationItem item) {
        return hotelReservationDao.getItemsBySql(HotelReservationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelReservationItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelReservationItem condition = new HotelReservationItem();
        condition.setId(id);
        return hotelReservationDao.getItemsBySql(HotelReservationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Object> queryByDialCodeAndMobile(String dialCode, String mobile) {
        // the latest reservation of the guest known by his dial code and mobile, and the guest
        HotelReservationItem condition = new HotelReservationItem();
        condition.setDialCode(dialCode);
        // A blank mobile is replaced by "-1", so the query still carries a mobile condition.
        condition.setGuestMobile(StringUtils.defaultIfBlank(mobile, "-1"));
        Map<String, Object> found = new HashMap<>();
        // Only the first row is used. The map is empty when nothing matches; otherwise it holds
        // the keys "reservation" and "guest".
        getByCondition(condition).stream().findFirst().ifPresent(reservation -> {
            found.put("reservation", reservation);
            found.put("guest", hotelGuestService.getItemById(reservation.getGuestId()));
        });
        return found;
    }

    @Override
    public List<HotelRoomItem> getHotelRoomItemListById(String customDialcode) {
        // the rooms that the reservation still holds booked
        return hotelRoomStatusService.getItemByBookId(customDialcode).stream()
            .filter(roomStatus -> Objects.equals(roomStatus.getStatus(), (short) 0))
            .map(roomStatus -> hotelRoomService.getItemById(roomStatus.getRoomId())).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public int getIntervalDays(Date beginDate, Date endDate) {
        // the nights between the two days
        return (int) ChronoUnit.DAYS.between(beginDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
            endDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
    }

    @Override
    public HotelReservationItem getHotelReservationByMobile(String customMobile) {
        // the guest's reservation that is still to be checked in
        HotelReservationItem condition = new HotelReservationItem();
        condition.setGuestMobile(customMobile);
        condition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
        // A blank mobile returns null without a query. Otherwise the method returns the first
        // reservation with valid status for that mobile.
        return StringUtils.isBlank(customMobile) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, HotelRoomGuestInfo> getItemByRoomIds(List<String> roomIds) {
        throw new UnsupportedOperationException("HotelReservationService.getItemByRoomIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a reservation taken back frees the rooms it booked
        StrUtil.strToList(ids).forEach(hotelRoomStatusService::deleteByBookId);
        hotelReservationDao.deleteAll(hotelReservationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return hotelReservationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
