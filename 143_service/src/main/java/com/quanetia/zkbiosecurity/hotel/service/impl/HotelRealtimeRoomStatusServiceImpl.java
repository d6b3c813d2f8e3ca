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
import com.quanetia.zkbiosecurity.hotel.bean.HotelRoomGuestInfo;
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

    @Override
    public ZKResultMsg getRoomList(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        // the rooms that the filters give, each with its guest while it is taken
        HotelRoomItem condition = new HotelRoomItem();
        condition.setBuildingId(realtimeRoomStatusItem.getBuildingId());
        condition.setFloorId(realtimeRoomStatusItem.getFloorId());
        condition.setRoomTypeId(realtimeRoomStatusItem.getRoomTypeId());
        condition.setStatus(realtimeRoomStatusItem.getStatus());
        condition.setServiceStatus(realtimeRoomStatusItem.getServiceStatus());
        condition.setDisturbStatus(realtimeRoomStatusItem.getDisturbStatus());
        List<JSONObject> rooms = new ArrayList<>();
        hotelRoomService.getByCondition(condition).forEach(room -> {
            JSONObject roomJson = (JSONObject) JSON.toJSON(room);
            if (room.getStatus() != null && room.getStatus() < HotelConstants.ROOM_STATUS_RESERVE) {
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
            if (realtimeRoomStatusItem.getStatus() != null && (room.getStatus() == null || room.getStatus() >= HotelConstants.ROOM_STATUS_RESERVE)) {
                room.setStatus(realtimeRoomStatusItem.getStatus());
            }
            Optional.ofNullable(realtimeRoomStatusItem.getServiceStatus()).ifPresent(room::setServiceStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getDisturbStatus()).ifPresent(room::setDisturbStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getEditingStatus()).ifPresent(room::setEditingStatus);
            hotelRoomDao.save(room);
        });
        return new ZKResultMsg();
    }

    @Override
    public HotelReservationItem getHotelReservationItem(String id) {
        return hotelReservationService.getItemById(id);
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        List<HotelRoomItem> rooms = hotelRoomService.getByCondition(new HotelRoomItem());
        RoomStatusCount count = new RoomStatusCount();
        count.setStatusAll(rooms.size());
        count.setStatusStay(countRooms(rooms, HotelConstants.ROOM_STATUS_PER_CHECKIN, HotelConstants.ROOM_STATUS_TEAM_CHECKIN));
        count.setStatusDelay(countRooms(rooms, HotelConstants.ROOM_STATUS_PER_DELAY, HotelConstants.ROOM_STATUS_TEAM_DELAY));
        count.setStatusNormal(countRooms(rooms, HotelConstants.ROOM_STATUS_VACANCY));
        count.setStatusDirty(countRooms(rooms, HotelConstants.ROOM_STATUS_DIRTY));
        count.setStatusRepair(countRooms(rooms, HotelConstants.ROOM_STATUS_MAINTAIN));
        count.setStatusLock(countRooms(rooms, HotelConstants.ROOM_STATUS_DISABLE));
        count.setServiceStatus(rooms.stream().filter(room -> Objects.equals(room.getServiceStatus(), HotelConstants.SERVICE_STATUS_DISABLED)).count());
        count.setDisturbStatus(rooms.stream().filter(room -> Objects.equals(room.getDisturbStatus(), HotelConstants.DISTURB_STATUS_DISABLED)).count());
        return new ZKResultMsg(count);
    }

    private static long countRooms(List<HotelRoomItem> rooms, Short... statuses) {
        List<Short> wanted = Arrays.asList(statuses);
        return rooms.stream().filter(room -> wanted.contains(room.getStatus())).count();
    }

    @Override
    public HotelRealtimeRoomInfo getRealTimeRoomInfo(String roomId, String timeZone) {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.getRealTimeRoomInfo");
    }

    @Override
    public boolean checkIfDelay(String roomId) {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.checkIfDelay");
    }

    @Override
    public List<String> getUnlockIds() {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.getUnlockIds");
    }
}
