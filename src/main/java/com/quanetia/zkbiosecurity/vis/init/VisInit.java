/*
 * Seeds the visitor module's default data once, at application startup. It creates a tree of menu
 * and button permissions, system parameters, a default visit reason and place, three print
 * templates with their element layouts, email alert templates and personnel lists, plus a workflow
 * and mobile app menus when settings call for them. run() checks a per-module flag kept by
 * BaseSysParamService and seeds only while the flag for "VisInit" is unset, setting it at the end.
 * The configured language chooses between two variants of several menus, parameters and templates,
 * and checks for installed modules decide which level-issuing buttons exist. Permission children
 * take their parent's id from the item that initData returned, so every parent is initialized
 * before its children.
 */
package com.quanetia.zkbiosecurity.vis.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.constants.BasePrintTemplateConstants;
import com.quanetia.zkbiosecurity.system.service.BasePrintParamService;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintParamItem;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.constants.VisTemplateConstants;
import com.quanetia.zkbiosecurity.vis.service.VisAlertTemplateService;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.service.VisPlaceService;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisWatchListCategoryService;
import com.quanetia.zkbiosecurity.vis.service.VisWfFlowService;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(70)
public class VisInit implements CommandLineRunner{
	/**
	 * Optional injection: the field stays null when no bean of this type exists.
	 * initAuthPermission and initAppMenus call it without a null check, so both need the bean
	 * whenever the module has not yet been initialized.
	 */
	@Autowired(required = false)
	private AuthPermissionService authPermissionService;
	/**
	 * Marked optional, yet run() calls it first to read the init flag, and initVisParams,
	 * initVisAdvancedShowLicense and initUpgradeVersion write through it. Every startup therefore
	 * relies on this bean being present.
	 */
	@Autowired(required = false)
	private BaseSysParamService baseSysParamService;
	/**
	 * Optional; its only use is in initVisReason, to seed the default visit reason.
	 */
	@Autowired(required = false)
	private VisReasonService visReasonService;
	/**
	 * Receives the single default place built in initVisPlace.
	 */
	@Autowired
	private VisPlaceService visPlaceService;
	/**
	 * Queried in initVisParams to decide whether the watch-list categories still need seeding.
	 */
	@Autowired
	private VisWatchListCategoryService visWatchListCategoryService;
	/**
	 * Creates the three print templates. Each initData result supplies the template id that the
	 * matching print-param method attaches every layout element to.
	 */
	@Autowired
	private BasePrintTemplateService basePrintTemplateService;
	/**
	 * Saves each template's whole element list in one saveItemList call.
	 */
	@Autowired
	private BasePrintParamService basePrintParamService;
	/**
	 * Receives the default alert templates: six for every language, and a seventh when the
	 * language is not zh_CN.
	 */
	@Autowired
	private VisAlertTemplateService visAlertTemplateService;
	/**
	 * Language code read from system.language, defaulting to zh_CN. Every branch compares it
	 * exactly with "zh_CN", so any other value takes the non-zh_CN variant. It is also appended to
	 * the print template codes, so each language gets its own template codes.
	 */
	@Value("${system.language:zh_CN}")
	private String language;
	/**
	 * Read from system.isCloud with a default of false. It is unboxed in run(), so the property
	 * must resolve to true or false; when it is true, the mobile app menus are skipped.
	 */
	@Value("${system.isCloud:false}")
	private Boolean isCloud;
	/**
	 * Reports which access-control modules are installed. initAuthPermission uses the answers to
	 * add or leave out the level-issuing buttons on the two level pages.
	 */
	@Autowired
	private VisLevelService visLevelService;
	/**
	 * Used only by initVisPersonnalList, to seed the personnel list and the ban list.
	 */
	@Autowired
	private VisTransactionService visTransactionService;
	/**
	 * Seeds the workflow data; it is called only when the language is zh_CN.
	 */
	@Autowired
	private VisWfFlowService visWfFlowService;

	/**
	 * Runs the one-time seeding sequence, then a license-parameter step that runs on every start.
	 * The flag is set last, so if any step throws, the exception leaves run() before the flag is
	 * written. The whole sequence then runs again on the next startup.
	 */
	@Override
	public void run(String... args) throws Exception {
		// The flag is keyed by the literal "VisInit". setAlreadyInitModule below must be given the
		// same string, or this check would never report the module as done.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("VisInit");
		// When the flag is already set, everything in this block is skipped and only the license
		// step after it runs.
		if (!alreadyInit) {
			// Each step below writes its own data through its own services, and none reads another
			// step's result. The only links between them are the flag check and the language and
			// cloud checks.
			initAuthPermission();
			initVisParams();
			initVisReason();
			initVisPlace();
			initPrintTemplate();
			initVisAlertTemplate();
			initVisPersonnalList();
			// Only an exact "zh_CN" seeds the workflow. The constant is on the left of equals
			// here, while the other checks call equals on language itself.
			if("zh_CN".equals(language)){
				initVisWfFlow();
			}
			//非云端初始化移动应用菜单
			if (!isCloud) {
				// isCloud is unboxed here, and its default of false means installs without the
				// property get the app menus. Because the call sits inside the flag check, a later
				// change to system.isCloud does not add or remove these menus once the module is
				// initialized.
				initAppMenus();
			}

			// Records the vis module's release tag, when one can be read, as the VisUpgradeVersion
			// parameter.
			initUpgradeVersion();
			// Reached only after every step above returns normally. It is the single point that
			// marks the module as seeded.
			baseSysParamService.setAlreadyInitModule("VisInit");
		}
		// Outside the flag check, so visadvanced.version is passed to initData on every startup,
		// not only the first.
		initVisAdvancedShowLicense();
	}

