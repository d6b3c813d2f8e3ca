package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelCardCenterServiceImpl implements HotelCardCenterService {

    @Autowired
    private HotelRoomDao hotelRoomDao;

    @Override
    public Pager getSelectPersonList(String personName, HotelCardSelectPersonItem item, int page, int rows) {
        throw new UnsupportedOperationException("HotelCardCenterService.getSelectPersonList");
    }

    @Override
    public Pager getNoExistAccLevel(String level, HotelAccLevelSelectItem item, int page, int rows) {
        throw new UnsupportedOperationException("HotelCardCenterService.getNoExistAccLevel");
    }

    @Override
    public Pager getNoExistEleLevel(String level, HotelEleLevelSelectItem item, int page, int rows) {
        throw new UnsupportedOperationException("HotelCardCenterService.getNoExistEleLevel");
    }
}
