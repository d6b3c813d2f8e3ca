/*
 * Declares the dashboard queries for the app side, each returning an AppResultMessage. The visitor
 * trip chart and visitor list each have a no-argument form and an overload taking a Date or an
 * Integer type.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

import java.util.Date;

public interface DashboardAppService {
	
	/*
	 * 查询首页统计信息
	 */
	public AppResultMessage getDashboardStatistics();
	
	/*
	 * 查询首页访客当天行程图表
	 */
	public AppResultMessage getVisDayTripsData();	
	
	/*
	 * 查询首页某天的访客行程图表
	 */
	public AppResultMessage getVisDayTripsData(Date date);
	
	/*
	 * 查询首页访客列表
	 */
	public AppResultMessage getVisitorListData();
	
	/*
	 * 查询首页访客列表
	 */
	public AppResultMessage getVisitorListData(Integer type);
	
	/*
	 * 查询首页统计图
	 */
	public AppResultMessage getDashboardCountStatistics();
}
