/*
 * Supplies the hotel statistics dashboard: one page view and four chart-data endpoints. Each
 * endpoint passes its timeType string unchanged to the matching HotelStatisticsService method. It
 * wraps whatever the service returns in a ZKResultMsg. No permission or logging annotations are
 * declared on these handlers.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.remote.HotelStatisticsRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelStatisticsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelStatisticsController extends BaseController implements HotelStatisticsRemote {
    @Autowired
    private HotelStatisticsService hotelStatisticsService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/dashboard/hotelStatistics");
    }

    @Override
    public ZKResultMsg getHotelRoomAvgPriceData(String timeType) {
        return new ZKResultMsg(hotelStatisticsService.getHotelRoomAvgPriceData(timeType));
    }

    @Override
    public ZKResultMsg getHotelRoomAvgIncomeData(String timeType) {
        return new ZKResultMsg(hotelStatisticsService.getHotelRoomAvgIncomeData(timeType));
    }

    @Override
    public ZKResultMsg getHotelRoomOccRateData(String timeType) {
        // The endpoint name is shortened, but it maps to getHotelRoomOccupancyRateData on the
        // service.
        return new ZKResultMsg(hotelStatisticsService.getHotelRoomOccupancyRateData(timeType));
    }

    @Override
    public ZKResultMsg getHotelRoomTotalIncomeData(String timeType) {
        return new ZKResultMsg(hotelStatisticsService.getHotelRoomTotalIncomeData(timeType));
    }
}