	/**
	 * Builds the permission tree three levels deep under one root. First-level groups carry an
	 * action link and two images, second-level pages carry an action link only, and buttons carry
	 * neither. Each item gets a code, a key, a permission string, a type, the string "true" and a
	 * sort order. The variables are reused: systemItem holds the root, subMenuItem1 the current
	 * group, subMenuItem the current page. A child must therefore be created while its parent's
	 * variable still holds the right item.
	 */
	private void initAuthPermission() {
		// vis_module -> 访客模块
		AuthPermissionItem systemItem = new AuthPermissionItem("Vis", "vis_module", "vis", "system", "true",
				7);
		// The returned item, not the one built above, is kept, because its id becomes the parent
		// id of every first-level group below.
		systemItem = authPermissionService.initData(systemItem);
		// First group, visitor registration, with sort order 1 under the root.
		AuthPermissionItem subMenuItem1 = new AuthPermissionItem("VisVisitorRegistration", "vis_leftMenu_register",
				"vis:visitor:registration", "menu", "true", 1);
		// Links the group to the root through the id taken from the item returned on the line
		// above, which is why the root is initialized first.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("visPCRegistration.do");
		subMenuItem1.setImg("vis_register.png");
		subMenuItem1.setImgHover("vis_register_over.png");
		// Reassigned so that the pages below can take this group's id.
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		// vis_leftMenu_PCRegistration -> 访客登记
		AuthPermissionItem subMenuItem = new AuthPermissionItem("VisRegistration", "vis_leftMenu_PCRegistration",
				"vis:registration", "menu", "true", 1);
		// The registration page shares the action link visPCRegistration.do with its parent group.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visPCRegistration.do");
		// From here on, subMenuItem holds the registration page, and every button until the next
		// page assignment attaches to it.
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		AuthPermissionItem subButtonItem = new AuthPermissionItem("VisRegistrationRefresh", "common_op_refresh",
				"vis:registration:refresh", "button", "true", 1);
		// Buttons are leaves. Their returned items go back into subButtonItem, but nothing is
		// parented to a button.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 访客编辑
		subButtonItem = new AuthPermissionItem("VisRegistrationEdit", "common_op_edit", "vis:registration:edit",
				"button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 登记访客
		subButtonItem = new AuthPermissionItem("VisRegistrationRegister", "vis_leftMenu_enterRegistration",
				"vis:registration:add", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 退出登记
		subButtonItem = new AuthPermissionItem("VisRegistrationExit", "vis_op_exit",
				"vis:registration:exit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//克隆按钮
		if(!language.equals("zh_CN")){
			subButtonItem = new AuthPermissionItem("VisPerClone","vis_per_clone",
					"vis:registration:clone","button","true",5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 批量登记、批量离开
		subButtonItem = new AuthPermissionItem("VisRegistrationBatchCheckIn", "vis_op_batchCheckIn",
				"vis:registration:add", "button", "true", 6);
		// Batch check-in reuses the permission string vis:registration:add of the single register
		// button, and batch check-out below reuses vis:registration:exit. Only the codes, keys and
		// sort orders tell them apart.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		subButtonItem = new AuthPermissionItem("VisRegistrationBatchCheckOut", "vis_op_batchCheckOut",
				"vis:registration:exit", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_empinfo -> 访客信息
		subMenuItem = new AuthPermissionItem("VisVisitor", "vis_leftMenu_empinfo", "vis:visitor", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visVisitor.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisVisitorRefresh", "common_op_refresh",
				"vis:visitor:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisVisitorDel", "common_op_del",
				"vis:visitor:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 加入黑名单
		subButtonItem = new AuthPermissionItem("VisVisitorAddBlackList", "vis_emp_disable",
				"vis:visitor:addBlackList", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 解除黑名单
		subButtonItem = new AuthPermissionItem("VisVisitorRemoveBlackList", "vis_emp_enable",
				"vis:visitor:removeBlackList", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//导出
		subButtonItem = new AuthPermissionItem("VisVisitorExport", "common_op_export",
				"vis:visitor:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_reservation -> 访客预约
		subMenuItem1 = new AuthPermissionItem("VisVisitorReservation", "vis_leftMenu_reservation",
				"vis:visitor:reservation", "menu", "true", 2);
		// Second group, reservations. subMenuItem1 is reassigned here, so every page until the
		// next group attaches to this one.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("visReservation.do");
		subMenuItem1.setImg("vis_reservation.png");
		subMenuItem1.setImgHover("vis_reservation_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		// vis_leftMenu_reservation -> 访客预约
		subMenuItem = new AuthPermissionItem("VisReservation", "vis_leftMenu_reservation",
				"vis:reservation", "menu", "true", 1);
		// The reservation page repeats the group's key vis_leftMenu_reservation and action link
		// visReservation.do; the two differ only in code, permission string and level.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visReservation.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisReservationRefresh", "common_op_refresh",
				"vis:reservation:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 编辑
		subButtonItem = new AuthPermissionItem("VisReservationEdit", "common_op_edit",
				"vis:reservation:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisReservationDel", "common_op_del",
				"vis:reservation:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 审核通过
		subButtonItem = new AuthPermissionItem("VisReservationAuditAudit", "vis_reservation_audit",
				"vis:reservationAudit:audit", "button", "true", 7);
		// The audit and reject buttons use the vis:reservationAudit permission root while hanging
		// under the reservation page. In the order the calls run, this page's sort orders are 1,
		// 2, 4, 7, 8, 3, 5, 6.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 驳回
		subButtonItem = new AuthPermissionItem("VisReservationAuditRefuse", "vis_reservation_refuse",
				"vis:reservationAudit:refuse", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 新建
		subButtonItem = new AuthPermissionItem("VisReservationAdd", "common_op_new",
				"vis:reservation:add", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导入
		subButtonItem = new AuthPermissionItem("VisReservationImport", "common_op_import",
				"vis:reservation:import", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导出模板
		subButtonItem = new AuthPermissionItem("VisReservationExportTemplate", "vis_export_template",
				"vis:reservation:exportTemplate", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_reservationInvitation -> 预约邀请
		if(!language.equals("zh_CN")){
			// Non-zh_CN variant of the invitation page: code VisReservationInvitation, permission
			// root vis:reservationInvitation and link visReservationInvitation.do. Its refresh,
			// edit, add, delete and resend buttons are ordered 1 to 5.
			subMenuItem = new AuthPermissionItem("VisReservationInvitation", "vis_leftMenu_reservationInvitation",
					"vis:reservationInvitation", "menu", "true", 2);
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("visReservationInvitation.do");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("VisReservationInvitationRefresh", "common_op_refresh",
					"vis:reservationInvitation:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 编辑
			subButtonItem = new AuthPermissionItem("VisReservationInvitationEdit", "common_op_edit",
					"vis:reservationInvitation:edit", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 新建
			subButtonItem = new AuthPermissionItem("VisReservationInvitationAdd", "common_op_new",
					"vis:reservationInvitation:add", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 删除
			subButtonItem = new AuthPermissionItem("VisReservationInvitationDel", "common_op_del",
					"vis:reservationInvitation:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 重发
			subButtonItem = new AuthPermissionItem("VisReservationInvitationResend", "vis_reservation_resend",
					"vis:reservationInvitation:resend", "button", "true", 5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}else{
			// zh_CN variant. It keeps the same key and sort order 2 but uses the code
			// VisInvitation, the permission root vis:invitation and the link visInvitation.do, and
			// has a cancel button at order 5 where the other variant has resend. The permission
			// strings therefore depend on the language at first startup.
			subMenuItem = new AuthPermissionItem("VisInvitation", "vis_leftMenu_reservationInvitation",
					"vis:invitation", "menu", "true", 2);
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("visInvitation.do");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("VisInvitationRefresh", "common_op_refresh",
					"vis:invitation:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 编辑
			subButtonItem = new AuthPermissionItem("VisInvitationEdit", "common_op_edit",
					"vis:invitation:edit", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 删除
			subButtonItem = new AuthPermissionItem("VisInvitationDel", "common_op_del",
					"vis:invitation:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 取消邀请
			subButtonItem = new AuthPermissionItem("VisInvitationCancel", "vis_cloud_cancelInvite",
					"vis:invitation:cancel", "button", "true", 5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// vis_leftMenu_basicManagement -> 基本管理
		subMenuItem1 = new AuthPermissionItem("VisBasicManager", "vis_leftMenu_basicManagement",
				"vis:basic:manager", "menu", "true", 3);
		// Third group, basic management, at order 3. Its images use comm_ names and its link
		// points to visParamSet.do, which differs from the link of its first page, visParams.do.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("visParamSet.do");
		subMenuItem1.setImg("comm_setParam.png");
		subMenuItem1.setImgHover("comm_setParam_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		// common_leftMenu_paramSet -> 参数设置
		subMenuItem = new AuthPermissionItem("VisParams", "common_leftMenu_paramSet",
				"vis:params", "menu", "true", 1);
		// The parameter page has a single edit button.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visParams.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 编辑
		subButtonItem = new AuthPermissionItem("VisParamsEdit", "common_op_edit",
				"vis:params:edit", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_equipmentDebugging -> 设备调试
		subMenuItem = new AuthPermissionItem("VisEquipment", "vis_leftMenu_equipmentDebugging",
				"vis:equipment", "menu", "true", 2);
		// The device debugging page is created with no buttons.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visEquipment.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// visprintTemplate -> 打印模板
		subMenuItem = new AuthPermissionItem("VisPrintTemplate", "vis_leftMenu_printSettings", "vis:printTemplate",
				"menu", "true", 3);
		// Print template page at order 3, with one edit button at order 1.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visPrintTemplate.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 编辑
		subButtonItem = new AuthPermissionItem("VisPrintTemplateEdit", "common_op_edit",
				"vis:printTemplate:edit", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 访客等级
		subMenuItem = new AuthPermissionItem("VisLevel", "vis_leftMenu_level",
				"vis:level", "menu", "true", 4);
		// Level page. Its buttons for issuing levels to other modules, ordered 2 to 5, are added
		// only when visLevelService reports that module. The check runs only during first
		// initialization, so a module installed later does not gain its button from this code.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visLevel.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisLevelRefresh", "common_op_refresh",
				"vis:level:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// acc等级下发
		if(visLevelService.isExistAcc()){
			// Example: with acc and ele present and psg and pid absent, this page gets refresh 1,
			// acc 2, ele 3, select visitor 4, delete 5, visitor refresh 7 and visitor delete 8.
			subButtonItem = new AuthPermissionItem("VisLevelSaveAccLevel", "vis_level_accLevel",
					"vis:level:saveAccLevel", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 梯控等级下发
		if(visLevelService.isExistModuleByCode("ele")){
			// isExistModuleByCode is queried with the codes "ele", "psg" and "pid", while acc has
			// its own isExistAcc check. The same four checks are repeated for the common level
			// page below, so both pages gain or lack each issuing button together.
			subButtonItem = new AuthPermissionItem("VisLevelSaveEleLevel", "vis_level_eleLevel",
					"vis:level:saveEleLevel", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		//通道门禁等级下发
		if(visLevelService.isExistModuleByCode("psg")){
			subButtonItem = new AuthPermissionItem("VisLevelSavePsgLevel","vis_level_psgLevel",
					"vis:level:savePsgLevel","button","true",4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		//在线门禁等级下发
		if(visLevelService.isExistModuleByCode("pid")){
			subButtonItem = new AuthPermissionItem("VisLevelSavePidDevice","vis_level_pidDevice",
					"vis:level:savePidDevice","button","true",5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 选择访客
		subButtonItem = new AuthPermissionItem("VisLevelSelectVisitor", "vis_level_addVisitor",
				"vis:level:selectVisitor", "button", "true", 4);
		// Select visitor and delete always exist, whatever the module checks return.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisLevelDel", "common_op_del",
				"vis:level:del", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisVisitorLevelRefresh", "common_op_refresh",
				"vis:visitorLevel:refresh", "button", "true", 7);
		// Refresh and delete for visitors within a level use the vis:visitorLevel root but attach
		// to the level page itself, at orders 7 and 8.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisVisitorLevelDel", "vis_level_delVisitor",
				"vis:visitorLevel:del", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 常访客等级
		subMenuItem = new AuthPermissionItem("VisCommonLevel", "vis_leftMenu_common_level",
				"vis:commonLevel", "menu", "true", 5);
		// The common level page mirrors the level page: the same conditional issuing buttons at 2
		// to 5, delete at 6, and visitor refresh and delete at 7 and 8, under vis:commonLevel and
		// vis:visitorCommonLevel.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visCommonLevel.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisCommonLevelRefresh", "common_op_refresh",
				"vis:commonLevel:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// acc等级下发
		if(visLevelService.isExistAcc()){
			subButtonItem = new AuthPermissionItem("VisCommonLevelSaveAccLevel", "vis_level_accLevel",
					"vis:commonLevel:saveAccLevel", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 梯控等级下发
		if(visLevelService.isExistModuleByCode("ele")){
			subButtonItem = new AuthPermissionItem("VisCommonLevelSaveEleLevel", "vis_level_eleLevel",
					"vis:commonLevel:saveEleLevel", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 通道门禁下发
		if(visLevelService.isExistModuleByCode("psg")){
			subButtonItem = new AuthPermissionItem("VisCommonLevelSavePsgLevel", "vis_level_psgLevel",
					"vis:commonLevel:savePsgLevel", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 在线门禁下发
		if(visLevelService.isExistModuleByCode("pid")){
			subButtonItem = new AuthPermissionItem("VisCommonLevelSavePidDevice", "vis_level_pidDevice",
					"vis:commonLevel:savePidDevice", "button", "true", 5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// 删除
		subButtonItem = new AuthPermissionItem("VisCommonLevelDel", "common_op_del",
				"vis:commonLevel:del", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisVisitorCommonLevelRefresh", "common_op_refresh",
				"vis:visitorCommonLevel:refresh", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisVisitorCommonLevelDel", "vis_level_delVisitor",
				"vis:visitorCommonLevel:del", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// vis_leftMenu_person -> 被访人
		subMenuItem = new AuthPermissionItem("VisVisitedPerson", "vis_leftMenu_person",
				"vis:visitedPerson", "menu", "true", 6);
		// Visited person page at order 6. Besides its own buttons, it holds level buttons whose
		// permission strings sit under vis:level and vis:personLevel.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visVisitedPerson.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisVisitedPersonRefresh", "common_op_refresh",
				"vis:visitedPerson:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisVisitedPersonAdd", "common_op_new",
				"vis:visitedPerson:edit", "button", "true", 2);
		// The add button's permission string is vis:visitedPerson:edit; the visited department
		// page below follows the same pattern with vis:visitedDepartment:edit.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisVisitedPersonDel",  "common_op_del",
				"vis:visitedPerson:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 授权豁免
		subButtonItem = new AuthPermissionItem("VisVisitedPersonAuthorized","vis_visitedPerson_authorizedExemptionInvitation",
				"vis:visitedPerson:authorized", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisLevelSelectPersonLevel","vis_level_visitedLevel",
				"vis:level:selectPersonLevel", "button", "true", 4);
		// The level selection for one visited person uses the key vis_level_visitedLevel, the same
		// key the department page's selectDeptLevel button uses.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisPersonLevelRefresh", "common_op_refresh",
				"vis:personLevel:refresh", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisPersonLevelDel", "common_op_del",
				"vis:personLevel:del", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisLevelSelectBatchPersonLevel","vis_level_batchVisitedLevel",
				"vis:level:selectBatchPersonLevel", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_department -> 被访部门
		subMenuItem = new AuthPermissionItem("VisDepartment", "vis_leftMenu_department",
				"vis:visitedDepartment", "menu", "true", 7);
		// Visited department page at order 7. It parallels the visited person page, with
		// vis:visitedDepartment and vis:departmentLevel strings, but has no batch selection
		// button.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visVisitedDepartment.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisVisitedDepartmentRefresh", "common_op_refresh",
				"vis:visitedDepartment:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisVisitedDepartmentAdd", "common_op_new",
				"vis:visitedDepartment:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisVisitedDepartmentDel",  "common_op_del",
				"vis:visitedDepartment:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisLevelSelectDeptLevel","vis_level_visitedLevel",
				"vis:level:selectDeptLevel", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisDepartmentLevelRefresh", "common_op_refresh",
				"vis:departmentLevel:refresh", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisDepartmentLevelDel",  "common_op_del",
				"vis:departmentLevel:del", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// vis_leftMenu_place -> 访问场所
		subMenuItem = new AuthPermissionItem("VisPlace", "vis_leftMenu_place",
				"vis:place", "menu", "true", 8);
		// Place page at order 8, with refresh, add, edit and delete ordered 1 to 4.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visPlace.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisPlaceRefresh", "common_op_refresh",
				"vis:place:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisPlaceAdd", "common_op_new",
				"vis:place:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 编辑
		subButtonItem = new AuthPermissionItem("VisPlaceEdit", "common_op_edit",
				"vis:place:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisPlaceDel", "common_op_del",
				"vis:place:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 自动签离时间点
		subButtonItem = new AuthPermissionItem("VisPlaceSavePoint", "vis_leftMenu_autoExitPlace",
				"vis:autoExit:view", "button", "true", 5);
		// The auto-exit time point button hangs under the place page, but its permission string is
		// vis:autoExit:view and its key is a left-menu key.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// vis_leftMenu_reason -> 拜访事由
		subMenuItem = new AuthPermissionItem("VisReason", "vis_leftMenu_reason",
				"vis:reason", "menu", "true", 9);
		// Reason page at order 9, with the standard refresh, add, edit and delete set ordered 1 to
		// 4.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visReason.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisReasonRefresh", "common_op_refresh",
				"vis:reason:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisReasonAdd", "common_op_new",
				"vis:reason:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 编辑
		subButtonItem = new AuthPermissionItem("VisReasonEdit", "common_op_edit",
				"vis:reason:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisReasonDel", "common_op_del",
				"vis:reason:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// pers_attribute -> 属性
		subMenuItem = new AuthPermissionItem("VisAttribute", "pers_attribute",
				"vis:attribute", "menu", "true", 10);
		// Attribute page at order 10. It reuses a key with the pers_ prefix, while its permission
		// root is vis:attribute.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visAttribute.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisAttributeRefresh", "common_op_refresh",
				"vis:attribute:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 添加
		subButtonItem = new AuthPermissionItem("VisAttributeAdd", "common_op_new",
				"vis:attribute:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 编辑
		subButtonItem = new AuthPermissionItem("VisAttributeEdit", "common_op_edit",
				"vis:attribute:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisAttributeDel", "common_op_del",
				"vis:attribute:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//vis_leftMenu_advanced -> 高级
		if (!language.equals("zh_CN")) {
			// Non-zh_CN only: a fourth group holding the watch-list category, watch list,
			// thumbnails, alert template and linkage pages. On zh_CN this group does not exist,
			// and the reports group below is the only first-level group with order 4.
			subMenuItem1 = new AuthPermissionItem("VisAdvanced", "vis_leftMenu_advanced",
					"vis:visitor:advanced", "menu", "true", 4);
			subMenuItem1.setParentId(systemItem.getId());
			subMenuItem1.setActionLink("watchList.do");
			subMenuItem1.setImg("vis_advanced.png");
			subMenuItem1.setImgHover("vis_advanced_over.png");
			subMenuItem1 = authPermissionService.initData(subMenuItem1);
			//vis_leftMenu_watchListCategory->watchList分类
			subMenuItem = new AuthPermissionItem("VisWatchListCategory", "vis_leftMenu_watchListCategory",
					"vis:watchListCategory", "menu", "true", 1);
			subMenuItem.setParentId(subMenuItem1.getId());
			// This action link adds the query string categoryView to watchList.do, the same target
			// used by the group and the watch-list page. The thumbnails page below adds
			// ThumbnailsView in the same way.
			subMenuItem.setActionLink("watchList.do?categoryView");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("ViswatchListCategoryRefresh", "common_op_refresh",
					"vis:watchListCategory:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 添加
			subButtonItem = new AuthPermissionItem("ViswatchListCategoryAdd", "common_op_new",
					"vis:watchListCategory:add", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 编辑
			subButtonItem = new AuthPermissionItem("ViswatchListCategoryEdit", "common_op_edit",
					"vis:watchListCategory:edit", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			//删除
			subButtonItem = new AuthPermissionItem("ViswatchListCategoryDel", "common_op_del",
					"vis:watchListCategory:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			//vis_leftMenu_watchList->watchList
			subMenuItem = new AuthPermissionItem("VisWatchList", "vis_leftMenu_watchList",
					"vis:watchList", "menu", "true", 2);
			// The watch-list page adds disable and enable buttons at orders 5 and 6, after the
			// usual four.
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("watchList.do");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("VisWatchListRefresh", "common_op_refresh",
					"vis:watchList:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 添加
			subButtonItem = new AuthPermissionItem("VisWatchListAdd", "common_op_new",
					"vis:watchList:add", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 编辑
			subButtonItem = new AuthPermissionItem("VisWatchListEdit", "common_op_edit",
					"vis:watchList:edit", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 删除
			subButtonItem = new AuthPermissionItem("VisWatchListDel", "common_op_del",
					"vis:watchList:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 禁用
			subButtonItem = new AuthPermissionItem("VisWatchListDisable", "common_disable",
					"vis:watchList:disable", "button", "true", 5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 启用
			subButtonItem = new AuthPermissionItem("VisWatchListEnable", "common_enable",
					"vis:watchList:enable", "button", "true", 6);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			//vis_leftMenu_watchListThumbnails->Thumbnails
			subMenuItem = new AuthPermissionItem("VisWatchListThumbnails", "vis_leftMenu_watchListThumbnails",
					"vis:watchListThumbnails", "menu", "true", 3);
			// The thumbnails page has only a refresh button.
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("watchList.do?ThumbnailsView");
			subMenuItem = authPermissionService.initData(subMenuItem);
			//刷新
			subButtonItem = new AuthPermissionItem("VisWatchListThumbnailsRefresh", "common_op_refresh",
					"vis:watchListThumbnails:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			//vis_leftMenu_alertTemplate->alertTemplate
			subMenuItem = new AuthPermissionItem("VisAlertTemplate", "vis_leftMenu_alertTemplate",
					"vis:alertTemplate", "menu", "true", 4);
			// Alert template page. initAlertTemplate is not the creator of this page;
			// initVisAlertTemplate seeds its seventh template under the same non-zh_CN condition
			// that creates this page.
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("visAlertTemplate.do");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("VisAlertTemplateRefresh", "common_op_refresh",
					"vis:alertTemplate:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 添加
			subButtonItem = new AuthPermissionItem("VisAlertTemplateAdd", "common_op_new",
					"vis:alertTemplate:add", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 编辑
			subButtonItem = new AuthPermissionItem("VisAlertTemplateEdit", "common_op_edit",
					"vis:alertTemplate:edit", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 删除
			subButtonItem = new AuthPermissionItem("VisAlertTemplateDel", "common_op_del",
					"vis:alertTemplate:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);

			//vis_leftMenu_linkage->visLinkage
			subMenuItem = new AuthPermissionItem("VisLinkage", "vis_leftMenu_linkage",
					"vis:linkage", "menu", "true", 5);
			// Linkage page. Its disable and enable buttons, at orders 5 and 6, use the shared
			// common_disable and common_enable keys.
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("visLinkage.do");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("VisLinkageRefresh", "common_op_refresh",
					"vis:linkage:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 添加
			subButtonItem = new AuthPermissionItem("VisLinkageAdd", "common_op_new",
					"vis:linkage:add", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 编辑
			subButtonItem = new AuthPermissionItem("VisLinkageEdit", "common_op_edit",
					"vis:linkage:edit", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 删除
			subButtonItem = new AuthPermissionItem("VisLinkageDel", "common_op_del",
					"vis:linkage:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 禁用
			subButtonItem = new AuthPermissionItem("VisLinkageDisableLinkage", "common_disable",
					"vis:linkage:disableLinkage", "button", "true", 5);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 启用
			subButtonItem = new AuthPermissionItem("VisLinkageEnableLinkage", "common_enable",
					"vis:linkage:enableLinkage", "button", "true", 6);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// vis_leftMenu_reports -> 报表
		subMenuItem1 = new AuthPermissionItem("VisVisitorTransaction", "vis_leftMenu_reports",
				"vis:visitor:transaction", "menu", "true", 4);
		// Reports group at order 4. Its link visTransaction.do is shared with the record page
		// below.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("visTransaction.do");
		subMenuItem1.setImg("comm_reports.png");
		subMenuItem1.setImgHover("comm_reports_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		// vis_leftMenu_lastAddr -> 访客最后位置
		subMenuItem = new AuthPermissionItem("VisVisitorLastAddr", "vis_leftMenu_lastAddr",
				"vis:visitorLastAddr", "menu", "true", 1);
		// The last-location page has refresh at order 1 and export at 3; no button takes order 2.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visVisitorLastAddr.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisVisitorLastAddrRefresh", "common_op_refresh",
				"vis:visitorLastAddr:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导出
		subButtonItem = new AuthPermissionItem("VisVisitorLastAddrExport", "common_op_export",
				"vis:visitorLastAddr:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_record -> visTransaction
		subMenuItem = new AuthPermissionItem("VisTransaction", "vis_leftMenu_record",
				"vis:transaction", "menu", "true", 2);
		// Record page at order 2, with refresh, delete and export ordered 1 to 3. The today, week
		// and month pages below repeat that set.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visTransaction.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisTransactionRefresh", "common_op_refresh",
				"vis:transaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisTransactionDel", "common_op_del",
				"vis:transaction:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导出
		subButtonItem = new AuthPermissionItem("VisTransactionExport", "common_op_export",
				"vis:transaction:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// zh_CN only. The auto-exit report page takes order 3, between the record page (2) and the
		// today page (4); other languages have no page at 3.
		if(language.equals("zh_CN")) {
			// vis_leftMenu_autoExitRecord -> autoExitReport
			subMenuItem = new AuthPermissionItem("VisAutoExitReport", "vis_leftMenu_autoExitRecord",
					"vis:autoExitReport", "menu", "true", 3);
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("visAutoExitReport.do");
			subMenuItem = authPermissionService.initData(subMenuItem);
			// 刷新
			subButtonItem = new AuthPermissionItem("VisAutoExitReportRefresh", "common_op_refresh",
					"vis:autoExitReport:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 删除
			subButtonItem = new AuthPermissionItem("VisAutoExitReportDel", "common_op_del",
					"vis:autoExitReport:del", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			// 导出
			subButtonItem = new AuthPermissionItem("VisAutoExitReportExport", "common_op_export",
					"vis:autoExitReport:export", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		// vis_leftMenu_dayReports -> 当日访客
		subMenuItem = new AuthPermissionItem("VisTransactionToday", "vis_leftMenu_dayReports",
				"vis:transactionToday", "menu", "true", 4);
		// Today page at order 4.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visTransactionToday.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisTransactionTodayRefresh", "common_op_refresh",
				"vis:transactionToday:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisTransactionTodayDel", "common_op_del",
				"vis:transactionToday:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导出
		subButtonItem = new AuthPermissionItem("VisTransactionTodayExport", "common_op_export",
				"vis:transactionToday:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_weekReports -> 当周访客
		subMenuItem = new AuthPermissionItem("VisTransactionWeek", "vis_leftMenu_weekReports",
				"vis:transactionWeek", "menu", "true", 5);
		// The week page and the month page below both use sort order 5.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visTransactionWeek.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisTransactionWeekRefresh", "common_op_refresh",
				"vis:transactionWeek:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisTransactionWeekDel", "common_op_del",
				"vis:transactionWeek:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导出
		subButtonItem = new AuthPermissionItem("VisTransactionWeekExport", "common_op_export",
				"vis:transactionWeek:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// vis_leftMenu_monthReports -> 当月访客
		subMenuItem = new AuthPermissionItem("VisTransactionMonth", "vis_leftMenu_monthReports",
				"vis:transactionMonth", "menu", "true", 5);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("visTransactionMonth.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		// 刷新
		subButtonItem = new AuthPermissionItem("VisTransactionMonthRefresh", "common_op_refresh",
				"vis:transactionMonth:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 删除
		subButtonItem = new AuthPermissionItem("VisTransactionMonthDel", "common_op_del",
				"vis:transactionMonth:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		// 导出
		subButtonItem = new AuthPermissionItem("VisTransactionMonthExport", "common_op_export",
				"vis:transactionMonth:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//加密字段权限
		subMenuItem = new AuthPermissionItem("VisEncryptProp", "common_param_infoProtection", "vis:encryptProp",
				"sensitive_info_protect", "true", 999);
		// Sensitive-field group. It has type sensitive_info_protect instead of menu, order 999,
		// and no link or images, and its parent is the root itself. Its nine children, ordered 1
		// to 9, cover visitor name, phone, certificate number, email, car plate, card number,
		// photo, person pin and person name.
		subMenuItem.setParentId(systemItem.getId());
		subMenuItem = authPermissionService.initData(subMenuItem);
		//访客姓名加密权限
		subButtonItem = new AuthPermissionItem("VisNameEncryptProp", "vis_common_visitorName","vis:name:encryptProp",
				"sensitive_info_protect", "true", 1);
		// The children also use the sensitive_info_protect type rather than button. Several of
		// them reuse keys with the pers_ or common_ prefix.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//访客手机号加密
		subButtonItem = new AuthPermissionItem("VisMobilePhoneEncryptProp","pers_person_mobilePhone",
				"vis:mobilePhone:encryptProp","sensitive_info_protect","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//访客证件号码加密
		subButtonItem = new AuthPermissionItem("VisCertNumberEncryptProp","pers_cert_number",
				"vis:certNumber:encryptProp","sensitive_info_protect","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//访客邮箱加密
		subButtonItem = new AuthPermissionItem("VisEmailEncryptProp","pers_person_email",
				"vis:email:encryptProp","sensitive_info_protect","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//访客车牌加密
		subButtonItem = new AuthPermissionItem("VisCarPlateEncryptProp","pers_person_carPlate",
				"vis:carPlate:encryptProp","sensitive_info_protect","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//访客卡号加密
		subButtonItem = new AuthPermissionItem("VisCardNoEncryptProp","pers_card_cardNo",
				"vis:cardNo:encryptProp","sensitive_info_protect","true",6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//访客照片加密
		subButtonItem = new AuthPermissionItem("VisPhotoEncryptProp","pers_import_photoType",
				"vis:photo:encryptProp","sensitive_info_protect","true",7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//人员编号加密
		subButtonItem = new AuthPermissionItem("VisPersPinEncryptProp","pers_person_pin",
				"vis:persPin:encryptProp","sensitive_info_protect","true",8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//人员姓名加密
		subButtonItem = new AuthPermissionItem("VisPersNameEncryptProp", "common_space_personName","vis:persName:encryptProp",
				"sensitive_info_protect", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * 初始化访客系统参数
	 */
	public void initVisParams() {
		// Seeds default system parameters as name, value and description triples. Every value is a
		// string, including the 0/1 switches described in the comments, so readers of these
		// parameters must parse them. Some are language-specific: one block runs only for other
		// languages (daily and per-person visitor limits) and one only for zh_CN (company name,
		// common-permission delay, park auto sign).
		JSONObject values = new JSONObject();
		// The data-clean settings are stored as one parameter whose value is the JSON text of this
		// object, with five keys. Months are given as the string "15", and both kept types use the
		// same BaseDataConstants month constant.
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
		values.put("keptPhoto", "15");
		values.put("keptPhotoType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
		// values.toString() turns the JSONObject into JSON text, so visReportDataClean holds a
		// JSON string rather than separate parameters, and readers must parse it back.
		BaseSysParamItem item = new BaseSysParamItem("visReportDataClean", values.toString(), "base_dataClean_visTrans");
		baseSysParamService.initData(item);
		//是否打印凭条 1：是， 0：否
		baseSysParamService.initData(new BaseSysParamItem("vis.isPrintReceipt","0","是否打印凭条 1：是， 0：否"));
		//是否需要发卡 1：是，0、否
		baseSysParamService.initData(new BaseSysParamItem("vis.isNeedIssueCard","1","是否需要发卡 1：是，0、否"));
		//是否需要登记指纹 1：是，0、否
		baseSysParamService.initData(new BaseSysParamItem("vis.isNeedFP","0","是否需要登记指纹 1：是，0、否"));
		//是否需要使用密码 1：是，0、否
		baseSysParamService.initData(new BaseSysParamItem("vis.isNeedPwd","0","是否需要使用密码 1：是，0、否"));
		//是否需要扫码开门 1：是，0、否
		baseSysParamService.initData(new BaseSysParamItem("vis.isNeedSC","0","是否需要扫码开门 1：是，0、否"));
		//是否开启卡（指纹）自动签离 1：是，0、否
		baseSysParamService.initData(new BaseSysParamItem("vis.enableCardAutoExit","0","是否开启卡（指纹）自动签离 1：是，0、否"));
		//是否开启定时签离 1：是，0、否
		baseSysParamService.initData(new BaseSysParamItem("vis.enableAutoExit","0","是否开启定时签离 1：是，0、否"));
		//定时签离时间点
		baseSysParamService.initData(new BaseSysParamItem("vis.autoExitValidEndTime","0 0/30 * * * ?","定时签离时间点"));
		//提醒时间小时
		baseSysParamService.initData(new BaseSysParamItem("vis.alertTimeHour","15","提醒时间小时"));
		//提醒时间分钟
		baseSysParamService.initData(new BaseSysParamItem("vis.alertTimeMinute","30","提醒时间分钟"));
		// These entries hold named choices ("ID", "IDCardReader", "allow") instead of 0/1
		// switches.
		baseSysParamService.initData(new BaseSysParamItem("vis.supportDevice","ID","是否使用证件相关设备"));
		baseSysParamService.initData(new BaseSysParamItem("vis.recognition","IDCardReader","使用证件类型（身份证阅读器、扫描仪）"));
		baseSysParamService.initData(new BaseSysParamItem("vis.captureType","allow","抓拍方式"));
		baseSysParamService.initData(new BaseSysParamItem("vis.printTemplate","","打印模板全局设置"));
		//Separate分开拍，together一起拍
		baseSysParamService.initData(new BaseSysParamItem("vis.captureTogether","separate","separate分开拍，together一起拍"));
		// Like the other schedule parameters above, the mail time is stored as cron-format text,
		// and this class does not check it.
		baseSysParamService.initData(new BaseSysParamItem("vis.sendMailTime","0 0 15 * * ?","发送邮件时间"));
		//自动签离时间
		baseSysParamService.initData(new BaseSysParamItem("vis.autoExitTime","0 0/5 * * * ?","自动签离时间"));
		//是否开启签离功能
		baseSysParamService.initData(new BaseSysParamItem("vis.openExit","1","是否开启签离功能"));
		//拜访人员是否必填
		baseSysParamService.initData(new BaseSysParamItem("vis.requiredVisitedEmp","1","拜访人员是否必填"));
		//拜访部门是否必填
		baseSysParamService.initData(new BaseSysParamItem("vis.requiredVisitedDept","1","拜访部门是否必填"));
		// Version parameters are seeded as fixed strings. initUpgradeVersion separately records a
		// release tag under VisUpgradeVersion.
		baseSysParamService.initData(new BaseSysParamItem("vis.svn.version","715","svn版本"));
		baseSysParamService.initData(new BaseSysParamItem("vis.database.version","1.0.0.7","数据库版本"));
		//收件人邮箱
		baseSysParamService.initData(new BaseSysParamItem("vis.receiver","","收件人邮箱"));
		//访客车辆授权模式
		baseSysParamService.initData(new BaseSysParamItem("vis.carAuthorization","temporaryCar","访客车辆授权模式"));
		//开启物拍
		baseSysParamService.initData(new BaseSysParamItem("vis.goodsPhotograph","0","开启物拍"));
		//ocr驱动版本
		baseSysParamService.initData(new BaseSysParamItem("vis.ocrDriveVerson","2","ocr驱动版本"));
		//钱林访客机摄像头调整
		baseSysParamService.initData(new BaseSysParamItem("vis.cameraAdjust","1","钱林访客机摄像头调整"));
		//开启浮动窗口
		baseSysParamService.initData(new BaseSysParamItem("vis.openFloatBox","0","开启浮动窗口"));
		//设置高拍仪扫描尺寸
		baseSysParamService.initData(new BaseSysParamItem("vis.sizeSetting","0","高拍仪扫描尺寸"));
		//设置高拍仪分辨率
		baseSysParamService.initData(new BaseSysParamItem("vis.resolvingPower","0","高拍仪分辨率"));
		//是否启用云访客预约
		baseSysParamService.initData(new BaseSysParamItem("vis.visitorReservation", "true", "是否启用云访客预约"));
		//是否直接审核通过
		baseSysParamService.initData(new BaseSysParamItem("vis.reservation.audit", "0", "是否直接审核通过"));
		//ocr回填证件号码类型
		baseSysParamService.initData(new BaseSysParamItem("vis.ocrCertNoType", "1", "ocr回填证件号码类型"));
		//自助预约是否直接审核通过
		baseSysParamService.initData(new BaseSysParamItem("vis.reservation.auditOffline", "1", "自助预约是否直接审核通过"));
		//二维码链接地址
		baseSysParamService.initData(new BaseSysParamItem("vis.urlCreate", "", "二维码url"));
		//上传人脸照片开关
		baseSysParamService.initData(new BaseSysParamItem("vis.h5UploadPhoto", "1", "上传人脸照片"));
		//是否启用访客设防
		baseSysParamService.initData(new BaseSysParamItem("vis.defense", "0", "启用访客设防"));
		//使用云登记链接
		baseSysParamService.initData(new BaseSysParamItem("vis.cloudResLink", "0", "使用云登记链接"));
		//watchlist名字匹配规则是否启用
		baseSysParamService.initData(new BaseSysParamItem("vis.isUseCKName","1","watchlist名字匹配规则是否启用"));
		//watchlist姓名匹配规则
		baseSysParamService.initData(new BaseSysParamItem("vis.wlCKName","1","watchlist姓名匹配规则"));
		//watchlist证件匹配
		baseSysParamService.initData(new BaseSysParamItem("vis.wlCKCertificate","1","watchlist证件匹配"));
		//watchlist国家匹配
		baseSysParamService.initData(new BaseSysParamItem("vis.wlCKCountry","1","watchlist国家匹配"));
		//watchlist公司匹配
		baseSysParamService.initData(new BaseSysParamItem("vis.wlCKCompany","1","watchlist公司匹配"));
		//初始化watchList分类
		if(visWatchListCategoryService.needInitCategory()){
			// Watch-list categories are seeded only when the service reports that they are needed,
			// whatever happens to the parameters around this call. The data comes from
			// VisConstants.INIT_WATCHLIST_CATEGORY.
			visWatchListCategoryService.initCategory(VisConstants.INIT_WATCHLIST_CATEGORY);
		}
		//开启访客信息弹窗
		baseSysParamService.initData(new BaseSysParamItem("vis.openInfoBox","1","开启访客信息弹窗"));
		//回填访客指纹
		baseSysParamService.initData(new BaseSysParamItem("vis.backFillFingerprint","1","回填访客指纹"));
		//回填访客照片
		baseSysParamService.initData(new BaseSysParamItem("vis.backFillPhoto","1","回填访客照片"));
		//是否copy身份证号码到卡号栏
		baseSysParamService.initData(new BaseSysParamItem("vis.copyCardNumber","0","是否copy身份证号码到卡号栏"));
		//国外版配置项
		if (!language.equals("zh_CN")) {
			//是否开启每日最大访客
			baseSysParamService.initData(new BaseSysParamItem("vis.openMaxVisitorForDay","1","是否开启每日最大访客"));
			//最大访客数量
			baseSysParamService.initData(new BaseSysParamItem("vis.maxVisitorForDay","100","最大访客数量"));
			//是否开启个人最大访客数量
			baseSysParamService.initData(new BaseSysParamItem("vis.openMaxVisitorForPerson","1","是否开启个人最大访客数量"));
			//个人最大访客数量
			baseSysParamService.initData(new BaseSysParamItem("vis.maxVisitorForPerson","30","个人最大访客数量"));
		}
		//打印类型
		baseSysParamService.initData(new BaseSysParamItem("vis.printingType","receipt","打印类型"));
		// License entries use the four-argument constructor with true as the last argument, unlike
		// the three-argument calls elsewhere in this method. visadvanced.version and
		// VisUpgradeVersion use the same form. After these entries, the closing calls set an
		// encryption mode for each visitor field.
		baseSysParamService.initData(new BaseSysParamItem("visocr.version", "true", "visocr license"
				,true));
		baseSysParamService.initData(new BaseSysParamItem("visidreader.version", "true", "visidreader license"
				,true));
		baseSysParamService.initData(new BaseSysParamItem("vissignature.version", "true", "vissignature license"
				,true));
		// The fourth license entry, written the same way as the three above.
		baseSysParamService.initData(new BaseSysParamItem("visprintcard.version", "true", "visprintcard"
				,true));
		//访客机自动登记
		baseSysParamService.initData(new BaseSysParamItem("vis.autoRegister","0","访客机自动登记"));
		//国内版配置项
		if(language.equals("zh_CN")){
			//公司名称
			baseSysParamService.initData(new BaseSysParamItem("vis.companyName","","公司名称"));
			//访客签离后与清除访客通用权限的间隔时间
			baseSysParamService.initData(new BaseSysParamItem("vis.autoDelCommmonValidEndTime", "30", "访客签离后与清除访客通用权限的间隔时间"));
			//是否开启访客停车自动签到功能
			baseSysParamService.initData(new BaseSysParamItem("vis.visited.park.autoSign", "0", "是否开启访客停车自动签到功能"));
		}
		//软件自动签到
		baseSysParamService.initData(new BaseSysParamItem("vis.enableCardAutoSign","0","软件自动签到"));

		//访客名称加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.name.encryptMode","S1","姓名加密模式"));
		//访客姓氏加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.lastName.encryptMode","S1","姓氏加密模式"));
		//访客手机号加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.mobilePhone.encryptMode","S2","手机号加密模式"));
		//访客性别加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.gender.encryptMode","S0F1","性别加密模式"));
		//访客证件号加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.certNumber.encryptMode","S2","证件号加密模式"));
		//访客邮箱加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.email.encryptMode","S2","邮箱加密模式"));
		//访客车牌号加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.carPlate.encryptMode","S2","车牌号加密模式"));
		//访客卡号加密模式
		baseSysParamService.initData(new BaseSysParamItem("vis.cardNo.encryptMode","S2","卡号加密模式"));
	}

	/**
	 * 初始化事由：拜访
	 */
	public void initVisReason() {
		// Seeds one reason with the code visitReason. Its name is the value I18nUtil.i18nCode
		// returns for vis_reason_visit at startup, stored as given.
		VisReasonItem visReasonItem = new VisReasonItem("visitReason",
				I18nUtil.i18nCode("vis_reason_visit"));
		// visReasonService is injected with required=false, and this call needs it to be present.
		visReasonService.initData(visReasonItem);
	}

	/**
	 * Hands workflow seeding to visWfFlowService. run() calls it only when language is exactly
	 * zh_CN, and only during first initialization.
	 */
	public void initVisWfFlow(){
		visWfFlowService.initData();
	}

	/**
	 * 初始化访问场所：服务器
	 */
	private void initVisPlace() {
		VisPlaceItem visPlaceItem = new VisPlaceItem("server", "127.0.0.1",
				VisConstants.VIS_MACHINE_PC, "USB", "127.0.0.1", (short) 1, false, true, "0", "1");
		// visPlaceService is a required injection, so unlike the reason service it is always
		// present.
		visPlaceService.initData(visPlaceItem);
	}

	/**
	 * 初始化打印模板
	 */
	public void initPrintTemplate(){
		// Creates three templates, a vertical card, a horizontal card and a receipt, and gives
		// each its element list. Each template code is a BasePrintTemplateConstants prefix
		// followed by language, so a zh_CN install and an install in another language get
		// different codes.
		BasePrintTemplateItem basePrintTemplateItem = new BasePrintTemplateItem();

		/************************************  竖向打印模板-START  *********************************************/
		// 初始化竖向凭据卡模板
		basePrintTemplateItem = basePrintTemplateService.initData(new BasePrintTemplateItem(
				I18nUtil.i18nCode("base_printTemplate_visCardDefalut"),
				BasePrintTemplateConstants.TEMPLATE_VERTICAL_VISCARDDEFAULT + language,
				635, 1010,
				"vis",
				BasePrintTemplateConstants.TEMPLATE_VERTICAL,
				true));

		// The id of the template returned by initData ties every element of the vertical layout to
		// it. The elements are built and saved only after the template exists.
		initVisVerticalPrintParam(basePrintTemplateItem.getId());

		/************************************  横向打印模板-START  *********************************************/
		// 初始化横向凭据卡模板
		basePrintTemplateItem = basePrintTemplateService.initData(new BasePrintTemplateItem(
				I18nUtil.i18nCode("base_printTemplate_visCardDefalutHZ"),
				BasePrintTemplateConstants.TEMPLATE_HORIZONTAL_VISCARDDEFAULT + language,
				1010, 635,
				"vis",
				BasePrintTemplateConstants.TEMPLATE_HORIZONTAL,
				true));

		// The horizontal card swaps the dimensions, 1010 wide by 635 high, against 635 by 1010 for
		// the vertical card.
		initVisHorizontalPrintParam(basePrintTemplateItem.getId());
		/************************************  横向打印模板-END  *********************************************/

		/************************************  小票打印模板-START  *********************************************/
		basePrintTemplateItem = basePrintTemplateService.initData(new BasePrintTemplateItem(
				I18nUtil.i18nCode("base_printTemplate_visReceiptDefalut"),
				BasePrintTemplateConstants.TEMPLATE_VERTICAL_VISRECEIPTDEFAULT + language,
				635, 1010,
				"vis",
				BasePrintTemplateConstants.TEMPLATE_VERTICAL,
				true));
		// The receipt template reuses the vertical orientation constant and the 635 by 1010 size
		// of the vertical card.
		initVisReceiptPrintParam(basePrintTemplateItem.getId());
		/************************************  小票打印模板-END  *********************************************/
	}

	/**
	 * Builds the vertical card layout. The front, marked "1", has a background, a title, the entry
	 * time, a photo and eight label/value rows, each underlined by a line element. The back,
	 * marked "0", has a background and a QR code. Labels are "txt" elements holding translated
	 * text; values are "text" elements holding a printData path such as
	 * printData.visTransaction.gender. Everything is saved together at the end.
	 */
	private void initVisVerticalPrintParam(String templateId){
		/************************************  竖向打印参数-START  *********************************************/
		List<BasePrintParamItem> basePrintParamItemList = new ArrayList<>();

		// 页面背景
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "635", "1010", "background",
				"/images/printTemplate/vertical_front.jpg"));
		// 访客信息
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visTitle"), "104px", "2px", "100", "20",
				"txt", "draggable text ui-draggable textTitle", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visTitle")));
		// Label elements use the translated text both as their content and as their last argument;
		// the time label adds a colon to both.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visTime") + ":", "32px", "35px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visTime") + ":"));
		// Value element for the entry time, on the same 35px row as its label and further right at
		// 133px.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.enterTime", "133px", "35px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visTime")));
		// The photo box is 100 by 130 at 102px, 70px, so it ends above the first row at 225px.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.photo", "102px", "70px", "100", "130",
				"photo", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_photo")));
		// Rows run downward about 35px apart: labels at x 30px and y 225, 260, 295 and so on to
		// 470. Values sit at x 175px, usually 5px higher than their label, and underlines at x
		// 170px, 130 wide. Example: name label at 225px, value at 220px, line at 245px.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visitorName"), "30px", "225px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visitorName")));
		// The value next to the visitor-name label is the visEmpName path of the transaction.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visEmpName", "175px", "220px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visitorName")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "245px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("common_gender"), "30px", "260px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("common_gender")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.gender", "175px", "255px", "100",
				"20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("common_gender")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "280px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_reason"), "30px", "295px", "100", "20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_reason")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visitReason", "175px", "290px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_reason")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "315px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_leftMenu_certType"), "30px", "330px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_leftMenu_certType")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.certType", "175px", "325px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_leftMenu_certType")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "350px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_ocr_documentNo"), "30px", "365px", "100", "20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_ocr_documentNo")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visEmpCertNumber", "175px", "365px",
				"100", "20",
				"text", "draggable ui-draggable", "0,0,0", "12px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_ocr_documentNo")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "385px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_company"), "30px", "400px", "100", "20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_company")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visCompany", "175px", "395px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_company")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "420px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visited"), "30px", "435px", "100", "20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visited")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.employee.name", "175px", "430px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visited")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "455px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_carriedGoods"), "30px", "470px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_carriedGoods")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.carriedGoodsIn", "175px", "465px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_carriedGoods")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "170px", "490px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		// 反面模板
		// 页面背景
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "0", "635", "1010", "background",
				"/images/printTemplate/verticalUS_opposite.jpg"));
		// Back side: a 130 by 130 QR code from printData.visTransaction.qrcode, placed over the
		// verticalUS_opposite background.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "0",
				"printData.visTransaction.qrcode", "102px", "180px", "130", "130",
				"qrcode", "draggable qrcodeType ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_qrCode")));

		// 统一保存所有编辑好参数
		basePrintParamService.saveItemList(basePrintParamItemList);
	}

	/**
	 * Builds the horizontal card layout on a 1010 by 635 page: the photo at the top, then four
	 * underlined label/value rows for visitor name, visited person, reason and company, and a QR
	 * code on the back. It has no title, entry time, gender, certificate or carried-goods row.
	 */
	private void initVisHorizontalPrintParam(String templateId){
		/************************************  横向打印参数-START  *********************************************/
		List<BasePrintParamItem> basePrintParamItemList = new ArrayList<>();

		// 页面背景
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "1010", "635", "background",
				"/images/printTemplate/horizontal_front.jpg"));
		// 访客信息
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.photo", "185px", "10px", "100", "130",
				"photo", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_photo")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visitorName"), "85px", "160px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visitorName")));
		// The visitor-name value again uses the visEmpName path, and the visited row below uses
		// printData.employee.name.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visEmpName", "225px", "155px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visitorName")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "220px", "180px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visited"), "85px", "200px", "100",
				"20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visited")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.employee.name", "225px", "195px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visited")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "220px", "220px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_reason"), "85px", "240px", "100", "20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_reason")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visitReason", "225px", "235px", "100",
				"20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_reason")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "220px", "260px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_company"), "85px", "280px", "100", "20",
				"txt", "draggable text ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_company")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visCompany", "225px", "275px", "100", "20",
				"text", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_company")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "220px", "300px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		// 反面模板
		// 页面背景
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "0", "1010", "635", "background",
				"/images/printTemplate/horizontal_front.jpg"));
		// The back holds only its background and a 130 by 130 QR code at 185px, 65px.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "0",
				"printData.visTransaction.qrcode", "185px", "65px", "130", "130",
				"qrcode", "draggable qrcodeType ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_qrCode")));

		// 统一保存所有编辑好参数
		basePrintParamService.saveItemList(basePrintParamItemList);
	}

	/**
	 * Builds the receipt layout on a single side, marked "1", with no background element. It
	 * repeats the vertical card's title, time, photo and eight label/value rows in smaller boxes
	 * with 14px text. Instead of a back side, it ends with a QR code on the same side.
	 */
	private void initVisReceiptPrintParam(String templateId){
		/************************************  小票打印参数-START  *********************************************/
		List<BasePrintParamItem> basePrintParamItemList = new ArrayList<>();

		// 访客信息
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visTitle"), "109px", "2px", "100", "20",
				"txt", "draggable text ui-draggable textTitle", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visTitle")));
		// Boxes here are 60 or 56 by 11, against 100 by 20 on the cards, and the text is 14px.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visTime") + ":", "36px", "23px", "60", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visTime") + ":"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.enterTime", "133px", "23px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visTime")));
		// The photo keeps the card's 100 by 130 size, at 109px, 38px.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.photo", "109px", "38px", "100", "130",
				"photo", "draggable ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_photo")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visitorName"), "30px", "180px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visitorName")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visEmpName", "150px", "175px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visitorName")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "192px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("common_gender"), "30px", "205px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("common_gender")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.gender", "150px", "200px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("common_gender")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "217px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_reason"), "30px", "230px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_reason")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visitReason", "150px", "225px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_reason")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "242px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_leftMenu_certType"), "30px", "257px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_leftMenu_certType")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.certType", "150px", "250px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_leftMenu_certType")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "267px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_ocr_documentNo"), "30px", "280px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_ocr_documentNo")));
		// The certificate number value starts at x 145px instead of 150px and uses 12px text.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visEmpCertNumber", "145px", "275px",
				"56", "11",
				"text", "draggable ui-draggable", "0,0,0", "12px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_ocr_documentNo")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "292px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_company"), "30px", "305px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_company")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.visCompany", "150px", "300px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_company")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "317px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_visited"), "30px", "330px", "56", "11",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visited")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.employee.name", "150px", "325px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_visited")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "342px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		// The carried-goods label box is 55 high, where the other labels are 11.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				I18nUtil.i18nCode("base_printTemplate_carriedGoods"), "30px", "357px", "56",
				"55",
				"txt", "draggable text ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_carriedGoods")));
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.carriedGoodsIn", "150px", "351px", "56", "11",
				"text", "draggable ui-draggable", "0,0,0", "14px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_carriedGoods")));
		// 线段
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"draggable line", "145px", "368px", "130", "0",
				"line", "draggable line ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑"));
		// QR code at 100px, 376px, just below the last underline at 368px. It goes on the front
		// because the receipt has no back.
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1",
				"printData.visTransaction.qrcode", "100px", "376px", "130", "130",
				"qrcode", "draggable qrcodeType ui-draggable", "0,0,0", "18px",
				"center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_qrCode")));

		// 统一保存所有编辑好参数
		basePrintParamService.saveItemList(basePrintParamItemList);
	}

	/**
	 * Seeds email alert templates keyed by a short type: 1 check-in, 2 check-out, 3 new
	 * reservation, 4 watch list, 5 expired visit, 6 expired reservation, and 7 reservation audit
	 * when the language is not zh_CN. Body and field lists come from VisTemplateConstants maps
	 * under that key, and the footer is one shared constant. Every template passes true and
	 * (short) 1 as its second and third arguments; the first of the three later booleans is true
	 * for types 1, 5 and 7 and false for the rest.
	 */
	private void initVisAlertTemplate() {
		//进入登记邮件模板
		String body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 1);
		// The literal 1 is cast to short so that get receives a boxed Short; an int literal would
		// be boxed to Integer instead.
		String fields =	VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 1);
		// The footer is read once and reused for every template below.
		String bottom = VisTemplateConstants.DEFAULT_EMAIL_BOTTOM;
		VisAlertTemplateItem visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_checkinEmailName"),
				true,
				(short) 1,
				(short) 1,
				I18nUtil.i18nCode("vis_alertTemplate_checkinSubject"),
				body,
				bottom,
				fields,
				false, null,
				false,
				true, false, null, null);
		// For each following template, body, fields and the item variable are all replaced, so
		// each initData call gets a new item.
		visAlertTemplateService.initData(visAlertTemplateItem);

		//离开登记模板
		body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 2);
		fields = VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 2);
		// Check-out template, type 2, with the same layout of arguments and the later boolean set
		// to false.
		visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_checkoutEmailName"),
				true,
				(short) 1,
				(short) 2,
				I18nUtil.i18nCode("vis_alertTemplate_checkoutSubject"),
				body,
				bottom,
				fields,
				false, null,
				false,
				false, false, null, null);
		visAlertTemplateService.initData(visAlertTemplateItem);

		//新的预约模板
		body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 3);
		fields = VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 3);
		// New-reservation template, type 3.
		visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_reservationEmailName"),
				true,
				(short) 1,
				(short) 3,
				I18nUtil.i18nCode("vis_alertTemplate_reservationSubject"),
				body,
				bottom,
				fields,
				false, null,
				false,
				false, false, null, null);
		visAlertTemplateService.initData(visAlertTemplateItem);

		//进入watchList通知模板
		body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 4);
		fields = VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 4);
		// Watch-list template, type 4, seeded for every language even though the watch-list pages
		// exist only outside zh_CN.
		visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_watchListEmailName"),
				true,
				(short) 1,
				(short) 4,
				I18nUtil.i18nCode("vis_alertTemplate_watchListSubject"),
				body,
				bottom,
				fields,
				false, null,
				false,
				false, false, null, null);
		visAlertTemplateService.initData(visAlertTemplateItem);

		//访客到期通知模板
		body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 5);
		fields = VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 5);
		// The expired-visit template, type 5, shares the true value of that later boolean with
		// check-in.
		visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_expiredVisEmailName"),
				true,
				(short) 1,
				(short) 5,
				I18nUtil.i18nCode("vis_alertTemplate_expiredVisSubject"),
				body,
				bottom,
				fields,
				false, null,
				false,
				true, false, null, null);
		visAlertTemplateService.initData(visAlertTemplateItem);

		//预约过期通知模板
		body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 6);
		fields = VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 6);
		// Expired-reservation template, type 6, the last one seeded for every language.
		visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_expiredResnEmailName"),
				true,
				(short) 1,
				(short) 6,
				I18nUtil.i18nCode("vis_alertTemplate_expiredResnSubject"),
				body,
				bottom,
				fields,
				false, null,
				false,
				false, false, null, null);
		visAlertTemplateService.initData(visAlertTemplateItem);

		//预约审核邮件模板-外国版
		if (!"zh_CN".equals(language)) {
			//预约审核邮件模板
			body = VisTemplateConstants.DEFAULT_BODY_MAP.get((short) 7);
			fields = VisTemplateConstants.DEFAULT_FIELD_MAP.get((short) 7);
			// Seeded only when the language is not zh_CN, the same condition that adds the alert
			// template page in initAuthPermission.
			visAlertTemplateItem = new VisAlertTemplateItem(I18nUtil.i18nCode("vis_alertTemplate_ResnAudit"),
					true,
					(short) 1,
					(short) 7,
					I18nUtil.i18nCode("vis_alertTemplate_resnAuditSubject"),
					body,
					bottom,
					fields,
					false, null,
					false,
					true, false, null, null);
			visAlertTemplateService.initData(visAlertTemplateItem);
		}
	}

	/**
	 * 初始化高级版是否有效
	 */
	private void initVisAdvancedShowLicense() {
		// Runs on every startup, outside the flag check in run(). Like the other license entries
		// it uses the four-argument constructor with true; whether an existing value is kept
		// depends on BaseSysParamService.initData.
		BaseSysParamItem baseSysParamItem = new BaseSysParamItem("visadvanced.version", "true", "visadvanced license"
				, true);
		baseSysParamService.initData(baseSysParamItem);
	}

	/**
	 * Attaches visitor entries to the mobile app permission tree: one app menu under the App
	 * module and eight app buttons ordered 1 to 8. run() calls it only when isCloud is false.
	 */
	private void initAppMenus() {
		AuthPermissionItem appModuleItem = null, appMenuItem = null, appButtonItem = null;
		// The App module is looked up by code first. Only when the lookup returns null is it
		// created, with type app_system and order 998.
		appModuleItem = authPermissionService.getItemByCode("App");
		if (null == appModuleItem) {
			appModuleItem = new AuthPermissionItem("App", "app_module",
					"app", "app_system", "true", 998);
			appModuleItem = authPermissionService.initData(appModuleItem);
		}
		// The visitor entry has order 3 under the App module and type app_menu.
		appMenuItem = new AuthPermissionItem("AppVis", "app_vis",
				"app:APPvis", "app_menu", "true", 3);
		// Whether found or just created, appModuleItem is the item whose id parents the visitor
		// menu.
		appMenuItem.setParentId(appModuleItem.getId());
		// Reassigned to the returned item because its id parents the eight buttons that follow.
		appMenuItem = authPermissionService.initData(appMenuItem);
		appButtonItem = new AuthPermissionItem("AppVisReserve", "app_vis_reserve",
				"app:APPvisReserve", "app_button", "true", 1);
		appButtonItem.setParentId(appMenuItem.getId());
		// The return value is not kept, since app buttons have no children.
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisReserveMgr", "app_vis_reserve_mgr",
				"app:APPvisReserveMgr", "app_button", "true", 2);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisRecord", "app_vis_record",
				"app:APPvisRecord", "app_button", "true", 3);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisLevel", "app_vis_level",
				"app:APPvisLevel", "app_button", "true", 4);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisSet", "app_vis_set",
				"app:APPvisSet", "app_button", "true", 5);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisRegister", "app_vis_register",
				"app:APPvisRegister", "app_button", "true", 6);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisReports", "app_vis_reports",
				"app:APPvisReports", "app_button", "true", 7);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppVisApproval", "app_vis_approval",
				"app:APPvisApproval", "app_button", "true", 8);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
	}
	//记录vis当前升级版本
	private void initUpgradeVersion(){
		// Reads the release tag for the vis module. A null or blank result skips the whole step,
		// because StringUtils.isNotBlank is false for both.
		String curVersion = VersionUtil.getReleaseGitTags("vis");
		if(StringUtils.isNotBlank(curVersion)){
			// Looks up any stored VisUpgradeVersion parameter. getId() is read on the result
			// without a null check, so this relies on findByParamName returning an item, with a
			// blank id when nothing is stored.
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("VisUpgradeVersion");
			// A new item with curVersion and the true flag is built only when no stored record
			// exists (blank id). Otherwise the found item goes to saveItem as it was returned, and
			// its value is not changed here.
			if(StringUtils.isBlank(baseSysParamItem.getId())){
				baseSysParamItem = new BaseSysParamItem("VisUpgradeVersion", curVersion, "Vis Upgrade Version", true);
			}
			// Saves whichever item the branch left, the new one or the one found.
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}

	/**
	 * Seeds the personnel list first and the ban list second through visTransactionService. run()
	 * calls it after the alert templates, once per initialization.
	 */
	private void initVisPersonnalList(){
		visTransactionService.initVisPersonnalList();
		visTransactionService.initVisPersonnalBanList();
	}
}
