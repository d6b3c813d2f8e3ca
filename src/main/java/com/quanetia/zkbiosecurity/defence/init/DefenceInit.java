/*
 * Seeds the Defence module at application start: a permission tree of one system node, three
 * top-level menus, their submenus and the buttons under each, plus one system parameter for report
 * data cleanup. run gates the work on the package type and a per-module init flag. It then calls
 * initAuthPermission before initDefenceParams and records the flag last. initAuthPermission builds
 * the tree top-down, handing each saved node to the helper that creates its children, because a
 * child's parent id is read from the item returned when its parent was saved. Order numbers are
 * counted locally in each method, so siblings are numbered from zero, or from two for the top
 * menus.
 */
package com.quanetia.zkbiosecurity.defence.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value = 100)
public class DefenceInit implements CommandLineRunner {

	/**
	 * Persists every permission node; the code keeps each saveItem result so its id can be the
	 * parent of the next level down.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	/**
	 * Reads and writes the per-module init flag and stores the data-clean parameter.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;
	/**
	 * Falls back to "Overseas" when system.packageType is not configured, so by default run goes
	 * on to seed the module.
	 */
	@Value("${system.packageType:Overseas}")
	private String packageType;

	/**
	 * Seeding happens only when the package type is anything other than exactly "USA"
	 * (String.equals is case-sensitive) and the Defence flag is not yet set; otherwise startup
	 * continues with no writes.
	 */
	@Override
	public void run(String... args) throws Exception {
		if (!packageType.equals("USA")) {
			// The stored flag makes the seeding one-time across restarts: once it is set, later
			// starts skip both init steps.
			boolean alreadyInit = baseSysParamService.getAlreadyInitModule("Defence");
			if (!alreadyInit) {
				initAuthPermission();
				// Runs after the permission tree; neither step reads the other's results, but both
				// must finish before the flag is written.
				initDefenceParams();
				// Set only after both steps return; if either throws, the exception leaves run
				// before this line, the flag stays unset, and the next start repeats the whole
				// seeding.
				baseSysParamService.setAlreadyInitModule("Defence");
			}
		}
	}

