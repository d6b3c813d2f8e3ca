package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelRealtimeRoomInfo;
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
    private HotelRoomDao hotelRoomDao;

    @Override
    public ZKResultMsg getRoomList(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.getRoomList");
    }

    @Override
    public ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.changeRoomStatus");
    }

    @Override
    public HotelReservationItem getHotelReservationItem(String id) {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.getHotelReservationItem");
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        throw new UnsupportedOperationException("HotelRealtimeRoomStatusService.roomCategoryStatistics");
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
