/*
 * At startup, seeds the locker module's permission tree, default system parameters and stored
 * release version, once per installation. run reads a per-module init flag through the system
 * parameter service. If the flag is unset, it builds the permission hierarchy (module root, menu
 * groups, menus, buttons and sensitive-info nodes), then the default parameters, then the version
 * record, and finally sets the flag so later startups skip all three steps. Each child permission
 * takes its parent id from the item returned by initData, so a parent must always be saved before
 * its children.
 */
package com.quanetia.zkbiosecurity.locker.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Runs once the Spring context is ready, as a CommandLineRunner; the order value 351 places it
 * among the other startup runners, with lower values running earlier.
 */
@Component
@Order(value=351)
public class LockerInit implements CommandLineRunner{

	/**
	 * With required = false, Spring leaves this field null instead of failing startup when no such
	 * bean exists.
	 */
	@Autowired(required = false) 
	private AuthPermissionService authPermissionService;
	/**
	 * Also optional; both init and flag handling go through this service.
	 */
	@Autowired(required = false)
	private BaseSysParamService baseSysParamService;
	
	@Override
	public void run(String... args) throws Exception {
		// The flag key "LockerInit" must match the key passed to setAlreadyInitModule below, or
		// the seeding would repeat on every start.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("LockerInit");
		if(!alreadyInit){
			// Runs first so the permission records exist before anything else in the module
			// depends on them.
			initAuthPermission();
			initLockerParams();
			initUpgradeVersion();
			// Set only after all three steps return; if any of them throws, the flag stays unset
			// and the whole sequence runs again on the next start.
			baseSysParamService.setAlreadyInitModule("LockerInit");
		}
	}
	
