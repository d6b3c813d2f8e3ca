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
import com.quanetia.zkbiosecurity.hotel.vo.HotelTinyUrlItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelPortalLoginServiceImpl implements HotelPortalLoginService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public ZKResultMsg sendVerifyCode(String name, String identifyCards, String phone, String type) {
        throw new UnsupportedOperationException("HotelPortalLoginService.sendVerifyCode");
    }

    @Override
    public ZKResultMsg verifyCodeLogin(HotelTinyUrlItem info) {
        throw new UnsupportedOperationException("HotelPortalLoginService.verifyCodeLogin");
    }

    @Override
    public Map<String, Object> getHotelLoginInfo(HotelTinyUrlItem item) {
        throw new UnsupportedOperationException("HotelPortalLoginService.getHotelLoginInfo");
    }

    @Override
    public ZKResultMsg validInitLogin(String code) {
        throw new UnsupportedOperationException("HotelPortalLoginService.validInitLogin");
    }
}
