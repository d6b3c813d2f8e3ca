/*
 * Seeds the ESDC module's data once, when a Spring Boot application starts. run checks a
 * system-parameter flag keyed "EsdcInit". On the first start it builds the permission and menu
 * tree, the six quick labels and the default crossline images, records the release version, sets
 * the flag and then seeds the module's system parameters. Every start, whether first or not, ends
 * with esdcTransactionConfigService.initEventType. Each step writes through an injected service.
 * run catches every exception and only logs it, so a failed step never stops the application from
 * starting; it only decides whether the first-start block runs again next time.
 */
package com.quanetia.zkbiosecurity.esdc.init;

import com.alibaba.druid.util.Base64;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.provider.AuthInitDataProvider;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineConfigImgService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDealEventQuickLabelService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcRankingWidgetService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDealEventQuickLabelItem;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;

/**
 * Spring runs CommandLineRunner beans in ascending order value. With 200, this runner starts after
 * any runner with a lower value, once the application context is fully built.
 */
@Order(value = 200) // 排序
@Component
public class EsdcInit implements CommandLineRunner {

	private static final Logger log = LoggerFactory.getLogger(EsdcInit.class);

	/**
	 * With required = false the field stays null when no such bean exists. The first
	 * initPermissionData call then throws a NullPointerException, run logs it, and the first-start
	 * block stops before the "EsdcInit" flag is written.
	 */
	@Autowired(required = false)
	private AuthInitDataProvider authInitDataProvider;
	@Autowired
	private BaseSysParamService baseSysParamService;
	@Autowired
	private EsdcDealEventQuickLabelService esdcDealEventQuickLabelService;
	@Autowired
	private EsdcCrosslineConfigImgService esdcCrosslineConfigImgService;
	@Autowired
	private EsdcRankingWidgetService esdcRankingWidgetService;
	/**
	 * This is the only service run calls on every start, outside the first-start guard.
	 */
	@Autowired
	private com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService esdcTransactionConfigService;

	/**
	 * Entry point Spring calls once the context is ready. The command-line args are not read.
	 */
	@Override
	public void run(String... args) {
		try {
			// The "EsdcInit" key is the persisted marker that separates a first start from later
			// ones. Renaming it makes the next start run every seeding step again against existing
			// data.
			boolean alreadyInit = baseSysParamService.getAlreadyInitModule("EsdcInit");
			if(!alreadyInit) {
				// The order matters only through exceptions. If any step up to initUpgradeVersion
				// throws, the flag below is never set and the whole block repeats on the next
				// start. initDataImg catches its own errors, so a failing image never blocks the
				// flag.
				initAuthPermission();
				initQuickLabel();
				initDataImg();
				initUpgradeVersion();
				// The flag is written before initParams. If initParams throws, later starts see
				// the module as initialised and do not retry the parameter seeding.
				baseSysParamService.setAlreadyInitModule("EsdcInit");
				// Runs only on the first start, so later changes to these defaults reach only
				// fresh installations.
				initParams();
			}
			// Sits outside the guard, so it executes on every start, including after a first-start
			// step has failed and thrown past it.
			esdcTransactionConfigService.initEventType();
		} catch (Exception e) {
			// Swallowing the exception keeps a seeding failure from aborting application startup.
			// The stack trace in the log is the only trace of it.
			log.error("EsdcInit error", e);
		}
	}

