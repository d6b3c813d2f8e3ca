/*
 * Serves the web dashboard. Page methods return view names under "dashboard/", choosing each
 * module's page from configuration. Data methods pass request values to DashboardService and
 * return its ZKResultMsg, most of them after passing it through I18nUtil.i18nMsg. The main
 * dashboard page is shown only when AuthPermissionService grants the "dashboard" permission to the
 * requested session; otherwise MainController's home view is returned. Several calls give the
 * service the current HTTP session id, while per-user menu codes are keyed by a user name the
 * caller supplies. The request field, inherited from BaseController, holds the current HTTP
 * request.
 */
package com.quanetia.zkbiosecurity.dashboard.controller;

import com.quanetia.zkbiosecurity.auth.controller.MainController;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.dashboard.remote.DashboardRemote;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DashboardController extends BaseController implements DashboardRemote {

    /**
     * Does all data work for this controller: every data endpoint below only forwards its
     * arguments here and wraps or returns the result.
     */
    @Autowired
    private DashboardService dashboardService;


    /**
     * 产品编码
     *
     */
    @Value("${system.productCode:ZKBioSecurity}")
    private String productCode;

    /**
     * Used only by dashboard() to build the fallback home view for callers without the dashboard
     * permission.
     */
    @Autowired
    private MainController mainController;


    /**
     * 仪表盘页面名称
     */
    @Value("${system.dashboardPath:dashboardLightGreen}")
    private String dashboardUrl;

    @Autowired
    private AuthPermissionService authPermissionService;
    /**
     * dashboard homepage
     *
     * @return ModelAndView the homepage
     */
    @Override
    public ModelAndView dashboard() {
        // home() is called unconditionally, before the permission check, but its view is returned
        // only when the check fails.
        ModelAndView modelAndView = mainController.home();
        // Uses getRequestedSessionId, the id the client sent with the request, unlike the data
        // methods, which use request.getSession().getId() and so create a session when none
        // exists.
        if(authPermissionService.checkPermission(request.getRequestedSessionId(), "dashboard")){
            // productCode defaults to "ZKBioSecurity", so this branch runs only when
            // system.productCode is configured to the literal compared here. With dashboardUrl at
            // its default, the view becomes "dashboard/ZKBioCVAccess/dashboardLightGreen".
            if(productCode.equals("ZKBioAccess")){
                return new ModelAndView("dashboard/ZKBioCVAccess/"+dashboardUrl);
            }
            // With the default dashboardUrl this returns "dashboard/dashboardLightGreen"; setting
            // system.dashboardPath changes the page for all product codes except the one handled
            // above.
            return new ModelAndView("dashboard/"+dashboardUrl);
        }
        return modelAndView;
    }


    /**
     * Resolves a module's page name from the property system.dashboard.<module>. It is looked up
     * on every call through the application context rather than injected. Example: for "acc" with
     * no property set, the value is null, isNotBlank fails, and "accDashboardLightGreen" is
     * returned, so accDashboard shows "dashboard/accDashboardLightGreen".
     */
    private String getDashboardPage(String module) {
        String ret = SpringContextUtil.getApplicationContext().getEnvironment().getProperty("system.dashboard." + module);
        // isNotBlank treats null, empty and whitespace-only values alike, so a property set to
        // spaces also falls back to the default name.
        return StringUtils.isNotBlank(ret) ? ret : module + "DashboardLightGreen";
    }

    /**
     * 人员管理仪表盘
     *
     * @return
     */
    @Override
    public ModelAndView persDashboard() {
        // Module pages differ only in the module key handed to getDashboardPage; a new module page
        // needs only a new key and, optionally, a system.dashboard.<key> property.
        return new ModelAndView("dashboard/" + getDashboardPage("pers"));
    }

    /**
     * 门禁管理仪表盘
     *
     * @return
     */
    @Override
    public ModelAndView accDashboard() {
        return new ModelAndView("dashboard/" + getDashboardPage("acc"));
    }

    @Override
    public ModelAndView attDashboard(){
    	
    	// The two parameter values are read fresh on every page load and are not cached here.
    	String pinEncryptMode = dashboardService.getParamValByName("pers.pin.encryptMode");
    	String nameEncryptMode = dashboardService.getParamValByName("pers.name.encryptMode");
    	
    	// Both values are stored as request attributes for the view to read, exactly as the
    	// service returns them, null included.
    	request.setAttribute("pinEncryptMode", pinEncryptMode);
    	request.setAttribute("nameEncryptMode", nameEncryptMode);
    	
        return new ModelAndView("dashboard/" + getDashboardPage("att"));
    }

    @Override
    public ModelAndView visDashboard(){
        return new ModelAndView("dashboard/" + getDashboardPage("vis"));
    }

    @Override
    public ModelAndView parkDashboard(){
        return new ModelAndView("dashboard/" + getDashboardPage("park"));
    }

    @Override
    public ModelAndView psgDashboard(){
        return new ModelAndView("dashboard/" + getDashboardPage("psg"));
    }

    @Override
    public ModelAndView posDashboard() {
        return new ModelAndView("dashboard/" + getDashboardPage("pos"));
    }








    ////////////////////////////////模块Dashboard start///////////////////////////////////////////

    @Override
    public ZKResultMsg getDashboardData(String modeles, String timeType) {
        // psgAreaName is read straight from the raw request parameters rather than declared as a
        // method argument; when it is absent, null is forwarded. modeles and timeType arrive
        // already bound through the DashboardRemote contract.
        final String psgAreaName = request.getParameter("psgAreaName");
        // I18nUtil.i18nMsg is applied to the service result here and in most data methods below.
        // The menu-code, shortcut-menu, event and message methods return without it.
        return I18nUtil.i18nMsg(dashboardService.getDashboardData(modeles, timeType, psgAreaName));
    }

    /**
     * 获得仪表盘实时监控数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getDashboardMonitoringData() {
        return I18nUtil.i18nMsg(dashboardService.getDashboardMonitoringData());
    }

    /**
     * 基础生物识别信息数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getBaseBioData() {
        return I18nUtil.i18nMsg(dashboardService.getBaseBioData());
    }

    //////////////////////////////////人事数据 start//////////////////////////////////////////////////
    /**
     * 获取人员管理部分生物识别信息
     * @return
     */
    @Override
    public ZKResultMsg getPersBioData() {
        return I18nUtil.i18nMsg(dashboardService.getPersBioData());
    }

    /**
     * 获取人员增减趋势信息
     * @return
     */
    @Override
    public ZKResultMsg getPersPersonTrends() {
        return I18nUtil.i18nMsg(dashboardService.getPersPersonTrends());
    }

    /**
     * 人员分布信息 获取view
     *
     * @return
     */
    @Override
    public ModelAndView persStructureChart() {
        // Chart view endpoints like this one return only a fixed template name and call no
        // service, so the template path is the only thing they control.
        return new ModelAndView("dashboard/pers/persStructureChart");
    }

    /**
     * 人员分布信息 获取count
     *
     * @return
     */
    @Override
    public ZKResultMsg getPersStructureData() {
        return I18nUtil.i18nMsg(dashboardService.getPersStructureData());
    }

    /**
     * 可见光照片分类 获取view
     *
     * @return
     */
    @Override
    public ModelAndView persVisiblePhotoChart() {
        return new ModelAndView("dashboard/pers/persVisiblePhotoChart");
    }

    /**
     * 可见光照片 获取数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getPersVisiblePhotoChart() {
        return I18nUtil.i18nMsg(dashboardService.getPersVisiblePhotoChart());
    }

    /**
     * 卡分类 获取view
     *
     * @return
     */
    @Override
    public ModelAndView persCardChart() {
        return new ModelAndView("dashboard/pers/persCardChart");
    }

    /**
     * 卡分类 获取数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getPersCardChart() {
        return I18nUtil.i18nMsg(dashboardService.getPersCardChart());
    }

    /**
     * 指纹分类 获取view
     *
     * @return
     */
    @Override
    public ModelAndView persFpChart() {
        return new ModelAndView("dashboard/pers/persFpChart");
    }

    /**
     * 指纹分类 获取数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getPersFpChart() {
        return I18nUtil.i18nMsg(dashboardService.getPersFpChart());
    }

    /**
     * 掌纹分类 获取view
     *
     * @return
     */
    @Override
    public ModelAndView persPalmChart() {
        return new ModelAndView("dashboard/pers/persPalmChart");
    }

    /**
     * 掌纹分类 获取数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getPersPalmChart() {
        return I18nUtil.i18nMsg(dashboardService.getPersPalmChart());
    }
    /////////////////////////////////人事数据 end /////////////////////////////////////////////////


    ///////////////////////////////门禁数据 start/////////////////////////////////////////////////
    /**
     * 门禁事件信息趋势
     *
     * @param timeType
     * @return
     */
    @Override
    public ZKResultMsg getAccEventTrendsData(String timeType) {
        // timeType is forwarded as received, with no check here; the service alone decides how
        // each value is read.
        return I18nUtil.i18nMsg(dashboardService.getAccEventTrendsData(timeType));
    }

    /**
     * 门禁异常事件TOP数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getAccExceptionTopData() {
        return I18nUtil.i18nMsg(dashboardService.getAccExceptionTopData());
    }

    @Override
    public ZKResultMsg getAccZoneData() {
        return I18nUtil.i18nMsg(dashboardService.getAccZoneData());
    }

    @Override
    public ZKResultMsg getAccEventCount() {
        return I18nUtil.i18nMsg(dashboardService.getAccEventCount());
    }

    @Override
    public ZKResultMsg getAccDeviceCount() {
        return I18nUtil.i18nMsg(dashboardService.getAccDeviceCount());
    }

    ///////////////////////////////门禁数据 end///////////////////////////////////////////////////
    /////////////////////////////////考勤事件分析开始//////////////////////////////////////////////
    /**
     * 考勤勤奋序列
     *
     * @param timeType
     * @return
     */
    @Override
    public ZKResultMsg getAttWorkaholicData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getAttWorkaholicData(timeType));
    }
    
    @Override
    public ModelAndView attWorkaholicChart(){
        // Same fixed-template pattern as the other chart views: renaming the template file means
        // changing this path.
        return  new ModelAndView("dashboard/att/attWorkaholicChart");
    }

    /**
     * 今日考勤人数
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttTodayCountData() {
        return I18nUtil.i18nMsg(dashboardService.getAttTodayCountData());
    }
    
    @Override
    public ModelAndView attTodayCountChart(){
        return  new ModelAndView("dashboard/att/attTodayCountChart");
    }

    /**
     * 今日考勤情况
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttTodayData() {
        return I18nUtil.i18nMsg(dashboardService.getAttTodayData());
    }
    
    @Override
    public ModelAndView attTodayChart(){
        return  new ModelAndView("dashboard/att/attTodayChart");
    }

    /**
     * 考勤异常人数
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttExceptionCountData() {
        return I18nUtil.i18nMsg(dashboardService.getAttExceptionCountData());
    }

    @Override
    public ModelAndView attExceptionCountChart(){
        return  new ModelAndView("dashboard/att/attExceptionCountChart");
    }

    /**
     * 考勤设备
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttDeviceData() {
        return I18nUtil.i18nMsg(dashboardService.getAttDeviceData());
    }

    @Override
    public ModelAndView attDeviceChart(){
        return  new ModelAndView("dashboard/att/attDeviceChart");
    }

    /**
     * 部门出勤率
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttDeptAttendanceRateData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getAttDeptAttendanceRateData(timeType));
    }

    @Override
    public ModelAndView attDeptAttendanceRateChart(){
        return  new ModelAndView("dashboard/att/attDeptAttendanceRateChart");
    }

    /**
     * 部门缺勤率
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttDeptAbsentRateChartData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getAttDeptAbsentRateChartData(timeType));
    }

    @Override
    public ModelAndView attDeptAbsentRateChart(){
        return  new ModelAndView("dashboard/att/attDeptAbsentRateChart");
    }

    /**
     * 考勤记录趋势
     *
     * @return
     */
    @Override
    public ZKResultMsg getAttRecordTrendChartData() {
        return I18nUtil.i18nMsg(dashboardService.getAttRecordTrendChartData());
    }

    @Override
    public ModelAndView attRecordTrendChart(){
        return  new ModelAndView("dashboard/att/attRecordTrendChart");
    }
    /////////////////////////////////考勤事件分析结束//////////////////////////////////////////////

    //////////////////////////////////访客相关 start ////////////////////////////////////////////

    /**
     * 访客当日出行
     * @return
     */
    @Override
    public ZKResultMsg getVisDayTripsData(){
        // The visitor endpoints that take no argument pass nothing user-specific to the service.
        return I18nUtil.i18nMsg(dashboardService.getVisDayTripsData());
    }

    /**
     * 访客趋势图表
     * @return
     */
    @Override
    public ZKResultMsg getVisitorTrendsData() {
        return I18nUtil.i18nMsg(dashboardService.getVisitorTrendsData());
    }

    /**
     * 各登记点通行流水
     * @return
     */
    @Override
    public ZKResultMsg getVisRegistPointFlowData() {
        return I18nUtil.i18nMsg(dashboardService.getVisRegistPointFlowData());
    }

    /**
     * 被访人列表
     * @return
     */
    @Override
    public ZKResultMsg getVisitedListData() {
        // The visited list, the visitor list and today's visit list each receive the current
        // session id, unlike the other visitor data calls.
        return I18nUtil.i18nMsg(dashboardService.getVisitedListData(request.getSession().getId()));
    }

    /**
     * 访客登记列表
     * @return
     */
    @Override
    public ZKResultMsg getVisitorListData() {
        return I18nUtil.i18nMsg(dashboardService.getVisitorListData(request.getSession().getId()));
    }

    /**
     * 获取当天到访次数
     * @return
     */
    @Override
    public ZKResultMsg getVisTodayVisitCount() {
        return I18nUtil.i18nMsg(dashboardService.getVisTodayVisitCount());
    }

    /**
     * 当天到访列表
     * @return
     */
    @Override
    public ZKResultMsg getVisTodayVisitList() {
        return I18nUtil.i18nMsg(dashboardService.getVisTodayVisitList(request.getSession().getId()));
    }

    @Override
    public ModelAndView visRegistPointFlowChart() {
        return new ModelAndView("dashboard/vis/visRegistPointFlowChart");
    }

    @Override
    public ModelAndView visTodayVisitCountChart(){
        return new ModelAndView("dashboard/vis/visTodayVisitCountChart");
    }

    @Override
    public ModelAndView visDayTripsChart(){
        return new ModelAndView("dashboard/vis/visDayTripsChart");
    }

    @Override
    public ModelAndView visVisitorTop5Chart(){
        return new ModelAndView("dashboard/vis/visVisitorTop5Chart");
    }

    /////////////////////////// 停车场数据 start

    /**
     * 停车场收入数据
     * @return
     */
    @Override
    public ZKResultMsg getParkRevenueData(String timeType) {
        // timeType is forwarded unchecked, as in the other trend methods.
        return I18nUtil.i18nMsg(dashboardService.getParkRevenueData(timeType));
    }

    /**
     * 停车场车辆记录数
     * @return
     */
    @Override
    public ZKResultMsg getParkRecordinData() {
        return I18nUtil.i18nMsg(dashboardService.getParkRecordinData());
    }
    @MessageMapping("/dashboardRTMonitor/getEventData")
    @SendTo("/topic/dashboardRTMonitor/getEventData")
    public Object getEventData(String _params){
        return null;
    }


    /**
     * 获得巡更趋势图数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getPsgEventTrendsData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getPsgEventTrendsData(timeType));
    }

    /**
     * 获得巡更异常事件TOP数据
     *
     * @return
     */
    @Override
    public ZKResultMsg getPsgExceptionTopData() {
        return I18nUtil.i18nMsg(dashboardService.getPsgExceptionTopData());
    }

    /**
     * 获得巡更策略、今日事件表格
     * @param psgAreaName
     * @return
     */
    @Override
    public ZKResultMsg getPsgEventAlarmData(String psgAreaName) {
        // The service method name is spelled differently from this endpoint's name; the
        // psgAreaName argument is passed through as given.
        return I18nUtil.i18nMsg(dashboardService.getPsgEventAlaramData(psgAreaName));
    }

    /**
     * 获得巡更设备数量
     *
     * @return
     */
    @Override
    public ZKResultMsg getPsgDeviceCount() {
        return I18nUtil.i18nMsg(dashboardService.getPsgDeviceCount());
    }

    /**
     * 获得巡更事件
     * @return
     */
    @Override
    public ZKResultMsg getPsgEventCount() {
        return I18nUtil.i18nMsg(dashboardService.getPsgEventCount());
    }

    /**
     * 获得巡更人数
     * @return
     */
    @Override
    public ZKResultMsg getPsgPasserNumber() {
        return I18nUtil.i18nMsg(dashboardService.getPsgPasserNumber());
    }

    /**
     * 消费信息数据
     * @return
     */
    @Override
    public ZKResultMsg getPosTodayData(String dataType) {
        // dataType is forwarded as received; the service interprets it.
        return I18nUtil.i18nMsg(dashboardService.getPosTodayData(dataType));
    }

    /**
     * 获取消费设备信息
     * @return
     */
    @Override
    public ZKResultMsg getPosDeviceData() {
        return I18nUtil.i18nMsg(dashboardService.getPosDeviceData());
    }

    /**
     * 获取消费历史数据
     */
    @Override
    public ZKResultMsg getPosTrendChartData() {
        return I18nUtil.i18nMsg(dashboardService.getPosTrendChartData());
    }




    ///////////////////////////// end

    @Override
    public ModelAndView posidDashboard() {
        // Uses the same configurable page lookup as the other modules, with the key "posid".
        return new ModelAndView("dashboard/" + getDashboardPage("posid"));
    }
    @Override
    public ZKResultMsg getPosidDeviceData() {
        return I18nUtil.i18nMsg(dashboardService.getPosidDeviceData());
    }

    @Override
    public ZKResultMsg getPosidTodayData(String dataType) {
        // dataType is forwarded as received, as in getPosTodayData.
        return I18nUtil.i18nMsg(dashboardService.getPosidTodayData(dataType));
    }

    @Override
    public ZKResultMsg getPosidTrendChartData() {
        return I18nUtil.i18nMsg(dashboardService.getPosidTrendChartData());
    }


    @Override
    public ZKResultMsg getHepDashboardData(String type) {
        return I18nUtil.i18nMsg(dashboardService.getHepDashboardData(type));
    }

    @Override
    public ZKResultMsg getHepDashboardGridData(String status, String type) {
        // status and type are forwarded together, unchecked.
        return I18nUtil.i18nMsg(dashboardService.getHepDashboardGridData(status, type));
    }

    @Override
    public ZKResultMsg getHepDashboardGridPageData(String status, String type, Integer pageNo, Integer pageSize) {
        // pageNo and pageSize go to the service unchecked, so null, zero or negative values reach
        // it as sent.
        return I18nUtil.i18nMsg(dashboardService.getHepDashboardGridPageData(status, type, pageNo, pageSize));
    }

    @Override
    public ZKResultMsg getHepEventStaticData(String date) {
        // The date arrives as a String and is forwarded unparsed; any parsing happens in the
        // service.
        return I18nUtil.i18nMsg(dashboardService.getHepEventStaticData(date));
    }

    @Override
    public ZKResultMsg savePersonalShowMenuCodes(String userName, String codes) {
        // The response reports success once the service call returns; if the service throws, the
        // exception propagates and no result message is built. The user name comes from the
        // caller, not from the session.
        dashboardService.savePersonalShowMenuCodes(userName, codes);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg getPersonalShowMenuCodesByUserName(String userName) {
        // The result message is built here rather than by the service, with the stored codes
        // placed as its data, and it is not passed through I18nUtil.
        ZKResultMsg res = ZKResultMsg.successMsg();
        res.setData(dashboardService.getPersonalShowMenuCodes(userName));
        return res;
    }

    @Override
    public ZKResultMsg getSysModuleMenus(String userId) {
        // The menus are resolved from the current session's id, and the service's ZKResultMsg is
        // returned without I18nUtil wrapping.
        ZKResultMsg menus  = dashboardService.getShortCutMenuByCurrentUser(request.getSession().getId());
        return menus;
    }


    @Override
    public ModelAndView hepDashboard() {
        // Uses the configurable page lookup with the key "hep".
        return new ModelAndView("dashboard/" + getDashboardPage("hep"));
    }

    @ResponseBody
    public ZKResultMsg getDashboardEvent() {
        // Asks the service for a fixed count of 10 events and returns its result as is, without
        // I18nUtil wrapping.
        ZKResultMsg resultMsg = dashboardService.getEventByCount(10);
        return resultMsg;
    }

    @ResponseBody
    public ZKResultMsg getDashboardMessage() {
        // Asks the service for a fixed count of 10 messages, returned as is like
        // getDashboardEvent.
        ZKResultMsg resultMsg = dashboardService.getMessageByCount(10);
        return resultMsg;
    }

    @Override
    public ModelAndView ivsDashboard() {
        // Uses the configurable page lookup with the key "ivs"; the three ivs chart views below
        // use fixed templates instead.
        return new ModelAndView("dashboard/" + getDashboardPage("ivs"));
    }

    @Override
    public ModelAndView ivsDeviceChart(){
        return new ModelAndView("dashboard/ivs/ivsDeviceChart");
    }

    @Override
    public ModelAndView ivsAlarmDealChart(){
        return new ModelAndView("dashboard/ivs/ivsAlarmDealChart");
    }

    @Override
    public ModelAndView ivsAlarmAreaChart(){
        return new ModelAndView("dashboard/ivs/ivsAlarmAreaChart");
    }

    @Override
    public ZKResultMsg getIvsDeviceCount() {
        return I18nUtil.i18nMsg(dashboardService.getIvsDeviceCount());
    }

    @Override
    public ZKResultMsg getIvsDealEventCount(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIvsDealEventCount(timeType));
    }

    @Override
    public ZKResultMsg getIvsAreaEventCount(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIvsAreaEventCount(timeType));
    }

    @Override
    public ZKResultMsg getIvsResourceEventCount(String areaId, String timeType) {
        // areaId and timeType are both forwarded unchecked; getIvsTOP10EventCount takes the same
        // pair.
        return I18nUtil.i18nMsg(dashboardService.getIvsResourceEventCount(areaId, timeType));
    }

    @Override
    public ZKResultMsg getIvsTOP10EventCount(String areaId, String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIvsTOP10EventCount(areaId, timeType));
    }

    @Override
    public ZKResultMsg getIvsLevelEventCount(String timeType) {
        // timeType is forwarded unchecked, as in the other ivs counts.
        return I18nUtil.i18nMsg(dashboardService.getIvsLevelEventCount(timeType));
    }

    @Override
    public ZKResultMsg getIvsTrendsEventCount(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIvsTrendsEventCount(timeType));
    }


    @Override
    public ModelAndView iasDashboard(){
        // Uses the configurable page lookup with the key "ias".
        return new ModelAndView("dashboard/" + getDashboardPage("ias"));
    }

    @Override
    public ZKResultMsg getIasDeviceCount() {
        return I18nUtil.i18nMsg(dashboardService.getIasDeviceCount());
    }

    @Override
    public ZKResultMsg getIasPartitionCount() {
        return I18nUtil.i18nMsg(dashboardService.getIasPartitionCount());
    }

    @Override
    public ZKResultMsg getIasPointCount() {
        return I18nUtil.i18nMsg(dashboardService.getIasPointCount());
    }

    @Override
    public ZKResultMsg getIasAlarmTopData(String timeType) {
        // timeType is forwarded unchecked; the three ias trend methods below follow the same
        // pattern for their own event kinds.
        return I18nUtil.i18nMsg(dashboardService.getIasAlarmTopData(timeType));
    }

    @Override
    public ZKResultMsg getIasAlarmEventTrendsData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIasAlarmEventTrendsData(timeType));
    }

    @Override
    public ZKResultMsg getIasFaultEventTrendsData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIasFaultEventTrendsData(timeType));
    }

    @Override
    public ZKResultMsg getIasLinkageEventTrendsData(String timeType) {
        return I18nUtil.i18nMsg(dashboardService.getIasLinkageEventTrendsData(timeType));
    }

    @Override
    public ModelAndView accExceptionEventTop5Chart(){
        // Fixed-template view for the access exception top-five chart; it calls no service.
        return new ModelAndView("dashboard/acc/accExceptionEventTop5Chart");
    }

    @Override
    public ModelAndView accEventTrendsChart(){
        // Fixed-template view for the access event trend chart; it calls no service.
        return new ModelAndView("dashboard/acc/accEventTrendsChart");

    }


}