	/**
	 * Creates the first top-level menu under the system node and returns the saved item, which
	 * initAuthPermission passes as parent to five submenu helpers.
	 */
	private AuthPermissionItem initSubMenuItemDefenceTagsManager(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		// The order number comes from initAuthPermission; for this menu it is 2, because the
		// counter starts at 1 and is pre-incremented before the call.
		AuthPermissionItem topMenuItem = new AuthPermissionItem("DefenceFaceManager",
				"defence_leftMenu_person_manage", "defence:person:manager", "menu", "true", topMenuItemOrderNo);
		// Takes its parent id from the system node that initAuthPermission saved first.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/defenceStranger.do");
		topMenuItem.setImg("menu_defence_tags.png");
		topMenuItem.setImgHover("menu_defence_tags.png");
		// Reassigned to the returned item because callers read the parent id for child nodes from
		// this returned object.
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the person-group submenu and nine buttons under it; each button is saved right after
	 * its parent id is set.
	 */
	private void initSubMenuItemDefencePersonGroup(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefencePersonGroupManage",
				"defence_leftMenu_person_group_manage", "defence:PersonLibrary:manager", "menu", "true",
				subMenuItemOrderNo);
		// topMenuItem must already be saved, since its id becomes this submenu's parent.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defencePersonLibrary.do");
		// The saved submenu is kept so all nine buttons below can read their parent id from it.
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		// Button order counter: post-increment gives the first button 0 and the second 1, up to 8
		// for the ninth.
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:library:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		// buttonOrderNo took the counter's old value, 0, before the counter moved to 1.
		subButtonItem = new AuthPermissionItem("DefenceLibraryRefresh", "common_op_refresh", "defence:library:refresh",
				"button", "true", buttonOrderNo);
		// Every button in this method is parented to the submenu, not to the top menu, so the
		// buttons form a flat list under one node.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:library:edit"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceLibraryEdit", "common_op_new", "defence:library:edit", "button",
				"true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:library:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceLibraryDel", "common_op_del", "defence:library:del", "button",
				"true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:library:addPerson"
		Integer buttonOrderNo4 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceLibraryAddPerson", "defence_library_add_person",
				"defence:library:addPerson", "button", "true", buttonOrderNo4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:person:personList"
		Integer buttonOrderNo5 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefencePersonRefresh", "defence_person_refreshButton",
				"defence:person:personList", "button", "true", buttonOrderNo5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:person:switch"
		Integer buttonOrderNo6 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefencePersonSwitch", "defence_person_switchButton",
				"defence:person:switch", "button", "true", buttonOrderNo6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:stranger:add"
		Integer buttonOrderNo7 = subButtonItemOrderNo++;
		// Same permission string as the add button under the stranger submenu, but saved here as a
		// separate item with its own code and parent.
		subButtonItem = new AuthPermissionItem("DefencePersonAddStranger", "common_op_new", "defence:stranger:add",
				"button", "true", buttonOrderNo7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:person:del"
		Integer buttonOrderNo8 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefencePersonDel", "defence_person_deleteButton", "defence:person:del",
				"button", "true", buttonOrderNo8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："pers:person:vcm"
		Integer buttonOrderNo9 = subButtonItemOrderNo++;
		// Carries a pers: permission string rather than a defence: one, yet is still parented to
		// the Defence person-group submenu.
		subButtonItem = new AuthPermissionItem("DefencePersonPushVcm", "defence_person_sync", "pers:person:vcm",
				"button", "true", buttonOrderNo9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the stranger submenu, fourth under the first top menu (order 3), with three buttons
	 * ordered 0, 1 and 2.
	 */
	private void initSubMenuItemDefenceStranger(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceStranger", "defence_leftMenu_person_stranger",
				"defence:stranger", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		// Shares its action link with the first top-level menu created by
		// initSubMenuItemDefenceTagsManager.
		subMenuItem.setActionLink("/defenceStranger.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:stranger:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceStrangerRefresh", "common_op_refresh", "defence:stranger:refresh",
				"button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:stranger:add"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceStrangerAdd", "common_op_new", "defence:stranger:add", "button",
				"true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:stranger:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceStrangerDel", "common_op_del", "defence:stranger:del", "button",
				"true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the car-group submenu with eight buttons ordered 0 to 7; initAuthPermission calls it
	 * third, so its own order number is 2.
	 */
	private void initSubMenuItemDefenceCarGroup(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceCarGroupManage",
				"defence_leftMenu_car_group_manage", "defence:carLibrary:manage", "menu", "true", subMenuItemOrderNo);
		// Parent id comes from the first top menu, the same parent as the person-group and
		// stranger submenus.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defenceCarLibrary.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:carLibrary:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarLibraryRefresh", "common_op_refresh",
				"defence:carLibrary:refresh", "button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:carLibrary:edit"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarLibraryEdit", "common_op_new", "defence:carLibrary:edit",
				"button", "true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:carLibrary:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarLibraryDel", "common_op_del", "defence:carLibrary:del",
				"button", "true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:car:carList"
		Integer buttonOrderNo4 = subButtonItemOrderNo++;
		// Parented to the car-group submenu although its permission string uses the defence:car
		// prefix, not defence:carLibrary.
		subButtonItem = new AuthPermissionItem("DefenceCarManageRefresh", "common_op_refresh", "defence:car:carList",
				"button", "true", buttonOrderNo4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:car:switch"
		Integer buttonOrderNo5 = subButtonItemOrderNo++;
		// Reuses the person switch label key for the car switch button.
		subButtonItem = new AuthPermissionItem("DefenceCarSwitch", "defence_person_switchButton", "defence:car:switch",
				"button", "true", buttonOrderNo5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:car:del"
		Integer buttonOrderNo6 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarManageDel", "common_op_del", "defence:car:del", "button",
				"true", buttonOrderNo6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:car:pushVcm"
		Integer buttonOrderNo7 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarPushVcm", "defence_person_sync", "defence:car:pushVcm",
				"button", "true", buttonOrderNo7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:car:pushLog"
		Integer buttonOrderNo8 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarPushLog", "defence_person_syncLog", "defence:car:pushLog",
				"button", "true", buttonOrderNo8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the car-list submenu with three buttons; initAuthPermission calls it second, giving it
	 * order number 1, ahead of the car group at 2.
	 */
	private void initSubMenuItemDefenceCarList(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceCarList", "defence_leftMenu_car_list",
				"defence:carList", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defenceCarList.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:carList:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarRefresh", "common_op_refresh", "defence:carList:refresh",
				"button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:carList:add"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarAdd", "common_op_new", "defence:carList:add", "button",
				"true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:carList:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceCarDel", "common_op_del", "defence:carList:del", "button",
				"true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the push-log submenu, fifth under the first top menu (order 4), and saves no buttons
	 * under it.
	 */
	private void initSubMenuItemDefencePushLog(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefencePushVcmLog", "pers_pushVcmLog",
				"defence:pushVcmLog", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defencePushVcmLog.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer buttonOrderNo = 0;
	}

	/**
	 * Creates the second top-level menu (order 3) and returns it as the parent for the
	 * target-alert, place-area-control and muster-point submenus.
	 */
	private AuthPermissionItem initSubMenuItemDefenceAreaControlManager(AuthPermissionItem systemItem,
			Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("DefenceAreaControlManager",
				"defence_leftMenu_area_control_manage", "defence:eventAreaControl:manager", "menu", "true",
				topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		// Uses the same action link as the place-area-control submenu created under it.
		topMenuItem.setActionLink("/defencePlaceAreaControl.do");
		topMenuItem.setImg("menu_defence_task.png");
		topMenuItem.setImgHover("menu_defence_task.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the muster-point submenu, third under the area-control menu (order 2), with seven
	 * buttons ordered 0 to 6.
	 */
	private void initSubMenuItemDefenceMusterPoint(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceMusterPoint", "defence_muster_point",
				"defence:musterPoint:control", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defenceMusterPoint.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:musterPoint:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointRefresh", "common_op_refresh",
				"defence:musterPoint:refresh", "button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPoint:edit"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointEdit", "common_op_new", "defence:musterPoint:edit",
				"button", "true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPoint:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointDel", "common_op_del", "defence:musterPoint:del",
				"button", "true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPoint:addDeparment"
		Integer buttonOrderNo4 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointAddDeparment", "defence_leftMenu_levelSetByDept",
				"defence:musterPoint:addDeparment", "button", "true", buttonOrderNo4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPoint:delDepartment"
		Integer buttonOrderNo5 = subButtonItemOrderNo++;
		// The add-department and delete-department buttons get orders 3 and 4, so they sit next to
		// each other in the button list.
		subButtonItem = new AuthPermissionItem("DefenceMusterPointDelDepartment", "defence_muster_point_del_department",
				"defence:musterPoint:delDepartment", "button", "true", buttonOrderNo5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPoint:active"
		Integer buttonOrderNo6 = subButtonItemOrderNo++;
		// Activate and deactivate come last, at orders 5 and 6.
		subButtonItem = new AuthPermissionItem("DefenceMusterPointActive", "defence_muster_point_active",
				"defence:musterPoint:active", "button", "true", buttonOrderNo6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPoint:deactive"
		Integer buttonOrderNo7 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointDeactive", "defence_muster_point_cancel_active",
				"defence:musterPoint:deactive", "button", "true", buttonOrderNo7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the muster-point report submenu, second under the report menu (order 1), with sign-in,
	 * refresh and export buttons ordered 0, 1 and 2.
	 */
	private void initSubMenuItemDefenceMusterPointReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceMusterPointReport",
				"defence_muster_point_report", "defence:musterPointReport:manager", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defenceMusterPointReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:MusterPointReport:signIn"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointReportSignIn", "defence_master_point_sign_in",
				"defence:MusterPointReport:signIn", "button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPointReport:refresh"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointReportRefresh", "common_op_refresh",
				"defence:musterPointReport:refresh", "button", "true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:musterPointReport:export"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceMusterPointReportExport", "common_op_export",
				"defence:musterPointReport:export", "button", "true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Adds the place-area-control submenu, second under the area-control menu (order 1), with five
	 * buttons ordered 0 to 4.
	 */
	private void initSubMenuItemDefencePlaceAreaControl(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefencePlaceAreaControl",
				"defence_leftMenu_place_area_control", "defence:placeArea:control", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defencePlaceAreaControl.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:areaControl:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		// The buttons here use the defence:areaControl prefix, while the submenu's own permission
		// string is defence:placeArea:control.
		subButtonItem = new AuthPermissionItem("DefenceAreaControlRefresh", "common_op_refresh",
				"defence:areaControl:refresh", "button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:areaControl:edit"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceAreaControlEdit", "common_op_new", "defence:areaControl:edit",
				"button", "true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:areaControl:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceAreaControlDel", "common_op_del", "defence:areaControl:del",
				"button", "true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:areaControl:overview"
		Integer buttonOrderNo4 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceAreaControlOverview", "defence_area_control_overview",
				"defence:areaControl:overview", "button", "true", buttonOrderNo4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:areaControl:administratorView"
		Integer buttonOrderNo5 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceAreaControlAdministratorView",
				"defence_area_control_administratorView", "defence:areaControl:administratorView", "button", "true",
				buttonOrderNo5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Builds the whole tree in one pass, and every parent is saved before any helper that reads
	 * its id is called. Calls can move within one level, which changes only order numbers, but not
	 * across levels.
	 */
	private void initAuthPermission() {
		AuthPermissionItem systemItem = null;
		AuthPermissionItem topMenuItem = null;
		// Starts at 1 and is pre-incremented at each use, so the three top menus get 2, 3 and 4.
		Integer topMenuItemOrderNo = 1;
		// This initial 1 is never given to an item, because the counter is reset to 0 before the
		// first submenu call.
		Integer subMenuItemOrderNo = 1;

		// System node with the fixed order 18; it goes through initData instead of saveItem, and
		// the id of the returned item is the parent of all three top menus.
		systemItem = new AuthPermissionItem("Defence", "defence_module", "Defence", "system", "true", 18);
		systemItem = authPermissionService.initData(systemItem);
		// 左树一级菜单："defence:person:manager"
		topMenuItem = initSubMenuItemDefenceTagsManager(systemItem, ++topMenuItemOrderNo);
		// Reset so this menu's five submenus get 0 to 4 through post-increment: person group 0,
		// car list 1, car group 2, stranger 3 and push log 4.
		subMenuItemOrderNo = 0;
		// 左树二级菜单："defence:PersonLibrary:manager"
		initSubMenuItemDefencePersonGroup(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:carList"
		initSubMenuItemDefenceCarList(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:carLibrary:manage"
		initSubMenuItemDefenceCarGroup(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:stranger"
		initSubMenuItemDefenceStranger(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:pushVcmLog"
		initSubMenuItemDefencePushLog(topMenuItem, subMenuItemOrderNo++);

		// 左树一级菜单："defence:eventAreaControl:manager"
		topMenuItem = initSubMenuItemDefenceAreaControlManager(systemItem, ++topMenuItemOrderNo);
		// Reset again because numbering restarts for each parent: target alert 0, place area
		// control 1, muster point 2.
		subMenuItemOrderNo = 0;
		// 左树二级菜单："defence:targetAlert"
		initSubMenuItemDefenceTargetAlert(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:placeArea:control"
		initSubMenuItemDefencePlaceAreaControl(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:musterPoint:control"
		initSubMenuItemDefenceMusterPoint(topMenuItem, subMenuItemOrderNo++);

		// 左树一级菜单："defence:report"
		topMenuItem = initSubMenuItemDefenceReport(systemItem, ++topMenuItemOrderNo);
		// Report submenus are numbered the same way: target-alert report 0, muster-point report 1.
		subMenuItemOrderNo = 0;
		// 左树二级菜单："defence:report:target"
		initSubMenuItemDefenceTargetAlertReport(topMenuItem, subMenuItemOrderNo++);
		// 左树二级菜单："defence:musterPointReport:manager"
		initSubMenuItemDefenceMusterPointReport(topMenuItem, subMenuItemOrderNo++);
	}

	/**
	 * Adds the target-alert submenu, first under the area-control menu (order 0), with five
	 * buttons ordered 0 to 4.
	 */
	private void initSubMenuItemDefenceTargetAlert(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceTargetAlert",
				"defence_leftMenu_target_deployment", "defence:targetAlert", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defenceTargetAlert.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:targetAlert:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertRefresh", "common_op_refresh",
				"defence:targetAlert:refresh", "button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:targetAlert:edit"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertEdit", "common_op_new", "defence:targetAlert:edit",
				"button", "true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:targetAlert:del"
		Integer buttonOrderNo3 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertDel", "common_op_del", "defence:targetAlert:del",
				"button", "true", buttonOrderNo3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:targetAlert:enable"
		Integer buttonOrderNo4 = subButtonItemOrderNo++;
		// Enable and disable use shared common label keys and get orders 3 and 4.
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertEnable", "common_enable",
				"defence:targetAlert:enable", "button", "true", buttonOrderNo4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:targetAlert:disable"
		Integer buttonOrderNo5 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertDisable", "common_disable",
				"defence:targetAlert:disable", "button", "true", buttonOrderNo5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Creates the third top-level menu (order 4); unlike the other two top menus it sets different
	 * normal and hover icons.
	 */
	private AuthPermissionItem initSubMenuItemDefenceReport(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
		AuthPermissionItem topMenuItem = new AuthPermissionItem("DefenceReport", "common_leftMenu_reports",
				"defence:report", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/defenceReport.do");
		topMenuItem.setImg("comm_reports.png");
		topMenuItem.setImgHover("comm_reports_over.png");
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		return topMenuItem;
	}

	/**
	 * Adds the target-alert report submenu, order 0 under the report menu, with refresh (0) and
	 * detail (1) buttons.
	 */
	private void initSubMenuItemDefenceTargetAlertReport(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subMenuItem = new AuthPermissionItem("DefenceTargetAlertReport",
				"defence_leftMenu_target_report", "defence:report:target", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/defenceTargetAlertReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;

		// 按钮："defence:targetAlertReport:refresh"
		Integer buttonOrderNo = subButtonItemOrderNo++;
		// These buttons use the defence:targetAlertReport prefix, while the submenu's own
		// permission string is defence:report:target.
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertReportRefresh", "common_op_refresh",
				"defence:targetAlertReport:refresh", "button", "true", buttonOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		// 按钮："defence:targetAlertReport:detail"
		Integer buttonOrderNo2 = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("DefenceTargetAlertReportDetail", "defence_alarms_detail",
				"defence:targetAlertReport:detail", "button", "true", buttonOrderNo2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
	}

	/**
	 * Public, unlike the permission helpers; run calls it after initAuthPermission, and it writes
	 * a single parameter.
	 */
	public void initDefenceParams() {
		// Both values are put as strings: keptMonth is the text "15" and runtime the text
		// "01:00:00", not a number or a time type.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		// The parameter value is the JSON text of both entries, for example an object mapping
		// keptMonth to "15" and runtime to "01:00:00". The key order in that text follows the map
		// and is not fixed here.
		BaseSysParamItem item = new BaseSysParamItem("defenceReportDataClean", values.toString(),
				"base_dataClean_defenceTrans");
		// Saved through initData, the same service method used for the system node, rather than a
		// save method.
		baseSysParamService.initData(item);
	}
}
