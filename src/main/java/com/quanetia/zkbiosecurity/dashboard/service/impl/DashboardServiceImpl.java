/*
 * Most public methods pass one optional module hook to of, which wraps the hook's answer in a
 * ZKResultMsg or leaves the data null when no bean implements that hook. getDashboardData builds
 * the combined card from three parts: the person count from the person hook, a device total that
 * deviceCount sums across the hooks (monitoringCount included), and the event counts and latest
 * transactions of one module's hook, picked by the module argument. The person charts turn the
 * person hook's base figures into has/hasNot pairs. Quick menus and parameter reads go through the
 * system parameter service, and shortcut menus through the permission service. The hooks are
 * injected once and only read.
 */
package com.quanetia.zkbiosecurity.dashboard.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AccAdvancedService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AccService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4AttService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4EleService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4HepService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4IasService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4IvsService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4LedService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4OtherService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4ParkService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PatrolService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PersService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PosIDService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PosService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4PsgService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4VidService;
import com.quanetia.zkbiosecurity.dashboard.service.Dashboard4VisService;
import com.quanetia.zkbiosecurity.dashboard.service.DashboardService;
import com.quanetia.zkbiosecurity.dashboard.vo.DashboardDataItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The dashboards' queries. Each module's figures come from its hook (Dashboard4XxxService), which
 * the module implements when it is in the platform; where it is not, the query answers with no
 * data. The quick menu of a user is kept as the parameter dashboard.menus.<user>.
 */
@Service
public class DashboardServiceImpl implements DashboardService {

    /**
     * Each hook field is null when no bean implements it; every use in this class checks for null
     * first, through of, Optional or a ternary.
     */
    @Autowired(required = false)
    private Dashboard4PersService dashboard4PersService;
    @Autowired(required = false)
    private Dashboard4AccService dashboard4AccService;
    @Autowired(required = false)
    private Dashboard4AccAdvancedService dashboard4AccAdvancedService;
    @Autowired(required = false)
    private Dashboard4AttService dashboard4AttService;
    @Autowired(required = false)
    private Dashboard4VisService dashboard4VisService;
    @Autowired(required = false)
    private Dashboard4ParkService dashboard4ParkService;
    @Autowired(required = false)
    private Dashboard4PsgService dashboard4PsgService;
    @Autowired(required = false)
    private Dashboard4EleService dashboard4EleService;
    @Autowired(required = false)
    private Dashboard4PosService dashboard4PosService;
    @Autowired(required = false)
    private Dashboard4PosIDService dashboard4PosIDService;
    @Autowired(required = false)
    private Dashboard4HepService dashboard4HepService;
    @Autowired(required = false)
    private Dashboard4IvsService dashboard4IvsService;
    @Autowired(required = false)
    private Dashboard4IasService dashboard4IasService;
    @Autowired(required = false)
    private Dashboard4VidService dashboard4VidService;
    @Autowired(required = false)
    private Dashboard4LedService dashboard4LedService;
    @Autowired(required = false)
    private Dashboard4PatrolService dashboard4PatrolService;
    /**
     * Spring collects every Dashboard4OtherService bean into this list; when there is none, the
     * empty starting list stays, so the sum in deviceCount is 0.
     */
    @Autowired(required = false)
    private List<Dashboard4OtherService> dashboard4OtherServices = new ArrayList<>();
    /**
     * Required, unlike the hooks; used only by getShortCutMenuByCurrentUser.
     */
    @Autowired
    private AuthPermissionService authPermissionService;
    /**
     * Required; stores and reads the per-user quick menu and answers getParamValByName.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /** the hook's answer as the message's data, or no data where the module is not in the platform */
    private static <S> ZKResultMsg of(S hook, Function<S, Object> query) {
        // query.apply runs only with a non-null hook, so a lambda may call the hook freely; a
        // missing module gives a message with null data, not an error.
        return new ZKResultMsg(hook == null ? null : query.apply(hook));
    }

