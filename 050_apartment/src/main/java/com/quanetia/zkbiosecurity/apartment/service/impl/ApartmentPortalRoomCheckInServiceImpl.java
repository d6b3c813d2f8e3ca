package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentPortalRoomCheckInService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentPortalRoomCheckInServiceImpl implements ApartmentPortalRoomCheckInService {

    @Override
    public Map<String,Object> getRoomInfo(String roomId) {
        throw new UnsupportedOperationException("ApartmentPortalRoomCheckInService.getRoomInfo");
    }

    @Override
    public ZKResultMsg remoteOpenLock(String roomId, String personId, String appKey) {
        throw new UnsupportedOperationException("ApartmentPortalRoomCheckInService.remoteOpenLock");
    }

    @Override
    public ZKResultMsg createEncryptedDynamicCode(String roomId) {
        throw new UnsupportedOperationException("ApartmentPortalRoomCheckInService.createEncryptedDynamicCode");
    }

    @Override
    public void setLoginFlag(String personId) {
        throw new UnsupportedOperationException("ApartmentPortalRoomCheckInService.setLoginFlag");
    }
}
