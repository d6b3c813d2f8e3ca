/*
 * Seeds the video module's permission tree and its default system parameters once, when the
 * application starts. After startup, Spring calls run. It checks a stored init flag and returns
 * early if the flag is set. Otherwise it builds the tree from the root down, through system, menu
 * and button levels, writes the parameter defaults, handles the version row and finally stores the
 * flag. Each child's parent id is read from the object the permission service returned for the
 * node above, so the calls must stay in top-down order. All persistent state lives behind the two
 * injected services, and the class keeps only injected configuration values.
 */
package com.quanetia.zkbiosecurity.vms.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.io.File;
import java.net.InetAddress;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value=160)
public class VmsInit implements CommandLineRunner {
	/**
	 * Only the failed local-address lookup in initVmsParams writes to this logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(VmsInit.class);

	/**
	 * Receives every node that initAuthPermission builds and hands back the objects whose ids
	 * become the parents of later nodes.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	/**
	 * Holds the one-time flags that run reads and writes, receives the defaults from
	 * initVmsParams, and stores the version row.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;

    @Value("${system.productCode}")
    private String productCode;

    @Value("${system.language}")
    private String language;

    /**
     * Kept as text because it is only concatenated into the vms.bioPath URL; a value of "8098"
     * ends the URL with ":8098".
     */
    @Value("${server.port}")
    private String serverPort;
    
    /**
     * initVmsParams compares this with the exact string "true". The default "false", and any other
     * spelling such as "TRUE" or "yes", selects plain http.
     */
    @Value("${security.require-ssl:false}")
    private String isSupportHttps;

	/**
	 * The steps run in this order: guard, permissions, parameters, version handling, and the
	 * "VmsInit" flag last. Because the flag is written only after every earlier step returns, an
	 * exception anywhere leaves it unset. The next startup then repeats the whole sequence over
	 * any rows already created.
	 */
	public void run(String... args) throws Exception {
		// A stored "VmsInit" flag means an earlier start got through every step. Returning here
		// skips all writes, so edits to the tree or the defaults below only take effect on a
		// database where this flag is not yet set.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("VmsInit");
		if (alreadyInit) {
			return;
		}
		// init auth permission data
		initAuthPermission();
		//init video linkage params read server ip
		initVmsParams();
		//init Vms version
		boolean oldInitFlag = baseSysParamService.getAlreadyInitModule("Vms");
		// When a "Vms" flag is already stored, that parameter is deleted and the version step is
		// skipped; initUpgradeVersion runs only when the flag is absent. If the delete succeeds
		// but a later write fails, the rerun on the next start finds no "Vms" flag and takes the
		// other branch.
		if (oldInitFlag) {
			baseSysParamService.deleteValByName("Vms");
		}else {
			initUpgradeVersion();
		}
		//set module init success flag
		baseSysParamService.setAlreadyInitModule("VmsInit");
	}

	/**
	 * Creates the permission nodes strictly parent-before-child: one root of level "system", nine
	 * top menus under it, sub-menus under each top menu, and buttons under sub-menus. Each node is
	 * constructed with its level in the fourth argument ("system", "menu" or "button"). It gets
	 * the id of the object returned for its parent, and is then passed to either initData or
	 * saveItem. The returned object replaces the local variable so the next child reads its id.
	 * Buttons often extend their menu's colon-separated permission string, as "vms:device" does
	 * with "vms:device:refresh".
	 */
	private void initAuthPermission() {
		// These four holders are reused throughout the method, each pointing at the most recently
		// stored node of its level. A child created after a new subMenuItem assignment attaches to
		// that newer node. Moving a block therefore means also moving the assignment of the parent
		// it reads.
		AuthPermissionItem systemItem = null, topMenuItem = null, subMenuItem = null, subButtonItem = null;

		//系统管理
		systemItem = new AuthPermissionItem("Vms", "vms_module", "vms", "system", "true", 16);
		// The root is the only "system" node. Its returned id becomes the parent of every top menu
		// below, so systemItem must not be reassigned after this line.
		systemItem = this.authPermissionService.initData(systemItem);

		//系统管理-第一行-视频设备
		topMenuItem = new AuthPermissionItem("VmsDeviceManager", "vms_leftMenu_vmsDev", "vms:device:manager", "menu", "true", 1);
		// This is the first top menu, placed directly under the root. It gets an action link plus
		// normal and hover image file names, which none of the sub-menus or buttons set.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsDevice.do");
		topMenuItem.setImg("vms_device.png");
		topMenuItem.setImgHover("vms_device_over.png");
		// The sub-menus that follow call getId() on the object this call returns, not on the one
		// constructed above. Dropping the reassignment would give them the id of the unsaved
		// object.
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);

