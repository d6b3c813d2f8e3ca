/*
 * Declares the main dashboard contract under /dashboard.do, covering the pers, acc, att, vis,
 * park, psg, pos, posid, hep, ivs and ias panels. Every handler shares that path and is chosen
 * only by which named request parameter is present, so the parameter names must stay unique within
 * the interface. Methods returning ModelAndView go through view resolution, while @ResponseBody
 * methods write ZKResultMsg payloads directly into the response body. Inputs such as period, days
 * and module arrive as plain strings, and nothing in this contract checks them.
 */
package com.quanetia.zkbiosecurity.dashboard.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * This is the shared path for every handler below, so a request that carries none of their
 * parameter names matches none of them.
 */
@RequestMapping(value = "/dashboard.do")
public interface DashboardRemote {

	@RequestMapping(params = "dashboard")
	public ModelAndView dashboard();

	@RequestMapping(params = "persDashboard")
	public ModelAndView persDashboard();

	@RequestMapping(params = "accDashboard")
	public ModelAndView accDashboard();

	@RequestMapping(params = "attDashboard")
	public ModelAndView attDashboard();

	@RequestMapping(params = "visDashboard")
	public ModelAndView visDashboard();

	@RequestMapping(params = "parkDashboard")
	public ModelAndView parkDashboard();

	@RequestMapping(params = "psgDashboard")
	public ModelAndView psgDashboard();

	@RequestMapping(params = "posDashboard")
	public ModelAndView posDashboard();
	
	/**
	 * This is the only handler here that takes both a module and a period string; the values it
	 * accepts are set by the implementation, not by this contract.
	 */
	@RequestMapping(params = "getDashboardData")
	@ResponseBody
	public ZKResultMsg getDashboardData(String module, String period);

	@RequestMapping(params = "getDashboardMonitoringData")
	@ResponseBody
	public ZKResultMsg getDashboardMonitoringData();

	@RequestMapping(params = "getBaseBioData")
	@ResponseBody
	public ZKResultMsg getBaseBioData();

	@RequestMapping(params = "getPersBioData")
	@ResponseBody
	public ZKResultMsg getPersBioData();

	@RequestMapping(params = "getPersPersonTrends")
	@ResponseBody
	public ZKResultMsg getPersPersonTrends();
	
	/**
	 * View and data are split across two parameter names: persStructureChart returns the page, and
	 * the matching getPersStructureData returns a ZKResultMsg.
	 */
	@RequestMapping(params = "persStructureChart")
	public ModelAndView persStructureChart();
	
	@RequestMapping(params = "getPersStructureData")
	@ResponseBody
	public ZKResultMsg getPersStructureData();
	
	@RequestMapping(params = "persVisiblePhotoChart")
	public ModelAndView persVisiblePhotoChart();
	
	@RequestMapping(params = "getPersVisiblePhotoChart")
	@ResponseBody
	public ZKResultMsg getPersVisiblePhotoChart();


	/**
	 * The card, Fp and palm pairs below repeat the same view-then-data layout.
	 */
	@RequestMapping(params = "persCardChart")
	public ModelAndView persCardChart();

	@RequestMapping(params = "getPersCardChart")
	@ResponseBody
	public ZKResultMsg getPersCardChart();

	@RequestMapping(params = "persFpChart")
	public ModelAndView persFpChart();

	@RequestMapping(params = "getPersFpChart")
	@ResponseBody
	public ZKResultMsg getPersFpChart();

	@RequestMapping(params = "persPalmChart")
	public ModelAndView persPalmChart();

	@RequestMapping(params = "getPersPalmChart")
	@ResponseBody
	public ZKResultMsg getPersPalmChart();
	
	/**
	 * The period is passed on as a raw string, and nothing at this layer checks its value.
	 */
	@RequestMapping(params = "getAccEventTrendsData")
	@ResponseBody
	public ZKResultMsg getAccEventTrendsData(String period);


	/**
	 * The top-exception, zone and count data take no period, so the caller cannot scope them.
	 */
	@RequestMapping(params = "getAccExceptionTopData")
	@ResponseBody
	public ZKResultMsg getAccExceptionTopData();

