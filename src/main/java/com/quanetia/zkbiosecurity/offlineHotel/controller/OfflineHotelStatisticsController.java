/*
 * Exposes the hotel statistics dashboard page and four chart-data endpoints: average room price,
 * average income, occupancy rate and total income. Each data endpoint passes its time type
 * unchanged to OfflineHotelStatisticsService and wraps whatever comes back in a ZKResultMsg. So
 * the shape of the data and the accepted time type values are decided by the service.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelStatisticsRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelStatisticsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelStatisticsController extends BaseController implements OfflineHotelStatisticsRemote {

    @Autowired
    private OfflineHotelStatisticsService offlineHotelStatisticsService;

    @Override
    @RequiresPermissions("offlineHotel:statistics")
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/dashboard/offlineHotelStatistics");
    }

    @Override
    public ZKResultMsg getHotelRoomAvgPriceData(String timeType) {
        // Unlike index, the data endpoints carry no permission annotation in this class.
        return new ZKResultMsg(offlineHotelStatisticsService.getHotelRoomAvgPriceData(timeType));
    }

    @Override
    public ZKResultMsg getHotelRoomAvgIncomeData(String timeType) {
        return new ZKResultMsg(offlineHotelStatisticsService.getHotelRoomAvgIncomeData(timeType));
    }

    @Override
    public ZKResultMsg getHotelRoomOccRateData(String timeType) {
        // The endpoint's short "OccRate" name maps to the service's occupancy-rate method.
        return new ZKResultMsg(offlineHotelStatisticsService.getHotelRoomOccupancyRateData(timeType));
    }

    @Override
    public ZKResultMsg getHotelRoomTotalIncomeData(String timeType) {
        return new ZKResultMsg(offlineHotelStatisticsService.getHotelRoomTotalIncomeData(timeType));
    }

}
