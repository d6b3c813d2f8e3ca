/*
 * Room queries and upkeep: picker lists for reservations, exchanges, tour groups, areas and locks;
 * saving and deleting rooms; and checks of which rooms have locks or are held. Most lists put
 * chosen or excluded room ids into the condition item's in or not-in fields and let
 * SQLUtil.getSqlByItem build the query. Availability comes from valid HotelRoomStatus rows.
 * holdings finds those that overlap a time span, leaving out the caller's own booking, and
 * notFreeRoomIds adds their rooms to the excluded ids. Lists built in memory are cut into pages by
 * page.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCommonSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelExchangeSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSelectRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupCheckInRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelTourGroupConflictRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelRoomServiceImpl implements HotelRoomService {

    @Autowired
    private HotelCustomizeAreaDao hotelCustomizeAreaDao;
    @Autowired
    private HotelAreaDao hotelAreaDao;
    @Autowired
    private HotelFloorDao hotelFloorDao;
    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelLockDao hotelLockDao;
    @Autowired
    private HotelRoomStatusDao hotelRoomStatusDao;
    @Autowired
    private HotelRoomTypeDao hotelRoomTypeDao;
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;
    @Autowired
    private HotelSubOrderService hotelSubOrderService;

    @Override
    public Pager getTourGroupSelectRoomList(HotelExchangeSelectRoomItem hotelExchangeSelectRoomItem, int pageIndex, int pageSize) {
        // the rooms that the tour group chose
        hotelExchangeSelectRoomItem.setInId(StringUtils.defaultIfBlank(hotelExchangeSelectRoomItem.getInId(), "-1"));
        return hotelRoomDao.getItemsBySql(HotelExchangeSelectRoomItem.class, SQLUtil.getSqlByItem(hotelExchangeSelectRoomItem), pageIndex, pageSize);
    }

    @Override
    public Pager getReservationNoSelectRoomList(HotelCommonSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms not chosen that no stay or other booking holds between the times
        item.setNotInId(notFreeRoomIds(item.getNotInId(), item.getBookId(), item.getStartTime(), item.getEndTime()));
        return hotelRoomDao.getItemsBySql(HotelCommonSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getReservationSelectRoomList(HotelCommonSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms that the reservation chose
        item.setInId(StringUtils.defaultIfBlank(item.getInId(), "-1"));
        return hotelRoomDao.getItemsBySql(HotelCommonSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getExchangeRoomList(HotelExchangeSelectRoomItem exchangeParam, int page, int limit) {
        // the rooms not chosen that no stay or other booking holds between the times
        exchangeParam.setNotInId(notFreeRoomIds(exchangeParam.getNotInId(), exchangeParam.getBookId(), exchangeParam.getStartTime(), exchangeParam.getEndTime()));
        return hotelRoomDao.getItemsBySql(HotelExchangeSelectRoomItem.class, SQLUtil.getSqlByItem(exchangeParam), page, limit);
    }

    /** the stays and bookings, other than bookId's, of the rooms (all when none) between start and end (now when none) */
    private List<HotelRoomStatusItem> holdings(String roomIds, String bookId, Date start, Date end) {
        HotelRoomStatusItem condition = new HotelRoomStatusItem();
        // A null roomIds leaves the room filter empty.
        condition.setRoomInId(roomIds);
        condition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
        // The span's end goes into bookStartTime and its start into bookEndTime, each defaulting
        // to the current time when null.
        condition.setBookStartTime(Optional.ofNullable(end).orElseGet(Date::new));
        condition.setBookEndTime(Optional.ofNullable(start).orElseGet(Date::new));
        // A null bookId keeps every holding. Otherwise rows belonging to that booking are dropped,
        // while rows with no bookId are kept.
        return hotelRoomStatusService.getByCondition(condition).stream()
            .filter(status -> bookId == null || !bookId.equals(status.getBookId())).collect(Collectors.toList());
    }

    /** the ids given and those of the rooms held between the times */
    private String notFreeRoomIds(String ids, String bookId, Date start, Date end) {
        // The given ids come first, repeats are removed, and the result is one comma-joined
        // string. Given "r1,r2" and holdings on r2 and r5, it yields "r1,r2,r5"; with nothing
        // given or held, it is empty.
        return Stream.concat(StrUtil.strToList(ids).stream(), holdings(null, bookId, start, end).stream().map(HotelRoomStatusItem::getRoomId))
            .distinct().collect(Collectors.joining(","));
    }

    @Override
    public HotelRoomItem saveRoom(HotelRoomItem item) {
        throw new UnsupportedOperationException("HotelRoomService.saveRoom");
    }

    @Override
    public HotelRoomItem saveItem(HotelRoomItem item) {
        // An id with no stored row yields a fresh room, which is then treated as new.
        HotelRoom model = StringUtils.isBlank(item.getId()) ? new HotelRoom() : hotelRoomDao.findById(item.getId()).orElseGet(HotelRoom::new);
        // Null fields in the item leave the stored values untouched.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The floor and type links change only when an id is given. An id that matches no row sets
        // the link to null.
        if (StringUtils.isNotBlank(item.getFloorId())) {
            model.setHotelFloor(hotelFloorDao.findById(item.getFloorId()).orElse(null));
        }
        if (StringUtils.isNotBlank(item.getRoomTypeId())) {
            model.setHotelRoomType(hotelRoomTypeDao.findById(item.getRoomTypeId()).orElse(null));
        }
        hotelRoomDao.save(model);
        // The id, generated for a new room, is copied back so the caller can see it.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelRoomItem> getByCondition(HotelRoomItem item) {
        return hotelRoomDao.getItemsBySql(HotelRoomItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelRoomItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelRoomItem condition = new HotelRoomItem();
        condition.setId(id);
        return hotelRoomDao.getItemsBySql(HotelRoomItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelRoomItem> getItemData(HotelRoomItem item, int beginIndex, int endIndex) {
        // the rows from the export's first to its last index
        List<HotelRoomItem> rows = hotelRoomDao.getItemsBySql(HotelRoomItem.class, SQLUtil.getSqlByItem(item));
        // Both bounds are clamped to the row count and the end index is inclusive. Begin 0 and end
        // 9 over 4 rows return all 4.
        return rows.subList(Math.min(beginIndex, rows.size()), Math.min(endIndex + 1, rows.size()));
    }

    @Override
    public boolean isNotExistRoom() {
        // True only when the room table holds no rows at all.
        return hotelRoomDao.count() == 0;
    }

    @Override
    public Pager getSelectRoomList(HotelSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms not yet chosen (selectId), or, for type "selected", those chosen
        if ("selected".equals(item.getType())) {
            // For type "selected", a blank selection becomes "-1" so the list keeps an id-in
            // condition. Any other type excludes the selected ids, and with no selection no id
            // filter is set.
            item.setIdIn(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            item.setIdNotIn(item.getSelectId());
        }
        return hotelRoomDao.getItemsBySql(HotelSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getSelectCustomizeAreaRoomList(HotelSelectRoomItem item, int pageIndex, int pageSize) {
        // The customized-area picker uses the same selection rules and row type as the plain area
        // picker.
        return getSelectRoomList(item, pageIndex, pageSize);
    }

    @Override
    public Pager getLockSelectRoomList(HotelLockSelectRoomItem item, int pageIndex, int pageSize) {
        // the rooms not yet chosen (selectId), or, for type "selected", those chosen
        if ("selected".equals(item.getType())) {
            // Same rules as getSelectRoomList, applied to the lock picker's inId and notInId
            // fields.
            item.setInId(StringUtils.defaultIfBlank(item.getSelectId(), "-1"));
        } else if (StringUtils.isNotBlank(item.getSelectId())) {
            item.setNotInId(item.getSelectId());
        }
        return hotelRoomDao.getItemsBySql(HotelLockSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public HotelSelectRoomItem getSelectRoomItem(String areaId) {
        // the area and the rooms that it holds
        HotelSelectRoomItem item = new HotelSelectRoomItem();
        item.setAreaId(areaId);
        // An unknown area id gives an empty selection. The area's room ids are comma-joined into
        // selectId for the picker.
        item.setSelectId(hotelAreaDao.findById(areaId).map(area -> area.getHotelRoomSet().stream().map(HotelRoom::getId)
            .collect(Collectors.joining(","))).orElse(""));
        return item;
    }

    @Override
    public HotelSelectRoomItem getSelectCustomizeAreaRoomItem(String areaId) {
        // the customized area and the rooms that it holds
        HotelSelectRoomItem item = new HotelSelectRoomItem();
        item.setCustomizeAreaId(areaId);
        // An unknown customized area gives an empty selection. Its room ids are comma-joined the
        // same way.
        item.setSelectId(hotelCustomizeAreaDao.findById(areaId).map(area -> area.getHotelCustomizeRoomSet().stream().map(HotelRoom::getId)
            .collect(Collectors.joining(","))).orElse(""));
        return item;
    }

    @Override
    public Pager getAreaRoomList(HotelSelectRoomItem item, int pageIndex, int limit) {
        return hotelRoomDao.getItemsBySql(HotelSelectRoomItem.class, SQLUtil.getSqlByItem(item), pageIndex, limit);
    }

    @Override
    public Pager getCustomizeAreaRoomList(HotelSelectRoomItem item, int pageIndex, int limit) {
        // Customized-area rooms use the same query as plain area rooms, so any difference comes
        // only from the item's fields.
        return getAreaRoomList(item, pageIndex, limit);
    }

    @Override
    public String getRoomAreaByRoomId(String roomId) {
        // the names of the areas that hold the room
        return hotelAreaDao.findAll().stream().filter(area -> area.getHotelRoomSet().stream().anyMatch(room -> room.getId().equals(roomId)))
            .map(HotelArea::getName).collect(Collectors.joining(","));
    }

    @Override
    public HotelApiResult checkHotelLock(String roomId) {
        // the rooms that a lock is bound to: the message names them, blank when none
        HotelApiResult result = new HotelApiResult();
        // roomId may hold several delimited ids. A room bound to more than one lock is named only
        // once.
        result.setMessage(hotelLockDao.findByHotelRoom_IdIn(StrUtil.strToList(roomId)).stream()
            .map(lock -> lock.getHotelRoom().getName()).distinct().collect(Collectors.joining(",")));
        return result;
    }

    @Override
    public HotelApiResult checkHotelCheckIn(String roomId) {
        // the rooms booked or lived in from now on: the message names them, the data keeps the other rooms' ids
        List<String> ids = StrUtil.strToList(roomId);
        // A holding counts when its end is after the current time, which includes ones that have
        // not yet started. With ids "r1,r2,r3" and r2 held, the message is r2's name and the data
        // is "r1,r3".
        Set<HotelRoom> used = hotelRoomStatusDao.findByHotelRoom_IdInAndEndTimeAfter(ids, new Date()).stream()
            .map(HotelRoomStatus::getHotelRoom).collect(Collectors.toSet());
        HotelApiResult result = new HotelApiResult();
        result.setMessage(used.stream().map(HotelRoom::getName).distinct().collect(Collectors.joining(",")));
        // The ids keep the order in which they were given. An empty data string means every given
        // room is held.
        result.setData(ids.stream().filter(id -> used.stream().noneMatch(room -> room.getId().equals(id))).collect(Collectors.joining(",")));
        return result;
    }

    @Override
    public void hotelLockRoomByRoomId(String roomId) {
        // No save call is made: the editing status is set on the entity loaded in this
        // transaction. An unknown id is ignored.
        hotelRoomDao.findById(roomId).ifPresent(room -> room.setEditingStatus(HotelConstants.ROOM_STATUS_EDITING));
    }

    @Override
    public void hotelUnlockRoomByRoomId(String roomId) {
        // Mirrors hotelLockRoomByRoomId: it sets the un-editing status on the loaded entity, and
        // an unknown id is ignored.
        hotelRoomDao.findById(roomId).ifPresent(room -> room.setEditingStatus(HotelConstants.ROOM_STATUS_UN_EDITING));
    }

    @Override
    public Pager getTourGroupConflictRoomList(HotelTourGroupConflictRoomItem item, int pageIndex, int pageSize) {
        // each stay or booking, other than bookId, that holds one of the rooms between the times
        List<HotelTourGroupConflictRoomItem> rows = holdings(StringUtils.defaultIfBlank(item.getRoomIds(), "-1"), item.getBookId(), item.getStartTime(), item.getEndTime())
            .stream().map(status -> {
                HotelTourGroupConflictRoomItem row = new HotelTourGroupConflictRoomItem();
                row.setId(status.getRoomId());
                row.setRoomName(hotelRoomDao.findById(status.getRoomId()).map(HotelRoom::getName).orElse(null));
                row.setReservationStartTime(DateUtil.dateToString(status.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                return row;
            }).collect(Collectors.toList());
        return page(rows, pageIndex, pageSize);
    }

    private Pager page(List<?> rows, int pageIndex, int pageSize) {
        // Pages are counted from zero here: pageIndex 2 with size 10 gives rows 20 to 29. A page
        // past the end is empty, while the total still counts every row.
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setTotal(rows.size());
        pager.setData(rows.subList(Math.min(pageIndex * pageSize, rows.size()), Math.min((pageIndex + 1) * pageSize, rows.size())));
        return pager;
    }

    @Override
    public Double getPriceByRoomId(String roomId, Short checkRoomType) {
        throw new UnsupportedOperationException("HotelRoomService.getPriceByRoomId");
    }

    @Override
    public Pager getTourGroupCheckInRoomList(HotelTourGroupCheckInRoomItem item, int pageIndex, int pageSize) {
        // the tour group's rooms (the ids given), each with the guests and cards of its stay and its type's daily rate
        List<HotelTourGroupCheckInRoomItem> rows = hotelRoomDao.findAllById(StrUtil.strToList(item.getId())).stream().map(room -> {
            // The room's latest stay is looked up by room id. With no sub-order id, an empty stay
            // item leaves the guest and card counts unset. Each room needs a floor with a building
            // and a room type, because their names and the type's day price are read without null
            // checks.
            HotelSubOrderItem stay = Optional.ofNullable(hotelSubOrderService.getItemByRoomIdAndLast(room.getId()).getSubOrderId())
                .map(hotelSubOrderService::getItemById).orElseGet(HotelSubOrderItem::new);
            return new HotelTourGroupCheckInRoomItem().setId(room.getId()).setRoomName(room.getName()).setGuestCount(stay.getRoomGuestCount())
                .setCardCount(stay.getRoomCardCount()).setFloorName(room.getHotelFloor().getName()).setBuildingName(room.getHotelFloor().getHotelBuilding().getName())
                .setRoomTypeName(room.getHotelRoomType().getName()).setUnitPrice(room.getHotelRoomType().getDayPrice());
        }).collect(Collectors.toList());
        // The rooms are loaded by id, not by query, so the total is the number of given ids that
        // still exist.
        return page(rows, pageIndex, pageSize);
    }

    @Override
    public long getDeviceCount() {
        throw new UnsupportedOperationException("HotelRoomService.getDeviceCount");
    }

    @Override
    public Pager getRoom(BaseItem baseItem, int pageIndex, int pageSize) {
        // getRoom is the plain condition-built page that getItemsByPage serves.
        return getItemsByPage(baseItem, pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids arrive as one delimited string. Ids with no room are skipped, and the method
        // returns true regardless.
        hotelRoomDao.deleteAll(hotelRoomDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is both the SQL source and the row type of the page.
        return hotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
