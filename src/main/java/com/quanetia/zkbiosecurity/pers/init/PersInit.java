/*
 * Seeds the personnel module's first-run data when the application starts. It creates the
 * permission tree, card format rows, personnel lists, system parameters, optional print templates,
 * app menus and an upgrade-version row, then records that the module is initialized. run drives
 * these steps in a fixed order against injected services, and each helper builds value objects and
 * hands them to a service's initData or save method. The shared language and isCloud properties
 * decide which optional entries are added. Permission entries form a tree, so each parent must be
 * stored, and its returned id read, before its children are built.
 */
package com.quanetia.zkbiosecurity.pers.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonnalListService;
import com.quanetia.zkbiosecurity.pers.service.PersSupportFuncService;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;
import com.quanetia.zkbiosecurity.system.constants.BasePrintTemplateConstants;
import com.quanetia.zkbiosecurity.system.service.BasePrintParamService;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BasePrintParamItem;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value=20)
public class PersInit implements CommandLineRunner {
	/**
	 * Performs the whole seeding at most once per stored flag. Each init step is called directly,
	 * in sequence, on this thread, so a step that throws stops the steps after it and propagates
	 * out of run.
	 */
	public void run(String... args) throws Exception {
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("PersInit");
		if (!alreadyInit) {
			initAuthPermission();
			initPersWiegandFmtItem();
			initPersonnalList();
			initPersParams();
			// Print templates and their parameter rows are created only when the support service
			// reports print-template support. Otherwise initPrintTemplate is never called and no
			// template rows come from this class.
			if(persSupportFuncService.isSupportPrintTemplate()) {
				initPrintTemplate();
			}
			// isCloud is a Boolean that is unboxed here. Its @Value default of false keeps it
			// non-null when the property is absent, so app menus are added unless system.isCloud
			// is set to true.
			if(!isCloud)
			{
				initAppMenus();
			}
			// Called after the other data steps and before the flag is written. A version step
			// that fails therefore leaves the module marked as not initialized.
			initUpgradeVersion();
			// Written last, so the flag is only recorded after every step above has returned
			// normally.
			baseSysParamService.setAlreadyInitModule("PersInit");
		}
	}
	
