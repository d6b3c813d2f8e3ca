package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCardSelectRoomItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelCardCenterServiceImpl implements OfflineHotelCardCenterService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public Pager getSelectPersonList(OfflineHotelCardSelectPersonItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.getSelectPersonList");
    }

    @Override
    public OfflineHotelCardSelectPersonItem getPersonInfoById(String id) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.getPersonInfoById");
    }

    @Override
    public Pager getRoomCardList(OfflineHotelTourGroupCardSelectRoomItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.getRoomCardList");
    }

    @Override
    public Pager getNoExistAccLevel(String personId, OfflineHotelAccLevelSelectItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.getNoExistAccLevel");
    }

    @Override
    public Pager getNoExistEleLevel(String personId, OfflineHotelEleLevelSelectItem item, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.getNoExistEleLevel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("OfflineHotelCardCenterService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
