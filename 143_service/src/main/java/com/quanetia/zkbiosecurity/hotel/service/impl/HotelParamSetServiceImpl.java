package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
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
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelParamSetServiceImpl implements HotelParamSetService {

    @Autowired
    private HotelRoomDao hotelRoomDao;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> map) {
        baseSysParamService.saveParamsByModule("hotel.", map);
    }

    @Override
    public Map<String, String> getHotelParams() {
        return baseSysParamService.getParamsByModule("hotel.");
    }

    @Override
    public String getHotelParamValueByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public List<SelectItem> getSectionList(String currentPage) {
        throw new UnsupportedOperationException("HotelParamSetService.getSectionList");
    }

    @Override
    public boolean isModify() {
        throw new UnsupportedOperationException("HotelParamSetService.isModify");
    }

    @Override
    public boolean isModifyCard(Map<String, String> cardTypeList) {
        throw new UnsupportedOperationException("HotelParamSetService.isModifyCard");
    }

    @Override
    public ZKResultMsg existCurrencySet(String curoneyName) {
        throw new UnsupportedOperationException("HotelParamSetService.existCurrencySet");
    }

    @Override
    public ZKResultMsg addCurrencySet(String curoneyCode) {
        throw new UnsupportedOperationException("HotelParamSetService.addCurrencySet");
    }

    @Override
    public ZKResultMsg getHotelSetCurrencySet() {
        throw new UnsupportedOperationException("HotelParamSetService.getHotelSetCurrencySet");
    }
}
