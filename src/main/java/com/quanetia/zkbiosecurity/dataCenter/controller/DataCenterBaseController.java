/*
 * Serves the data-center dashboard: it renders the chart page, returns chart data for each module,
 * exports chart data as spreadsheets, and reads and saves which charts a user hides. Chart
 * requests go straight to the matching module service, keyed by the caller's session id. Export
 * requests are matched by item type against constant sets. Each match runs a private template
 * method that loads rows from a service, builds a column map with DataCenterBaseExportTemplate and
 * writes it with the inherited excelExport. The servlet request used throughout comes from the
 * ExportController base class.
 */
package com.quanetia.zkbiosecurity.dataCenter.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.AccChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.OfficeChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.PersChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.VisChartItemType;
import com.quanetia.zkbiosecurity.dataCenter.remote.DataCenterBaseRemote;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterAccService;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterCustomService;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterOfficeService;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterPersService;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterSystemService;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterVidService;
import com.quanetia.zkbiosecurity.dataCenter.service.DataCenterVisService;
import com.quanetia.zkbiosecurity.dataCenter.util.DataCenterBaseExportTemplate;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAccDeviceItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAccTransactionItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAreaStatsItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeConferenItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeWorkBoothItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterPersonItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterTop5MailingSubjectsItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterUserRoleItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterVisReservationItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterVisTransactionItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterWorkOrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import static com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants.EXPORTACCDATA_DEVICE;

/**
 * @desc 控制层
 */
@RestController
public class DataCenterBaseController extends ExportController implements DataCenterBaseRemote {

	/**
	 * One injected service per module (access, office, visitor, personnel, vid, system), plus the
	 * custom service that stores which charts a user shows or hides; only the vid service has no
	 * export path here.
	 */
	@Autowired
	private DataCenterAccService dataCenterAccService;

	@Autowired
	private DataCenterOfficeService dataCenterOfficeService;

	@Autowired
	private DataCenterVisService dataCenterVisService;

	@Autowired
	private DataCenterPersService dataCenterPersService;

	@Autowired
	private DataCenterVidService dataCenterVidService;
	
	@Autowired
	private DataCenterSystemService dataCenterSystemService;

	@Autowired
	private DataCenterCustomService dataCenterCustomService;
	 
	@Override
	public ModelAndView index(){
		// The chart visibility map is looked up by the session id the client sent, which the
		// Servlet API returns as null when the client sent none. The chart and export methods use
		// request.getSession().getId() instead, which creates a session if needed.
		Map<String, String> showChartMap = dataCenterCustomService.filterUserRole(request.getRequestedSessionId());
		request.setAttribute("item", showChartMap);
		return new ModelAndView("dataCenter/base/chart");
	}
	
	/**
	 * Each get*ChartData method returns the service result unchanged; date range, timeType and
	 * itemType are passed through without checks, so empty or unknown values are handled entirely
	 * by the service.
	 */
	@Override
	public Map<String,Map> getAccChartData(Date startDate, Date endDate, String timeType, String itemType){
		return dataCenterAccService.getAccChartData(request.getSession().getId(), startDate, endDate, timeType, itemType);
	};

	@Override
	public Map<String,Map> getVisChartData(Date startDate, Date endDate, String timeType, String itemType){
		return dataCenterVisService.getVisChartData(request.getSession().getId(), startDate, endDate, timeType, itemType);
	};

	@Override
	public Map<String,Map> getOfficeChartData(Date startDate, Date endDate, String timeType, String itemType){
		return dataCenterOfficeService.getOfficeChartData(request.getSession().getId(), startDate, endDate, timeType, itemType);
	};

	@Override
	public Map<String,Map> getPersChartData(Date startDate, Date endDate, String timeType, String itemType){
		return dataCenterPersService.getPersChartData(request.getSession().getId(), startDate, endDate, timeType, itemType);
	};

	@Override
	public Map<String,Map> getVidChartData(Date startDate, Date endDate, String timeType, String itemType){
		return dataCenterVidService.getVidChartData(request.getSession().getId(), startDate, endDate, timeType, itemType);
	};
	
	@Override
	public Map<String,Map> getSystemChartData(Date startDate, Date endDate, String timeType, String itemType){
		return dataCenterSystemService.getSystemChartData(request.getSession().getId(), startDate, endDate, timeType, itemType);
	};

