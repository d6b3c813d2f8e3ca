/*
 * A Spring Boot startup runner that, when the module's initialized flag is not yet set, seeds the
 * module's permission tree, its data-cleanup and sensitive-info system parameters, and a stored
 * upgrade version. run reads the flag through BaseSysParamService, calls the three init steps in a
 * fixed order, and only then sets the flag, so later starts skip all of them. The permission tree
 * is built top-down: each saved item is taken back from saveItem and its id becomes the parent id
 * of the items below it. @Order(130) sets where this runner falls among the application's other
 * CommandLineRunner beans, with lower values running earlier.
 */
package com.quanetia.zkbiosecurity.ins.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 初始化模块权限数据
 */
@Component
@Order(130)
public class InsInit implements CommandLineRunner{
	/**
	 * Persists each permission item and returns the saved copy, whose id is read to link child
	 * items. It also looks up existing items by code.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	
	/**
	 * Holds everything this runner keeps outside the permission table: the per-module init flag,
	 * the cleanup and encryption parameters, and the upgrade version row.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	
	/**
	 * The flag is written only after all three steps return. If any step throws, the flag stays
	 * unset and the next start runs the whole sequence again, including the saves that had already
	 * succeeded.
	 */
	@Override
    public void run(String... args) throws Exception {
		// The key "InsInit" must match the one passed to setAlreadyInitModule below. If the two
		// differ, the check never sees the flag and the steps repeat on every start.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("InsInit");
		if(!alreadyInit) {
			this.initAuthPermission();
			this.initInsParams();
			this.initUpgradeVersion();
			baseSysParamService.setAlreadyInitModule("InsInit");
		}
    }
	
