/*
 * Seeds the visual intercom module's stored setup when the Spring Boot application starts. It
 * creates a permission tree for web menus and buttons, an optional app menu, a release-version
 * parameter, a first building and unit, a bind-type dictionary and default system parameters. run
 * refreshes the shared security random value on every start, because encryptByRandomSey reads it
 * from a JVM system property when initVdbParams encrypts a default. The other steps run only while
 * the "VdbInit" module flag is unset. They run in a fixed order in which the building is stored
 * before the unit that looks it up, and the flag is written only after every step has returned.
 */
package com.quanetia.zkbiosecurity.vdb.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.guard.foldex.helper.AesHelper;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.guard.foldex.constant.EncryptEnum;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbParamsService;
import com.quanetia.zkbiosecurity.vdb.service.VdbUnitService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbBuildingItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem;

import java.util.Base64;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(180)
public class VdbInit implements CommandLineRunner {
	
	/**
	 * Serves two roles here: it keeps the one-time module flag checked and set in run, and it
	 * stores the key/value system parameters this class writes, including the security random, the
	 * upgrade version and every default created in initVdbParams.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	/**
	 * Looks up permission nodes by code and stores new ones through initData. Callers keep the
	 * item that initData returns wherever its id is needed as the parent id of the next level
	 * down.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	
	/**
	 * Stores the initial building in initVdbBuilding and returns it again through getInitData in
	 * initVdbUnit, which is how the unit learns its building id.
	 */
	@Autowired
	private VdbBuildingService vdbBuildingService;
	
	/**
	 * Supplies the area whose code is "1", and that area's id becomes the area of the initial
	 * building.
	 */
	@Autowired
	private AuthAreaService authAreaService;
	
	/**
	 * Receives the initial unit, which is created only after the initial building can be read
	 * back.
	 */
	@Autowired
	private VdbUnitService vdbUnitService;
	
	/**
	 * Creates the extension bind-type dictionary, and its returned id is what each dictionary
	 * value is attached to.
	 */
	@Autowired
	private BaseDictionaryService baseDictionaryService;
	
	/**
	 * Stores the individual entries of the bind-type dictionary, each one pointing at the
	 * dictionary id returned by baseDictionaryService.
	 */
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	
	/**
	 * Read from the system.isCloud property and false when that property is absent. When it is
	 * true, run skips initAppMenus, so this class creates no App module, app menu or app button
	 * permission nodes.
	 */
	@Value("${system.isCloud:false}")
	private Boolean isCloud;
	
	/**
	 * Used only in initVdbSecurityRandom, where deleteCacheByName is called on the security random
	 * key before that key is read from baseSysParamService.
	 */
	@Autowired
	private VdbParamsService vdbParamsService;

	/**
	 * The security random step runs unconditionally, and the seeding steps run only when
	 * getAlreadyInitModule("VdbInit") returns false. setAlreadyInitModule is the last call inside
	 * the block. So if any earlier step throws, the flag stays unset, the exception leaves run,
	 * and the whole block is tried again on the next start, including steps that had already
	 * finished.
	 */
	public void run(String... args) throws Exception {
		// Must come before initVdbParams. encryptByRandomSey reads the system property set here,
		// and without that property the default SIP call timeout "60" would be stored as plain
		// text. Because it sits outside the flag check, the property is set again for every JVM
		// start, not only the first one.
		initVdbSecurityRandom();
		// The module name passed here must match the one passed to setAlreadyInitModule below, or
		// the seeding block would run on every start.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("VdbInit");
        if(!alreadyInit) {
            // 初始化授权管理
            initAuthPermission();

            // 初始化升级版本号
            initUpgradeVersion();
            
            // 创建初始楼栋
            initVdbBuilding();

            // 创建初始单元门
            initVdbUnit();
            
            // 可视对讲字典
            initVdbDictionary();
            
            // 初始化参数
            initVdbParams();

            // The flag is inverted here, so the app menu is seeded in non-cloud deployments only,
            // and the check happens once, during the first seeding run.
            if(!isCloud) {
            	//初始化app菜单权限
                initAppMenus();
            }
            
            // Marks seeding as done only after every step above has returned, so a later start
            // skips straight past the block.
            baseSysParamService.setAlreadyInitModule("VdbInit");
        }

	}
	
	/**
	 * Makes sure a top-level "App" module node exists, then hangs the AppVdb menu under it and the
	 * video call button under that menu, giving three levels linked by parent ids.
	 */
	private void initAppMenus() {
		//APP模块
        AuthPermissionItem appModuleItem = authPermissionService.getItemByCode("App");
        // When no node with code "App" is found, one is built with the app_system type and the
        // value 998 in the last constructor position, and it is passed to initData.
        if(null == appModuleItem) {
        	appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
        	authPermissionService.initData(appModuleItem);
        }
        
        AuthPermissionItem appMenuItem = new AuthPermissionItem("AppVdb",
	        		"app_vdb",
	        		"app:APPvdb",
	        		"app_menu",
        			"true",
	        		6);
	        // The menu's parent is whichever App item was found or built above, so the app menu
	        // lands under the shared App module rather than under the Vdb system node.
	        appMenuItem.setParentId(appModuleItem.getId());
	        // The returned item is kept because its id becomes the parent id of the video call
	        // button created next.
	        appMenuItem = authPermissionService.initData(appMenuItem);
	        //操作权限
	        AuthPermissionItem appButtonItem = new AuthPermissionItem("AppVdbVideoCall",
	        		"app_vdb_videoCall",
	        		"app:APPvdbVideoCall",
	        		"app_button",
        			"true",
	        		1);
	        // Parent linkage comes from the stored menu returned at the previous initData call,
	        // not from the item built before it was saved.
	        appButtonItem.setParentId(appMenuItem.getId());
	        authPermissionService.initData(appButtonItem);
	}
	
