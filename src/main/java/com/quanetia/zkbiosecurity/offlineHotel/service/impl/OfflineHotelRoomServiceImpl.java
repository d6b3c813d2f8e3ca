/*
 * Manages hotel rooms and the room lists that the booking, tour-group, area and card screens pick
 * from. Most lists run one SQL query that SQLUtil.getSqlByItem builds from a condition item, after
 * the item is narrowed with id lists. A selected list keeps only the chosen ids, and an unselected
 * list excludes them. For reservations and exchanges, an unselected list also excludes rooms that
 * a valid stay or another booking holds in the time window, found through
 * OfflineHotelRoomStatusService. Conflict and tour-group check-in lists are built in memory and
 * cut by page, and guest limits compare the room type's most guests with registrations on the
 * room's latest stay.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.constants.OfflineHotelConstants;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectAreaRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSelectRoomCardSetItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupConflictRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelRoomServiceImpl implements OfflineHotelRoomService {

    @Autowired
    private OfflineHotelAreaDao offlineHotelAreaDao;
    @Autowired
    private OfflineHotelFloorDao offlineHotelFloorDao;
    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private OfflineHotelRoomStatusDao offlineHotelRoomStatusDao;
    @Autowired
    private OfflineHotelRoomTypeDao offlineHotelRoomTypeDao;
    /**
     * Source of the valid stays and bookings that holdings() weighs against a time window.
     */
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;
    @Autowired
    private OfflineHotelLockDao offlineHotelLockDao;
    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;

    @Override
    public Pager getTourGroupNoSelectRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize) {
        // Same list as getExchangeRoomList, so a tour group is offered only rooms that are not
        // chosen and are free in its window.
        return getExchangeRoomList(item, pageIndex, pageSize);
    }

    @Override
    public Pager getTourGroupSelectRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms that the tour group chose
        item.setInId(StringUtils.defaultIfBlank(item.getInId(), "-1"));
        // The "-1" set just above keeps an id filter on the item when nothing is chosen, rather
        // than leaving inId blank.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelExchangeSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getReservationNoSelectRoomList(OfflineHotelCommonSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms not chosen that no stay or other booking holds between the times
        item.setNotInId(notFreeRoomIds(item.getNotInId(), item.getBookId(), item.getStartTime(), item.getEndTime()));
        // notFreeRoomIds replaces notInId with the chosen ids plus every room held in the window
        // by anything but this booking, so editing a booking still offers its own rooms.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelCommonSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getReservationSelectRoomList(OfflineHotelCommonSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms that the reservation chose
        item.setInId(StringUtils.defaultIfBlank(item.getInId(), "-1"));
        // As with the tour-group selection, a blank inId falls back to "-1" before the query.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelCommonSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getExchangeRoomList(OfflineHotelExchangeSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms not chosen that no stay or other booking holds between the times
        item.setNotInId(notFreeRoomIds(item.getNotInId(), item.getBookId(), item.getStartTime(), item.getEndTime()));
        // Shares its exclusion rule with getReservationNoSelectRoomList; the item's bookId names
        // the booking whose own holdings do not count.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelExchangeSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /** the stays and bookings, other than bookId's, of the rooms (all when none) between start and end (now when none) */
    private List<OfflineHotelRoomStatusItem> holdings(String roomIds, String bookId, Date start, Date end) {
        OfflineHotelRoomStatusItem condition = new OfflineHotelRoomStatusItem();
        condition.setRoomInId(roomIds);
        // Only statuses marked RESERVE_STATUS_VALID count as holdings.
        condition.setStatus(OfflineHotelConstants.RESERVE_STATUS_VALID);
        // The bounds are crossed: the window's end fills BookStartTime and its start fills
        // BookEndTime. Either missing side becomes the current time, so a window with no times is
        // the moment now.
        condition.setBookStartTime(Optional.ofNullable(end).orElseGet(Date::new));
        condition.setBookEndTime(Optional.ofNullable(start).orElseGet(Date::new));
        // Dropping the statuses of bookId keeps a booking from clashing with itself. Statuses with
        // no bookId stay in, and so do all statuses when bookId is null.
        return offlineHotelRoomStatusService.getByCondition(condition).stream()
            .filter(status -> bookId == null || !bookId.equals(status.getBookId())).collect(Collectors.toList());
    }

    /** the ids given and those of the rooms held between the times */
    private String notFreeRoomIds(String ids, String bookId, Date start, Date end) {
        // Example: ids "3,5" and held rooms 5 and 8 give "3,5,8". distinct drops the repeat, and
        // the given ids keep their place ahead of the held ones.
        return Stream.concat(StrUtil.strToList(ids).stream(), holdings(null, bookId, start, end).stream().map(OfflineHotelRoomStatusItem::getRoomId))
            .distinct().collect(Collectors.joining(","));
    }

    /**
     * Pages a list in memory with a zero-based pageIndex. With 25 rows and pageSize 10, pageIndex
     * 2 gives rows 20 to 24 with total 25, and pageIndex 3 gives an empty page with the same
     * total. Negative values make subList throw.
     */
    private Pager page(List<?> rows, int pageIndex, int pageSize) {
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(rows.size());
        pager.setData(rows.subList(Math.min(pageIndex * pageSize, rows.size()), Math.min((pageIndex + 1) * pageSize, rows.size())));
        return pager;
    }

    @Override
    public OfflineHotelRoomItem saveRoom(OfflineHotelRoomItem item) {
        // Always throws; saveItem is the method in this class that stores a room.
        throw new UnsupportedOperationException("OfflineHotelRoomService.saveRoom");
    }

    @Override
    public OfflineHotelRoomItem saveItem(OfflineHotelRoomItem item) {
        // An unknown id is not an error: a fresh room is built and the item's fields are copied
        // onto it.
        OfflineHotelRoom model = StringUtils.isBlank(item.getId()) ? new OfflineHotelRoom() : offlineHotelRoomDao.findById(item.getId()).orElseGet(OfflineHotelRoom::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id copied from the item is reset to null, so the room reaches save with no key
        // instead of an empty one.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // Floor and room type change only when their ids are given; an id that matches no row sets
        // the link to null.
        if (StringUtils.isNotBlank(item.getFloorId())) {
            model.setOfflineHotelFloor(offlineHotelFloorDao.findById(item.getFloorId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getRoomTypeId())) {
            model.setOfflineHotelRoomType(offlineHotelRoomTypeDao.findById(item.getRoomTypeId()).orElse(null));
        }
        offlineHotelRoomDao.save(model);
        // The id the model holds after save is copied into the item, and the item is returned
        // rather than a reloaded room.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<OfflineHotelRoomItem> getByCondition(OfflineHotelRoomItem item) {
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelRoomItem getItemById(String id) {
        // A blank id returns null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelRoomItem condition = new OfflineHotelRoomItem();
        condition.setId(id);
        // The first matching row is taken, and no match gives null.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelRoomItem> getItemData(OfflineHotelRoomItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<OfflineHotelRoomItem> rows = offlineHotelRoomDao.getItemsBySql(OfflineHotelRoomItem.class, SQLUtil.getSqlByItem(item));
        // The range is inclusive and clamped to the row count, as in the check-in report export:
        // 25 rows with 20 to 29 give rows 20 to 24.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean isNotExistRoom() {
        // True only when the room table has no rows.
        return offlineHotelRoomDao.count() == 0;
    }

    @Override
    public Pager getSelectAreaRoomList(OfflineHotelSelectAreaRoomItem item, int pageIndex, int pageSize) {
        // the rooms not yet chosen (selectId), or, for type "selected", those chosen
        if ("selected".equals(item.getType())) {
            // For the selected view, a blank selectId becomes "-1" so an id filter is still set.
            // Other views exclude the chosen ids only when there are some, and any type value
            // other than "selected" counts as not selected. The item passed in is changed.
            item.setIdIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            item.setIdNotIn(item.getSelectId());
        }
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelSelectAreaRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getSelectCardRoomList(OfflineHotelSelectRoomCardSetItem item, int pageIndex, int pageSize) {
        // the rooms that a card may open, not yet chosen (selectId), or, for type "selected", those chosen
        if (OfflineHotelConstants.SELECTED.equals(item.getType())) {
            // Same rule as getSelectAreaRoomList, with the type compared against
            // OfflineHotelConstants.SELECTED.
            item.setIdIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            item.setIdNotIn(item.getSelectId());
        }
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelSelectRoomCardSetItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public OfflineHotelSelectAreaRoomItem getAreaSelectRoomItem(String areaId) {
        // the area and the rooms that it holds
        OfflineHotelSelectAreaRoomItem item = new OfflineHotelSelectAreaRoomItem();
        item.setAreaId(areaId);
        // Example: an area holding rooms a and b gives selectId "a,b", and an unknown area gives
        // an empty selection. This is the comma-joined form that getSelectAreaRoomList reads from
        // selectId.
        item.setSelectId(offlineHotelAreaDao.findById(areaId).map(area -> area.getOfflineHotelRoomSet().stream().map(OfflineHotelRoom::getId)
            .collect(Collectors.joining(","))).orElse(""));
        return item;
    }

    @Override
    public Pager getAreaRoomList(OfflineHotelSelectAreaRoomItem item, int pageIndex, int pageSize) {
        // Unlike the select lists, the item's filters go to the query as given.
        return offlineHotelRoomDao.getItemsBySql(OfflineHotelSelectAreaRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    /**
     * Counts every status ending after now, whatever its state. A room with several such statuses
     * is named once, and the names are comma-joined, empty when none match.
     */
    @Override
    public String checkHotelRegisterOrReserve(String roomId) {
        // the rooms booked or lived in from now on, by name
        return offlineHotelRoomStatusDao.findByOfflineHotelRoom_IdInAndEndTimeAfter(StrUtil.strToList(roomId), new Date()).stream()
            .map(status -> status.getOfflineHotelRoom().getName()).distinct().collect(Collectors.joining(","));
    }

    @Override
    public void offlineHotelLockRoomByRoomId(String roomId) {
        // No save call follows: the flag reaches the database because the loaded room is a managed
        // entity in this transaction. An unknown id does nothing.
        offlineHotelRoomDao.findById(roomId).ifPresent(room -> room.setEditingStatus(OfflineHotelConstants.ROOM_STATUS_EDITING));
    }

    @Override
    public void offlineHotelUnlockRoomByRoomId(String roomId) {
        // Clears the editing flag the same way, with the same reliance on the open transaction.
        offlineHotelRoomDao.findById(roomId).ifPresent(room -> room.setEditingStatus(OfflineHotelConstants.ROOM_STATUS_UNEDITING));
    }

    /**
     * Blank roomIds fall back to "-1", so holdings always gets an id list rather than the null
     * that leaves its room filter unset.
     */
    @Override
    public Pager getTourGroupConflictRoomList(OfflineHotelTourGroupConflictRoomItem item, int pageIndex, int pageSize) {
        // each stay or booking, other than bookId, that holds one of the rooms between the times
        List<OfflineHotelTourGroupConflictRoomItem> rows = holdings(StringUtils.defaultIfBlank(item.getRoomIds(), "-1"), item.getBookId(), item.getStartTime(), item.getEndTime())
            .stream().map(status -> {
                // There is one row per holding, so a room with two clashing holdings is listed
                // twice, and each row loads its room again by id to get the name.
                OfflineHotelTourGroupConflictRoomItem row = new OfflineHotelTourGroupConflictRoomItem();
                row.setId(status.getRoomId());
                row.setRoomName(offlineHotelRoomDao.findById(status.getRoomId()).map(OfflineHotelRoom::getName).orElse(null));
                // The row shows the holding's start time in yyyy-MM-dd HH:mm:ss form.
                row.setReservationStartTime(DateUtil.dateToString(status.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                return row;
            }).collect(Collectors.toList());
        // The full list is built first and then paged in memory, so the total is the count of
        // holdings.
        return page(rows, pageIndex, pageSize);
    }

    /**
     * Objects.equals sends a null type to the day price. A missing room, a room with no type, or a
     * null price all give 0, since Optional.map turns a null result empty.
     */
    @Override
    public Double getPriceByRoomId(String roomId, Short type) {
        // the hour price for an hour room, else the day price, of the room's type
        return offlineHotelRoomDao.findById(roomId).map(OfflineHotelRoom::getOfflineHotelRoomType)
            .map(roomType -> Objects.equals(type, OfflineHotelConstants.CHECKIN_TYPE_HOUR_RENT_ROOM) ? roomType.getPartTimePrice() : roomType.getDayPrice())
            .orElse(0d);
    }

    @Override
    public Pager getTourGroupCheckInRoomList(OfflineHotelTourGroupCheckInRoomItem item, int pageIndex, int pageSize) {
        // the tour group's rooms (the ids given), each with the guests and cards of its stay and its type's daily rate
        List<OfflineHotelTourGroupCheckInRoomItem> rows = offlineHotelRoomDao.findAllById(StrUtil.strToList(item.getId())).stream().map(room -> {
            // The result of getItemByRoomIdAndLast is dereferenced at once, so it must not be
            // null. When it carries no sub-order id, a new empty item supplies the guest and card
            // counts.
            OfflineHotelSubOrderItem stay = Optional.ofNullable(offlineHotelSubOrderService.getItemByRoomIdAndLast(room.getId()).getSubOrderId())
                .map(offlineHotelSubOrderService::getItemById).orElseGet(OfflineHotelSubOrderItem::new);
            // Every room must have a floor with a building, and a room type, or a
            // NullPointerException is thrown. The unit price is always the day price.
            return new OfflineHotelTourGroupCheckInRoomItem().setId(room.getId()).setRoomName(room.getName()).setGuestCount(stay.getRoomGuestCount())
                .setCardCount(stay.getRoomCardCount()).setFloorName(room.getOfflineHotelFloor().getName()).setBuildingName(room.getOfflineHotelFloor().getOfflineHotelBuilding().getName())
                .setRoomTypeName(room.getOfflineHotelRoomType().getName()).setUnitPrice(room.getOfflineHotelRoomType().getDayPrice());
        }).collect(Collectors.toList());
        // Paged in memory after every room in the id list is mapped.
        return page(rows, pageIndex, pageSize);
    }

    @Override
    public long getDeviceCount() {
        // Always throws UnsupportedOperationException.
        throw new UnsupportedOperationException("OfflineHotelRoomService.getDeviceCount");
    }

    @Override
    public Map<String, Object> isAddGuest(String roomId) {
        // whether a guest may be added to the room's stay, and the reason when not: the room holds no stay, or its type's
        // most guests are registered
        Map<String, Object> result = new HashMap<>();
        // A stay exists when the room's latest sub-order has an id; isShowAdd looks that sub-order
        // up a second time.
        boolean stay = offlineHotelSubOrderService.getItemByRoomIdAndLast(roomId).getSubOrderId() != null;
        boolean add = stay && isShowAdd(roomId);
        result.put("isAdd", add);
        // msg is empty when a guest may be added. It is offlineHotel_room_surplusGuestCount when
        // the stay is full, and offlineHotel_reception_checkOut when there is no stay.
        result.put("msg", add ? "" : stay ? "offlineHotel_room_surplusGuestCount" : "offlineHotel_reception_checkOut");
        return result;
    }

    @Override
    public boolean isShowAdd(String roomId) {
        // fewer guests are registered to the room's stay than its type's most guests
        String subOrderId = offlineHotelSubOrderService.getItemByRoomIdAndLast(roomId).getSubOrderId();
        // A null roomId, an unknown room, or a room with no type gives a limit of 0, which no
        // count is below.
        short most = Optional.ofNullable(roomId).flatMap(offlineHotelRoomDao::findById).map(OfflineHotelRoom::getOfflineHotelRoomType)
            .map(OfflineHotelRoomType::getMaxGuestCount).orElse((short) 0);
        OfflineHotelCheckinRegisterItem registers = new OfflineHotelCheckinRegisterItem();
        registers.setSubOrderId(subOrderId);
        // The && skips the register query when there is no stay. Example: with a limit of 2, one
        // registration gives true and two give false.
        return subOrderId != null && offlineHotelCheckinRegisterService.getByCondition(registers).size() < most;
    }

    @Override
    public List<SelectItem> getRoomCountById(OfflineHotelRoomItem item) {
        // from one to the room type's most guests
        short most = Optional.ofNullable(item.getId()).flatMap(offlineHotelRoomDao::findById).map(OfflineHotelRoom::getOfflineHotelRoomType)
            .map(OfflineHotelRoomType::getMaxGuestCount).orElse((short) 0);
        // Example: a type whose most guests is 3 gives items "1", "2" and "3", each with equal
        // value and text. A limit of 0 from a missing room or type gives an empty list.
        List<SelectItem> counts = new ArrayList<>();
        for (short i = 1; i <= most; i++) {
            SelectItem count = new SelectItem();
            count.setValue(Short.toString(i));
            count.setText(Short.toString(i));
            counts.add(count);
        }
        return counts;
    }

    @Override
    public void clearLockByRoomId(String roomId) {
        // the room's lock leaves it
        offlineHotelRoomDao.findById(StringUtils.defaultString(roomId)).map(OfflineHotelRoom::getOfflineHotelLock).ifPresent(lock -> {
            // defaultString turns a null roomId into an empty id, so findById is not handed null.
            // The lock drops its link to the room and is saved, and a room without a lock is left
            // alone.
            lock.setOfflineHotelRoom(null);
            offlineHotelLockDao.save(lock);
        });
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no room are skipped, and the result is true whatever was deleted.
        offlineHotelRoomDao.deleteAll(offlineHotelRoomDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets the row type of the page.
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