	@Override
	public void exportAccData(Date startDate, Date endDate, String tableName, String itemType) {
		if(DataCenterConstants.accTemplate1ItemType.contains(itemType)) {
			exportAccTemplate1(tableName, itemType);
		}
		if(DataCenterConstants.accTemplate2ItemType.contains(itemType)) {
			exportAccTemplate2(startDate, endDate, tableName, itemType);
		}
		if(AccChartItemType.LEVELSETTOP10.getValue().equals(itemType)) {
			exportAccTemplate3(tableName,itemType);
		}
		if(AccChartItemType.OVERDUEPERSON.getValue().equals(itemType)) {
			exportAccTemplate4(tableName);
		}
	}

	@Override
	public void exportPersData(Date startDate, Date endDate, String tableName, String timeType, String itemType) {
		// Only item types in perTemplateItemType are exported; for any other value the method
		// writes nothing.
		if(DataCenterConstants.perTemplateItemType.contains(itemType)) {
			exportPersTemplate1(request.getSession().getId(),startDate, endDate, tableName, timeType, itemType);
		}
	}

	@Override
	public void exportVisData(Date startDate, Date endDate, String tableName, String itemType) {
		if(DataCenterConstants.visTemplate1ItemType.contains(itemType)) {
			exportVisTemplate1(tableName);
		}
		if(DataCenterConstants.visTemplate2ItemType.contains(itemType)) {
			exportVisTemplate2(startDate, endDate, tableName, itemType);
		}
	}

	@Override
	public void exportOfficeData(Date startDate, Date endDate, String tableName, String itemType) {
		if(DataCenterConstants.officeTemplate1ItemType.contains(itemType)) {
			exportOfficeTemplate1(startDate, endDate, tableName, itemType);
			return;
		}
		if(DataCenterConstants.officeTemplate2ItemType.contains(itemType)) {
			exportOfficeTemplate2(startDate, endDate, tableName, itemType);
			return;
		}
		if(DataCenterConstants.officeTemplate3ItemType.contains(itemType)) {
			exportOfficeTemplate3(startDate, endDate, tableName, itemType);
			return;
		}
		if(DataCenterConstants.officeTemplate4ItemType.contains(itemType)) {
			exportOfficeTemplate4(startDate, endDate, tableName, itemType);
			return;
		}
	}

	/**
	 * Selects the work-booth query by itemType. OFFICESTATION uses current shared usage.
	 * AREASTATIONCOUNT and USETIMESTATISTICS use the date range. Every other type in
	 * officeTemplate3ItemType falls to the last branch.
	 */
	private void exportOfficeTemplate3(Date startDate, Date endDate, String tableName, String itemType) {
		List<DataCenterOfficeWorkBoothItem> items = new ArrayList<DataCenterOfficeWorkBoothItem>(); 
		if (OfficeChartItemType.OFFICESTATION.getValue().equals(itemType)) {
			 items = dataCenterOfficeService.getSharedWorkBoothUsageItems(request.getSession().getId());
		}else if(OfficeChartItemType.AREASTATIONCOUNT.getValue().equals(itemType) || OfficeChartItemType.USETIMESTATISTICS.getValue().equals(itemType)) {
			// Only USETIMESTATISTICS widens a single-day range: start=end=the 10th becomes the 4th
			// to the 10th, seven days inclusive; AREASTATIONCOUNT keeps the single day.
			if(OfficeChartItemType.USETIMESTATISTICS.getValue().equals(itemType) && DateUtil.isSameDay(startDate, endDate)) {//同一天往前默认一周
				startDate = DateUtil.getDateBefore(startDate, 6);
			}
			items = dataCenterOfficeService.getUsedWorkBoothItems(request.getSession().getId(),startDate,endDate);
		}else {
			items = dataCenterOfficeService.getOfficeSharedWorkBoothItems(request.getSession().getId());
		}
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getOfficeTemplate3(tableName,itemType);
		excelExport(items,DataCenterOfficeWorkBoothItem.class,jsonCloumnMap);
		return;
	}

