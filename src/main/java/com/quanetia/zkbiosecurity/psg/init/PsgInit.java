/*
 * Seeds the passage module's first-run data when the application starts. The data is a permission
 * tree of menus and buttons, module system parameters, one daylight-saving record, a default
 * level, a default gate pass rule and an upgrade-version record. run is the only entry point: it
 * checks a per-module flag named "PsgInit" and, while that flag is unset, calls the six init
 * methods in a fixed order and then sets the flag. The permission builder passes each saved item's
 * id into the next item's parent id, so items are always created parent before child. The injected
 * language setting decides whether the daylight-saving and gate lock/unlock permissions are
 * created.
 */
package com.quanetia.zkbiosecurity.psg.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.service.PsgDSTimeService;
import com.quanetia.zkbiosecurity.psg.service.PsgGatePassRuleService;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGatePassRuleItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Being a Spring component that implements CommandLineRunner, run is called by Spring Boot once
 * per application start, after the context is ready and all the fields below are injected.
 */
@Component
@Order(120)
public class PsgInit implements CommandLineRunner {
	/**
	 * The six services are field-injected. None of them is used before run, so all are set by the
	 * time any init method touches them.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private AuthAreaService authAreaService;
	@Autowired
	private PsgLevelService psgLevelService;
	@Autowired
	private PsgGatePassRuleService psgGatePassRuleService;
	@Autowired
	private PsgDSTimeService psgDSTimeService;

	/**
	 * Bound from the system.language property when the bean is created. The init code compares it
	 * case-sensitively with "zh_CN". Any other value, even "zh_cn", makes initAuthPermission add
	 * the daylight-saving, time-zone and gate lock/unlock entries.
	 */
	@Value("${system.language}")
	private String language;

	@Override
	public void run(String... args) throws Exception {
		// The guard makes seeding a one-time step. On every later start the flag reads true and
		// run does nothing.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("PsgInit");
		// The flag is written only after the last step returns. If any step throws, the exception
		// leaves run, the flag stays unset, and the next start repeats all six steps from the top,
		// including those that had already finished.
		if (!alreadyInit) {
			// Permissions go first and the version record goes last. The version tag is therefore
			// stored only after every seeding step above it has returned.
			initAuthPermission();
			initPsgParams();
			initPsgDSTime();
			initPsgLevel();
			initPsgGatePassRule();
			initUpgradeVersion();
			// Setting the flag here, and not at the start, ties "already initialised" to the whole
			// sequence having completed without an exception.
			baseSysParamService.setAlreadyInitModule("PsgInit");
		}
	}