    /** the persons, the devices of all modules, and the module's records of today with its latest ones */
    @Override
    public ZKResultMsg getDashboardData(String module, String timeType, String areaIds) {
        // Any field whose hook is missing stays at the item's default.
        DashboardDataItem item = new DashboardDataItem();
        if (dashboard4PersService != null) {
            // Takes the "personCount" entry of the person hook's base map as it is given.
            item.setPerCount(dashboard4PersService.getBaseBioData().get("personCount"));
        }
        // Narrowed to int for the item; the total covers all modules, see deviceCount.
        item.setDeviceCount((int) deviceCount());
        // "ele" selects the ele hook and "psg" the psg hook. Any other module, null included, or a
        // named module whose hook is absent, falls through to the access hook. For example, module
        // "ele" with no ele hook but an access hook present gives the access figures. With no
        // access hook either, the events and transactions stay unset.
        if ("ele".equals(module) && dashboard4EleService != null) {
            item.setEventCountItem(dashboard4EleService.getEventCount()).setTrasactionItems(dashboard4EleService.getTransactionsLast());
        } else if ("psg".equals(module) && dashboard4PsgService != null) {
            item.setEventCountItem(dashboard4PsgService.getEventCount()).setTrasactionItems(dashboard4PsgService.getTransactionsLast());
        } else if (dashboard4AccService != null) {
            item.setEventCountItem(dashboard4AccService.getEventCount()).setTrasactionItems(dashboard4AccService.getTransactionsLast());
        }
        return new ZKResultMsg(item);
    }

    /**
     * Delegates with module null, so the events come from the access hook; the three-argument
     * method does not read its second and third arguments.
     */
    @Override
    public ZKResultMsg getDashboardData(String areaId, String areaIds) {
        return getDashboardData(null, areaId, areaIds);
    }

    private long deviceCount() {
        // Starts from the sum over the other hooks, which is 0 when the list is empty.
        long count = dashboard4OtherServices.stream().mapToLong(Dashboard4OtherService::getDeviceCount).sum();
        // An absent hook adds 0 here, whether through Optional or through the ternaries below.
        count += Optional.ofNullable(dashboard4AccService).map(Dashboard4AccService::getDeviceCount).orElse(0L);
        count += Optional.ofNullable(dashboard4PsgService).map(Dashboard4PsgService::getDeviceCount).orElse(0L);
        count += Optional.ofNullable(dashboard4IasService).map(Dashboard4IasService::getDeviceCount).orElse(0L);
        count += dashboard4AttService == null ? 0 : dashboard4AttService.getDeviceCount();
        count += dashboard4EleService == null ? 0 : dashboard4EleService.getDeviceCount();
        count += dashboard4ParkService == null ? 0 : dashboard4ParkService.getDeviceCount();
        count += dashboard4PosService == null ? 0 : dashboard4PosService.getDeviceCount();
        count += dashboard4PosIDService == null ? 0 : dashboard4PosIDService.getDeviceCount();
        count += dashboard4LedService == null ? 0 : dashboard4LedService.getDeviceCount();
        count += dashboard4PatrolService == null ? 0 : dashboard4PatrolService.getDeviceCount();
        // The monitoring devices are part of the total, so getDashboardMonitoringData's figure is
        // always included in this one. Example: 5 access, 2 attendance, 3 vid and 1 ivs devices
        // give 11.
        return count + monitoringCount();
    }

    private long monitoringCount() {
        long count = dashboard4VidService == null ? 0 : dashboard4VidService.getDeviceCount();
        // The ivs hook's count is read from its device count item rather than from a plain long.
        return count + (dashboard4IvsService == null ? 0 : dashboard4IvsService.getDeviceCountItem().getDeviceCount());
    }

    /**
     * The same sum that deviceCount adds at its end, 0 when neither hook exists;
     * DashboardAppServiceImpl reports it as cameraCount.
     */
    @Override
    public ZKResultMsg getDashboardMonitoringData() {
        return new ZKResultMsg(monitoringCount());
    }

    @Override
    public ZKResultMsg getBaseBioData() {
        return of(dashboard4PersService, Dashboard4PersService::getBaseBioData);
    }

    @Override
    public ZKResultMsg getPersBioData() {
        return of(dashboard4PersService, Dashboard4PersService::getPersBioData);
    }

    @Override
    public ZKResultMsg getPersPersonTrends() {
        return of(dashboard4PersService, Dashboard4PersService::getPersPersonTrends);
    }

    @Override
    public ZKResultMsg getPersStructureData() {
        return of(dashboard4PersService, Dashboard4PersService::getPersStructureData);
    }

    /** the persons with and without a photo */
    @Override
    public ZKResultMsg getPersVisiblePhotoChart() {
        // Uses the "photoCount" entry of the base map against "personCount".
        return persHaving("photoCount");
    }

    @Override
    public ZKResultMsg getPersCardChart() {
        return persHaving("cardCount");
    }

    @Override
    public ZKResultMsg getPersFpChart() {
        return persHaving("fpCount");
    }

    @Override
    public ZKResultMsg getPersPalmChart() {
        return persHaving("palmCount");
    }