	/**
	 * Builds two optional filters that stay null unless a set matches, and passes them as they are
	 * to getSystemWordOrderItems.
	 */
	private void exportOfficeTemplate4(Date startDate, Date endDate, String tableName, String itemType) {
		String status = null;
		List<DataCenterWorkOrderItem> orderItems = new ArrayList<DataCenterWorkOrderItem>();
		// Status is "1" only for abnormal order types; otherwise null is sent, leaving status
		// unfiltered at the service.
		if(DataCenterConstants.abnormalOrderType.contains(itemType)) {
			status = "1";
		}
		//类型，（Officeand未完结、Officeand完结、工位、工位未完结、工位完结）
		Integer type = null;
		if(DataCenterConstants.officeOrderType.contains(itemType)) {
			type = 1;
		}
		// Checked after the office set, so an itemType in both sets ends with type 2.
		if(DataCenterConstants.workBoothOrderType.contains(itemType)) { //工位
			type = 2;
		}
		// The repair report ignores the caller's dates and always covers from 15 days before now
		// up to the current instant.
		if(OfficeChartItemType.OFFICEREPAIRREOPRT.getValue().equals(itemType)) {
			startDate = DateUtil.getDateBefore(new Date(), 15);
			endDate = new Date();
		}
		orderItems = dataCenterOfficeService.getSystemWordOrderItems(request.getSession().getId(),startDate,endDate,status,type);
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getOfficeTemplate4(tableName,itemType);
		excelExport(orderItems,DataCenterWorkOrderItem.class,jsonCloumnMap);
		return;
	}
	
	private void exportOfficeTemplate2(Date startDate, Date endDate, String tableName, String itemType) {
		List<DataCenterOfficeConferenItem> items = new ArrayList<DataCenterOfficeConferenItem>();
		// The meeting-attendance and unused-office queries take only the date range and no session
		// id; every other itemType gets the room count for the session and ignores the dates.
		if (DataCenterConstants.attendMeetingType.contains(itemType)) { //参会情况
			items = dataCenterOfficeService.getConferenceApplicationParamsByTime(startDate, endDate);
		}else if(OfficeChartItemType.UNUSEDOFFICE.getValue().equals(itemType)) { 
			items = dataCenterOfficeService.getUnusedOfficeItems(startDate,endDate);
		}else {
			items = dataCenterOfficeService.getOfficeRoomCount(request.getSession().getId());
		}
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getOfficeTemplate2(tableName,itemType);
		excelExport(items,DataCenterOfficeConferenItem.class,jsonCloumnMap);
		return;
	}
	
	private void exportOfficeTemplate1(Date startDate, Date endDate, String tableName, String itemType) {
		List<DataCenterOfficeConferenItem> items = new ArrayList<DataCenterOfficeConferenItem>();
		// OFFICEMEETING always moves the start back 15 days before the same query runs. With a
		// start of the 20th, the query begins on the 5th, whatever the end date.
		if(OfficeChartItemType.OFFICEMEETING.getValue().equals(itemType)) {
			startDate = DateUtil.getDateBefore(startDate, 15);
			items = dataCenterOfficeService.getOfficeApplicationByCondition(request.getSession().getId(), startDate, endDate);
		}else { 
			// Other types widen only when they are in officeItemWithoutDay and the range is one
			// day; a multi-day range is sent unchanged.
			if(DataCenterConstants.officeItemWithoutDay.contains(itemType) && DateUtil.isSameDay(startDate, endDate)) { //同一天默认往前6天
				startDate = DateUtil.getDateBefore(startDate, 6);
			}
			items = dataCenterOfficeService.getOfficeApplicationByCondition(request.getSession().getId(), startDate, endDate);
		}
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getOfficeTemplate1(tableName,itemType);
		excelExport(items,DataCenterOfficeConferenItem.class,jsonCloumnMap);
		return;
	}

	private void exportVisTemplate2(Date startDate, Date endDate, String tableName, String itemType) {
		List<DataCenterVisTransactionItem> items = new ArrayList<DataCenterVisTransactionItem>();
		// For the two visitor-count types the caller's range is replaced by 15 days before now
		// through the end of today.
		if(VisChartItemType.VISITORCOUNT.getValue().equals(itemType) || VisChartItemType.VISITOREXISTCOUNT.getValue().equals(itemType)) {
			startDate = DateUtil.getDateBefore(new Date(), 15);
			endDate = DateUtil.getDayEndTime(new Date());
		}
		// Both bounds are snapped to whole days here, so a start of 14:30 on the 3rd queries from
		// the beginning of the 3rd, and the end runs to the end of its day.
		items = dataCenterVisService.getVisTransaction(DateUtil.getDayBeginTime(startDate), DateUtil.getDayEndTime(endDate), itemType);
		// The visitor transaction column map depends only on tableName, so every item type in
		// visTemplate2ItemType shares the same columns.
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getVisTemplate2(tableName);
		excelExport(items,DataCenterVisTransactionItem.class,jsonCloumnMap);
		return;
	}