	/**
	 * Spring injects all of these fields before it calls run, so run can use them even though they
	 * are declared after it.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	@Autowired
	private PersWiegandFmtService persWiegandFmtService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private BasePrintParamService basePrintParamService;
	@Autowired
	private BasePrintTemplateService basePrintTemplateService;
	@Autowired
	private PersSupportFuncService persSupportFuncService;
	@Autowired
	private PersPersonnalListService persPersonnalListService;
	
	@Value("${system.language:zh_CN}")
	private String language;
	@Value("${system.isCloud:false}")
	private Boolean isCloud;
	
	/**
	 * Builds the module's permission tree. The root "Pers" item holds two menu groups
	 * (PersPersonManager and PersCardManager) and one sensitive-info node. Each group holds menus,
	 * and each menu holds buttons. Every level is stored through initData, and the item it returns
	 * supplies the id that becomes the parent of the next level.
	 */
	private void initAuthPermission() {
		AuthPermissionItem systemItem = new AuthPermissionItem("Pers", "pers_module", "pers", "system", "true", 2);
		// The reassignment matters: children read systemItem.getId(), so they rely on the item
		// initData returns rather than the locally built object.
		systemItem = authPermissionService.initData(systemItem);
		
		
		//人员管理
		AuthPermissionItem subMenuItem1 = new AuthPermissionItem("PersPersonManager", "pers_person_manager", "pers:person:manager", "menu", "true", 1);
		// The parent link is set before initData, so each item is stored already attached to its
		// parent. The parent itself must already have been stored for getId to be filled.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("persPerson.do");
		subMenuItem1.setImg("pers.png");
		subMenuItem1.setImgHover("pers_over.png");
		// subMenuItem1 is kept in its own variable because every menu of this group uses it as
		// parent: person, department, position, leave, temp person, attribute, personnal list and
		// params. subMenuItem, by contrast, is reused for each menu in turn.
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		
		AuthPermissionItem subMenuItem = new AuthPermissionItem("PersPerson", "pers_person", "pers:person", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persPerson.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		// Each button follows the same three steps: build the item, set the parent, store it. The
		// returned value is assigned back, but the next button overwrites it because buttons are
		// leaves whose ids are never needed.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("PersPersonRefresh", "common_op_refresh", "pers:person:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonAdd", "common_op_new", "pers:person:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonEdit", "common_op_edit", "pers:person:edit", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonLeave", "pers_person_leave", "pers:person:leave", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonDeptChange", "pers_person_departmentChange", "pers:person:deptChange", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonDeptChangeAndChangeLevel", "pers_personDepartment_changeLevel", "pers:personDepartment:changeLevel", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonPositionChange", "pers_position_change", "pers:person:batchPositionChange", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonDel", "common_op_del", "pers:person:del", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonResetSelfPwd", "pers_person_resetSelfPwd", "pers:person:resetSelfPwd", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonExport", "pers_export_personInfo", "pers:person:export", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonImport", "pers_import_personInfo", "pers:person:import", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonDataCount", "pers_person_dataCount", "pers:person:dataCount", "button", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonCardPrint", "pers_person_cardprint", "pers:person:cardPrint", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonExportBioTemplate", "pers_export_personBioTemplate", "pers:bioTemplate:export", "button", "true", 12);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonExportPhoto", "pers_export_personPhoto", "pers:person:exportPhoto", "button", "true", 13);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonImportBioTemplate", "pers_import_biologicalTemplate", "pers:bioTemplate:import", "button", "true", 14);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonImportPhoto", "pers_import_personPhoto", "pers:person:importPhoto", "button", "true", 15);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonExportTemplate", "pers_export_personInfoTemplate", "pers:person:exportTemplate", "button", "true", 16);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonDelBioTemplate", "pers_person_delBioTemplate", "pers:person:delBioTemplate", "button", "true", 17);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonImportLeavePerson", "pers_dimission_import", "pers:person:importLeavePerson", "button", "true", 18);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonExportLeavePersonTemplate", "pers_dimission_downloadTemplate", "pers:person:exportLeavePersonTemplate", "button", "true", 19);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonViewBioPhoto", "pers_person_cropFaceShow", "pers:person:viewBioPhoto", "button", "true", 20);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonEnabled", "common_enable", "pers:person:enabled", "button", "true", 21);
		subButtonItem.setParentId(subMenuItem.getId());
		// From this button on, the result of initData is discarded. Nothing changes, because no
		// later line reads the id of these leaves.
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonDisable", "common_disable", "pers:person:disable", "button", "true", 22);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonAppLoginEnabled", "pers_applogin_enabled", "pers:person:enabledApplogin", "button", "true", 23);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonAppLoginDisable", "pers_applogin_disable", "pers:person:disableApplogin", "button", "true", 24);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonFaceTemplate", "pers_person_extractFaceTemplate", "pers:person:batchFaceTemplate", "button", "true", 25);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//ACMS同步
		if(!"zh_CN".equals(language)) {
			subButtonItem = new AuthPermissionItem("PersPersonSyncAcms", "pers_person_syncAcms", "pers:person:syncAcms", "button", "true", 26);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);
		}
		
		
		
		
		//部门管理
		subMenuItem = new AuthPermissionItem("AuthDepartmentItem", "pers_department", "auth:department", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("authDepartment.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("AuthDepartmentItemRefresh", "common_op_refresh", "auth:department:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("AuthDepartmentItemAdd", "common_op_new", "auth:department:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		// This button is the third one stored, yet it carries 6. The trailing values follow no
		// order of insertion here: refresh 1, add 2, edit 6, del 3, export 4, import 5, template
		// 7.
		subButtonItem = new AuthPermissionItem("AuthDepartmentItemEdit", "common_op_edit", "auth:department:edit", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("AuthDepartmentItemDel", "common_op_del", "auth:department:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("AuthDepartmentItemExport", "common_op_export", "auth:department:export", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("AuthDepartmentItemImport", "common_op_import", "auth:department:import", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("AuthDepartmentExportTemplate", "auth_dept_exportTemplate", "auth:department:exportTemplate", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//职位管理
		subMenuItem = new AuthPermissionItem("PersPosition", "pers_position", "pers:position", "menu", "true", 3);
		// Position menu, third under the person-manager group. It has the same
		// refresh/add/edit/del/export/import/template button set as department.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persPosition.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionRefresh", "common_op_refresh", "pers:position:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionAdd", "common_op_new", "pers:position:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionEdit", "common_op_edit", "pers:position:edit", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionDel", "common_op_del", "pers:position:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionExport", "common_op_export", "pers:position:export", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionImport", "common_op_import", "pers:position:import", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPositionExportTemplate", "pers_position_downloadTemplate", "pers:position:exportTemplate", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//离职人员
		subMenuItem = new AuthPermissionItem("PersLeave", "pers_leave", "pers:leavePerson", "menu", "true", 4);
		// Leave-person menu. It gets refresh, edit, reinstate, delete and export buttons, but no
		// add or import button.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persLeavePerson.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersLeaveRefresh", "common_op_refresh", "pers:leavePerson:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersLeaveEdit", "common_op_edit", "pers:leavePerson:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersLeaveReinstated", "pers_leavePerson_reinstated", "pers:leavePerson:reinstated", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersLeaveDel", "common_op_del", "pers:leavePerson:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersLeaveExport", "common_op_export", "pers:leavePerson:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//登记信息申请
		subMenuItem = new AuthPermissionItem("PersTempPerson", "pers_tempPerson", "pers:tempPerson", "menu", "true", 5);
		// Temp-person menu. Its buttons are refresh, audit, delete and view, with no add or edit.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persTempPerson.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersTempPersonRefresh", "common_op_refresh", "pers:tempPerson:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersTempPersonAudit", "pers_tempPerson_audit", "pers:tempPerson:audit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersTempPersonDel", "common_op_del", "pers:tempPerson:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersTempPersonView", "pers_tempPerson_view", "pers:tempPerson:view", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//人员属性
		subMenuItem = new AuthPermissionItem("PersAttribute", "pers_attribute", "pers:attribute", "menu", "true", 6);
		// Attribute menu, with the four basic refresh/add/edit/del buttons numbered 1 to 4.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persAttribute.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersAttributeRefresh", "common_op_refresh", "pers:attribute:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersAttributeAdd", "common_op_new", "pers:attribute:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersAttributeEdit", "common_op_edit", "pers:attribute:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersAttributeDel", "common_op_del", "pers:attribute:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//人员名单
		subMenuItem = new AuthPermissionItem("PersPersonnalList", "pers_personnal_list", "pers:personnallist", "menu", "true", 7);
		// Personnal-list menu. Its buttons carry 1 to 4 and then 7 to 9; no button here uses 5 or
		// 6.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persPersonnalList.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListRefresh", "common_op_refresh", "pers:personnallist:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListAdd", "common_op_add", "pers:personnallist:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListEdit", "common_op_edit", "pers:personnallist:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListDel", "common_op_del", "pers:personnallist:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListAddPerson", "common_op_addPerson", "pers:personnallist:addPerson", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListPersonRefresh", "common_op_refresh", "pers:personnallist:refreshPerson", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPersonnalListDelPerson", "pers_common_delPerson", "pers:personnallist:delPerson", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);	
		
		
		
		//参数设置
		subMenuItem = new AuthPermissionItem("PersParams", "common_leftMenu_paramSet", "pers:params", "menu", "true", 8);
		// Parameter menu, the eighth and last under subMenuItem1. Its single edit button is
		// numbered 1.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("persParams.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PersParamsEdit", "common_op_edit", "pers:params:edit", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//卡管理
		AuthPermissionItem subMenuItem2 = new AuthPermissionItem("PersCardManager", "pers_card_manager", "pers:card:manager", "menu", "true", 2);
		// The second group is attached directly to systemItem, which makes it a sibling of
		// subMenuItem1. It has its own action link and images, and trailing value 2.
		subMenuItem2.setParentId(systemItem.getId());
		subMenuItem2.setActionLink("persCard.do");
		subMenuItem2.setImg("pers_card.png");
		subMenuItem2.setImgHover("pers_card_over.png");
		// subMenuItem2 is the parent of the card, Wiegand-format and issue-card menus that follow.
		subMenuItem2 = authPermissionService.initData(subMenuItem2);
		
		subMenuItem = new AuthPermissionItem("PersCard", "pers_card", "pers:card", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem2.getId());
		subMenuItem.setActionLink("persCard.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersCardRefresh", "common_op_refresh", "pers:card:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersCardBatchIssueCard", "pers_batchIssCard_entity", "pers:card:batchIssueCard", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		// Card buttons are numbered 1, 2, 4, 5, 6 and, when added, 7. No card button uses 3.
		subButtonItem = new AuthPermissionItem("PersCardLoss", "pers_lossCard_entity", "pers:card:batchCardLoss", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersCardRevert", "pers_revertCard_entity", "pers:card:batchCardRevert", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		subButtonItem = new AuthPermissionItem("PersCardExport", "common_op_export", "pers:card:export", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		//批量ACMS授权
		if(!language.equalsIgnoreCase("zh_CN")) { 
			// Added when language is anything other than zh_CN, compared without regard to case. A
			// value of "ZH_CN" therefore skips it.
			subButtonItem = new AuthPermissionItem("PersCardAcms", "pers_batchIssCard_acms", "pers:card:acms", "button", "true", 7);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		
		
		//维根格式
		subMenuItem = new AuthPermissionItem("PersWiegandFmtItem", "pers_wiegandFmt", "pers:wiegandFmt", "menu", "true", 2);
		// The Wiegand-format menu is a sibling of the card menu under subMenuItem2.
		subMenuItem.setParentId(subMenuItem2.getId());
		subMenuItem.setActionLink("persWiegandFmt.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersWiegandFmtItemRefresh", "common_op_refresh", "pers:wiegandFmt:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersWiegandFmtItemAdd", "common_op_new", "pers:wiegandFmt:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersWiegandFmtItemDel", "common_op_del", "pers:wiegandFmt:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersWiegandFmtItemTest", "pers_wgFmt_cardFormatTesting", "pers:wiegandFmt:test", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersWiegandFmtItemEdit", "common_op_edit", "pers:wiegandFmt:edit", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//发卡记录
		subMenuItem = new AuthPermissionItem("PersCardIssue", "pers_card_issue", "pers:issueCard", "menu", "true", 3);
		// Issue-card menu, the third under subMenuItem2. It has only refresh and export buttons.
		subMenuItem.setParentId(subMenuItem2.getId());
		subMenuItem.setActionLink("persIssueCard.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("PersCardIssueRefresh", "common_op_refresh", "pers:issueCard:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersCardIssueExport", "common_op_export", "pers:issueCard:export", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		
		//敏感信息保护
		subMenuItem = new AuthPermissionItem("PersEncryptProp", "common_param_infoProtection", "pers:encryptProp", "sensitive_info_protect", "true", 999);
		// This node hangs directly on systemItem, not on a menu group. It and its children use the
		// type "sensitive_info_protect" instead of menu or button, and the node carries 999.
		subMenuItem.setParentId(systemItem.getId());
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		// One child per person field, numbered 1 to 8: pin, name, card number, gender, birthday,
		// mobile phone, email and photo. The encryptMode parameters in initPersParams cover a
		// different set, which adds last name, certificate number and car plate and has no photo
		// key.
		subButtonItem = new AuthPermissionItem("PersPinEncryptProp", "pers_person_pin", "pers:pin:encryptProp", "sensitive_info_protect", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersNameEncryptProp", "pers_person_wholeName", "pers:name:encryptProp", "sensitive_info_protect", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersCardNoEncryptProp", "pers_card_cardNo", "pers:cardNo:encryptProp", "sensitive_info_protect", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersGenderEncryptProp", "pers_person_gender", "pers:gender:encryptProp", "sensitive_info_protect", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersBirthdayEncryptProp", "pers_person_birthday", "pers:birthday:encryptProp", "sensitive_info_protect", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersMobilePhoneEncryptProp", "pers_person_mobilePhone", "pers:mobilePhone:encryptProp", "sensitive_info_protect", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersEmailEncryptProp", "pers_person_email", "pers:email:encryptProp", "sensitive_info_protect", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("PersPhotoEncryptProp", "pers_person_photo", "pers:photo:encryptProp", "sensitive_info_protect", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
	}
	
	
	
	/**
	 * Stores ten card format rows: one default row and nine numbered formats. Each numbered name
	 * is the translated prefix plus a suffix; for example, "pers_wgFmt_wg" resolved through
	 * I18nUtil followed by "26a". In each numbered row, the third argument equals the digits of
	 * the suffix, so 26a passes 26 and 37a passes 37. The boolean after the two pattern strings is
	 * true for plain suffixes and false for the "a" variants and the default row. Every row ends
	 * with "0" and true.
	 */
	public void initPersWiegandFmtItem() {
		// The default row uses its own i18n key and passes zeros with empty pattern strings. Its
		// second short is 0, whereas the nine numbered rows pass 1.
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wiegandFmt_isDefaultFmt"), (short)0, (short)0, "", "", false, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "26", (short)1, (short)26, "pccccccccccccccccccccccccp", "eeeeeeeeeeeeeooooooooooooo", true, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "26a", (short)1, (short)26, "pssssssssccccccccccccccccp", "eeeeeeeeeeeeeooooooooooooo", false, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "34", (short)1, (short)34, "pccccccccccccccccccccccccccccccccp", "eeeeeeeeeeeeeeeeeooooooooooooooooo", true, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "34a", (short)1, (short)34, "pssssssssssssssssccccccccccccccccp", "eeeeeeeeeeeeeeeeeooooooooooooooooo", false, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "36", (short)1, (short)36, "pssssssssssssssssccccccccccccccccccp", "oooooooooooooooeeeeeeeeeeeeeeeeeeeee", true, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "37", (short)1, (short)37, "psssssssssssssssscccccccccccccccccccp", "eeeeeeeeeeeeeeeeeeboooooooooooooooooo", true, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "37a", (short)1, (short)37, "pmmmmsssssssssssscccccccccccccccccccp", "eeeeeeeeeeeeeeeeeeooooooooooooooooooo", false, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "50", (short)1, (short)50, "pssssssssssssssssccccccccccccccccccccccccccccccccp", "eeeeeeeeeeeeeeeeeeeeeeeeeooooooooooooooooooooooooo", true, "0", true));
		persWiegandFmtService.initData(new PersWiegandFmtItem(I18nUtil.i18nCode("pers_wgFmt_wg") + "66", (short)1, (short)66, "pccccccccccccccccccccccccccccccccccccccccccccccccccccccccccccccccp", "eeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeooooooooooooooooooooooooooooooooo", true, "0", true));
	}
	
	/**
	 * Registers the module's system parameters. Each call passes a key, a default value and a
	 * Chinese description. All defaults are strings, even numbers and flags, so a reader must
	 * parse them; for example, pers.pinLen is stored as "9" and pers.cardLen as "32".
	 */
	public void initPersParams() {
		baseSysParamService.initData(new BaseSysParamItem("pers.userDataFolder.photo", "/pers/photo", "人员照片"));
		baseSysParamService.initData(new BaseSysParamItem("pers.personSupportFakeDel", "true", "是否支持假删"));
		baseSysParamService.initData(new BaseSysParamItem("pers.pinLen", "9", "pin的长度"));
		baseSysParamService.initData(new BaseSysParamItem("pers.pinSupportLetter", "false", "拼号是否支持字母"));
		baseSysParamService.initData(new BaseSysParamItem("pers.pinSupportDefault", "false", "pin号是否默认"));
		baseSysParamService.initData(new BaseSysParamItem("pers.pinSupportIncrement", "true", "pin号是否自动增长"));
		// Card number length defaults to 32 and site-code length to 20, both held as text.
		baseSysParamService.initData(new BaseSysParamItem("pers.cardLen", "32", "卡号长度，默认32位"));
		baseSysParamService.initData(new BaseSysParamItem("pers.siteCodeLen", "20", "siteCode的长度"));
		baseSysParamService.initData(new BaseSysParamItem("pers.cardSupportLetter", "false", "卡号是否支持字母"));
		baseSysParamService.initData(new BaseSysParamItem("pers.readIdCard", "false", "刷身份证"));
		baseSysParamService.initData(new BaseSysParamItem("pers.physicalNoToCardNo", "false", "身份证物理卡号当卡号"));
	
		// The description documents the only two values, 0 for decimal and 1 for hexadecimal
		// display. The default is "0".
		baseSysParamService.initData(new BaseSysParamItem("pers.cardHex", "0", "卡进制显示 0：为十进制、1：为十六进制"));
		baseSysParamService.initData(new BaseSysParamItem("pers.showDept", "true", "是否显示人员和部门的部门树"));
		baseSysParamService.initData(new BaseSysParamItem("pers.cardTempalteCode", "default", "默认制卡模板"));
		baseSysParamService.initData(new BaseSysParamItem("pers.cardsSupport", "false", "是否支持多卡"));
		// Its description lists 1 and 2 as the read modes, and the default here is "1".
		baseSysParamService.initData(new BaseSysParamItem("pers.cardsReadMode", "1", "卡号读取方式 1：控制器读头、2：ID180（读身份证物理卡号）"));
		baseSysParamService.initData(new BaseSysParamItem("pers.IDReadMode", "1", "身份证读头方式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.ocrDriveVerson", "2", "ocr驱动版本"));
		baseSysParamService.initData(new BaseSysParamItem("pers.pinRetain", "true", "离职人员是否保留编号"));
		baseSysParamService.initData(new BaseSysParamItem("pers.employeeRegistrar", "true", "是否启用员工登记"));
		// Unlike the "true"/"false" flags above, this one and selfRegistration store "1" as their
		// default.
		baseSysParamService.initData(new BaseSysParamItem("pers.tempPerson.audit", "1", "是否直接审核通过"));
	
		baseSysParamService.initData(new BaseSysParamItem("pers.ocrCertNoType", "1", "ocr回填证件号码类型"));
		baseSysParamService.initData(new BaseSysParamItem("pers.tempPerson.urlCreate", "", "二维码url"));
		baseSysParamService.initData(new BaseSysParamItem("pers.selfRegistration", "1", "启用自助登记"));
		// The ten encryptMode keys store short opaque codes, "S1", "S2" or "S0F1", which are
		// passed through unchanged. Name and last name use "S1", gender uses "S0F1", and the other
		// seven use "S2".
		baseSysParamService.initData(new BaseSysParamItem("pers.name.encryptMode", "S1", "姓名加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.lastName.encryptMode", "S1", "姓氏加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.mobilePhone.encryptMode", "S2", "手机号加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.gender.encryptMode", "S0F1", "性别加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.certNumber.encryptMode", "S2", "证件号加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.birthday.encryptMode", "S2", "出生日期加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.email.encryptMode", "S2", "邮箱加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.carPlate.encryptMode", "S2", "车牌号码加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.pin.encryptMode", "S2", "编号加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.cardNo.encryptMode", "S2", "卡号加密模式"));
	
		// Both face features default to mode "0". Their address and credential keys are registered
		// with empty values, to be filled in later.
		baseSysParamService.initData(new BaseSysParamItem("pers.facialTemplate.enable", "0", "启用人脸模板提取"));
		baseSysParamService.initData(new BaseSysParamItem("pers.facialTemplate.serverAddr", "", "人脸模板提取服务器地址"));
		baseSysParamService.initData(new BaseSysParamItem("pers.facialTemplate.username", "", "人脸模板提取服务器用户名"));
		baseSysParamService.initData(new BaseSysParamItem("pers.facialTemplate.pwd", "", "人脸模板提取服务器密码"));
		
		baseSysParamService.initData(new BaseSysParamItem("pers.faceVerify.mode", "0", "人脸后台比对模式"));
		baseSysParamService.initData(new BaseSysParamItem("pers.faceVerify.serverAddr", "", "人脸后台比对服务地址"));
		baseSysParamService.initData(new BaseSysParamItem("pers.faceVerify.serverSecret", "", "人脸后台比对服务秘钥"));
	}
	
	/**
	 * Creates two default card templates for the "pers" module and then their parameter rows. The
	 * code of each template is a constant with language appended, so a language of "en_US" yields
	 * TEMPLATE_VERTICAL_DEFAULT followed by "en_US". Each language therefore gets its own pair of
	 * codes. The vertical template passes 635 then 1010 and the horizontal one passes the same
	 * sizes swapped.
	 */
	public void initPrintTemplate() {
		BasePrintTemplateItem basePrintTemplateItem = basePrintTemplateService.initData(new BasePrintTemplateItem(I18nUtil.i18nCode("base_printTemplate_persDefalut"), BasePrintTemplateConstants.TEMPLATE_VERTICAL_DEFAULT+language, 635, 1010, "pers", BasePrintTemplateConstants.TEMPLATE_VERTICAL, true));
		// The id of the stored template is what links every parameter row to it, so initData must
		// return the saved item with its id set.
		initVerticalPrintParam(basePrintTemplateItem.getId());
		
		basePrintTemplateItem = basePrintTemplateService.initData(new BasePrintTemplateItem(I18nUtil.i18nCode("base_printTemplate_persDefalutHZ"), BasePrintTemplateConstants.TEMPLATE_HORIZONTAL_DEFAULT+language, 1010, 635, "pers", BasePrintTemplateConstants.TEMPLATE_HORIZONTAL, true));
		// Same flow as the vertical template: store the horizontal template first, then use its
		// id.
		initHorizontalPrintParam(basePrintTemplateItem.getId());
	}
	
	/**
	 * 竖向默认模板参数初始化
	 */
	private void initVerticalPrintParam(String templateId) {
		List<BasePrintParamItem> basePrintParamItemList = new ArrayList<>();
		//打印模板图片
		if(!language.equalsIgnoreCase("zh_CN")) {
			// Non-zh_CN languages get the US images. Each template has two background rows: second
			// argument "1" with the front image and "0" with the opposite image, both sized 635 by
			// 1010 like the template.
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "635", "1010", "background", "/images/printTemplate/defaultTempUS_front.jpg"));
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "0", "635", "1010", "background", "/images/printTemplate/verticalUS_opposite.jpg"));
		}else {
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "635", "1010", "background", "/images/printTemplate/defaultTemp_front.jpg"));
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "0", "635", "1010", "background", "/images/printTemplate/vertical_opposite.jpg"));
		}
		
		//照片
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.photo", "100px", "140px", "100", "130", "photo", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_photo")));
		//姓名
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.name", "122px", "313px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_wholeName")));
		//部门
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.department", "122px", "350px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_dept")));
		//编号
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.pin", "122px", "385px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("pers_person_pin")));
		//入职日期
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.entryDate", "122px", "420px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_entryDate")));
		
		// Saves seven rows in one call: two backgrounds, then photo, name, department, pin and
		// entry date. The four text fields share x 122px with y at 313, 350, 385 and 420 px, while
		// the photo sits at 100px, 140px. All five field rows carry the flag "1", the same as the
		// front background.
		basePrintParamService.saveItemList(basePrintParamItemList);
	}
	
	/**
	 * 横向默认模板参数初始化
	 */
	private void initHorizontalPrintParam(String templateId) {
		// Mirrors initVerticalPrintParam with the sizes swapped to 1010 by 635 and its own image
		// names and positions.
		List<BasePrintParamItem> basePrintParamItemList = new ArrayList<>();
		//打印模板图片
		if(!language.equalsIgnoreCase("zh_CN")) {
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "1010", "635", "background", "/images/printTemplate/defaultTempHUS_front.jpg"));
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "0", "1010", "635", "background", "/images/printTemplate/horizontalUS_opposite.jpg"));
		}else {
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "1010", "635", "background", "/images/printTemplate/defaultTempH_front.jpg"));
			basePrintParamItemList.add(new BasePrintParamItem(templateId, "0", "1010", "635", "background", "/images/printTemplate/horizontal_opposite.jpg"));
		}
		
		//照片
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.photo", "50px", "130px", "100", "130", "photo", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_photo")));
		//姓名
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.name", "282px", "142px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_wholeName")));
		//部门
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.department", "282px", "177px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_dept")));
		//编号
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.pin", "282px", "212px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("pers_person_pin")));
		//入职日期
		basePrintParamItemList.add(new BasePrintParamItem(templateId, "1", "printData.person.entryDate", "282px", "247px", "100", "20", "text", "draggable ui-draggable", "0,0,0", "18px", "center", "Arial,微软雅黑", I18nUtil.i18nCode("base_printTemplate_entryDate")));
		
		// Seven rows again. The text fields share x 282px and step down by 35px each, from 142 to
		// 247, and the photo sits at 50px, 130px.
		basePrintParamService.saveItemList(basePrintParamItemList);
	}
	
	 /**
	  * Adds the mobile-app permissions, using the types app_system, app_menu and app_button, which
	  * are kept apart from the web tree built in initAuthPermission. run calls it only when
	  * isCloud is false.
	  */
	 private void initAppMenus()
	  {
	    AuthPermissionItem appModuleItem = null;
	    AuthPermissionItem appMenuItem = null;
	    AuthPermissionItem appButtonItem = null;


	    // A stored App root found by its code is reused; a new one, numbered 998, is created only
	    // when the lookup returns null. Either way, appModuleItem ends up holding an id to parent
	    // the menu below.
	    appModuleItem = this.authPermissionService.getItemByCode("App");
	    if (null == appModuleItem) {
	      appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
	      appModuleItem = this.authPermissionService.initData(appModuleItem);
	    }

	    appMenuItem = new AuthPermissionItem("AppPers", "app_pers", "app:APPpers", "app_menu", "true", 1);
	    appMenuItem.setParentId(appModuleItem.getId());
	    // The menu's returned id is needed because the three buttons below, numbered 1 to 3,
	    // attach to it. The buttons' own results are discarded.
	    appMenuItem = this.authPermissionService.initData(appMenuItem);

	    appButtonItem = new AuthPermissionItem("AppPersList", "app_pers_list", "app:APPpersList", "app_button", "true", 1);
	    appButtonItem.setParentId(appMenuItem.getId());
	    this.authPermissionService.initData(appButtonItem);

	    appButtonItem = new AuthPermissionItem("AppPersAdd", "app_pers_add", "app:APPpersAdd", "app_button", "true", 2);
	    appButtonItem.setParentId(appMenuItem.getId());
	    this.authPermissionService.initData(appButtonItem);

	    appButtonItem = new AuthPermissionItem("AppPersSet", "app_pers_set", "app:APPpersSet", "app_button", "true", 3);
	    appButtonItem.setParentId(appMenuItem.getId());
	    this.authPermissionService.initData(appButtonItem);
	  }
	
	/**
	 * Stores the module's release version as the PersUpgradeVersion system parameter when it first
	 * becomes known.
	 */
	private void initUpgradeVersion() {
		// StringUtils.isNotBlank rejects null, empty and whitespace-only values. When VersionUtil
		// yields no version, nothing is saved.
		String curVersion = VersionUtil.getReleaseGitTags("pers");
		if(StringUtils.isNotBlank(curVersion)) {
			// The lookup is expected to return an item rather than null, since getId is called on
			// it at once. A blank id is treated as "no stored row".
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("PersUpgradeVersion");
			// Only a new row receives curVersion. When a row already exists, it is saved back as
			// it was found, so its stored value is not replaced with the current version here.
			if(StringUtils.isBlank(baseSysParamItem.getId())) {
				baseSysParamItem = new BaseSysParamItem("PersUpgradeVersion", curVersion, "Pers Upgrade Version", true);
			}
			// Saves either the freshly built item or the existing one unchanged.
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}
	
	
	/**
	 * Seeds two personnel lists whose names are resolved through I18nUtil when this runs. They are
	 * stored with type codes "3" and "2" and both pass true as the last argument.
	 */
	public void initPersonnalList() {
		persPersonnalListService.initData(new PersPersonnalListItem(I18nUtil.i18nCode("pers_personnal_passList"), "3", true));
		persPersonnalListService.initData(new PersPersonnalListItem(I18nUtil.i18nCode("pers_personnal_banList"), "2", true));
	}
}
