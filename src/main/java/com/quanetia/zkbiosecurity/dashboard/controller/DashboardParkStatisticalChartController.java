/*
 * Serves the parking dashboard through two kinds of endpoint, all overriding
 * DashboardParkStatisticalChartRemote. Data endpoints delegate to the injected service and pass
 * its result through I18nUtil.i18nMsg to build a ZKResultMsg. View endpoints return a ModelAndView
 * holding only a fixed template path. The controller keeps no state of its own beyond the service
 * reference.
 */
package com.quanetia.zkbiosecurity.dashboard.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.dashboard.remote.DashboardParkStatisticalChartRemote;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardParkStatisticalChartService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 停车仪表盘init管理
 *
 */
@Controller
public class DashboardParkStatisticalChartController extends BaseController
		implements	DashboardParkStatisticalChartRemote {
	
	/**
	 * Shared by every data endpoint and injected by Spring, so a controller created with new would
	 * leave it null.
	 */
	@Autowired
	private DashboardParkStatisticalChartService  dashboardParkStatisticalChartService;
	
	//总仪表盘
	@Override
	public ModelAndView index(){
		// Main dashboard page; no model attributes are set, so the view gets only its template
		// name.
		return new ModelAndView("dashboard/parkDashboardLightGreen");
	}
	//车辆总数
	@Override
	public ZKResultMsg getVehicleManageTotal() {
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getVehicleManageTotal());
	}
	//设备总数和正常率
	@Override
	public ZKResultMsg getDeviceTotal() {
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getDeviceTotal());
	}
	//当前各停车场在场记录数
	@Override
	public ZKResultMsg getParkRecordinStayTime() {
		// The only endpoint that passes request context: the session id from the request inherited
		// from BaseController, and the servlet getSession() call creates a session if none exists.
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getParkRecordinStayTime(request.getSession().getId()));
	}
	//车辆准入趋势
	@Override
	public ZKResultMsg getVehicleAccessTrend(String	timeType) {
		// timeType is forwarded unchanged with no check here, so null or unexpected values reach
		// the service as they are.
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getVehicleAccessTrend(timeType));
	}
	//停车计费
	@Override
	public ZKResultMsg getMeterTotal(String timeType) {
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getMeterTotal(timeType));
	}
	//停车交易
	@Override
	public ZKResultMsg getParkTransaction() {
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getParkTransaction());
	}
	//当前剩余车位
	@Override
	public ZKResultMsg getRemainParkingLot() {
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getRemainParkingLot());
	}
	//车位空闲情况
	@Override
	public ZKResultMsg getSpaceParkingLot() {
		return I18nUtil.i18nMsg(dashboardParkStatisticalChartService.getSpaceParkingLot());
	}
	//车位总览图
	@Override
	public ModelAndView parkParkingLotOverview(){
		// The chart views from here to the end return template paths under dashboard/park and,
		// like index, add no model data.
		return new ModelAndView("dashboard/park/parkLotOverview");
	}
	//设备在线分布饼状图
	@Override
	public ModelAndView parkDeviceStatePie(){
		return new ModelAndView("dashboard/park/parkDeviceStatePie");
	}
	//停车计费面积图
	@Override
	public ModelAndView parkMeterTrendLine(){
		return new ModelAndView("dashboard/park/parkMeterTrendLine");
	}
	//车辆准入趋势线性图
	@Override
	public ModelAndView parkVehicleTrendLine(){
		return new ModelAndView("dashboard/park/parkVehicleTrendLine");
	}
	//车位空闲率柱状图
	@Override
	public ModelAndView parkSpaceIdleBar(){
		return new ModelAndView("dashboard/park/parkSpaceIdleBar");
	}
	//车辆停留时间柱状图
	@Override
	public ModelAndView parkVehicleStayTimeBar(){
		return new ModelAndView("dashboard/park/parkVehicleStayTimeBar");
	}



}
