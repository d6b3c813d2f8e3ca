package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelDashboardItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelStatisticsServiceImpl implements OfflineHotelStatisticsService {

    @Autowired
    private OfflineHotelRoomDao offlineHotelRoomDao;

    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomAvgPriceData(String hotelId) {
        throw new UnsupportedOperationException("OfflineHotelStatisticsService.getHotelRoomAvgPriceData");
    }

    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomAvgIncomeData(String hotelId) {
        throw new UnsupportedOperationException("OfflineHotelStatisticsService.getHotelRoomAvgIncomeData");
    }

    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomOccupancyRateData(String hotelId) {
        throw new UnsupportedOperationException("OfflineHotelStatisticsService.getHotelRoomOccupancyRateData");
    }

    @Override
    public List<OfflineHotelDashboardItem> getHotelRoomTotalIncomeData(String hotelId) {
        throw new UnsupportedOperationException("OfflineHotelStatisticsService.getHotelRoomTotalIncomeData");
    }
}