	/**
	 * Builds a four-level tree: the module item, top-level menus, second-level menus and their
	 * buttons. Each node gets its parent id from the item that initPermissionData returned for the
	 * parent. The variables are reused: subMenuItem1 holds the current top-level menu, subMenuItem
	 * the current second-level menu, and subButtonItem the current button. A child always links to
	 * whatever item was last assigned to its parent's variable, so moving a block moves it to a
	 * different parent.
	 */
	private void initAuthPermission() {
		// Every constructor call follows one shape: an item code, a label key, a colon-separated
		// permission string, a type of "system", "menu" or "button", the string "true", and a
		// number.
		AuthPermissionItem systemItem = new AuthPermissionItem("Esdc", "esdc_module", "esdc", "system", "true", 20);
		// The returned item must be kept, because its getId() is what the top-level menus below
		// use as their parent id.
		systemItem = authInitDataProvider.initPermissionData(systemItem);
		
		// First top-level menu. It has images but no action link, and the eight menus that follow
		// hang under it through subMenuItem1.
		AuthPermissionItem subMenuItem1 = new AuthPermissionItem("EsdcSceneManager", "esdc_scene_manager", "esdc:scene:manager", "menu", "true", 1);
		// The parent id is taken before this item is initialised, so the module item must already
		// hold the id returned by the call above.
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setImg("esdc_scene.png");
		subMenuItem1.setImgHover("esdc_scene_over.png");
		subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
		
		// These second-level menus have action links and no buttons. Only the industry-manage menu
		// and the device and config menus below get button children.
		AuthPermissionItem subMenuItem = new AuthPermissionItem("EsdcQuitJobPersonManager", "esdc_quitJobPerson_manager", "esdc:keyPerson", "menu", "true", 3);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcKeyPerson.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subMenuItem = new AuthPermissionItem("EsdcPersonnelSearchManager", "esdc_personSearch_manager", "esdc:personnelSearch", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcPersonnelSearch.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subMenuItem = new AuthPermissionItem("EsdcPasskbackManager", "esdc_passback_event_manager", "esdc:quitJobPerson", "menu", "true", 4);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcPassback.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subMenuItem = new AuthPermissionItem("EsdcEntranceFenceManager", "esdc_entrance_fence_manager", "esdc:entrancefence", "menu", "true", 5);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcEntranceFence.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subMenuItem = new AuthPermissionItem("EsdcLeavePost", "esdc_leave_post", "esdc:leavePost", "menu", "true", 6);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcLeavePost.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subMenuItem = new AuthPermissionItem("EsdcCrosslineScene", "esdc_crossline", "esdc:crossline", "menu", "true", 10);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcCrossline.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subMenuItem = new AuthPermissionItem("EsdcIndustryManage", "esdc_industry_management", "esdc:industry:manage", "menu", "true", 11);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcIndustryManage.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		// The button reads its parent from subMenuItem, which at this point is the industry-manage
		// menu returned just above.
		AuthPermissionItem subButtonItem = new AuthPermissionItem("EsdcIndustryManageRefresh", "common_op_refresh", "esdc:industry:manage:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subMenuItem = new AuthPermissionItem("EsdcRankingList", "esdc_rankingList", "esdc:rankingList", "menu", "true", 12);
		subMenuItem.setParentId(subMenuItem1.getId());
		// The ranking view and the ranking-widget setting menu under the config menu point at the
		// same esdcRankingWidget.do path and differ only in the query string after "?".
		subMenuItem.setActionLink("esdcRankingWidget.do?rankingView");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		// Reassigning subMenuItem1 starts the second top-level branch. Every second-level menu
		// from here until the next reassignment belongs to device management.
		subMenuItem1 = new AuthPermissionItem("EsdcDeviceManager", "esdc_device_manager", "esdc:device:manager", "menu", "true", 2);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("esdcDevice.do");
		subMenuItem1.setImg("device.png");
		subMenuItem1.setImgHover("device_over.png");
		subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
		
		subMenuItem = new AuthPermissionItem("EsdcSdcDevice", "esdc_sdc_device", "esdc:sdcdevice", "menu", "true", 1);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcSdcDevice.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		// The buttons from here to the next menu all take subMenuItem, the SDC device menu, as
		// their parent.
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceRefresh", "common_op_refresh", "esdc:sdcdevice:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subMenuItem.setActionLink("esdcSdcDevice.do");
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceRefresh", "common_op_refresh", "esdc:sdcdevice:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceAdd", "common_op_add", "esdc:sdcdevice:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceEdit", "common_op_edit", "esdc:sdcdevice:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceDel", "common_op_del", "esdc:sdcdevice:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceSearch", "common_dev_searchDev", "esdc:sdcdevice:searchDev", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceLineReplay", "esdc_sdc_video_storage", "esdc:sdcdevice:sdcLineReplay", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceEditSdkPassword", "esdc_device_edit_sdk_password", "esdc:sdcdevice:editsdkpassword", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceReboot", "common_op_reboot", "esdc:sdcdevice:reboot", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceSyncTime", "common_dev_syncTime", "esdc:sdcdevice:syncTime", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceVideoPlay", "esdc_common_rt_preview", "esdc:sdcdevice:videoPlay", "button", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceOpenHWWeb", "esdc_sdc_server_system", "esdc:sdcdevice:openHWWeb", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDevicePersonnelList", "esdc_aiBox_target_list_library", "esdc:sdcdevice:faceList", "button", "true", 12);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDevicesyncSdcDevice", "esdc_ai_box_sync", "esdc:sdcdevice:syncSdcDevice", "button", "true", 13);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSdcDeviceDelPersonnelList", "esdc_personnelList_delAll", "esdc:sdcdevice:delAllPersonnelList", "button", "true", 14);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		// Second menu under device management. Its buttons cover both device operations
		// (aiboxdevice) and channel operations (aiboxchannel), all under the same parent.
		subMenuItem = new AuthPermissionItem("EsdcAiBoxDevice", "esdc_ai_box_device", "esdc:aiboxdevice", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcAiBoxDevice.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceRefresh", "common_op_refresh", "esdc:aiboxdevice:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceAdd", "common_op_add", "esdc:aiboxdevice:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceEdit", "common_op_edit", "esdc:aiboxdevice:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceDel", "common_op_del", "esdc:aiboxdevice:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceReboot", "common_op_reboot", "esdc:aiboxdevice:reboot", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceHttpReportConfig", "esdc_ai_box_report", "esdc:aiboxdevice:setHttpReportConfig", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceSyncTime", "common_dev_syncTime", "esdc:aiboxdevice:syncTime", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDeviceSynchronize", "esdc_ai_box_sync", "esdc:aiboxdevice:synchronize", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDevicePersonnelList", "esdc_aiBox_target_list_library", "esdc:aiboxdevice:faceList", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxDelDeviceDeviceFace", "esdc_aiBox_del_all_device_face", "esdc:aiboxdevice:delAllDeviceFace", "button", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		// From here the permission strings switch from the aiboxdevice prefix to aiboxchannel, yet
		// the parent stays the AI box device menu.
		subButtonItem = new AuthPermissionItem("EsdcAiBoxChannelRefresh", "common_op_refresh", "esdc:aiboxchannel:refresh", "button", "true", 10);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxChannelAdd", "esdc_ai_box_addChannel", "esdc:aiboxchannel:add", "button", "true", 11);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxChannelEdit", "common_op_edit", "esdc:aiboxchannel:edit", "button", "true", 12);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxChannelDel", "common_op_del", "esdc:aiboxchannel:del", "button", "true", 14);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxChannelConfig", "esdc_ai_box_channel_config", "esdc:aiboxchannel:channelConfig", "button", "true", 15);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcAiBoxVideoStorage", "esdc_sdc_video_storage", "esdc:aiboxchannel:linkReplay", "button", "true", 16);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		// Third top-level branch, for configuration. subMenuItem1 now points at it for every menu
		// through the global-linkage item.
		subMenuItem1 = new AuthPermissionItem("EsdcConfigManager", "esdc_config_manager", "esdc:config:manager", "menu", "true", 3);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("esdcConfig.do");
		subMenuItem1.setImg("esdc_config.png");
		subMenuItem1.setImgHover("esdc_config_over.png");
		subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
		
