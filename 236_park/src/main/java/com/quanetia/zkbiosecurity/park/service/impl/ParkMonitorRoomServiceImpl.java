package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.service.ParkMonitorRoomService;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ParkMonitorRoomServiceImpl implements ParkMonitorRoomService {

    @Override
    public Map<String, Object> parkSpaceCount() {
        throw new UnsupportedOperationException("ParkMonitorRoomService.parkSpaceCount");
    }

    @Override
    public Map<String, Object> chargeCount(String token) {
        throw new UnsupportedOperationException("ParkMonitorRoomService.chargeCount");
    }

    @Override
    public Map<String, Object> flowCount(String token, String id) {
        throw new UnsupportedOperationException("ParkMonitorRoomService.flowCount");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ParkMonitorRoomService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ParkMonitorRoomService.getItemsByPage");
    }
}
