package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.bean.OfflineHotelRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReceptionItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelReceptionServiceImpl implements OfflineHotelReceptionService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public ZKResultMsg getRoomList(OfflineHotelReceptionItem roomItem) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getRoomList");
    }

    @Override
    public ZKResultMsg changeRoomStatus(OfflineHotelReceptionItem roomItem) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.changeRoomStatus");
    }

    @Override
    public OfflineHotelReservationItem getHotelReservationItem(String roomId) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getHotelReservationItem");
    }

    @Override
    public ZKResultMsg roomCategoryStatistics() {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.roomCategoryStatistics");
    }

    @Override
    public OfflineHotelRealtimeRoomInfo getRoomStatusInfo(String roomId, String subOrderId) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getRoomStatusInfo");
    }

    @Override
    public boolean checkIfDelay(String subOrderCode) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.checkIfDelay");
    }

    @Override
    public Pager getGuestBySubOrderId(String subOrderCode, int pageSize, int currentPage) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getGuestBySubOrderId");
    }

    @Override
    public Pager getTourGroupGuestBySubOrderId(String createDate, String id, int pageSize, int currentPage) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.getTourGroupGuestBySubOrderId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("OfflineHotelReceptionService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return offlineHotelRoomDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