	/**
	 * 初始化权限
	 */
	private void initAuthPermission() {
		// Builds the tree top-down: one root of type "system", four group menus under it, page
		// menus under each group, and buttons under each page. The sixth constructor argument
		// counts 1, 2, 3 among siblings of the same parent, with some gaps noted below. Each
		// child's parent id is read from the item returned by saveItem or initData, never from the
		// locally built object, which is why results are reassigned before getId is called.
		AuthPermissionItem systemItem = new AuthPermissionItem("Psg", "psg_module", "psg", "system", "true", 12);
		// systemItem must hold the returned item. Its id parents all four groups and also the
		// sensitive-information group at the end of this method.
		systemItem = authPermissionService.saveItem(systemItem);

		// First group, device management, with order 1 under the root and an icon pair for its
		// menu entry. subMenuItem1 keeps pointing at this group until it is reassigned to the
		// access group further down, so every page menu until then hangs here.
		AuthPermissionItem subMenuItem1 = new AuthPermissionItem("PsgDeviceManage", "psg_leftMenu_psgDev", "psg:device:manage", "menu", "true", 1);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("psgDevice.do");
		subMenuItem1.setImg("psg_device.png");
		subMenuItem1.setImgHover("psg_device_over.png");
		subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

		// Passage page menu under the device group. Its four buttons (refresh, add, delete, edit)
		// take orders 1 to 4, and each reads its parent id from the saved menu.
		AuthPermissionItem subMenuItem = new AuthPermissionItem("PassageChannel", "psg_passage", "psg:passage", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgPassage.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		AuthPermissionItem subButtonItem = new AuthPermissionItem("PsgPassageRefresh", "common_op_refresh", "psg:passage:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPassageAdd", "common_op_new", "psg:passage:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPassageDel", "common_op_del", "psg:passage:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPassageEdit", "common_op_edit", "psg:passage:edit", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Device page menu, order 2 in the group. subMenuItem is reused for it, so the passage
		// menu's id is no longer referenced after this assignment. Its buttons run from order 1 to
		// 27.
		subMenuItem = new AuthPermissionItem("PassageDevice", "psg_device", "psg:device", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgDevice.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceRefresh", "common_op_refresh", "psg:device:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);


		subButtonItem = new AuthPermissionItem("PsgDeviceAdd", "common_op_new", "psg:device:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		// The return value is dropped here and on many buttons below. A button is a leaf, so its
		// id is never read again in this method.
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceEdit", "common_op_edit", "psg:device:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceDel", "common_op_del", "psg:device:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceExport", "common_op_export", "psg:device:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceSearch", "common_dev_searchDev", "psg:device:searchDev", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.saveItem(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceEnable", "common_enable", "psg:device:enable", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceDisable", "common_disable", "psg:device:disable", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceSyncAllData", "common_dev_syncAllDataToDev", "psg:device:syncAllData", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUpgradeFirmware", "common_dev_upgradeFirmware", "psg:device:upgradeFirmware", "button", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUpgradeLCDFirmware", "common_dev_upgradeFirmware", "psg:device:upgradeFirmware", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceRebootDevice", "common_dev_reboot", "psg:device:rebootDevice", "button", "true", 12);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceGetOptFromDev", "common_dev_getDevOpt", "psg:device:getOptFromDev", "button", "true", 13);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUploadPersonInfo", "common_dev_getPersonInfo", "psg:device:uploadPersonInfo", "button", "true", 14);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUploadTransaction", "common_dev_getTrans", "psg:device:uploadTransaction", "button", "true", 15);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceSyncTime", "common_dev_syncTime", "psg:device:syncTime", "button", "true", 16);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// From here on, buttons mix module-specific name keys (psg_ prefix) with shared ones
		// (common_ prefix). The third argument is the permission code, and codes are unique per
		// page except where noted by their values.
		subButtonItem = new AuthPermissionItem("PsgDeviceSetRegistrationDevice", "psg_dev_setRegistrationDevice", "psg:device:setRegistrationDevice", "button", "true", 17);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUpdateIpAddr", "common_dev_modifyIPAddress", "psg:device:updateIpAddr", "button", "true", 18);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUpdateCommPwd", "common_dev_modifyCommPwd", "psg:device:updateCommPwd", "button", "true", 19);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceUpdateMThreshold", "common_dev_modifyFPThreshold", "psg:device:updateMThreshold", "button", "true", 20);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceQueryDevUsage", "psg_dev_queryDevVolume", "psg:device:queryDevUsage", "button", "true", 21);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Created only when language is not "zh_CN": time-zone and daylight-saving buttons with
		// orders 22 and 23. Under "zh_CN" the next button still uses order 24, so the sibling
		// orders keep a gap instead of being renumbered.
		if (!"zh_CN".equals(language)) {
			subButtonItem = new AuthPermissionItem("PsgDeviceSetTimeZone", "psg_dev_setTimeZone", "psg:device:setTimeZone", "button", "true", 22);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgDeviceSetDSTime", "psg_dev_setDstime", "psg:device:setDSTime", "button", "true", 23);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);
		}

