/*
 * Seeds, once per installation at application startup, a permission tree for an integration
 * management area plus a report data-clean parameter. run reads a module flag from the system
 * parameter service, builds the tree, stores the parameter, and records the flag last, so a
 * failure before that step makes the next start repeat everything. The tree is built top-down: the
 * root, then a top menu, then sub-menus, then their buttons, each child taking its parent id from
 * the item the service returned. The configured product code, language and cloud flag decide
 * whether the map and API sub-menus and two map buttons appear.
 */
package com.quanetia.zkbiosecurity.isp.integration.init;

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

/**
 * Spring runs CommandLineRunner beans in ascending order value, so runners with a smaller number
 * than 31 finish their startup work before this one starts.
 */
@Component
@Order(31)
public class IspIntegrationInit implements CommandLineRunner {
	@Autowired
	private AuthPermissionService authPermissionService;
	
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	/**
	 * Compared against fixed product codes in the map and API methods; the placeholder has no
	 * default, so startup fails if the property is missing.
	 */
	@Value("${system.productCode}")
	private String productCode;
	
	/**
	 * Read only together with productCode, to skip the map menu when the language is zh_CN.
	 */
	@Value("${system.language}")
	private String language;
	
	/**
	 * Defaults to false when the property is absent; a true value suppresses the API token menu.
	 */
	@Value("${system.isCloud:false}")
	private Boolean isCloud;
	
	/**
	 * The module name string is the key for the already-initialized flag, so renaming it would
	 * make an existing installation seed everything again.
	 */
	@Override
	public void run(String... strings) throws Exception {
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("IspIntegrationInit");
		if(!alreadyInit) {
			initAuthPermission();
			initIspIntegrationParams();
			// Set only after both seeding steps return; if either throws, the flag stays unset and
			// the next startup repeats the whole sequence.
			baseSysParamService.setAlreadyInitModule("IspIntegrationInit");
		}
	}
	
	/**
	 * Builds the menu tree top-down, because each child needs the id of the item its parent's save
	 * returned.
	 */
	private void initAuthPermission() {
		AuthPermissionItem systemItem = null;
		AuthPermissionItem topMenuItem = null;
		// Pre-incremented at the call, so the top menu gets order number 8.
		Integer topMenuItemOrderNo = 7;
		// The initial 1 is never read: the first sub-menu call assigns 0 and each later call
		// pre-increments, giving platform service 0, email 1, message 2, system message 3, map 4
		// and API 5. A sub-menu that returns early still uses up its number, so skipping the map
		// leaves API at 5 with a gap at 4.
		Integer subMenuItemOrderNo = 1;

		//集团 System
		systemItem = new AuthPermissionItem("System", "system_module", "system", "system", "true", 998);
		// The item returned by the service, not the one constructed above, is kept, because its id
		// becomes the top menu's parent.
		systemItem = authPermissionService.initData(systemItem);
		
		//集团管理 System-IspIntegrationManage
		topMenuItem = initMenuItemIspIntegrationManager(systemItem, ++topMenuItemOrderNo);
		
		//平台服务  System-IspIntegrationManager-IspIntegration
		initSubMenuItemIspIntegration(topMenuItem, subMenuItemOrderNo = 0);
		
		//邮件管理	System-BaseMail
		initSubMenuItemIspIntegrationEmail(topMenuItem, ++subMenuItemOrderNo);
		
		//短信管理   System-IspIntegrationManager-IspIntegrationMessage
		initSubMenuItemIspIntegrationMessage(topMenuItem,++subMenuItemOrderNo);
		
		//  System-IspIntegrationManager-systemMessage
		initSubMenuItemIspIntegrationSysMessage(topMenuItem,++subMenuItemOrderNo);
		
		// 地图设置  System-IspIntegrationManager-IspIntegrationMap
		initSubMenuItemIspIntegrationMap(topMenuItem, ++subMenuItemOrderNo);
		
		// Api认证  System-IspIntegrationManager-AuthApiToken
		initSubMenuItemIspIntegrationAPI(topMenuItem, ++subMenuItemOrderNo);
	}
	
