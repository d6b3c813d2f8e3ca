/*
 * Keeps the room-status rows that tie a room to a booking (bookId) or to a stay (subOrderId) for a
 * span of time. Rows with a blank subOrderId belong to a booking itself. getItemByBookId returns
 * only those rows, and the booking lookups, deletes and room-id list build on it. Removing a stay
 * sets its rooms vacant when no other stay holds them, and removing a booking's last row moves the
 * reservation to RESERVE_STATUS_NORMAL. Queries go through SQLUtil.getSqlByItem on a condition
 * item, and every public method runs in the class-level transaction.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;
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
public class OfflineHotelRoomStatusServiceImpl implements OfflineHotelRoomStatusService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelRoomStatusDao offlineHotelRoomStatusDao;
    @Autowired
    private OfflineHotelReservationDao offlineHotelReservationDao;

    @Override
    public OfflineHotelRoomStatusItem findByRoomIdAndBookId(String roomId, String bookingId) {
        // Looks only among the booking's own rows. Returns null when the booking id is blank or
        // the booking holds no row for the room.
        return getItemByBookId(bookingId).stream().filter(status -> StringUtils.equals(status.getRoomId(), roomId)).findFirst().orElse(null);
    }

    @Override
    public OfflineHotelRoomStatusItem saveItem(OfflineHotelRoomStatusItem item) {
        // An unknown id builds a fresh row. A blank id is reset to null below, so save gets no
        // key.
        OfflineHotelRoomStatus model = StringUtils.isBlank(item.getId()) ? new OfflineHotelRoomStatus() : offlineHotelRoomStatusDao.findById(item.getId()).orElseGet(OfflineHotelRoomStatus::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The room link changes only when a roomId is given; a roomId that matches no room clears
        // it.
        if (StringUtils.isNotBlank(item.getRoomId())) {
            model.setOfflineHotelRoom(offlineHotelRoomDao.findById(item.getRoomId()).orElse(null));
        }
        offlineHotelRoomStatusDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public void updateRoomStatus(String roomStatusIds, Short status, Date endTime) {
        // the room statuses of the ids take the status and, when given, the end
        offlineHotelRoomStatusDao.findAllById(StrUtil.strToList(roomStatusIds)).forEach(roomStatus -> {
            // A null status is written as null, while a null endTime leaves the end as it was. Ids
            // that match no row are skipped.
            roomStatus.setRoomStatus(status);
            if (endTime != null) {
                roomStatus.setEndTime(endTime);
            }
            offlineHotelRoomStatusDao.save(roomStatus);
        });
    }

    @Override
    public OfflineHotelRoomStatusItem findBySubOrderId(String subOrderId) {
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setSubOrderId(subOrderId);
        // A blank subOrderId returns null without a query; otherwise the first matching row is
        // returned.
        return StringUtils.isBlank(subOrderId) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelRoomStatusItem> getByCondition(OfflineHotelRoomStatusItem item) {
        return offlineHotelRoomStatusDao.getItemsBySql(OfflineHotelRoomStatusItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelRoomStatusItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setId(id);
        return offlineHotelRoomStatusDao.getItemsBySql(OfflineHotelRoomStatusItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelRoomStatusItem> getItemByBookId(String id) {
        // the booking's own statuses of its rooms, not those of the stays checked in on it
        if (StringUtils.isBlank(id)) {
            // A blank id gives a new empty list without a query.
            return new ArrayList<>();
        }
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setBookId(id);
        // Rows made by checking a stay in on the booking carry a subOrderId and are dropped here.
        return getByCondition(condition).stream().filter(status -> StringUtils.isBlank(status.getSubOrderId())).collect(Collectors.toList());
    }

    @Override
    public String findRoomIdsByBookId(String bookingId) {
        // Comma-joined, the form that StrUtil.strToList reads in the other methods of this
        // service.
        return getItemByBookId(bookingId).stream().map(OfflineHotelRoomStatusItem::getRoomId).collect(Collectors.joining(","));
    }

    @Override
    public void deleteBySubOrder(String subOrderId, String bookId, String roomIds) {
        // a stay that is rolled back: its room statuses go and its rooms that no other stay holds are vacant again
        if (StringUtils.isNotBlank(subOrderId)) {
            OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
            condition.setSubOrderId(subOrderId);
            getByCondition(condition).forEach(status -> offlineHotelRoomStatusDao.deleteById(status.getId()));
        }
        // The stay's rows are deleted before this loop. A room is then set vacant only when none
        // of its remaining valid rows has a subOrderId, so booking rows alone do not keep it
        // occupied. Example: with rooms 1 and 2, and room 2 in another stay, room 1 becomes vacant
        // and room 2 is left as it was.
        offlineHotelRoomDao.findAllById(StrUtil.strToList(roomIds)).forEach(room -> {
            OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
            condition.setRoomId(room.getId());
            condition.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
            if (getByCondition(condition).stream().noneMatch(status -> StringUtils.isNotBlank(status.getSubOrderId()))) {
                room.setStatus(OfflineHotelConstants.ROOM_STATUS_VACANCY);
                offlineHotelRoomDao.save(room);
            }
        });
    }

    @Override
    public void deleteByRoomStatus(String roomId, Short roomStatus) {
        // the room's statuses of that kind go
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        // A blank roomId becomes "-1", so the condition always carries a room id.
        condition.setRoomId(StringUtils.defaultIfBlank(roomId, "-1"));
        condition.setRoomStatus(roomStatus);
        getByCondition(condition).forEach(status -> offlineHotelRoomStatusDao.deleteById(status.getId()));
    }

    @Override
    public boolean checkRoomIsUsed(String roomId, Date endTime, String bookId) {
        // another valid stay or booking of the room between now and the given end
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setRoomId(roomId);
        condition.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        Date now = new Date();
        // A row counts when it is a stay or belongs to a booking other than bookId, and it
        // overlaps the span from now to endTime; a missing start or end is open. Example: with now
        // 10:00 and endTime 14:00, a 12:00 to 16:00 row clashes and an 08:00 to 09:00 row does
        // not. endTime must not be null when a row has a start time, or Date.before throws.
        return getByCondition(condition).stream()
            .filter(status -> StringUtils.isNotBlank(status.getSubOrderId()) || !StringUtils.equals(status.getBookId(), bookId))
            .anyMatch(status -> (status.getStartTime() == null || status.getStartTime().before(endTime))
                && (status.getEndTime() == null || status.getEndTime().after(now)));
    }

    @Override
    public void deleteByBookIdAndRoomId(String bookingId, String roomId) {
        // a booked room checked in: its booking goes, and a reservation whose rooms all are checked in is checked in
        Optional.ofNullable(findByRoomIdAndBookId(roomId, bookingId)).ifPresent(status -> offlineHotelRoomStatusDao.deleteById(status.getId()));
        // Checked after the delete: once the booking owns no rows, its reservation is set to
        // RESERVE_STATUS_NORMAL, and while rows remain the reservation is left unchanged.
        if (getItemByBookId(bookingId).isEmpty()) {
            offlineHotelReservationDao.findById(bookingId).ifPresent(reservation -> {
                reservation.setStatus(OfflineHotelConstants.RESERVE_STATUS_NORMAL);
                offlineHotelReservationDao.save(reservation);
            });
        }
    }

    @Override
    public void deleteByBookId(String id) {
        // Deletes only the booking's own rows; the rows of stays checked in on it remain.
        getItemByBookId(id).forEach(status -> offlineHotelRoomStatusDao.deleteById(status.getId()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no row are skipped, and the result is always true.
        offlineHotelRoomStatusDao.deleteAll(offlineHotelRoomStatusDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets the row type of the page.
        return offlineHotelRoomStatusDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