		subMenuItem = new AuthPermissionItem("EsdcCrosslineArea", "esdc_crossline_area", "esdc:crosslineArea", "menu", "true", 12);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcCrosslineArea.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("EsdcCrosslineAreaRefresh", "common_op_refresh", "esdc:crosslineArea:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcCrosslineAreaAdd", "common_op_add", "esdc:crosslineArea:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcCrosslineAreaEdit", "common_op_edit", "esdc:crosslineArea:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcCrosslineAreaDel", "common_op_del", "esdc:crosslineArea:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcCrosslineAreaCheck", "esdc_crossline_check", "esdc:crosslineArea:check", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subMenuItem = new AuthPermissionItem("EsdcSceneConfig", "esdc_scene_config", "esdc:sceneconfig", "menu", "true", 8);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcSceneConfig.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSceneConfigRefresh", "common_op_refresh", "esdc:sceneconfig:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSceneConfigAdd", "common_op_add", "esdc:sceneconfig:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcSceneConfigEdit", "common_op_edit", "esdc:sceneconfig:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSceneConfigDel", "common_op_del", "esdc:sceneconfig:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSceneConfigExport", "common_op_export", "esdc:sceneconfig:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcSceneConfigImport", "common_op_import", "esdc:sceneconfig:import", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subMenuItem = new AuthPermissionItem("EsdcCrosslineConfigImg", "esdc_crossline_configimg", "esdc:crosslineConfigImg", "menu", "true", 13);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcCrosslineConfigImg.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("EsdcCrosslineConfigImgRefresh", "common_op_refresh", "esdc:crosslineConfigImg:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcCrosslineConfigImgAdd", "common_op_add", "esdc:crosslineConfigImg:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcCrosslineConfigImgDel", "common_op_del", "esdc:crosslineConfigImg:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		// This menu sits in the ESDC config branch but uses base:timeseg permission strings and
		// the baseTimeSeg.do link rather than the esdc: prefix the rest of this tree uses.
		subMenuItem = new AuthPermissionItem("EsdcTimeSeg", "common_leftMenu_timeZone", "base:timeseg", "menu", "true", 6);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("baseTimeSeg.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subButtonItem = new AuthPermissionItem("EsdcTimeSegRefresh", "common_op_refresh", "base:timeseg:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcTimeSegAdd", "common_op_add", "base:timeseg:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcTimeSegEdit", "common_op_edit", "base:timeseg:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcTimeSegDel", "common_op_del", "base:timeseg:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcTimeSegExport", "common_op_export", "base:timeseg:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcTimeSegImport", "common_op_import", "base:timeseg:import", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		// Its buttons reuse one permission string for add and edit, esdc:ranking:edit. The
		// industry config buttons below do the same with esdc:industry:edit.
		subMenuItem = new AuthPermissionItem("EsdcRankingWidget", "esdc_rankingWidget_setting", "esdc:ranking:widget", "menu", "true", 14);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcRankingWidget.do?rankingWidgetConfig");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subButtonItem = new AuthPermissionItem("EsdcRankingRefresh", "common_op_refresh", "esdc:ranking:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcRankingAdd", "common_op_add", "esdc:ranking:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcRankingEdit", "common_op_edit", "esdc:ranking:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcRankingDel", "common_op_del", "esdc:ranking:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subMenuItem = new AuthPermissionItem("EsdcIndustryConfig", "esdc_industry_config", "esdc:industry:config", "menu", "true", 15);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcIndustryConfig.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subButtonItem = new AuthPermissionItem("EsdcIndustryConfigRefresh", "common_op_refresh", "esdc:industry:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcIndustryConfigAdd", "common_op_add", "esdc:industry:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcIndustryConfigEdit", "common_op_edit", "esdc:industry:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcIndustryConfigDel", "common_op_del", "esdc:industry:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		// This menu has no buttons, and its returned item is not used as a parent afterwards.
		subMenuItem = new AuthPermissionItem("EsdcParams", "esdc_params", "esdc:params", "menu", "true", 16);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcParams.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		// A separate variable is used and the return value is dropped. Nothing hangs under this
		// item, so its id is never needed, and subMenuItem still points at the params menu.
		AuthPermissionItem authPermissionItem = new AuthPermissionItem("EsdcGlobalLinkage", "esdc_Global_Linkage", "esdc:global:linkage", "menu", "true", 17);
		authPermissionItem.setParentId(subMenuItem1.getId());
		authPermissionItem.setActionLink("esdcGlobalLinkage.do");
		authInitDataProvider.initPermissionData(authPermissionItem);
		
		// Fourth top-level branch. Its own action link, esdcTransaction.do, is the same as that of
		// its first child menu.
		subMenuItem1 = new AuthPermissionItem("EsdcTransactionManager", "esdc_transaction_manager", "esdc:transaction:manager", "menu", "true", 5);
		subMenuItem1.setParentId(systemItem.getId());
		subMenuItem1.setActionLink("esdcTransaction.do");
		subMenuItem1.setImg("esdc_report.png");
		subMenuItem1.setImgHover("esdc_report_over.png");
		subMenuItem1 = authInitDataProvider.initPermissionData(subMenuItem1);
		
		subMenuItem = new AuthPermissionItem("EsdcTransaction", "esdc_transaction", "esdc:transaction", "menu", "true", 2);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcTransaction.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTransactionRefresh", "common_op_refresh", "esdc:transaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTransactionAdd", "common_op_add", "esdc:transaction:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTransactionEdit", "common_op_edit", "esdc:transaction:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTransactionDel", "common_op_del", "esdc:transaction:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTransactionExport", "common_op_export", "esdc:transaction:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTransactionImport", "common_op_import", "esdc:transaction:import", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		// The crossline-event menu and the two report menus below also hang under the transaction
		// branch through subMenuItem1.
		subMenuItem = new AuthPermissionItem("EsdcCrosslineEvent", "esdc_crosslineEvent", "esdc:crosslineEvent", "menu", "true", 4);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcCrosslineEvent.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subButtonItem = new AuthPermissionItem("EsdcCrosslineEventRefresh", "common_op_refresh", "esdc:crosslineEvent:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcCrosslineEventExport", "common_op_import", "esdc:crosslineEvent:export", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		// The track report and leave-post report menus each get refresh, delete and detail
		// buttons. Both detail buttons share the esdc_common_detail label key.
		subMenuItem = new AuthPermissionItem("EsdcTrackReport", "esdc_track_report_manager", "esdc:trackreport", "menu", "true", 5);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcTrackReport.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subButtonItem = new AuthPermissionItem("EsdcTrackReportRefresh", "common_op_refresh", "esdc:trackreport:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcTrackReportDel", "common_op_del", "esdc:trackreport:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
		
		subButtonItem = new AuthPermissionItem("EsdcTrackReportDetail", "esdc_common_detail", "esdc:trackreport:reportDetail", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subMenuItem = new AuthPermissionItem("EsdcLeavePostReport", "esdc_leave_post_report_manager", "esdc:leavePostReport", "menu", "true", 7);
		subMenuItem.setParentId(subMenuItem1.getId());
		subMenuItem.setActionLink("esdcLeavePostReport.do");
		subMenuItem = authInitDataProvider.initPermissionData(subMenuItem);

		subButtonItem = new AuthPermissionItem("EsdcLeavePostReportRefresh", "common_op_refresh", "esdc:leavePostReport:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcLeavePostReportDel", "common_op_del", "esdc:leavePostReport:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);

		subButtonItem = new AuthPermissionItem("EsdcLeavePostReportInfoDetail", "esdc_common_detail", "esdc:leavePostReport:reportDetail", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authInitDataProvider.initPermissionData(subButtonItem);
	}

	/**
	 * Creates six labels by building their codes and label keys from the loop counter.
	 */
	private void initQuickLabel() {
		EsdcDealEventQuickLabelItem item = null;
		for (int i = 1; i <= 6; i++) {
			// For i from 1 to 6 this gives codes "0001" to "0006" and keys
			// "esdc_transaction_quick1" to "esdc_transaction_quick6". Since the prefix is fixed,
			// the code keeps four characters only while i stays below 10.
			item = new EsdcDealEventQuickLabelItem("000" + i, "esdc_transaction_quick" + i);
			// Reassigning item keeps the returned value, but nothing reads it after the loop.
			item = esdcDealEventQuickLabelService.initData(item);
		}
	}
	
	/**
	 * Copies each PNG bundled on the classpath into the upload area and records it as a default
	 * crossline image. All failures are caught here, so run always continues to
	 * initUpgradeVersion.
	 */
	private void initDataImg() {
		try {
            // The pattern finds only files directly in the crosslineConfigImg folder ending in
            // .png. An empty folder gives an empty array and the loop saves nothing.
            Resource[] resources = new PathMatchingResourcePatternResolver().getResources("classpath:static/images/crosslineConfigImg/*.png");
            log.info("-----------------initconfigImg----------------------" + resources);
            String fileBase64Str = "";
            String saveFilePath = "";
            String imgPath = "upload/esdc/crosslineImage/";
            String defaultPath = FileUtils.systemFilePath + File.separator + imgPath;
            for(Resource res : resources) {
                // Each resource is read fully into memory and converted to Base64 text, the form
                // FileUtils.saveFile accepts here.
                fileBase64Str = getBase64FromInputStream(res.getInputStream());
                String fileName = res.getFilename();
                // The file is written under the relative folder imgPath, keeping the resource's
                // own file name. A second bundled image with the same name would target the same
                // path.
                FileUtils.saveFile(imgPath, fileName, fileBase64Str,false);
				// The stored path is relative. For a resource named door.png it becomes
				// "upload/esdc/crosslineImage/door.png", matching the folder the file was just
				// saved into.
				saveFilePath = imgPath + fileName;
				EsdcCrosslineConfigImgItem configImgItem = new EsdcCrosslineConfigImgItem();
				configImgItem.setImgPath(saveFilePath);
				configImgItem.setImgName(fileName);
				configImgItem.setDelFlag(false);
				// The record is saved only after its file is written. If saveFile throws, no
				// record is created for that image.
				esdcCrosslineConfigImgService.saveDefaultImgItem(configImgItem);
            }
        } catch (Exception e) {
            // One exception ends the loop, so images after the failing one are neither copied nor
            // recorded on this run.
            log.error("Init image error", e);
        }
	}
   
    /**
     * Drains the stream in 100-byte chunks into a memory buffer, closes the stream in the finally
     * block, and encodes the collected bytes as Base64. For a 250-byte image the reads return 100,
     * 100 and 50, then -1 ends the loop. The 250 bytes then encode to 336 characters, since
     * ceil(250 / 3) = 84 groups of four.
     */
    private String getBase64FromInputStream(InputStream is) throws Exception{
        byte[] data = null;
        try {
            ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
            // The chunk size caps each read call at 100 bytes. It changes only how many reads are
            // made, not the result.
            byte[] buff = new byte[100]; //buff用于存放循环读取的临时数据
            int rc = 0;
            // InputStream.read returns -1 at end of stream, so the > 0 test stops there. The loop
            // also stops on a zero-length read.
            while ((rc = is.read(buff, 0, 100)) > 0) {
                swapStream.write(buff, 0, rc);
            }
            // The bytes are taken out only after the whole stream has been consumed.
            data = swapStream.toByteArray();
        } catch (IOException e) {
            // A read failure is printed to standard error and not rethrown, so the method still
            // goes on to the encoding step.
            e.printStackTrace();
        }finally{
            // Closing happens whether or not the read succeeded, so the caller does not close the
            // resource stream itself.
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Only a failure to close is turned into a checked Exception. It replaces the
                    // original IOException and propagates to initDataImg's catch.
                    throw new Exception("inputstream close error");
                }
            }
        }
        // Base64 here comes from the Druid util package, which the conversion uses for its
        // byte-array-to-string encoding.
        return Base64.byteArrayToBase64(data);
    }
	/**
	 * Seeds the module's default system parameters by passing each BaseSysParamItem to initData.
	 * It runs only on the first start and after the "EsdcInit" flag is already set.
	 */
	private void initParams(){
		// The first five flags take their defaults from EsdcConstants through toString, so
		// changing those constants changes what fresh installations store.
		BaseSysParamItem item = new BaseSysParamItem("esdc.capturePrivacySaveEnable", EsdcConstants.CAPTURE_PRIVACY_SAVE_ENABLED.toString(), "");
		baseSysParamService.initData(item);

		item = new BaseSysParamItem("esdc.allowListPrivateNameEnable", EsdcConstants.DEFAULT_ALLOW_LIST_PRIVATE_NAME_ENABLED.toString(), "");
		baseSysParamService.initData(item);

		item = new BaseSysParamItem("esdc.blockListPrivateNameEnable", EsdcConstants.DEFAULT_BLOCK_LIST_PRIVATE_NAME_ENABLED.toString(), "");
		baseSysParamService.initData(item);

		item = new BaseSysParamItem("esdc.face38ServerEnable", EsdcConstants.DEFAULT_ALGORITHM_38_SERVER_ENABLED.toString(), "");
		baseSysParamService.initData(item);

		item = new BaseSysParamItem("esdc.bodyStructuredServerEnable", EsdcConstants.DEFAULT_ALGORITHM_BODY_SERVER_ENABLED.toString(), "");
		baseSysParamService.initData(item);

		// The mail receiver starts empty, and its third argument carries a description
		// ("Receiver") rather than a value.
		item = new BaseSysParamItem("esdc.mail", "", "Receiver");
		baseSysParamService.initData(item);

		// Unlike the flags above, the pop-up alarm default is written as the literal "false"
		// instead of coming from EsdcConstants.
		item = new BaseSysParamItem("esdc.popUpAlarmEnable", "false", "");
		baseSysParamService.initData(item);

		item = new BaseSysParamItem("esdc.eventTypes", "", "Alarm Event Type");
		baseSysParamService.initData(item);
		//配置画面显示的各个url链接
		item = new BaseSysParamItem("esdc.serverUrl", "http://127.0.0.1:58098","");
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("esdc.wsUrl", "ws://127.0.0.1:58098/websocket","");
		baseSysParamService.initData(item);
		//http服务端口
		item = new BaseSysParamItem("esdc.serverHttpPort", "58097","");
		baseSysParamService.initData(item);
		// The version entries use the four-argument constructor with a trailing true, the same
		// form initUpgradeVersion uses. Each is stored with the value "true" and its own name as
		// the third argument.
		item = new BaseSysParamItem("facecompare.version", "true", "facecompare",true);
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("persstructured.version", "true", "persstructured",true);
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("peoplecounting.version", "true", "peoplecounting",true);
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("personnelcontrol.version", "true", "personnelcontrol",true);
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("keyaccesscontrol.version", "true", "keyaccesscontrol",true);
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("electronicfence.version", "true", "electronicfence",true);
		baseSysParamService.initData(item);
		item = new BaseSysParamItem("offduty.version", "true", "offduty",true);
		baseSysParamService.initData(item);
		// ESDC System Report 数据自动清除
		JSONObject values = new JSONObject();
		// Both numbers are stored as strings, "6" and "01:00:00", so whatever reads them must
		// parse them back.
		values.put("keptMonth", "6");
		values.put("runtime",  "01:00:00");
		values.put("keptType",BaseDataConstants.DATA_CLEAN_KEPTDAY);
		// The final string is the JSON text of the three keys, for example with keptMonth "6" and
		// runtime "01:00:00" next to the keptType constant.
		item = new BaseSysParamItem("esdcReportDataClean", values.toString(), "base_dataClean_psgTrans");
		baseSysParamService.initData(item);

	}

	/**
	 * Records the module's release tag under "EsdcUpgradeVersion". Nothing is stored when
	 * VersionUtil returns a blank tag.
	 */
	private void initUpgradeVersion() {
		// A null, empty or whitespace-only tag fails isNotBlank, and then no row is looked up or
		// saved.
		String curVersion = VersionUtil.getReleaseGitTags("esdc");
		if (StringUtils.isNotBlank(curVersion)) {
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("EsdcUpgradeVersion");
			// The item returned for the name is used directly. A blank id is treated as no stored
			// row, and only then is a new item built with curVersion.
			if (StringUtils.isBlank(baseSysParamItem.getId())) {
				baseSysParamItem = new BaseSysParamItem("EsdcUpgradeVersion", curVersion, "Esdc Upgrade Version", true);
			}
			// An existing row is saved back as found, so its value is not replaced by curVersion
			// in that case.
			baseSysParamService.saveItem(baseSysParamItem);
		}
	}
}
