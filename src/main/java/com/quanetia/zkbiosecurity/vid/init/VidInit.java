/*
 * Runs at startup to seed the Vid module's permission tree and system parameters, then calls the
 * report-data clean task's init on each enabled start. run checks a configuration switch, then
 * asks baseSysParamService whether "Vid" is already marked initialized; only if not does it build
 * the menus and buttons through authPermissionService and write default parameters, and then it
 * sets the marker. The tree is built top-down: a system root, top menus hung off its id, submenus
 * off each top menu's id and buttons off each submenu's id, so every item must be stored before
 * its children are created.
 */
package com.quanetia.zkbiosecurity.vid.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;
import com.quanetia.zkbiosecurity.vid.task.VidReportDataCleanTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(100)
public class VidInit implements CommandLineRunner {
	/**
	 * Receives every menu and button item; both saveItem and initData hand back an item, and the
	 * code always reads a parent id from that returned item, never from the one it built itself.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;

	/**
	 * Used for two things here: the per-module initialized marker read and set in run, and the
	 * default parameters written by initVidParams.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;

	/**
	 * Its initReportDataClean is called on every enabled startup, including starts where the
	 * module was already initialized.
	 */
	@Autowired
	private VidReportDataCleanTask vidReportDataCleanTask;

	/**
	 * Read from the system.disableGSPackage property, defaulting to true when the property is
	 * absent; when it is false, run does nothing at all, neither seeding nor the clean task. Being
	 * a Boolean, it is unboxed by the if in run.
	 */
	@Value("${system.disableGSPackage:true}")
	private Boolean disableGSPackage;

	/**
	 * run ignores its command-line arguments. Any exception from the seeding steps propagates out
	 * of run before the marker is set, so the next startup still sees the module as not
	 * initialized and runs both seeding steps again.
	 */
	@Override
	public void run(String... args) throws Exception {
		if (disableGSPackage) {
			// The marker is keyed by the literal "Vid", and the same literal is passed to
			// setAlreadyInitModule below; changing only one of them would leave the check reading
			// a marker this code never sets, so seeding would repeat on each start.
			boolean alreadyInit = baseSysParamService.getAlreadyInitModule("Vid");
			if (!alreadyInit) {
				initAuthPermission();
				initVidParams();
				// Set only after both the permission tree and the parameters have been written;
				// moving it earlier would let a failure part-way through leave the module marked
				// initialized with items missing.
				baseSysParamService.setAlreadyInitModule("Vid");
			}
			// Outside the marker check, so it runs on every enabled start; on a first start it
			// comes after initVidParams, so the data clean parameters written there already exist
			// when it is called.
			vidReportDataCleanTask.initReportDataClean();
		}
	}