		//系统管理-视频设备-设备管理
		subMenuItem = new AuthPermissionItem("VmsDevice", "vms_leftMenu_vmsDev", "vms:device", "menu", "true", 1);
		// This is the first sub-menu of the device top menu. Its action link repeats the top
		// menu's "vmsDevice.do".
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsDevice.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-视频设备-设备管理-刷新
		subButtonItem = new AuthPermissionItem("VmsDeviceRefresh", "common_op_refresh", "vms:device:refresh", "button", "true", 1);
		// Every button block follows the same three steps: construct, set parentId from the
		// current subMenuItem, then store. Buttons never get children, so nothing later reads the
		// reassigned subButtonItem.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-设备管理-新增
		subButtonItem = new AuthPermissionItem("VmsDeviceAdd", "common_op_new", "vms:device:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-设备管理-编辑
		subButtonItem = new AuthPermissionItem("VmsDeviceEdit", "common_op_edit", "vms:device:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		// The Edit buttons here and under channels, preview groups and layouts are passed to
		// initData rather than saveItem. Any difference between those two service methods
		// therefore affects only these rows among their siblings.
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频设备-设备管理-删除
		subButtonItem = new AuthPermissionItem("VmsDeviceDel", "common_op_del", "vms:device:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-设备管理-搜索设备
		subButtonItem = new AuthPermissionItem("VmsDeviceSearch", "common_dev_searchDev", "vms:device:searchDev", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-设备管理-启用
		subButtonItem = new AuthPermissionItem("VmsDeviceEnable", "common_enable", "vms:device:enable", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-设备管理-禁用
		subButtonItem = new AuthPermissionItem("VmsDeviceDisable", "common_disable", "vms:device:disable", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-设备管理-同步时间
		subButtonItem = new AuthPermissionItem("VmsDeviceSyncTime", "common_dev_syncTime", "vms:device:syncTime", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-视频设备-通道管理
		subMenuItem = new AuthPermissionItem("VmsChannel", "vms_leftMenu_vmsChannel", "vms:channel", "menu", "true", 2);
		// The channel sub-menu reads topMenuItem from the device block, so it sits beside the
		// device sub-menu. From here on, subMenuItem points at the channel node and the next four
		// buttons hang under it.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsChannel.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-视频设备-通道管理-刷新
		subButtonItem = new AuthPermissionItem("VmsChannelRefresh", "common_op_refresh", "vms:channel:refresh", "button", "true", 1);
		// The channel group repeats the device pattern with four buttons: refresh, edit, enable
		// and disable, with no add or delete.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-通道管理-编辑
		subButtonItem = new AuthPermissionItem("VmsChannelEdit", "common_op_edit", "vms:channel:edit", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频设备-通道管理-启用
		subButtonItem = new AuthPermissionItem("VmsChannelEnable", "common_enable", "vms:channel:enable", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频设备-通道管理-禁用
		subButtonItem = new AuthPermissionItem("VmsChannelDisable", "common_disable", "vms:channel:disable", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-第二行-视频柜管理
		topMenuItem = new AuthPermissionItem("VmsDecoderAllManager", "vms_decoder_menu", "vms:decoder:manager", "menu", "true", 2);
		// Reassigning topMenuItem just before this line ends the device branch. Every sub-menu
		// until the next top-menu assignment attaches to this node. Its action link is the same
		// "vmsTvWall.do" string that the TV-wall sub-menu uses further down.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsTvWall.do");
		topMenuItem.setImg("vms_decoder.png");
		topMenuItem.setImgHover("vms_decoder_over.png");
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);

		//系统管理-视频柜-视频柜管理
		subMenuItem = new AuthPermissionItem("VmsDecoder", "vms_decoder", "vms:decoder", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsDecoder.do");
		// This decoder sub-menu, its five buttons, the stream-group sub-menu and its seven buttons
		// all go through initData. The TV-wall and preview sub-menus that follow go through
		// saveItem.
		subMenuItem = this.authPermissionService.initData(subMenuItem);

		//系统管理-视频柜-视频柜-刷新
		subButtonItem = new AuthPermissionItem("VmsDecoderRefresh", "common_op_refresh", "vms:decoder:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频柜-视频柜-新增
		subButtonItem = new AuthPermissionItem("VmsDecoderAdd", "common_op_add", "vms:decoder:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频柜-视频柜-编辑
		subButtonItem = new AuthPermissionItem("VmsDecoderEdit", "common_op_edit", "vms:decoder:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频柜-视频柜-删除
		subButtonItem = new AuthPermissionItem("VmsDecoderDel", "common_op_del", "vms:decoder:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频柜-视频柜-搜索设备
		subButtonItem = new AuthPermissionItem("VmsDecoderSearch", "common_dev_searchDev", "vms:decoder:searchDev", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);

		//系统管理-第二行-视频流分配
		subMenuItem = new AuthPermissionItem("VmsDecoderGroup", "vms_decoder_group", "vms:decodergroup", "menu", "true", 2);
		// This second sub-menu of the same top menu owns all seven buttons below it. That includes
		// the two whose permission strings use the "vms:decoderchannel" prefix instead of
		// "vms:decodergroup".
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsDecoderGroup.do");
		subMenuItem = this.authPermissionService.initData(subMenuItem);

		//系统管理-第二行-视频流分配-刷新
		subButtonItem = new AuthPermissionItem("VmsDecoderGroupRefresh", "common_op_refresh", "vms:decodergroup:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-第二行-视频流分配-添加
		subButtonItem = new AuthPermissionItem("VmsDecoderGroupAdd", "common_op_add", "vms:decodergroup:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-第二行-视频流分配-编辑
		subButtonItem = new AuthPermissionItem("VmsDecoderGroupEdit", "common_op_edit", "vms:decodergroup:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-第二行-视频流分配-删除
		subButtonItem = new AuthPermissionItem("VmsDecoderGroupDel", "common_op_del", "vms:decodergroup:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-第二行-视频流分配-新增通道
		subButtonItem = new AuthPermissionItem("VmsDecoderGroupAddChannel", "vms_group_channel_add", "vms:decodergroup:addchannel", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-第二行-视频流分配-刷新通道
		subButtonItem = new AuthPermissionItem("VmsDecoderChannelRefresh", "vms_group_channel_refresh", "vms:decoderchannel:refresh", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-第二行-视频流分配-删除通道
		subButtonItem = new AuthPermissionItem("VmsDecoderChannelDel", "vms_group_channel_delete", "vms:decoderchannel:del", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);

		//系统管理-第二行-电视墙
		subMenuItem = new AuthPermissionItem("VmsTvWall", "vms_tv_wall", "vms:tvwall", "menu", "true", 3);
		// This is the third sub-menu of this top menu; its six buttons are stored through
		// saveItem. Its action link matches the top menu's.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsTvWall.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-第二行-电视墙-刷新
		subButtonItem = new AuthPermissionItem("VmsTvWallRefresh", "common_op_refresh", "vms:tvwall:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-第二行-电视墙-添加
		subButtonItem = new AuthPermissionItem("VmsTvWallAdd", "common_op_add", "vms:tvwall:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-第二行-电视墙-编辑
		subButtonItem = new AuthPermissionItem("VmsTvWallEdit", "common_op_edit", "vms:tvwall:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-第二行-电视墙-删除
		subButtonItem = new AuthPermissionItem("VmsTvWallDel", "common_op_del", "vms:tvwall:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-第二行-电视墙-启用
		subButtonItem = new AuthPermissionItem("VmsTvWallOpen", "common_enable", "vms:tvwall:open", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-第二行-电视墙-禁用
		subButtonItem = new AuthPermissionItem("VmsTvWallClose", "common_disable", "vms:tvwall:close", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-第二行-预览
		subMenuItem = new AuthPermissionItem("VmsDecoderPreviewSet", "vms_decoder_preview_set", "vms:decoderpreviewset", "menu", "true", 4);
		// This sub-menu and the two after it get no buttons, so each reassignment of subMenuItem
		// is never read by a child. Their action links all go through "skip.do" and differ only in
		// the page= query value.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("skip.do?page=vms_decodermanager_vmsDecoderPreviewIframe");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-第二行-播放
		subMenuItem = new AuthPermissionItem("VmsDecoderPreviewPlay", "vms_decoder_preview_play", "vms:decoderpreviewplay", "menu", "true", 5);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("skip.do?page=vms_decodermanager_vmsDecoderPlayIframe");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-第二行-回放
		subMenuItem = new AuthPermissionItem("VmsDecoderPlayBack", "vms_decoder_playback", "vms:decoderplayback", "menu", "true", 6);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("skip.do?page=vms_decodermanager_vmsDecoderPlaybackIframe");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-第三行-实时监控
		topMenuItem = new AuthPermissionItem("VmsBliackWhiteManager", "vms_leftMenu_vmsRecognition", "vms:capture:manager", "menu", "true", 3);
		// This is the third top menu. It holds six sub-menus: white list, black list, control
		// tasks, device monitoring, capture, image search and trajectory. Its action link
		// "vmsBlackWhite.do" is the base that the two list sub-menus extend with a type query.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsBlackWhite.do");
		topMenuItem.setImg("vms_face.png");
		topMenuItem.setImgHover("vms_face_over.png");
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);

		//系统管理-实时监控-白名单库管理
		subMenuItem = new AuthPermissionItem("VmsWhiteGroup", "vms_leftMenu_vmsWhiteGroup", "vms:white", "menu", "true", 1);
		// The white-list link adds "type=white" to the top menu's link; the black list below uses
		// "type=black" on the same base.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsBlackWhite.do?type=white");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-实时监控-白名单库-刷新
		subButtonItem = new AuthPermissionItem("VmsWhiteGroupRefresh", "common_op_refresh", "vms:white:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-白名单库-添加
		subButtonItem = new AuthPermissionItem("VmsWhiteGroupAdd", "common_op_edit", "vms:white:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-白名单库-删除
		subButtonItem = new AuthPermissionItem("VmsWhiteGroupDel", "common_op_del", "vms:white:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-白名单库-删除人员
		subButtonItem = new AuthPermissionItem("VmsWhiteGroupDelPerson", "vms_blackWhite_personDelete", "vms:white:delPerson", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-白名单库-编辑人员备注
		subButtonItem = new AuthPermissionItem("VmsWhiteGroupEditPersonRemark", "vms_blackWhite_edit_remark", "vms:white:editPersonRemark", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-白名单库-列表数据按钮
		subButtonItem = new AuthPermissionItem("VmsWhiteGroupList", "vms_trans_viewList", "vms:white:list", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-实时监控-黑名单库管理
		subMenuItem = new AuthPermissionItem("VmsBlackGroup", "vms_leftMenu_vmsBlackGroup", "vms:black", "menu", "true", 2);
		// The black-list block mirrors the white-list block. It has six buttons with the same text
		// keys and the same last-argument values (1, 2, 3, 5, 6, 7), and its permission strings
		// start with "vms:black" instead of "vms:white".
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsBlackWhite.do?type=black");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-实时监控-黑名单库-刷新
		subButtonItem = new AuthPermissionItem("VmsBlackGroupRefresh", "common_op_refresh", "vms:black:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-黑名单库-添加
		subButtonItem = new AuthPermissionItem("VmsBlackGroupAdd", "common_op_edit", "vms:black:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-黑名单库-删除
		subButtonItem = new AuthPermissionItem("VmsBlackGroupDel", "common_op_del", "vms:black:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-黑名单库-删除人员
		subButtonItem = new AuthPermissionItem("VmsBlackGroupDelPerson", "vms_blackWhite_personDelete", "vms:black:delPerson", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-黑名单库-编辑人员备注
		subButtonItem = new AuthPermissionItem("VmsBlackGroupEditPersonRemark", "vms_blackWhite_edit_remark", "vms:black:editPersonRemark", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-黑名单库-列表数据按钮
		subButtonItem = new AuthPermissionItem("VmsBlackGroupList", "vms_trans_viewList", "vms:black:list", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-实时监控-布控任务
		subMenuItem = new AuthPermissionItem("VmsDistributControl", "vms_leftMenu_vmsDistribute", "vms:controlTask", "menu", "true", 3);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsDistribute.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-实时监控-布控-刷新
		subButtonItem = new AuthPermissionItem("VmsDistributRefresh", "common_op_refresh", "vms:distribute:refresh", "button", "true", 1);
		// The four control-task buttons use the "vms:distribute" prefix, while their sub-menu's
		// own permission string is "vms:controlTask".
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-布控-添加
		subButtonItem = new AuthPermissionItem("VmsDistributAdd", "common_op_edit", "vms:distribute:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-布控-删除
		subButtonItem = new AuthPermissionItem("VmsDistributDel", "common_op_del", "vms:distribute:del", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-布控-开始布控
		subButtonItem = new AuthPermissionItem("VmsDistributEnable", "vms_start_distribute", "vms:distribute:enable", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-实时监控-设备监控与记录
		subMenuItem = new AuthPermissionItem("VmsDeviceMonitoringRecord", "vms_leftMenu_vmsDeviceMonitoring", "vms:monitoring", "menu", "true", 3);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsMonotoring.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-实时监控-设备监控-刷新按钮
		subButtonItem = new AuthPermissionItem("VmsDeviceMonitoringRecordRefresh", "common_op_refresh", "vms:monitoring:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-设备监控-清除缓存命令
		subButtonItem = new AuthPermissionItem("VmsDeviceMonitoringRecordClearCmd", "common_devMonitor_clearCmdCache", "vms:monitoring:clearCmd", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-实时监控-设备监控-查看命令
		subButtonItem = new AuthPermissionItem("VmsDeviceMonitoringRecordViewCmd", "common_devMonitor_viewTheCommand", "vms:monitoring:viewCmd", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-实时监控-实时抓拍
		subMenuItem = new AuthPermissionItem("VmsCapture", "vms_leftMenu_vmsCapture", "vms:capture", "menu", "true", 4);
		// The capture, image-search and trajectory sub-menus are leaf menus with no buttons. Their
		// returned objects are reassigned to subMenuItem but never read before the next top menu
		// replaces the context.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsCapture.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-实时监控-图库
		subMenuItem = new AuthPermissionItem("VmsImageSearch", "vms_leftMenu_vmsImage", "vms:image", "menu", "true", 5);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsImageSearch.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-实时监控-伴随分析
		subMenuItem = new AuthPermissionItem("VmsPersonnelTrajectory", "vms_leftMenu_personnelTrajectory", "vms:personnelTrajectory", "menu", "true", 6);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsPersonnelTrajectory.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-第四行-视频预览
		topMenuItem = new AuthPermissionItem("VmsPreviewManager", "vms_leftMenu_vmsPreview2", "vms:preview:manager", "menu", "true", 4);
		// This is the fourth top menu. Like the device and report top menus, it sets
		// "vmsDevice.do" as its action link.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsDevice.do");
		topMenuItem.setImg("vms_preview.png");
		topMenuItem.setImgHover("vms_preview_over.png");
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);

		//系统管理-视频预览-视频预览组管理
		subMenuItem = new AuthPermissionItem("VmsGroup", "vms_leftMenu_vmsGroup", "vms:group", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsGroup.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-视频预览-视频预览组-刷新
		subButtonItem = new AuthPermissionItem("VmsGroupRefresh", "common_op_refresh", "vms:group:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-视频预览组-添加
		subButtonItem = new AuthPermissionItem("VmsGroupAdd", "common_op_new", "vms:group:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-视频预览组-编辑
		subButtonItem = new AuthPermissionItem("VmsGroupEdit", "common_op_edit", "vms:group:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频预览-视频预览组-删除
		subButtonItem = new AuthPermissionItem("VmsGroupDel", "common_op_del", "vms:group:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-视频预览组-刷新通道
		subButtonItem = new AuthPermissionItem("VmsGroupChannelRefresh", "vms_group_channel_refresh", "vms:groupChannel:refresh", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-视频预览组-添加通道
		subButtonItem = new AuthPermissionItem("VmsGroupChannelAdd", "vms_group_channel_add", "vms:groupChannel:add", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-视频预览组-删除通道
		subButtonItem = new AuthPermissionItem("VmsGroupChannelDel", "vms_group_channel_delete", "vms:groupChannel:del", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-视频预览-预览版面管理
		subMenuItem = new AuthPermissionItem("VmsLayout", "vms_leftMenu_vmsLayout", "vms:layout", "menu", "true", 2);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsLayout.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//系统管理-视频预览-预览版面-刷新
		subButtonItem = new AuthPermissionItem("VmsLayoutRefresh", "common_op_refresh", "vms:layout:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-预览版面-添加
		subButtonItem = new AuthPermissionItem("VmsLayoutAdd", "common_op_new", "vms:layout:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频预览-预览版面-编辑
		subButtonItem = new AuthPermissionItem("VmsLayoutEdit", "common_op_edit", "vms:layout:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//系统管理-视频预览-预览版面-删除
		subButtonItem = new AuthPermissionItem("VmsLayoutDel", "common_op_del", "vms:layout:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-视频预览-预览
		subMenuItem = new AuthPermissionItem("VmsPreview", "vms_leftMenu_vmsPreview1", "vms:preview", "menu", "true", 3);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("skip.do?page=vms_preview_vmsPreviewIframe");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//巡航任务信息
		subButtonItem = new AuthPermissionItem("VmsPreviewCruiseInfo", "vms_preset_add", "vms:preview:cruiseInfo", "button", "true", 1);
		// Both preset-related buttons attach to the preview sub-menu created just above, and both
		// go through saveItem.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//编辑巡航任务
		subButtonItem = new AuthPermissionItem("VmsPreviewEdit", "vms_preset_edit", "vms:preview:editCruise", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//系统管理-第五行-视频录像
		topMenuItem = new AuthPermissionItem("vmsRecordManager", "vms_record_manager", "vms:storagerServer:manager", "menu", "true", 5);
		// This is the fifth top menu. It has two sub-menus: storage servers, with three buttons,
		// and the record page, which has no buttons and links through skip.do.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsRecord.do");
		topMenuItem.setImg("vms_record.png");
		topMenuItem.setImgHover("vms_record_over.png");
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);
		//系统管理-视频录像-存储服务器管理
		subMenuItem = new AuthPermissionItem("VmsStoragerServer", "vms_leftMenu_vmsStoragerServer", "vms:storagerServer", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsStoragerServer.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);
		//系统管理-视频录像-存储服务器管理-刷新
		subButtonItem = new AuthPermissionItem("VmsStoragerServerRefresh","common_op_refresh", "vms:storagerServer:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频录像-存储服务器管理-录像计划设置
		subButtonItem = new AuthPermissionItem("VmsStoragerServerPlanSetting", "vms_record_plan_setting", "vms:storagerServer:setting", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频录像-存储服务器管理-磁盘配额设置
		subButtonItem = new AuthPermissionItem("VmsStoragerServerQuotaSetting", "vms_storager_quota_setting", "vms:storagerServer:disk", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//系统管理-视频录像-视频录像
		subMenuItem = new AuthPermissionItem("VmsRecord", "vms_leftMenu_vmsRecord", "vms:record", "menu", "true", 2);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("skip.do?page=vms_record_vmsRecordIframe");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第六行-告警联动
		topMenuItem = new AuthPermissionItem("linkageManager", "vms_linkage_manager", "vms:linkage:manager", "menu", "true", 6);
		// This is the sixth top menu. Everything in this branch, from here down to the last
		// global-linkage button, is stored through initData.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("linkage.do");
		topMenuItem.setImg("vms_linkage.png");
		topMenuItem.setImgHover("vms_linkage_over.png");
		topMenuItem = this.authPermissionService.initData(topMenuItem);
		//第六行-告警联动-告警联动
		subMenuItem = new AuthPermissionItem("linkage", "common_linkIO_videoLink", "vms:linkage", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("linkage.do");
		subMenuItem = this.authPermissionService.initData(subMenuItem);
		//第六行-告警联动-告警联动-刷新
		subButtonItem = new AuthPermissionItem("linkageRefresh", "common_op_refresh", "vms:linkage:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-告警联动-新增
		subButtonItem = new AuthPermissionItem("linkageAdd", "common_op_add", "vms:linkage:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-告警联动-编辑
		subButtonItem = new AuthPermissionItem("linkageEdit", "common_op_edit", "vms:linkage:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-告警联动-删除
		subButtonItem = new AuthPermissionItem("linkageDel", "common_op_del", "vms:linkage:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-告警联动-导出
		subButtonItem = new AuthPermissionItem("linkageExport", "common_op_export", "vms:linkage:export", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-告警联动-导入
		subButtonItem = new AuthPermissionItem("linkageImport", "common_op_import", "vms:linkage:import", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动
		subMenuItem = new AuthPermissionItem("globalLinkage", "vms_leftMenu_globalLinkage", "vms:globalLinkage", "menu", "true", 2);
		// The global-linkage sub-menu receives nine buttons, the most attached to any single node
		// in the tree.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsGlobalLinkage.do");
		subMenuItem = this.authPermissionService.initData(subMenuItem);
		//第六行-告警联动-全局联动-刷新
		subButtonItem = new AuthPermissionItem("globalLinkageRefresh", "common_op_refresh", "vms:globalLinkage:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-添加
		subButtonItem = new AuthPermissionItem("globalLinkageAdd", "common_op_add", "vms:globalLinkage:add", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-编辑
		subButtonItem = new AuthPermissionItem("globalLinkageEdit", "common_op_edit", "vms:globalLinkage:edit", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-删除
		subButtonItem = new AuthPermissionItem("globalLinkageDel", "common_op_del", "vms:globalLinkage:del", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-添加人员
		subButtonItem = new AuthPermissionItem("globalLinkageAddPerson", "pers_common_addPerson", "vms:globalLinkage:addPerson", "button", "true", 5);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-删除人员
		subButtonItem = new AuthPermissionItem("globalLinkageDelPerson", "pers_common_delPerson", "vms:globalLinkage:delPerson", "button", "true", 6);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-启用
		subButtonItem = new AuthPermissionItem("globalLinkageExport", "common_enable", "vms:globalLinkage:enable", "button", "true", 7);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-禁用
		subButtonItem = new AuthPermissionItem("globalLinkageImport", "common_disable", "vms:globalLinkage:disable", "button", "true", 8);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);
		//第六行-告警联动-全局联动-弹窗选项
		subButtonItem = new AuthPermissionItem("globalLinkagePopUpOption", "vms_globalLinkage_popUpOption", "vms:globalLinkage:popUpOption", "button", "true", 9);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);

		//第七行-报表中心
		topMenuItem = new AuthPermissionItem("VmsReportManager", "vms_leftMenu_vmsReport", "vms:report:manager", "menu", "true", 7);
		// This is the seventh top menu. It has six sub-menus: capture records, alarm report, log
		// alarm, transactions, system log and control records. Every node in this branch goes
		// through saveItem.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsDevice.do");
		topMenuItem.setImg("comm_reports.png");
		topMenuItem.setImgHover("comm_reports_over.png");
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);
		//第七行-报表中心-抓拍记录
		subMenuItem = new AuthPermissionItem("VmsCaptureRecord", "vms_leftMenu_captureRecord", "vms:captureRecord", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		// This link shares the "vmsCapture.do" base with the capture sub-menu and differs only by
		// the bare "captureRecord" query word.
		subMenuItem.setActionLink("vmsCapture.do?captureRecord");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第七行-报表中心-抓拍记录-刷新
		subButtonItem = new AuthPermissionItem("VmsCaptureRecordRefresh", "common_op_refresh", "vms:captureRecord:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-抓拍记录-清除数据
		subButtonItem = new AuthPermissionItem("VmsCaptureRecordClear", "common_op_clearData", "vms:captureRecord:clear", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//第七行-报表中心-告警报表
		subMenuItem = new AuthPermissionItem("VmsAlarmReport", "vms_leftMenu_vmsAlarmReport", "vms:report", "menu", "true", 2);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsAlarmReport.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第七行-报表中心-告警报表-刷新
		subButtonItem = new AuthPermissionItem("VmsAlarmReportRefresh", "common_op_refresh", "vms:report:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-告警报表-列表数据
		subButtonItem = new AuthPermissionItem("VmsAlarmReportList", "vms_trans_viewList", "vms:report:list", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-告警报表-清除数据
		subButtonItem = new AuthPermissionItem("VmsAlarmReportClear", "common_op_clearData", "vms:report:clear", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-告警报表-导出
		subButtonItem = new AuthPermissionItem("VmsAlarmReportExport", "common_op_export", "vms:report:export", "button", "true", 4);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//第七行-报表中心-日志告警
		subMenuItem = new AuthPermissionItem("VmsLogAlarm", "vms_leftMenu_logAlarm", "vms:logAlarm", "menu", "true", 3);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsLogAlarm.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第七行-报表中心-日志告警-刷新
		subButtonItem = new AuthPermissionItem("VmsLogAlarmRefresh", "common_op_refresh", "vms:logAlarm:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//第七行-报表中心-事务信息
		subMenuItem = new AuthPermissionItem("VmsTransaction", "vms_leftMenu_vmsTransaction", "vms:transaction", "menu", "true", 4);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsTransaction.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第七行-报表中心-事务信息-刷新
		subButtonItem = new AuthPermissionItem("VmsTransactionRefresh", "common_op_refresh", "vms:transaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-事务信息-清除数据
		subButtonItem = new AuthPermissionItem("VmsTransactionClearData", "common_op_clearData", "vms:transaction:clearData", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-事务信息-列表数据
		subButtonItem = new AuthPermissionItem("VmsTransactionList", "vms_trans_viewList", "vms:transaction:list", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//第七行-报表中心-系统日志
		subMenuItem = new AuthPermissionItem("VmsLog", "vms_leftMenu_log", "vms:log", "menu", "true", 5);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsLog.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第七行-报表中心-系统日志-刷新
		subButtonItem = new AuthPermissionItem("VmsLogRefresh", "common_op_refresh", "vms:log:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);

		//第七行-报表中心-布控记录
		subMenuItem = new AuthPermissionItem("VmsDistributeRecord", "vms_leftMenu_distributeRecord", "vms:distributeRecord", "menu", "true", 6);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsDistributeRecord.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);

		//第七行-报表中心-布控记录-刷新
		subButtonItem = new AuthPermissionItem("VmsDistributeRecordRefresh", "common_op_refresh", "vms:distributeRecord:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		//第七行-报表中心-布控记录-清除数据
		subButtonItem = new AuthPermissionItem("VmsDistributeRecordClear", "common_op_clearData", "vms:distributeRecord:clear", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.saveItem(subButtonItem);
		

		//第八行-可视对讲
		topMenuItem = new AuthPermissionItem("VmsVideoIntercom", "vms_leftMenu_videoIntercom", "vms:videoIntercom:manager", "menu", "true", 7);
		// This top menu is the only one that sets no action link. Its whole branch is stored
		// through initData.
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setImg("vms_videoIntercom.png");
		topMenuItem.setImgHover("vms_videoIntercom_over.png");
		topMenuItem = this.authPermissionService.initData(topMenuItem);
		
		//第八行-可视对讲-通话记录
		subMenuItem = new AuthPermissionItem("VmsVideoIntercomTransaction", "vms_leftMenu_videoIntercomReports", "vms:videoIntercomTransaction", "menu", "true", 1);
		// Its single sub-menu carries the link, and the three buttons below attach to it.
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsVideoIntercomTransaction.do");
		subMenuItem = this.authPermissionService.initData(subMenuItem);
		//第八行-可视对讲-通话记录-刷新
		subButtonItem = new AuthPermissionItem("VmsVideoIntercomTransactionRefresh", "common_op_refresh", "vms:videoIntercomTransaction:refresh", "button", "true", 1);
		subButtonItem.setParentId(subMenuItem.getId());
		// The results of these three calls are not kept. No node is attached under these buttons,
		// and subButtonItem is reassigned right after each one.
		this.authPermissionService.initData(subButtonItem);
		//第八行-可视对讲-通话记录-清除数据
		subButtonItem = new AuthPermissionItem("VmsVideoIntercomTransactionClearAll", "common_op_clearData", "vms:videoIntercomTransaction:del", "button", "true", 2);
		subButtonItem.setParentId(subMenuItem.getId());
		this.authPermissionService.initData(subButtonItem);
		//第八行-可视对讲-通话记录-导出
		subButtonItem = new AuthPermissionItem("VmsVideoIntercomTransactionExport", "common_op_export", "vms:videoIntercomTransaction:export", "button", "true", 3);
		subButtonItem.setParentId(subMenuItem.getId());
		this.authPermissionService.initData(subButtonItem);

		//第九行-组网
		topMenuItem = new AuthPermissionItem("VmsLinkManager", "vms_link_manager", "vms:link:manager", "menu", "true", 8);
		// This is the last top menu. Its single sub-menu links to "vmsParams.do" rather than the
		// top menu's "vmsLink.do".
		topMenuItem.setParentId(systemItem.getId());
		topMenuItem.setActionLink("vmsLink.do");
		topMenuItem.setImg("vms_link.png");
		topMenuItem.setImgHover("vms_link_over.png");
		topMenuItem = this.authPermissionService.saveItem(topMenuItem);
		//第九行-组网-组网
		subMenuItem = new AuthPermissionItem("VmsLink", "vms_link", "vms:link", "menu", "true", 1);
		subMenuItem.setParentId(topMenuItem.getId());
		subMenuItem.setActionLink("vmsParams.do");
		subMenuItem = this.authPermissionService.saveItem(subMenuItem);
		//第九行-组网-组网-编辑
		subButtonItem = new AuthPermissionItem("VmsParamsEdit", "common_op_edit", "vms:link:edit", "button", "true", 2);
		// This is the only button under the link sub-menu and the final write of the tree; nothing
		// reads the object returned here.
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = this.authPermissionService.initData(subButtonItem);

	}

    /**
     * Writes six default parameters, each through baseSysParamService.initData. Two are URLs built
     * from this host's address, one is a file path chosen by drive presence, and three are fixed
     * values. It reads isSupportHttps and serverPort, which Spring has injected before run calls
     * it.
     */
    public void initVmsParams() {
        // This is the fallback when the lookup below throws; both URLs then point at the loopback
        // address.
        String serverIp = "127.0.0.1";
        try {
            // getLocalHost resolves this machine's host name. On a host with several interfaces,
            // the address used is the one that name resolves to. UnknownHostException or any other
            // exception is caught, logged at info level, and leaves the fallback in place.
            InetAddress address = InetAddress.getLocalHost();
            serverIp = address.getHostAddress();// 获取服务器ip地址
        } catch (Exception e) {
            log.info("Get server ip fail:" + e.getMessage());
        }
        BaseSysParamItem item = new BaseSysParamItem("vms.path", "http://" + serverIp + ":8489", "Vms系统路径");
        baseSysParamService.initData(item);
        //VideoLinkage IO,自动关联当前BioSecurity平台，servier.port端口：
        item = new BaseSysParamItem("vms.bioPath", ("true".equals(isSupportHttps) ? "https://" : "http://") + serverIp + ":" + serverPort, "BioSecurity系统路径");
        baseSysParamService.initData(item);
        //VideoLinkage IO,视频联动文件存放位置,存放到D盘（不存在时为C盘）BioSecurityFile\vid\videoLinkageFile目录下：
        File path = new File("D:\\");
        // exists() is true only when the D: root can be seen at init time. The choice is made
        // once: a drive added later does not change the stored path, and nothing here creates the
        // chosen directory.
        if(path.exists()){
            item = new BaseSysParamItem("vms.file_path", "D:\\BioSecurityFile\\vid\\videoLinkageFile", "视频联动文件存放位置");
        }else{
            item = new BaseSysParamItem("vms.file_path", "C:\\BioSecurityFile\\vid\\videoLinkageFile", "视频联动文件存放位置");
        }
        baseSysParamService.initData(item);
        //VideoLinkage IO ，磁盘剩余空间值，单位为GB：
        item = new BaseSysParamItem("vms.free_space", "1", "磁盘剩余空间（单位:GB）");
        // Both this threshold and the action code below are stored as the text "1", not as
        // numbers.
        baseSysParamService.initData(item);
        //VideoLinkage IO ，磁盘剩余空间达到设定值时，触发抓拍时所采取的措施，1代表删除之前的文件再进行抓拍；2代表不进行抓拍：
        item = new BaseSysParamItem("vms.over_range_action", "1", "磁盘剩余空间达到设定值时，触发抓拍时所采取的措施，1代表删除之前的文件再进行抓拍；2代表不进行抓拍");
        baseSysParamService.initData(item);
        //VideoLinkage IO，是否开启全局联动视频联动全模块弹窗功能，默认0代表不开启
        item = new BaseSysParamItem("vms.global_popup_option", "0", "是否开启全局联动视频联动全模块弹窗功能");
        baseSysParamService.initData(item);
    }
    
    /**
     * Records the module's release tag under the "VmsUpgradeVersion" parameter, and only when run
     * found no old "Vms" flag. A blank tag skips the write entirely. If the lookup returns an item
     * with a blank id, a new item is built with the current tag and a fourth constructor argument
     * of true. Otherwise the found item is saved back as it was read, and its value is not
     * replaced by curVersion.
     */
    private void initUpgradeVersion() {
        // 记录Vms模块版本(tags)
      	String curVersion = VersionUtil.getReleaseGitTags("vms");
      	// isNotBlank rejects null, empty and whitespace-only text. When getReleaseGitTags yields
      	// any of those, no version row is written, and run still sets its flag afterwards.
      	if (StringUtils.isNotBlank(curVersion)) {
      		BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("VmsUpgradeVersion");
      		// isBlank treats a null id the same as an empty one, so both cases count as not yet
      		// stored and take this branch.
      		if (StringUtils.isBlank(baseSysParamItem.getId())) {
      			baseSysParamItem = new BaseSysParamItem("VmsUpgradeVersion", curVersion, "Vms Upgrade Version", true);
      		}
      		// The item saved here is either the one just built or the existing one passed back
      		// unchanged.
      		this.baseSysParamService.saveItem(baseSysParamItem);
      	}
    }

}
