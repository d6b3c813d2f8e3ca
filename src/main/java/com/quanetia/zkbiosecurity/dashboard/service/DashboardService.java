/*
 * Declares the back-end queries behind a home dashboard with many modules: personnel, access
 * control, attendance, visitors, parking, pass credentials, consumption, health screening, IVS and
 * IAS. Almost every query returns a ZKResultMsg, so a caller can handle each chart or grid the
 * same way whatever its module. The signatures require no call order. The only paired members are
 * the shortcut-menu save and get, which share a userId. Filters arrive as plain Strings such as
 * areaId, areaIds, deptIds, period or a date, and the interface leaves their format to the
 * implementation.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Several queries come in overloaded pairs: getDashboardData with and without a userId, and
 * getVisitedListData, getVisitorListData and getVisTodayVisitList, each with a no-argument form
 * and a form taking one String filter. An implementation must provide both members of every pair.
 * getHepDashboardGridPageData requests grid data page by page through int pageNow and pageSize.
 * getEventByCount and getMessageByCount each take an int resultCount instead.
 */
public interface DashboardService {
	
	//首页-运行状态-人力成本、人员人数、出勤率
	public ZKResultMsg getDashboardData(String userId, String areaId, String areaIds);
	
	
	//首页-运行状态-柱状图
	public ZKResultMsg getDashboardData(String areaId, String areaIds);
	
	//首页-监控摄像头数量统计
	public ZKResultMsg getDashboardMonitoringData();

	//首页-门禁考勤-人员-采集人员
	public ZKResultMsg getBaseBioData();
	
	//首页-门禁考勤-人员-人员状态饼图
	public ZKResultMsg getPersBioData();
	
	//首页-门禁考勤-人员-近7日人员变化趋势图
	public ZKResultMsg getPersPersonTrends();
	
	//首页-门禁考勤-人员-注册其他列表(人员结构)
	public ZKResultMsg getPersStructureData();
		
	//首页-门禁考勤-人员-有无照片饼图
	public ZKResultMsg getPersVisiblePhotoChart();
	
	//首页-门禁考勤-人员-有无卡饼图
	public ZKResultMsg getPersCardChart();
	
	//首页-门禁考勤-人员-有无指纹饼图
	public ZKResultMsg getPersFpChart();
	
	//首页-门禁考勤-人员-有无掌纹饼图
	public ZKResultMsg getPersPalmChart();
	
	//首页-门禁考勤-门禁-门禁事件趋势图
	public ZKResultMsg getAccEventTrendsData(String period);
	
	//首页-门禁考勤-门禁-异常事件Top5
	public ZKResultMsg getAccExceptionTopData();
	
	//首页-门禁考勤-门禁-区域人数
	public ZKResultMsg getAccZoneData();
	
	//首页-门禁考勤-门禁-门禁事件
	public ZKResultMsg getAccEventCount();
	
	//首页-门禁考勤-门禁-设备状态数量
	public ZKResultMsg getAccDeviceCount();
	
	//首页-门禁考勤-考勤-每日考勤趋势
	public ZKResultMsg getAttWorkaholicData(String deptIds);
	
	//首页-门禁考勤-考勤-今日实时统计
	public ZKResultMsg getAttTodayCountData();
	
	//首页-门禁考勤-考勤-部门今日到勤率统计
	public ZKResultMsg getAttTodayData();
	
	//首页-门禁考勤-考勤-异常统计
	public ZKResultMsg getAttExceptionCountData();
	
	//首页-门禁考勤-考勤-考勤设备状态
	public ZKResultMsg getAttDeviceData();
	
	//首页-门禁考勤-考勤-部门考勤率折线图
	public ZKResultMsg getAttDeptAttendanceRateData(String deptId);
	
	//首页-门禁考勤-考勤-部门今日请假率图
	public ZKResultMsg getAttDeptAbsentRateChartData(String deptId);
	
	//首页-门禁考勤-考勤-打卡记录趋势
	public ZKResultMsg getAttRecordTrendChartData();
	
	//首页-门禁考勤-访客-访客当天行程图表
	public ZKResultMsg getVisDayTripsData();
	
	//首页-门禁考勤-访客-访客趋势
	public ZKResultMsg getVisitorTrendsData();
	
	//首页-门禁考勤-访客-各访客组数量
	public ZKResultMsg getVisRegistPointFlowData();
	
	//首页-门禁考勤-访客-被访人
	public ZKResultMsg getVisitedListData();
	
	//首页-门禁考勤-访客-被访人
	public ZKResultMsg getVisitedListData(String name);
	
	//首页-门禁考勤-访客-来访人员
	public ZKResultMsg getVisitorListData();
	
	//首页-门禁考勤-访客-来访人员
	public ZKResultMsg getVisitorListData(String visitorName);
	
	//首页-门禁考勤-访客-今日预约来访人数、实际到访人数和未到访人数，以及预约失效数
	public ZKResultMsg getVisTodayVisitCount();
	
	//首页-门禁考勤-访客-今日访客已到访列表
	public ZKResultMsg getVisTodayVisitList();
	