    /** of all persons, those who have (has) and those who have not (hasNot) the figure's kind */
    private ZKResultMsg persHaving(String key) {
        // The base map must hold "personCount" and the given key as decimal text; otherwise
        // Long.parseLong throws NumberFormatException, null included. Example: personCount "10"
        // and photoCount "7" give has "7" and hasNot "3", both returned as text.
        return of(dashboard4PersService, pers -> {
            Map<String, String> data = pers.getBaseBioData();
            long all = Long.parseLong(data.get("personCount"));
            long has = Long.parseLong(data.get(key));
            Map<String, String> chart = new HashMap<>();
            chart.put("has", String.valueOf(has));
            chart.put("hasNot", String.valueOf(all - has));
            return chart;
        });
    }

    @Override
    public ZKResultMsg getAccEventTrendsData(String period) {
        // The period is passed on unchanged; the access hook reads it.
        return of(dashboard4AccService, acc -> acc.getAccEventTrendsData(period));
    }

    @Override
    public ZKResultMsg getAccExceptionTopData() {
        return of(dashboard4AccService, Dashboard4AccService::getAccExceptionTopData);
    }

    /**
     * Zone data comes from the advanced access hook, which is injected separately, so it can be
     * missing while the other access figures are present.
     */
    @Override
    public ZKResultMsg getAccZoneData() {
        return of(dashboard4AccAdvancedService, Dashboard4AccAdvancedService::getAccZoneMonitoringData);
    }

    @Override
    public ZKResultMsg getAccEventCount() {
        return of(dashboard4AccService, Dashboard4AccService::getEventCount);
    }

    /**
     * Returns the access hook's device count item, not the plain count that deviceCount adds up.
     */
    @Override
    public ZKResultMsg getAccDeviceCount() {
        return of(dashboard4AccService, Dashboard4AccService::getDeviceCountItem);
    }

    /**
     * deptIds is passed on unchanged to the attendance hook.
     */
    @Override
    public ZKResultMsg getAttWorkaholicData(String deptIds) {
        return of(dashboard4AttService, att -> att.getAttWorkaholicData(deptIds));
    }

    @Override
    public ZKResultMsg getAttTodayCountData() {
        return of(dashboard4AttService, Dashboard4AttService::getAttTodayCountData);
    }

    @Override
    public ZKResultMsg getAttTodayData() {
        return of(dashboard4AttService, Dashboard4AttService::getAttTodayData);
    }

    @Override
    public ZKResultMsg getAttExceptionCountData() {
        return of(dashboard4AttService, Dashboard4AttService::getAttExceptionCountData);
    }

    @Override
    public ZKResultMsg getAttDeviceData() {
        return of(dashboard4AttService, Dashboard4AttService::getAttDeviceData);
    }

    /**
     * The rate and the absent chart below take a single dept id and pass it on.
     */
    @Override
    public ZKResultMsg getAttDeptAttendanceRateData(String deptId) {
        return of(dashboard4AttService, att -> att.getAttDeptAttendanceRateData(deptId));
    }

    @Override
    public ZKResultMsg getAttDeptAbsentRateChartData(String deptId) {
        return of(dashboard4AttService, att -> att.getAttDeptAbsentRateChartData(deptId));
    }

    @Override
    public ZKResultMsg getAttRecordTrendChartData() {
        return of(dashboard4AttService, Dashboard4AttService::getAttRecordTrendChartData);
    }

    @Override
    public ZKResultMsg getVisDayTripsData() {
        return of(dashboard4VisService, Dashboard4VisService::getVisDayTripsData);
    }

    @Override
    public ZKResultMsg getVisitorTrendsData() {
        return of(dashboard4VisService, Dashboard4VisService::getVisitorTrendsData);
    }

    @Override
    public ZKResultMsg getVisRegistPointFlowData() {
        return of(dashboard4VisService, Dashboard4VisService::getVisRegistPointFlowData);
    }

    @Override
    public ZKResultMsg getVisitedListData() {
        return of(dashboard4VisService, vis -> vis.getVisitedListData());
    }

    /**
     * The overload with a name forwards it to the hook's overload with the same name.
     */
    @Override
    public ZKResultMsg getVisitedListData(String name) {
        return of(dashboard4VisService, vis -> vis.getVisitedListData(name));
    }

    @Override
    public ZKResultMsg getVisitorListData() {
        return of(dashboard4VisService, vis -> vis.getVisitorListData());
    }

    @Override
    public ZKResultMsg getVisitorListData(String visitorName) {
        return of(dashboard4VisService, vis -> vis.getVisitorListData(visitorName));
    }

    /**
     * DashboardAppServiceImpl reads this message's data as visitCount.
     */
    @Override
    public ZKResultMsg getVisTodayVisitCount() {
        return of(dashboard4VisService, Dashboard4VisService::getVisTodayVisitCount);
    }

