/*
 * Builds the real-time room status views. Room lists and single-room info come from
 * ApartmentRoomService queries, status counts are tallied in memory from the full room list, and
 * status changes are written straight through the room DAO. deleteByIds, getItemsByPage and
 * handleResRoomSocket are not supported and throw.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import java.util.stream.Collectors;
import java.util.Optional;
import java.util.List;
import java.util.Arrays;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.apartment.dao.ApartmentRoomDao;
import com.quanetia.zkbiosecurity.apartment.bean.RoomStatusCount;
import com.quanetia.zkbiosecurity.apartment.bean.RoomInfo;
import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.apartment.bean.ApartmentRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRealtimeRoomStatusService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import org.springframework.stereotype.Service;

@Service
public class ApartmentRealtimeRoomStatusServiceImpl implements ApartmentRealtimeRoomStatusService {

    @Autowired
    private ApartmentRoomService apartmentRoomService;
    @Autowired
    private ApartmentRoomDao apartmentRoomDao;

    /**
     * Counts rooms whose status is one of the given values, and a null status never counts.
     * Example: statuses 0, 1, 5 and null, with values 0 and 1, give 2.
     */
    private static long countRooms(List<ApartmentRoomItem> rooms, Integer... statuses) {
        List<Integer> wanted = Arrays.asList(statuses);
        // intValue unboxes the status so it can equal the Integer arguments whatever its boxed
        // number type, since a Short never equals an Integer.
        return rooms.stream().filter(room -> room.getStatus() != null && wanted.contains(room.getStatus().intValue())).count();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Not supported for this view: any call throws UnsupportedOperationException, as
        // getItemsByPage and handleResRoomSocket also do.
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.getItemsByPage");
    }

    @Override
    public ZKResultMsg getRoomList(RealtimeRoomStatusItem item) {
        ApartmentRoomItem condition = new ApartmentRoomItem(true);
        condition.setBuildingId(item.getBuildingId());
        condition.setFloorId(item.getFloorId());
        condition.setRoomTypeId(item.getRoomTypeId());
        condition.setStatus(item.getStatus());
        // Each room item is converted by fastjson's JSON.toJSON before the list becomes the result
        // data.
        return new ZKResultMsg(apartmentRoomService.getByCondition(condition).stream().map(JSON::toJSON).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        List<ApartmentRoomItem> rooms = apartmentRoomService.getByCondition(new ApartmentRoomItem());
        RoomStatusCount count = new RoomStatusCount();
        // The total counts every room, including those with a null status or with a status in none
        // of the buckets below, such as 4.
        count.setStatusAll(rooms.size());
        // Example: rooms with statuses 0, 1, 2 and 6 give stay 2, delay 1, dirty 1 and a total of
        // 4.
        count.setStatusStay(countRooms(rooms, 0, 1));
        count.setStatusDelay(countRooms(rooms, 2, 3));
        count.setStatusNormal(countRooms(rooms, 5));
        count.setStatusDirty(countRooms(rooms, 6));
        count.setStatusRepair(countRooms(rooms, 7));
        count.setStatusLock(countRooms(rooms, 8));
        return new ZKResultMsg(count);
    }

    @Override
    public ApartmentRealtimeRoomInfo getRealTimeRoomInfo(String roomId) {
        ApartmentRoomItem room = apartmentRoomService.getItemById(roomId);
        ApartmentRealtimeRoomInfo info = new ApartmentRealtimeRoomInfo();
        // An unknown room returns an info object with no RoomInfo set, not null.
        if (room != null) {
            // A null status is written as the text null, a null remark as an empty string, and
            // hasLock as true or false from the lock id.
            info.setRoomInfo(new RoomInfo().setRoomNumber(room.getName()).setRoomTypeName(room.getRoomTypeName())
                .setRoomStatus(String.valueOf(room.getStatus())).setRemark(Optional.ofNullable(room.getRemark()).orElse(""))
                .setHasLock(String.valueOf(room.getLockId() != null)));
        }
        return info;
    }

    @Override
    public void changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        // The room id string is split by StrUtil.strToList, so one call can update several rooms;
        // ids with no room are simply not found.
        apartmentRoomDao.findAllById(StrUtil.strToList(realtimeRoomStatusItem.getRoomId())).forEach(room -> {
            // Only non-null request fields overwrite the room, so a request that carries just a
            // status leaves the other three statuses as stored.
            Optional.ofNullable(realtimeRoomStatusItem.getStatus()).ifPresent(room::setStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getServiceStatus()).ifPresent(room::setServiceStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getDisturbStatus()).ifPresent(room::setDisturbStatus);
            Optional.ofNullable(realtimeRoomStatusItem.getEditingStatus()).ifPresent(room::setEditingStatus);
            apartmentRoomDao.save(room);
        });
    }

    @Override
    public void handleResRoomSocket(String gatewayId, Short expandAddr, String message) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.handleResRoomSocket");
    }
}