	/**
	 * Builds a four-level tree: the module item, then three menu groups and a sensitive-info
	 * group, then child menus, then buttons. Every item except the module item gets a parent id
	 * taken from the item saved just before it at the level above. So saves must stay in
	 * parent-before-child order, and each save's return value must be kept wherever its id is
	 * needed later.
	 */
	private void initAuthPermission() {
		// These three variables act as reusable cursors. Each is reassigned per item, and only the
		// latest parent or child is referenced when setting parent ids.
		AuthPermissionItem parentMenuItem = null;
		AuthPermissionItem childMenuItem = null;
		AuthPermissionItem buttonMenuItem = null;
		
		AuthPermissionItem systemItem = new AuthPermissionItem("Ins","ins_module","ins","system","true",13);
		// The returned item is kept because its id, presumably set by the save, is what the three
		// top-level groups and the sensitive-info group use as their parent id.
		systemItem = authPermissionService.saveItem(systemItem);
		
		parentMenuItem = new AuthPermissionItem("InsDeviceManager","ins_device_manager","ins:device:manager","menu","true",1);
		parentMenuItem.setParentId(systemItem.getId());
		parentMenuItem.setActionLink("insDevice.do");
		parentMenuItem.setImg("ins_device.png");
		parentMenuItem.setImgHover("ins_device_over.png");
		// Saved before any child menu so that parentMenuItem.getId() is available to the three
		// child menus that follow.
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		
		// This first child menu uses the same action link as its parent group. The sixteen buttons
		// after it all take childMenuItem's id.
		childMenuItem = new AuthPermissionItem("InsDevice","ins_leftMenu_device","ins:device","menu","true",1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("insDevice.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		
		// Each button's return value is stored but never read: only childMenuItem's id is used for
		// siblings. Within one child the last constructor argument counts up from 1 to 16 across
		// its buttons.
		buttonMenuItem = new AuthPermissionItem("InsDeviceRefresh","common_op_refresh","ins:device:refresh","button","true",1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceEdit","common_op_edit","ins:device:edit","button","true",2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceDel","common_op_del","ins:device:del","button","true",3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		buttonMenuItem = new AuthPermissionItem("InsDeviceSearch","common_dev_searchDev","ins:device:search","button","true",4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceEnable","common_enable","ins:device:enable","button","true",5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceDisable","common_disable","ins:device:disable","button","true",6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		buttonMenuItem = new AuthPermissionItem("InsDeviceReboot","common_dev_reboot","ins:device:reboot","button","true",7);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceSyncDev","ins_op_syncDev","ins:device:syncdev","button","true",8);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceGetDevOpt","common_dev_getDevOpt","Ins:device:getdevopt","button","true",9);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceQueryOption","ins_deviceOption_query","ins:device:queryOption","button","true",10);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		buttonMenuItem = new AuthPermissionItem("InsDeviceSetStamp","ins_op_check","ins:device:setstamp","button","true",11);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceFillPin","ins_device_getPin","ins:device:fillpin","button","true",12);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceDeleteCmd","ins_op_deleteCmd","ins:device:deletecmd","button","true",13);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceClearInsLog","ins_op_clearInsLog","ins:device:clearinslog","button","true",14);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceClearInsPic","ins_op_clearInsPic","ins:device:clearinspic","button","true",15);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsDeviceSendQrAddress","ins_op_sendQrAddress","ins:device:sendqraddress","button","true",16);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// childMenuItem is reassigned here, so every button from this point attaches to this
		// second child rather than the device menu. It still hangs under the same device-manager
		// group.
		childMenuItem = new AuthPermissionItem("InsAreaPersonByArea","common_setByArea","ins:areaPersonByArea","menu","true",2);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("insAreaPersonByArea.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByAreaRefresh","common_op_refresh","ins:areaPersonByArea:refresh","button","true",1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByAreaSync","common_dev_syncPersonInArea","ins:areaPerson:syncPerToDev","button","true",2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByAreaAddPerson","pers_common_addPerson","ins:areaPersonByArea:addPerson","button","true",3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByAreaDelPerson","pers_common_delPerson","ins:areaPerson:del","button","true",4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// This third child of the device-manager group also restarts its button numbering at 1.
		childMenuItem = new AuthPermissionItem("InsAreaPersonByPerson","common_setByPerson","ins:areaPersonByPerson","menu","true",3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("insAreaPersonByPerson.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByPersonRefresh","common_op_refresh","ins:areaPersonByPerson:refresh","button","true",1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByPersonAddArea","common_level_addPersonArea","ins:areaPersonByPerson:addArea","button","true",2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAreaPersonByPersonDelPerson","base_area_delArea","ins:areaPerson:delArea","button","true",3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		
		
		// parentMenuItem is reassigned to a second top-level group under the module item. From
		// here, child menus link to this group instead of the device manager.
		parentMenuItem = new AuthPermissionItem("InsAdMediaManager","ins_ad_media_manager","ins:admedia:manager","menu","true",2);
		parentMenuItem.setParentId(systemItem.getId());
		parentMenuItem.setActionLink("insAdMedia.do");
		parentMenuItem.setImg("ins_adMedia.png");
		parentMenuItem.setImgHover("ins_adMedia_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		
		childMenuItem = new AuthPermissionItem("InsAdMedia","ins_ad_media_adMediaResource","ins:admedia","menu","true",2);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("insAdMedia.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaRefresh","common_op_refresh","ins:admedia:refresh","button","true",1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaAdd","common_op_add","ins:admedia:add","button","true",2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaEdit","common_op_edit","ins:admedia:edit","button","true",3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaDel","common_op_del","ins:admedia:del","button","true",4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaExport","common_op_export","ins:admedia:export","button","true",5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaImport","common_op_import","ins:admedia:import","button","true",6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		
		// This second child of the media group points to a different action link than its parent
		// group. Its five buttons follow the same pattern as above.
		childMenuItem = new AuthPermissionItem("InsAdMediaSet","ins_ad_media_adMediaSet","ins:adMediaDevice","menu","true",3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("insAdMediaDevice.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaDeviceRefresh","common_op_refresh","ins:adMediaDevice:refresh","button","true",1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaDeviceAdd","common_op_add","ins:adMediaDevice:add","button","true",2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaDeviceEdit","common_op_edit","ins:adMediaDevice:edit","button","true",3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaDeviceDel","common_op_del","ins:adMediaDevice:del","button","true",4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsAdMediaDeviceAddAd","ins_ad_media_addAdMedia","ins:adMediaDevice:addAd","button","true",5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		//报表
		parentMenuItem = new AuthPermissionItem("InsReports","ins_leftMenu_reports","ins:transaction:manager","menu","true",3);
		parentMenuItem.setParentId(systemItem.getId());
		parentMenuItem.setImg("comm_reports.png");
		parentMenuItem.setImgHover("comm_reports_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		
		childMenuItem = new AuthPermissionItem("InsTransaction","ins_transaction_manager","ins:transaction","menu","true",1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("insTransaction.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsTransactionRefresh","common_op_refresh","ins:transaction:refresh","button","true",1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsTransactionExport","common_op_export","ins:transaction:export","button","true",2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		// The item is looked up by code instead of being created, so this button attaches under a
		// person menu that must already exist. When the lookup returns null, the button is skipped
		// and nothing else is affected.
		childMenuItem = authPermissionService.getItemByCode("PersPerson");
		if(null != childMenuItem) {
			// The last argument, 106, continues past the sibling values used inside this file. The
			// button is stored through initData, and its return value is not kept.
			buttonMenuItem = new AuthPermissionItem("PersPersonInsEdit","pers_person_insSet","pers:person:insEdit","button","true",106);
			buttonMenuItem.setParentId(childMenuItem.getId());
			authPermissionService.initData(buttonMenuItem); //首次安装才执行
		}
		
		// This group uses the type "sensitive_info_protect" rather than "menu" or "button". It is
		// still saved under the module item and is returned for its id.
		parentMenuItem = new AuthPermissionItem("InsEncryptProp","common_param_infoProtection","ins:encryptProp","sensitive_info_protect","true",999);
		parentMenuItem.setParentId(systemItem.getId());
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		// The return value is discarded here because no item is placed beneath these entries.
		buttonMenuItem = new AuthPermissionItem("InsPinEncryptProp","pers_person_pin","ins:pin:encryptProp","sensitive_info_protect","true",1);
		buttonMenuItem.setParentId(parentMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		buttonMenuItem = new AuthPermissionItem("InsNameEncryptProp","pers_person_wholeName","ins:name:encryptProp","sensitive_info_protect","true",2);
		buttonMenuItem.setParentId(parentMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		
		// initInsParams stores a parameter named with the dotted form of this code,
		// "ins.verifyPhoto.encryptProp", and sets it to "true".
		buttonMenuItem = new AuthPermissionItem("InsVerifyPhotoEncryptProp","ins_transaction_verifyPhoto","ins:verifyPhoto:encryptProp","sensitive_info_protect","true",3);
		buttonMenuItem.setParentId(parentMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
	}
	
	
	/**
	 * Stores two parameters through initData: the cleanup settings for this module's records and
	 * the verify-photo protection switch. Unlike the other two init steps, this method is public.
	 */
	public void initInsParams() {
		//清除事件表
		List<BaseSysParamItem> itemsTem = new ArrayList<>();
		
		// Every value is put as a string, including the numeric retention count "15" and the time
		// "01:00:00". The whole object is serialized with toString into one parameter value.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		// Retention for records and for photos is configured separately. Each is a count
		// ("keptMonth"/"keptPhoto") paired with a type constant, both set here to
		// BaseDataConstants.DATA_CLEAN_KEPTMONTH.
		values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
		
		values.put("keptPhoto", "15");
		values.put("keptPhotoType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
		// The parameter name is insReportDataClean. Its value is the JSON text built above, for
		// example starting {"keptMonth":"15","runtime":"01:00:00",... with key order left to
		// fastjson.
		BaseSysParamItem item = new BaseSysParamItem("insReportDataClean", values.toString(), "base_dataClean_insTrans");
		// Stored through initData, as is the parameter below.
		baseSysParamService.initData(item);
		
		baseSysParamService.initData(new BaseSysParamItem("ins.verifyPhoto.encryptProp","true","人员敏感信息保护-验证照片"));
	}
	
	/**
	 * Records the module's release tag as InsUpgradeVersion, but only when a tag is available and
	 * no such row exists yet. An existing stored version is left unchanged.
	 */
	private void initUpgradeVersion() {
		// A blank or null tag skips the whole method, so nothing is stored.
		String curVersion = VersionUtil.getReleaseGitTags("ins");
		if (StringUtils.isNotBlank(curVersion)) {
			// The result is dereferenced without a null check, so findByParamName must return an
			// object even when no row exists. The code then treats a blank id as "not stored yet".
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("InsUpgradeVersion");
			if (StringUtils.isBlank(baseSysParamItem.getId())) {
				// A new item is built only in the missing case, holding the current tag as its
				// value.
				baseSysParamItem = new BaseSysParamItem("InsUpgradeVersion", curVersion, "Ins Upgrade Version", true);
				baseSysParamService.saveItem(baseSysParamItem);
			}
		}
	}
}
