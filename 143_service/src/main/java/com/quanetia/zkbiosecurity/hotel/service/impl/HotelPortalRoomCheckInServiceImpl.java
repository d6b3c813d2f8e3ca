package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelPortalRoomCheckInServiceImpl implements HotelPortalRoomCheckInService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private HotelPortalLoginService hotelPortalLoginService;

    @Override
    public Map<String, Object> getRoomInfo(String password) {
        throw new UnsupportedOperationException("HotelPortalRoomCheckInService.getRoomInfo");
    }

    @Override
    public ZKResultMsg remoteOpenLock(String pin) {
        // the controller hands the portal's link: one that the hotel does not know is refused
        ZKResultMsg checked = hotelPortalLoginService.validInitLogin(pin);
        if (!checked.isSuccess()) {
            return checked;
        }
        throw new UnsupportedOperationException("HotelPortalRoomCheckInService.remoteOpenLock");
    }

    @Override
    public ZKResultMsg getUnlockResult(String unlockData) {
        // the controller hands the portal's link: one that the hotel does not know is refused
        ZKResultMsg checked = hotelPortalLoginService.validInitLogin(unlockData);
        if (!checked.isSuccess()) {
            return checked;
        }
        throw new UnsupportedOperationException("HotelPortalRoomCheckInService.getUnlockResult");
    }

    @Override
    public ZKResultMsg createEncryptedDynamicCode(String fileVal) {
        // the controller hands the portal's link: one that the hotel does not know is refused
        ZKResultMsg checked = hotelPortalLoginService.validInitLogin(fileVal);
        if (!checked.isSuccess()) {
            return checked;
        }
        throw new UnsupportedOperationException("HotelPortalRoomCheckInService.createEncryptedDynamicCode");
    }

    @Override
    public void setLoginFlag(String token) {
        throw new UnsupportedOperationException("HotelPortalRoomCheckInService.setLoginFlag");
    }
}