	@RequestMapping(params = "getAccZoneData")
	@ResponseBody
	public ZKResultMsg getAccZoneData();

	@RequestMapping(params = "getAccEventCount")
	@ResponseBody
	public ZKResultMsg getAccEventCount();

	@RequestMapping(params = "getAccDeviceCount")
	@ResponseBody
	public ZKResultMsg getAccDeviceCount();
	
	/**
	 * Each att data method that takes a period (this one and the two dept rate methods) has a
	 * same-stem chart view that takes none.
	 */
	@RequestMapping(params = "getAttWorkaholicData")
	@ResponseBody
	public ZKResultMsg getAttWorkaholicData(String period);

	@RequestMapping(params = "attWorkaholicChart")
	public ModelAndView attWorkaholicChart();

	/**
	 * From here each att panel is listed as a data endpoint followed by its chart view; this order
	 * only groups the text and has no effect on routing.
	 */
	@RequestMapping(params = "getAttTodayCountData")
	@ResponseBody
	public ZKResultMsg getAttTodayCountData();

	@RequestMapping(params = "attTodayCountChart")
	public ModelAndView attTodayCountChart();

	@RequestMapping(params = "getAttTodayData")
	@ResponseBody
	public ZKResultMsg getAttTodayData();

	@RequestMapping(params = "attTodayChart")
	public ModelAndView attTodayChart();

	@RequestMapping(params = "getAttExceptionCountData")
	@ResponseBody
	public ZKResultMsg getAttExceptionCountData();

	@RequestMapping(params = "attExceptionCountChart")
	public ModelAndView attExceptionCountChart();

	@RequestMapping(params = "getAttDeviceData")
	@ResponseBody
	public ZKResultMsg getAttDeviceData();

	@RequestMapping(params = "attDeviceChart")
	public ModelAndView attDeviceChart();

	@RequestMapping(params = "getAttDeptAttendanceRateData")
	@ResponseBody
	public ZKResultMsg getAttDeptAttendanceRateData(String period);

	@RequestMapping(params = "attDeptAttendanceRateChart")
	public ModelAndView attDeptAttendanceRateChart();

	/**
	 * This name ends in ChartData, unlike getAttDeptAttendanceRateData, and callers must send this
	 * exact parameter name because matching is by literal name.
	 */
	@RequestMapping(params = "getAttDeptAbsentRateChartData")
	@ResponseBody
	public ZKResultMsg getAttDeptAbsentRateChartData(String period);

	@RequestMapping(params = "attDeptAbsentRateChart")
	public ModelAndView attDeptAbsentRateChart();

	@RequestMapping(params = "getAttRecordTrendChartData")
	@ResponseBody
	public ZKResultMsg getAttRecordTrendChartData();

	@RequestMapping(params = "attRecordTrendChart")
	public ModelAndView attRecordTrendChart();

	/**
	 * None of the visitor data endpoints takes an argument; each is selected purely by its
	 * parameter name.
	 */
	@RequestMapping(params = "getVisDayTripsData")
	@ResponseBody
	public ZKResultMsg getVisDayTripsData();

	@RequestMapping(params = "getVisitorTrendsData")
	@ResponseBody
	public ZKResultMsg getVisitorTrendsData();

	@RequestMapping(params = "getVisRegistPointFlowData")
	@ResponseBody
	public ZKResultMsg getVisRegistPointFlowData();

	@RequestMapping(params = "getVisitedListData")
	@ResponseBody
	public ZKResultMsg getVisitedListData();

	@RequestMapping(params = "getVisitorListData")
	@ResponseBody
	public ZKResultMsg getVisitorListData();

	@RequestMapping(params = "getVisTodayVisitCount")
	@ResponseBody
	public ZKResultMsg getVisTodayVisitCount();

	@RequestMapping(params = "getVisTodayVisitList")
	@ResponseBody
	public ZKResultMsg getVisTodayVisitList();

	/**
	 * Three of these visitor views share a name stem with a getVis data method above, while
	 * visVisitorTop5Chart matches none by name.
	 */
	@RequestMapping(params = "visRegistPointFlowChart")
	public ModelAndView visRegistPointFlowChart();