	/**
	 * Takes no dates from the caller; the reservation export always covers 15 days before now
	 * through the end of today.
	 */
	private void exportVisTemplate1(String tableName) {
		Date startDate = DateUtil.getDateBefore(new Date(), 15);
		Date endDate = DateUtil.getDayEndTime(new Date());
		List<DataCenterVisReservationItem> items = dataCenterVisService.getVisReservationInfoByDate(startDate, endDate);
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getVisTemplate1(tableName);
		excelExport(items,DataCenterVisReservationItem.class,jsonCloumnMap);
		return;
	}

	private void exportPersTemplate1(String sessionId,Date startDate, Date endDate, String tableName, String timeType, String itemType) {
		// This placeholder map is always replaced by getPersTemplate1 before use.
		Map<String, Map<String, String>> jsonCloumnMap = new HashMap<String, Map<String, String>>();
		List<DataCenterPersonItem> dataCenterPerson = new ArrayList<DataCenterPersonItem>();
		// The checks do not stop at a match, so if an itemType satisfied several the last one
		// would win. A type matching none leaves the list empty and still exports headers.
		if(PersChartItemType.PERSWITHOUTPHOTOS.getValue().equals(itemType)) {
			dataCenterPerson = dataCenterPersService.getPersWithoutPhotos(sessionId, startDate, endDate, timeType, itemType);
		}
		if(PersChartItemType.PERSWITHOUTCARDS.getValue().equals(itemType)) {
			dataCenterPerson = dataCenterPersService.getPersWithoutCards(sessionId, startDate, endDate, timeType, itemType);
		}
		if(PersChartItemType.UNAUTHORIZEDEMP.getValue().equals(itemType)) {
			dataCenterPerson = dataCenterPersService.unAuthorizedEmps(sessionId, startDate, endDate, timeType, itemType);
		}
		if(PersChartItemType.SUPERUSERLIST.getValue().equals(itemType)) {
			dataCenterPerson = dataCenterPersService.superusersList(sessionId, startDate, endDate, timeType, itemType);
		}
		if(PersChartItemType.BLACKLIST.getValue().equals(itemType)) {
			dataCenterPerson = dataCenterPersService.getblacks(sessionId, startDate, endDate, timeType, itemType);
		}
		if(PersChartItemType.EXPIRINGPERSONNEL.getValue().equals(itemType)) {
			dataCenterPerson = dataCenterPersService.getDataCenterPerson(sessionId, startDate, endDate, timeType, itemType);
		}
		// Reverses the service's row order in place before export, so rows appear last-first
		// relative to what the service returned.
		Collections.reverse(dataCenterPerson);
		jsonCloumnMap = DataCenterBaseExportTemplate.getPersTemplate1(tableName);
		// This is the only export that calls the four-argument excelExport with a trailing true.
		excelExport(dataCenterPerson,DataCenterPersonItem.class,jsonCloumnMap,true);
		return;
	}

	private void exportAccTemplate4(String tableName) {
		// Overdue persons are fetched with no session id or date range, so the result does not
		// depend on the caller or on the dates sent to exportAccData.
		List<DataCenterPersonItem> personItems = dataCenterAccService.getOverduePerson();
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getAccTemplate4(tableName);
		excelExport(personItems,DataCenterPersonItem.class,jsonCloumnMap);
		return;
	}
	
	private void exportAccTemplate3(String tableName,String itemType) {
		// Devices with levels are filtered by session and itemType; the dates given to
		// exportAccData are not used.
		List<DataCenterAccDeviceItem> deviceItems = dataCenterAccService.getDevInfoHasLevel(request.getSession().getId(),itemType);
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getAccTemplate3(tableName);
		excelExport(deviceItems,DataCenterAccDeviceItem.class,jsonCloumnMap);
		return;
	}

	private void exportAccTemplate2(Date startDate, Date endDate, String tableName, String itemType) {
		List<DataCenterAccTransactionItem> items = new ArrayList<DataCenterAccTransactionItem>();
		// CANCELALARMTOP5 keeps the caller's range. REMOTEOPERATIONEVENT and DOOROPENCOUNT replace
		// it with 15 days before now through the end of today. Other template-2 types use the
		// caller's range unchanged.
		if(AccChartItemType.CANCELALARMTOP5.getValue().equals(itemType)) {
			items = dataCenterAccService.getTransOfAlarmCanceled(request.getSession().getId(), startDate, endDate, itemType);
		}else {
			if(AccChartItemType.REMOTEOPERATIONEVENT.getValue().equals(itemType) || AccChartItemType.DOOROPENCOUNT.getValue().equals(itemType)) {
				startDate = DateUtil.getDateBefore(new Date(), 15);
				endDate = DateUtil.getDayEndTime(new Date());
			}
			items = dataCenterAccService.getTransByCondition(request.getSession().getId(), startDate, endDate, itemType);
		}
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getAccTemplate2(tableName,itemType);
		excelExport(items,DataCenterAccTransactionItem.class,jsonCloumnMap);
	}
	
