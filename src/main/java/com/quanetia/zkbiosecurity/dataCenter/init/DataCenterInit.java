/*
 * Builds, on a first startup, a tree of permission items for a data center section of the menu: a
 * "system" root, a manager menu, a chart menu, and under the chart menu one branch per module
 * (access control, visitor, office, personnel, system, video) plus a custom chart button, then a
 * separate function chart menu under the root. Spring Boot calls run once the context is up; run
 * reads a stored flag and calls initAuthPermission only when the flag is not set, then records it.
 * Every item is saved through authPermissionService, and the item each save returns supplies the
 * id its children take as parent, so every parent is saved before its children. The packageType
 * property decides whether the visitor and office branches are built at all.
 */
package com.quanetia.zkbiosecurity.dataCenter.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 
 * 描述：数据中心菜单项目的菜单初始化
 *
 */
@Component
@Order(555)
public class DataCenterInit implements CommandLineRunner{

	/**
	 * Saves each item through initData, or saveItem for the function chart menu. The returned
	 * instance, not the one built locally, is the one whose id is read when children are attached,
	 * which is why every call reassigns its result.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;

	/**
	 * Holds the per-module initialisation flag. run reads and writes it under the key
	 * "DataCenterInit", so once the flag is stored, later startups do not rebuild the tree.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;

	/**
	 * Comes from the system.packageType property, or "Overseas" when that property is not
	 * configured. Only the exact, case-sensitive value "USA" changes behaviour, by leaving out the
	 * visitor and office branches and so shifting the order numbers of the branches that follow.
	 */
	@Value("${system.packageType:Overseas}")
	private String packageType;

	@Override
	public void run(String... args) throws Exception {
		// The flag is checked before anything is written, so a restart after a successful run
		// skips the whole tree.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("DataCenterInit");
		if (!alreadyInit) {
			initAuthPermission();
			// The flag is stored only after initAuthPermission returns. If any save throws, the
			// exception leaves run before this line, the flag stays unset and the next startup
			// builds the whole tree again from the top.
			baseSysParamService.setAlreadyInitModule("DataCenterInit");
		}
	}