	//首页-门禁考勤-访客-今日访客已到访列表
	public ZKResultMsg getVisTodayVisitList(String visitorId);
	
	//首页-智能停车
	public ZKResultMsg getParkRevenueData(String date);
	
	//首页-智能停车-当前在场车辆
	public ZKResultMsg getParkRecordinData();
			
	/**
	 * Takes a String period, as getAccEventTrendsData does. Neither signature limits which period
	 * values are accepted, so the valid forms depend entirely on the implementations.
	 */
	public ZKResultMsg getPsgEventTrendsData(String period);
	
	//首页-通行凭证
	public ZKResultMsg getPsgExceptionTopData();
	
	//首页-通行凭证
	public ZKResultMsg getPsgEventAlaramData(String isEscape);
	
	//首页-通行凭证
	public ZKResultMsg getPsgDeviceCount();
	
	//首页-通行凭证
	public ZKResultMsg getPsgEventCount();
	
	//首页-通行凭证
	public ZKResultMsg getPsgPasserNumber();
	
	//首页-快捷菜单-保存当前用户的快捷菜单

	public void savePersonalShowMenuCodes(String userId, String menuCodes);
	
	//首页-快捷菜单-获取当前用户的快捷菜单
	public List<String> getPersonalShowMenuCodes(String userId);
	
	//首页-智能消费
	public ZKResultMsg getPosTodayData(String opDate);

	//首页-智能消费
	public ZKResultMsg getPosDeviceData();

	//首页-智能消费
	public ZKResultMsg getPosTrendChartData();

	//首页-智能消费
	public ZKResultMsg getPosidDeviceData();

	//首页-智能消费
	public ZKResultMsg getPosidTodayData(String opDate);

	//首页-智能消费
	public ZKResultMsg getPosidTrendChartData();
		
	//首页-健康防疫
	public ZKResultMsg getHepDashboardData(String areaId);
	
	//首页-健康防疫-全部人员、在厂人员、离厂人员、疑似三天内发热、疑似一天内发热、嫌疑19天密切接触、确诊、接触确诊隔离的人员、申请休假的人员、申请加班的人员等
	public ZKResultMsg getHepDashboardGridData(String areaId, String deptIds);
	
	//首页-健康防疫-疑似三天内发热、疑似一天内发热、嫌疑19天密切接触、确诊、接触确诊隔离的人员人数、及体温、申报情况、核防状况、检疫情况
	public ZKResultMsg getHepEventStaticData(String areaId);
	
	//首页-健康防疫-健康防疫事件
	public ZKResultMsg getEventByCount(int resultCount);
	
	//首页-健康防疫-健康防疫消息
	public ZKResultMsg getMessageByCount(int resultCount);
	
	//首页-快捷菜单
	public ZKResultMsg getShortCutMenuByCurrentUser(String userName);
	
	//首页-健康防疫-分页查询
	public ZKResultMsg getHepDashboardGridPageData(String areaId, String deptId, int pageNow, int pageSize);
	
	/**
	 * Three members do not return a ZKResultMsg. This one returns a bare String,
	 * getPersonalShowMenuCodes returns a List<String>, and savePersonalShowMenuCodes returns
	 * nothing, so any status reporting for them comes from the implementation. Menu codes are
	 * saved as one String but read back as a list, so the implementation converts between the two
	 * forms. getShortCutMenuByCurrentUser is keyed by userName rather than userId.
	 */
	public String getParamValByName(String paramName);
	
	//首页-IVS
	public ZKResultMsg getIvsDeviceCount();
	
	//首页-IVS-今日警情处置情况图表
	public ZKResultMsg getIvsDealEventCount(String date);
	
	//首页-IVS-瞭望区域图表
	public ZKResultMsg getIvsAreaEventCount(String date);
	
	//首页-IVS-项目告警事件图表
	public ZKResultMsg getIvsResourceEventCount(String date, String deptId);
	
	//首页-IVS-TOP10
	public ZKResultMsg getIvsTOP10EventCount(String date, String areaId);
	
	//首页-IVS-告警等级事件图表
	public ZKResultMsg getIvsLevelEventCount(String date);
	
	//首页-IVS-告警趋势图表
	public ZKResultMsg getIvsTrendsEventCount(String date);
	
	//IAS device statistics
	public ZKResultMsg getIasDeviceCount();
	
	//IAS partition statistics
	public ZKResultMsg getIasPartitionCount();
	
	//IAS point statistics
	public ZKResultMsg getIasPointCount();
	
	//Get top 10 IAS alarm event
	public ZKResultMsg getIasAlarmTopData(String areaIds);

	//获取IAS报警事件趋势数据
	public ZKResultMsg getIasAlarmEventTrendsData(String areaIds);
	
	//IAS-获取故障事件趋势数据
	public ZKResultMsg getIasFaultEventTrendsData(String areaIds);

	//IAS-获取联动事件趋势数据
	public ZKResultMsg getIasLinkageEventTrendsData(String areaIds);
}