	/**
	 * Builds a four-level tree: the Vdb system node, five left-navigation menus, tab menus that
	 * each carry an action link, and buttons. Four local variables are reused as the walk moves
	 * from branch to branch, so every child must be created after its parent's initData call and
	 * before that parent variable is overwritten by the next sibling. Within every parent the last
	 * constructor argument counts 1, 2, 3 and so on in creation order. The exceptions are the
	 * system node (18), the PersPerson button (107) and the sensitive-info node (999).
	 */
	private void initAuthPermission() {
        // 功能模块
        AuthPermissionItem systemItem = null;

        // 0级菜单、左侧导航
        AuthPermissionItem topMenuItem = null;

        // 1级菜单、Tab页签
        AuthPermissionItem subMenuItem = null;

        // 操作按钮
        AuthPermissionItem subButtonItem = null;
        
        // 功能模块：可视对讲
        systemItem = new AuthPermissionItem("Vdb",
        		"vdb_module",
                "vdb",
                "system",
        		"true",
                18);
        // The returned item is kept because its id is the parent id of all five top-level menus
        // and of the sensitive-info protection node further down.
        systemItem = authPermissionService.initData(systemItem);
        
        /********************** 基础管理 **********************/
        // 0级菜单、左侧导航：基础管理
        topMenuItem = new AuthPermissionItem("VdbBasicManagement",
        		"base_leftMenu_basicManagement",
        		"vdb:basic:management",
        		"menu",
        		"true",
        		1);
        // Top-level menus hang directly under the Vdb system node, and their last argument (1
        // here, 5 for records) sets their position among siblings.
        topMenuItem.setParentId(systemItem.getId());
        // setImg and setImgHover are called only on the five top-level navigation menus in this
        // method. Tab menus and buttons get no images.
        topMenuItem.setImg("vdb_basic.png");
        topMenuItem.setImgHover("vdb_basic_over.png");
        // Reassigned so that the next three tab menus (building, unit, parameters) take this
        // stored node's id as their parent.
        topMenuItem = authPermissionService.initData(topMenuItem);
        
        // 1、菜单：楼栋
        subMenuItem = new AuthPermissionItem("VdbBuilding",
                "vdb_leftMenu_building", 
                "vdb:building",
                "menu",
                "true",
                1);
        subMenuItem.setParentId(topMenuItem.getId());
        // setActionLink is called only on tab menus in this method, each with its own ".do"
        // target. Top menus and buttons get none.
        subMenuItem.setActionLink("vdbBuilding.do");
        // The stored tab menu is kept because the six building buttons that follow use its id as
        // their parent.
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 1.1 按钮：楼栋刷新
        subButtonItem = new AuthPermissionItem("VdbBuildingRefresh",
                "common_op_refresh",
                "vdb:building:refresh",
                "button",
                "true",
                1);
        // Buttons take the id of the tab menu most recently stored in subMenuItem, so they must be
        // created before subMenuItem is reassigned to the unit menu.
        subButtonItem.setParentId(subMenuItem.getId());
        // Buttons have no children, so the value initData returns is not needed here.
        authPermissionService.initData(subButtonItem);

        // 1.2 按钮：楼栋新增
        subButtonItem = new AuthPermissionItem("VdbBuildingAdd",
                "common_op_new",
                "vdb:building:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 1.3 按钮：楼栋编辑
        subButtonItem = new AuthPermissionItem("VdbBuildingEdit",
                "common_op_edit",
                "vdb:building:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.4 按钮：楼栋删除
        subButtonItem = new AuthPermissionItem("VdbBuildingDel",
                "common_op_del",
                "vdb:building:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.5 按钮：楼栋导出
        subButtonItem = new AuthPermissionItem("VdbBuildingExport",
                "common_op_export",
                "vdb:building:export",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.6 按钮：楼栋导入
        subButtonItem = new AuthPermissionItem("VdbBuildingImport",
                "common_op_import",
                "vdb:building:import",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2、菜单：单元门
        subMenuItem = new AuthPermissionItem("VdbUnit",
                "vdb_leftMenu_unit", 
                "vdb:unit",
                "menu",
                "true",
                2);
        // topMenuItem still holds the basic-management node, so the unit menu becomes its second
        // tab, and its last argument is 2.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbUnit.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 2.1 按钮：单元门刷新
        subButtonItem = new AuthPermissionItem("VdbUnitRefresh",
                "common_op_refresh",
                "vdb:unit:refresh",
                "button",
                "true",
                1);
        // From here until the next tab menu, subMenuItem points at the unit menu, so these six
        // buttons do not mix with the building buttons above.
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2.2 按钮：单元门新增
        subButtonItem = new AuthPermissionItem("VdbUnitAdd",
                "common_op_new",
                "vdb:unit:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 2.3 按钮：单元门编辑
        subButtonItem = new AuthPermissionItem("VdbUnitEdit",
                "common_op_edit",
                "vdb:unit:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2.4 按钮：单元门删除
        subButtonItem = new AuthPermissionItem("VdbUnitDel",
                "common_op_del",
                "vdb:unit:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.5 按钮：单元门导出
        subButtonItem = new AuthPermissionItem("VdbUnitExport",
                "common_op_export",
                "vdb:unit:export",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2.6 按钮：单元门导入
        subButtonItem = new AuthPermissionItem("VdbUnitImport",
                "common_op_import",
                "vdb:unit:import",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3、菜单：参数设置
        subMenuItem = new AuthPermissionItem("VdbParams",
                "common_leftMenu_paramSet", 
                "vdb:params",
                "menu",
                "true",
                3);
        // The parameter settings tab is the third and last child of basic management, and it has a
        // single edit button.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbParams.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 3.1 按钮：编辑
        subButtonItem = new AuthPermissionItem("VdbParamsEdit",
                "common_op_edit",
                "vdb:params:edit",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        
        /********************** 设备管理 **********************/
        // 0级菜单、左侧导航：设备管理
        topMenuItem = new AuthPermissionItem("VdbDeviceManagement",
        		"vdb_leftMenu_deviceManagement",
        		"vdb:device:management",
        		"menu",
        		"true",
        		2);
        // topMenuItem is overwritten with device management here. Any tab meant for basic
        // management has to be created above this point, or it would end up under the wrong
        // parent.
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("vdb_device.png");
        topMenuItem.setImgHover("vdb_device_over.png");
        topMenuItem = authPermissionService.initData(topMenuItem);
        
        // 1、菜单：设备列表
        subMenuItem = new AuthPermissionItem("VdbDevice",
                "vdb_leftMenu_device", 
                "vdb:device",
                "menu",
                "true",
                1);
        subMenuItem.setParentId(topMenuItem.getId());
        // The device tab carries the most buttons in this method, numbered 1 to 21 in the last
        // argument.
        subMenuItem.setActionLink("vdbDevice.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 1.1 按钮：设备刷新
        subButtonItem = new AuthPermissionItem("VdbDeviceRefresh",
                "common_op_refresh",
                "vdb:device:refresh",
                "button",
                "true",
                1);
        // The second argument repeats shared keys such as common_op_refresh across many menus,
        // while the first and third arguments differ for each button.
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.2 按钮：设备新增
        subButtonItem = new AuthPermissionItem("VdbDeviceAdd",
                "common_op_new",
                "vdb:device:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 1.3 按钮：设备编辑
        subButtonItem = new AuthPermissionItem("VdbDeviceEdit",
                "common_op_edit",
                "vdb:device:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.4 按钮：设备删除
        subButtonItem = new AuthPermissionItem("VdbDeviceDel",
                "common_op_del",
                "vdb:device:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.5 按钮：设备导出
        subButtonItem = new AuthPermissionItem("VdbDeviceExport",
                "common_op_export",
                "vdb:device:export",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        //1.6 按钮：设备重启
        subButtonItem = new AuthPermissionItem("VdbDeviceReboot",
                "common_dev_reboot",
                "vdb:device:reboot",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        //1.7 按钮：设备校时
        subButtonItem = new AuthPermissionItem("VdbDeviceSyncTime",
                "common_dev_syncTime",
                "vdb:device:syncTime",
                "button",
                "true",
                7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        //1.8 按钮：同步设备人员信息
        subButtonItem = new AuthPermissionItem("VdbDeviceSyncPersonData",
                "vdb_device_syncPerson",
                "vdb:device:syncPersonData",
                "button",
                "true",
                8);
        subButtonItem.setParentId(subMenuItem.getId());
        // The second argument of this button and its neighbours comes from the vdb_device_ family,
        // not from the shared common_op_ family used for the basic operations.
        authPermissionService.initData(subButtonItem);
        
        //1.9 按钮：下发分机
        subButtonItem = new AuthPermissionItem("VdbDeviceAddExtensions",
                "vdb_device_addExtensions",
                "vdb:device:addExtensions",
                "button",
                "true",
                9);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.10 按钮：下发常用联系人
        subButtonItem = new AuthPermissionItem("VdbDeviceAddContacts",
                "vdb_device_addContacts",
                "vdb:device:addContacts",
                "button",
                "true",
                10);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.11 按钮：绑定分机
        subButtonItem = new AuthPermissionItem("VdbDeviceBindExtension",
                "vdb_person_bindExtension",
                "vdb:device:bindExtension",
                "button",
                "true",
                11);
        subButtonItem.setParentId(subMenuItem.getId());
        // This button reuses vdb_person_bindExtension as its second argument, the same value the
        // binding-management tab uses for its own bind button further down.
        authPermissionService.initData(subButtonItem);
        
        // 1.12 按钮：下发广告图片
        subButtonItem = new AuthPermissionItem("VdbDeviceUploadMedias",
                "vdb_device_uploadMedias",
                "vdb:device:uploadMedias",
                "button",
                "true",
                12);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.13 按钮：查询分机
        subButtonItem = new AuthPermissionItem("VdbDeviceQueryExtensions",
                "vdb_device_queryExtensions",
                "vdb:device:queryExtensions",
                "button",
                "true",
                13);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.14 按钮：上传记录
        subButtonItem = new AuthPermissionItem("VdbDeviceUploadRecords",
                "vdb_records_upload",
                "vdb:device:uploadRecords",
                "button",
                "true",
                14);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.15 按钮：查询常用联系人
        subButtonItem = new AuthPermissionItem("VdbDeviceQueryContacts",
                "vdb_device_queryContacts",
                "vdb:device:queryContacts",
                "button",
                "true",
                15);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.16 按钮：查询下发文件状态
        subButtonItem = new AuthPermissionItem("VdbDeviceWsd",
                "vdb_device_wsd",
                "vdb:device:wsd",
                "button",
                "true",
                16);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.17 按钮：删除常用联系人
        subButtonItem = new AuthPermissionItem("VdbDeviceDelContacts",
                "vdb_device_delContacts",
                "vdb:device:delContacts",
                "button",
                "true",
                17);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.18 按钮：设置短按号码
        subButtonItem = new AuthPermissionItem("VdbDeviceSetShortKey",
                "vdb_device_setShortKey",
                "vdb:device:setShortKey",
                "button",
                "true",
                18);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.19 按钮：清除短按号码
        subButtonItem = new AuthPermissionItem("VdbDeviceDelShortKey",
                "vdb_device_delShortKey",
                "vdb:device:delShortKey",
                "button",
                "true",
                19);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.20 按钮：设备导入
        subButtonItem = new AuthPermissionItem("VdbDeviceImport",
                "common_op_import",
                "vdb:device:import",
                "button",
                "true",
                20);
        // Device import sits at position 20, after the device-specific operations, not next to
        // export at position 5 as in the building and unit menus.
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.21 按钮：导出信息录入模板
        subButtonItem = new AuthPermissionItem("VdbDeviceExportTemplate",
                "vdb_extensionsExport_infoTemplate",
                "vdb:device:exportTemplate",
                "button",
                "true",
                21);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2、菜单：短按号码配置
        subMenuItem = new AuthPermissionItem("VdbShortKey",
                "vdb_leftMenu_shortKey", 
                "vdb:shortKey",
                "menu",
                "true",
                2);
        // The short-key tab is the second child of device management. It gets the usual refresh,
        // add, edit and delete buttons, numbered 1 to 4.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbShortKey.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 2.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbShortKeyRefresh",
                "common_op_refresh",
                "vdb:shortKey:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2.2 按钮：新增
        subButtonItem = new AuthPermissionItem("VdbShortKeyAdd",
                "common_op_new",
                "vdb:shortKey:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 2.3 按钮：编辑
        subButtonItem = new AuthPermissionItem("VdbShortKeyEdit",
                "common_op_edit",
                "vdb:shortKey:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2.4 按钮：删除
        subButtonItem = new AuthPermissionItem("VdbShortKeyDel",
                "common_op_del",
                "vdb:shortKey:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        /********************** 分机管理 **********************/
        // 0级菜单、左侧导航：分机管理
        topMenuItem = new AuthPermissionItem("VdbExtensionsManagement",
        		"vdb_leftMenu_extensionsManagement",
        		"vdb:extensions:management",
        		"menu",
        		"true",
        		3);
        // From this point topMenuItem is extensions management, and its image names follow the
        // vdb_leftMenu_ prefix used in its second argument, unlike the other top-level menus.
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("vdb_leftMenu_extensionsManagement.png");
        topMenuItem.setImgHover("vdb_leftMenu_extensionsManagement_over.png");
        topMenuItem = authPermissionService.initData(topMenuItem);
        
        // 1、菜单：分机配置
        subMenuItem = new AuthPermissionItem("VdbExtensions",
                "vdb_leftMenu_extensions", 
                "vdb:extensions",
                "menu",
                "true",
                1);
        subMenuItem.setParentId(topMenuItem.getId());
        // The extension configuration tab is the first of four tabs under extensions management
        // (configuration, binding, contacts, IVR).
        subMenuItem.setActionLink("vdbExtensions.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 1.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbExtensionsRefresh",
                "common_op_refresh",
                "vdb:extensions:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.2 按钮：新增
        subButtonItem = new AuthPermissionItem("VdbExtensionsAdd",
                "common_op_new",
                "vdb:extensions:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 1.3 按钮：编辑
        subButtonItem = new AuthPermissionItem("VdbExtensionsEdit",
                "common_op_edit",
                "vdb:extensions:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.4 按钮：删除
        subButtonItem = new AuthPermissionItem("VdbExtensionsDel",
                "common_op_del",
                "vdb:extensions:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.5 按钮：分机导出
        subButtonItem = new AuthPermissionItem("VdbExtensionsExport",
                "common_op_export",
                "vdb:extensions:export",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.6 按钮：分机导入
        subButtonItem = new AuthPermissionItem("VdbExtensionsImport",
                "common_op_import",
                "vdb:extensions:import",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.7 按钮：导出信息录入模板
        subButtonItem = new AuthPermissionItem("VdbExtensionsExportTemplate",
                "vdb_extensionsExport_infoTemplate",
                "vdb:extensions:exportTemplate",
                "button",
                "true",
                7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.8 按钮：分配sip账号
        subButtonItem = new AuthPermissionItem("VdbExtensionsInitSipAccount",
                "vdb_extensions_initSipAccount",
                "vdb:extensions:initSipAccount",
                "button",
                "true",
                8);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2、菜单：分机绑定管理
        subMenuItem = new AuthPermissionItem("VdbPerson",
                "vdb_leftMenu_extensionBindManagement", 
                "vdb:person",
                "menu",
                "true",
                2);
        subMenuItem.setParentId(topMenuItem.getId());
        // The binding-management tab uses the code VdbPerson and the action link vdbPerson.do,
        // even though its second argument names extension binding.
        subMenuItem.setActionLink("vdbPerson.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 2.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbPersonRefresh",
                "common_op_refresh",
                "vdb:person:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.2 按钮：绑定分机
        subButtonItem = new AuthPermissionItem("VdbPersonBindExtension",
                "vdb_person_bindExtension",
                "vdb:person:bindExtension",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        // The returned item is stored back into subButtonItem, but nothing below depends on it
        // before it is overwritten by the next constructor call.
        subButtonItem = authPermissionService.initData(subButtonItem);
        
        // 2.3 按钮：获取绑定状态
        subButtonItem = new AuthPermissionItem("VdbPersonSyncBindInfo",
        		"vdb_person_syncBindInfo",
                "vdb:person:syncBindInfo",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 2.4 按钮：导出
        subButtonItem = new AuthPermissionItem("VdbPersonExport",
        		"common_op_export",
                "vdb:person:export",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.5 按钮：导入
        subButtonItem = new AuthPermissionItem("VdbPersonImport",
        		"common_op_import",
                "vdb:person:import",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.6 按钮：导出信息录入模板
        subButtonItem = new AuthPermissionItem("VdbPersonExportTemplate",
                "vdb_personExport_infoTemplate",
                "vdb:person:exportTemplate",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.7 按钮：取消绑定
        subButtonItem = new AuthPermissionItem("VdbPersonUnbindExtension",
                "vdb_person_unbindExtension",
                "vdb:person:unbindExtension",
                "button",
                "true",
                7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3、菜单：常用联系人管理
        subMenuItem = new AuthPermissionItem("VdbContacts",
                "vdb_leftMenu_contacts", 
                "vdb:contacts",
                "menu",
                "true",
                3);
        subMenuItem.setParentId(topMenuItem.getId());
        // The contacts tab is the third child of extensions management, and its buttons run from 1
        // to 13.
        subMenuItem.setActionLink("vdbContacts.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 3.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbContactsRefresh",
                "common_op_refresh",
                "vdb:contacts:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 3.2 按钮：新增
        subButtonItem = new AuthPermissionItem("VdbContactsAdd",
                "common_op_new",
                "vdb:contacts:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 3.3 按钮：编辑
        subButtonItem = new AuthPermissionItem("VdbContactsEdit",
                "common_op_edit",
                "vdb:contacts:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 3.4 按钮：删除
        subButtonItem = new AuthPermissionItem("VdbContactsDel",
                "common_op_del",
                "vdb:contacts:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.5 按钮：导出
        subButtonItem = new AuthPermissionItem("VdbContactsExport",
        		"common_op_export",
                "vdb:contacts:export",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.6 按钮：导入
        subButtonItem = new AuthPermissionItem("VdbContactsImport",
        		"vdb_contacts_import",
                "vdb:contacts:import",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.7 按钮：添加分机
        subButtonItem = new AuthPermissionItem("VdbContactsAddExtension",
        		"vdb_device_addExtensions",
        		"vdb:contacts:addExtension",
                "button",
                "true",
                7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.8 按钮：删除分机
        subButtonItem = new AuthPermissionItem("VdbContactsDelExtension",
        		"vdb_contacts_delExtension",
                "vdb:contacts:delExtension",
                "button",
                "true",
                8);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.9 按钮：导出分机关系
        subButtonItem = new AuthPermissionItem("VdbContactsExportExtension",
        		"vdb_contacts_exportExtension",
                "vdb:contacts:exportExtension",
                "button",
                "true",
                9);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.10 按钮：导入分机关系
        subButtonItem = new AuthPermissionItem("VdbContactsImportExtension",
        		"vdb_contacts_importExtension",
                "vdb:contacts:importExtension",
                "button",
                "true",
                10);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.11 按钮：导出分机录入模板
        subButtonItem = new AuthPermissionItem("VdbContactsExportTemplate",
                "vdb_contactsExtensionExport_infoTemplate",
                "vdb:contacts:exportTemplate",
                "button",
                "true",
                11);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.12 按钮：开启直呼
        subButtonItem = new AuthPermissionItem("VdbContactsEnableDirectCall",
        		"vdb_contacts_enableDirectCall",
                "vdb:contacts:enableDirectCall",
                "button",
                "true",
                12);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.13 按钮：关闭直呼
        subButtonItem = new AuthPermissionItem("VdbContactsCancelDirectCall",
        		"vdb_contacts_cancelDirectCall",
                "vdb:contacts:cancelDirectCall",
                "button",
                "true",
                13);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 4、菜单：IVR管理
        subMenuItem = new AuthPermissionItem("VdbIvr",
                "vdb_leftMenu_ivr",
                "vdb:ivr",
                "menu",
                "true",
                4);
        subMenuItem.setParentId(topMenuItem.getId());
        // The IVR tab is the fourth and last child of extensions management.
        subMenuItem.setActionLink("vdbIvr.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        // 4.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbIvrRefresh",
                "common_op_refresh",
                "vdb:ivr:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 4.2 按钮：新增
        subButtonItem = new AuthPermissionItem("VdbIvrAdd",
                "common_op_new",
                "vdb:ivr:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // 4.3 按钮：编辑
        subButtonItem = new AuthPermissionItem("VdbIvrEdit",
                "common_op_edit",
                "vdb:ivr:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 4.4 按钮：删除
        subButtonItem = new AuthPermissionItem("VdbIvrDel",
                "common_op_del",
                "vdb:ivr:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 4.5 按钮：获取设备IVR组
        subButtonItem = new AuthPermissionItem("VdbIvrQueryDevIvr",
        		"vdb_ivr_queryDevIvr",
                "vdb:ivr:queryDevIvr",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        /********************** 权限管理 **********************/
        // 0级菜单、左侧导航：权限管理
        topMenuItem = new AuthPermissionItem("VdbLevelManagement",
        		"vdb_leftMenu_levelManagement",
        		"vdb:level:management",
        		"menu",
        		"true",
        		4);
        // topMenuItem moves to level management, which gets three tabs: the level list, people by
        // level and levels by person.
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("vdb_level.png");
        topMenuItem.setImgHover("vdb_level_over.png");
        topMenuItem = authPermissionService.initData(topMenuItem);
        
        // 1、菜单：权限列表
        subMenuItem = new AuthPermissionItem("VdbLevel",
                "vdb_leftMenu_accessLevel", 
                "vdb:level",
                "menu",
                "true",
                1);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbLevel.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 1.1 按钮：权限刷新
        subButtonItem = new AuthPermissionItem("VdbLevelRefresh",
                "common_op_refresh",
                "vdb:level:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.2 按钮：权限新增
        subButtonItem = new AuthPermissionItem("VdbLevelAdd",
                "common_op_new",
                "vdb:level:add",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.3 按钮：权限编辑
        subButtonItem = new AuthPermissionItem("VdbLevelEdit",
                "common_op_edit",
                "vdb:level:edit",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 1.4 按钮：权限删除
        subButtonItem = new AuthPermissionItem("VdbLevelDel",
                "common_op_del",
                "vdb:level:del",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.5 按钮：权限添加设备
        subButtonItem = new AuthPermissionItem("VdbLevelAddDevice",
                "vdb_level_addDevice",
                "vdb:level:addDevice",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.6 按钮：权限删除设备
        subButtonItem = new AuthPermissionItem("VdbLevelDelDevice",
                "vdb_level_delDevice",
                "vdb:level:delDevice",
                "button",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.7 按钮：导出权限
        subButtonItem = new AuthPermissionItem("VdbLevelExport",
        		"vdb_level_exportLevel",
                "vdb:level:export",
                "button",
                "true",
                7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.8 按钮：导出权限设备
        subButtonItem = new AuthPermissionItem("VdbLevelDeviceExport",
        		"vdb_level_exportLevelDevice",
                "vdb:levelDevice:export",
                "button",
                "true",
                8);
        // The third argument here uses a levelDevice segment rather than the level segment of the
        // parent tab, so the permission strings do not always repeat the parent tab's prefix.
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.9 按钮：导入权限
        subButtonItem = new AuthPermissionItem("VdbLevelImport",
        		"vdb_level_importLevel",
                "vdb:level:import",
                "button",
                "true",
                9);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.10 按钮：导入权限设备
        subButtonItem = new AuthPermissionItem("VdbLevelDeviceImport",
        		"vdb_level_importLevelDevice",
                "vdb:levelDevice:import",
                "button",
                "true",
                10);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2、菜单：按权限设人员
        subMenuItem = new AuthPermissionItem("VdbPersonLevelByLevel",
                "common_leftMenu_levelSetByLevel", 
                "vdb:personLevelByLevel",
                "menu",
                "true",
                2);
        subMenuItem.setParentId(topMenuItem.getId());
        // Each tab under level management has its own action link, and the two person-level tabs
        // take their second arguments from the shared common_leftMenu_ keys.
        subMenuItem.setActionLink("vdbPersonLevelByLevel.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 2.1 按钮：按权限刷新
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByLevelRefresh",
                "common_op_refresh",
                "vdb:personLevelByLevel:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.2 按钮：添加人员
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByLevelAddPerson",
                "pers_common_addPerson",
                "vdb:personLevelByLevel:addPerson",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 2.3 按钮：删除人员
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByLevelDelPerson",
                "pers_common_delPerson",
                "vdb:personLevelByLevel:delPerson",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.4 按钮：按权限导出
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByLevelExport",
        		"vdb_level_exportLevelPerson",
                "vdb:personLevelByLevel:export",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 2.5 按钮：按权限导入
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByLevelImport",
        		"vdb_level_importLevelPerson",
                "vdb:personLevelByLevel:import",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3、菜单：按人员设权限
        subMenuItem = new AuthPermissionItem("VdbPersonLevelByPerson",
                "common_leftMenu_levelSetByPerson",
                "vdb:personLevelByPerson",
                "menu",
                "true",
                3);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbPersonLevelByPerson.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 3.1 按钮：按人员刷新
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByPersonRefresh",
                "common_op_refresh",
                "vdb:personLevelByPerson:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.2 按钮：添加权限
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByPersonAddLevel",
        		"common_level_addPersonLevel",
                "vdb:personLevelByPerson:addLevel",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // 3.3 按钮：删除权限
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByPersonDelLevel",
                "common_level_delPersonLevel",
                "vdb:personLevelByPerson:delLevel",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.4 按钮：按人员导出
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByPersonExport",
                "common_op_export",
                "vdb:personLevelByPerson:export",
                "button",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 3.5 按钮：同步权限信息
        subButtonItem = new AuthPermissionItem("VdbPersonLevelByPersonSync",
        		"vdb_personLevelByPerson_syncLevel",
                "vdb:personLevelByPerson:sync",
                "button",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        
        /********************** 报表管理 **********************/
        // 0级菜单、左侧导航：报表管理
        topMenuItem = new AuthPermissionItem("VdbRecords", 
        									"vdb_leftMenu_records",
                							"vdb:records:management",
                							"menu",
                							"true",
                							5);
        
        // The fifth and last top-level menu holds the call-record and unlock-record tabs, each
        // with refresh, upload and export buttons.
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("comm_reports.png");
        topMenuItem.setImgHover("comm_reports_over.png");
        topMenuItem = authPermissionService.initData(topMenuItem);
        
        // 1、菜单：通话记录
        subMenuItem = new AuthPermissionItem("VdbCallRecords",
                "vdb_leftMenu_callRecords", 
                "vdb:callRecords",
                "menu",
                "true",
                1);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbCallRecords.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 1.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbCallRecordsRefresh",
                "common_op_refresh",
                "vdb:callRecords:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        //1.2 按钮：上传
        subButtonItem = new AuthPermissionItem("VdbCallRecordsUpload",
                "vdb_records_upload",
                "vdb:callRecords:upload",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        //1.3 按钮：导出
        subButtonItem = new AuthPermissionItem("VdbCallRecordsExport",
                "common_op_export",
                "vdb:callRecords:export",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        
        // 2、菜单：开锁记录
        subMenuItem = new AuthPermissionItem("VdbUnlockRecords",
                "vdb_leftMenu_unlockRecords", 
                "vdb:unlockRecords",
                "menu",
                "true",
                2);
        // The unlock-record tab reuses vdb_records_upload and common_op_export for its buttons,
        // matching the call-record tab.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("vdbUnlockRecords.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // 2.1 按钮：刷新
        subButtonItem = new AuthPermissionItem("VdbUnlockRecordsRefresh",
                "common_op_refresh",
                "vdb:unlockRecords:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        //2.2 按钮：上传
        subButtonItem = new AuthPermissionItem("VdbUnlockRecordsUpload",
                "vdb_records_upload",
                "vdb:unlockRecords:upload",
                "button",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        //2.3 按钮：导出
        subButtonItem = new AuthPermissionItem("VdbUnlockRecordsExport",
                "common_op_export",
                "vdb:unlockRecords:export",
                "button",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        
        //3、菜单：人员管理
       subMenuItem =authPermissionService.getItemByCode("PersPerson");
        // PersPerson is a node from another module, so the vdbEdit button is added only when that
        // node already exists at this moment. If it is missing, this method skips the button, and
        // since run then sets the VdbInit flag, this code does not run again to add it later.
        if(subMenuItem!= null){
        	// The value 107 in the last position places this button among PersPerson's own
        	// children, outside the 1-based numbering used for the Vdb buttons.
        	subButtonItem = new AuthPermissionItem("PersPersonVdbEdit",
                  "pers_person_vdbSet",
                  "pers:person:vdbEdit",
                  "button",
                  "true",
                  107);
            subButtonItem.setParentId(subMenuItem.getId());
            subButtonItem = authPermissionService.initData(subButtonItem);
        }
        
        /******************** 个人信息保护 *****************************************/
        
        // 1、菜单：个人信息加密设置
        subMenuItem = new AuthPermissionItem("VdbEncryptProp",
                "common_param_infoProtection",
                "vdb:encryptProp",
                "sensitive_info_protect",
                "true",
                999);
        // The sensitive-info node hangs directly under the system node, not under a navigation
        // menu. It gets no image or action link, and it uses the type sensitive_info_protect,
        // which its nine children share.
        subMenuItem.setParentId(systemItem.getId());
        subMenuItem = authPermissionService.initData(subMenuItem);

        // 1.1 按钮：PIN
        subButtonItem = new AuthPermissionItem("VdbPinEncryptProp",
                "pers_person_pin",
                "vdb:pin:encryptProp",
                "sensitive_info_protect",
                "true",
                1);
        // Six of the nine field nodes that follow share their middle segment with a
        // vdb.<field>.encryptMode parameter created in initVdbParams: extensionNumber,
        // extensionName, bindObject, callingNumber, calledNumber and unlockCredential. The pin,
        // name and sipAccount nodes have no such parameter in this file.
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.2 按钮：用户姓名
        subButtonItem = new AuthPermissionItem("VdbNameEncryptProp",
                "pers_person_wholeName",
                "vdb:name:encryptProp",
                "sensitive_info_protect",
                "true",
                2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.3 按钮：分机号
        subButtonItem = new AuthPermissionItem("VdbExtensionNumberEncryptProp",
                "common_vdb_extensionNumber",
                "vdb:extensionNumber:encryptProp",
                "sensitive_info_protect",
                "true",
                3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.4 按钮：sip账号
        subButtonItem = new AuthPermissionItem("VdbSipAccountEncryptProp",
                "vdb_extensions_sipAccount",
                "vdb:sipAccount:encryptProp",
                "sensitive_info_protect",
                "true",
                4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.5 按钮：分机名称
        subButtonItem = new AuthPermissionItem("VdbExtensionNameEncryptProp",
                "common_vdb_extensionName", 
                "vdb:extensionName:encryptProp",
                "sensitive_info_protect",
                "true",
                5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.6 按钮：绑定对象
        subButtonItem = new AuthPermissionItem("VdbBindObjectEncryptProp",
                "vdb_person_bindObject", 
                "vdb:bindObject:encryptProp",
                "sensitive_info_protect",
                "true",
                6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.7 按钮：主叫号码
        subButtonItem = new AuthPermissionItem("VdbCallingNumberEncryptProp",
                "vdb_extensions_cidNumber",
                "vdb:callingNumber:encryptProp",
                "sensitive_info_protect",
                "true",
                7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        // 1.8 按钮：被叫号码
        subButtonItem = new AuthPermissionItem("VdbCalledNumberEncryptProp",
                "vdb_extensions_calledNumber",
                "vdb:calledNumber:encryptProp",
                "sensitive_info_protect",
                "true",
                8);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
       // 1.9 按钮：开锁凭证
        subButtonItem = new AuthPermissionItem("VdbUnlockCredentialEncryptProp",
                "vdb_unlockRecords_credential",
                "vdb:unlockCredential:encryptProp",
                "sensitive_info_protect",
                "true",
                9);
        // This is the last child of the sensitive-info node, and its value 9 closes the 1 to 9 run
        // that began with the PIN node.
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
    }
	
	/**
	 * Records the module's release tag as the VdbUpgradeVersion system parameter, but only during
	 * the first seeding run, since run calls this method only while the module flag is unset.
	 */
	private void initUpgradeVersion() {
		// When getReleaseGitTags returns a blank value for "vdb", nothing is looked up or written.
		String curVersion = VersionUtil.getReleaseGitTags("vdb");
		if(StringUtils.isNotBlank(curVersion)) {
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("VdbUpgradeVersion");
			// A blank id on the item returned by findByParamName is what selects the create
			// branch. The result is dereferenced directly, so this code relies on findByParamName
			// returning an item even when no parameter is stored.
			if(StringUtils.isBlank(baseSysParamItem.getId())) {
				baseSysParamItem = new BaseSysParamItem("VdbUpgradeVersion", curVersion, "Vdb Upgrade Version", true);
			}
			// Saves either the new item carrying curVersion or, when a stored item with an id was
			// found, that item as it was returned.
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}
	
	/**
	 * Creates the first building with code "1", attached to the area whose code is "1". The
	 * building name is resolved through I18nUtil at the time of seeding and passed on as a plain
	 * string.
	 */
	private void initVdbBuilding() {
		// This lookup depends on the area with code "1" being in place before this runner, because
		// its id is read on the next line without a check.
		AuthAreaItem authAreaItem = authAreaService.getItemByCode("1");
		VdbBuildingItem vdbBuildingItem = new VdbBuildingItem(I18nUtil.i18nCode("vdb_building_initName"), "1", authAreaItem.getId(), true);
		vdbBuildingService.initData(vdbBuildingItem);
	}
	
	private void initVdbUnit() {
		// The building is read back through getInitData rather than taken from initVdbBuilding, so
		// this method depends only on that earlier step having stored it.
		VdbBuildingItem vdbBuildingItem = vdbBuildingService.getInitData();
		// When no initial building can be found, no unit is created and seeding carries on with
		// the dictionary.
		if(vdbBuildingItem != null) {
			// The unit also gets code "1", and it is linked to the building through the id read
			// back above.
			VdbUnitItem vdbUnitItem = new VdbUnitItem(I18nUtil.i18nCode("vdb_unit_initName"), "1", true, vdbBuildingItem.getId());
			vdbUnitService.initData(vdbUnitItem);
		}
	}
	
	/**
	 * Creates the vdbExtensionBindType dictionary and three values, with codes "1", "2" and "3"
	 * and matching sort values 1, 2 and 3. Each value points at the dictionary through the id
	 * returned when the dictionary is stored.
	 */
	private void initVdbDictionary() {
		BaseDictionaryItem baseDictionaryItem = null;
		baseDictionaryItem = new BaseDictionaryItem("vdbExtensionBindType", I18nUtil.i18nCode("vdb_person_bindUserType"), false, I18nUtil.i18nCode("vdb_module"));
		// The returned item is kept because the three value rows below need its id as their
		// dictionary id.
		baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
		// The label for each code is resolved through I18nUtil when seeding runs, so code "1"
		// pairs with the person object type, code "2" with the auth user object type and code "3"
		// with the device menu label.
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("common_objectType_persPerson"), 1, baseDictionaryItem.getId()));
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("common_objectType_authUser"), 2, baseDictionaryItem.getId()));
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("vdb_leftMenu_device"), 3, baseDictionaryItem.getId()));
	}
	
	/**
	 * Writes the module's default system parameters through baseSysParamService.initData. Only the
	 * SIP call timeout goes through encryptByRandomSey. Every other value is stored as written
	 * here, and the data-clean rule is serialized to one JSON string.
	 */
	public void initVdbParams() {
		//初始化DTMF参数
		BaseSysParamItem item = new BaseSysParamItem("vdb.dtmf", "1", "dtmf");
		baseSysParamService.initData(item);
		// With the security random property set, the result is the AES prefix followed by Base64
		// ciphertext. Without it, encryptByRandomSey returns "60" unchanged and that plain value
		// is stored.
		String sipCallOffTimeout = encryptByRandomSey("60");
		item = new BaseSysParamItem("vdb.sipCallOffTimeout", sipCallOffTimeout, "SIP通话超时时长");
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("vdb.sipCallDisabled", "false", "通话禁用状态，true：禁用； false ：启用");
		baseSysParamService.initData(item);
		// The stored value is the string "0", and the allowed values are given only in the
		// description argument.
		item = new BaseSysParamItem("vdb.appCallNumberType", "0", "APP呼叫号码类型，0：分机号； 1 ：sip账号");
		baseSysParamService.initData(item);

		// 默认绑定信息（分机可绑定数量）
		item = new BaseSysParamItem("vdb.extensionBindCount", "5", "分机可以绑定的人员和设备数量，设备只能是一个，人员至多可以5个");
		baseSysParamService.initData(item);
		// The encryption modes S1 and S2 are stored exactly as given, six parameters in all, one
		// for each field named in the key.
		baseSysParamService.initData(new BaseSysParamItem("vdb.extensionNumber.encryptMode", "S2", "分机号加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("vdb.extensionName.encryptMode", "S1", "分机名称加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("vdb.bindObject.encryptMode", "S1", "绑定对象加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("vdb.callingNumber.encryptMode", "S2", "主叫号码加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("vdb.calledNumber.encryptMode", "S2", "被叫号码加密模式"));
		baseSysParamService.initData(new BaseSysParamItem("vdb.unlockCredential.encryptMode", "S2", "开锁凭证加密模式"));
		// The data-clean rule is built as a JSON object with keptMonth "15", runtime "04:00:00"
		// and keptType from BaseDataConstants. It is stored as one text value under
		// vdbReportDataClean, with base_dataClean_vdbTrans as its description.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "04:00:00");
		values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
		item = new BaseSysParamItem("vdbReportDataClean", values.toString(), "base_dataClean_vdbTrans");
		baseSysParamService.initData(item);
	}

	/**
	 * Makes sure a security random parameter exists and publishes its stored form as the
	 * vdb.security.randomsey system property for encryptByRandomSey. It runs on every start, so
	 * the property is available even when the seeding block is skipped.
	 */
	private void initVdbSecurityRandom() {
		String key = "vdb.security.random";
		// The cached entry for this key is dropped before the value is read on the next line.
		vdbParamsService.deleteCacheByName(key);
		String systemSecurityRandom = baseSysParamService.getValByName(key);
		// A new value is generated only when none is stored. Once one exists, it is reused on
		// later starts, so values encrypted earlier keep the same key.
		if (StringUtils.isBlank(systemSecurityRandom)) {
			// A random UUID has 36 characters. Removing its four dashes leaves 32 hex characters,
			// which are passed through encryptRandomString before storage.
			systemSecurityRandom = FoldexUtil.encryptRandomString(UUID.randomUUID().toString().replace("-", ""));
			BaseSysParamItem item = new BaseSysParamItem(key, systemSecurityRandom , "vdb security random", true);
			baseSysParamService.initData(item);
		}
		// The property holds the stored, encrypted form, and encryptByRandomSey decrypts it before
		// use. Its name must match the one read there, or encryption quietly falls back to
		// returning plain text.
		System.setProperty("vdb.security.randomsey", systemSecurityRandom);
	}

	// AES加密（密钥取自系统随机数），已加密的值原样返回
	public static	String encryptByRandomSey(String encrypt) {
		// A null or empty input is returned as is, with no key lookup. Comparing against "" first
		// avoids calling a method on a null input.
		if ("".equals(encrypt) || encrypt == null) {
			return encrypt;
		}
		String randomSey =  System.getProperty("vdb.security.randomsey");
		// When the property is missing or empty, for example before initVdbSecurityRandom has run,
		// the input comes back as plain text rather than raising an error.
		if ("".equals(randomSey) || randomSey == null) {
			return  encrypt;
		}
		try {
			// Values that already start with the AES prefix skip encryption, so calling this twice
			// on the same value gives the same result as calling it once.
			if (!encrypt.startsWith(EncryptEnum.ENCRYPT_AES256_PREFIX.getValue())) {
				randomSey = FoldexUtil.decryptRandomString(randomSey);
				// The IV is the 16 characters at indexes 8 to 23 of the decoded random. For a
				// 32-character ASCII value, the key is all 32 bytes and the IV is 16 bytes. A
				// decoded value shorter than 24 characters makes substring throw, and that
				// exception is wrapped below.
				String randomIv = randomSey.substring(8, 24);
				byte[] keyByte = randomSey.getBytes("UTF-8");
				byte[] ivByte = randomIv.getBytes("UTF-8");
				byte[] encryptByte = encrypt.getBytes("UTF-8");
				// The AES output is Base64-encoded, so the bytes turned back into a String on the
				// next line are plain ASCII.
				byte[] bytes = Base64.getEncoder().encode(AesHelper.encrypt(encryptByte, keyByte, ivByte));
				// Prepending the prefix is what lets the check above recognise this value as
				// already encrypted on a later call.
				encrypt = EncryptEnum.ENCRYPT_AES256_PREFIX.getValue() + new String(bytes, "UTF-8");
			}
		} catch (Exception e) {
			// Checked exceptions from getBytes and AesHelper are rethrown unchecked, so a failure
			// here propagates through initVdbParams out of run, and the module flag is left unset.
			throw new RuntimeException(e);
		}
		return encrypt;
	}
	
}
