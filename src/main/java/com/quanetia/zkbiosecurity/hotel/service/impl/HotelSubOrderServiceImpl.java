/*
 * Reads and writes hotel sub-orders, each one room's stay within an order, and turns them into the
 * guest and room views the reception uses. Queries go through getByCondition, which turns a
 * filled-in HotelSubOrderItem into SQL with SQLUtil, so a field set on the condition item narrows
 * the result. saveItem is the single write path for a sub-order and links it to its order and room
 * by id. The room and order views read the sub-order first, then look up the order, room, room
 * type and room status rows it refers to.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelSubOrderServiceImpl implements HotelSubOrderService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    @Autowired
    private HotelOrderDao hotelOrderDao;
    @Autowired
    private HotelRoomStatusDao hotelRoomStatusDao;

    @Override
    public HotelSubOrderItem getItemByCreateTimeFirst(HotelSubOrderItem item) {
        List<HotelSubOrderItem> items = getByCondition(item);
        // Returns the last row of the condition query, so which sub-order comes back depends on
        // the order of the generated SQL; no match gives null.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public HotelSubOrderItem saveItem(HotelSubOrderItem subOrderItem) {
        // A blank id, or an id with no stored row, starts a fresh model; otherwise the stored one
        // is updated in place.
        HotelSubOrder model = StringUtils.isBlank(subOrderItem.getId()) ? new HotelSubOrder() : hotelSubOrderDao.findById(subOrderItem.getId()).orElseGet(HotelSubOrder::new);
        // Only non-null fields of the item overwrite the model, so a field left null in the item
        // keeps its stored value.
        ModelUtil.copyPropertiesIgnoreNull(subOrderItem, model);
        // A blank but non-null id copied from the item is cleared, so the model carries no
        // empty-string id into the save.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // The order and room links change only when their ids are given; an id that matches no row
        // sets the link to null rather than keeping the old one.
        if (StringUtils.isNotBlank(subOrderItem.getHotelOrderId())) {
            model.setHotelOrder(hotelOrderDao.findById(subOrderItem.getHotelOrderId()).orElse(null));
        }
        if (StringUtils.isNotBlank(subOrderItem.getRoomId())) {
            model.setHotelRoom(hotelRoomDao.findById(subOrderItem.getRoomId()).orElse(null));
        }
        hotelSubOrderDao.save(model);
        // The id the save gave the model is written back to the caller's item, and that same item
        // is returned.
        subOrderItem.setId(model.getId());
        return subOrderItem;
    }

    @Override
    public List<HotelSubOrderItem> getByCondition(HotelSubOrderItem hotelSubOrderItem) {
        return hotelSubOrderDao.getItemsBySql(HotelSubOrderItem.class, SQLUtil.getSqlByItem(hotelSubOrderItem));
    }

    @Override
    public HotelSubOrderItem getItemById(String id) {
        // A blank id returns null without running a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelSubOrderItem condition = new HotelSubOrderItem();
        condition.setId(id);
        return hotelSubOrderDao.getItemsBySql(HotelSubOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelRoomGuestInfo getItemByRoomIdAndLast(String roomId) {
        // the latest stay of the room that is not checked out; a free room gives an empty info
        HotelRoomGuestInfo info = new HotelRoomGuestInfo();
        if (StringUtils.isBlank(roomId)) {
            return info;
        }
        HotelSubOrderItem condition = new HotelSubOrderItem();
        condition.setRoomId(roomId);
        condition.setCheckoutType(HotelConstants.CHECKOUT_TYPE_ON);
        // Only the first row with the checked-in type is used; if the room has several, the rest
        // are ignored.
        HotelSubOrderItem subOrder = getByCondition(condition).stream().findFirst().orElse(null);
        if (subOrder == null) {
            return info;
        }
        info.setSubOrderId(subOrder.getId());
        info.setOrderId(subOrder.getHotelOrderId());
        info.setRoomId(roomId);
        info.setRoomName(subOrder.getRoomName());
        info.setStayDays(subOrder.getStayDays());
        info.setCheckinTime(subOrder.getCheckinTime());
        info.setCheckoutTime(subOrder.getCheckoutTime());
        // Both times are also given as text in year-month-day hour:minute:second form for display.
        info.setCheckinTimeStr(DateUtil.dateToString(subOrder.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        info.setCheckoutTimeStr(DateUtil.dateToString(subOrder.getCheckoutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        info.setGuestCount(subOrder.getRoomGuestCount());
        info.setCardCount(subOrder.getRoomCardCount());
        info.setCheckinType(subOrder.getCheckinType());
        // The discount and guest come from the parent order; if that order is not found, those
        // fields stay unset while the stay fields remain filled.
        hotelOrderDao.findById(subOrder.getHotelOrderId()).ifPresent(order -> {
            info.setDiscount(order.getDiscount());
            HotelGuest guest = order.getHotelGuest();
            if (guest != null) {
                info.setGuestId(guest.getId());
                info.setGuestPin(guest.getPin());
                info.setGuestName(guest.getName());
                // The leader name is the same as the order guest's name.
                info.setLeaderName(guest.getName());
                info.setDialCode(guest.getDialCode());
                info.setGuestPhone(guest.getMobile());
            }
        });
        return info;
    }

    @Override
    public Map<String, HotelRoomGuestInfo> getItemByRoomIdsAndLast(List<String> roomIds) {
        Map<String, HotelRoomGuestInfo> infos = new HashMap<>();
        // Runs one lookup per room, each keyed by its id. A room id listed twice gives a single
        // entry, and a free room maps to an empty info rather than being left out.
        roomIds.forEach(roomId -> infos.put(roomId, getItemByRoomIdAndLast(roomId)));
        return infos;
    }

    @Override
    public List<JSONObject> getRoomInfoJsonListByOrderId(String orderId) {
        // one line a room of the order: the room, its type and price, the stay and its cost
        HotelSubOrderItem condition = new HotelSubOrderItem();
        condition.setHotelOrderId(orderId);
        List<JSONObject> roomInfos = new ArrayList<>();
        getByCondition(condition).forEach(subOrder -> {
            JSONObject roomInfo = new JSONObject();
            roomInfo.put("subOrderId", subOrder.getId());
            roomInfo.put("roomId", subOrder.getRoomId());
            roomInfo.put("roomName", subOrder.getRoomName());
            // If the room or its type is missing, the line has no roomTypeName or price but is
            // still added.
            hotelRoomDao.findById(subOrder.getRoomId()).map(HotelRoom::getHotelRoomType).ifPresent(roomType -> {
                roomInfo.put("roomTypeName", roomType.getName());
                // An hourly-rent stay takes the type's part-time price, and any other check-in
                // type takes the day price. For example, a type priced at 300 a day and 80
                // part-time gives 80 for hourly rent and 300 otherwise.
                roomInfo.put("price", Objects.equals(subOrder.getCheckinType(), HotelConstants.CHECKIN_TYPE_HOUR_RENT_ROOM) ? roomType.getPartTimePrice() : roomType.getDayPrice());
            });
            roomInfo.put("checkinTime", DateUtil.dateToString(subOrder.getCheckinTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            roomInfo.put("checkoutTime", DateUtil.dateToString(subOrder.getCheckoutTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            roomInfo.put("stayDays", subOrder.getStayDays());
            roomInfo.put("checkinType", subOrder.getCheckinType());
            roomInfo.put("cost", subOrder.getGuestRoomCost());
            // The room status of the stay is looked up among valid reservations only. The first
            // match supplies its id and the room it points to, which the caller can compare with
            // roomId.
            HotelRoomStatusItem statusCondition = new HotelRoomStatusItem();
            statusCondition.setSubOrderId(subOrder.getId());
            statusCondition.setStatus(HotelConstants.RESERVE_STATUS_VALID);
            hotelRoomStatusDao.getItemsBySql(HotelRoomStatusItem.class, SQLUtil.getSqlByItem(statusCondition)).stream().findFirst().ifPresent(status -> {
                roomInfo.put("roomStatusId", status.getId());
                roomInfo.put("roomStatusRoomId", status.getRoomId());
            });
            roomInfos.add(roomInfo);
        });
        return roomInfos;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split into a list and every found sub-order is deleted; ids with no row
        // are skipped, and the result is always true.
        hotelSubOrderDao.deleteAll(hotelSubOrderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page, so the caller picks the
        // item class by the condition it passes.
        return hotelSubOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
