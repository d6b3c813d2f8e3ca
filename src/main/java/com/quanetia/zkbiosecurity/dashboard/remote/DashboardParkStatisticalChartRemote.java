/*
 * Maps the parking dashboard under /dashboardPark.do, where the request parameter that is present
 * picks the handler. Methods marked @ResponseBody write ZKResultMsg data into the response body,
 * while the unmarked ones return ModelAndView pages. index() has no params condition, so it serves
 * a bare request, and Spring prefers the more specific params mappings whenever one of their names
 * is present.
 */
package com.quanetia.zkbiosecurity.dashboard.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 停车场图表控制
 */
@RequestMapping(value = "/dashboardPark.do")
public interface DashboardParkStatisticalChartRemote {

/**
 * 首页
 */
	@RequestMapping
    public ModelAndView index();
	
	/**
	 * 获取车辆管理总数
	 * @return
	 */
	@RequestMapping(params = "getVehicleManageTotal")
	@ResponseBody
    public ZKResultMsg getVehicleManageTotal();
	
	/**
	 * 获取设备总数
	 * @return
	 */
	@RequestMapping(params = "getDeviceTotal")
	@ResponseBody
	public ZKResultMsg getDeviceTotal();
	

	/**
	 *获取停车流水(时段)收入总额(多日)以及 停车流水(时段)(多日)
	 * @return
	 */
	@RequestMapping(params = "getParkRecordinStayTime")
	@ResponseBody
	public ZKResultMsg getParkRecordinStayTime();
	
	/**
	 * 获取车辆通行量趋势
	 * @return
	 */
	@RequestMapping(params = "getVehicleAccessTrend")
	@ResponseBody
	public ZKResultMsg getVehicleAccessTrend(String period);
	
	
	/**
	 * 获取表具使用量
	 * @return
	 */
	@RequestMapping(params = "getMeterTotal")
	@ResponseBody
	public ZKResultMsg getMeterTotal(String period);
	
	/**
	 * 停车流水 （过滤时段）（周一至周日）
	 * @return
	 */
	@RequestMapping(params = "getParkTransaction")
	@ResponseBody
	public ZKResultMsg getParkTransaction();
	
	/**
	 * 获取车场剩余停车位数 List剩余值  List类型有临时车  内部车  和合计
	 * @return
	 */
	@RequestMapping(params = "getRemainParkingLot")
	@ResponseBody
	public ZKResultMsg getRemainParkingLot();
	/**
	 * Only the presence of a getSpaceParkingLot parameter selects this method; its value is never
	 * passed in.
	 */
	@RequestMapping(params = "getSpaceParkingLot")
	@ResponseBody
	public ZKResultMsg getSpaceParkingLot();
	

	
	
	@RequestMapping(params = "parkParkingLotOverview")
	public ModelAndView  parkParkingLotOverview();
	
	/**
	 * 设备状态饼图
	 * @return
	 */
	@RequestMapping(params = "parkDeviceStatePie")
	public ModelAndView  parkDeviceStatePie();
	

	/**
	 *表具使用量折线图
	 * @return
	 */
	@RequestMapping(params = "parkMeterTrendLine")
	public ModelAndView  parkMeterTrendLine();
	
	/**
	 * This view takes no period argument; only getVehicleAccessTrend receives one.
	 */
	@RequestMapping(params = "parkVehicleTrendLine")
	public ModelAndView  parkVehicleTrendLine();
	

	@RequestMapping(params = "parkSpaceIdleBar")
	public ModelAndView  parkSpaceIdleBar();
	
	/**
	 * Like the other view methods here, it is selected by its parameter name alone and receives no
	 * input.
	 */
	@RequestMapping(params = "parkVehicleStayTimeBar")
	public ModelAndView  parkVehicleStayTimeBar();
}
