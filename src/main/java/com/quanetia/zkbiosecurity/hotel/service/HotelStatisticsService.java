/*
 * Declares dashboard statistics for average price, average income, occupancy rate and total
 * income. Each is filtered by one condition string and returned as HotelDashboardItem rows.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.hotel.vo.HotelDashboardItem;

import java.util.List;

public interface HotelStatisticsService {
    // 统计每个房间平均租金
    List<HotelDashboardItem> getHotelRoomAvgPriceData(String condition);
    // 统计平均收入
    List<HotelDashboardItem> getHotelRoomAvgIncomeData(String condition);
    // 房间入住率
    List<HotelDashboardItem> getHotelRoomOccupancyRateData(String condition);
    // 收入统计
    List<HotelDashboardItem> getHotelRoomTotalIncomeData(String condition);
}
