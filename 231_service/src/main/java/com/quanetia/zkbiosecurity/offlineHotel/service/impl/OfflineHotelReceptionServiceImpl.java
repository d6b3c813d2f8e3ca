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
import com.quanetia.zkbiosecurity.hotel.bean.RoomStatusCount;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRoomGuestInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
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
            JSONObject roomJson = (JSONObject) JSON.toJSON(room);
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
            if (roomItem.getStatus() != null && (room.getStatus() == null || room.getStatus() >= OfflineHotelConstants.ROOM_STATUS_RESERVE)) {
                room.setStatus(roomItem.getStatus());
            }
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
        List<OfflineHotelRoomItem> rooms = offlineHotelRoomService.getByCondition(new OfflineHotelRoomItem());
        RoomStatusCount count = new RoomStatusCount();
        count.setStatusAll(rooms.size());
        count.setStatusStay(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_PERS_CHECKIN, OfflineHotelConstants.ROOM_STATUS_TEAM_CHECKIN));
        count.setStatusDelay(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_PERS_DELAY, OfflineHotelConstants.ROOM_STATUS_TEAM_DELAY));
        count.setStatusNormal(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_VACANCY));
        count.setStatusDirty(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_DIRTY));
        count.setStatusRepair(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_MAINTAIN));
        count.setStatusLock(countRooms(rooms, OfflineHotelConstants.ROOM_STATUS_DISABLE));
        count.setServiceStatus(rooms.stream().filter(room -> Objects.equals(room.getServiceStatus(), OfflineHotelConstants.SERVICE_STATUS_DISABLED)).count());
        return new ZKResultMsg(count);
    }

    private static long countRooms(List<OfflineHotelRoomItem> rooms, Short... statuses) {
        List<Short> wanted = Arrays.asList(statuses);
        return rooms.stream().filter(room -> wanted.contains(room.getStatus())).count();
    }

    @Override
    public OfflineHotelRealtimeRoomInfo getRoomStatusInfo(String roomId, String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getRoomStatusInfo");
    }

    @Override
    public boolean checkIfDelay(String subOrderCode) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.checkIfDelay");
    }

    @Override
    public Pager getGuestBySubOrderId(String subOrderCode, int pageSize, int currentPage) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getGuestBySubOrderId");
    }

    @Override
    public Pager getTourGroupGuestBySubOrderId(String createDate, String id, int pageSize, int currentPage) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getTourGroupGuestBySubOrderId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