    @Override
    public ZKResultMsg getVisTodayVisitList() {
        return of(dashboard4VisService, vis -> vis.getVisTodayVisitList());
    }

    @Override
    public ZKResultMsg getVisTodayVisitList(String visitorId) {
        return of(dashboard4VisService, vis -> vis.getVisTodayVisitList(visitorId));
    }

    /**
     * The date text is passed on unchanged to the parking hook.
     */
    @Override
    public ZKResultMsg getParkRevenueData(String date) {
        return of(dashboard4ParkService, park -> park.getParkRevenueData(date));
    }

    @Override
    public ZKResultMsg getParkRecordinData() {
        return of(dashboard4ParkService, Dashboard4ParkService::getParkRecordinData);
    }

    @Override
    public ZKResultMsg getPsgEventTrendsData(String period) {
        return of(dashboard4PsgService, psg -> psg.getPsgEventTrendsData(period));
    }

    @Override
    public ZKResultMsg getPsgExceptionTopData() {
        return of(dashboard4PsgService, Dashboard4PsgService::getPsgExceptionTopData);
    }

    /**
     * isEscape is forwarded to the hook's getPsgEventAlarmData.
     */
    @Override
    public ZKResultMsg getPsgEventAlaramData(String isEscape) {
        return of(dashboard4PsgService, psg -> psg.getPsgEventAlarmData(isEscape));
    }

    @Override
    public ZKResultMsg getPsgDeviceCount() {
        return of(dashboard4PsgService, Dashboard4PsgService::getDeviceCountItem);
    }

    @Override
    public ZKResultMsg getPsgEventCount() {
        return of(dashboard4PsgService, Dashboard4PsgService::getEventCount);
    }

    /**
     * Passer numbers come from the psg hook only.
     */
    @Override
    public ZKResultMsg getPsgPasserNumber() {
        return of(dashboard4PsgService, Dashboard4PsgService::getPasserNumber);
    }

    /**
     * The key is per user, e.g. user "u1" gives "dashboard.menus.u1". Null menuCodes are saved as
     * "", which getPersonalShowMenuCodes reads back as an empty list.
     */
    @Override
    public void savePersonalShowMenuCodes(String userId, String menuCodes) {
        baseSysParamService.saveValueByName("dashboard.menus." + userId, StringUtils.defaultString(menuCodes));
    }

    @Override
    public List<String> getPersonalShowMenuCodes(String userId) {
        String codes = baseSysParamService.getValByName("dashboard.menus." + userId);
        // A blank or missing value gives a new mutable empty list. Otherwise Arrays.asList wraps
        // the split parts in a fixed-size list without trimming: "a, b" gives ["a", " b"]. split
        // drops trailing empty parts, so "a,b," gives [a, b].
        return StringUtils.isBlank(codes) ? new ArrayList<>() : Arrays.asList(codes.split(","));
    }

    /**
     * opDate is passed on unchanged; the posid methods below follow the same pattern with their
     * own hook.
     */
    @Override
    public ZKResultMsg getPosTodayData(String opDate) {
        return of(dashboard4PosService, pos -> pos.getPosTodayData(opDate));
    }

    @Override
    public ZKResultMsg getPosDeviceData() {
        return of(dashboard4PosService, Dashboard4PosService::getPosDeviceData);
    }

    @Override
    public ZKResultMsg getPosTrendChartData() {
        return of(dashboard4PosService, Dashboard4PosService::getPosTrendChartData);
    }

    @Override
    public ZKResultMsg getPosidDeviceData() {
        return of(dashboard4PosIDService, Dashboard4PosIDService::getPosidDeviceData);
    }

    @Override
    public ZKResultMsg getPosidTodayData(String opDate) {
        return of(dashboard4PosIDService, posid -> posid.getPosidTodayData(opDate));
    }

    @Override
    public ZKResultMsg getPosidTrendChartData() {
        return of(dashboard4PosIDService, Dashboard4PosIDService::getPosidTrendChartData);
    }

    /**
     * The area id is passed on unchanged to the health hook.
     */
    @Override
    public ZKResultMsg getHepDashboardData(String areaId) {
        return of(dashboard4HepService, hep -> hep.getHepDashboardData(areaId));
    }

    @Override
    public ZKResultMsg getHepDashboardGridData(String areaId, String deptIds) {
        return of(dashboard4HepService, hep -> hep.getHepDashboardGridData(areaId, deptIds));
    }

