/*
 * Maps hotel statistics requests onto /offlineHotelStatistics.do, each handler picked by the
 * request parameter it names. index returns the page view, and the four data methods share one
 * shape: each takes a required type parameter and returns a ZKResultMsg in the response body.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/offlineHotelStatistics.do")
public interface OfflineHotelStatisticsRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * A request without type fails binding before the method runs.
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
