package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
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
    @Autowired
    private HotelTinyUrlService hotelTinyUrlService;

    /**
     * A portal link that the hotel does not know is refused; nothing in the code makes a link
     * (obtainTinyUrl has no caller), so every link is one it does not know.
     */
    private ZKResultMsg unknownLink(String tinyUrl) {
        return hotelTinyUrlService.getItemByTinyUrl(tinyUrl) == null ? I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("hotel_urlInvalid")) : null;
    }

    @Override
    public ZKResultMsg sendVerifyCode(String name, String identifyCards, String phone, String type) {
        // the controller hands the mail, mobile, dial code and the link
        ZKResultMsg refused = unknownLink(type);
        if (refused != null) {
            return refused;
        }
        throw new UnsupportedOperationException("HotelPortalLoginService.sendVerifyCode");
    }

    @Override
    public ZKResultMsg verifyCodeLogin(HotelTinyUrlItem info) {
        ZKResultMsg refused = unknownLink(info.getTinyUrl());
        if (refused != null) {
            return refused;
        }
        throw new UnsupportedOperationException("HotelPortalLoginService.verifyCodeLogin");
    }

    @Override
    public Map<String, Object> getHotelLoginInfo(HotelTinyUrlItem item) {
        throw new UnsupportedOperationException("HotelPortalLoginService.getHotelLoginInfo");
    }

    @Override
    public ZKResultMsg validInitLogin(String code) {
        return Optional.ofNullable(unknownLink(code)).orElseGet(ZKResultMsg::successMsg);
    }
}