	/**
	 * Builds the first top-level menu under the system root, with a link to the same page as the
	 * device submenu plus normal and hover icons; initAuthPermission passes order 2. The six
	 * constructor arguments here and throughout follow one pattern: item code, label key,
	 * permission string, item kind ("system", "menu" or "button"), the string "true", and the
	 * order number.
	 */
	private AuthPermissionItem initMenuItemVidManager(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidManager", "vid_video_manage", "vid:device:manager",
				"menu", "true", topMenuItemOrderNo);
		// systemItem must already be the item returned by the service, since its id is what links
		// this menu into the tree.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/vidDevice.do");
		topMenuItem.setImg("vid_videoManagement.png");
		topMenuItem.setImgHover("vid_videoManagement_over.png");
		// The result of saveItem replaces the local object, and that returned item is what the
		// caller receives and whose id the submenus read.
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the device submenu and its five buttons under the given top menu. The submenu is stored
	 * first because each button's parent id is read from the item saveItem returns.
	 * initAuthPermission passes order 0 here, so this is the first submenu.
	 */
	private void initSubMenuItemVidDevice(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidDevice", "vid_leftMenu_vidDev", "vid:device", "menu",
				"true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidDevice.do");
		// Reassigned before any button is built, so every setParentId below reads the id from the
		// returned submenu.
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		// Each button passes subButtonItemOrderNo++, which hands over the current value and then
		// advances it, so the five buttons here get orders 0, 1, 2, 3 and 4. The counter is a
		// local Integer, so this numbering is independent of the submenu counter in the caller.
		Integer subButtonItemOrderNo = 0;
		// Buttons get only a parent id before storing; unlike menus they receive no action link or
		// icon.
		subButtonItem = new AuthPermissionItem("VidDeviceRefresh", "common_op_refresh", "vid:device:refresh", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidDeviceAdd", "common_op_new", "vid:device:add", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidDeviceEditArea", "vid_edit_area", "vcn:device:editArea", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("VidDeviceDel", "common_op_del", "vcn:device:del", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 同步搜索IVS设备
		subButtonItem = new AuthPermissionItem("VcnDeviceSearch", "ivs_synchronous", "vcn:device:searchDev", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the camera group submenu (order 1 from the caller) and six buttons ordered 0 to 5. The
	 * last button carries a permission string from the patrol plan family although it hangs under
	 * this camera group submenu, so a search for patrol plan permissions also finds this button.
	 */
	private void initSubMenuItemVidCameraGroup(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidCameraGroup", "vid_leftMenu_cameraGroup",
				"vid:cameraGroup", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidCameraGroup.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidCameraGroupRefresh", "vid_Button_refresh_camera_group",
				"vid:cameraGroup:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraGroupAdd", "common_op_new", "vid:cameraGroup:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraGroupDel", "Vid_CameraGroup_Del", "vid:cameraGroup:del",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraGroupAddCamera", "acc_map_addChannel",
				"vid:cameraGroup:addCamera", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraGroupDelCamera", "Vid_Camera_Del", "vid:cameraGroup:delCamera",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolPlanList",
				"vid_Button_refresh_camera_device", "vid:patrolPlan:list", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds a menu-only preview item with no buttons at order 2; its action link routes through
	 * skip.do with a page parameter rather than a dedicated .do path.
	 */
	private void initSubMenuItemVcnPreview(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VcnPreview", "vid_leftMenu_vidPreview", "vcn:preview",
				"menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/skip.do?page=vid_preview_vcnPreviewIframe");

		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Same shape as the preview item: a menu without buttons, linked through skip.do with a page
	 * parameter, placed at order 3.
	 */
	private void initSubMenuItemVcnReplay(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VcnReplay", "ivs_replay_video", "vcn:replay", "menu",
				"true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/skip.do?page=vid_preview_vcnReplayIframe");

		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Adds the record plan submenu (order 4, the last under the first top menu) and eight buttons
	 * ordered 0 to 7. The two refresh buttons carry different permission strings,
	 * cameraRecordPlan:list on the left and cameraRecordPlanCamera:list on the right.
	 */
	private void initSubMenuItemVidCameraRecordPlan(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidCameraRecordPlan", "vid_leftMenu_cameraRecordPlan",
				"vid:cameraRecordPlan", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidCameraRecordPlan.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanLeftRefresh",
				"vid_Button_refresh_recording_plan", "vid:cameraRecordPlan:list", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanEdit", "common_op_new", "vid:cameraRecordPlan:edit",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanEnable", "vid_camera_record_plan_enable",
				"vid:cameraRecordPlan:enable", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanDisable", "vid_camera_record_plan_disable",
				"vid:cameraRecordPlan:disable", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		// Delete directly follows the enable and disable pair, which took orders 2 and 3, so it
		// gets order 4.
		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanDelete", "vid_cameraRecordPlan_delete",
				"vid:cameraRecordPlan:delete", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanAddCamera", "acc_map_addChannel",
				"vid:cameraRecordPlan:addCamera", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanRightRefresh",
				"vid_Button_refresh_camera_device", "vid:cameraRecordPlanCamera:list", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCameraRecordPlanRecordDelCamera", "Vid_Camera_Del",
				"vid:cameraRecordPlan:recordDelCamera", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Second top-level menu, order 3, linking to the same page as the patrol plan submenu and
	 * carrying its own icons.
	 */
	private AuthPermissionItem initMenuItemVidPatrolManagement(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidPatrolManagement",
				"vid_leftMenu_vidPatrolManagement", "vid:patrol:manager", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/vidPatrolPlan.do");
		topMenuItem.setImg("vid_patrol.png");
		topMenuItem.setImgHover("vid_patrol_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the patrol group submenu (order 0) and seven buttons ordered 0 to 6. Unlike most
	 * submenus here, this one stores the menu and every button through initData rather than
	 * saveItem; the parent id is still read from the returned item.
	 */
	private void initSubMenuItemVidPatrolGroup(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidPatrolGroup", "vid_leftMenu_vidPatrolGroup",
				"vid:patrolGroup", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidPatrolGroup.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidPatrolGroupRefresh", "vid_PatrolGroup_Refresh",
				"vid:patrolGroup:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolGroupAdd", "common_op_new", "vid:patrolGroup:add", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolGroupEdit", "common_op_edit", "vid:patrolGroup:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolGroupDel", "common_op_del", "vid:patrolGroup:del", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolGroupRefreshUser", "vid_PatrolGroup_RefreshUser",
				"vid:patrolGroup:refreshUser", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolGroupAddUser", "vid_patrolGroup_addUser",
				"vid:patrolGroup:addUser", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolGroupDelUser", "vid_patrolGroup_delUser",
				"vid:patrolGroup:delUser", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Adds the patrol plan submenu (order 1) and four buttons ordered 0 to 3. Storage is mixed:
	 * the edit button, order 2, goes through initData while the menu and the other three buttons
	 * go through saveItem.
	 */
	private void initSubMenuItemVidPatrolPlan(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidPatrolPlan", "vid_leftMenu_vidPatrolPlan",
				"vid:patrolPlan", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidPatrolPlan.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidPatrolPlanRefresh", "common_op_refresh", "vid:patrolPlan:refresh",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolPlanAdd", "common_op_new", "vid:patrolPlan:add", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolPlanEdit", "common_op_edit", "vid:patrolPlan:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolPlanDel", "common_op_del", "vid:patrolPlan:del", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Menu-only real-time patrol item, the last under the patrol top menu at order 2.
	 */
	private void initSubMenuItemVidRtPatrol(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidRtPatrol", "vid_leftMenu_vidRtPatrol",
				"vid:rtpatrol", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidRtPatrol.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Builds a top-level menu under the system root, order 4 from initAuthPermission, and returns
	 * it as the parent for the face-related submenus. It sets icons but no action link, unlike the
	 * device, patrol and vehicle top menus.
	 */
	private AuthPermissionItem initSubMenuItemVidFaceAlertsManager(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidFaceAlertsManager", "vid_face_alerts_manage",
				"vid:faceAlerts:manager", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("faceAlerts.png");
		topMenuItem.setImgHover("faceAlerts_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the person management submenu (order 0) and seven buttons ordered 0 to 6. Its buttons
	 * mix the group and person permission families under one submenu, and the add and edit group
	 * buttons, orders 2 and 3, share the permission string vid:group:edit.
	 */
	private void initSubMenuItemVidmanage(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("Vidmanage", "vid_personManage", "vid:person", "menu",
				"true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidPersonManage.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		subButtonItem = new AuthPermissionItem("vidGroupManageRefresh",
				"vid_Button_refresh_personnel_group", "vid:group:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("vidGroupManageDel", "vid_Button_delete_personnel_group",
				"vid:group:del", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("vidGroupManageAdd", "common_op_new", "vid:group:edit", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("vidGroupManageEdit", "common_op_edit", "vid:group:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("vidGroupManageAddperson", "vid_add_person", "vid:group:addperson",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidmanageRefresh", "vid_Button_refresh_personnel_list",
				"vid:person:personList", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPersonDel", "vid_Button_delete_personnel", "vid:person:del",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the face alerts submenu (order 1) and six buttons ordered 0 to 5: refresh, new, edit,
	 * delete, then enable and disable.
	 */
	private void initSubMenuItemVidFaceAlerts(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidFaceAlerts", "vid_face_alerts", "vid:faceAlerts",
				"menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidFaceAlerts.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidFaceAlertsRefresh", "common_op_refresh", "vid:faceAlerts:refresh",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsNew", "common_op_new", "vid:faceAlerts:new", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsEdit", "common_op_edit", "vid:faceAlerts:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsDelete", "common_op_del", "vid:faceAlerts:delete",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsEnable", "ivs_Enalbed", "vid:faceAlerts:enable", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsDisable", "ivs_Disable", "vid:faceAlerts:disable",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the face alert alarm submenu (order 2) with two buttons, refresh at 0 and detail at 1.
	 */
	private void initSubMenuItemVidFaceAlertsAlarm(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidFaceAlertsAlarm", "vid_vcm_face_alerts_alarm",
				"vid:faceAlertsAlarm", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidFaceAlertsAlarm.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidFaceAlertsAlarmRefresh", "common_op_refresh",
				"vid:faceAlertsAlarm:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsAlarmDetail", "vid_patrolReport_viewDetails",
				"vid:faceAlertsAlarm:detail", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the alarm history submenu (order 3). Its link is the alarm page with a ViewAlarmHistory
	 * query flag, and its two buttons use the same codes and permission strings as the alarm
	 * submenu's buttons, differing only in parent id.
	 */
	private void initSubMenuItemVidFaceAlertsAlarmHistory(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidFaceAlertsAlarmHistory",
				"vid_vcm_face_alerts_alarm_history", "vid:faceAlertsAlarm:viewAlarmHistory", "menu", "true",
				subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidFaceAlertsAlarm.do?ViewAlarmHistory");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidFaceAlertsAlarmRefresh", "common_op_refresh",
				"vid:faceAlertsAlarm:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidFaceAlertsAlarmDetail", "vid_patrolReport_viewDetails",
				"vid:faceAlertsAlarm:detail", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Menu-only one-by-one face comparison item at order 4.
	 */
	private void initSubMenuItemVidFaceComparisonOnebyOne(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidFaceComparisonOnebyOne",
				"vid_leftMenu_faceComparisonOnebyOne", "vid:faceComparisonOnebyOne", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidFaceComparison.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Menu-only face search item at order 5.
	 */
	private void initSubMenuItemVidFaceSearch(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidFaceSearch", "vid_leftMenu_faceSearch",
				"vid:faceSearch", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidFaceSearch.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Menu-only body search item at order 6.
	 */
	private void initSubMenuItemVidBodySearch(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidBodySearch", "vid_leftMenu_bodySearch",
				"vid:bodySearch", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidBodySearch.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Menu-only face repositories search item at order 7, the last under this top menu; its link
	 * ends in vidFaceRepositories.do rather than repeating the item code.
	 */
	private void initSubMenuItemVidFaceRepositoriesSearch(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidFaceRepositoriesSearch",
				"vid_leftMenu_faceRepositoriesSearch", "vid:faceRepositoriesSearch", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidFaceRepositories.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Top-level vehicle monitoring menu at order 5, with an action link and icons; its label key
	 * is the same one the vehicle monitor submenu uses.
	 */
	private AuthPermissionItem initMenuItemVidVehicleMonitorManage(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidVehicleMonitorManage",
				"vid_leftMenu_vehicleMonitor", "vid:vehicle:monitorManage", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/vidCarMonitor.do");
		topMenuItem.setImg("vehicle_monitor.png");
		topMenuItem.setImgHover("vehicle_monitor_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the car group submenu (order 0) and nine buttons ordered 0 to 8. The first button
	 * carries a carList permission though it is created before the group buttons, and the car list
	 * refresh button at order 5 uses vid:carGroup, the submenu's own permission string.
	 */
	private void initSubMenuItemVidCarGroup(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidCarGroup", "vid_leftMenu_addCarGroup", "vid:carGroup",
				"menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidCarGroup.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		subButtonItem = new AuthPermissionItem("VidCarGroupAddperson", "vid_car_add", "vid:carList:addperson", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarGroupRefresh", "common_op_refresh", "vid:carGroup:refresh",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarGroupAdd", "vid_carGroup_Add", "vid:carGroup:add", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarGroupDel", "common_op_del", "vid:carGroup:del", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarGroupEdit", "common_op_edit", "vid:carGroup:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarListRefresh", "vid_CarList_Refresh", "vid:carGroup", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarListAdd", "vid_CarList_Add", "vid:carList:add", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarListDel", "vid_CarList_Del", "vid:carList:del", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidCarListEdit", "vid_CarList_Edit", "vid:carList:edit", "button",
				"true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

	}

	/**
	 * Adds the vehicle monitor submenu (order 1) with six buttons ordered 0 to 5; its action link
	 * ends with a bare question mark, which is stored exactly as written.
	 */
	private void initSubMenuItemVidVehicleMonitor(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidVehicleMonitor", "vid_leftMenu_vehicleMonitor",
				"vid:vehicle:monitor", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidVehicleMonitor.do?");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidVehicleMonitorRefresh", "common_op_refresh",
				"vid:vehicleMonitor:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorNew", "common_op_new", "vid:vehicleMonitor:new",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorEdit", "common_op_edit", "vid:vehicleMonitor:edit",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorDelete", "common_op_del",
				"vid:vehicleMonitor:delete", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorEnable", "ivs_Enalbed", "vid:vehicleMonitor:enable",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorDisable", "ivs_Disable",
				"vid:vehicleMonitor:disable", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

	}

	/**
	 * Adds the vehicle alarm submenu (order 2) with refresh and detail buttons at 0 and 1; its
	 * permission strings use a capital V after the colon, so they differ in case from the
	 * vehicleMonitor ones above.
	 */
	private void initSubMenuItemVidVehicleMonitorAlarm(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidVehicleMonitorAlarm",
				"vid_vcm_carList_alerts_alarm", "vid:VehicleMonitorAlarm", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidVehicleMonitorAlarm.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidVehicleMonitorAlarmRefresh", "common_op_refresh",
				"vid:VehicleMonitorAlarm:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorAlarmDetail", "vid_patrolReport_viewDetails",
				"vid:VehicleMonitorAlarm:detail", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the vehicle alarm history submenu (order 3), linked to the alarm page with a
	 * ViewAlarmHistory flag; its buttons repeat the alarm submenu's codes and permission strings
	 * under this new parent.
	 */
	private void initSubMenuItemVidVehicleMonitorAlarmHistory(AuthPermissionItem topMenuItem,
			Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VehicleMonitorAlarmHistory",
				"vid_vcm_carList_alerts_alarm_history", "vid:VehicleMonitorAlarm:viewAlarmHistory", "menu", "true",
				subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidVehicleMonitorAlarm.do?ViewAlarmHistory");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidVehicleMonitorAlarmRefresh", "common_op_refresh",
				"vid:VehicleMonitorAlarm:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidVehicleMonitorAlarmDetail", "vid_patrolReport_viewDetails",
				"vid:VehicleMonitorAlarm:detail", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Menu-only search-by-condition item at order 4, linked to the car list page with a query flag
	 * naming the condition search.
	 */
	private void initSubMenuItemVidCarSearchByCondition(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidCarSearchByCondition",
				"vid_leftMenu_searchCarByCondition", "vid:carSearchByCondition", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidCarList.do?searchCarByConditionFromAPIPage");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Menu-only search-by-picture item at order 5, the last under the vehicle top menu, using the
	 * same car list page with a different flag.
	 */
	private void initSubMenuItemVidCarSearchByPicture(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidCarSearchByPicture",
				"vid_leftMenu_searchCarByPicture", "vid:carSearchByPicture", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidCarList.do?searchCarByPictureFromAPIPage");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
	}

	/**
	 * Builds the settings top-level menu under the system root at order 6 and returns it; like the
	 * face and report top menus it has icons but no action link.
	 */
	private AuthPermissionItem initSubMenuItemSettingManager(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidSettingManager", "vid_setting_manage",
				"vid:setting:manager", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("vid_settings.png");
		topMenuItem.setImgHover("vid_settings_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the connector submenu, the only child of the settings menu at order 0, with refresh,
	 * add, edit and delete buttons ordered 0 to 3.
	 */
	private void initSubMenuItemArtecoConnector(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidArtecoConnector", "vid_arteco_connector",
				"vid:artecoConnector", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidArtecoConnector.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidArtecoConnectorRefresh", "common_op_refresh",
				"vid:artecoConnector:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidArtecoConnectorAdd", "common_op_new", "vid:artecoConnector:add",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidArtecoConnectorEdit", "common_op_edit", "vid:artecoConnector:edit",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidArtecoConnectorDelete", "common_op_del",
				"vid:artecoConnector:delete", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Top-level reports menu at order 7, icons only; its five submenus are built right after it in
	 * initAuthPermission.
	 */
	private AuthPermissionItem initMenuItemVidTransactionManager(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidTransactionManager", "vid_report",
				"vid:transaction:manager", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("comm_reports.png");
		topMenuItem.setImgHover("comm_reports_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the transaction submenu (order 0) with three buttons ordered 0 to 2: refresh, clear
	 * data and view list.
	 */
	private void initSubMenuItemVidTransaction(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidTransaction", "vid_leftMenu_vidTransaction",
				"vid:transaction", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidTransaction.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidTransactionRefresh", "common_op_refresh", "vid:transaction:refresh",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidTransactionClearData", "common_op_clearData",
				"vid:transaction:clearData", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidTransactionList", "vid_trans_viewList", "vid:transaction:list",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the alarm record submenu (order 1) and four buttons ordered 0 to 3, all stored through
	 * initData. Its link points to vidIvsAlarmNotify.do, and the detail button's permission string
	 * uses that vidIvsAlarmNotify stem while the other buttons use vidIvsAlarmTransaction.
	 */
	private void initSubMenuItemVidIvsAlarmTransaction(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidIvsAlarmTransaction",
				"vid_leftMenu_camera_alarm_record", "vid:vidIvsAlarmTransaction", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidIvsAlarmNotify.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidIvsAlarmTransactionRefresh", "common_op_refresh",
				"vid:vidIvsAlarmTransaction:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidIvsAlarmTransactionAdd", "acc_ivs_manual_alarm",
				"vid:vidIvsAlarmTransaction:new", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidIvsAlarmTransactionDetail", "vid_patrolReport_viewDetails",
				"vid:vidIvsAlarmNotify:detail", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidIvsAlarmTransactionExport", "common_op_export",
				"vid:vidIvsAlarmTransaction:export", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Adds the patrol report submenu (order 2) with a refresh button at 0 and an export button at
	 * 1.
	 */
	private void initSubMenuItemVidPatrolReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidPatrolReport", "vid_leftMenu_vidPatrolTransaction",
				"vid:patrolReport", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidPatrolReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidPatrolReportRefresh", "common_op_refresh",
				"vid:patrolReport:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolReportExport", "common_op_export", "vid:patrolReport:export",
				"button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the patrol alarm report submenu (order 3) with the same refresh and export pair at 0
	 * and 1.
	 */
	private void initSubMenuItemVidPatrolAlarmReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidPatrolAlarmReport", "vid_leftMenu_vidPatrolAlarm",
				"vid:patrolAlarmReport", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidPatrolAlarmReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidPatrolAlarmReportRefresh", "common_op_refresh",
				"vid:patrolAlarmReport:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidPatrolAlarmReportExport", "common_op_export",
				"vid:patrolAlarmReport:export", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the events report submenu, the last report entry at order 4, with refresh and export
	 * buttons. The codes, label key, permission strings and link it stores share one stem that
	 * does not match the method name, so search by the stored stem rather than the method name.
	 */
	private void initSubMenuItemVidIspIntegrationeEvents(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidHanwhaEventsReport",
				"vid_leftMenu_vidHanwhaEvents", "vid:hanwhaEventsReport", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidHanwhaEventsReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidHanwhaEventsReportRefresh", "common_op_refresh",
				"vid:hanwhaEventsReport:refresh", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("VidHanwhaEventsReportExport", "common_op_export",
				"vid:hanwhaEventsReport:export", "button", "true", subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Top-level parameter menu at order 8, the last top menu; it shares its label key with the
	 * single submenu beneath it.
	 */
	private AuthPermissionItem initMenuItemVidParamSetManager(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("VidParamSetManager", "common_leftMenu_paramSet",
				"vid:params:manager", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("comm_setParam.png");
		topMenuItem.setImgHover("comm_setParam_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the parameter submenu at order 0 with one edit button at order 0; the button goes
	 * through initData while the submenu goes through saveItem.
	 */
	private void initSubMenuItemVidParamSet(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// 菜单
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VidParamSet", "common_leftMenu_paramSet",
				"vid:params", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/vidParams.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		// 按钮
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		subButtonItem = new AuthPermissionItem("VidParamsEdit", "common_op_edit", "vid:params:edit", "button", "true",
				subButtonItemOrderNo++);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Builds the whole permission tree in a fixed order: the system root first, then each top menu
	 * followed at once by its submenus, because each child needs its parent's id from the
	 * service's returned item. Moving a group changes the order numbers every later top menu
	 * receives, since the top counter runs across the whole sequence.
	 */
	private void initAuthPermission() {
		AuthPermissionItem systemItem = null;
		AuthPermissionItem topMenuItem = null;
		// Both counters start at 1 and are pre-incremented before use, so the top menus get orders
		// 2, 3, ... in the order they are built below. The initial 1 in subMenuItemOrderNo is
		// never used, because each group resets it to 0.
		Integer topMenuItemOrderNo = 1;
		Integer subMenuItemOrderNo = 1;

		// 系统菜单
		systemItem = new AuthPermissionItem("Vid", "vid_module", "vid", "system", "true", 10);
		// Every top menu built below reads its parent id from this returned root, so it must be
		// stored before any of them.
		systemItem = authPermissionService.initData(systemItem);

		// 视频管理
		topMenuItem = initMenuItemVidManager(systemItem, ++topMenuItemOrderNo);
		// Reset before each group so submenu orders restart: the device submenu gets 0, then each
		// ++ gives camera group 1, preview 2, replay 3 and record plan 4.
		subMenuItemOrderNo = 0;
		initSubMenuItemVidDevice(topMenuItem, subMenuItemOrderNo);
		initSubMenuItemVidCameraGroup(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVcnPreview(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVcnReplay(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidCameraRecordPlan(topMenuItem, ++subMenuItemOrderNo);

		// 巡逻管理
		topMenuItem = initMenuItemVidPatrolManagement(systemItem, ++topMenuItemOrderNo);
		// The patrol top menu took order 3; after this reset patrol group gets 0, patrol plan 1
		// and real-time patrol 2.
		subMenuItemOrderNo = 0;
		initSubMenuItemVidPatrolGroup(topMenuItem, subMenuItemOrderNo);
		initSubMenuItemVidPatrolPlan(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidRtPatrol(topMenuItem, ++subMenuItemOrderNo);

		// 人脸布控
		topMenuItem = initSubMenuItemVidFaceAlertsManager(systemItem, ++topMenuItemOrderNo);
		// The face top menu took order 4; after this reset its eight submenus are ordered 0 to 7.
		subMenuItemOrderNo = 0;
		initSubMenuItemVidmanage(topMenuItem, subMenuItemOrderNo);
		initSubMenuItemVidFaceAlerts(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidFaceAlertsAlarm(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidFaceAlertsAlarmHistory(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidFaceComparisonOnebyOne(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidFaceSearch(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidBodySearch(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidFaceRepositoriesSearch(topMenuItem, ++subMenuItemOrderNo);

		// 车辆布控
		topMenuItem = initMenuItemVidVehicleMonitorManage(systemItem, ++topMenuItemOrderNo);
		// The vehicle top menu took order 5; after this reset its six submenus are ordered 0 to 5.
		subMenuItemOrderNo = 0;
		initSubMenuItemVidCarGroup(topMenuItem, subMenuItemOrderNo);
		initSubMenuItemVidVehicleMonitor(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidVehicleMonitorAlarm(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidVehicleMonitorAlarmHistory(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidCarSearchByCondition(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidCarSearchByPicture(topMenuItem, ++subMenuItemOrderNo);

		// 配置管理
		topMenuItem = initSubMenuItemSettingManager(systemItem, ++topMenuItemOrderNo);
		// The settings menu, order 6, has a single submenu, so the counter is reset and passed
		// once without being advanced.
		subMenuItemOrderNo = 0;
		initSubMenuItemArtecoConnector(topMenuItem,subMenuItemOrderNo);

		// 报表管理
		topMenuItem = initMenuItemVidTransactionManager(systemItem, ++topMenuItemOrderNo);
		subMenuItemOrderNo = 0;
		// The report submenus are ordered from 0.
		initSubMenuItemVidTransaction(topMenuItem, subMenuItemOrderNo);
		// Pre-increment continues from 0, so the alarm record, patrol report, patrol alarm report
		// and events report submenus get 1, 2, 3 and 4 under the reports menu at order 7.
		initSubMenuItemVidIvsAlarmTransaction(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidPatrolReport(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidPatrolAlarmReport(topMenuItem, ++subMenuItemOrderNo);
		initSubMenuItemVidIspIntegrationeEvents(topMenuItem, ++subMenuItemOrderNo);

		// 参数设置
		topMenuItem = initMenuItemVidParamSetManager(systemItem, ++topMenuItemOrderNo);
		initSubMenuItemVidParamSet(topMenuItem, 0);
	}

	/**
	 * Writes the module's default system parameters, one BaseSysParamItem per key, each passed to
	 * baseSysParamService.initData. Within this class it is called only from run, while the module
	 * marker is unset and right after the permission tree. Every value is stored as a string,
	 * including numbers and flags.
	 */
	public void initVidParams() {
		// One JSON object with keptMonth "15" and runtime "01:00:00", both as strings, is
		// serialized with values.toString() for each data clean item below, so they all start with
		// identical settings.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		// The constructor takes the parameter key, its value and a third text, which is a label
		// key for the data clean items and a plain description for the parameters further down.
		BaseSysParamItem item = new BaseSysParamItem("vidReportDataClean", values.toString(), "base_dataClean_vidTrans");
		baseSysParamService.initData(item);

		// Same JSON value as the transaction clean parameter, stored under the alarm report clean
		// key.
		item = new BaseSysParamItem("vidAlarmReportDataClean", values.toString(), "base_dataClean_vidAlarm");
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("vidAlarmReportDataClean", values.toString(), "base_dataClean_vidAlarm");
		baseSysParamService.initData(item);

		// Stored as the string "false", not a boolean; per its description it records whether IVS
		// callback registration is in place.
		item = new BaseSysParamItem("vid.receive_data_flag", "false", "是否注册ivs回调信息状态");
		baseSysParamService.initData(item);

		// Each doubled backslash in the literal is a single backslash at run time, so the stored
		// default is a Windows-style absolute path on drive C; the local is used only for this one
		// parameter.
		String default_video_linkage_file_path = "C:\\PSIMPlatformFile\\vid\\videoLinkageFile";
		item = new BaseSysParamItem("vid.file_path", default_video_linkage_file_path, "视频联动文件存放位置");
		baseSysParamService.initData(item);
		// Free space threshold in gigabytes, default 1, per its description; the next parameter
		// says what happens when free space reaches it.
		item = new BaseSysParamItem("vid.free_space", "1", "磁盘剩余空间（单位:GB）");
		baseSysParamService.initData(item);
		// Per the description, 1 means earlier files are deleted before recording or capturing and
		// 2 means no recording or capture happens; the default here is 1.
		item = new BaseSysParamItem("vid.over_range_action", "1", "磁盘剩余空间达到设定值时，触发录像/抓拍时所采取的措施，1代表删除之前的文件再进行录像/抓拍；2代表不进行录像/抓拍");
		baseSysParamService.initData(item);

		//视频设备在线检测间隔时间
		item = new BaseSysParamItem("vid.deviceOnlineInterval", "600000", "检测视频设备是否在线间隔时间   600 * 1000 -- 间隔10分钟");
		baseSysParamService.initData(item);

		//录像
		item = new BaseSysParamItem("vid.deviceRecord", "2", "录像  1 :服务器录像   2.设备录像 ");
		baseSysParamService.initData(item);

		//预录像时间
		item = new BaseSysParamItem("vid.preRecordingTime", "10", "预录像时间  单位(秒)");
		baseSysParamService.initData(item);

		//视频插件加载
		item = new BaseSysParamItem("vid.loadPlugins", "0", "视频插件加载    0：OCX 1.0 控件     1：OCX 2.0 控件  ");
		baseSysParamService.initData(item);

		//品牌支持列表
		item = new BaseSysParamItem("vid.brandSupport", "100,200,300,500,600,800,900,1000", "品牌支持列表:中控：100, 海康：200, 大华：300, 雄迈:400, 安讯士：500 ,索尼:600, 韩华：700, 宇视:800, 智诺：900, 其他Onvif：1000 ,注：配置间隔以逗号隔开，目前不支持的不允许配置，否则会出问题 ");
		baseSysParamService.initData(item);

		//厂商SDK支持列表
		item = new BaseSysParamItem("vid.sdkTypeSupport", "9,300,1,2,5,6,1000", "厂商SDK支持列表:海芯：1,中控：2,雄迈：300,捷高：9,海康：5,大华：6,Onvif：1000(不支持),注：配置间隔以逗号隔开，目前不支持的不允许配置，否则会出问题");
		baseSysParamService.initData(item);

		//IVS请求IP地址
		item = new BaseSysParamItem("vid.ivsReqIp", "", "IVS请求IP地址");
		baseSysParamService.initData(item);
		//IVS请求地址端口号
		item = new BaseSysParamItem("vid.ivsReqPort", "18531", "IVS请求地址端口");
		baseSysParamService.initData(item);

		//IVS服务器IP地址
		item = new BaseSysParamItem("vid.ivsServerIp", "", "IVS服务器IP地址");
		// The IVS server address, account and password parameters all start with empty values; the
		// server port below defaults to 9900.
		baseSysParamService.initData(item);
		//IVS服务器端口号
		item = new BaseSysParamItem("vid.ivsServerPort", "9900", "IVS服务器端口号");
		baseSysParamService.initData(item);
		//IVS账号
		item = new BaseSysParamItem("vid.ivsUser", "", "IVS账号");
		baseSysParamService.initData(item);
		//IVS密码
		item = new BaseSysParamItem("vid.ivsPassWord", "", "IVS密码");
		baseSysParamService.initData(item);
		//轮询IVS设备列表定时时间，默认30秒
		item = new BaseSysParamItem("vid.polling_time", "30", "轮询IVS设备列表定时时间，默认30秒");
		// Polling interval for the IVS device list, 30 seconds by default, per the description.
		baseSysParamService.initData(item);
	}

}
