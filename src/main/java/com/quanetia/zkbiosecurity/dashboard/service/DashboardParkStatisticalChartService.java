/*
 * Declares parking chart queries that each return a ZKResultMsg. Five take no argument, and three
 * take one String argument named after an area, a parking lot or a post.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface DashboardParkStatisticalChartService {
	
	public ZKResultMsg getVehicleManageTotal();
	
	public ZKResultMsg getDeviceTotal();
	
	public ZKResultMsg getParkRecordinStayTime(String areaId);
	
	public ZKResultMsg getVehicleAccessTrend(String parkingId);
	
	public ZKResultMsg getMeterTotal(String postId);
	
	public ZKResultMsg getParkTransaction();
	
	public ZKResultMsg getRemainParkingLot();
	
	public ZKResultMsg getSpaceParkingLot();
}
