/*
 * Serves the hotel statistics page and four chart data actions for average room price, average
 * income, occupancy rate and total income, each picked by a parameter key on one path.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 酒店统计Controller层
 */
@RequestMapping("/hotelStatistics.do")
public interface HotelStatisticsRemote {
    @RequestMapping
    public ModelAndView index();

    /**
     * Each data method requires the type key as a string, so a request without it is rejected
     * before the method runs; index alone needs no parameters.
     */
    @RequestMapping(params = "getHotelRoomAvgPriceData")
    @ResponseBody
    ZKResultMsg getHotelRoomAvgPriceData(@RequestParam("type") String type);

    @RequestMapping(params = "getHotelRoomAvgIncomeData")
    @ResponseBody
    ZKResultMsg getHotelRoomAvgIncomeData(@RequestParam("type") String type);

    @RequestMapping(params = "getHotelRoomOccRateData")
    @ResponseBody
    ZKResultMsg getHotelRoomOccRateData(@RequestParam("type") String type);

    @RequestMapping(params = "getHotelRoomTotalIncomeData")
    @ResponseBody
    ZKResultMsg getHotelRoomTotalIncomeData(@RequestParam("type") String type);
}
