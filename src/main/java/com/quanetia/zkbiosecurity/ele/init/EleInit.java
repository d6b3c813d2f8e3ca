/*
 * Seeds the elevator module's startup data: a permission tree of module, groups, pages and
 * buttons, a default time segment, a dictionary entry, system parameters, license parameters, an
 * upgrade-version record and, outside cloud mode, App permission entries. Spring calls run once
 * the context has started. run reads a module-done flag kept by BaseSysParamService and calls the
 * private init steps in a fixed order only when neither that flag nor an existing Ele permission
 * is found. Parents are written before their children, because a child takes its parent id from
 * the item the service returns. Two configuration properties decide which optional parts are
 * written.
 */
package com.quanetia.zkbiosecurity.ele.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.service.EleTimeSegService;
import com.quanetia.zkbiosecurity.ele.vo.EleTimeSegItem;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(60)
public class EleInit  implements CommandLineRunner{

	/**
	 * Writes and reads permission records. The item that initData returns supplies the id that
	 * children pass to setParentId. getItemByCode finds a record by the code given as the first
	 * AuthPermissionItem constructor argument.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	/**
	 * Has two jobs here. It keeps the "EleInit" done flag that run checks and sets, and it stores
	 * the parameters written by initEleParams, initLicenseView and initUpgradeVersion.
	 */
	@Autowired
	private  BaseSysParamService baseSysParamService;
	/**
	 * Receives the single time segment built in initEleTimeSeg.
	 */
	@Autowired
	private EleTimeSegService eleTimeSegService;
	/**
	 * Stores dictionary headers. initEleDictionary needs the id of the header this service returns
	 * before it can write a value under it.
	 */
	@Autowired
	private BaseDictionaryService whiteBaseDictionaryService;
	/**
	 * Stores dictionary values, each tied to a header id.
	 */
	@Autowired
	private BaseDictionaryValueService whiteBaseDictionaryValueService;
	
	/**
	 * Bound from system.offlineEle.support and false when the property is absent. When true, the
	 * offline group, the USB-record import button, the card-key parameters and the offline flag
	 * parameter are also written. It is read only during first initialization, so switching it on
	 * later adds none of them through this class.
	 */
	@Value("${system.offlineEle.support:false}")
	private boolean isSupportOfflineEle;
	
	/**
	 * Bound from system.isCloud with default false. When true, run skips initAppMenus. This is a
	 * boxed Boolean, and the negation in run unboxes it.
	 */
	@Value("${system.isCloud:false}")
	private Boolean isCloud;
	
	/**
	 * Decides whether the module still needs seeding and, if so, runs each step and then records
	 * the flag. On a fresh database the flag is false and no Ele permission exists, so every step
	 * runs and the flag is written. On the next start the flag reads true, and the method writes
	 * nothing.
	 */
	public void run(String... args) throws Exception {
		// The literal module name "EleInit" must match the name passed to both
		// setAlreadyInitModule calls below, or the check will miss the flag.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("EleInit");            
		if(!alreadyInit){
			// Covers databases where the permission tree exists but the flag was never written.
			// The Ele module record is the first record initAuthPermission creates, so its
			// presence counts as a finished run. The flag is then written here so later starts
			// take the short path.
			AuthPermissionItem eleMenu = authPermissionService.getItemByCode("Ele");
			if(eleMenu != null){
				alreadyInit = true;
				baseSysParamService.setAlreadyInitModule("EleInit");
			}
		}
		// The steps run in this order, and the flag is written only after the last one returns. An
		// exception in any step therefore leaves the flag unset for the next start.
		if(!alreadyInit){
			initAuthPermission();
			initEleTimeSeg();
			initEleDictionary();
			initEleParams();

			// Writes the license parameters no matter how either configuration property is set.
			initLicenseView();
			// Cloud deployments get no App permission entries from this class.
			if(!isCloud){
				initAppMenus();
			}
			// Runs last among the steps. See initUpgradeVersion for the case where it writes
			// nothing.
			initUpgradeVersion();
			baseSysParamService.setAlreadyInitModule("EleInit");
		}	
	}