	/**
	 * Builds the permission tree top-down: the root node, two menu groups under it, menus under
	 * each group and buttons under each menu. Each parent is saved before any child that reads its
	 * id. Sibling items carry sequential numbers as the last constructor argument, e.g. device
	 * buttons 1 to 12 and linkage buttons 1 to 4.
	 */
	private void initAuthPermission(){
		/********************* 智能柜 START *************************/
		AuthPermissionItem systemItem = new AuthPermissionItem("Locker","locker_module","locker","system","true",35);
		// Reassigned to the returned item because getId on the local object is used as the parent
		// id for the groups below.
		systemItem = authPermissionService.initData(systemItem);

		/********************* 智能柜管理 START *************************/
		AuthPermissionItem subMenuItem1, subMenuItem, subButtonItem;
		// First menu group, the device-management group; the device, params, visual panel and
		// linkage menus all hang under it.
		subMenuItem1 = new AuthPermissionItem("LockerDeviceManagement","locker_leftMenu_devManagement","locker:device:management","menu","true",1);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("lockerDevice.do");
		subMenuItem1.setImg("locker_device.png");
		subMenuItem1.setImgHover("locker_device_over.png");
		// Reassigning keeps the saved id, which the four menus under this group read.
		subMenuItem1 = authPermissionService.initData(subMenuItem1);

		/********************* 智能柜设备 START *************************/
		subMenuItem = new AuthPermissionItem("LockerDevice","common_leftMenu_device","locker:device","menu","true",1);
		// Parented to the group, not the module root, so the device menu nests one level deeper.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("lockerDevice.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		//设备界面上的刷新按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceRefresh","common_op_refresh","locker:device:refresh","button","true",1);
		// Every device button shares this parent until subMenuItem is reassigned to the params
		// menu.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的新增按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceAdd","common_op_new","locker:device:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的“编辑”按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceEdit","common_op_edit","locker:device:edit","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的删除按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceDel","common_op_del","locker:device:del","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的设置管理员按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceSetAdmin","locker_dev_setAdmin","locker:device:setAdmin","button","true",5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的清空管理员按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceClearAdmin","locker_dev_clearAdmin","locker:device:clearAdmin","button","true",6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的重启按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceReboot","common_dev_reboot","locker:device:reboot","button","true",7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的时间同步按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceSyncTime","common_dev_syncTime","locker:device:syncTime","button","true",8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//设备界面上的同步所有数据到设备按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceSyncAllData","common_dev_syncAllDataToDev","locker:device:syncAllData","button","true",9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		//设备界面上的广告分发按钮
		subButtonItem = new AuthPermissionItem("LockerDeviceIssuedAdRes","locker_dev_issuedAdRes","locker:device:issuedAdRes","button","true",10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		//设备界面上的清空广告素材
		subButtonItem = new AuthPermissionItem("LockerDeviceClearAllAds","locker_dev_clearAllAds","locker:device:clearAllAds","button","true",11);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		//设备界面上的视频通道绑定
		subButtonItem = new AuthPermissionItem("LockerDeviceBindChannel","common_vid_bindOrUnbindChannel","locker:device:bindChannel","button","true",12);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		/********************* 参数设置 START *************************/
		subMenuItem = new AuthPermissionItem("LockerParams","common_leftMenu_paramSet","locker:params","menu","true",2);
		// Reuses subMenuItem; the device menu's id is not needed after its last button has been
		// added.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("lockerParams.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		subButtonItem = new AuthPermissionItem("LockerParamsEdit","common_op_edit","locker:params:edit","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		/********************* 可视面板 START *************************/
		subMenuItem = new AuthPermissionItem("LockerVisualPanel","locker_leftMenu_visualPanel","locker:visualPanel","menu","true",3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("lockerVisualPanel.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		/********************* 全局联动 START *************************/
		subMenuItem = new AuthPermissionItem("LockerLinkage","locker_leftMenu_globalLinkage","locker:linkage","menu","true",8);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("lockerLinkage.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		// The linkage buttons have no children, so the returned item is not kept.
		subButtonItem = new AuthPermissionItem("LockerLinkageRefresh","common_op_refresh","locker:linkage:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("LockerLinkageAdd","common_op_new","locker:linkage:add","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("LockerLinkageEdit","common_op_edit","locker:linkage:edit","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("LockerLinkageDel","common_op_del","locker:linkage:del","button","true",4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		/********************* 报表 START *************************/
		subMenuItem1 = new AuthPermissionItem("LockerReports","locker_leftMenu_transaction","locker:reports","menu","true",2);
		// subMenuItem1 is reused for the second group, reports, which sits directly under the
		// module root; the device-management group's id is no longer referenced after this point.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("lockerTransaction.do");
		subMenuItem1.setImg("comm_reports.png");
		subMenuItem1.setImgHover("comm_reports_over.png");
		subMenuItem1 = authPermissionService.initData(subMenuItem1);
		/********************* 交易记录 START *************************/
		subMenuItem = new AuthPermissionItem("LockerTransaction","common_leftMenu_transaction","locker:transaction","menu","true",1);
		// The transaction menu nests under the reports group, not under the root.
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("lockerTransaction.do");
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("LockerTransactionRefresh","common_op_refresh","locker:transaction:refresh","button","true",1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("LockerTransactionnDel","common_op_del","locker:transaction:del","button","true",2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("LockerTransactionnnExport","common_op_export","locker:transaction:export","button","true",3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		/********************* 为人员编辑页面添加智能柜设置按钮权限 START *************************/
		subMenuItem = authPermissionService.getItemByCode("PersPerson");
		if(null != subMenuItem){
			subButtonItem = new AuthPermissionItem("PersPersonLockerEdit","pers_person_lockerSet","pers:person:lockerEdit","button","true",109);
			// The button's parent is the personnel menu, so it appears under that module's tree,
			// not under locker.
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		
		/********************* Locker为个人信息属性加密添加权限 START *************************/ 
		subMenuItem = new AuthPermissionItem("LockerEncryptProp", "common_param_infoProtection", "locker:encryptProp", "sensitive_info_protect", "true", 999);
		// A node of type "sensitive_info_protect" with order 999 hangs directly off the module
		// root; its three children have that type too, not menu or button.
		subMenuItem.setParentId(systemItem.getId());
		subMenuItem = authPermissionService.initData(subMenuItem);
		
		//Pin
		subButtonItem = new AuthPermissionItem("LockerPinEncryptProp", "pers_person_pin", "locker:pin:encryptProp", "sensitive_info_protect", "true", 1);
		// The PIN, name and captured-photo entries, numbered 1 to 3, all take this node as parent.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem); 
		//Name
		subButtonItem = new AuthPermissionItem("LockerNameEncryptProp", "pers_person_wholeName", "locker:name:encryptProp", "sensitive_info_protect", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//photo
		subButtonItem = new AuthPermissionItem("LockerCapturePhotoEncryptProp", "pers_capture_catchPhoto", "locker:capturePhoto:encryptProp", "sensitive_info_protect", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}
	

	/**
	 * Seeds default parameters: 100 records deleted per cleanup cycle, temporary removal allowed
	 * (1), cabinet sharing disabled (0), and a maximum of 2 people per shared cabinet. The values
	 * are stored as strings.
	 */
	public void initLockerParams(){
		baseSysParamService.initData(new BaseSysParamItem("locker.recordDelCount", "100", "记录循环删除数量值"));
		baseSysParamService.initData(new BaseSysParamItem("locker.takeOutTemporarily", "1", "是否允许临时取出 1：是， 0：否"));
		baseSysParamService.initData(new BaseSysParamItem("locker.multiplePeopleShareCabinet", "0", "是否允许多人共用一个柜 1：是， 0：否"));
		baseSysParamService.initData(new BaseSysParamItem("locker.multiplePeopleMaxNum", "2", "多人一柜人员数最大值"));
		// The notification settings go into a single parameter holding a JSON object that maps
		// each of four channels to "1".
		JSONObject notificationValues = new JSONObject();
		notificationValues.put("Email", "1");
		notificationValues.put("SMS", "1");
		notificationValues.put("Whatsapp", "1");
		notificationValues.put("Line", "1");
		// Stored as the JSON text from toString, so readers of this parameter have to parse it
		// back into an object.
		baseSysParamService.initData(new BaseSysParamItem("lockerMessageNotification",notificationValues.toString(),"base_dataClean_lockerTrans"));
	}
	
	/**
	 * 初始化升级版本号
	 */
	private void initUpgradeVersion() {
		// If no version string is found for "locker", nothing is saved and the parameter stays as
		// it was.
		String curVersion = VersionUtil.getReleaseGitTags("locker");
		if(StringUtils.isNotBlank(curVersion)){
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("LockerUpgradeVersion");
			// findByParamName is expected to return a non-null item whose id is blank when no such
			// parameter exists yet; in that case a new item holding curVersion is created.
			if(StringUtils.isBlank(baseSysParamItem.getId())){
				baseSysParamItem = new BaseSysParamItem("LockerUpgradeVersion", curVersion, "Locker Upgrade Version", true);
			}
			// An existing record is saved back as found; curVersion is written only when a new
			// record is created.
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}
	
}