	/**
	 * @param subMenuItem 
	 * @return void 
	 * @Description (初始化 门禁按钮项)
	 */
	public void initAccModulePerssion(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {
		// 门禁按钮
		Integer buttonNumber = 0;
		// Builds the access control branch: a root menu under subMenuItem at order
		// baseButtonNumber, three child menus ordered 1, 2 and 3 by buttonNumber (overview, normal
		// events, anomalous events), and under each a run of button items numbered from 1 by
		// accItemNumber. Each AuthPermissionItem is given a code, a second key string, a
		// permission string of the form dataCenter:xxx, a type ("menu" or "button"), the string
		// "true" and an order number.
		AuthPermissionItem baseAccButtonItem = new AuthPermissionItem("DataCenterAccAll", "dataCenter_acc", "dataCenter:accModule",
				"menu", "true", baseButtonNumber);
		// The root hangs off the chart menu passed in, so subMenuItem is expected to be the saved
		// item, since its id becomes this root's parent id.
		baseAccButtonItem.setParentId(subMenuItem.getId());
		// Reassigning from initData keeps the saved instance, whose id the three child menus below
		// take as their parent.
		baseAccButtonItem = authPermissionService.initData(baseAccButtonItem);

		// 门禁概况
		AuthPermissionItem accOverviewButtonItem = new AuthPermissionItem("DataCenterAccOverView", "dataCenter_overview", "dataCenter:accOverView",
				"menu", "true", ++buttonNumber);
		// Pre-increment turns buttonNumber from 0 into 1, so this overview menu is first;
		// buttonNumber is never reset in this method, so the next two menus get 2 and 3.
		accOverviewButtonItem.setParentId(baseAccButtonItem.getId());
		accOverviewButtonItem = authPermissionService.initData(accOverviewButtonItem);
		// accItemNumber numbers the buttons inside one child menu and is set back to 0 before each
		// new menu, so button orders are local to their parent. Here the five overview buttons get
		// 1 to 5.
		Integer accItemNumber = 0;
		AuthPermissionItem subButtonItem = new AuthPermissionItem("DataCenterDeviceTypeCount", "dataCenter_accDevice_count", "dataCenter:accDeviceCount",
				"button", "true", ++accItemNumber);
		// Every button in this group takes the overview menu's id as parent, not the access
		// root's.
		subButtonItem.setParentId(accOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// subButtonItem is reused for each new item; once an item is saved, only its stored parent
		// id ties it into the tree, so the variable can be overwritten by the next one.
		subButtonItem = new AuthPermissionItem("DataCenterAreaDeviceOverview", "dataCenter_areaDevice_count", "dataCenter:areaDeviceCount",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterDeviceInOtherMod", "dataCenter_useModule_count", "dataCenter:deviceInOtherMod",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterDoorOpenCount", "dataCenter_doorOpen_count", "dataCenter:doorOpenCount",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Fifth and last overview button, order 5.
		subButtonItem = new AuthPermissionItem("DataCenterRemoteOperationEvent", "dataCenter_remote_event", "dataCenter:remoteOperationEvent",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 门禁正常事件
		accItemNumber = 0;
		// Second child menu of the access root, order 2. accItemNumber was reset just above, so
		// the first button below gets 1 again rather than continuing at 6.
		AuthPermissionItem accNormalEventButtonItem = new AuthPermissionItem("DataCenterAccNormalEvent", "dataCenter_normalEvents", "dataCenter:accNormalEvent",
				"menu", "true", ++buttonNumber);
		// Parent is the access root, not the overview menu, which makes this menu a sibling of the
		// overview.
		accNormalEventButtonItem.setParentId(baseAccButtonItem.getId());
		accNormalEventButtonItem = authPermissionService.initData(accNormalEventButtonItem);

		// Eighteen buttons follow under the normal events menu, numbered 1 to 18 in source order;
		// inserting a new one in the middle changes the numbers the code assigns to every button
		// after it.
		subButtonItem = new AuthPermissionItem("DataCenterOpenDoorTimesOfType", "dataCenter_openDoorEvent", "dataCenter:openDoorEvent",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOpenDoorTimes", "dataCenter_openDoorTimes", "dataCenter:openDoorTimes",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOpenDoorMoMRatio", "dataCenter_openDoorMoMRatio", "dataCenter:openDoorMoMRatio",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOpenDoorTop5", "dataCenter_openDoorTop5", "dataCenter:openDoorTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOpenDoorLowTop5", "dataCenter_openDoorLowTop5", "dataCenter:openDoorLowTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterNormalOpenDoor", "dataCenter_normalOpenDoor", "dataCenter:normalOpenDoor",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterNormalOpenTop10", "dataCenter_normalOpenTop10", "dataCenter:normalOpenTop10",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// The remote operation buttons continue the same count: tracing the pre-increments from 1,
		// this is the eighth button, so it gets order 8.
		subButtonItem = new AuthPermissionItem("DataCenterRemoteOperateNum", "dataCenter_remoteOperateNum", "dataCenter:remoteOperateNum",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRemoteTimesOfType", "dataCenter_remoteTimesOfType", "dataCenter:remoteTimesOfType",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRemoteMOMRatio", "dataCenter_remoteMOMRatio", "dataCenter:remoteMOMRatio",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRemoteOpeTop5", "dataCenter_remoteOpeTop5", "dataCenter:remoteOpeTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRemoteOpeUserTop5", "dataCenter_remoteOpeUserTop5", "dataCenter:remoteOpeUserTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Thirteenth button in this menu, order 13.
		subButtonItem = new AuthPermissionItem("DataCenterCancelAlarmTop5", "dataCenter_cancelAlarmTop5", "dataCenter:cancelAlarmTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRemoteNormalOpenTop5", "dataCenter_remoteNormalOpenTop5", "dataCenter:remoteNormalOpenTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRemoteOpenTop5", "dataCenter_remoteOpenTop5", "dataCenter:remoteOpenTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterDevAlarmAndDeal", "dataCenter_devAlarmAndDeal", "dataCenter:devAlarmAndDeal",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterLevelSetTop10", "dataCenter_levelSetTop10", "dataCenter:levelSetTop10",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last button in the normal events menu, order 18.
		subButtonItem = new AuthPermissionItem("DataCenterUnauthorizedDev", "dataCenter_unauthorizedDev", "dataCenter:unauthorizedDev",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 门禁异常事件
		accItemNumber = 0;
		// Third and last child menu of the access root, order 3; accItemNumber was reset to 0 just
		// above, so its buttons start again at 1.
		AuthPermissionItem accAnomalousEventButtonItem = new AuthPermissionItem("DataCenterAccAnomalousEvent", "dataCenter_abnormalEvents", "dataCenter:accAnomalousEvent",
				"menu", "true", ++buttonNumber);
		accAnomalousEventButtonItem.setParentId(baseAccButtonItem.getId());
		accAnomalousEventButtonItem = authPermissionService.initData(accAnomalousEventButtonItem);

		// Eight buttons, ordered 1 to 8, belong to the anomalous events menu and take its id as
		// parent.
		subButtonItem = new AuthPermissionItem("DataCenterDevOffline", "dataCenter_devOffline", "dataCenter:devOffline",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// Follows directly on the previous save and gets order 2.
		subButtonItem = new AuthPermissionItem("DataCenterDevOfflineTop10", "dataCenter_devOfflineTop10", "dataCenter:devOfflineTop10",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterAbnormalTemperature", "dataCenter_abnormalTemperature", "dataCenter:abnormalTemperature",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterAbnormalTemperaturePerson",
				"dataCenter_abnormalTemperaturePerson", "dataCenter:abnormalTemperaturePerson",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterUnauthorizedAccess", "dataCenter_unauthorizedAccess", "dataCenter:unauthorizedAccess",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterUnauthorizedAccessTop5", "dataCenter_unauthorizedAccessTop5", "dataCenter:unauthorizedAccessTop5",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterDoorOpensUnexpectedly", "dataCenter_doorOpensUnexpectedly", "dataCenter:doorOpensUnexpectedly",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last anomalous events button, order 8.
		subButtonItem = new AuthPermissionItem("DataCenterOverduePerson", "dataCenter_overduePerson", "dataCenter:overduePerson",
				"button", "true", ++accItemNumber);
		subButtonItem.setParentId(accAnomalousEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * @param subMenuItem
	 * @return void
	 * @Description (初始化 考勤按钮项)
	 */
	public void initAttModulePermission(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {
		// 考勤基础统计
		AuthPermissionItem baseAttButtonItem = new AuthPermissionItem("DataCenterAttAll",
				"dataCenter_att", "dataCenter:attAll",
				"menu", "true", baseButtonNumber);
		// Creates a single attendance menu under subMenuItem at the given order, with no child
		// menus or buttons beneath it; the saved item is kept only in the local variable.
		baseAttButtonItem.setParentId(subMenuItem.getId());
		baseAttButtonItem = authPermissionService.initData(baseAttButtonItem);
	}

	/**
	 * 初始化监控数据
	 * @param subMenuItem
	 * @param baseButtonNumber
	 */
	private void initVidAuthPermission(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {

		// Builds the video branch the same way as the access branch: a root menu at
		// baseButtonNumber under the chart menu, then two child menus ordered by topButtonNumber
		// (1 for the overview, 2 for the charts), each holding buttons numbered from 1 by
		// vidItemNumber.
		AuthPermissionItem baseVidAllButtonItem = new AuthPermissionItem("DataCenterVidAll", "dataCenter_video", "dataCenter:vidAll",
				"menu", "true", baseButtonNumber);
		baseVidAllButtonItem.setParentId(subMenuItem.getId());
		baseVidAllButtonItem = authPermissionService.initData(baseVidAllButtonItem);

		// 基础统计
		Integer topButtonNumber = 0;
		// Button counter for the overview menu; its five buttons get orders 1 to 5.
		Integer vidItemNumber = 0;
		AuthPermissionItem vidOverviewButtonItem = new AuthPermissionItem("DataCenterVidOverView", "dataCenter_overview", "dataCenter:vidOverView",
				"menu", "true", ++topButtonNumber);
		vidOverviewButtonItem.setParentId(baseVidAllButtonItem.getId());
		// The saved overview menu supplies the parent id for the five buttons below.
		vidOverviewButtonItem = authPermissionService.initData(vidOverviewButtonItem);

		// First overview button, order 1, parented to the video overview menu rather than the
		// video root.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("DataCenterVidAreaDeviceCount", "dataCenter_areaDeviceCount", "dataCenter:vidAreaDeviceCount",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterTodayPatrolTimes", "dataCenter_todayPatrolTimes", "dataCenter:todayPatrolTimes",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterStatsOfPatrolTimes", "dataCenter_statsOfPatrolTimes", "dataCenter:statsOfPatrolTimes",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterCameraType", "dataCenter_cameraType", "dataCenter:cameraType",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Fifth and last overview button, order 5.
		subButtonItem = new AuthPermissionItem("DataCenterPersVehicleAlert", "dataCenter_persVehicleAlert", "dataCenter:persVehicleAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 视频监控图表
		vidItemNumber = 0;
		// Second child menu of the video root, order 2; vidItemNumber was reset above so its
		// buttons restart at 1.
		AuthPermissionItem vidBaseicButtonItem = new AuthPermissionItem("DataCenterVidBasic", "dataCenter_vidChart", "dataCenter:vidBasic",
				"menu", "true", ++topButtonNumber);
		// Parent is the video root, making the chart menu a sibling of the overview.
		vidBaseicButtonItem.setParentId(baseVidAllButtonItem.getId());
		vidBaseicButtonItem = authPermissionService.initData(vidBaseicButtonItem);

		// Nine chart buttons follow, ordered 1 to 9, all parented to the chart menu.
		subButtonItem = new AuthPermissionItem("DataCenterPersHitAlert", "dataCenter_persHitAlert", "dataCenter:persHitAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterPersNonHitAlert", "dataCenter_persNonHitAlert", "dataCenter:persNonHitAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterEachLevelOfStaffAlert", "dataCenter_eachLevelOfStaffAlert", "dataCenter:eachLevelOfStaffAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVehicleHitAlert", "dataCenter_vehicleHitAlert", "dataCenter:vehicleHitAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVehicleNonHitAlert", "dataCenter_vehicleNonHitAlert", "dataCenter:vehicleNonHitAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVehicleAlertStatsByLevel", "dataCenter_vehicleAlertStatsByLevel", "dataCenter:vehicleAlertStatsByLevel",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterCameraAlert", "dataCenter_cameraAlert", "dataCenter:cameraAlert",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterPatrolException", "dataCenter_patrolException", "dataCenter:patrolException",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last chart button, order 9.
		subButtonItem = new AuthPermissionItem("DataCenterNumOfStaffInEachListType", "dataCenter_numOfStaffInEachListType", "dataCenter:numOfStaffInEachListType",
				"button", "true", ++vidItemNumber);
		subButtonItem.setParentId(vidBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * 初始化访客数据
	 * @param subMenuItem
	 * @param baseButtonNumber
	 */
	private void initVisModuleAuthPermission(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {
		// Builds the visitor branch; when called from initAuthPermission it is reached only if
		// packageType is not "USA", and then its root takes order 2 under the chart menu.
		AuthPermissionItem baseVisAllButtonItem = new AuthPermissionItem("DataCenterVisAll", "dataCenter_vis", "dataCenter:visAll",
				"menu", "true", baseButtonNumber);
		baseVisAllButtonItem.setParentId(subMenuItem.getId());
		baseVisAllButtonItem = authPermissionService.initData(baseVisAllButtonItem);

		// 基本统计
		Integer topButtonNumber = 0;
		// Counter for the three overview buttons, which get orders 1 to 3.
		Integer visItemNumber = 0;
		AuthPermissionItem visOverviewButtonItem = new AuthPermissionItem("DataCenterVisOverView", "dataCenter_overview", "dataCenter:visOverView",
				"menu", "true", ++topButtonNumber);
		visOverviewButtonItem.setParentId(baseVisAllButtonItem.getId());
		// The saved overview menu's id is the parent for the three buttons that follow.
		visOverviewButtonItem = authPermissionService.initData(visOverviewButtonItem);

		// First visitor overview button, order 1.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("DataCenterReservationCount", "dataCenter_visReservationOverview", "dataCenter:reservationCount",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisitorCount", "dataCenter_visVisitor", "dataCenter:visitorCount",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Third and last overview button, order 3.
		subButtonItem = new AuthPermissionItem("DataCenterVisitorExistCount", "dataCenter_visVisitorCheckOutOverview", "dataCenter:visitorExistCount",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 访客-基本图表
		visItemNumber = 0;
		// Second child menu of the visitor root, order 2; visItemNumber was set back to 0 just
		// above.
		AuthPermissionItem visBaseicButtonItem = new AuthPermissionItem("DataCenterVisBasic", "dataCenter_visitorChart", "dataCenter:visBasic",
				"menu", "true", ++topButtonNumber);
		visBaseicButtonItem.setParentId(baseVisAllButtonItem.getId());
		// Its id becomes the parent of the ten chart buttons below.
		visBaseicButtonItem = authPermissionService.initData(visBaseicButtonItem);

		// Ten chart buttons follow, ordered 1 to 10.
		subButtonItem = new AuthPermissionItem("DataCenterReservationCountByTimeType", "dataCenter_visitTimes", "dataCenter:reservationCountByTimeType",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisitor", "dataCenter_visitorCount", "dataCenter:visitor",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisitedPersonTop10", "dataCenter_visitedTop10", "dataCenter:visitedPersonTop10",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisEnterplace", "dataCenter_visitPlaceStaff", "dataCenter:visEnterplace",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisEnterPlaceTop10", "dataCenter_enterPlaceTop10", "dataCenter:visEnterPlaceTop10",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisExitPlace", "dataCenter_exitPlaceCount", "dataCenter:visExitPlace",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisExitPlaceTop10", "dataCenter_exitPlaceTop10", "dataCenter:visExitPlaceTop10",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisExitPlacePercentage", "dataCenter_exitCount", "dataCenter:visExitPlacePercentage",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterVisCheckOutLate", "dataCenter_checkOutLate", "dataCenter:visCheckOutLate",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last visitor chart button, order 10.
		subButtonItem = new AuthPermissionItem("DataCenterVisState", "dataCenter_visitorState", "dataCenter:visState",
				"button", "true", ++visItemNumber);
		subButtonItem.setParentId(visBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * 初始化会议室模块数据权限
	 * @param subMenuItem
	 * @param baseButtonNumber
	 */
	private void initOfficeAuthPermission(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {
		// Builds the office branch with three child menus under its root: overview (order 1),
		// meeting room charts (order 2) and workstation charts (order 3). Like the visitor branch
		// it is built only when packageType is not "USA", and then its root gets order 3.
		AuthPermissionItem baseOfficeButtonItem = new AuthPermissionItem("DataCenterOfficeAll", "dataCenter_office", "dataCenter:officeAll",
				"menu", "true", baseButtonNumber);
		baseOfficeButtonItem.setParentId(subMenuItem.getId());
		baseOfficeButtonItem = authPermissionService.initData(baseOfficeButtonItem);

		// 基本统计
		Integer topButtonNumber = 0;
		// Counter for the five overview buttons, orders 1 to 5.
		Integer officeItemNumber = 0;
		AuthPermissionItem officeOverviewButtonItem = new AuthPermissionItem("DataCenterOfficeOverView", "dataCenter_overview", "dataCenter:officeOverView",
				"menu", "true", ++topButtonNumber);
		officeOverviewButtonItem.setParentId(baseOfficeButtonItem.getId());
		officeOverviewButtonItem = authPermissionService.initData(officeOverviewButtonItem);

		// First office overview button, order 1, parented to the office overview menu.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("DataCenterOfficeMeeting", "dataCenter_officeMeeting", "dataCenter:officeMeeting",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeStation", "dataCenter_officeStation", "dataCenter:officeStation",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeRepairReport", "dataCenter_officeRepairReport", "dataCenter:officeRepairReport",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeCount", "dataCenter_officeCount", "dataCenter:officeCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Fifth and last overview button, order 5.
		subButtonItem = new AuthPermissionItem("DataCenterStationUsedCount", "dataCenter_stationUsedCount", "dataCenter:stationUsedCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 会议室图表
		officeItemNumber = 0;
		// Meeting room chart menu, order 2 under the office root; despite the variable name it is
		// the parent of the meeting room chart buttons.
		AuthPermissionItem officeNormalEventButtonItem = new AuthPermissionItem("DataCenterOfficeConference", "dataCenter_officeMeetingChart", "dataCenter:officeConference",
				"menu", "true", ++topButtonNumber);
		officeNormalEventButtonItem.setParentId(baseOfficeButtonItem.getId());
		officeNormalEventButtonItem = authPermissionService.initData(officeNormalEventButtonItem);

		// Thirteen buttons follow under this menu, ordered 1 to 13.
		subButtonItem = new AuthPermissionItem("DataCenterOfficeUsingPercentage", "dataCenter_officeUsingPercentage", "dataCenter:officeUsingPercentage",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeReservationCount", "dataCenter_officeReservationCount", "dataCenter:officeReservationCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeUsingTime", "dataCenter_officeUsingTime", "dataCenter:officeUsingTime",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeTypeCount", "dataCenter_officeTypeCount", "dataCenter:officeTypeCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeUseTop10", "dataCenter_officeUseTop10", "dataCenter:officeUseTop10",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeAttendees", "dataCenter_officeAttendees", "dataCenter:officeAttendees",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeAttendeesCount", "dataCenter_officeAttendeesCount", "dataCenter:officeAttendeesCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterUnusedOffice", "dataCenter_unusedOffice", "dataCenter:unusedOffice",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterOfficeRepairCount", "dataCenter_officeRepairCount", "dataCenter:officeRepairCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterAbnormalRoomList", "dataCenter_abnormalRoomList", "dataCenter:abnormalRoomList",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Eleventh button, order 11.
		subButtonItem = new AuthPermissionItem("DataCenterAbnormalOffice", "dataCenter_abnormalOffice", "dataCenter:abnormalOffice",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 会议室维修次数按时间统计
		subButtonItem = new AuthPermissionItem("DataCenterOfficeRepairCountByTime", "dataCenter_officeRepairCountByTime", "dataCenter:officeRepairCountByTime",
				"button", "true", ++officeItemNumber);
		// officeItemNumber is not reset before this item, so it continues after the previous
		// button and gets order 12.
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 会议室维修人统计
		subButtonItem = new AuthPermissionItem("DataCenterOfficeRepairNameTop10", "dataCenter_officeRepairNameTop10", "dataCenter:officeRepairNameTop10",
				"button", "true", ++officeItemNumber);
		// Last meeting room chart button, order 13.
		subButtonItem.setParentId(officeNormalEventButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 工位图表统计
		officeItemNumber = 0;
		// Third child menu of the office root, order 3; officeItemNumber was reset just above so
		// its buttons restart at 1.
		AuthPermissionItem officeWorkBoothButtonItem = new AuthPermissionItem("DataCenterOfficeWorkBooth", "dataCenter_officeStationChart", "dataCenter:officeWorkBooth",
				"menu", "true", ++topButtonNumber);
		officeWorkBoothButtonItem.setParentId(baseOfficeButtonItem.getId());
		officeWorkBoothButtonItem = authPermissionService.initData(officeWorkBoothButtonItem);

		// Six workstation buttons follow, ordered 1 to 6.
		subButtonItem = new AuthPermissionItem("DataCenterAreaStationCount", "dataCenter_areaStationCount", "dataCenter:areaStationCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeWorkBoothButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterUseTimeStatistics", "dataCenter_useTimeStatistics", "dataCenter:useTimeStatistics",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeWorkBoothButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterStationCount", "dataCenter_stationCount", "dataCenter:stationCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeWorkBoothButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterStationRepairCount", "dataCenter_stationRepairCount", "dataCenter:stationRepairCount",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeWorkBoothButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterAbnormalStation", "dataCenter_abnormalStation", "dataCenter:abnormalStation",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeWorkBoothButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last workstation button, order 6.
		subButtonItem = new AuthPermissionItem("DataCenterStationRepairNameTop10", "dataCenter_stationRepairNameTop10", "dataCenter:stationRepairNameTop10",
				"button", "true", ++officeItemNumber);
		subButtonItem.setParentId(officeWorkBoothButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * 初始化人员模块数据权限
	 * @param subMenuItem
	 * @param baseButtonNumber
	 */
	private void initPersAuthPermission(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {
		// Builds the personnel branch; baseOfficeButtonItem here holds the personnel root, not an
		// office item. It has two child menus, an overview with six buttons and a chart menu with
		// eight.
		AuthPermissionItem baseOfficeButtonItem = new AuthPermissionItem("DataCenterPersAll", "dataCenter_person", "dataCenter:persAll",
				"menu", "true", baseButtonNumber);
		baseOfficeButtonItem.setParentId(subMenuItem.getId());
		baseOfficeButtonItem = authPermissionService.initData(baseOfficeButtonItem);

		// 基本统计
		Integer topButtonNumber = 0;
		// Counter for the six overview buttons, orders 1 to 6.
		Integer persItemNumber = 0;
		AuthPermissionItem persOverviewButtonItem = new AuthPermissionItem("DataCenterPersOverView", "dataCenter_overview", "dataCenter:persOverView",
				"menu", "true", ++topButtonNumber);
		persOverviewButtonItem.setParentId(baseOfficeButtonItem.getId());
		// The saved overview menu becomes the parent of the six buttons below.
		persOverviewButtonItem = authPermissionService.initData(persOverviewButtonItem);

		// First personnel overview button, order 1.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("DataCenterPersStats", "dataCenter_persStats", "dataCenter:persStats",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterDeptAndEmpStats", "dataCenter_deptAndEmpStats", "dataCenter:deptAndEmpStats",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterEmpInControl", "dataCenter_empInControl", "dataCenter:empInControl",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterBgVerificationEmpStats", "dataCenter_bgVerificationEmpStats", "dataCenter:bgVerificationEmpStats",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterAgeAndSexPercentAge", "dataCenter_ageAndSexPercentage", "dataCenter:ageAndSexPercentage",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Sixth and last overview button, order 6.
		subButtonItem = new AuthPermissionItem("DataCenterEmpSeniorityRatio", "dataCenter_empSeniorityRatio", "dataCenter:empSeniorityRatio",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 数据图表
		persItemNumber = 0;
		// Second child menu of the personnel root, order 2; persItemNumber was reset just above.
		AuthPermissionItem persBaseicButtonItem = new AuthPermissionItem("DataCenterPersBasic", "dataCenter_persChart", "dataCenter:persBasic",
				"menu", "true", ++topButtonNumber);
		persBaseicButtonItem.setParentId(baseOfficeButtonItem.getId());
		persBaseicButtonItem = authPermissionService.initData(persBaseicButtonItem);

		// Eight chart buttons follow, ordered 1 to 8, all parented to this chart menu.
		subButtonItem = new AuthPermissionItem("DataCenterPositionsStats", "dataCenter_positionsStats", "dataCenter:positionsStats",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterUnAuthorizedEmp", "dataCenter_persWithoutAccPermission", "dataCenter:unAuthorizedEmp",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterPersWithoutCards", "dataCenter_persWithoutCards", "dataCenter:persWithoutCards",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterPersWithoutPhtots", "dataCenter_persWithoutPhotos", "dataCenter:persWithoutPhotos",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterBlackList", "dataCenter_blackList", "dataCenter:blackList",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterSuperuserList", "dataCenter_superuserList", "dataCenter:superuserList",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterExpiringPersonnel", "dataCenter_expiringPersonnel", "dataCenter:expiringPersonnel",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last personnel chart button, order 8.
		subButtonItem = new AuthPermissionItem("DataCenterResignationType", "dataCenter_resignationType", "dataCenter:resignationType",
				"button", "true", ++persItemNumber);
		subButtonItem.setParentId(persBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Builds the system branch: a root whose second key string is "system_module", an overview
	 * menu with three buttons and a chart menu with six.
	 */
	private void initSystemPermission(AuthPermissionItem subMenuItem, Integer baseButtonNumber) {
		AuthPermissionItem baseSystemButtonItem = new AuthPermissionItem("DataCenterSystemAll", "system_module", "dataCenter:systemAll",
				"menu", "true", baseButtonNumber);
		baseSystemButtonItem.setParentId(subMenuItem.getId());
		baseSystemButtonItem = authPermissionService.initData(baseSystemButtonItem);

		// 概况统计
		Integer topButtonNumber = 0;
		// Counter for the three overview buttons, orders 1 to 3; persOverviewButtonItem below
		// holds the system overview menu.
		Integer systemItemNumber = 0;
		AuthPermissionItem persOverviewButtonItem = new AuthPermissionItem("DataCenterSystemOverView", "dataCenter_overview", "dataCenter:systemOverView",
				"menu", "true", ++topButtonNumber);
		persOverviewButtonItem.setParentId(baseSystemButtonItem.getId());
		persOverviewButtonItem = authPermissionService.initData(persOverviewButtonItem);

		// First system overview button, order 1.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("DataCenterAreaStats", "dataCenter_areaStats", "dataCenter:areaStats",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterRoleStats", "dataCenter_roleStats", "dataCenter:roleStats",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterUserStats", "dataCenter_userStats", "dataCenter:userStats",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(persOverviewButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 系统图表
		systemItemNumber = 0;
		// Second child menu of the system root, order 2; systemItemNumber was set back to 0 above.
		AuthPermissionItem systemBaseicButtonItem = new AuthPermissionItem("DataCenterSystemBasic", "dataCenter_systemChart", "dataCenter:systemBasic",
				"menu", "true", ++topButtonNumber);
		systemBaseicButtonItem.setParentId(baseSystemButtonItem.getId());
		systemBaseicButtonItem = authPermissionService.initData(systemBaseicButtonItem);

		// Six chart buttons follow, ordered 1 to 6.
		subButtonItem = new AuthPermissionItem("DataCenterMailDeliveryStatus", "dataCenter_mailDeliveryStatus", "dataCenter:mailDeliveryStatus",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(systemBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterTop5MailSubjects", "dataCenter_top5MailingSubjects", "dataCenter:top5MailingSubjects",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(systemBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterPlatfromTypeUsed", "dataCenter_platformTypeUsed", "dataCenter:platformTypeUsed",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(systemBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterMessageStatus", "dataCenter_messageStatus", "dataCenter:messageStatus",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(systemBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("DataCenterPercentageOfEventType", "dataCenter_percentageOfEventType", "dataCenter:percentageOfEventType",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(systemBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Last system chart button, order 6.
		subButtonItem = new AuthPermissionItem("DataCenterMessageOfEachModule", "dataCenter_messagesOfEachModule", "dataCenter:messagesOfEachModule",
				"button", "true", ++systemItemNumber);
		subButtonItem.setParentId(systemBaseicButtonItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}
	
	/**
	 * Creates the function chart menu directly under the system root, not under the chart menu,
	 * with its order taken from topMenuItemOrderNo, an action link and two image names. It is
	 * stored through saveItem, unlike the other items, and the saved item is returned so its id
	 * can parent the overview entry.
	 */
	private AuthPermissionItem initSubMenuItemFunctionChart(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("DataCenterFunctionChart", "dataCenter_functionChart",
				"dataCenter:functionChart", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/functionChart.do");
		topMenuItem.setImg("functionChart.png");
		topMenuItem.setImgHover("functionChart_over.png");
		// The caller relies on the returned instance for the parent id of the next item.
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds one menu under the function chart item with the same action link; its order comes from
	 * subMenuItemOrderNo, which initAuthPermission passes as 0.
	 */
	private void initSubMenuItemFunctionChartOverview(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("FunctionChartOverview",
				"dataCenter_functionChart_alarmManage", "dataCenter:functionChart:overview",
				"menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/functionChart.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
	}
	/**
	 * 初始化权限资源和菜单
	 */
	private void initAuthPermission() {
		// Top of the tree: type "system", order 19 and no parent id set. Every other item in this
		// class ends up below the item returned here.
		AuthPermissionItem systemItem = new AuthPermissionItem("DataCenter", "dataCenter_module", "dataCenter", "system", "true", 19);
		systemItem = authPermissionService.initData(systemItem);
		AuthPermissionItem subMenuItem1 = new AuthPermissionItem("DataCenterManager", "dataCenter_manager", "dataCenter:manager",
				"menu", "true",1);
		// Manager menu, order 1 under the root, carrying the /dataCenterBase.do link and its two
		// images.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("/dataCenterBase.do");
		subMenuItem1.setImg("dataCenter.png");
		subMenuItem1.setImgHover("dataCenter_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);

		AuthPermissionItem subMenuItem = new AuthPermissionItem("DataCenterChart", "dataCenter_chart", "dataCenter:data",
				"menu", "true", 1);
		// Chart menu, order 1 under the manager menu; every module branch and the custom button
		// take this item's id as parent.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("/dataCenterBase.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		// 门禁模块按钮权限
		Integer baseButtonNumber = 0;
		// Pre-increment gives each branch root its order under the chart menu. With the default
		// "Overseas" the orders are access 1, visitor 2, office 3, personnel 4, system 5, video 6,
		// custom 7; with "USA" they are access 1, personnel 2, system 3, video 4, custom 5.
		initAccModulePerssion(subMenuItem, ++baseButtonNumber);
		// String.equals is case-sensitive, so only "USA" skips these two branches; any other
		// value, such as "usa", builds both.
		if(!packageType.equals("USA")){
			// 访客数据权限
			initVisModuleAuthPermission(subMenuItem, ++baseButtonNumber);
			// 会议室模块
			initOfficeAuthPermission(subMenuItem, ++baseButtonNumber);
		}
		
		// 人员数据权限
		initPersAuthPermission(subMenuItem, ++baseButtonNumber);
		// 系统数据权限
		initSystemPermission(subMenuItem, ++baseButtonNumber);
		// 视频监控数据
		initVidAuthPermission(subMenuItem, ++baseButtonNumber);
		// 自定义统计
		AuthPermissionItem baseCustomButtonItem = new AuthPermissionItem("DataCenterCustom", "dataCenter_custom", "dataCenter:customChart",
				"button", "true", ++baseButtonNumber);
		// The custom chart entry is a single "button" placed directly under the chart menu as a
		// sibling of the module root menus, with no children.
		baseCustomButtonItem.setParentId(subMenuItem.getId());
		baseCustomButtonItem = authPermissionService.initData(baseCustomButtonItem);
		// 功能图表菜单
		subMenuItem1 = initSubMenuItemFunctionChart(systemItem, 2);
		// Must run after the line above, since the overview entry takes the function chart item's
		// id as its parent.
		initSubMenuItemFunctionChartOverview(subMenuItem1, 0);
	}

}
