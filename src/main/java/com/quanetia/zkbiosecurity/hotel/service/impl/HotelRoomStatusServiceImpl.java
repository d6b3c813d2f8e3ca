/*
 * Keeps the room-status rows that tie a room to a booking or to a stay over a time span, and
 * answers which rooms those rows hold. A row with a book id and no sub-order id is a booking's own
 * hold on a room, while a row with a sub-order id belongs to a stay. Lookups run through
 * getByCondition, and the booking helpers filter its result down to booking rows. The delete
 * methods remove rows and may also set rooms back to vacant or a reservation back to normal.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelRoomStatusServiceImpl implements HotelRoomStatusService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelRoomStatusDao hotelRoomStatusDao;
    @Autowired
    private HotelReservationDao hotelReservationDao;

    @Override
    public HotelRoomStatusItem findByRoomIdAndBookId(String roomId, String bookId) {
        // Only booking rows count here, since getItemByBookId drops stay rows. With several rows
        // for the room the first returned wins, and a blank book id or no match gives null.
        return getItemByBookId(bookId).stream().filter(status -> StringUtils.equals(status.getRoomId(), roomId)).findFirst().orElse(null);
    }

    @Override
    public HotelRoomStatusItem saveItem(HotelRoomStatusItem item) {
        // A blank or unknown id yields a fresh model, and copyPropertiesIgnoreNull then overlays
        // only the item's non-null fields, so a partial item leaves the stored values it omits as
        // they were.
        HotelRoomStatus model = StringUtils.isBlank(item.getId()) ? new HotelRoomStatus() : hotelRoomStatusDao.findById(item.getId()).orElseGet(HotelRoomStatus::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared to null so the repository saves a new row with a generated id,
        // which is copied back into the returned item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The room link is set only when a room id is given; an id of no room sets the link to
        // null.
        if (StringUtils.isNotBlank(item.getRoomId())) {
            model.setHotelRoom(hotelRoomDao.findById(item.getRoomId()).orElse(null));
        }
        hotelRoomStatusDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void updateRoomStatus(String roomStatusIds, Short status, Date endTime) {
        // the room statuses of the ids take the status and, when given, the end
        hotelRoomStatusDao.findAllById(StrUtil.strToList(roomStatusIds)).forEach(roomStatus -> {
            roomStatus.setRoomStatus(status);
            // A null end keeps each row's current end, and ids that match no row are skipped by
            // findAllById.
            if (endTime != null) {
                roomStatus.setEndTime(endTime);
            }
            hotelRoomStatusDao.save(roomStatus);
        });
    }

    @Override
    public HotelRoomStatusItem findBySubOrderId(String subOrderId) {
        if (StringUtils.isBlank(subOrderId)) {
            return null;
        }
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setSubOrderId(subOrderId);
        // Of several rows for the sub-order the first is returned; a blank id returns null before
        // any query.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelRoomStatusItem> getByCondition(HotelRoomStatusItem item) {
        return hotelRoomStatusDao.getItemsBySql(HotelRoomStatusItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelRoomStatusItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setId(id);
        return hotelRoomStatusDao.getItemsBySql(HotelRoomStatusItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelRoomStatusItem> getItemByBookId(String bookId) {
        // the booking's own statuses of its rooms, not those of the stays checked in on it
        if (StringUtils.isBlank(bookId)) {
            return new ArrayList<>();
        }
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setBookId(bookId);
        return getByCondition(condition).stream().filter(status -> StringUtils.isBlank(status.getSubOrderId())).collect(Collectors.toList());
    }

    @Override
    public String findRoomIdsByBookId(String bookId) {
        // Room ids are joined by commas, so rows for rooms r1 and r2 give "r1,r2" and no rows give
        // an empty string.
        return getItemByBookId(bookId).stream().map(HotelRoomStatusItem::getRoomId).collect(Collectors.joining(","));
    }

    @Override
    public void deleteBySubOrder(String subOrderId, String bookId, String roomIds) {
        // a stay that is rolled back: its room statuses go and its rooms that no other stay holds are vacant again
        if (StringUtils.isNotBlank(subOrderId)) {
            HotelRoomStatusItem condition = new HotelRoomStatusItem();
            condition.setSubOrderId(subOrderId);
            // The stay's rows are deleted first so they no longer count when each room is checked
            // below for another stay.
            getByCondition(condition).forEach(status -> hotelRoomStatusDao.deleteById(status.getId()));
        }
        if (StringUtils.isNotBlank(roomIds)) {
            hotelRoomDao.findAllById(StrUtil.strToList(roomIds)).forEach(room -> {
                HotelRoomStatusItem condition = new HotelRoomStatusItem();
                condition.setRoomId(room.getId());
                condition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
                // A room is left as it is while any valid row with a sub-order id remains on it;
                // booking rows alone don't keep it, so a room that is only booked is still set
                // vacant.
                boolean staying = getByCondition(condition).stream().anyMatch(status -> StringUtils.isNotBlank(status.getSubOrderId()));
                if (!staying) {
                    room.setStatus(HotelConstants.ROOM_STATUS_VACANCY);
                    hotelRoomDao.save(room);
                }
            });
        }
    }

    @Override
    public void deleteByRoomStatus(String roomId, Short roomStatus) {
        // the room's statuses of that kind go
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        // A blank room id is replaced by "-1", so the condition always names a room.
        condition.setRoomId(StringUtils.defaultIfBlank(roomId, "-1"));
        condition.setRoomStatus(roomStatus);
        getByCondition(condition).forEach(status -> hotelRoomStatusDao.deleteById(status.getId()));
    }

    @Override
    public boolean checkRoomIsUsed(String roomid, Date date, String id) {
        // another valid stay or booking of the room between now and the given end
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        condition.setRoomId(roomid);
        condition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
        Date now = new Date();
        // Rows of the given booking are skipped unless they belong to a stay. A row counts when it
        // starts before date and ends after now, with a null start or end left open. E.g. for a
        // row of another booking that starts tomorrow and has no end, a date after that start
        // makes the room used, and a date at or before it does not.
        return getByCondition(condition).stream()
            .filter(status -> StringUtils.isNotBlank(status.getSubOrderId()) || !StringUtils.equals(status.getBookId(), id))
            .anyMatch(status -> (status.getStartTime() == null || status.getStartTime().before(date))
                && (status.getEndTime() == null || status.getEndTime().after(now)));
    }

    @Override
    public void deleteByBookIdAndRoomId(String bookId, String roomId) {
        // a booked room checked in: its booking goes, and a reservation whose rooms all are checked in is checked in
        Optional.ofNullable(findByRoomIdAndBookId(roomId, bookId)).ifPresent(status -> hotelRoomStatusDao.deleteById(status.getId()));
        // The check runs after the delete, so the reservation turns normal once its last booked
        // room has gone; stays on the booking aren't counted.
        if (getItemByBookId(bookId).isEmpty()) {
            hotelReservationDao.findById(bookId).ifPresent(reservation -> hotelReservationDao.save(reservation.setStatus(HotelConstants.RESERVE_STATUS_NORMAL)));
        }
    }

    @Override
    public void deleteByBookId(String bookId) {
        // Only booking rows go; the rows of stays on the booking are left.
        getItemByBookId(bookId).forEach(status -> hotelRoomStatusDao.deleteById(status.getId()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        hotelRoomStatusDao.deleteAll(hotelRoomStatusDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's own runtime class.
        return hotelRoomStatusDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
