/*
 * Saves reservations with their guest and one booking (a room status row) per reserved room,
 * refusing rooms already booked or occupied for the asked times. Saving writes the reservation
 * first, then replaces its bookings under its id, and deleting likewise removes the bookings by
 * book id before the reservations. The private booked check reads valid room status rows, in which
 * a stay carries a sub-order id and a booking a book id. Lookups by id, mobile or dial code go
 * through SQLUtil.getSqlByItem queries, and room and guest details come from their own services.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import java.util.*;
import java.util.stream.Collectors;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelReservationServiceImpl implements OfflineHotelReservationService {

    @Autowired
    private OfflineHotelGuestDao offlineHotelGuestDao;
    @Autowired
    private OfflineHotelReservationDao offlineHotelReservationDao;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelRoomStatusDao offlineHotelRoomStatusDao;
    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;
    @Autowired
    private OfflineHotelRoomService offlineHotelRoomService;
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;

    @Override
    public ZKResultMsg getHotelGuestByRoomId(String roomId, String createDate, String updateDate) {
        // the room with its stay and guest
        return new ZKResultMsg(offlineHotelSubOrderService.getItemByRoomIdAndLast(roomId));
    }

    @Override
    public void checkRoomCheckIn(OfflineHotelReservationItem item, List<String> roomIds) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.checkRoomCheckIn");
    }

    @Override
    public OfflineHotelReservationItem saveItem(OfflineHotelReservationItem item) {
        // the guest, the reservation and a booking of each of its rooms for its times; a room booked or taken then is refused
        OfflineHotelReservation model = StringUtils.isBlank(item.getId()) ? new OfflineHotelReservation() : offlineHotelReservationDao.findById(item.getId()).orElseGet(OfflineHotelReservation::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Only a new reservation gets these values: a code of the 14-digit current time followed
        // by 4 random digits, the valid status and the current time as reservation time.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
            model.setUuid(DateUtil.dateToString(new Date(), "yyyyMMddHHmmss") + RandomStringUtils.randomNumeric(4));
            model.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
            model.setReservationTime(new Date());
        }
        OfflineHotelGuestItem guest = new OfflineHotelGuestItem();
        guest.setId(item.getGuestId());
        guest.setName(item.getGuestName());
        guest.setLastName(item.getGuestLastName());
        guest.setMobile(item.getGuestMobile());
        guest.setDialCode(item.getDialCode());
        guest.setEmail(item.getGuestEmail());
        guest.setCertTypeCode(item.getGuestCertTypeCode());
        guest.setCertNo(item.getGuestCertNo());
        // The guest is saved only when an id or a name is given: with an id through saveItem,
        // otherwise through saveGuestInfo, and then loaded back as the entity to link.
        if (StringUtils.isNotBlank(item.getGuestId()) || StringUtils.isNotBlank(item.getGuestName())) {
            String guestId = StringUtils.isNotBlank(item.getGuestId()) ? offlineHotelGuestService.saveItem(guest).getId() : offlineHotelGuestService.saveGuestInfo(guest).getId();
            model.setOfflineHotelGuest(offlineHotelGuestDao.findById(guestId).orElse(null));
        }
        // The rooms, begin times and end times are three comma-separated lists matched by
        // position.
        List<String> roomIds = StrUtil.strToList(item.getReserveRoomIds());
        List<String> begins = StrUtil.strToList(item.getReserveBeginTimes());
        List<String> ends = StrUtil.strToList(item.getReserveEndTimes());
        List<OfflineHotelRoomStatus> bookings = new ArrayList<>();
        for (int i = 0; i < roomIds.size(); i++) {
            // A room id with no room aborts the whole save with a business exception before
            // anything is written.
            OfflineHotelRoom room = offlineHotelRoomDao.findById(roomIds.get(i)).orElseThrow(() -> new ZKBusinessException("offlineHotel_room_room"));
            // A missing position takes the last given time, so one begin time serves every room:
            // rooms "a,b,c" with begins "t1,t2" give c the time t2.
            Date begin = begins.isEmpty() ? null : DateUtil.stringToDate(begins.get(Math.min(i, begins.size() - 1)));
            Date end = ends.isEmpty() ? null : DateUtil.stringToDate(ends.get(Math.min(i, ends.size() - 1)));
            // Missing times, an end not after the begin, or any clash with another stay or booking
            // of the room rejects the whole save.
            if (begin == null || end == null || !end.after(begin) || booked(room.getId(), model.getId(), begin, end)) {
                throw new ZKBusinessException("offlineHotel_reception_roomReserved");
            }
            OfflineHotelRoomStatus booking = new OfflineHotelRoomStatus();
            booking.setOfflineHotelRoom(room);
            booking.setStartTime(begin);
            booking.setEndTime(end);
            booking.setRoomStatus(OfflineHotelConstants.ROOM_STATUS_RESERVE);
            booking.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
            bookings.add(booking);
        }
        if (!bookings.isEmpty()) {
            // The reservation spans the earliest begin to the latest end across all rooms.
            Date begin = bookings.stream().map(OfflineHotelRoomStatus::getStartTime).min(Date::compareTo).get();
            Date end = bookings.stream().map(OfflineHotelRoomStatus::getEndTime).max(Date::compareTo).get();
            model.setCheckInTime(begin);
            model.setCheckOutTime(end);
            // Days are the span in days, rounded, but at least 1: 36 hours gives 1.5, rounded to
            // 2, and 6 hours gives 0, raised to 1.
            model.setReservationDays((int) Math.max(1, Math.round((end.getTime() - begin.getTime()) / 86400000d)));
            // The first room is kept as the main room, while numbers and distinct type names are
            // joined with commas.
            model.setRoomId(bookings.get(0).getOfflineHotelRoom().getId());
            model.setRoomNumber(bookings.stream().map(booking -> booking.getOfflineHotelRoom().getName()).collect(Collectors.joining(",")));
            model.setRoomType(bookings.stream().map(booking -> booking.getOfflineHotelRoom().getOfflineHotelRoomType()).filter(Objects::nonNull)
                .map(OfflineHotelRoomType::getName).distinct().collect(Collectors.joining(",")));
        }
        // The reservation is saved before its bookings so that a new one has an id to give them.
        offlineHotelReservationDao.save(model);
        if (!bookings.isEmpty()) {
            // Old bookings of this reservation are removed before the new ones are saved, so an
            // edit replaces its rooms; a save with no rooms keeps the bookings it had.
            offlineHotelRoomStatusService.deleteByBookId(model.getId());
            bookings.forEach(booking -> {
                booking.setBookId(model.getId());
                offlineHotelRoomStatusDao.save(booking);
            });
        }
        item.setId(model.getId());
        return item;
    }

    /** another stay or booking of the room between the two times */
    private boolean booked(String roomId, String bookId, Date begin, Date end) {
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setRoomId(roomId);
        condition.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        return offlineHotelRoomStatusService.getByCondition(condition).stream()
            .filter(status -> StringUtils.isNotBlank(status.getSubOrderId()) || !StringUtils.equals(status.getBookId(), bookId))
            .anyMatch(status -> (status.getStartTime() == null || status.getStartTime().before(end)) && (status.getEndTime() == null || status.getEndTime().after(begin)));
    }

    @Override
    public void delete(String id) {
        deleteByIds(id);
    }

    @Override
    public List<OfflineHotelReservationItem> getByCondition(OfflineHotelReservationItem item) {
        return offlineHotelReservationDao.getItemsBySql(OfflineHotelReservationItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelReservationItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelReservationItem condition = new OfflineHotelReservationItem();
        condition.setId(id);
        return offlineHotelReservationDao.getItemsBySql(OfflineHotelReservationItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, Object> queryByDialCodeAndMobile(String dialCode, String mobile) {
        // the latest reservation of the guest known by his dial code and mobile, and the guest
        OfflineHotelReservationItem condition = new OfflineHotelReservationItem();
        condition.setDialCode(dialCode);
        // A blank mobile is replaced by "-1", so the query still filters by a mobile; the map
        // stays empty when nothing matches.
        condition.setGuestMobile(StringUtils.defaultIfBlank(mobile, "-1"));
        Map<String, Object> found = new HashMap<>();
        getByCondition(condition).stream().findFirst().ifPresent(reservation -> {
            found.put("reservation", reservation);
            // The guest is read by the reservation's guest id.
            found.put("guest", offlineHotelGuestService.getItemById(reservation.getGuestId()));
        });
        return found;
    }

    @Override
    public List<OfflineHotelRoomItem> getHotelRoomItemListById(String id) {
        // the rooms that the reservation still holds booked
        return offlineHotelRoomStatusService.getItemByBookId(id).stream()
            .filter(roomStatus -> Objects.equals(roomStatus.getStatus(), (short) 0))
            .map(roomStatus -> offlineHotelRoomService.getItemById(roomStatus.getRoomId())).filter(Objects::nonNull).collect(Collectors.toList());
    }

    @Override
    public OfflineHotelReservationItem getHotelReservationByMobile(String mobile) {
        // the guest's reservation that is still to be checked in
        OfflineHotelReservationItem condition = new OfflineHotelReservationItem();
        condition.setGuestMobile(mobile);
        condition.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        // A blank mobile returns null without a query; otherwise the first matching valid
        // reservation, or null.
        return StringUtils.isBlank(mobile) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map<String, OfflineHotelRoomGuestInfo> getItemByRoomIds(List<String> roomIds) {
        throw new UnsupportedOperationException("OfflineHotelReservationService.getItemByRoomIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // a reservation taken back frees the rooms it booked
        StrUtil.strToList(ids).forEach(offlineHotelRoomStatusService::deleteByBookId);
        offlineHotelReservationDao.deleteAll(offlineHotelReservationDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back typed as the condition's runtime class.
        return offlineHotelReservationDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