		// LCD display-in, display-out and clear-count-area buttons take orders 24 to 26, and
		// clearing the command cache takes 27, the last device button.
		subButtonItem = new AuthPermissionItem("PsgDeviceSetLcdDisplay", "psg_dev_setLcdDisplayIn", "psg:device:setLcdDisplayIn", "button", "true", 24);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceSetLcdDisplayOut", "psg_dev_setLcdDisplayOut", "psg:device:setLcdDisplayOut", "button", "true", 25);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceClearLCDCountArea", "psg_dev_clearLCDCountArea", "psg:device:clearLCDCountArea", "button", "true", 26);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceClearCmd", "common_devMonitor_clearCmdCache", "psg:device:clearCmdCache", "button", "true", 27);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);


		// Gate page menu, order 3 in the device group. Its unconditional buttons use orders 1 to
		// 4, 6 and 11 to 13. Orders 5, 7 and 8 are never used here, and 9 and 10 exist only
		// outside "zh_CN".
		subMenuItem = new AuthPermissionItem("PassageGate", "psg_leftMenu_gate", "psg:gate", "menu", "true", 3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgGate.do");
		subMenuItem = authPermissionService.saveItem(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgGaterRefresh", "common_op_refresh", "psg:gate:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGaterEdit", "common_op_edit", "psg:gate:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGateOpenInGate", "psg_gate_remoteOpenIn", "psg:gate:openInGate", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGateOpenOutGate", "psg_gate_remoteOpenOut", "psg:gate:openOutGate", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// The cancel-alarm button takes its display name from an event label key, psg_eventNo_7.
		// The real-time monitor page reuses the same key for its own cancel-alarm button.
		subButtonItem = new AuthPermissionItem("PsgGateCancelAlarm", "psg_eventNo_7", "psg:gate:cancelAlarm", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Lock and unlock gate buttons, orders 9 and 10, added only when language is not "zh_CN".
		// Their name keys are the same ones the real-time monitor's lock/unlock buttons use.
		if (!"zh_CN".equals(language)) {
			subButtonItem = new AuthPermissionItem("PsgGateLockGate", "psg_newEventNo_233", "psg:gate:lockGate", "button", "true", 9);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgGateUnlockGate", "psg_newEventNo_234", "psg:gate:unLockGate", "button", "true", 10);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);
		}

		subButtonItem = new AuthPermissionItem("PsgGateNormalOpenGate", "psg_rtMonitor_remoteNormalOpen", "psg:gate:normalOpenGate", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGateEnableNormalOpenGate", "common_rtMonitor_enableIntradayTZ", "psg:gate:enableNormalOpenGate", "button", "true", 12);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGateDisableNormalOpenGate", "common_rtMonitor_disableIntradayTZ", "psg:gate:disableNormalOpenGate", "button", "true", 13);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);


		// Reader page menu, order 4. This and the later page menus are created through initData,
		// and the returned item's id still parents the buttons below, exactly as with saveItem.
		subMenuItem = new AuthPermissionItem("PsgReader", "common_leftMenu_reader", "psg:reader", "menu", "true", 4);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgReader.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgReaderRefresh", "common_op_refresh", "psg:reader:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgReaderEdit", "common_op_edit", "psg:reader:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// The bind/unbind-channel button uses a shared video label key. The aux-in page below has
		// its own button with the same key but a different code.
		subButtonItem = new AuthPermissionItem("PsgReaderBindChannel", "common_vid_bindOrUnbindChannel", "psg:reader:bindChannel", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);


		// Aux-in page menu, order 5, with the same three-button pattern as the reader page:
		// refresh, edit and bind channel.
		subMenuItem = new AuthPermissionItem("PsgAuxIn", "common_leftMenu_auxIn", "psg:auxIn", "menu", "true", 5);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgAuxIn.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgAuxInRefresh", "common_op_refresh", "psg:auxIn:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAuxInEdit", "common_op_edit", "psg:auxIn:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAuxInBindChannel", "common_vid_bindOrUnbindChannel", "psg:auxIn:bindChannel", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Device event page menu, order 6. Its third button carries code setSound but uses the
		// batch-set label key as its name.
		subMenuItem = new AuthPermissionItem("PsgDeviceEvent", "common_leftMenu_event", "psg:deviceEvent", "menu", "true", 6);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgDeviceEvent.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceEventRefresh", "common_op_refresh", "psg:deviceEvent:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceEventEdit", "common_op_edit", "psg:deviceEvent:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgDeviceEventSetSound", "psg_deviceEvent_batchSet", "psg:deviceEvent:setSound", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Daylight-saving page menu (order 7) and its five buttons exist only when language is not
		// "zh_CN". The real-time monitor menu keeps order 9 either way, and no sibling in this
		// group uses order 8.
		if (!"zh_CN".equals(language)) {
			subMenuItem = new AuthPermissionItem("PsgDSTime", "psg_leftMenu_dSTime", "psg:dSTime", "menu", "true", 7);
			subMenuItem.setParentId(subMenuItem1.getId());
			subMenuItem.setActionLink("psgDSTime.do");
			subMenuItem = authPermissionService.initData(subMenuItem);

			subButtonItem = new AuthPermissionItem("PsgDSTimeRefresh", "common_op_refresh", "psg:dSTime:refresh", "button", "true", 1);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgDSTimeAdd", "common_op_new", "psg:dSTime:add", "button", "true", 2);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgDSTimeEdit", "common_op_edit", "psg:dSTime:edit", "button", "true", 3);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgDSTimeDel", "common_op_del", "psg:dSTime:del", "button", "true", 4);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgDSTimeSetDSTime", "common_dsTime_setting", "psg:dSTime:setDSTime", "button", "true", 5);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);
		}

		// Real-time monitor page menu, order 9. Its remote-open, alarm, lock and normal-open
		// buttons repeat actions from the gate page but under psg:rtMonitor codes, so the two
		// pages are granted independently.
		subMenuItem = new AuthPermissionItem("PsgRTMonitor", "common_leftMenu_rtMonitor", "psg:rtMonitor", "menu", "true", 9);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgRTMonitor.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgRTMonitorOpenInGate", "psg_gate_remoteOpenIn", "psg:rtMonitor:openInGate", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgRTMonitorOpenOutGate", "psg_gate_remoteOpenOut", "psg:rtMonitor:openOutGate", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgRTMonitorCancelAlarm", "psg_eventNo_7", "psg:rtMonitor:cancelAlarm", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// This button's name key psg_gateEventLatestHappen is also the description key of the
		// psg.queryDoorEventLastLimit parameter seeded in initPsgParams.
		subButtonItem = new AuthPermissionItem("PsgRTMonitorTransactionTodayHappen", "psg_gateEventLatestHappen", "psg:rtMonitor:transactionTodayHappen", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);
		authPermissionService.initData(subButtonItem);

		// Lock and unlock buttons for the monitor page, orders 8 and 9, only outside "zh_CN". At
		// this level, orders 3, 6 and 7 are never used.
		if (!"zh_CN".equals(language)) {
			subButtonItem = new AuthPermissionItem("PsgRTMonitorLockGate", "psg_newEventNo_233", "psg:rtMonitor:lockGate", "button", "true", 8);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);

			subButtonItem = new AuthPermissionItem("PsgRTMonitorUnlockGate", "psg_newEventNo_234", "psg:rtMonitor:unLockGate", "button", "true", 9);
			subButtonItem.setParentId(subMenuItem.getId());
			authPermissionService.initData(subButtonItem);
		}

		subButtonItem = new AuthPermissionItem("PsgRTMonitorNormalOpenGate", "psg_rtMonitor_remoteNormalOpen", "psg:rtMonitor:normalOpenGate", "button", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgRTMonitorEnableNormalOpenGate", "common_rtMonitor_enableIntradayTZ", "psg:rtMonitor:enableNormalOpenGate", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgRTMonitorDisableNormalOpenGate", "common_rtMonitor_disableIntradayTZ", "psg:rtMonitor:disableNormalOpenGate", "button", "true", 12);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// The live-view button borrows a system-module label key for its name. With order 13 it is
		// the last monitor button.
		subButtonItem = new AuthPermissionItem("PsgRTMonitorLiveView", "system_module_videoPreview", "psg:rtMonitor:liveView", "button", "true", 13);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// subMenuItem1 now holds the second group, passage access, with order 2 under the root.
		// Every page menu until the next reassignment hangs under it, and the device-management
		// group's id is no longer referenced.
		subMenuItem1 = new AuthPermissionItem("PsgPassageAccess", "psg_leftMenu_PassageAccess", "psg:access", "menu", "true", 2);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setImg("psg_control.png");
		subMenuItem1.setImgHover("psg_control_over.png");
		subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

		// Level page menu, order 1 in the access group. Its eight buttons include gate add/delete,
		// export, and a person-passage setting button at order 8.
		subMenuItem = new AuthPermissionItem("PsgLevel", "psg_leftMenu_level", "psg:level", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgLevel.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgLevelRefresh", "common_op_refresh", "psg:level:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelAdd", "common_op_new", "psg:level:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelEdit", "common_op_edit", "psg:level:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelDel", "common_op_del", "psg:level:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelAddGate", "psg_level_addGate", "psg:level:addGate", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelDelGate", "psg_level_gateDelete", "psg:level:delGate", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelExportGate", "common_op_export", "psg:level:export", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLevelPersPsgSet", "psg_level_persPsgSet", "psg:level:persPsgSet", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Page for assigning people by level, order 2. Its add/delete-person buttons take name
		// keys from the person module's pers_ namespace.
		subMenuItem = new AuthPermissionItem("PsgPersonLevelByLevel", "common_leftMenu_levelSetByLevel", "psg:personLevelByLevel", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgPersonLevelByLevel.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLevelByLevelRefresh", "common_op_refresh", "psg:personLevelByLevel:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLevelByLevelAddPerson", "pers_common_addPerson", "psg:personLevelByLevel:addPerson", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLevelByLevelDelPerson", "pers_common_delPerson", "psg:personLevelByLevel:delPerson", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLevelByLevelExport", "common_op_export", "psg:personLevelByLevel:export", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Anti-passback page menu, order 3, with the standard refresh/add/edit/delete buttons at
		// orders 1 to 4.
		subMenuItem = new AuthPermissionItem("PsgAntiPassback", "psg_leftMenu_antiPassback", "psg:antiPassback", "menu", "true", 3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgAntiPassback.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgAntiPassbackRefresh", "common_op_refresh", "psg:antiPassback:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAntiPassbackAdd", "common_op_new", "psg:antiPassback:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAntiPassbackEdit", "common_op_edit", "psg:antiPassback:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAntiPassbackDel", "common_op_del", "psg:antiPassback:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Linkage page menu, order 4, with the same four-button pattern as anti-passback.
		subMenuItem = new AuthPermissionItem("PsgLinkage", "common_leftMenu_linkage", "psg:linkage", "menu", "true", 4);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgLinkage.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgLinkageRefresh", "common_op_refresh", "psg:linkage:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLinkageAdd", "common_op_new", "psg:linkage:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLinkageEdit", "common_op_edit", "psg:linkage:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgLinkageDel", "common_op_del", "psg:linkage:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Parameter page menu, order 5, the last page of the access group. It has only refresh and
		// edit buttons.
		subMenuItem = new AuthPermissionItem("PsgParam", "common_leftMenu_paramSet", "psg:param", "menu", "true", 5);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgParam.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgParamRefresh", "common_op_refresh", "psg:param:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgParamEdit", "common_op_edit", "psg:param:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Third group, passage settings, order 3 under the root. It is the only group whose action
		// link is explicitly set, and that value is an empty string.
		subMenuItem1 = new AuthPermissionItem("PsgSetting", "psg_leftMenu_PassageSet", "psg:setting", "menu", "true", 3);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("");
		subMenuItem1.setImg("psg_setting.png");
		subMenuItem1.setImgHover("psg_setting_over.png");
		subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

		// Gate pass rule page menu, order 1. Its buttons put add first and refresh third, unlike
		// most pages here where refresh is order 1.
		subMenuItem = new AuthPermissionItem("PsgGatePassRule", "psg_leftMenu_gatePassRules", "psg:gatePassRule", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgGatePassRule.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgGatePassRuleAdd", "common_op_new", "psg:gatePassRule:add", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGatePassRuleEdit", "common_op_edit", "psg:gatePassRule:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGatePassRuleRefresh", "common_op_refresh", "psg:gatePassRule:refresh", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgGatePassRuleDel", "common_op_del", "psg:gatePassRule:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		// Wing gate page is order 3 and swing gate (next menu) is order 4. No page in this group
		// uses order 2.
		subMenuItem = new AuthPermissionItem("PsgWingGate", "psg_device_wingGate", "psg:wingGate", "menu", "true", 3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgWingGate.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgWingGateRefresh", "common_op_refresh", "psg:wingGate:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgWingGateEdit", "common_op_edit", "psg:wingGate:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subMenuItem = new AuthPermissionItem("PsgSwingGate", "psg_device_swingGate", "psg:swingGate", "menu", "true", 4);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgSwingGate.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgSwingGateRefresh", "common_op_refresh", "psg:swingGate:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgSwingGateEdit", "common_op_edit", "psg:swingGate:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);


		// Fourth group, reports, order 4 under the root, with its own icon pair. Its four page
		// menus follow with orders 1 to 4.
		subMenuItem1 = new AuthPermissionItem("PsgTransaction", "psg_leftMenu_psgReports", "psg:transaction", "menu", "true", 4);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setImg("psg_reports.png");
		subMenuItem1.setImgHover("psg_reports_over.png");
		subMenuItem1 = authPermissionService.saveItem(subMenuItem1);

		// All-transactions page. Its delete button's code ends in del, but its name uses the
		// clear-data label key, as on the today page.
		subMenuItem = new AuthPermissionItem("PsgTransactionAll", "common_leftMenu_transaction", "psg:transaction", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgTransaction.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgTransactionRefresh", "common_op_refresh", "psg:transaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgTransactionDel", "common_op_clearData", "psg:transaction:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgTransactionExport", "common_op_export", "psg:transaction:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Today's transactions page, order 2, with the same refresh/clear/export buttons as the
		// all-transactions page but under psg:transactionToday codes.
		subMenuItem = new AuthPermissionItem("PsgTransactionToday", "psg_transaction_today", "psg:transactionToday", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgTransactionToday.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgTransactionTodayRefresh", "common_op_refresh", "psg:transactionToday:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgTransactionTodayDel", "common_op_clearData", "psg:transactionToday:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgTransactionTodayExport", "common_op_export", "psg:transactionToday:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Page listing each person's last passage location, order 3, with refresh, delete and
		// export buttons.
		subMenuItem = new AuthPermissionItem("PsgPersonLastAddr", "psg_transaction_lastAddr", "psg:personLastAddr", "menu", "true", 3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgPersonLastAddr.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLastAddrRefresh", "common_op_refresh", "psg:personLastAddr:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLastAddrDel", "common_op_del", "psg:personLastAddr:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgPersonLastAddrExport", "common_op_export", "psg:personLastAddr:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Alarm transaction page, order 4, named with the shared exception-transaction label key.
		subMenuItem = new AuthPermissionItem("PsgAlarmTransaction", "common_leftMenu_exceptTransaction", "psg:alarmTransaction", "menu", "true", 4);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("psgAlarmTransaction.do");
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgAlarmTransactionRefresh", "common_op_refresh", "psg:alarmTransaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAlarmTransactionDel", "common_op_del", "psg:alarmTransaction:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgAlarmTransactionExport", "common_op_export", "psg:alarmTransaction:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// Looks up the person module's PersPerson permission by code. The passage-settings edit
		// button is attached under it only when the lookup returns non-null. Otherwise this step
		// is skipped without error, and nothing later in the method depends on it.
		subMenuItem = authPermissionService.getItemByCode("PersPerson");
		if (null != subMenuItem) {
			subButtonItem = new AuthPermissionItem("PersPersonPsgEdit", "pers_person_psgSet", "pers:person:psgEdit", "button", "true", 105);
			subButtonItem.setParentId(subMenuItem.getId());
			subButtonItem = authPermissionService.initData(subButtonItem);
		}

		// 敏感信息保护
		subMenuItem = new AuthPermissionItem("PsgEncryptProp", "common_param_infoProtection", "psg:encryptProp", "sensitive_info_protect", "true", 999);
		// The sensitive-information group sits directly under the root with order 999 and type
		// sensitive_info_protect instead of menu or button. Its four children share that type and
		// take orders 1 to 4: pin, full name, card number and captured photo.
		subMenuItem.setParentId(systemItem.getId());
		subMenuItem = authPermissionService.initData(subMenuItem);

		subButtonItem = new AuthPermissionItem("PsgPinEncryptProp", "pers_person_pin", "psg:pin:encryptProp", "sensitive_info_protect", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgNameEncryptProp", "pers_person_wholeName", "psg:name:encryptProp", "sensitive_info_protect", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);


		subButtonItem = new AuthPermissionItem("PsgCardNoEncryptProp", "pers_card_cardNo", "psg:cardNo:encryptProp", "sensitive_info_protect", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		subButtonItem = new AuthPermissionItem("PsgCaptureEncryptProp", "pers_capture_catchPhoto", "psg:capture:encryptProp", "sensitive_info_protect", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);


	}

	/**
	 * 初始化参数
	 */
	private void initPsgParams() {
		// Every value is seeded as a string, including numbers, flags and JSON, through
		// baseSysParamService.initData. The data-clean entry is a JSON object serialised with
		// toString, holding keptMonth "15" and runtime "01:00:00" as string fields.
		JSONObject values = new JSONObject();
		values.put("keptMonth", "15");
		values.put("runtime", "01:00:00");
		// The description here is the raw key text base_dataClean_psgTrans. The single-value
		// parameters below instead pass the result of I18nUtil.i18nCode, so their stored
		// descriptions are whatever that call returns at startup.
		BaseSysParamItem item = new BaseSysParamItem("psgReportDataClean", values.toString(), "base_dataClean_psgTrans");
		baseSysParamService.initData(item);

		// These six entries seed flat parameter names with a psg. prefix and default values of
		// "0", "140", a six-field schedule expression, an empty receiver, a keyword, and a query
		// limit of "5".
		baseSysParamService.initData(new BaseSysParamItem("psg.downNewlog", "0", I18nUtil.i18nCode("psg_params_downNewlog")));
		baseSysParamService.initData(new BaseSysParamItem("psg.personPhotoMaxHeight", "140", I18nUtil.i18nCode("common_param_rtMonitorPhotoSize")));
		baseSysParamService.initData(new BaseSysParamItem("psg.downNewLogExpression", "0 10 0 * * ?", I18nUtil.i18nCode("psg_params_downNewLogExpression")));
		baseSysParamService.initData(new BaseSysParamItem("psg.receiver", "", I18nUtil.i18nCode("common_param_receiveMail")));
		baseSysParamService.initData(new BaseSysParamItem("psg.addDeviceOperKeyword", "xxx", I18nUtil.i18nCode("psg_params_addDeviceOperKeyword")));
		baseSysParamService.initData(new BaseSysParamItem("psg.queryDoorEventLastLimit", "5", I18nUtil.i18nCode("psg_gateEventLatestHappen")));
		// Notification defaults are one JSON object with four channel keys (Email, SMS, Whatsapp,
		// Line), each set to the string "1". It is stored as a single parameter, not one per
		// channel.
		JSONObject notificationValues = new JSONObject();
		notificationValues.put("Email", "1");
		notificationValues.put("SMS", "1");
		notificationValues.put("Whatsapp", "1");
		notificationValues.put("Line", "1");
		item = new BaseSysParamItem("psgMessageNotification", notificationValues.toString(), "base_dataClean_psgTrans");
		baseSysParamService.initData(item);
	}

	/**
	 * 初始化DST时间表
	 */
	private void initPsgDSTime() {
		// Seeds one daylight-saving record whose name is the text I18nUtil returns during startup,
		// so it keeps that text even if the system language later changes. Unlike the
		// daylight-saving menu, this step runs whatever the language setting is.
		PsgDSTimeItem psgDSTimeItem = new PsgDSTimeItem(I18nUtil.i18nCode("psg_dev_usadst"), (short)1, "03020002", "11010002", true);
		psgDSTimeService.initData(psgDSTimeItem);
	}

	/**
	 * 初始化门禁组
	 */
	private void initPsgLevel() {
		// Takes the area whose code is "1" and uses its id as the level's area. The lookup result
		// is dereferenced without a null check, so a null here throws out of run before the module
		// flag is set.
		AuthAreaItem authAreaItem = authAreaService.getItemByCode("1");
		PsgLevelItem psgLevelItem = new PsgLevelItem(I18nUtil.i18nCode("psg_level_master"), true, authAreaItem.getId());
		psgLevelService.initData(psgLevelItem);
	}

	/**
	 * 初始化门禁规则
	 */
	private void initPsgGatePassRule() {
		// Name and second text are the same localised 24-hour-access string. They are followed by
		// 35 (start, end, mode) triples in seven groups of five. In each group the first triple is
		// 00:00:00 to 23:59:00 and the other four are 00:00:00 to 00:00:00, all with
		// OPENGATE_MODE_INANDOUT. Counting from 1, group k's open window occupies arguments 4+15k
		// to 6+15k; for example, the second group's window is arguments 19 to 21.
		PsgGatePassRuleItem psgGatePassRuleItem = new PsgGatePassRuleItem(I18nUtil.i18nCode("common_timeSeg_24HoursAccess"), I18nUtil.i18nCode("common_timeSeg_24HoursAccess"), true,
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT,
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT,
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT,
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT,
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT,
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "23:59:00", PsgConstants.OPENGATE_MODE_INANDOUT,
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT, 
				"00:00:00", "00:00:00", PsgConstants.OPENGATE_MODE_INANDOUT);
		psgGatePassRuleService.initData(psgGatePassRuleItem);
	}

	/**
	 * 要升级的版本号
	 */
	private void initUpgradeVersion() {
		// The record is written only when VersionUtil returns a non-blank tag for "psg". A blank
		// tag leaves any stored version untouched.
		String curVersion = VersionUtil.getReleaseGitTags("psg");
		if (StringUtils.isNotBlank(curVersion)) {
			// The lookup result is dereferenced directly. A blank id is taken to mean no stored
			// record, and only then is a new item built carrying curVersion, a fixed description
			// and the flag true.
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("PsgUpgradeVersion");
			if (StringUtils.isBlank(baseSysParamItem.getId())) {
				baseSysParamItem = new BaseSysParamItem("PsgUpgradeVersion", curVersion, "Psg Upgrade Version", true);
			}
			// When a record already exists, it is saved back as found. curVersion is written only
			// into a newly built record, never into an existing one.
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}
}
