/*
 * Seeds the parking module's startup data once per installation, as a Spring CommandLineRunner
 * given order 80 among runners. run checks a module marker keyed "ParkInit" and, only while it is
 * unset, runs these steps in turn. It builds the permission tree: one root node, five top-level
 * menus with their pages and buttons, and a sensitive-information group. It then creates default
 * car types, a default temporary charge rule pointing at one of those types, a license parameter,
 * optional app menus and an upgrade-version parameter, and finally sets the marker. All writes go
 * through the injected services; the class holds only configuration values.
 */
package com.quanetia.zkbiosecurity.park.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.park.service.ParkCarTypeService;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeExtendItem;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 停车场，初始化数据
 */
@Component
@Order(80)
public class ParkInit implements CommandLineRunner {
	/**
	 * Read from the system.isCloud property, falling back to false when the property is absent.
	 * run consults it only to decide whether app menus are added, so with true this class never
	 * adds them.
	 */
	@Value(value = "${system.isCloud:false}")
	private Boolean isCloud;
	
	/**
	 * Read from system.language with no default, so startup needs the property to resolve. run
	 * compares it with "zh_CN", while the language checks inside initAuthPermission read
	 * LocaleMessageSourceUtil.language instead, so the two values decide different branches.
	 */
	@Value(value = "${system.language}")
	private String language;
	
	/**
	 * Persists every permission node. The items it returns are the ones whose getId() the code
	 * hands to child nodes as their parent.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	/**
	 * Used both to create the default car types and, later in run, to look up the tempA type that
	 * the default charge rule refers to.
	 */
	@Autowired
	private ParkCarTypeService parkCarTypeService;
	/**
	 * Queried for rules flagged as initial data, and used to save the single default temporary
	 * charge rule when none exists.
	 */
	@Autowired
	private ParkTemporaryChargeService parkTemporaryChargeService;
	/**
	 * Holds the "ParkInit" completion marker and the two system parameters written by
	 * initLisenseView and initUpgradeVersion.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	/**
	 * Called by Spring Boot after the context starts; the steps run in sequence on the calling
	 * thread. An exception from any step propagates out of run before setAlreadyInitModule is
	 * reached. The marker then stays unset, so the next start repeats every step, including those
	 * that had already completed.
	 */
	@Override
	public void run(String... args) throws Exception {
		// The string "ParkInit" is the marker key. It must match the one passed to
		// setAlreadyInitModule at the end, or the seeding would run again on every start.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("ParkInit");
		if(!alreadyInit){
			// Builds the menu and button tree. initAppMenus below writes to a separate "App"
			// branch and does not read the nodes created here.
			initAuthPermission();
			// Must run before initTemporaryCharge, which looks up the tempA car type and reads its
			// id. On an empty database the tempA type exists only after this call, so swapping the
			// two would break that lookup.
			initCarType();
			initTemporaryCharge();
			// Writes the dual-verify license parameter. Because it sits inside the marker check,
			// it is written only during the first initialization.
			initLisenseView();
			// App menus are added only when the configured language is anything other than "zh_CN"
			// and isCloud is false. For example, language "en_US" with isCloud false adds them,
			// while "zh_CN", or isCloud true, skips them.
			if ((!"zh_CN".equals(language)) && (!isCloud)) {
				initAppMenus();
			}
			// Records the running park version, but only when no such parameter has been stored
			// yet; see initUpgradeVersion.
			initUpgradeVersion();
			// Set last, so that it marks a completed run. Once set, later starts skip every step
			// above, so edits to the seed data in this class do not reach installations that
			// already ran it.
			baseSysParamService.setAlreadyInitModule("ParkInit");
		}
	}