	@RequestMapping(params = "visTodayVisitCountChart")
	public ModelAndView visTodayVisitCountChart();

	@RequestMapping(params = "visDayTripsChart")
	public ModelAndView visDayTripsChart();

	@RequestMapping(params = "visVisitorTop5Chart")
	public ModelAndView visVisitorTop5Chart();

	/**
	 * Parking revenue takes a period, but getParkRecordinData beside it does not.
	 */
	@RequestMapping(params = "getParkRevenueData")
	@ResponseBody
	public ZKResultMsg getParkRevenueData(String period);

	@RequestMapping(params = "getParkRecordinData")
	@ResponseBody
	public ZKResultMsg getParkRecordinData();

	/**
	 * Two psg data endpoints take a period (event trends and event alarm); the top and count
	 * endpoints take nothing.
	 */
	@RequestMapping(params = "getPsgEventTrendsData")
	@ResponseBody
	public ZKResultMsg getPsgEventTrendsData(String period);

	@RequestMapping(params = "getPsgExceptionTopData")
	@ResponseBody
	public ZKResultMsg getPsgExceptionTopData();

	@RequestMapping(params = "getPsgEventAlarmData")
	@ResponseBody
	public ZKResultMsg getPsgEventAlarmData(String period);

	@RequestMapping(params = "getPsgDeviceCount")
	@ResponseBody
	public ZKResultMsg getPsgDeviceCount();

	@RequestMapping(params = "getPsgEventCount")
	@ResponseBody
	public ZKResultMsg getPsgEventCount();

	@RequestMapping(params = "getPsgPasserNumber")
	@ResponseBody
	public ZKResultMsg getPsgPasserNumber();

	/**
	 * pos and posid expose parallel sets of device data, period-taking today data and trend data,
	 * each with its own page (posDashboard above, posidDashboard below).
	 */
	@RequestMapping(params = "getPosTodayData")
	@ResponseBody
	public ZKResultMsg getPosTodayData(String period);

	@RequestMapping(params = "getPosDeviceData")
	@ResponseBody
	public ZKResultMsg getPosDeviceData();

	@RequestMapping(params = "getPosTrendChartData")
	@ResponseBody
	public ZKResultMsg getPosTrendChartData();

	@RequestMapping(params = "posidDashboard")
	public ModelAndView posidDashboard();

	@RequestMapping(params = "getPosidDeviceData")
	@ResponseBody
	public ZKResultMsg getPosidDeviceData();
	
	@RequestMapping(params = "getPosidTodayData")
	@ResponseBody
	public ZKResultMsg getPosidTodayData(String period);

	@RequestMapping(params = "getPosidTrendChartData")
	@ResponseBody
	public ZKResultMsg getPosidTrendChartData();

	/**
	 * The hep data methods are keyed by module, and the grid variants narrow the result further by
	 * type.
	 */
	@RequestMapping(params = "getHepDashboardData")
	@ResponseBody
    public ZKResultMsg getHepDashboardData(String module);
	
	@RequestMapping(params = "getHepDashboardGridData")
	@ResponseBody
    public ZKResultMsg getHepDashboardGridData(String module, String type);
	
	/**
	 * In this paged grid variant, pageNo and pageSize are boxed Integers, so they can arrive as
	 * null, and this contract sets no default or bound for them.
	 */
	@RequestMapping(params = "getHepDashboardGridPageData")
	@ResponseBody
    public ZKResultMsg getHepDashboardGridPageData(String module, String type, Integer pageNo, Integer pageSize);
	
	/**
	 * countOfModule is a plain string here, and the same name appears again in
	 * getIvsAreaEventCount.
	 */
	@RequestMapping(params = "getHepEventStaticData")
	@ResponseBody
	public ZKResultMsg getHepEventStaticData(String countOfModule);
	
	/**
	 * This method is keyed by userName like the two lookups below; menuCodes is a single string,
	 * so any list format must be agreed between the caller and the implementation.
	 */
	@RequestMapping(params = "savePersonalShowMenuCodes")
	@ResponseBody
	public ZKResultMsg savePersonalShowMenuCodes(String userName, String menuCodes);