	/**
	 * Builds the elevator permission tree from the top down. Each AuthPermissionItem takes a code,
	 * a message key of the kind passed to I18nUtil.i18nCode elsewhere in this class, a permission
	 * string, a type, a "true"/"false" string and a sort number that mostly counts up from 1 among
	 * siblings. parentMenuItem holds the module, subMenuItem the current group and menuItem the
	 * current page, while button is overwritten for each leaf. setParentId reads these variables
	 * when it is called, so a group must be stored and kept before its children are built.
	 */
	private void initAuthPermission() {
		AuthPermissionItem parentMenuItem = null;
		AuthPermissionItem menuItem = null;
		AuthPermissionItem subMenuItem = null;
        // The module root uses type "system". Its code "Ele" is the code run looks up to detect an
        // earlier initialization, so it must stay in step with that lookup.
        parentMenuItem = new AuthPermissionItem("Ele", "ele_module", "ele", "system", "true",6);
        // Reassigned from initData so that parentMenuItem.getId() returns the stored record's id.
        // Every group below reads that id as its parent.
        parentMenuItem = authPermissionService.initData(parentMenuItem);
        
        //设备管理开始
        subMenuItem = new AuthPermissionItem("EleDeviceManger", "ele_dev_device", "ele:device:manager", "menu", "true",1);
        // First group, device management, hung directly under the module. Later groups follow the
        // same pattern, with two exceptions: the offline group has no action link, and the
        // information-protection group has neither link nor images.
        subMenuItem.setParentId(parentMenuItem.getId());
        subMenuItem.setActionLink("eleDevice.do");
        subMenuItem.setImg("ele_device.png");
        subMenuItem.setImgHover("ele_device_over.png");
        // Kept in subMenuItem so the seven device pages that follow (device, extension board,
        // reader, floor, aux input, device event, real-time monitor) can attach to it.
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        // The device page repeats the group's action link. Its stored id becomes the parent of the
        // twenty-three device buttons that follow.
        menuItem = new AuthPermissionItem("EleDevice", "common_leftMenu_device", "ele:device", "menu", "true",1);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleDevice.do");
        menuItem = authPermissionService.initData(menuItem);

        //添加按钮
        AuthPermissionItem button =  new AuthPermissionItem("EleDeviceRefresh","common_op_refresh","ele:device:refresh","button","true",1);
        // Buttons are leaves, so most calls ignore what initData returns. Where the result is
        // assigned back to button, nothing reads it before button is replaced.
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceAdd","common_op_new","ele:device:add","button","true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceEdit","common_op_edit","ele:device:edit","button","true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceDel","common_op_del","ele:device:del","button","true",4);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceExport","common_op_export","ele:device:export","button","true",5);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceSearchDev","common_dev_searchDev","ele:device:searchDev","button","true",6);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceEnable","common_enable","ele:device:enable","button","true",7);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceDisable","common_disable","ele:device:disable","button","true",8);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceSyncAllData","common_dev_syncAllDataToDev","ele:device:syncAllData","button","true",9);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceUpgradeFirmware","common_dev_upgradeFirmware","ele:device:upgradeFirmware","button","true",10);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceRebootDevice","common_dev_reboot","ele:device:rebootDevice","button","true",11);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceGetOptFromDev","common_dev_getDevOpt","ele:device:getOptFromDev","button","true",12);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceUploadUserInfo","common_dev_getPersonInfo","ele:device:uploadUserInfo","button","true",13);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceUploadEleLogs","common_dev_getTrans","ele:device:uploadEleLogs","button","true",14);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceQueryDevUsage","ele_dev_queryDevCapacity","ele:device:queryDevUsage","button","true",15);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceSyncTime","common_dev_syncTime","ele:device:syncTime","button","true",16);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceChangeDevIp","common_dev_modifyIPAddress","ele:device:changeDevIp","button","true",17);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceChangeDevPwd","common_dev_modifyCommPwd","ele:device:changeDevPwd","button","true",18);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceUpdateRs485Addr","ele_dev_modifyRS485Addr","ele:device:updateRs485Addr","button","true",19);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceChangeDevMThreshold","common_dev_modifyFPThreshold","ele:device:changeDevMThreshold","button","true",20);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        // The permission string here is ele:device:updateDevExtendParam, not
        // ele:device:setExtendParam, so permission strings cannot be derived mechanically from the
        // codes.
        button =  new AuthPermissionItem("EleDeviceSetExtendParam","ele_dev_setExtendParam","ele:device:updateDevExtendParam","button","true",21);
        button.setParentId(menuItem.getId());              
		authPermissionService.initData(button);		
		// Channel binding reuses a message key from the common_vid group instead of an ele key.
		button =  new AuthPermissionItem("EleDeviceBindChannel","common_vid_bindOrUnbindChannel","ele:device:bindChannel","button","true",22);
        button.setParentId(menuItem.getId());              
        button = authPermissionService.initData(button);
        button =  new AuthPermissionItem("EleDeviceClearCmd","common_devMonitor_clearCmdCache","ele:device:clearCmdCache","button","true",23);
        button.setParentId(menuItem.getId());              
		authPermissionService.initData(button);		
		//设备管理结束
		
		//扩展板
		menuItem =  new AuthPermissionItem("EleExtBoard","ele_extBoard","ele:extBoard","menu","true",2);
		menuItem.setParentId(subMenuItem.getId());
		menuItem.setActionLink("eleExtBoard.do");
		menuItem = authPermissionService.initData(menuItem);
		
		button = new AuthPermissionItem("EleExtBoardRefresh", "common_op_refresh", "ele:extBoard:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleExtBoardAdd", "common_op_new", "ele:extBoard:add", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleExtBoardDel", "common_op_del", "ele:extBoard:del", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);//扩展板结束		
         
        //读头管理开始
        menuItem = new AuthPermissionItem("EleReader", "common_leftMenu_reader", "ele:reader", "menu", "true",3);
        // The reader page gets only refresh and edit buttons, with no add or delete.
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleReader.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleReaderRefresh", "common_op_refresh", "ele:reader:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleReaderEdit", "common_op_edit", "ele:reader:edit", "button", "true",2);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        //读头管理结束
        
        //楼层开始
        menuItem = new AuthPermissionItem("EleFloor", "ele_floor_entity", "ele:floor", "menu", "true",4);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleFloor.do");
        menuItem=authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleFloorRefresh", "common_op_refresh", "ele:floor:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorEdit", "common_op_edit", "ele:floor:edit", "button", "true",2);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorOpenFloor", "ele_rtm_open", "ele:floor:openFloor", "button", "true",3);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorCloseFloor", "ele_rtm_close", "ele:floor:closeFloor", "button", "true",4);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorNormalOpenFloor", "ele_eventNo_205", "ele:floor:normalOpenFloor", "button", "true",5);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorEnableNormalOpenFloor", "common_rtMonitor_enableIntradayTZ", "ele:floor:enableNormalOpenFloor", "button", "true",6);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorDisableNormalOpenFloor", "common_rtMonitor_disableIntradayTZ", "ele:floor:disableNormalOpenFloor", "button", "true",7);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorEnable", "common_enable", "ele:floor:enable", "button", "true",8);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleFloorDisable", "common_disable", "ele:floor:disable", "button", "true",9);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);//楼层结束
        
		//辅助输入
        menuItem = new AuthPermissionItem("EleAuxIn", "common_leftMenu_auxIn", "ele:auxIn", "menu", "true",5);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleAuxIn.do");
        menuItem = authPermissionService.initData(menuItem);
		
		button = new AuthPermissionItem("EleAuxInRefresh", "common_op_refresh", "ele:auxIn:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleAuxInEdit", "common_op_edit", "ele:auxIn:edit", "button", "true",2);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);//辅助输入结束
        
        //设备事件开始
        menuItem = new AuthPermissionItem("EleDeviceEvent", "common_leftMenu_event", "ele:deviceEvent", "menu", "true",6);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleDeviceEvent.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleDeviceEventRefresh", "common_op_refresh", "ele:deviceEvent:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        //设备事件结束
        
        //实时监控开始
        menuItem = new AuthPermissionItem("EleRTMonitor", "common_leftMenu_rtMonitor", "ele:rtMonitor", "menu", "true",8);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleRTMonitor.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleRTMonitorOpenFloor", "ele_rtm_open", "ele:rtMonitor:openFloor", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);        
        
        button = new AuthPermissionItem("EleRTMonitorCloseFloor", "ele_rtm_close", "ele:rtMonitor:closeFloor", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        
        button = new AuthPermissionItem("EleRTMonitorCancelEmergency", "ele_rtm_cancelEmergency", "ele:rtMonitor:cancelEmergency", "button", "true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        //实时监控结束
        
        
        //控制规则开始
        subMenuItem = new AuthPermissionItem("EleControl", "ele_leftMenu_eleRule", "ele:persCard:manager", "menu", "true",2);
        subMenuItem.setParentId(parentMenuItem.getId());
        subMenuItem.setActionLink("elePersCard.do");
        subMenuItem.setImg("ele_control.png");
        subMenuItem.setImgHover("ele_control_over.png");
        subMenuItem = authPermissionService.initData(subMenuItem);
           
		//时间段
        menuItem = new AuthPermissionItem("EleTimeSeg", "common_leftMenu_timeZone", "ele:timeSeg", "menu", "true",1);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleTimeSeg.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleTimeSegRefresh", "common_op_refresh", "ele:timeSeg:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleTimeSegAdd", "common_op_new", "ele:timeSeg:add", "button", "true",2);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleTimeSegDel", "common_op_del", "ele:timeSeg:del", "button", "true",3);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleTimeSegEdit", "common_op_edit", "ele:timeSeg:edit", "button", "true",4);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        //时间段结束
        
        //节假日管理开始
        menuItem = new AuthPermissionItem("EleHoliday", "common_leftMenu_holiday", "ele:holiday", "menu", "true",2);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleHoliday.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleHolidayRefresh", "common_op_refresh", "ele:holiday:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleHolidayAdd", "common_op_new", "ele:holiday:add", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleHolidayEdit", "common_op_edit", "ele:holiday:edit", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleHolidayDel", "common_op_del", "ele:holiday:del", "button", "true",4);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);//节假日管理结束        
		
        //楼层授权开始
        menuItem = new AuthPermissionItem("EleLevel", "ele_leftMenu_level", "ele:level", "menu", "true",3);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleLevel.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleLevelRefresh", "common_op_refresh", "ele:level:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleLevelAdd", "common_op_new", "ele:level:add", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleLevelEdit", "common_op_edit", "ele:level:edit", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelDel", "common_op_del", "ele:level:del", "button", "true",4);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelDelFloor", "ele_level_delFloor", "ele:level:delFloor", "button", "true",5);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelAddFloor", "ele_level_addFloor", "ele:level:addFloor", "button", "true",6);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelExport", "ele_level_exportLevel", "ele:level:export", "button", "true",7);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelFloorExport", "ele_level_exportLevelFloor", "ele:levelFloor:export", "button", "true",8);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelImport", "ele_level_importLevel", "ele:level:import", "button", "true",9);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        button = new AuthPermissionItem("EleLevelFloorImport", "ele_level_importLevelFloor", "ele:levelFloor:import", "button", "true",10);
        button.setParentId(menuItem.getId());
        button=authPermissionService.initData(button);
        //楼层授权结束
        
		//人员按楼层设置开始
        menuItem = new AuthPermissionItem("ElePersonLevelByLevel", "common_leftMenu_levelSetByLevel", "ele:personLevelByLevel", "menu", "true",4);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("elePersonLevelByLevel.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("ElePersonLevelByLevelRefresh", "common_op_refresh", "ele:personLevelByLevel:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByLevelAddPerson", "pers_common_addPerson", "ele:personLevelByLevel:addPerson", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByLevelDelPerson", "pers_common_delPerson", "ele:personLevelByLevel:delPerson", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		//人员按楼层设置结束
		
		//人员按人设置开始
        menuItem = new AuthPermissionItem("ElePersonLevelByPerson", "common_leftMenu_levelSetByPerson", "ele:personLevelByPerson", "menu", "true",5);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("elePersonLevelByPerson.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("ElePersonLevelByPersonRefresh", "common_op_refresh", "ele:personLevelByPerson:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByPersonSetEleParams", "pers_person_eleSetting", "ele:personLevelByPerson:setEleParams", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByPersonAddLevel", "common_level_addPersonLevel", "ele:personLevelByPerson:addLevel", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByPersonDelLevel", "common_level_delPersonLevel", "ele:personLevelByPerson:delLevel", "button", "true",4);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		//人员按人设置结束

		//部门级别设置开始
        menuItem = new AuthPermissionItem("ElePersonLevelByDept", "common_leftMenu_levelSetByDept", "ele:personLevelByDept", "menu", "true",6);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("elePersonLevelByDept.do");
        menuItem = authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("ElePersonLevelByDeptRefresh", "common_op_refresh", "ele:personLevelByDept:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByDeptAddLevel", "common_level_addDefaultLevel", "ele:personLevelByDept:addLevel", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("ElePersonLevelByDeptDelLevel", "common_level_delDefaultLevel", "ele:personLevelByDept:delLevel", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		//部门级别设置结束
		
		//直通设置开始
        menuItem = new AuthPermissionItem("EleDirectSelectionSet", "ele_leftMenu_directSelectionSet", "ele:directSelection", "menu", "true",7);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleDirectSelection.do");
		authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleDirectSelectionByPersonRefresh", "common_op_refresh", "ele:directSelectionByPerson:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);
		button = new AuthPermissionItem("EleDirectSelectionByPersonSetEleParams", "pers_person_eleSetting", "ele:directSelectionByPerson:setEleParams", "button", "true",2);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);		
		button = new AuthPermissionItem("EleDirectSelectionAddDirectSelection", "ele_directSelection_add", "ele:directSelection:addDirectSelection", "button", "true",3);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);	
		button = new AuthPermissionItem("EleDirectSelectionEdit", "common_op_edit", "ele:directSelection:edit", "button", "true",4);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);
		button = new AuthPermissionItem("EleDirectSelectionDel", "common_op_del", "ele:directSelection:delPersonDirectSelection", "button", "true",5);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);	
		button = new AuthPermissionItem("ElePersonDirectSelectionExport", "ele_personDirectSelection_export", "ele:personDirectSelection:export", "button", "true",6);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);	
		button = new AuthPermissionItem("ElePersonDirectSelectionImport", "ele_personDirectSelection_import", "ele:personDirectSelection:import", "button", "true",7);
		button.setParentId(menuItem.getId());
		authPermissionService.initData(button);	
		//直通设置结束
		
		//全局联动开始
        menuItem = new AuthPermissionItem("EleGlobalLinkage", "ele_leftMenu_globalLinkage", "ele:globalLinkage", "menu", "true",8);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleGlobalLinkage.do");
        menuItem = authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleGlobalLinkageRefresh", "common_op_refresh", "ele:globalLinkage:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageAdd", "common_op_new", "ele:globalLinkage:add", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageEdit", "common_op_edit", "ele:globalLinkage:edit", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageDel", "common_op_del", "ele:globalLinkage:del", "button", "true",4);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageEnable", "common_enable", "ele:globalLinkage:enable", "button", "true",5);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageDisable", "common_disable", "ele:globalLinkage:disable", "button", "true",6);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageAddPerson", "pers_common_addPerson", "ele:globalLinkage:addPerson", "button", "true",7);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleGlobalLinkageDelPerson", "pers_common_delPerson", "ele:globalLinkage:delPerson", "button", "true",8);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);//全局联动结束
		
		//参数设置开始
        menuItem = new AuthPermissionItem("EleParams", "common_leftMenu_paramSet", "ele:params", "menu", "true",9);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleParams.do");
        menuItem = authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleParamRefresh", "common_op_refresh", "ele:param:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleParamEdit", "common_op_edit", "ele:param:edit", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);//参数设置结束

		// The offline group and its two pages are written only when offline support was configured
		// at first initialization. Without it, the group's sort value 3 is left unused and the
		// reports group follows control rules directly.
		if(isSupportOfflineEle){
			//脱机功能开始
			subMenuItem = new AuthPermissionItem("EleOfflineElevator", "ele_leftMenu_offlineElevator", "ele:offline:elevator", "menu", "false",3);
			subMenuItem.setParentId(parentMenuItem.getId());
			subMenuItem.setImg("ele_offline.png");
			subMenuItem.setImgHover("ele_offline_over.png");
			subMenuItem = authPermissionService.initData(subMenuItem);
			
			// Card business page with four card operations: init, issue, loss and revert, each
			// using a pers_ message key.
			menuItem = new AuthPermissionItem("EleCardBusiness", "ele_leftMenu_cardBusiness", "ele:card:business", "menu", "true",1);
			menuItem.setParentId(subMenuItem.getId());
			menuItem.setActionLink("eleCardBusiness.do");
			menuItem = authPermissionService.initData(menuItem);
			
			button = new AuthPermissionItem("EleCardBusinessInitCard", "pers_card_init", "ele:cardBusiness:initCard", "button", "true",1);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
			button = new AuthPermissionItem("EleCardBusinessIssueCard", "pers_issueCard_entity", "ele:cardBusiness:issueCard", "button", "true",2);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
			button = new AuthPermissionItem("EleCardBusinessLossCard", "pers_lossCard_entity", "ele:cardBusiness:lossCard", "button", "true",3);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
			button = new AuthPermissionItem("EleCardBusinessRevertCard", "pers_revertCard_entity", "ele:cardBusiness:revertCard", "button", "true",4);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
			
			
			// The card management page has refresh and export only.
			menuItem = new AuthPermissionItem("EleCard", "ele_leftMenu_cardManage", "ele:card", "menu", "true",2);
			menuItem.setParentId(subMenuItem.getId());
			menuItem.setActionLink("eleCard.do");
			menuItem = authPermissionService.initData(menuItem);
			
			button = new AuthPermissionItem("EleCardRefresh", "common_op_refresh", "ele:card:refresh", "button", "true",1);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
			button = new AuthPermissionItem("EleCardExport", "common_op_export", "ele:card:export", "button", "true", 2);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
			//脱机功能结束
		}
		
		//报表管理开始
        subMenuItem = new AuthPermissionItem("EleReports", "ele_leftMenu_eleReports", "ele:reports:manager", "menu", "true",4);
        subMenuItem.setParentId(parentMenuItem.getId());
        subMenuItem.setActionLink("eleTransaction.do");
        subMenuItem.setImg("comm_reports.png");
        subMenuItem.setImgHover("comm_reports_over.png");
        subMenuItem = authPermissionService.initData(subMenuItem);
        
        menuItem = new AuthPermissionItem("EleTransaction", "common_leftMenu_transaction", "ele:transaction", "menu", "true",1);
		menuItem.setParentId(subMenuItem.getId());
		menuItem.setActionLink("eleTransaction.do");
		menuItem = authPermissionService.initData(menuItem);
		
		button = new AuthPermissionItem("EleTransactionRefresh", "common_op_refresh", "ele:transaction:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		// This button's code ends in Del, but its permission string is ele:transaction:clearData
		// and its message key is common_op_clearData.
		button = new AuthPermissionItem("EleTransactionDel", "common_op_clearData", "ele:transaction:clearData", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleTransactionExport", "common_op_export", "ele:transaction:export", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);

		// The USB record import button attaches to the transaction page through menuItem. It must
		// stay before menuItem is reassigned to the alarm page, or it would hang under the wrong
		// parent.
		if(isSupportOfflineEle){
			button = new AuthPermissionItem("EleTransactionImportUSBRecord","ele_import_importUSBRecord", "ele:transaction:importUSBRecord", "button", "true",4);
			button.setParentId(menuItem.getId());
			authPermissionService.initData(button);
		}

		// The alarm transaction page mirrors the transaction page: refresh, a clearData-permission
		// delete and export.
		menuItem = new AuthPermissionItem("EleAlarmTransaction", "common_leftMenu_exceptTransaction", "ele:alarmTransaction", "menu", "true",2);
		menuItem.setParentId(subMenuItem.getId());
		menuItem.setActionLink("eleAlarmTransaction.do");
		menuItem = authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleAlarmTransactionRefresh", "common_op_refresh", "ele:alarmTransaction:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleAlarmTransactionDel", "common_op_del", "ele:alarmTransaction:clearData", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleAlarmTransactionExport", "common_op_export", "ele:alarmTransaction:export", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		
		// The search-by-floor page and the search-by-person page that follows each have refresh
		// and export only.
		menuItem = new AuthPermissionItem("EleTransactionByFloor", "ele_leftMenu_searchByFloor", "ele:transactionByFloor", "menu", "true",3);
		menuItem.setParentId(subMenuItem.getId());
		menuItem.setActionLink("eleTransactionByFloor.do");
		menuItem = authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleTransactionByFloorRefresh", "common_op_refresh", "ele:transactionByFloor:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleTransactionByFloorExport", "common_op_export", "ele:transactionByFloor:export", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		
		menuItem = new AuthPermissionItem("EleTransactionByPerson", "common_leftMenu_searchByPerson", "ele:transactionByPerson", "menu", "true",4);
		menuItem.setParentId(subMenuItem.getId());
		menuItem.setActionLink("eleTransactionByPerson.do");
		menuItem = authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleTransactionByPersonRefresh", "common_op_refresh", "ele:transactionByPerson:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleTransactionByPersonExport", "common_op_export", "ele:transactionByPerson:export", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		
		// Looks up a permission created outside this method by its code, reusing menuItem for the
		// result. If the record is found, an elevator edit button is added under it with sort
		// value 102. If not, nothing is written and no error is raised.
		menuItem = authPermissionService.getItemByCode("PersPerson");
		if(null != menuItem){
			button = new AuthPermissionItem("PersPersonEleEdit", "pers_person_eleSet", "pers:person:eleEdit", "button", "true", 102);
			button.setParentId(menuItem.getId());
			button = authPermissionService.initData(button);
		}
		
		// The first-in-last-out report page sits under the reports group as its fifth page.
		menuItem = new AuthPermissionItem("EleFirstInLastOut", "ele_leftMenu_firstInLastOut", "ele:firstInLastOut", "menu", "true",5);
		menuItem.setParentId(subMenuItem.getId());
		menuItem.setActionLink("eleFirstInLastOut.do");
		menuItem = authPermissionService.initData(menuItem);
		button = new AuthPermissionItem("EleFirstInLastOutRefresh", "common_op_refresh", "ele:firstInLastOut:refresh", "button", "true",1);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		button = new AuthPermissionItem("EleFirstInLastOutClearData", "common_op_clearData", "ele:firstInLastOut:clearData", "button", "true",2);
		button.setParentId(menuItem.getId());
		button=authPermissionService.saveItem(button);
		button = new AuthPermissionItem("EleFirstInLastOutExport", "common_op_export", "ele:firstInLastOut:export", "button", "true",3);
		button.setParentId(menuItem.getId());
		button=authPermissionService.initData(button);
		//报表管理结束
		
		//电梯集成开始
        subMenuItem = new AuthPermissionItem("EleIntegration", "ele_leftMenu_integration", "ele:integration", "menu", "true",5);
        subMenuItem.setParentId(parentMenuItem.getId());
        subMenuItem.setActionLink("eleIntegration.do");
        subMenuItem.setImg("ele_elevatorIntegration.png");
        subMenuItem.setImgHover("ele_elevatorIntegration_over.png");
        authPermissionService.initData(subMenuItem);
		
		// The service configuration page adds external and internal global mask buttons to its
		// four CRUD buttons.
		menuItem = new AuthPermissionItem("EleServiceConfig", "ele_leftMenu_serviceConfig", "ele:serviceConfig", "menu", "true",1);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleServiceConfig.do");
        authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleServiceConfigRefresh", "common_op_refresh", "ele:serviceConfig:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleServiceConfigAdd", "common_op_new", "ele:serviceConfig:add", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleServiceConfigEdit", "common_op_edit", "ele:serviceConfig:edit", "button", "true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleServiceConfigDel", "common_op_del", "ele:serviceConfig:del", "button", "true",4);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleServiceConfigExternalGlobalMask", "ele_mask_externalGlobalMask", "ele:serviceConfig:externalGlobalMask", "button", "true",5);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleServiceConfigInternalGlobalMask", "ele_mask_internalGlobalMask", "ele:serviceConfig:internalGlobalMask", "button", "true",6);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		
		// The integration device page has refresh, add and delete, with no edit.
		menuItem = new AuthPermissionItem("EleIntegrationDevice", "ele_leftMenu_integrationDevice", "ele:integrationDevice", "menu", "true",2);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleIntegrationDevice.do");
        authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleIntegrationDeviceRefresh", "common_op_refresh", "ele:integrationDevice:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleIntegrationDeviceAdd", "common_op_new", "ele:integrationDevice:add", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleIntegrationDeviceDel", "common_op_del", "ele:integrationDevice:del", "button", "true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		
		// The elevator group page also carries edit and delete buttons for single elevators under
		// the ele:elevator prefix. It uses common_op_add where other pages use common_op_new.
		menuItem = new AuthPermissionItem("EleElevatorGroup", "ele_leftMenu_elevatorGroup", "ele:elevatorGroup", "menu", "true",3);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleElevatorGroup.do");
        authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleElevatorGroupRefresh", "common_op_refresh", "ele:elevatorGroup:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleElevatorGroupAdd", "common_op_add", "ele:elevatorGroup:add", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleElevatorGroupEdit", "common_op_edit", "ele:elevatorGroup:edit", "button", "true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleElevatorGroupDel", "common_op_del", "ele:elevatorGroup:del", "button", "true",4);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleElevatorGroupAddElevator", "ele_elevatorGroup_addElevator", "ele:elevatorGroup:addElevator", "button", "true",5);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		button = new AuthPermissionItem("EleElevatorEdit", "ele_elevator_edit", "ele:elevator:edit", "button", "true",6);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		button = new AuthPermissionItem("EleElevatorDel", "ele_elevator_del", "ele:elevator:del", "button", "true",7);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		 
		
		// The external reader page has CRUD plus set-specific-mask and clear-mask buttons. The
		// internal reader page below repeats this layout with internal keys.
		menuItem = new AuthPermissionItem("EleExternalReader", "ele_leftMenu_externalReader", "ele:externalReader", "menu", "true",4);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleExternalReader.do");
        authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleExternalReaderRefresh", "common_op_refresh", "ele:externalReader:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleExternalReaderAdd", "common_op_new", "ele:externalReader:add", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleExternalReaderEdit", "common_op_edit", "ele:externalReader:edit", "button", "true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleExternalReaderDel", "common_op_del", "ele:externalReader:del", "button", "true",4);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		button = new AuthPermissionItem("EleExternalReaderSpecificMask", "ele_mask_externalSpecificMask", "ele:externalReader:specificMask", "button", "true",5);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		button = new AuthPermissionItem("EleExternalReaderClearMask", "ele_mask_clearSpecificMask", "ele:externalReader:clearMask", "button", "true",6);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        
		// The internal reader's clear-mask button reuses ele_mask_clearSpecificMask, the same
		// message key as the external reader's clear-mask button.
		menuItem = new AuthPermissionItem("EleInternalReader", "ele_leftMenu_internalReader", "ele:internalReader", "menu", "true",5);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleInternalReader.do");
        authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleInternalReaderRefresh", "common_op_refresh", "ele:internalReader:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleInternalReaderAdd", "common_op_new", "ele:internalReader:add", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleInternalReaderEdit", "common_op_edit", "ele:internalReader:edit", "button", "true",3);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleInternalReaderDel", "common_op_del", "ele:internalReader:del", "button", "true",4);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		button = new AuthPermissionItem("EleInternalReaderSpecificMask", "ele_mask_internalSpecificMask", "ele:internalReader:specificMask", "button", "true",5);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		button = new AuthPermissionItem("EleInternalReaderClearMask", "ele_mask_clearSpecificMask", "ele:internalReader:clearMask", "button", "true",6);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        
		// The operation log page has refresh and clearData only.
		menuItem = new AuthPermissionItem("EleOperationLog", "ele_leftMenu_operationLog", "ele:operationLog", "menu", "true",6);
        menuItem.setParentId(subMenuItem.getId());
        menuItem.setActionLink("eleOperationLog.do");
        authPermissionService.initData(menuItem);
        
        button = new AuthPermissionItem("EleOperationLogRefresh", "common_op_refresh", "ele:operationLog:refresh", "button", "true",1);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
        button = new AuthPermissionItem("EleOperationLogClearData", "common_op_clearData", "ele:operationLog:clearData", "button", "true",2);
        button.setParentId(menuItem.getId());
        authPermissionService.initData(button);
		//电梯集成结束
		
        //信息保护开始
        subMenuItem = new AuthPermissionItem("EleEncryptProp", "common_param_infoProtection", "ele:encryptProp", "sensitive_info_protect", "true",999);
        subMenuItem.setParentId(parentMenuItem.getId());
        subMenuItem = authPermissionService.initData(subMenuItem);
       
		menuItem = new AuthPermissionItem("ElePinEncryptProp", "pers_person_pin", "ele:pin:encryptProp", "sensitive_info_protect", "true",1);
		menuItem.setParentId(subMenuItem.getId());
		menuItem = authPermissionService.initData(menuItem);
		menuItem = new AuthPermissionItem("EleNameEncryptProp", "pers_person_wholeName", "ele:name:encryptProp", "sensitive_info_protect", "true",2);
		menuItem.setParentId(subMenuItem.getId());
		menuItem = authPermissionService.initData(menuItem);
		menuItem = new AuthPermissionItem("EleCardNoEncryptProp", "pers_card_cardNo", "ele:cardNo:encryptProp", "sensitive_info_protect", "true",3);
		menuItem.setParentId(subMenuItem.getId());
		menuItem = authPermissionService.initData(menuItem);
		menuItem = new AuthPermissionItem("EleHeadPortraitEncryptProp", "pers_person_photo", "ele:headPortrait:encryptProp", "sensitive_info_protect", "true",4);
		menuItem.setParentId(subMenuItem.getId());
		menuItem = authPermissionService.initData(menuItem);
		menuItem = new AuthPermissionItem("EleCapturePhotoEncryptProp", "pers_capture_catchPhoto", "ele:capturePhoto:encryptProp", "sensitive_info_protect", "true",5);
		menuItem.setParentId(subMenuItem.getId());
		menuItem = authPermissionService.initData(menuItem);
		//信息保护结束
	}
	
	/**
	 * Writes one default time segment. Both text arguments come from the same I18nUtil.i18nCode
	 * lookup on common_timeSeg_24HoursAccess, so they hold the same text. The remaining arguments
	 * are a boolean and a fixed run of time literals, none later than 23:59:00.
	 */
	private void initEleTimeSeg(){
		EleTimeSegItem item = new EleTimeSegItem(I18nUtil.i18nCode("common_timeSeg_24HoursAccess"),I18nUtil.i18nCode("common_timeSeg_24HoursAccess"),true,
		                "00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00","00:00:00","23:59:00",
		                "00:00:00","00:00:00","00:00:00","00:00:00");
		// Set on the item before initData so the stored record carries the init flag.
		item.setInitFlag(true);
		eleTimeSegService.initData(item);
		
	}
	
	/**
	 * Creates the eleCommStatus dictionary and one value under it. The header's two text arguments
	 * are resolved through I18nUtil.i18nCode when this runs. The value item receives its key
	 * ele_commStatus_canNotClose unresolved.
	 */
	private void initEleDictionary(){
		BaseDictionaryItem dictionaryItem = null;
		dictionaryItem = new BaseDictionaryItem("eleCommStatus", I18nUtil.i18nCode("common_commStatus"), false,
				I18nUtil.i18nCode("ele_module"));
		// Reassigned so that getId() below reads the stored header's id. Without this, the value
		// would take the id of the object built just above, not of the stored record.
		dictionaryItem = whiteBaseDictionaryService.initData(dictionaryItem);
		// The value code "-28" is passed as a string, with sort value 0.
		BaseDictionaryValueItem baseDictionaryValueItem = new BaseDictionaryValueItem("-28",
				"ele_commStatus_canNotClose", 0, dictionaryItem.getId());
		whiteBaseDictionaryValueService.initData(baseDictionaryValueItem);
	}
	
	/**
	 * Seeds the elevator system parameters. Unlike the other steps, this method is public. Every
	 * value is stored as a string, numbers and booleans included, with a description as the third
	 * argument. The two card-key parameters and the offline flag are added only when offline
	 * support is configured.
	 */
	public void initEleParams() {
		// The report data-clean parameter packs two settings into one JSON text: keptMonth "15"
		// and runtime "01:00:00", both strings. fastjson's toString turns them into an object such
		// as {"keptMonth":"15","runtime":"01:00:00"}, with key order left to fastjson.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		baseSysParamService.initData(new BaseSysParamItem("eleReportDataClean", values.toString(), "base_dataClean_eleTrans"));
		baseSysParamService.initData(new BaseSysParamItem("ele.downNewlog", "0", "定时下载新记录的时间点"));
		// A six-field cron expression with a leading seconds field and ? for day-of-week, the form
		// Quartz and Spring accept. Read that way, 0 0 0 * * ? fires once a day at 00:00:00.
		baseSysParamService.initData(new BaseSysParamItem("ele.downNewLogExpression", "0 0 0 * * ?", "定时下载新记录时间点配置"));
		// Real-time monitor display settings, per their descriptions: a popup photo height of 140,
		// at most 50 event lines, and 0 lines loaded at start.
		baseSysParamService.initData(new BaseSysParamItem("ele.personPhotoMaxHeight", "140", "实时监控页面弹出人员照片大小"));
		baseSysParamService.initData(new BaseSysParamItem("ele.eventMaxLine", "50", "实时事件期望显示的最多条数"));
		// Event polling settings: a thread sleep of 2 (minutes, per the description) and events
		// fetched from 10 devices per round.
		baseSysParamService.initData(new BaseSysParamItem("ele.autoGetEventTime", "2", "设置自动获取事件记录线程休眠时间（分）"));
		baseSysParamService.initData(new BaseSysParamItem("ele.autoGetEventDev", "10", "自动获取几台设备的事件记录"));
		baseSysParamService.initData(new BaseSysParamItem("ele.eventInitializeLine", "0", "实时监控事件初始化条数"));
		// Device mode starts at "1". Its description lists 1 online, 2 offline, 3 mixed.
		baseSysParamService.initData(new BaseSysParamItem("ele.deviceMode", "1", "设备模式：1在线,2脱机,3混合"));
		// Both the current and the old card key start from the same literal and go through
		// FoldexUtil.encryptByRandomSey before storage. The stored values are therefore that
		// method's output, not the literal.
		if(isSupportOfflineEle){
			baseSysParamService.initData(new BaseSysParamItem("ele.cardKey", FoldexUtil.encryptByRandomSey("FFFFFFFF"), "卡密钥"));
			baseSysParamService.initData(new BaseSysParamItem("ele.cardOldKey", FoldexUtil.encryptByRandomSey("FFFFFFFF"), "卡旧密钥"));
			// Stored as the string "false" even though offline support is configured, so the
			// switch its description names starts off.
			baseSysParamService.initData(new BaseSysParamItem("ele.offlineFlag", "false", "启用脱机功能"));	
		}

	}
	
	/**
	 * Writes two license-related parameters, both with value "true". They use the four-argument
	 * BaseSysParamItem constructor whose last argument is true, as the upgrade-version record also
	 * does.
	 */
	private void initLicenseView(){
		baseSysParamService.initData(new BaseSysParamItem("eledcs.version", "true", "Elevator DCS License", true));
		baseSysParamService.initData(new BaseSysParamItem("eledcsquantity.version", "true", "Elevator DCS Service Quantity", true));
	}

	/**
	 * Stores the release tag that VersionUtil.getReleaseGitTags reports for "ele". A blank tag
	 * means nothing is written. If no stored record exists, a new one holding the tag is created.
	 * If one exists, it is handed back to saveItem as found, so its stored version is not replaced
	 * here.
	 */
	private void initUpgradeVersion(){
        String curVersion = VersionUtil.getReleaseGitTags("ele");
        if (StringUtils.isNotBlank(curVersion)) {
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("EleUpgradeVersion");
            // The result is used without a null check, so findByParamName must return an item even
            // when nothing is stored. A blank id is what marks the record as not yet stored.
            if(StringUtils.isBlank(baseSysParamItem.getId())){
                baseSysParamItem = new BaseSysParamItem("EleUpgradeVersion",curVersion,"Ele Upgrade Version", true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
	}
	/**
	 * Adds the elevator entries to the App permission tree: the App root if no record with code
	 * App exists, then the AppEle menu under it and the AppEleRemote button under that menu. These
	 * use the types app_system, app_menu and app_button instead of the web types used above.
	 */
	private void initAppMenus() {

	    AuthPermissionItem appModuleItem = authPermissionService.getItemByCode("App");
	    if (null == appModuleItem) {
	        appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
            authPermissionService.initData(appModuleItem);
        }

        // The menu's result is reassigned from initData so that the button below reads the stored
        // menu's id as its parent.
        AuthPermissionItem appMenuItem = new AuthPermissionItem("AppEle", "app_ele", "app:APPele", "app_menu", "true", 5);
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);

        AuthPermissionItem appButtonItem = new AuthPermissionItem("AppEleRemote", "app_ele_remote", "app:APPeleRemote", "app_button", "true", 1);
        appButtonItem.setParentId(appMenuItem.getId());
        authPermissionService.initData(appButtonItem);

	}
}