	private void exportAccTemplate1(String tableName, String itemType) {
		List<DataCenterAccDeviceItem> deviceItems = new ArrayList<DataCenterAccDeviceItem>();
		// EXPORTACCDATA_DEVICE is a collection of item types, not a single value. An itemType
		// matching none of the three branches leaves deviceItems empty, so only the column headers
		// are exported.
		if(EXPORTACCDATA_DEVICE.contains(itemType)) {
			 deviceItems = dataCenterAccService.getDevInfoByCurrentUser(request.getSession().getId());
		}else if(AccChartItemType.UNAUTHORIZEDDEV.getValue().equals(itemType)){
		     deviceItems = dataCenterAccService.getDevInfoNoLevel(request.getSession().getId());
		}else if(AccChartItemType.DEVICEINOTHERMOD.getValue().equals(itemType)) {
			 deviceItems = dataCenterAccService.getDevInfoUseInOtherModule(request.getSession().getId());
		}
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getAccTemplate1(tableName,itemType);
		excelExport(deviceItems,DataCenterAccDeviceItem.class,jsonCloumnMap);
	}

	@Override
	public ZKResultMsg getDataCenterResourceTreeList() {
		// Keyed by the client-sent session id, like index, so the tree matches the chart
		// visibility shown on the page.
		return dataCenterCustomService.getCustomChart(request.getRequestedSessionId());
	}

	@Override
	public ZKResultMsg saveResourceTree(String uncheckedArr, String checkedArr) {
		// Unlike the tree read, the save result passes through I18nUtil.i18nMsg before returning,
		// so its message is resolved for the current locale.
		ZKResultMsg zkResultMsg = dataCenterCustomService.saveUncheckedTree(uncheckedArr,checkedArr,request.getRequestedSessionId());
        return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public Map<String, Boolean> checkResourceTree(String uncheckedArr) {
		// Takes only the unchecked list, unlike saveResourceTree which also takes the checked one.
		Map<String, Boolean> map =  dataCenterCustomService.getResourceTree(uncheckedArr,request.getRequestedSessionId());
		return map;
		
	}
	
	@Override
	public List<DataCenterUserRoleItem> getHideChart() {
		// Looks up the user's chart role items by the client-sent session id.
		List<DataCenterUserRoleItem> roleItems = dataCenterCustomService.getAllItemByUser(request.getRequestedSessionId());
		return roleItems;
	}

	@Override
	public void exportSysData(Date startDate, Date endDate, String tableName, String itemType) {
		if(DataCenterConstants.sysTemplate1ItemType.contains(itemType)) {
			exportSysTemplate1(tableName);
		}
		if(DataCenterConstants.sysTemplate2ItemType.contains(itemType)) {
			exportSysTemplate2(startDate, endDate, tableName);
		}
	}

	private void exportSysTemplate1(String tableName) {
		// Area statistics are scoped by the real session id and ignore any date range.
		List<DataCenterAreaStatsItem> dataCenterAreaStatsItems = dataCenterSystemService.getSystemChartAreaStatsData(request.getSession().getId());
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getSysTemplate1(tableName);
		excelExport(dataCenterAreaStatsItems,DataCenterAreaStatsItem.class,jsonCloumnMap);
	}
	
	private void exportSysTemplate2(Date startDate, Date endDate, String tableName) {
		// The top-5 mailing-subject query uses only the date range, with no session id, so every
		// caller gets the same rows for the same dates.
		List<DataCenterTop5MailingSubjectsItem> subjectsItems = dataCenterSystemService.getSystemTop5MailingSubjectsData(startDate, endDate);
		Map<String, Map<String, String>> jsonCloumnMap =  DataCenterBaseExportTemplate.getSysTemplate2(tableName);
		excelExport(subjectsItems,DataCenterTop5MailingSubjectsItem.class,jsonCloumnMap);
	}


}
