package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelParamSetServiceImpl implements OfflineHotelParamSetService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void saveItem(Map<String, String> params) {
        baseSysParamService.saveParamsByModule("offlineHotel.", params);
    }

    @Override
    public Map<String, String> getHotelParams() {
        return baseSysParamService.getParamsByModule("offlineHotel.");
    }

    @Override
    public String getHotelParamValueByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public ZKResultMsg existCurrencySet(String currency) {
        throw new UnsupportedOperationException("OfflineHotelParamSetService.existCurrencySet");
    }

    @Override
    public ZKResultMsg addCurrencySet(String currencyCode) {
        throw new UnsupportedOperationException("OfflineHotelParamSetService.addCurrencySet");
    }

    @Override
    public ZKResultMsg getHotelSetCurrencySet() {
        throw new UnsupportedOperationException("OfflineHotelParamSetService.getHotelSetCurrencySet");
    }
}