	@RequestMapping(params = "getPersonalShowMenuCodesByUserName")
	@ResponseBody
	public ZKResultMsg getPersonalShowMenuCodesByUserName(String userName);

	@RequestMapping(params = "getSysModuleMenus")
	@ResponseBody
	public ZKResultMsg getSysModuleMenus(String userName);
	
	@RequestMapping(params = "hepDashboard")
	public ModelAndView hepDashboard();

	@RequestMapping(params = "getDashboardEvent")
	public ZKResultMsg getDashboardEvent();
	@RequestMapping(params = "getDashboardMessage")
	public ZKResultMsg getDashboardMessage();
	
	/**
	 * This is the ivs page, followed by its three chart views; most of the ivs data methods after
	 * them take days as a string.
	 */
	@RequestMapping(params = "ivsDashboard")
	public ModelAndView ivsDashboard();
	

	@RequestMapping(params = "ivsDeviceChart")
	public ModelAndView ivsDeviceChart();

	@RequestMapping(params = "ivsAlarmDealChart")
	public ModelAndView ivsAlarmDealChart();

	@RequestMapping(params = "ivsAlarmAreaChart")
	public ModelAndView ivsAlarmAreaChart();

	@RequestMapping(params = "getIvsDeviceCount")
	@ResponseBody
	public ZKResultMsg getIvsDeviceCount();

	@RequestMapping(params = "getIvsDealEventCount")
	@ResponseBody
	public ZKResultMsg getIvsDealEventCount(String days);

	@RequestMapping(params = "getIvsAreaEventCount")
	@ResponseBody
	public ZKResultMsg getIvsAreaEventCount(String countOfModule);	
	
	/**
	 * showType, like topsType in the next method, is a free string passed alongside days, and no
	 * allowed values are fixed here.
	 */
	@RequestMapping(params = "getIvsResourceEventCount")
	@ResponseBody
	public ZKResultMsg getIvsResourceEventCount(String showType, String days);
	
	@RequestMapping(params = "getIvsTOP10EventCount")
	@ResponseBody
	public ZKResultMsg getIvsTOP10EventCount(String topsType, String days);
	

	@RequestMapping(params = "getIvsLevelEventCount")
	@ResponseBody
	public ZKResultMsg getIvsLevelEventCount(String days);
	
	@RequestMapping(params = "getIvsTrendsEventCount")
	@ResponseBody
	public ZKResultMsg getIvsTrendsEventCount(String days);
	
	/**
	 * On the ias page, the device, partition and point counts take no input, while the alarm,
	 * fault and linkage data take days.
	 */
	@RequestMapping(params = "iasDashboard")
	public ModelAndView iasDashboard();
	
	@RequestMapping(params = "getIasDeviceCount")
	@ResponseBody
	public ZKResultMsg getIasDeviceCount();
	
	@RequestMapping(params = "getIasPartitionCount")
	@ResponseBody
	public ZKResultMsg getIasPartitionCount();
	
	@RequestMapping(params = "getIasPointCount")
	@ResponseBody
	public ZKResultMsg getIasPointCount();
	
	@RequestMapping(params = "getIasAlarmTopData")
	@ResponseBody
	public ZKResultMsg getIasAlarmTopData(String days);
	
	@RequestMapping(params = "getIasAlarmEventTrendsData")
	@ResponseBody
	public ZKResultMsg getIasAlarmEventTrendsData(String days);
	
	@RequestMapping(params = "getIasFaultEventTrendsData")
	@ResponseBody
	public ZKResultMsg getIasFaultEventTrendsData(String days);
	
	@RequestMapping(params = "getIasLinkageEventTrendsData")
	@ResponseBody
	public ZKResultMsg getIasLinkageEventTrendsData(String days);
	
	/**
	 * Two acc chart views sit at the end, apart from the acc data methods; their position in the
	 * interface has no effect on routing.
	 */
	@RequestMapping(params = "accExceptionEventTop5Chart")
	public ModelAndView accExceptionEventTop5Chart();

	/**
	 * This view takes no period, whereas getAccEventTrendsData does.
	 */
	@RequestMapping(params = "accEventTrendsChart")
	public ModelAndView accEventTrendsChart();
}
