package com.quanetia.zkbiosecurity.apartment.service.impl;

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

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.getItemsByPage");
    }

    @Override
    public ZKResultMsg getRoomList(RealtimeRoomStatusItem item) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.getRoomList");
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.roomCategoryStatistics");
    }

    @Override
    public ApartmentRealtimeRoomInfo getRealTimeRoomInfo(String roomId) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.getRealTimeRoomInfo");
    }

    @Override
    public void changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.changeRoomStatus");
    }

    @Override
    public void handleResRoomSocket(String gatewayId, Short expandAddr, String message) {
        throw new UnsupportedOperationException("ApartmentRealtimeRoomStatusService.handleResRoomSocket");
    }
}