    @Override
    public ZKResultMsg getHepEventStaticData(String areaId) {
        return of(dashboard4HepService, hep -> hep.getHepEventStaticData(areaId));
    }

    /** the latest health records (the first page of resultCount) */
    @Override
    public ZKResultMsg getEventByCount(int resultCount) {
        return of(dashboard4HepService, hep -> hep.getHepDashboardGridPageData(null, null, 0, resultCount));
    }

    /** the latest health records whose temperature is not normal (the health module's state "1") */
    @Override
    public ZKResultMsg getMessageByCount(int resultCount) {
        // Same page as getEventByCount, with "1" as the first argument.
        return of(dashboard4HepService, hep -> hep.getHepDashboardGridPageData("1", null, 0, resultCount));
    }

    /** the systems (main menus) that the user of the session may open */
    @Override
    public ZKResultMsg getShortCutMenuByCurrentUser(String sessionId) {
        // checkPermission runs once per system menu for the session, and the order of
        // getSystemMenus is kept.
        List<AuthPermissionItem> menus = authPermissionService.getSystemMenus().stream()
            .filter(menu -> authPermissionService.checkPermission(sessionId, menu.getPermission())).collect(Collectors.toList());
        return new ZKResultMsg(menus);
    }

    @Override
    public ZKResultMsg getHepDashboardGridPageData(String areaId, String deptId, int pageNow, int pageSize) {
        return of(dashboard4HepService, hep -> hep.getHepDashboardGridPageData(areaId, deptId, pageNow, pageSize));
    }

    @Override
    public String getParamValByName(String paramName) {
        // Reads any system parameter by name, the quick-menu ones included.
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public ZKResultMsg getIvsDeviceCount() {
        // The same device count item that monitoringCount reads.
        return of(dashboard4IvsService, Dashboard4IvsService::getDeviceCountItem);
    }

    /**
     * The date text goes to the ivs hook unchanged; the ivs event methods below do the same, some
     * with an extra dept or area id.
     */
    @Override
    public ZKResultMsg getIvsDealEventCount(String date) {
        return of(dashboard4IvsService, ivs -> ivs.getDealEventCount(date));
    }

    @Override
    public ZKResultMsg getIvsAreaEventCount(String date) {
        return of(dashboard4IvsService, ivs -> ivs.getAreaEventCount(date));
    }

    @Override
    public ZKResultMsg getIvsResourceEventCount(String date, String deptId) {
        return of(dashboard4IvsService, ivs -> ivs.getResourceEventCount(date, deptId));
    }

    /**
     * Passes the date and the area id to the hook's top-ten query.
     */
    @Override
    public ZKResultMsg getIvsTOP10EventCount(String date, String areaId) {
        return of(dashboard4IvsService, ivs -> ivs.getTOP10EventCount(date, areaId));
    }

    @Override
    public ZKResultMsg getIvsLevelEventCount(String date) {
        return of(dashboard4IvsService, ivs -> ivs.getLevelEventCount(date));
    }

    @Override
    public ZKResultMsg getIvsTrendsEventCount(String date) {
        return of(dashboard4IvsService, ivs -> ivs.getTrendsEventCount(date));
    }

    @Override
    public ZKResultMsg getIasDeviceCount() {
        return of(dashboard4IasService, Dashboard4IasService::getDeviceCountItem);
    }

    /**
     * Partition figures, and point figures below, take no arguments.
     */
    @Override
    public ZKResultMsg getIasPartitionCount() {
        return of(dashboard4IasService, Dashboard4IasService::getPartitionData);
    }

    @Override
    public ZKResultMsg getIasPointCount() {
        return of(dashboard4IasService, Dashboard4IasService::getPointData);
    }

    /**
     * areaIds is passed on unchanged; the three trend methods below each call their own hook
     * method with it.
     */
    @Override
    public ZKResultMsg getIasAlarmTopData(String areaIds) {
        return of(dashboard4IasService, ias -> ias.getIasAlarmTopData(areaIds));
    }

    @Override
    public ZKResultMsg getIasAlarmEventTrendsData(String areaIds) {
        return of(dashboard4IasService, ias -> ias.getAlarmTrendsEventCount(areaIds));
    }

    @Override
    public ZKResultMsg getIasFaultEventTrendsData(String areaIds) {
        return of(dashboard4IasService, ias -> ias.getFaultTrendsEventCount(areaIds));
    }

    /**
     * Linkage trends come from the ias hook's getLinkageTrendsEventCount.
     */
    @Override
    public ZKResultMsg getIasLinkageEventTrendsData(String areaIds) {
        return of(dashboard4IasService, ias -> ias.getLinkageTrendsEventCount(areaIds));
    }
}