	/**
	 * Registers the mail sub-menu with five buttons ordered 1 to 5; unlike the platform service
	 * method, it stores the menu through initData and numbers buttons from 1 rather than 0.
	 */
	private void initSubMenuItemIspIntegrationEmail(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subButtonItem = null;
		//邮箱管理
		AuthPermissionItem subMenuItem = new AuthPermissionItem("BaseMail", "base_leftMenu_emailManagement", "system:mail", "menu", "true", subMenuItemOrderNo);
		// topMenuItem must already carry its id here, so this only works after
		// initMenuItemIspIntegrationManager has returned the stored top menu.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("baseMail.do");
		// Reassigned so that every button below takes its parent id from the stored menu.
		subMenuItem = authPermissionService.initData(subMenuItem);

		//刷新
		subButtonItem = new AuthPermissionItem("BaseMailRefresh", "common_op_refresh", "system:mail:refresh", "button", "true", 1);
		// The last constructor argument fixes each button's display position under the shared
		// parent.
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		//删除
		subButtonItem = new AuthPermissionItem("BaseMailDel", "common_op_del", "system:mail:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		//邮箱参数设置
		subButtonItem = new AuthPermissionItem("BaseMailParamSetting", "base_mail_paramSetting", "system:mail:getMailParam", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		//导出
		subButtonItem = new AuthPermissionItem("BaseMailExport", "common_op_export", "system:mail:export", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		//重发
		subButtonItem = new AuthPermissionItem("BaseMailResend", "system_vcm_resend", "system:mail:resend", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	}

	/**
	 * Registers the map sub-menu and up to nine buttons, with the set depending on product and
	 * language.
	 */
	private void initSubMenuItemIspIntegrationMap(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// Only ZKBioAccess combined with zh_CN skips the menu; ZKBioAccess in another language, or
		// zh_CN with another product, still gets it. Nothing is saved in the skip case, so none of
		// the buttons below are created either.
		if ("ZKBioAccess".equals(productCode) && "zh_CN".equals(language))
			return;

		AuthPermissionItem subButtonItem = null;
		//地图设置
		AuthPermissionItem subMenuItem = new AuthPermissionItem("IspIntegrationMap", "ispIntegration_leftMenu_map", "ispIntegration:map", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/ispIntegrationMap.do");
		// The stored item's id parents every button below, including the conditional ones.
		subMenuItem = authPermissionService.initData(subMenuItem);

		//刷新
		subButtonItem = new AuthPermissionItem("IspIntegrationMapRefresh", "common_op_refresh", "ispIntegration:map:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//新增
		subButtonItem = new AuthPermissionItem("IspIntegrationMapAdd", "common_op_new", "ispIntegration:map:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//编辑
		subButtonItem = new AuthPermissionItem("IspIntegrationMapEdit", "common_op_edit", "ispIntegration:map:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//删除
		subButtonItem = new AuthPermissionItem("IspIntegrationMapDel", "common_op_del", "ispIntegration:map:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//保存位置
		subButtonItem = new AuthPermissionItem("IspIntegrationMapSaveMapPos", "common_op_savePositon", "ispIntegration:map:saveMapPos", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//添加门
		subButtonItem = new AuthPermissionItem("IspIntegrationMapAddDoorToMap", "acc_map_addDoor", "ispIntegration:map:addDoorToMap", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		// Only these three product codes get the channel and person-locus buttons at positions 7
		// and 8; for any other product the sequence jumps from 6 to 9.
		if ("ZKBioSecurity".equals(productCode) || "ZKBioSecurityISP".equals(productCode) 
			|| "ArmaturaONE".equals(productCode)) {
			//添加通道
			subButtonItem = new AuthPermissionItem("IspIntegrationMapAddChannelToMap", "acc_map_addChannel", "ispIntegration:map:addChannelToMap", "button", "true", 7);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
			
			//添加人员轨迹
			subButtonItem = new AuthPermissionItem("IspIntegrationMapAddFaceLocusToMap", "acc_map_personLocus", "ispIntegration:map:addPersonLocusToMap", "button", "true", 8);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}
		
		// 删除
		subButtonItem = new AuthPermissionItem("IspIntegrationMapDelEntity", "base_map_delEntity", "ispIntegration:map:delEntity", "button", "true", 9);
		// Created for every product that gets past the early return, always at position 9, so its
		// order does not shift with the branch above.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Registers the API token sub-menu and five buttons ordered 1 to 5, unless the deployment is
	 * cloud or the product is ZKBioAccess.
	 */
	private void initSubMenuItemIspIntegrationAPI(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		// isCloud is a Boolean compared with a primitive, so it is unboxed here; the false default
		// in its placeholder supplies a value when the property is absent.
		if(isCloud==true) {
			return;
		}
		
		// Unlike the map check, this skips ZKBioAccess in every language.
		if ("ZKBioAccess".equals(productCode))
			return;

		AuthPermissionItem subButtonItem = null;
		//Api认证
		AuthPermissionItem subMenuItem = new AuthPermissionItem("AuthApiToken", "auth_leftMenu_thirdParty", "auth:apiToken", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("authApiToken.do");
		// Reassigned so the buttons below use the stored menu's id as their parent.
		subMenuItem = authPermissionService.initData(subMenuItem);

		//刷新
		subButtonItem = new AuthPermissionItem("AuthApiTokenRefresh", "common_op_refresh", "auth:apiToken:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//新增
		subButtonItem = new AuthPermissionItem("AuthApiTokenAdd", "common_op_new", "auth:apiToken:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//编辑
		subButtonItem = new AuthPermissionItem("AuthApiTokenEdit", "common_op_edit", "auth:apiToken:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//删除
		subButtonItem = new AuthPermissionItem("AuthApiTokenDel", "common_op_del", "auth:apiToken:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		//浏览Api
		subButtonItem = new AuthPermissionItem("AuthApiTokenBrowse", "auth_token_browseApi", "auth:apiToken:browse", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
	}

	/**
	 * Creates the top menu under the root item and returns the stored version, whose id every
	 * sub-menu uses as its parent.
	 */
	private AuthPermissionItem initMenuItemIspIntegrationManager(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
		//集团管理
		AuthPermissionItem topMenuItem = new AuthPermissionItem("IspIntegrationManager", "ispIntegration_manage", "ispIntegration:server:manager", "menu", "true", topMenuItemOrderNo);
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("/ispIntegrationServer.do");
		// Only this menu gets an image and a hover image; the sub-menus and buttons created by the
		// other methods set none.
		topMenuItem.setImg("base_integration.png");
		topMenuItem.setImgHover("base_integration_over.png");
		// Stored through saveItem rather than initData; callers must use the returned item, since
		// its id becomes the parent of the sub-menus.
		topMenuItem = authPermissionService.saveItem(topMenuItem);
		
		return topMenuItem;
	}
	
	/**
	 * Registers the platform service sub-menu, ordered 0 by initAuthPermission, with six buttons
	 * numbered from 0.
	 */
	private void initSubMenuItemIspIntegration(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		//平台服务
		AuthPermissionItem subMenuItem = new AuthPermissionItem("IspIntegration", "ispIntegration_leftMenu_manage", "ispIntegration:server", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/ispIntegrationServer.do");
		// Saved with saveItem like the top menu, and reassigned so the buttons get its id.
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//平台服务-刷新
		AuthPermissionItem subButtonItem = null;
		// Each button reads the counter and then bumps it, giving refresh 0, add 1, enable 2,
		// disable 3, edit 4 and delete 5; adding one read-and-increment pair at a point shifts
		// every later button by one.
		Integer subButtonItemOrderNo = 0;
		Integer refreshOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationRefresh", "common_op_refresh", "ispIntegration:server:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//平台服务-添加
		Integer addOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationAdd", "common_op_new", "ispIntegration:server:add", "button", "true", addOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//平台服务-启用
		Integer enableOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationEnable", "common_enable", "ispIntegration:server:enable", "button", "true", enableOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//平台服务-禁用
		Integer disableOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationDisable", "common_disable", "ispIntegration:server:disable", "button", "true", disableOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//平台服务-编辑
		Integer editOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationEdit", "common_op_edit", "ispIntegration:server:edit", "button", "true", editOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//平台服务-删除
		Integer delOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationDel", "common_op_del", "ispIntegration:server:del", "button", "true", delOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	}
	
	private void initSubMenuItemIspIntegrationInterface(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		//接口管理
		AuthPermissionItem subMenuItem = new AuthPermissionItem("IspIntegrationInterface", "ispIntegration_leftMenu_interface", "ispIntegration:interface", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/ispIntegrationInterface.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//接口管理-刷新
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		Integer refreshOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationInterfaceRefresh", "common_op_refresh", "ispIntegration:interface:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//接口管理-添加
		Integer addOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationInterfaceAdd", "common_op_new", "ispIntegration:interface:add", "button", "true", addOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//接口管理-编辑
		Integer editOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationInterfaceEdit", "common_op_edit", "ispIntegration:interface:edit", "button", "true", editOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//接口管理-删除
		Integer delOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationInterfaceDel", "common_op_del", "ispIntegration:interface:del", "button", "true", delOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//请求参数-添加
		Integer paramAddOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationRequestParamAdd", "ispIntegration_requestParam_new", "ispIntegration:requestParam:add", "button", "true", paramAddOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//请求参数-编辑
		Integer paramEditOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationRequestParamEdit", "ispIntegration_requestParam_edit", "ispIntegration:requestParam:edit", "button", "true", paramEditOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//请求参数-删除
		Integer paramDelOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationRequestParamDel", "ispIntegration_requestParam_del", "ispIntegration:requestParam:del", "button", "true", paramDelOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	}
	
	/**
	 * Registers the message sub-menu with refresh, delete and export buttons.
	 */
	private void initSubMenuItemIspIntegrationMessage(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		//短信管理
		AuthPermissionItem subMenuItem = new AuthPermissionItem("IspIntegrationMessage", "ispIntegration_leftMenu_message", "ispIntegration:message", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/ispIntegrationMessage.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = null;
		//刷新
		Integer refreshOrderNo = subMenuItemOrderNo;
		// Button numbers continue from the menu's own order parameter rather than from 0 or 1:
		// with the 2 passed by initAuthPermission, refresh gets 2, delete 3 and export 4.
		// Incrementing the parameter only rebinds the local Integer, so the caller's counter is
		// unaffected.
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationMessageRefresh", "common_op_refresh", "ispIntegration:message:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		//删除
		Integer delOrderNo = subMenuItemOrderNo;
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationMessageDel", "common_op_del", "ispIntegration:message:del", "button", "true", delOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		//导出
		Integer exportOrderNo = subMenuItemOrderNo;
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationMessageExport", "common_op_export", "ispIntegration:message:export", "button", "true", exportOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	}

	/**
	 * Registers the system message sub-menu with refresh and export buttons.
	 */
	private void initSubMenuItemIspIntegrationSysMessage(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		AuthPermissionItem subButtonItem=null;
		//系统消息
		AuthPermissionItem subMenuItem = new AuthPermissionItem("systemMessage", "system_leftMenu_sysmessage", "system:systemMessage", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/systemMessage.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		//刷新
		Integer refreshOrderNo = subMenuItemOrderNo;
		// As in the message menu, button numbers start at the menu's order value: with 3 from
		// initAuthPermission, refresh gets 3 and export 4.
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("SystemMessageRefresh", "common_op_refresh", "system:systemMessage:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		//导出
		Integer exportOrderNo = subMenuItemOrderNo;
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("SystemMessageExport", "common_op_export", "system:systemMessage:export", "button", "true", exportOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	
	}
		
	private void initSubMenuItemIspIntegrationWifiLog(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		//日志信息
		AuthPermissionItem subMenuItem = new AuthPermissionItem("IspIntegrationWifiLog", "wifi_leftMenu_log", "ispIntegration:wifiLog", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/ispIntegrationWifiLog.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//日志信息-刷新
		AuthPermissionItem subButtonItem = null;
		Integer refreshOrderNo = subMenuItemOrderNo;
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationWifiLogRefresh", "common_op_refresh", "ispIntegration:wifiLog:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//删除
		Integer delOrderNo = subMenuItemOrderNo;
		subMenuItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationWifiLogDel", "common_op_del", "ispIntegration:wifiLog:del", "button", "true", delOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	}

	private void initSubMenuItemIspIntegrationLinkingvision(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
		//视频设备
		AuthPermissionItem subMenuItem = new AuthPermissionItem("IspIntegrationLinkingvision", "ispIntegration_linking_video_devices", "ispIntegration:linkingvision", "menu", "true", subMenuItemOrderNo);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("/ispIntegrationLinkingvision.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);
		
		//视频设备-刷新
		AuthPermissionItem subButtonItem = null;
		Integer subButtonItemOrderNo = 0;
		Integer refreshOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationLinkingvisionRefresh", "common_op_refresh", "ispIntegration:linkingvision:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//视频设备-添加
		Integer addOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationLinkingvisionAdd", "common_op_new", "ispIntegration:linkingvision:add", "button", "true", addOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//视频设备-编辑
		Integer editOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationLinkingvisionEdit", "common_op_edit", "ispIntegration:linkingvision:edit", "button", "true", editOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		//视频设备-删除
		Integer delOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationLinkingvisionDel", "common_op_del", "ispIntegration:linkingvision:del", "button", "true", delOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		
		// ivs同步服务器
		Integer searchOrderNo = subButtonItemOrderNo;
		subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("IspIntegrationLinkingvisionSearch", "ivs_synchronous", "ispIntegration:linkingvision:searchDev", "button", "true", searchOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
	}
	
	/**
	 * 初始化报表数据清理参数
	 */
	public void initIspIntegrationParams() {
		// Both values are put in as strings, not numbers, so the stored JSON holds "15" and
		// "01:00:00" as text for whatever reads this parameter.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		
		// The whole JSON object is serialized into one parameter value under the
		// ispIntegrationReportDataClean key.
		BaseSysParamItem item = new BaseSysParamItem("ispIntegrationReportDataClean", 
				values.toString(), "base_dataClean_ispIntegrationTrans");
		// When reached through run, this sits behind the one-time flag, so changing these defaults
		// does not affect an installation that has already recorded it.
		baseSysParamService.initData(item);
	}
}
