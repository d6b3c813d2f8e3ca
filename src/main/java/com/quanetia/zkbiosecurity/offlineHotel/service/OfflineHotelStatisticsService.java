package com.quanetia.zkbiosecurity.offlineHotel.service;

import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelDashboardItem;

import java.util.List;

/**
 * 酒店数据统计 Service
 */
public interface OfflineHotelStatisticsService {

	/**
	 * 获取酒店房间平均价格
	 * @param hotelId
	 * @return
	 */
	List<OfflineHotelDashboardItem> getHotelRoomAvgPriceData(String hotelId);

	/***
	 * 根据时间获取所有已退房订单的平均收入列表
	 * @param hotelId 酒店id
	 * @return List<OfflineHotelDashboardItem> 所有已退房订单的平均收入列表
	 */
	List<OfflineHotelDashboardItem> getHotelRoomAvgIncomeData(String hotelId);


	/***
	 * 根据时间获取所有已退房订单的入住率列表
	 * @param hotelId 酒店id
	 * @return List<OfflineHotelDashboardItem> 所有已退房订单的入住率
	 */
	List<OfflineHotelDashboardItem> getHotelRoomOccupancyRateData(String hotelId);

	/***
	 * 根据时间获取所有已退房订单的总收入
	 * @param hotelId 酒店id
	 * @return List<OfflineHotelDashboardItem> 所有已退房订单的总收入列表
	 */
	List<OfflineHotelDashboardItem> getHotelRoomTotalIncomeData(String hotelId);
}