	/**
	 * Builds the park permission tree top-down. Each node is constructed, given the id of an
	 * already-saved parent, then saved. The item the service returns replaces the local variable,
	 * so its getId() can be handed to children; a node must therefore be saved before any child's
	 * setParentId call. The variables supMenuItem, subMenuItem and subButtonItem are reused for
	 * every group, so each holds only the most recently saved node of its level.
	 */
	private void initAuthPermission(){
		// Root node of type "system". Its id becomes the parent of the five top-level menus and of
		// the sensitive-information group. It goes through initData, while most menus and buttons
		// below go through saveItem.
		AuthPermissionItem systemItem=new AuthPermissionItem("Park","park_module", "park","system","true",8);
		systemItem=authPermissionService.initData(systemItem);
		
		//停车场管理
		AuthPermissionItem supMenuItem = new AuthPermissionItem("ParkBasicManage","park_leftMenu_basicManagement", "park:basic:manage","menu","true",2);
		// First of the five top-level menus, attached directly under the root. Every top-level
		// menu here gets an image pair but no action link; pages get an action link but no images.
		supMenuItem.setParentId(systemItem.getId());
		supMenuItem.setImg("park_parkingLot_manage.png");
		supMenuItem.setImgHover("park_parkingLot_manage_over.png");
		// Reassigning from saveItem is what gives supMenuItem the id that the pages below use as
		// their parent.
		supMenuItem=authPermissionService.saveItem(supMenuItem);
		
		// The last constructor argument numbers each page under this menu: ParkParams 1,
		// ParkParkingLot 2, ParkDevice 3, up through ParkReleaseReason 11. The language-dependent
		// pages take 12 and 13, display devices 14, media files 15, and the dual-verify pages 20
		// and 21. The pages are saved in a different order from these numbers.
		AuthPermissionItem subMenuItem = new AuthPermissionItem("ParkParams", "park_params","park:params","menu","true",1);
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkParams.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		// Buttons hang off the page just saved, since setParentId takes subMenuItem's id. A button
		// must therefore be created after its page and before subMenuItem is reassigned to the
		// next page.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("ParkParamsEdit", "park_params_edit","park:params:edit","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		// Numbered 8 among the pages although it is saved second, straight after ParkParams. The
		// number is what the item carries; the call order is not recorded by this code.
		subMenuItem = new AuthPermissionItem("ParkOffineSet", "park_parkingLotSet_offlineSetting","park:offineSet","menu","true",8);
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkOffineSet.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
				
		//设备管理
		subMenuItem= new AuthPermissionItem("ParkDevice", "park_device","park:device","menu","true",3);
		// Device page with 16 buttons, numbered 1 to 16 in call order. Several share their second
		// argument with other pages, such as park_offlineSet_cleanBlack or common_dev_reboot. The
		// third-argument codes all stay distinct under park:device.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDevice.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceRefresh", "park_device_refresh","park:device:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceAdd", "park_device_add","park:device:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceDel", "park_device_del","park:device:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceEdit", "park_device_edit","park:device:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceSearch", "common_dev_searchDev","park:device:search","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceDisable", "common_disable","park:device:disable","button","true",6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceEnable", "common_enable","park:device:enable","button","true",7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceSynTime", "park_device_syncTime","park:device:synTime","button","true",8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceGetParameter", "common_dev_getDevOpt","park:device:getParameter","button","true",9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceGetVersion", "park_device_getVersion","park:device:getVersion","button","true",10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceReboot", "common_dev_reboot","park:device:reboot","button","true",11);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		// ParkDeviceChangeParkingLot passes park_parkingLot_batchChangeParkingLot as its second
		// argument. The parking-area and black/white-list pages reuse the same second argument
		// with their own codes.
		subButtonItem = new AuthPermissionItem("ParkDeviceChangeParkingLot", "park_parkingLot_batchChangeParkingLot","park:device:changeParkingLot","button","true",12);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceCleanBlack", "park_offlineSet_cleanBlack","park:device:cleanBlack","button","true",13);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceCleanWhite", "park_offlineSet_cleanWhite","park:device:cleanWhite","button","true",14);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceCleanAuth", "park_offlineSet_cleanAuth","park:device:cleanAuth","button","true",15);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceSynParams", "park_offlineSet_syncParams","park:device:syncParams","button","true",16);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//停车库管理
		subMenuItem= new AuthPermissionItem("ParkParkingArea", "park_parkingArea","park:parkingArea","menu","true",4);
		// Parking-area page with eight buttons. Buttons 5 to 7 carry park:parkingSpace codes
		// rather than park:parkingArea, so the parking-space actions are granted through this
		// page's node.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkParkingArea.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkParkingAreaRefresh", "park_parkingArea_refresh","park:parkingArea:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingAreaAdd", "park_parkingArea_add","park:parkingArea:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingAreaDel", "park_parkingArea_del","park:parkingArea:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingAreaEdit", "park_parkingArea_edit","park:parkingArea:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingSpaceAdd", "park_parkingSpace_add","park:parkingSpace:add","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingSpaceDel", "park_parkingSpace_del","park:parkingSpace:del","button","true",6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingSpaceRefresh", "park_parkingSpace_refresh","park:parkingSpace:refresh","button","true",7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingAreaChangeParkingLot", "park_parkingLot_batchChangeParkingLot","park:parkingArea:changeParkingLot","button","true",8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//入口管理
		subMenuItem= new AuthPermissionItem("ParkEntranceArea", "park_entranceArea","park:entranceArea","menu","true",5);
		// Entrance page with the four-button pattern used by many pages: refresh 1, add 2, del 3,
		// edit 4, each code ending in the action name.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkEntranceArea.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkEntranceAreaRefresh", "park_entranceArea_refresh","park:entranceArea:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkEntranceAreaAdd", "park_entranceArea_add","park:entranceArea:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkEntranceAreaDel", "park_entranceArea_del","park:entranceArea:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkEntranceAreaEdit", "park_entranceArea_edit","park:entranceArea:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//亭
		subMenuItem= new AuthPermissionItem("ParkPavilio", "park_pavilio","park:pavilio","menu","true",6);
		// Pavilio page follows the same four buttons plus a fifth, reset, numbered 5.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkPavilio.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkPavilioRefresh", "park_pavilio_refresh","park:pavilio:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkPavilioAdd", "park_pavilio_add","park:pavilio:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkPavilioDel", "park_pavilio_del","park:pavilio:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkPavilioEdit", "park_pavilio_edit","park:pavilio:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkPavilioReset", "park_pavilio_reset","park:pavilio:reset","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
				
		//通道
		subMenuItem= new AuthPermissionItem("ParkChannel", "park_channel","park:channel","menu","true",7);
		// Channel page with five buttons. The fifth is named ParkChannelUnmannedQR, but its code
		// is park:channel:showUnmannedQR.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkChannel.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkChannelRefresh", "park_channel_refresh","park:channel:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkChannelAdd", "park_channel_add","park:channel:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkChannelDel", "park_channel_del","park:channel:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkChannelEdit", "park_channel_edit","park:channel:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkChannelUnmannedQR", "park_channel_unmannedQR","park:channel:showUnmannedQR","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//停车场
		subMenuItem= new AuthPermissionItem("ParkParkingLot", "park_leftMenu_parkingLot","park:parkingLot","menu","true",2);
		// Parking-lot page, numbered 2 although it is saved after the channel page (7). Its
		// buttons follow the refresh, add, del, edit pattern.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkParkingLot.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkParkingLotRefresh", "park_parkingLot_refresh","park:parkingLot:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingLotAdd", "park_parkingLot_add","park:parkingLot:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingLotDel", "park_parkingLot_del","park:parkingLot:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkParkingLotEdit", "park_parkingLot_edit","park:parkingLot:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//车辆类型
		subMenuItem=new AuthPermissionItem("ParkCarType", "park_carType","park:carType","menu","true",9);
		// Car-type page, number 9. Here edit is numbered 3 and del 4, the reverse of pages such as
		// the parking lot, where del is 3 and edit 4.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkCarType.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkCarTypeRefresh", "park_carType_refresh","park:carType:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarTypeAdd", "park_carType_add","park:carType:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarTypeEdit", "park_carType_edit","park:carType:edit","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarTypeDel", "park_carType_del","park:carType:del","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//班次参数
		subMenuItem = new AuthPermissionItem("ParkShiftDefinition", "park_leftMenu_shiftSetting","park:shiftDefinition","menu","true",10);
		// Shift-definition page, number 10, with four buttons whose second arguments use a
		// park_shift prefix instead of the page name.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkShiftDefinition.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkShiftDefinitionRefresh", "park_shift_refresh","park:shiftDefinition:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkShiftDefinitionAdd", "park_shift_add","park:shiftDefinition:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkShiftDefinitionDel", "park_shift_del","park:shiftDefinition:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkShiftDefinitionEdit", "park_shift_edit","park:shiftDefinition:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//放行原因设置
		subMenuItem = new AuthPermissionItem("ParkReleaseReason", "park_releaseReason","park:releaseReason","menu","true",11);
		// Release-reason page, number 11, with the refresh, add, del, edit buttons numbered 1 to
		// 4.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkReleaseReason.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkReleaseReasonRefresh", "park_releaseReason_refresh","park:releaseReason:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkReleaseReasonAdd", "park_releaseReason_add","park:releaseReason:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkReleaseReasonDel", "park_releaseReason_del","park:releaseReason:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkReleaseReasonEdit", "park_releaseReason_edit","park:releaseReason:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//省份简称
		if("zh_CN".equals(LocaleMessageSourceUtil.language)){
			subMenuItem=new AuthPermissionItem("ParkProvince", "park_province","park:province","menu","true",12);
			subMenuItem.setParentId(supMenuItem.getId());
			subMenuItem.setActionLink("parkProvince.do");
			subMenuItem=authPermissionService.saveItem(subMenuItem);
			// The province buttons pass generic common_op second arguments instead of
			// page-specific ones, the same ones the display-device, media-file and overtime-charge
			// buttons use.
			subButtonItem = new AuthPermissionItem("ParkProvinceRefresh", "common_op_refresh","park:province:refresh","button","true",1);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem=authPermissionService.saveItem(subButtonItem);
			subButtonItem = new AuthPermissionItem("ParkProvinceAdd", "common_op_new","park:province:add","button","true",2);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem=authPermissionService.saveItem(subButtonItem);
			subButtonItem = new AuthPermissionItem("ParkProvinceDel", "common_op_del","park:province:del","button","true",3);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem=authPermissionService.saveItem(subButtonItem);
			subButtonItem = new AuthPermissionItem("ParkProvinceEdit", "common_op_edit","park:province:edit","button","true",4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem=authPermissionService.saveItem(subButtonItem);
			
			// 添加第三方关联清单
			 subMenuItem = new AuthPermissionItem("ParkThirdParty", "park_thirdParty_setting", "park:thirdParty", "menu", "true", 13);
			 // Third-party page with a link but no buttons. Its saved result is reassigned but not
			 // used as a parent before the display-device page overwrites subMenuItem.
			 subMenuItem.setParentId(supMenuItem.getId());
			 subMenuItem.setActionLink("parkThirdParty.do");
			 subMenuItem = authPermissionService.saveItem(subMenuItem);
		}
		// 显示设备
		subMenuItem = new AuthPermissionItem("ParkDisplayDevice", "park_displayDevice", "park:displayDevice", "menu", "true", 14);
		// Display-device page, created in every language, with eight buttons numbered 1 to 8, from
		// refresh to reboot.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDisplayDevice.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		//刷新
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceRefresh", "common_op_refresh","park:displayDevice:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//添加
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceAdd", "common_op_new","park:displayDevice:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//删除
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceDel", "common_op_del","park:displayDevice:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//编辑
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceEdit", "common_op_edit","park:displayDevice:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//同步时间
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceSyncTime", "park_device_syncTime","park:displayDevice:syncTime","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//同步参数
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceSyncConfig", "park_offlineSet_syncParams","park:displayDevice:syncConfig","button","true",6);
		// Sync-config button reuses park_offlineSet_syncParams, the second argument of the device
		// page's ParkDeviceSynParams, but under the code park:displayDevice:syncConfig.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//同步资源
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceSyncResources", "park_offlineSet_syncResources","park:displayDevice:syncResources","button","true",7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//重启设备
		subButtonItem = new AuthPermissionItem("ParkDisplayDeviceReboot", "common_dev_reboot","park:displayDevice:reboot","button","true",8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
			

		// 资源文件
		subMenuItem = new AuthPermissionItem("ParkMediaFile", "park_leftMenu_mediaResource", "park:mediaFile", "menu", "true", 15);
		// Media-file page, number 15, with four buttons saved in the order 1, 2, 4, 3. The save
		// results are not reassigned here because none of these buttons becomes a parent.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkMediaFile.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		//刷新
		subButtonItem = new AuthPermissionItem("ParkMediaFileRefresh", "common_op_refresh","park:mediaFile:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);
		
		//添加
		subButtonItem = new AuthPermissionItem("ParkMediaFileDeviceAdd", "common_op_new","park:mediaFile:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);
		
		//编辑
		subButtonItem = new AuthPermissionItem("ParkMediaFileDeviceEdit", "common_op_edit","park:mediaFile:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);

		//删除
		subButtonItem = new AuthPermissionItem("ParkMediaFileDeviceDel", "common_op_del","park:mediaFile:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);
				
		//双确认参数
		subMenuItem = new AuthPermissionItem("ParkDoubleVerifyParams", "park_leftMenu_doubleVerify_params","park:doubleVerifyParams","menu","true",20);
		// Dual-verify parameter page, numbered 20, so 16 to 19 are unused among the
		// basic-management pages. It has a single edit button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDoubleVerifyParams.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkDoubleVerifyParamsEdit", "park_doubleVerify_params_edit","park:doubleVerifyParams:edit","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);

		//双确认设备
		subMenuItem = new AuthPermissionItem("ParkDoubleVerifyAccDevice", "park_leftMenu_doubleVerify_AccDevice","park:doubleVerifyAccDevice","menu","true",21);
		// Dual-verify device page, number 21, with refresh, add, del and edit buttons. As with the
		// media buttons, the saved button items are not kept.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDoubleVerifyAccDevice.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		//刷新
		subButtonItem = new AuthPermissionItem("ParkDoubleVerifyAccDeviceRefresh", "common_op_refresh","park:doubleVerifyAccDevice:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);
		
		//添加
		subButtonItem = new AuthPermissionItem("ParkDoubleVerifyAccDeviceAdd", "common_op_new","park:doubleVerifyAccDevice:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);

		//删除
		subButtonItem = new AuthPermissionItem("ParkDoubleVerifyAccDeviceDel", "common_op_del","park:doubleVerifyAccDevice:del","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);
		
		//编辑
		subButtonItem = new AuthPermissionItem("ParkDoubleVerifyAccDeviceEdit", "common_op_edit","park:doubleVerifyAccDevice:edit","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.saveItem(subButtonItem);
				
		//收费管理
		supMenuItem = new AuthPermissionItem("ParkChangeManage", "park_leftMenu_chargeManage", "park:change:manage", "menu", "true", 3);
		// Second top-level menu, numbered 3 under the root, while the first is 2. supMenuItem is
		// reassigned here, so every page after this attaches to the charge menu, not the
		// basic-management one.
		supMenuItem.setParentId(systemItem.getId());
		supMenuItem.setImg("park_charge_set.png");
		supMenuItem.setImgHover("park_charge_set_over.png");
		supMenuItem=authPermissionService.saveItem(supMenuItem);


		//固定收费车辆
		subMenuItem = new AuthPermissionItem("ParkFixedCharge", "park_fixedVehicle", "park:fixedCharge", "menu", "true", 1);
		// Fixed-charge page, number 1 under the charge menu, with refresh, add, del and edit
		// numbered 1 to 4.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkFixedCharge.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkFixedChargeRefresh", "park_fixedVehicle_refresh", "park:fixedCharge:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkFixedChargeAdd", "park_fixedVehicle_add", "park:fixedCharge:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkFixedChargeDel", "park_fixedVehicle_del", "park:fixedCharge:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkFixedChargeEdit", "park_fixedVehicle_edit", "park:fixedCharge:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//临时收费车辆
		subMenuItem = new AuthPermissionItem("ParkTemporaryCharge", "park_temporaryCharge", "park:temporaryCharge", "menu", "true", 2);
		// Temporary-charge page, number 2, with the same four-button layout. The default rule
		// created by initTemporaryCharge is managed through the service, not through this node.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkTemporaryCharge.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkTemporaryChargeRefresh", "park_temporaryCharge_refresh", "park:temporaryCharge:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkTemporaryChargeAdd", "park_temporaryCharge_add", "park:temporaryCharge:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkTemporaryChargeDel", "park_temporaryCharge_del", "park:temporaryCharge:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkTemporaryChargeEdit", "park_temporaryCharge_edit", "park:temporaryCharge:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//超时临时收费车辆
		subMenuItem = new AuthPermissionItem("ParkOvertimeCharge", "park_overtimeCharge", "park:overtimeCharge", "menu", "true", 3);
		// Overtime-charge page, number 3. Its buttons use the shared common_op second arguments
		// rather than page-specific ones.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkOvertimeCharge.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkOvertimeChargeRefresh", "common_op_refresh", "park:overtimeCharge:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkOvertimeChargeAdd", "common_op_new", "park:overtimeCharge:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkOvertimeChargeDel", "common_op_del", "park:overtimeCharge:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkOvertimeChargeEdit", "common_op_edit", "park:overtimeCharge:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//优惠策略管理
		subMenuItem = new AuthPermissionItem("ParkDiscountStrategy", "park_discountStrategy", "park:discountStrategy", "menu", "true", 4);
		// Discount-strategy page, number 4, with the standard four buttons.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDiscountStrategy.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkDiscountStrategyRefresh", "park_discountStrategy_refresh", "park:discountStrategy:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDiscountStrategyAdd", "park_discountStrategy_add", "park:discountStrategy:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDiscountStrategyDel", "park_discountStrategy_del", "park:discountStrategy:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDiscountStrategyEdit", "park_discountStrategy_edit", "park:discountStrategy:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//店铺管理
		subMenuItem = new AuthPermissionItem("ParkShop", "park_leftMenu_shopManage", "park:shop", "menu", "true", 5);
		// Shop page, number 5. Its second arguments park_shop_contact, park_shop_phone and
		// park_shop_name reappear later as labels in the sensitive-information group.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkShop.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkShopRefresh", "park_shop_refresh", "park:shop:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkShopAdd", "park_shop_add", "park:shop:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkShopDel", "park_shop_del", "park:shop:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkShopEdit", "park_shop_edit", "park:shop:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//车场财务报表
		subMenuItem = new AuthPermissionItem("ParkFinancialStatements", "park_leftMenu_financialStatements", "park:financialStatements", "menu", "true", 6);
		// Financial-statement page, number 6, with refresh and edit only. The edit button passes
		// the page's own second argument, park_leftMenu_financialStatements.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkFinancialStatements.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkFinancialStatementsRefresh", "common_op_refresh", "park:financialStatements:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkFinancialStatementsEdit", "park_leftMenu_financialStatements", "park:financialStatements:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);


		//车辆管理
		supMenuItem = new AuthPermissionItem("ParkVehicleManage", "park_leftMenu_vehicleManage", "park:vehicle:manage", "menu", "true", 4);
		// Third top-level menu, number 4. From here on, pages attach to vehicle management: car
		// numbers 1, authorization 2, delay 3, black/white list 4.
		supMenuItem.setParentId(systemItem.getId());
		supMenuItem.setImg("park_auth_manage.png");
		supMenuItem.setImgHover("park_auth_manage_over.png");
		supMenuItem=authPermissionService.saveItem(supMenuItem);
		//车牌登记
		subMenuItem = new AuthPermissionItem("ParkCarNumber", "park_leftMenu_registCarNumber", "park:carNumber", "menu", "true", 1);
		// Car-number page with eight buttons, including template export, import, export and
		// car/card binding, numbered 1 to 8 in call order.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkCarNumber.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberRefresh", "park_carNumber_refresh", "park:carNumber:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberAdd", "park_carNumber_add", "park:carNumber:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberDel", "park_carNumber_del", "park:carNumber:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberEdit", "park_carNumber_edit", "park:carNumber:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberExportTemp", "park_carNumber_exportTemp", "park:carNumber:exportTemp", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberImport", "park_carNumber_import", "park:carNumber:import", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkCarNumberExport", "common_op_export", "park:carNumber:export", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBindCarNumberAndCard", "park_carNumber_bindCarAndCard", "park:carNumber:bindCarAndCard", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		// pers: parkEdit
		AuthPermissionItem supMenuItemPers = authPermissionService.getItemByCode("PersPerson");
		if (null != supMenuItemPers) {
			subButtonItem = new AuthPermissionItem("PersPersonParkEdit", "pers_person_parkSet", "pers:person:parkEdit", "button", "true", 103);
			subButtonItem.setParentId(supMenuItemPers.getId());
			subButtonItem=authPermissionService.initData(subButtonItem);
		}	
		//授权管理
		subMenuItem = new AuthPermissionItem("ParkAuthorize", "park_leftMenu_authorizeManage", "park:authorize", "menu", "true", 2);
		// Authorization page with nine buttons, numbered 1 to 9, covering single, batch and
		// temporary add, sync, del, edit, export and batch area.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkAuthorize.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeRefresh", "park_authorize_refresh", "park:authorize:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeAdd", "park_authorize_add", "park:authorize:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeBatchAdd", "park_authorize_batchAuthorize", "park:authorize:batchAuthorize", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeTempAdd", "park_authorize_temporaryCaAdd", "park:authorize:tempAdd", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeSyncAuth", "park_authorize_syncAuthorize", "park:authorize:syncAuth", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeDel", "park_authorize_del", "park:authorize:del", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeEdit", "park_authorize_edit", "park:authorize:edit", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeExport", "common_op_export", "park:authorize:export", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeBatchArea", "park_authorize_batchArea", "park:authorize:batchArea", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		//车辆延期
		subMenuItem = new AuthPermissionItem("ParkAuthorizeDelay", "park_carDelay", "park:authorizeDelay", "menu", "true", 3);
		// Car-delay page. Its edit button passes the page's own second argument, park_carDelay,
		// and its del button reuses park_authorize_del from the authorization page.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkAuthorizeDelay.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeDelayRefresh", "park_carDelay_refresh", "park:authorizeDelay:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeDelayEdit", "park_carDelay", "park:authorizeDelay:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkAuthorizeDelayDel", "park_authorize_del", "park:authorizeDelay:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		// Complement of the earlier "zh_CN" branch. The send-message button, number 4, exists only
		// when LocaleMessageSourceUtil.language is not "zh_CN"; in "zh_CN" the delay page ends at
		// three buttons.
		if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
			subButtonItem = new AuthPermissionItem("ParkAuthorizeDelaySendMsg", "park_message_sendMsg", "park:authorizeDelay:sendMsg", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem=authPermissionService.saveItem(subButtonItem);
		}
		
		//黑白名单管理
		subMenuItem = new AuthPermissionItem("ParkBlackWhite", "park_leftMenu_blackWhiteManage", "park:blackWhite", "menu", "true", 4);
		// Black/white-list page with seven buttons. Button 7 is the third user of
		// park_parkingLot_batchChangeParkingLot, after the device and parking-area pages.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkBlackWhite.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteRefresh", "park_blackWhite_refresh", "park:blackWhite:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteAdd", "park_blackWhite_add", "park:blackWhite:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteDel", "park_blackWhite_del", "park:blackWhite:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteEdit", "park_blackWhite_edit", "park:blackWhite:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteSyncWhite", "park_blackWhite_syncWhite", "park:blackWhite:syncWhite", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteSyncBlack", "park_blackWhite_syncBlack", "park:blackWhite:syncBlack", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkBlackWhiteChangeParkingLot", "park_parkingLot_batchChangeParkingLot", "park:blackWhite:changeParkingLot", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);


		//报表管理
		supMenuItem = new AuthPermissionItem("ParkReport", "park_leftMenu_reportManage", "park:report", "menu", "true", 5);
		// Fourth top-level menu, number 5. All twelve report pages below attach to it, numbered 1
		// to 12 in call order.
		supMenuItem.setParentId(systemItem.getId());
		supMenuItem.setImg("park_report.png");
		supMenuItem.setImgHover("park_report_over.png");
		supMenuItem=authPermissionService.saveItem(supMenuItem);
		//进场车辆
		subMenuItem = new AuthPermissionItem("ParkRecordin", "park_leftMenu_floorVehicleReport", "park:recordin", "menu", "true", 1);
		// Entered-vehicle page with photo, remove, export and manual-entry buttons. The remove
		// button's second argument, park_terminalManagement_eveOut, is shared with the
		// stay-timeout page.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkRecordin.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkRecordinPhoto", "park_common_photo_in", "park:recordin:photo", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkRecordinRemove", "park_terminalManagement_eveOut", "park:recordin:remove", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkRecordinExport", "common_op_export", "park:recordin:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkRecordinManual", "park_recordin_carNumberManual", "park:recordin:parkManual", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//场内车辆
		subMenuItem = new AuthPermissionItem("ParkRecordinSide", "park_leftMenu_recordinReport", "park:recordinSide", "menu", "true", 2);
		// In-lot vehicle page with just a photo button and an export button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkRecordinSide.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkRecordinSidePhoto", "park_common_photo_in", "park:recordinSide:photo", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		// Export is numbered 2 after the photo button; this page has no remove button, unlike the
		// entered-vehicle page.
		subButtonItem = new AuthPermissionItem("ParkRecordinSideExport", "common_op_export", "park:recordinSide:export", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//出场车辆
		subMenuItem = new AuthPermissionItem("ParkRecordoutReport", "park_leftMenu_recordoutReport", "park:recordout", "menu", "true", 3);
		// Exit-record page, named ParkRecordoutReport, with the code park:recordout and photo and
		// export buttons.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkRecordout.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkRecordoutReportPhoto", "park_common_photo_out", "park:recordout:photo", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkRecordoutReportExport", "common_op_export", "park:recordout:export", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//停车缴费明细
		subMenuItem = new AuthPermissionItem("ParkParkingMeter", "park_leftMenu_chargeDetail", "park:parkingMeter", "menu", "true", 4);
		// Payment-detail page with a single export button numbered 1.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkParkingMeter.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkParkingMeterExport", "common_op_export", "park:parkingMeter:export", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//停留超时
		subMenuItem = new AuthPermissionItem("ParkRecordinStayTimeout", "park_leftMenu_stayTimeout", "park:stayTimeout", "menu", "true", 5);
		subMenuItem.setParentId(supMenuItem.getId());
		// The link reuses the entered-vehicle path parkRecordin.do with a stayTimeout suffix. Its
		// only button is numbered 2 and carries the code park:StayTimeout:remove.
		subMenuItem.setActionLink("parkRecordin.do?stayTimeout");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkRecordinStayTimeoutRemove", "park_terminalManagement_eveOut", "park:StayTimeout:remove", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//交易明细查询
		subMenuItem = new AuthPermissionItem("ParkTransaction", "park_transaction", "park:transaction", "menu", "true", 6);
		// Transaction page with one export button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkTransaction.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkTransactionExport", "common_op_export", "park:transaction:export", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);

		//授权记录
		subMenuItem = new AuthPermissionItem("ParkLevelRecord", "park_leftMenu_authReport", "park:levelRecord", "menu", "true", 7);
		// Authorization-record page with one export button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkLevelRecord.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkLevelRecordExport", "common_op_export", "park:levelRecord:export", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//设备操作日志
		subMenuItem = new AuthPermissionItem("ParkDeviceOpRecord", "park_deviceOpRecord", "park:deviceOpRecord", "menu", "true", 8);
		// Device-operation record page. Del is numbered 1 ahead of refresh 2, and refresh reuses
		// park_device_refresh from the device page.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDeviceOpRecord.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceOpRecordDel", "park_deviceOpRecord_del", "park:deviceOpRecord:del", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceOpRecordRefresh", "park_device_refresh", "park:deviceOpRecord:refresh", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		subButtonItem = new AuthPermissionItem("ParkDeviceOpRecordClean", "common_op_clearData", "park:deviceOpRecord:clean", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//班次记录
		subMenuItem = new AuthPermissionItem("ParkWorkRecord", "park_leftMenu_shiftRecord", "park:workRecord", "menu", "true", 9);
		// Shift-record page with one export button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkWorkRecord.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkWorkRecordExport", "common_op_export", "park:workRecord:export", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem=authPermissionService.saveItem(subButtonItem);
		
		//日统计报表
		subMenuItem = new AuthPermissionItem("ParkDailyReport", "park_leftMenu_dailyReport", "park:dailyReport", "menu", "true", 10);
		// Daily report page, number 10, with one export button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkDailyReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkDailyReportExport", "common_op_export", "park:dailyReport:export", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//月统计报表
		subMenuItem = new AuthPermissionItem("ParkMonthlyReport", "park_leftMenu_monthlyReport", "park:monthlyReport", "menu", "true", 11);
		// Monthly report page, number 11, with one export button.
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkMonthlyReport.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		subButtonItem = new AuthPermissionItem("ParkMonthlyReportExport", "common_op_export", "park:monthlyReport:export", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);
		
		//车位状态
		subMenuItem = new AuthPermissionItem("ParkSpackingShow", "park_leftMenu_parkingSpaceStatus", "park:parkingSpaceShow", "menu", "true", 12);
		subMenuItem.setParentId(supMenuItem.getId());
		// Parking-space status page with no buttons. Its link targets parkParkingSpace.do with a
		// spaceShow suffix; no other node in this method links to parkParkingSpace.do.
		subMenuItem.setActionLink("parkParkingSpace.do?spaceShow");
		subMenuItem=authPermissionService.saveItem(subMenuItem);

		//实时监控管理
		supMenuItem = new AuthPermissionItem("ParkRealTimeMonitor", "park_leftMenu_rtMonitor", "park:realTime:manage", "menu", "true", 6);
		// Fifth top-level menu, number 6. Its two pages, the pavilio monitor and the overview
		// monitor, are links only, with no buttons.
		supMenuItem.setParentId(systemItem.getId());
		supMenuItem.setImg("park_terminal_manage.png");
		supMenuItem.setImgHover("park_terminal_manage_over.png");
		supMenuItem=authPermissionService.saveItem(supMenuItem);
		//亭回环
		subMenuItem = new AuthPermissionItem("ParkTerminalManage", "park_leftMenu_pavilioMonitor", "park:terminalManage", "menu", "true", 1);
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkTerminalManage.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);

		//总览监控
		subMenuItem = new AuthPermissionItem("ParkMonitorRoom", "park_leftMenu_totalMonitor", "park:monitorRoom", "menu", "true", 2);
		subMenuItem.setParentId(supMenuItem.getId());
		subMenuItem.setActionLink("parkMonitorRoom.do");
		subMenuItem=authPermissionService.saveItem(subMenuItem);

		// 敏感信息保护
		subMenuItem = new AuthPermissionItem("ParkEncryptProp", "common_param_infoProtection", "park:encryptProp", "sensitive_info_protect", "true", 999);
		// Sensitive-information group: a node of type sensitive_info_protect placed directly under
		// the root with number 999, apart from the menus, and created through initData like the
		// root.
		subMenuItem.setParentId(systemItem.getId());
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		// Ten children follow, numbered 1 to 10, each with a code of the form
		// park:<field>:encryptProp. Several pass second arguments from the person module, such as
		// pers_person_pin and pers_card_cardNo, or from park pages, such as park_shop_contact.
		subButtonItem = new AuthPermissionItem("ParkPinEncryptProp", "pers_person_pin", "park:pin:encryptProp", "sensitive_info_protect", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkNameEncryptProp", "pers_person_wholeName", "park:name:encryptProp", "sensitive_info_protect", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkCardNoEncryptProp", "pers_card_cardNo", "park:cardNo:encryptProp", "sensitive_info_protect", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkMobilePhoneEncryptProp", "pers_person_mobilePhone", "park:mobilePhone:encryptProp", "sensitive_info_protect", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkCarNumberEncryptProp", "park_carNumber", "park:carNumber:encryptProp", "sensitive_info_protect", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkPhotoPathInEncryptProp", "park_common_photo_in", "park:photoPathIn:encryptProp", "sensitive_info_protect", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkPhotoPathOutEncryptProp", "park_common_photo_out", "park:photoPathOut:encryptProp", "sensitive_info_protect", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkContactNameEncryptProp", "park_shop_contact", "park:contactName:encryptProp", "sensitive_info_protect", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkContactPhoneEncryptProp", "park_shop_phone", "park:contactPhone:encryptProp", "sensitive_info_protect", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("ParkShopNameEncryptProp", "park_shop_name", "park:shopName:encryptProp", "sensitive_info_protect", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}
	
	/**
	 * APP菜单权限导入
	 */
	
	private void initAppMenus(){
		// Adds app-side permissions under a shared "App" node. It first looks for an existing node
		// with that code and creates one, of type app_system and number 998, only when none is
		// found. It then hangs an AppPark menu, numbered 4, with seven buttons numbered 1 to 7
		// beneath it; every write here goes through initData.
		AuthPermissionItem	appMenuItem = null;
		AuthPermissionItem  appButtonItem = null;

		// APP模块
		AuthPermissionItem appModuleItem = authPermissionService.getItemByCode("App");
		// The lookup lets this method attach to an App node that already exists instead of
		// constructing a second one with the same code.
		if(null == appModuleItem){
			 appModuleItem = new AuthPermissionItem("App","app_module", "app","app_system","true",998);
			 appModuleItem = authPermissionService.initData(appModuleItem);
		}
		// AppPark's saved result is kept because its id is the parent of the seven buttons below.
		// The buttons' results are discarded, since nothing hangs under them.
		appMenuItem = new AuthPermissionItem("AppPark","app_park", "app:APPpark","app_menu","true",4);
		appMenuItem.setParentId(appModuleItem.getId());
		appMenuItem = authPermissionService.initData(appMenuItem);
		appButtonItem = new AuthPermissionItem("AppParkCardNum","app_park_cardnum", "app:APPparkCardNum","app_button","true",1);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppParkFixDelay","app_park_fixdelay", "app:APPparkFixDelay","app_button","true",2);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppParkPavilio","app_park_pavilio", "app:APPparkPavilio","app_button","true",3);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppParkChannel","app_park_channel", "app:APPparkChannel","app_button","true",4);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppParkInCar","app_park_incar", "app:APPparkInCar","app_button","true",5);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppParkChargeDetail","app_park_chargedetail", "app:APPparkChargeDetail","app_button","true",6);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
		appButtonItem = new AuthPermissionItem("AppParkCarSet","app_park_carset", "app:APPparkCarSet","app_button","true",7);
		appButtonItem.setParentId(appMenuItem.getId());
		authPermissionService.initData(appButtonItem);
	}
	
	/**
	 * 初始化8个默认的车辆类型清单：
	 * 四个临时车：
	 *  临时A类
	 *  临时B类
	 *  临时C类
	 *  临时D类
	 * 四个固定车：
	 *  月租A类
	 *  月租B类
	 *  月租C类
	 *  月租D类
	 */
	private void initCarType(){
		// Queries car types using an item with only initFlag set. An empty result means no flagged
		// types exist, and all eight defaults are created. getByCondition is expected to return a
		// list, since size() is called on it directly.
		ParkCarTypeItem carTypeItem = new ParkCarTypeItem();
		carTypeItem.setInitFlag(true);
		List<ParkCarTypeItem> carTypeList = parkCarTypeService.getByCondition(carTypeItem);
		// Any non-empty result skips the whole block. For example, three existing flagged types
		// leads to zero new ones, not five, so a partial set is not completed here.
		if(carTypeList.size()==0){
			//临时车
			parkCarTypeService.initData(new ParkCarTypeItem((short) 2,I18nUtil.i18nCode("park_carType_type_temporaryCarA"),(short) 0,true,"tempA"));
			parkCarTypeService.initData(new ParkCarTypeItem((short) 2,I18nUtil.i18nCode("park_carType_type_temporaryCarB"),(short) 0,true,"tempB"));
			parkCarTypeService.initData(new ParkCarTypeItem((short) 2,I18nUtil.i18nCode("park_carType_type_temporaryCarC"),(short) 0,true,"tempC"));
			parkCarTypeService.initData(new ParkCarTypeItem((short) 2,I18nUtil.i18nCode("park_carType_type_temporaryCarD"),(short) 0,true,"tempD"));
			//固定车
			parkCarTypeService.initData(new ParkCarTypeItem((short) 1,I18nUtil.i18nCode("park_carType_type_fixedCarA"),(short) 0,true,"monthA"));
			parkCarTypeService.initData(new ParkCarTypeItem((short) 1,I18nUtil.i18nCode("park_carType_type_fixedCarB"),(short) 0,true,"monthB"));
			parkCarTypeService.initData(new ParkCarTypeItem((short) 1,I18nUtil.i18nCode("park_carType_type_fixedCarC"),(short) 0,true,"monthC"));
			parkCarTypeService.initData(new ParkCarTypeItem((short) 1,I18nUtil.i18nCode("park_carType_type_fixedCarD"),(short) 0,true,"monthD"));
		}
	}
	
	/**
	 * 初始化临时收费
	 * 免费时间：0 分钟
	 * 每天最高收费：无
	 * 循环收费封顶：无
	 */
	private void initTemporaryCharge(){
		// Creates one default temporary charge rule when no rule flagged as initial data exists.
		// The query item itself, which already carries initFlag true, is filled in and saved, so
		// the saved rule carries the same flag this check looks for on later calls.
		ParkTemporaryChargeItem	parkTemporaryChargeItem = new ParkTemporaryChargeItem();
		parkTemporaryChargeItem.setInitFlag(true);
		List<ParkTemporaryChargeItem> parkTemporaryChargeItemList= parkTemporaryChargeService.getByCondition(parkTemporaryChargeItem);
		// An empty list is the only case that writes; any existing flagged rule leaves the charges
		// untouched.
		if(parkTemporaryChargeItemList.size()==0){
			// Depends on initCarType having run. On a fresh database the tempA type exists only
			// after that call, and getId() is read from the lookup result without a null check, so
			// the lookup must find it.
			ParkCarTypeItem parkCarTypeItem=parkCarTypeService.getTempACarType();
			parkTemporaryChargeItem.setCarTypeId(parkCarTypeItem.getId());
			parkTemporaryChargeItem.setBestraddleTime((short) 0);//最佳曲线参数
			parkTemporaryChargeItem.setChargeMode((short) 1);//收费模式
			parkTemporaryChargeItem.setEnableScrollingBilling((short) 0);//滚动计费
			parkTemporaryChargeItem.setFreeMinutes((short) 0);//停留免费时间
			parkTemporaryChargeItem.setIncludingFlag((short) 0);//包含
			// Zero is used for both money limits, this one and the rolling limit below. The
			// Javadoc describes both as "none", so zero stands for no cap rather than a cap of
			// nothing.
			parkTemporaryChargeItem.setMaxfeePreday(0.0);//收费上限
			parkTemporaryChargeItem.setName(I18nUtil.i18nCode("park_carType_type_temporaryCarA"));//名称
			parkTemporaryChargeItem.setNaturalDays((short) 2);//计费时间维度
			parkTemporaryChargeItem.setRollingChargeLimit(0.0);//循环计费上限
			// Exactly one time segment is attached, with start and end both "00:00:00". The
			// remaining constructor arguments (the 1, 0.0, 0, 15, 0.0, trailing 1 and several
			// nulls) are positional, so reordering them changes which fields they set.
			List<ParkTemporaryChargeExtendItem> parkTemporaryChargeExtendByTime = new ArrayList<>();
			ParkTemporaryChargeExtendItem parkTemporaryChargeExtendItem = new ParkTemporaryChargeExtendItem(null,null,(short) 1,0.0,
					(short) 0,null, null,null,(short) 15,
					0.0,"00:00:00","00:00:00",(short) 1);//第一时段
			parkTemporaryChargeExtendByTime.add(parkTemporaryChargeExtendItem);
			parkTemporaryChargeItem.setParkTemporaryChargeExtendByTime(parkTemporaryChargeExtendByTime);
			// Saved through saveItem with the segment list already set on the rule, so the rule
			// and its single segment are handed to the service in one call.
			parkTemporaryChargeService.saveItem(parkTemporaryChargeItem);
		}
	}

	/**
	 * Reads the park release tag through VersionUtil; a null or blank tag skips everything, since
	 * isNotBlank rejects both. Otherwise it looks up the ParkUpgradeVersion parameter and writes
	 * one only when the found item has a blank id, so an existing value is not overwritten here.
	 * findByParamName is expected to return an item rather than null, because getId() is called on
	 * it directly.
	 */
	private void initUpgradeVersion() {
		String curVersion = VersionUtil.getReleaseGitTags("park");
		if(StringUtils.isNotBlank(curVersion)) {
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("ParkUpgradeVersion");
			if (StringUtils.isBlank(baseSysParamItem.getId())) {
				// Stores the tag string exactly as VersionUtil returned it, using the
				// four-argument constructor with a trailing true, unlike the three-argument
				// parameter built in initLisenseView.
				baseSysParamItem = new BaseSysParamItem("ParkUpgradeVersion", curVersion, "Park Upgrade Version", true);
				baseSysParamService.saveItem(baseSysParamItem);
			}			
		}
	}
	
	/**
	 * Package-private, unlike the other steps. It builds a parameter named parkdualverif.version
	 * with value "true" and passes it to initData. Because run calls it only before the marker is
	 * set, this class writes it once per installation.
	 */
	void initLisenseView() {		
		BaseSysParamItem item1 = new BaseSysParamItem("parkdualverif.version", "true", "Parkdualverif License");
		baseSysParamService.initData(item1);	
	
	}
}
