/*
 * Seeds the attendance module's data when the application starts. It writes a four-level menu and
 * permission tree, default system parameters, leave types and statistic items, two dictionaries
 * and a version record, and then starts attendance-point work. Spring Boot calls run once the
 * context is ready, and the Order value places this runner among the other command-line runners.
 * The seeding steps run only while the "AttProInit" module flag is unset. That flag is written
 * only after every step has returned, so a throw partway leaves it unset and the whole block runs
 * again on the next start. The attendance-point step runs on every start, and its failures are
 * only logged. All writes go through the injected services, and the class holds no working state
 * between calls.
 */
package com.quanetia.zkbiosecurity.att.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPointService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.jdbc.JdbcOperateTemplate;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean. Order value 40 puts this runner after runners with lower values and
 * before runners with higher ones. That ordering matters for initAuthPermission, whose lookup of
 * the PersPerson node by code finds it only if it was stored before this runner reaches that
 * lookup.
 */
@Component
@Order(value = 40)
public class AttInit implements CommandLineRunner {
	/**
	 * Used only by initAttData, to record the exception it catches along with its stack trace.
	 */
	private final static Logger log = LoggerFactory.getLogger(AttInit.class);

	/**
	 * Stores every menu, page, button and protection node. saveItem returns the stored item, and
	 * its id becomes the parent id of the next level down, so the order of calls in
	 * initAuthPermission decides the tree's shape.
	 */
	@Autowired
	private AuthPermissionService authPermissionService;
	/**
	 * Reads and writes the module-done flags that run checks. It also receives every default
	 * parameter from initAttParams and the version record from initUpgradeVersion.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;
	/**
	 * Stores the two dictionary headers in initAttDictionary. The header's id is then passed to
	 * each value built under it.
	 */
	@Autowired
	private BaseDictionaryService baseDictionaryService;
	/**
	 * Stores dictionary values, each linked to its header by the header id passed to its
	 * constructor.
	 */
	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;
	/**
	 * Receives each leave type and statistic item from initAttLeaveType, through one initData call
	 * per item in list order.
	 */
	@Autowired
	private AttLeaveTypeService attLeaveTypeService;
	/**
	 * Used once, to set the length of the leave-type number column before any leave type is
	 * written.
	 */
	@Autowired
	private JdbcOperateTemplate jdbcOperateTemplate;
	@Autowired
	private AttParamService attParamService;
	/**
	 * Carries out the attendance-point work that run triggers on every start, inside or outside
	 * the flag-guarded block.
	 */
	@Autowired
	private AttPointService attPointService;
	/**
	 * Product code from configuration. initAttParams compares it with one literal to choose the
	 * default for the employee self-login entry. The placeholder has no default, so Spring cannot
	 * resolve it unless the property is set.
	 */
	@Value("${system.productCode}")
	private String productCode;
	/**
	 * Falls back to zh_CN when the property is absent.
	 */
	@Value("${system.language:zh_CN}")
	private String language;

	/**
	 * Entry point called by Spring Boot. The command-line arguments are not read. Inside the
	 * guarded block the steps run in a fixed order: permissions, parameters, leave types,
	 * dictionaries, version, then app menus. None of them reads another's output, but the flag has
	 * to be written last so that a failure in any step makes the next start retry the whole block.
	 * An exception from those steps leaves run and reaches Spring Boot. Only initAttData catches
	 * its own.
	 */
	@Override
	public void run(String... args) throws Exception {
		// When the flag reports false, every seeding step below runs. When it reports true, only
		// initAttData runs.
		boolean alreadyInit = baseSysParamService.getAlreadyInitModule("AttProInit");
		// Nothing in this method groups the steps into one unit. Steps that finished before a
		// failure stay written, and on the retry every one of their service calls is made again
		// with the same items.
		if (!alreadyInit) {
			// 权限
			this.initAuthPermission();
			// 系统参数
			this.initAttParams();
			// 请假类型
			this.initAttLeaveType();
			// 考勤词典
			this.initAttDictionary();
			// 升级版本号
			boolean attInit = baseSysParamService.getAlreadyInitModule("AttInit");
			// A second, separate flag, "AttInit", guards the version record. This class reads that
			// flag but never writes it, so the version step runs on each pass through the outer
			// block while that flag is unset.
			if (!attInit) {
				this.initUpgradeVersion();
			}
			// 应用专用菜单
            this.initAppMenus();

			// Reached only if every step above returned normally. Moving this call earlier would
			// mark the module done even when a later step had thrown, so that step would never be
			// retried.
			baseSysParamService.setAlreadyInitModule("AttProInit");
		}
		// 考勤基础数据
		this.initAttData();
	}

	/**
	 * Runs on every start, outside the flag guard. Catching Exception here keeps a failure in
	 * attendance-point work from stopping startup. The error is logged and run then returns
	 * normally. A failure is not retried until the next start.
	 */
	private void initAttData() {
		try {
			attPointService.initAttPointTransaction();
		} catch (Exception e) {
			log.error("ATT initAttData Exception", e);
		}
	}

	/**
	 * Builds the attendance menu tree in four levels: one root node, top menus under it, child
	 * pages under each top menu, and buttons under each page. Each node is saved before its
	 * children are built, because the children take the saved node's id as their parent id. The
	 * three working variables always point at the most recently assigned node of their level.
	 * Moving a block below the next top-menu or child-page assignment therefore silently attaches
	 * it to a different parent.
	 */
	private void initAuthPermission() {
		// All four start as null and are assigned before any read. They exist only as working
		// slots that each block below overwrites.
		AuthPermissionItem systemMenuItem = null;
		AuthPermissionItem parentMenuItem = null;
		AuthPermissionItem childMenuItem = null;
		AuthPermissionItem buttonMenuItem = null;

		// The root node. The positional layout used here holds for every AuthPermissionItem in
		// this method: code, label key, permission string, node type, the text flag "true", and a
		// trailing integer. The node type is always one of "system", "menu", "button" or
		// "sensitive_info_protect".
		systemMenuItem = new AuthPermissionItem("Att", "att_module", "att",
                "system", "true", 4);
        // Reassigned from saveItem so that systemMenuItem.getId() reads the stored root's id.
        // Every top menu below, and the protection group at the end, uses that id as its parent.
        systemMenuItem = authPermissionService.saveItem(systemMenuItem);

		// 考勤设备
		parentMenuItem = new AuthPermissionItem("AttAttendanceDevice", "att_leftMenu_attendanceDevice",
				"att:attendance:device", "menu", "true", 1);
		// Top menus hang on the root and also get an action link and a pair of image names. Child
		// pages only ever get an action link, and buttons get neither.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attDevice.do");
		parentMenuItem.setImg("att_device.png");
		parentMenuItem.setImgHover("att_device_over.png");
		// Kept in parentMenuItem until the next top-menu assignment. Every child page built before
		// that assignment attaches here.
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
        // 人员凭证方式
		childMenuItem = new AuthPermissionItem("AttPersonVerifyMode", "att_personVerifyMode", "att:personVerifyMode", "menu", "true", 0);
        // The parent id must be set before saveItem, because the item is stored with whatever
        // parent it carries at that moment. The part of the link after '?' is kept in the stored
        // text as written.
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("attPerson.do?verifyModeIndex");
        // Reassigned so the buttons below read the stored page's id. Without this, they would read
        // the id of the unsaved object built one line earlier.
        childMenuItem = authPermissionService.saveItem(childMenuItem);
        // 人员凭证方式-刷新
		buttonMenuItem = new AuthPermissionItem("AttPersonVerifyModeRefresh", "common_op_refresh", "att:personVerifyMode:refresh", "button", "true", 1);
		// Buttons hang under the most recent child page. Here the trailing numbers are 1 and 2, so
		// refresh comes before setting among this page's buttons.
		buttonMenuItem.setParentId(childMenuItem.getId());
		// The returned button is overwritten by the next button before anything reads it. Keeping
		// this assignment or dropping it, as later blocks do, has the same effect.
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 人员凭证方式-设置
		buttonMenuItem = new AuthPermissionItem("AttPersonVerifyModeSetting", "att_personVerifyMode_setting", "att:personVerifyMode:setting", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 按区域登人
		childMenuItem = new AuthPermissionItem("AttAreaPerson", "att_areaPerson_byAreaPerson", "att:areaPerson", "menu", "true", 1);
		// Second child page under the device menu, trailing number 1, after the verify-mode page's
		// 0. Its eight buttons below use the numbers 1 to 8.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attAreaPerson.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 按区域登人-刷新
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonRefresh", "common_op_refresh", "att:areaPerson:refresh", "button", "true", 1);
		// Several buttons across the tree share label keys such as common_op_refresh,
		// common_op_del and common_op_export. Their codes and permission strings are what set them
		// apart, so a new button can reuse a label key but needs a new code.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 按区域登人-删除
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonDel", "common_op_del", "att:areaPerson:del", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 按区域登人-区域下增加人员
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonAddPerson", "att_op_forZoneAddPers", "att:areaPerson:addPerson", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 按区域登人-设置用户短消息
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonSetUserSms", "att_op_dataUserSms", "att:areaPerson:setUserSms", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 按区域登人-下发人员到设备
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonSyncDev", "att_op_syncPers", "att:areaPerson:syncPerToDev", "button", "true", 5);
        // The code AttAreaPersonSyncDev and the permission string att:areaPerson:syncPerToDev use
        // different wording. Neither is derived from the other, so renaming one does not rename
        // the other.
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 按区域登人-批量删除导入
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonImportBatchDel", "att_areaPerson_importBatchDel", "att:areaPerson:importBatchDel", "button", "true", 6);
        // Batch-delete-import and import are separate buttons with separate permission strings,
        // numbered 6 and 7. Granting one does not by itself include the other in this tree.
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 按区域登人-批量导入
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonImport", "att_areaPerson_importAreaPerson", "att:areaPerson:import", "button", "true", 7);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 按区域登人-导出
		buttonMenuItem = new AuthPermissionItem("AttAreaPersonExport", "common_op_export", "att:areaPerson:export", "button", "true", 8);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 考勤设备
		childMenuItem = new AuthPermissionItem("AttDevice", "att_leftMenu_device", "att:device", "menu", "true", 2);
		// This page's action link, attDevice.do, is the same as its top menu's link. Opening
		// either node leads to the same address.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDevice.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 考勤设备-刷新
		buttonMenuItem = new AuthPermissionItem("AttDeviceRefresh", "common_op_refresh", "att:device:refresh", "button", "true", 1);
		// Twenty-two buttons follow under this device page. Their trailing numbers run from 1 to
		// 22 without gaps, in creation order. A new button placed in the middle would need either
		// a spare number or a renumbering of the later ones.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-修改
		buttonMenuItem = new AuthPermissionItem("AttDeviceEdit", "common_op_edit", "att:device:edit", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-搜索设备
		buttonMenuItem = new AuthPermissionItem("AttDeviceSearch", "common_dev_searchDev", "att:device:search", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-删除
		buttonMenuItem = new AuthPermissionItem("AttDeviceDel", "common_op_del", "att:device:del", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-启用
		buttonMenuItem = new AuthPermissionItem("AttDeviceEnable", "common_enable", "att:device:enable", "button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-禁用
		buttonMenuItem = new AuthPermissionItem("AttDeviceDisable", "common_disable", "att:device:disable", "button", "true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-同步到设备
		buttonMenuItem = new AuthPermissionItem("AttDeviceSyncDev", "att_op_syncDev", "att:device:syncdev", "button", "true", 7);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-同步时间
		buttonMenuItem = new AuthPermissionItem("AttDeviceSetTime", "att_op_account", "att:device:settime", "button", "true", 8);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-填充字段为空的pin
        buttonMenuItem = new AuthPermissionItem("AttDeviceFillPin", "att_device_getPin", "att:device:fillpin", "button", "true", 9);
        buttonMenuItem.setParentId(childMenuItem.getId());
        // A fill-pin button numbered 9. Its permission segment fillpin follows the all-lowercase
        // style of syncdev and settime, while later segments such as queryOption and
        // upgradeFirmware keep capitals. Permission strings are stored exactly as written.
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-设置时间戳
		buttonMenuItem = new AuthPermissionItem("AttDeviceSetStamp", "att_op_check", "att:device:setstamp", "button", "true", 10);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

        // 考勤设备-删除设备的命令
        buttonMenuItem = new AuthPermissionItem("AttDeviceDeleteCmd", "att_op_deleteCmd", "att:device:deletecmd", "button", "true", 11);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-设置短消息
        buttonMenuItem = new AuthPermissionItem("AttDeviceSetSms", "att_op_dataSms", "att:device:setsms", "button", "true", 12);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-清除考勤图片
        buttonMenuItem = new AuthPermissionItem("AttDeviceClearAttPic", "att_op_clearAttPic", "att:device:clearattpic", "button", "true", 13);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-清除考勤记录
        buttonMenuItem = new AuthPermissionItem("AttDeviceClearAttLog", "att_op_clearAttLog", "att:device:clearattlog", "button", "true", 14);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-重启
        buttonMenuItem = new AuthPermissionItem("AttDeviceReboot", "common_dev_reboot", "att:device:reboot", "button", "true", 15);
        buttonMenuItem.setParentId(childMenuItem.getId());
        // Reboot comes between the clear operations and get-options, at 15. Like its neighbours,
        // it is a direct child of the device page and not of another button.
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤设备-获取设备参数
		buttonMenuItem = new AuthPermissionItem("AttDeviceGetDevOpt", "common_dev_getDevOpt", "att:device:getdevopt", "button", "true", 16);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

        // 考勤设备-清除所有用户信息
        buttonMenuItem = new AuthPermissionItem("AttDeviceClearAttPers", "att_op_clearAttPers", "att:device:clearattpers", "button", "true", 17);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        //考勤设备-查询考勤设备状态
        buttonMenuItem = new AuthPermissionItem("AttDeviceQueryOption", "att_deviceOption_query", "att:device:queryOption", "button", "true", 18);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        //授权区域
        buttonMenuItem = new AuthPermissionItem("AttDeviceAuthArea", "auth_user_authorizedAreas", "att:device:authArea", "button", "true", 19);
        // The label key comes from the auth_ prefix while the permission string stays under
        // att:device. Label keys and permission prefixes are chosen independently.
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-导出
        buttonMenuItem = new AuthPermissionItem("AttDeviceExport", "common_op_export", "att:device:export", "button", "true", 20);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-升级固件
        buttonMenuItem = new AuthPermissionItem("AttUpgradeFirmware", "common_dev_upgradeFirmware", "att:device:upgradeFirmware", "button", "true", 21);
        // Unlike its siblings, this button's code lacks the AttDevice prefix, yet its permission
        // string still nests under att:device. Code and permission string need not share a stem.
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 考勤设备-设置快捷键
        buttonMenuItem = new AuthPermissionItem("AttSetShortcutKey", "att_cardStatus_setting", "att:device:setShortcutKey", "button", "true", 22);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);


		// 考勤点
		childMenuItem = new AuthPermissionItem("AttPoint", "att_leftMenu_point", "att:point", "menu", "true", 4);
		// The attendance-point page is number 4 under the device menu, which has no child numbered
		// 3. Trailing numbers among siblings may leave gaps.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attPoint.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 考勤点-刷新
		buttonMenuItem = new AuthPermissionItem("AttPointRefresh", "common_op_refresh", "att:point:refresh", "button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤点-新建
		buttonMenuItem = new AuthPermissionItem("AttPointAdd", "common_op_new", "att:point:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤点-导出
		buttonMenuItem = new AuthPermissionItem("AttPointExport", "common_op_export", "att:point:export", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤点-删除
		buttonMenuItem = new AuthPermissionItem("AttPointDel", "common_op_del", "att:point:del", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤点-编辑
		buttonMenuItem = new AuthPermissionItem("AttPointEdit", "common_op_edit", "att:point:edit", "button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 实时点名
		childMenuItem = new AuthPermissionItem("AttRealTimeCallRoll", "att_leftMenu_realTime_callRoll", "att:realTime:callRoll", "menu", "true", 5);
		// This page gets no buttons. The childMenuItem saved here is replaced by the sign-address
		// page before anything reads it.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attRealTimeCallRoll.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

        //签到地点
        childMenuItem = new AuthPermissionItem("AttSignAddress", "att_leftMenu_sign_address", "att:signAddress", "menu", "true", 6);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("/attSignAddress.do");
        childMenuItem = authPermissionService.saveItem(childMenuItem);

        // 签到地点-刷新
        buttonMenuItem = new AuthPermissionItem("AttSignAddressRefresh", "common_op_refresh", "att:signAddress:refresh", "button", "true", 1);
        // Sign-address buttons are numbered 1 to 4, with no export. The attendance-point page
        // above has five buttons, including export.
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 签到地点-新建
        buttonMenuItem = new AuthPermissionItem("AttSignAddressAdd", "common_op_new", "att:signAddress:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 签到地点-删除
        buttonMenuItem = new AuthPermissionItem("AttSignAddressDel", "common_op_del", "att:signAddress:del", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 签到地点-编辑
        buttonMenuItem = new AuthPermissionItem("AttSignAddressEdit", "common_op_edit", "att:signAddress:edit", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

        //Adms设备命令
        childMenuItem = new AuthPermissionItem("AttAdmsDevCmd", "att_leftMenu_adms_devCmd", "att:adms:devCmd", "menu", "true", 7);
        // Permission strings can nest three segments deep, as in att:adms:devCmd, and buttons then
        // add a fourth, as in att:adms:devCmd:clearCmd.
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("attAdmsDevCmd.do");
        childMenuItem = authPermissionService.saveItem(childMenuItem);
        // 设备命令-刷新
        buttonMenuItem = new AuthPermissionItem("AttAdmsDevCmdRefresh", "common_op_refresh", "att:adms:devCmd:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 设备命令-清除命令
        buttonMenuItem = new AuthPermissionItem("AttAdmsDevCmdClearCmd", "adms_devCmd_clearCmd", "att:adms:devCmd:clearCmd", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 设备命令-导出
        buttonMenuItem = new AuthPermissionItem("AttAdmsDevCmdExport", "common_op_export", "att:adms:devCmd:export", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 设备命令-删除
        buttonMenuItem = new AuthPermissionItem("AttAdmsDevCmdDel", "common_op_del", "att:adms:devCmd:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		//设备操作日志
		childMenuItem = new AuthPermissionItem("AttDeviceOpLog", "att_leftMenu_device_op_log", "att:deviceoplog", "menu", "true", 8);
		// Last child page under the device menu. Once the basic-information block replaces
		// parentMenuItem, any later page meant for the device menu has to be placed above this
		// point.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDeviceOpLog.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		//设备操作日志-刷新
		buttonMenuItem = new AuthPermissionItem("AttDeviceOpLogRefresh", "common_op_refresh", "att:deviceoplog:refresh", "button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		//设备操作日志-导出
		buttonMenuItem = new AuthPermissionItem("AttDeviceOpLogExport", "common_op_export", "att:deviceoplog:export", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 基础信息
		parentMenuItem = new AuthPermissionItem("AttBasicInformation", "att_person_attSet", "att:basic:information",
				"menu", "true", 2);
		// Second top menu, trailing number 2 under the root. Child pages attach here until the
		// schedule block reassigns parentMenuItem.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attRule.do");
		parentMenuItem.setImg("att_basic.png");
		parentMenuItem.setImgHover("att_basic_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);

        // 人员-考勤设置
        childMenuItem = authPermissionService.getItemByCode("PersPerson");
        // If no node with that code exists, the button is skipped without any log. The outer flag
        // is still set at the end of run, so a start on which the node is missing never adds this
        // button on later starts either.
        if(null != childMenuItem) {
            buttonMenuItem = new AuthPermissionItem("PersPersonAttEdit", "pers_person_attSet", "pers:person:attEdit", "button", "true", 101);
            buttonMenuItem.setParentId(childMenuItem.getId());
            // The only node in this method written through initData rather than saveItem. Its
            // trailing number, 101, sets it apart from the small numbers used by this tree's own
            // buttons.
            buttonMenuItem = authPermissionService.initData(buttonMenuItem);
        }
		// 考勤规则
		childMenuItem = new AuthPermissionItem("AttRule", "att_leftMenu_base_rule", "att:rule", "menu", "true", 1);
		// The rule page reuses attRule.do, the same link as its top menu, in the same pattern as
		// the device page.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attRule.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 考勤规则-编辑
		buttonMenuItem = new AuthPermissionItem("AttRuleEdit", "common_op_edit", "att:rule:edit", "button", "true", 2);
		// The rule page's buttons are numbered from 2 to 5. No button here carries the number 1.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤规则-实时考勤设置
		buttonMenuItem = new AuthPermissionItem("AttRuleRealTimeSet", "att_realTime_realTimeSet", "att:rule:realTimeSet", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤规则-员工登录设置
		buttonMenuItem = new AuthPermissionItem("AttRuleEmployeeSet", "auth_login_personLogin", "att:rule:employeeSet", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤规则-加班级别设置
        buttonMenuItem = new AuthPermissionItem("AttRuleOverTimeLevelSet", "att_param_overTimeSetting", "att:rule:overTimeLevelSet", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 考勤假日
		childMenuItem = new AuthPermissionItem("AttHoliday", "att_leftMenu_holiday", "att:holiday", "menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attHoliday.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 考勤假日-刷新
		buttonMenuItem = new AuthPermissionItem("AttHolidayRefresh", "common_op_refresh", "att:holiday:refresh",
				"button", "true", 1);
		// Holiday buttons are numbered 1, 2, 3, 5, 6 and 7. The gap at 4 has no effect on how the
		// parent ids link them.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假日-新增
		buttonMenuItem = new AuthPermissionItem("AttHolidayAdd", "common_op_new", "att:holiday:add", "button", "true",
				2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假日-删除
		buttonMenuItem = new AuthPermissionItem("AttHolidayDel", "common_op_del", "att:holiday:del", "button", "true",
				3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假日-编辑
		buttonMenuItem = new AuthPermissionItem("AttHolidayEdit", "common_op_edit", "att:holiday:edit", "button", "true",
				5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假日-导出
		buttonMenuItem = new AuthPermissionItem("AttHolidayExport", "common_op_export", "att:holiday:export", "button",
				"true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假日-导入
		buttonMenuItem = new AuthPermissionItem("AttHolidayImport", "common_op_import", "att:holiday:import", "button",
				"true", 7);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 考勤假类型
		childMenuItem = new AuthPermissionItem("AttLeaveType", "att_leftMenu_leaveType", "att:leaveType", "menu",
				"true", 4);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attLeaveType.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 考勤假类型-刷新
		buttonMenuItem = new AuthPermissionItem("AttLeaveTypeRefresh", "common_op_refresh", "att:leaveType:refresh",
				"button", "true", 1);
		// The leave-type page has refresh, add, delete and edit, numbered 1, 2, 3 and 5. Unlike
		// the holiday page, it has no export or import.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假类型-新增
		buttonMenuItem = new AuthPermissionItem("AttLeaveTypeAdd", "common_op_new", "att:leaveType:add", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假类型-删除
		buttonMenuItem = new AuthPermissionItem("AttLeaveTypeDel", "common_op_del", "att:leaveType:del", "button",
				"true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤假类型-编辑
		buttonMenuItem = new AuthPermissionItem("AttLeaveTypeEdit", "common_op_edit", "att:leaveType:edit", "button",
				"true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 报表自动导出
		childMenuItem = new AuthPermissionItem("AttAutoExport", "att_leftMenu_autoExport", "att:autoExport", "menu",
				"true", 5);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attAutoExport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 报表自动导出-刷新
		buttonMenuItem = new AuthPermissionItem("AttAutoExportRefresh", "common_op_refresh", "att:autoExport:refresh",
				"button", "true", 1);
		// Auto-export buttons skip 4 as well: refresh 1, add 2, delete 3, then enable, disable and
		// edit at 5, 6 and 7.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 报表自动导出-新增
		buttonMenuItem = new AuthPermissionItem("AttAutoExportAdd", "common_op_new", "att:autoExport:add", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 报表自动导出-删除
		buttonMenuItem = new AuthPermissionItem("AttAutoExportDel", "common_op_del", "att:autoExport:del", "button",
				"true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 报表自动导出-启用
		buttonMenuItem = new AuthPermissionItem("AttAutoExportEnable", "common_enable", "att:autoExport:enable",
				"button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 报表自动导出-禁用
		buttonMenuItem = new AuthPermissionItem("AttAutoExportDisable", "common_disable", "att:autoExport:disable",
				"button", "true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 报表自动导出-编辑
		buttonMenuItem = new AuthPermissionItem("AttAutoExportEdit", "common_op_edit", "att:autoExport:edit", "button",
				"true", 7);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 审批流程设置
		childMenuItem = new AuthPermissionItem("WfFlowableList", "wf_leftMenu_flow_setting", "wf:flow", "menu",
				"true", 6);
		// This page and its buttons use the workflow prefixes Wf and wf: for their codes and
		// permission strings, yet they sit under the attendance basic-information menu. The link
		// carries moduleCode=att as a query parameter.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("/wfFlow.do?moduleCode=att");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 审批流程设置-刷新
		buttonMenuItem = new AuthPermissionItem("WfFlowItemRefresh", "common_op_refresh", "wf:flow:refresh", "button",
				"true", 1);
		// From here on, many blocks call saveItem without keeping the result. Because the next
		// button is created before buttonMenuItem is read again, this behaves the same as the
		// assigning style above.
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 审批流程设置-新增
		buttonMenuItem = new AuthPermissionItem("WfFlowItemAdd", "common_op_add", "wf:flow:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 审批流程设置-编辑
		buttonMenuItem = new AuthPermissionItem("WfFlowItemEdit", "common_op_edit", "wf:flow:edit", "button", "true",
				3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 审批流程设置-删除
		buttonMenuItem = new AuthPermissionItem("WfFlowItemDel", "common_op_del", "wf:flow:del", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 审批流程设置-启用
		buttonMenuItem = new AuthPermissionItem("WfFlowItemEnable", "common_enable", "wf:flow:enable", "button", "true",
				5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 审批流程设置-禁用
		buttonMenuItem = new AuthPermissionItem("WfFlowItemDisable", "common_commStatus_disable", "wf:flow:disable",
				"button", "true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);


		// 排班管理
		parentMenuItem = new AuthPermissionItem("AttScheduleManagement", "att_leftMenu_scheduleManagement",
				"att:schedule:management", "menu", "true", 4);
		// Third top menu, number 4 under the root. Its link, attGroup.do, is also the link of the
		// department-schedule page built below.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attGroup.do");
		parentMenuItem.setImg("att_schedule.png");
		parentMenuItem.setImgHover("att_schedule_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		// 时间段
		childMenuItem = new AuthPermissionItem("AttTimeSlot", "att_leftMenu_timeSlot", "att:timeSlot", "menu", "true",
				2);
		// Child numbering under this menu starts at 2: time slot 2, shift 3, person schedule 4,
		// department schedule 5, scheduled details 6.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attTimeSlot.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 考勤时间段-刷新
		buttonMenuItem = new AuthPermissionItem("AttTimeSlotRefresh", "common_op_refresh", "att:timeSlot:refresh",
				"button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤时间段-新增
		buttonMenuItem = new AuthPermissionItem("AttTimeSlotAdd", "common_op_new", "att:timeSlot:add", "button", "true",
				2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤时间段-删除
		buttonMenuItem = new AuthPermissionItem("AttTimeSlotDel", "common_op_del", "att:timeSlot:del", "button", "true",
				3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤时间段-编辑
		buttonMenuItem = new AuthPermissionItem("AttTimeSlotEdit", "common_op_edit", "att:timeSlot:edit", "button",
				"true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 班次
		childMenuItem = new AuthPermissionItem("AttShift", "att_leftMenu_shift", "att:shift", "menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attShift.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 班次-刷新
		buttonMenuItem = new AuthPermissionItem("AttShiftRefresh", "common_op_refresh", "att:shift:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 班次-新增
		buttonMenuItem = new AuthPermissionItem("AttShiftAdd", "common_op_new", "att:shift:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 班次-删除
		buttonMenuItem = new AuthPermissionItem("AttShiftDel", "common_op_del", "att:shift:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 班次-编辑
		buttonMenuItem = new AuthPermissionItem("AttShiftEdit", "common_op_edit", "att:shift:edit", "button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		//从班次中清空时间段
		buttonMenuItem = new AuthPermissionItem("AttShiftClearTimeSlot", "att_shift_cleanTimeSlot","att:shift:clearTimeSlot", "button", "true", 6);
		// Clearing time slots from a shift is a sixth shift button. Its permission string
		// att:shift:clearTimeSlot sits beside edit, numbered 5.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		
		// 人员排班
		childMenuItem = new AuthPermissionItem("AttPersonSch", "att_leftMenu_personSch", "att:personsch", "menu", "true", 4);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attPersonSch.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 人员排班-周期排班
		buttonMenuItem = new AuthPermissionItem("AttPersonSchCycleSch", "att_personSch_cycleSch", "att:personsch:cycleSch",
				"button", "true", 2);
		// The person-schedule buttons are numbered 2 to 10. Export and import of cycle and
		// temporary schedules come after the clear operations.
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

        // 人员排班-临时排班
		buttonMenuItem = new AuthPermissionItem("AttPersonSchTempSch", "att_leftMenu_tempSch", "att:personsch:tempSch", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        // 人员排班-清除周期排班
        buttonMenuItem = new AuthPermissionItem("AttPersonSchCleanCycleSch", "att_personSch_cleanCycleSch", "att:personsch:cleanCycleSch",
                "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        // 人员排班-清除临时排班
		buttonMenuItem = new AuthPermissionItem("AttPersonSchCleanTempSch", "att_personSch_cleanTempSch", "att:personsch:cleanTempSch", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        // 人员排班-导出
        buttonMenuItem = new AuthPermissionItem("AttPersonSchExport", "att_personSch_export", "att:personsch:export", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        // 人员排班-导入
        buttonMenuItem = new AuthPermissionItem("AttPersonSchImport", "att_personSch_import", "att:personsch:import", "button", "true", 7);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 人员排班-导出导入模板
		buttonMenuItem = new AuthPermissionItem("AttPersonSchExportTemplate", "att_personSch_exportTemplate", "att:personsch:exportTemplate", "button", "true", 8);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 人员排班-周期排班导入
		buttonMenuItem = new AuthPermissionItem("AttPersonSchImportCycSch", "att_personSch_importCycSch", "att:personsch:importCycSch", "button", "true", 9);
		// Cycle-schedule import and its template export are separate buttons from the general
		// import and template export numbered 7 and 8, each with its own permission string.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 人员排班-导出周期排班导入模板
		buttonMenuItem = new AuthPermissionItem("AttPersonSchExportCycSchTemplate", "att_personSch_exportCycSchTemplate", "att:personsch:exportCycSchTemplate", "button", "true", 10);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 部门排班
		childMenuItem = new AuthPermissionItem("AttGroup", "att_leftMenu_groupSch", "att:group", "menu", "true", 5);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attGroup.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 部门排班-刷新
		buttonMenuItem = new AuthPermissionItem("AttGroupRefresh", "common_op_refresh", "att:group:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门排班-新增
		buttonMenuItem = new AuthPermissionItem("AttGroupAdd", "common_op_new", "att:group:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门排班-删除
		buttonMenuItem = new AuthPermissionItem("AttGroupDel", "common_op_del", "att:group:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门排班-编辑
		buttonMenuItem = new AuthPermissionItem("AttGroupEdit", "common_op_edit", "att:group:edit", "button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 部门排班-添加部门人员
		buttonMenuItem = new AuthPermissionItem("AttGroupAddPerson", "common_op_addPerson", "att:group:addPerson",
				"button", "true", 6);
		// The add-member button sits under att:group, but the member refresh and remove buttons
		// use att:groupPerson. All three still hang on the same department-schedule page.
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 部门排班-部门人员-刷新
		buttonMenuItem = new AuthPermissionItem("AttGroupPersonRefresh", "common_op_refresh",
				"att:groupPerson:refresh", "button", "true", 7);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门排班-部门人员-移除
		buttonMenuItem = new AuthPermissionItem("AttGroupPersonDel", "pers_common_delPerson",
				"att:groupPerson:del", "button", "true", 8);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 部门排班-人员周期排班
		buttonMenuItem = new AuthPermissionItem("AttGroupSchCycleSch", "att_personSch_cycleSch", "att:personsch:cycleSch", "button", "true", 9);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		
		// 部门排班-人员临时排班
		buttonMenuItem = new AuthPermissionItem("AttGroupSchTempSch", "att_leftMenu_tempSch", "att:personsch:tempSch", "button", "true", 10);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		
		// 部门排班-人员-清除周期排班
		buttonMenuItem = new AuthPermissionItem("AttGroupSchCleanCycleSch", "att_personSch_cleanCycleSch", "att:personsch:cleanCycleSch", "button", "true", 11);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		
		// 部门排班-人员-清除临时排班
		buttonMenuItem = new AuthPermissionItem("AttGroupSchCleanTempSch", "att_personSch_cleanTempSch", "att:personsch:cleanTempSch", "button", "true", 12);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 已排班人员
		childMenuItem = new AuthPermissionItem("AttSchDetails", "att_leftMenu_schDetails", "att:schDetails", "menu", "true", 6);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attSchDetails.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

		// 已排班人员-删除
		buttonMenuItem = new AuthPermissionItem("AttSchDetailsDel", "att_personSch_delSch", "att:schDetails:del", "button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 已排班人员-编辑
		buttonMenuItem = new AuthPermissionItem("AttSchDetailsEdit", "common_op_edit", "att:schDetails:edit", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 已排班人员-导出
		buttonMenuItem = new AuthPermissionItem("AttSchDetailsDxport", "common_op_export", "att:schDetails:export", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 异常处理
		parentMenuItem = new AuthPermissionItem("AttExceptionManagement", "att_leftMenu_exceptionManagement",
				"att:exception:management", "menu", "true", 5);
		// Fourth top menu, number 5 under the root. Its link, attSign.do, is the same as the link
		// of its first child page.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attSign.do");
		parentMenuItem.setImg("att_exception.png");
		parentMenuItem.setImgHover("att_exception_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		// 补签
		childMenuItem = new AuthPermissionItem("AttSign", "att_leftMenu_sign", "att:sign", "menu", "true", 1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attSign.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 补签-刷新
		buttonMenuItem = new AuthPermissionItem("AttSignRefresh", "common_op_refresh", "att:sign:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 补签-新增
		buttonMenuItem = new AuthPermissionItem("AttSignAdd", "common_op_new", "att:sign:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 补签-删除
		buttonMenuItem = new AuthPermissionItem("AttSignDel", "common_op_del", "att:sign:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 补签-导出
		buttonMenuItem = new AuthPermissionItem("AttSignExport", "common_op_export", "att:sign:export", "button",
				"true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 补签-导入
		buttonMenuItem = new AuthPermissionItem("AttSignImport", "common_op_import", "att:sign:import", "button",
				"true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		//补签-操作审批
		buttonMenuItem = new AuthPermissionItem("AttSignApproval", "att_flow_approve", "att:sign:approval", "button", "true", 6);
		// Approval buttons share the label key att_flow_approve across the sign, leave, overtime,
		// adjust and class pages. Each has its own permission string ending in approval.
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 请假
		childMenuItem = new AuthPermissionItem("AttLeave", "att_leftMenu_leave", "att:leave", "menu", "true", 2);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attLeave.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 请假-刷新
		buttonMenuItem = new AuthPermissionItem("AttLeaveRefresh", "common_op_refresh", "att:leave:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 请假-新增
		buttonMenuItem = new AuthPermissionItem("AttLeaveAdd", "common_op_new", "att:leave:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 请假-删除
		buttonMenuItem = new AuthPermissionItem("AttLeaveDel", "common_op_del", "att:leave:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 请假-导出
		buttonMenuItem = new AuthPermissionItem("AttLeaveExport", "common_op_export", "att:leave:export", "button",
				"true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 请假-附件
		buttonMenuItem = new AuthPermissionItem("AttLeaveImage", "att_leave_image", "att:leave:image", "button", "true", 5);
		// The leave page carries an extra attachment button, att:leave:image, numbered 5, between
		// export and import. None of the other exception pages has one.
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 请假-导入
		buttonMenuItem = new AuthPermissionItem("AttLeaveImport", "common_op_import", "att:leave:import", "button",
				"true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		//请假-操作审批
		buttonMenuItem = new AuthPermissionItem("AttLeaveApproval", "att_flow_approve", "att:leave:approval", "button",
				"true", 7);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 出差
		childMenuItem = new AuthPermissionItem("AttTrip", "att_leftMenu_trip", "att:trip", "menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attTrip.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 出差-刷新
		buttonMenuItem = new AuthPermissionItem("AttTripRefresh", "common_op_refresh", "att:trip:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 出差-新增
		buttonMenuItem = new AuthPermissionItem("AttTripAdd", "common_op_new", "att:trip:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 出差-删除
		buttonMenuItem = new AuthPermissionItem("AttTripDel", "common_op_del", "att:trip:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 出差-导出
		buttonMenuItem = new AuthPermissionItem("AttTripExport", "common_op_export", "att:trip:export", "button",
				"true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 外出
		childMenuItem = new AuthPermissionItem("AttOut", "att_leftMenu_out", "att:out", "menu", "true", 4);
		// The trip and out pages each have exactly four buttons (refresh, add, delete, export),
		// with no import or approval, unlike the leave and overtime pages.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attOut.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 外出-刷新
		buttonMenuItem = new AuthPermissionItem("AttOutRefresh", "common_op_refresh", "att:out:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 外出-新增
		buttonMenuItem = new AuthPermissionItem("AttOutAdd", "common_op_new", "att:out:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 外出-删除
		buttonMenuItem = new AuthPermissionItem("AttOutDel", "common_op_del", "att:out:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 外出-导出
		buttonMenuItem = new AuthPermissionItem("AttOutExport", "common_op_export", "att:out:export", "button", "true",
				4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

		// 加班
		childMenuItem = new AuthPermissionItem("AttOvertime", "att_leftMenu_overtime", "att:overtime", "menu", "true", 5);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attOvertime.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 加班-刷新
		buttonMenuItem = new AuthPermissionItem("AttOvertimeRefresh", "common_op_refresh", "att:overtime:refresh", "button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 加班-新增
		buttonMenuItem = new AuthPermissionItem("AttOvertimeAdd", "common_op_new", "att:overtime:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 加班-删除
		buttonMenuItem = new AuthPermissionItem("AttOvertimeDel", "common_op_del", "att:overtime:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 加班-导出
		buttonMenuItem = new AuthPermissionItem("AttOvertimeExport", "common_op_export", "att:overtime:export", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 加班-导入
		buttonMenuItem = new AuthPermissionItem("AttOvertimeImport", "common_op_import", "att:overtime:import", "button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 加班-操作审批
		buttonMenuItem = new AuthPermissionItem("AttOvertimeApproval", "att_flow_approve", "att:overtime:approval", "button", "true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);


		// 调班
		childMenuItem = new AuthPermissionItem("AttAdjust", "att_schedule_offDetail", "att:adjust", "menu", "true", 6);
		// The adjust page takes its label from a schedule key, att_schedule_offDetail, rather than
		// from an att_leftMenu key as its sibling pages do.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attAdjust.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 调班-刷新
		buttonMenuItem = new AuthPermissionItem("AttAdjustRefresh", "common_op_refresh", "att:adjust:refresh", "button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 调班-新增
		buttonMenuItem = new AuthPermissionItem("AttAdjustAdd", "common_op_new", "att:adjust:add", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 调班-删除
		buttonMenuItem = new AuthPermissionItem("AttAdjustDel", "common_op_del", "att:adjust:del", "button", "true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 调班-导出
		buttonMenuItem = new AuthPermissionItem("AttAdjustExport", "common_op_export", "att:adjust:export", "button", "true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 调班-导入
		buttonMenuItem = new AuthPermissionItem("AttAdjustImport", "common_op_import", "att:adjust:import", "button", "true", 5);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 调班-操作审批
		buttonMenuItem = new AuthPermissionItem("AttAdjustApproval", "att_flow_approve", "att:adjust:approval", "button", "true", 6);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);


		//级别设置
        childMenuItem = new AuthPermissionItem("AttClass", "att_leftMenu_class", "att:class", "menu", "true", 7);
        // The class page is number 7, the last child under this top menu. Its six buttons follow
        // the same refresh-to-approval pattern as the overtime page.
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("attClass.do");
        childMenuItem = authPermissionService.saveItem(childMenuItem);
        // 级别设置-刷新
        buttonMenuItem = new AuthPermissionItem("AttClassRefresh", "common_op_refresh", "att:class:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 级别设置-新增
        buttonMenuItem = new AuthPermissionItem("AttClassAdd", "common_op_new", "att:class:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 级别设置-删除
        buttonMenuItem = new AuthPermissionItem("AttClassDel", "common_op_del", "att:class:del", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 级别设置-导出
        buttonMenuItem = new AuthPermissionItem("AttClassExport", "common_op_export", "att:class:export", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 级别设置-导入
        buttonMenuItem = new AuthPermissionItem("AttClassImport", "common_op_import", "att:class:import", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
        // 级别设置-操作审批
        buttonMenuItem = new AuthPermissionItem("AttClassApproval", "att_flow_approve", "att:class:approval", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);


		// 明细报表
		parentMenuItem = new AuthPermissionItem("AttDetailReport", "att_leftMenu_detailReport", "att:detail:report",
				"menu", "true", 6);
		// Fifth top menu, number 6 under the root. Its link, attManualCalculation.do, is the same
		// as the link of its first child page.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attManualCalculation.do");
		parentMenuItem.setImg("att_report.png");
		parentMenuItem.setImgHover("att_report_over.png");
		authPermissionService.saveItem(parentMenuItem);

        // 手动计算
        childMenuItem = new AuthPermissionItem("AttManualCalculation", "att_leftMenu_manualCalculation", "att:manualCalculation",
                "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("attManualCalculation.do");
        childMenuItem = authPermissionService.saveItem(childMenuItem);
        // 手动计算-刷新
        buttonMenuItem = new AuthPermissionItem("AttManualCalculationRefresh", "common_op_refresh", "att:manualCalculation:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);
        // 手动计算-计算
        buttonMenuItem = new AuthPermissionItem("AttManualCalculationCalculate", "att_op_calculation", "att:manualCalculation:calculate", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

		// 考勤点明细
		childMenuItem = new AuthPermissionItem("AttTransaction", "att_leftMenu_transaction", "att:transaction", "menu",
				"true", 2);
		// The transaction page's buttons are numbered 1, 2, 8, 9 and 10. The higher numbers belong
		// to the USB import, photo export and record collection added below.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attTransaction.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 考勤点明细-刷新
		buttonMenuItem = new AuthPermissionItem("AttTransactionRefresh", "common_op_refresh", "att:transaction:refresh", "button", "true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);
		// 考勤点明细-导出
		buttonMenuItem = new AuthPermissionItem("AttTransactionExport", "common_op_export", "att:transaction:export", "button", "true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		buttonMenuItem = authPermissionService.saveItem(buttonMenuItem);

        // 考勤点明细-导入U盘记录
		buttonMenuItem = new AuthPermissionItem("AttTransactionImportUSBRecord", "att_op_importUSBRecord", "att:transaction:importUSBRecord", "button", "true", 8);
        // The permission segment importUSBRecord keeps mixed case. Permission strings are compared
        // as whole strings, so the spelling here must match wherever it is read.
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        //考勤点明细-导出考勤照片
		buttonMenuItem = new AuthPermissionItem("AttTransactionExportAttPhoto", "att_transaction_exportAttPhoto", "att:transaction:exportAttPhoto", "button", "true", 9);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        //考勤点明细-采集考勤记录
		buttonMenuItem = new AuthPermissionItem("AttTransactionSyncRecord", "att_transaction_SyncRecord", "att:transaction:SyncRecord", "button", "true", 10);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

		// 刷卡明细表
		childMenuItem = new AuthPermissionItem("AttDayCardDetailReport", "att_leftMenu_dayCardDetailReport", "att:dayCardDetailReport",
				"menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayCardDetailReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 刷卡明细表-刷新
		buttonMenuItem = new AuthPermissionItem("AttDayCardDetailReportRefresh", "common_op_refresh", "att:dayCardDetailReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 刷卡明细表-导出
		buttonMenuItem = new AuthPermissionItem("AttDayCardDetailReportExport", "common_op_export", "att:dayCardDetailReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 日报表
		parentMenuItem = new AuthPermissionItem("AttDailyReport", "att_leftMenu_dailyReport", "att:daily:report",
				"menu", "true", 7);
		// The daily-report top menu reuses the image names of the detail-report menu. The monthly
		// menu below does the same.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attDayDetailReport.do");
		parentMenuItem.setImg("att_report.png");
		parentMenuItem.setImgHover("att_report_over.png");
		authPermissionService.saveItem(parentMenuItem);

		// 日明细表
		childMenuItem = new AuthPermissionItem("AttDayDetailReport", "att_leftMenu_dayDetailReport", "att:dayDetailReport",
				"menu", "true", 1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayDetailReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 日明细表-刷新
		buttonMenuItem = new AuthPermissionItem("AttDayDetailReportRefresh", "common_op_refresh", "att:dayDetailReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 日明细表-导出
		buttonMenuItem = new AuthPermissionItem("AttDayDetailReportExport", "common_op_export", "att:dayDetailReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 工时表
		childMenuItem = new AuthPermissionItem("AttWorkTimeReport", "att_leftMenu_workTimeReport", "att:workTimeReport",
				"menu", "true", 2);
		childMenuItem.setParentId(parentMenuItem.getId());
		// Report pages under this menu share the attDayDetailReport.do path and differ only in the
		// part after '?', such as indexWorkTimeReport. A new page of this kind needs its own
		// suffix, or it would open the same address as an existing one.
		childMenuItem.setActionLink("attDayDetailReport.do?indexWorkTimeReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 工时表-刷新
		buttonMenuItem = new AuthPermissionItem("AttWorkTimeReportRefresh", "common_op_refresh", "att:workTimeReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 工时表-导出
		buttonMenuItem = new AuthPermissionItem("AttWorkTimeReportExport", "common_op_export", "att:workTimeReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 加班表
		childMenuItem = new AuthPermissionItem("AttOvertimeReport", "att_leftMenu_overtimeReport", "att:overtimeReport",
				"menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayDetailReport.do?indexOvertimeReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 加班表-刷新
		buttonMenuItem = new AuthPermissionItem("AttOvertimeReportRefresh", "common_op_refresh", "att:overtimeReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 加班表-导出
		buttonMenuItem = new AuthPermissionItem("AttOvertimeReportExport", "common_op_export", "att:overtimeReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 请假表
		childMenuItem = new AuthPermissionItem("AttLeaveReport", "att_leftMenu_leaveReport", "att:leaveReport",
				"menu", "true", 4);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayDetailReport.do?indexLeaveReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 请假表-刷新
		buttonMenuItem = new AuthPermissionItem("AttLeaveReportRefresh", "common_op_refresh", "att:leaveReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 请假表-导出
		buttonMenuItem = new AuthPermissionItem("AttLeaveReportExport", "common_op_export", "att:leaveReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 异常表
		childMenuItem = new AuthPermissionItem("AttAbnormalReport", "att_leftMenu_abnormal", "att:abnormalReport",
				"menu", "true", 5);
		childMenuItem.setParentId(parentMenuItem.getId());
		// Each report page here gets exactly two buttons, refresh numbered 1 and export numbered
		// 2, following one layout per page.
		childMenuItem.setActionLink("attDayDetailReport.do?indexAbnormalReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 异常表-刷新
		buttonMenuItem = new AuthPermissionItem("AttAbnormalReportRefresh", "common_op_refresh", "att:abnormalReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 异常表-导出
		buttonMenuItem = new AuthPermissionItem("AttAbnormalReportExport", "common_op_export", "att:abnormalReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 迟到
		childMenuItem = new AuthPermissionItem("AttLateReport", "att_leftMenu_lateReport", "att:lateReport",
				"menu", "true", 6);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayDetailReport.do?indexLateReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 迟到-刷新
		buttonMenuItem = new AuthPermissionItem("AttLateReportRefresh", "common_op_refresh", "att:lateReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 迟到-导出
		buttonMenuItem = new AuthPermissionItem("AttLateReportExport", "common_op_export", "att:lateReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 早退
		childMenuItem = new AuthPermissionItem("AttEarlyReport", "att_leftMenu_earlyReport", "att:earlyReport",
				"menu", "true", 7);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayDetailReport.do?indexEarlyReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 早退-刷新
		buttonMenuItem = new AuthPermissionItem("AttEarlyReportRefresh", "common_op_refresh", "att:earlyReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 早退-导出
		buttonMenuItem = new AuthPermissionItem("AttEarlyReportExport", "common_op_export", "att:earlyReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 缺勤
		childMenuItem = new AuthPermissionItem("AttAbsentReport", "att_leftMenu_absentReport", "att:absentReport",
				"menu", "true", 8);
		// Absent is the eighth and last daily report page. The monthly top menu below replaces
		// parentMenuItem, so later pages attach there.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDayDetailReport.do?indexAbsentReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 缺勤-刷新
		buttonMenuItem = new AuthPermissionItem("AttAbsentReportRefresh", "common_op_refresh", "att:absentReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 缺勤-导出
		buttonMenuItem = new AuthPermissionItem("AttAbsentReportExport", "common_op_export", "att:absentReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 月报表
		parentMenuItem = new AuthPermissionItem("AttMonthReport", "att_leftMenu_monthReport", "att:month:report",
				"menu", "true", 8);
		// Sixth report-style top menu, number 8 under the root. Its pages share
		// attMonthDetailReport.do and are told apart by their query suffixes.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attMonthDetailReport.do");
		parentMenuItem.setImg("att_report.png");
		parentMenuItem.setImgHover("att_report_over.png");
		authPermissionService.saveItem(parentMenuItem);

		// 月明细表
		childMenuItem = new AuthPermissionItem("AttMonthDetailReport", "att_leftMenu_monthDetailReport", "att:monthDetailReport",
				"menu", "true", 1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attMonthDetailReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 月明细表-刷新
		buttonMenuItem = new AuthPermissionItem("AttMonthDetailReportRefresh", "common_op_refresh", "att:monthDetailReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 月明细表-导出
		buttonMenuItem = new AuthPermissionItem("AttMonthDetailReportExport", "common_op_export", "att:monthDetailReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 月工时表
		childMenuItem = new AuthPermissionItem("AttMonthWorkTimeReport", "att_leftMenu_monthWorkTimeReport", "att:monthWorkTimeReport",
				"menu", "true", 2);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attMonthDetailReport.do?indexMonthWorkTimeReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 月工时表-刷新
		buttonMenuItem = new AuthPermissionItem("AttMonthWorkTimeReportRefresh", "common_op_refresh", "att:monthWorkTimeReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 月工时表-导出
		buttonMenuItem = new AuthPermissionItem("AttMonthWorkTimeReportExport", "common_op_export", "att:monthWorkTimeReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 月刷卡表
		childMenuItem = new AuthPermissionItem("AttMonthCardReport", "att_leftMenu_monthCardReport", "att:monthCardReport",
				"menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attMonthDetailReport.do?indexMonthCardReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 月刷卡表-刷新
		buttonMenuItem = new AuthPermissionItem("AttMonthCardReportRefresh", "common_op_refresh", "att:monthCardReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 月刷卡表-导出
		buttonMenuItem = new AuthPermissionItem("AttMonthCardReportExport", "common_op_export", "att:monthCardReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 月加班表
		childMenuItem = new AuthPermissionItem("AttMonthOvertimeReport", "att_leftMenu_monthOvertimeReport", "att:monthOvertimeReport",
				"menu", "true", 3);
		// This page also carries trailing number 3, the same as the monthly card page above. The
		// two siblings are stored with equal numbers.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attMonthDetailReport.do?indexMonthOvertimeReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 月加班表-刷新
		buttonMenuItem = new AuthPermissionItem("AttMonthOvertimeReportRefresh", "common_op_refresh", "att:monthOvertimeReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 月加班表-导出
		buttonMenuItem = new AuthPermissionItem("AttMonthOvertimeReportExport", "common_op_export", "att:monthOvertimeReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 统计报表
		parentMenuItem = new AuthPermissionItem("AttStatisticalReport", "att_leftMenu_statisticalReport",
				"att:statistical:report", "menu", "true", 9);
		// Statistical top menu, number 9. It and the custom-report menu after it share the
		// att_statistics_report image names.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attMonthStatisticalReport.do");
		parentMenuItem.setImg("att_statistics_report.png");
		parentMenuItem.setImgHover("att_statistics_report_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);

		// 月统计表
		childMenuItem = new AuthPermissionItem("AttMonthStatisticalReport", "att_leftMenu_monthStatisticalReport",
				"att:monthStatisticalReport", "menu", "true", 1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attMonthStatisticalReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 月统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttMonthStatisticalReportRefresh", "common_op_refresh", "att:monthStatisticalReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 月统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttMonthStatisticalReportExport", "common_op_export", "att:monthStatisticalReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 月加班统计表
		childMenuItem = new AuthPermissionItem("AttOvertimeSummaryReport", "att_leftMenu_overtimeSummaryReport", "att:overtimeSummaryReport",
				"menu", "true", 2);
		childMenuItem.setParentId(parentMenuItem.getId());
		// Summary pages reuse attMonthStatisticalReport.do with a suffix such as
		// indexOvertimeSummaryReport, in the same pattern as the daily and monthly groups.
		childMenuItem.setActionLink("attMonthStatisticalReport.do?indexOvertimeSummaryReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 月加班统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttOvertimeSummaryReportRefresh", "common_op_refresh", "att:overtimeSummaryReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 月加班统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttOvertimeSummaryReportExport", "common_op_export", "att:overtimeSummaryReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 请假统计表
		childMenuItem = new AuthPermissionItem("AttLeaveSummaryReport", "att_leftMenu_leaveSummaryReport", "att:leaveSummaryReport",
				"menu", "true", 4);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attMonthStatisticalReport.do?indexLeaveSummaryReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 请假统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttLeaveSummaryReportRefresh", "common_op_refresh", "att:leaveSummaryReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 请假统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttLeaveSummaryReportExport", "common_op_export", "att:leaveSummaryReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 部门考勤统计表
		childMenuItem = new AuthPermissionItem("AttDeptStatisticalReport", "att_leftMenu_deptStatisticalReport", "att:deptStatistiCalReport",
				"menu", "true", 5);
		// Department pages use their own path, attDeptStatisticalReport.do, with suffixes for the
		// overtime and leave variants, while hanging under the same top menu as the monthly
		// statistics pages.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDeptStatisticalReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 部门考勤统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttDeptStatisticalReportRefresh", "common_op_refresh", "att:deptStatistiCalReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门考勤统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttDeptStatisticalReportExport", "common_op_export", "att:deptStatistiCalReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 部门加班统计表
		childMenuItem = new AuthPermissionItem("AttDeptOvertimeSummaryReport", "att_leftMenu_deptOvertimeSummaryReport", "att:deptOvertimeSummaryReport",
				"menu", "true", 6);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDeptStatisticalReport.do?indexDeptOvertimeSummaryReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 部门加班统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttDeptOvertimeSummaryReportRefresh", "common_op_refresh", "att:deptOvertimeSummaryReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门加班统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttDeptOvertimeSummaryReportExport", "common_op_export", "att:deptOvertimeSummaryReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 部门请假统计表
		childMenuItem = new AuthPermissionItem("AttDeptLeaveSummaryReport", "att_leftMenu_deptLeaveSummaryReport", "att:deptLeaveSummaryReport",
				"menu", "true", 7);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attDeptStatisticalReport.do?indexDeptLeaveSummaryReport");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 部门请假统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttDeptLeaveSummaryReportRefresh", "common_op_refresh", "att:deptLeaveSummaryReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 部门请假统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttDeptLeaveSummaryReportExport", "common_op_export", "att:deptLeaveSummaryReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 年假统计表
		childMenuItem = new AuthPermissionItem("AttAnnualLeaveReport", "att_annualLeave_report", "att:annualLeaveReport",
				"menu", "true", 10);
		// The annual-leave and sign-call-roll pages carry numbers 10 and 11 under this menu, after
		// 1, 2, 4, 5, 6 and 7.
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attAnnualLeaveReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 年假统计表-刷新
		buttonMenuItem = new AuthPermissionItem("AttAnnualLeaveReportRefresh", "common_op_refresh", "att:annualLeaveReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 年假统计表-导出
		buttonMenuItem = new AuthPermissionItem("AttAnnualLeaveReportExport", "common_op_export", "att:annualLeaveReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 签到汇总表
		childMenuItem = new AuthPermissionItem("AttSignCallRollReport", "att_leftMenu_attSignCallRollReport", "att:signCallRollReport",
				"menu", "true", 11);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attSignCallRollReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 签到汇总表-刷新
		buttonMenuItem = new AuthPermissionItem("AttSignCallRollReportRefresh", "common_op_refresh", "att:signCallRollReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 签到汇总表-导出
		buttonMenuItem = new AuthPermissionItem("AttSignCallRollReportExport", "common_op_export", "att:signCallRollReport:export", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 自定义报表
		parentMenuItem = new AuthPermissionItem("AttCustomReportManage", "att_customReport", "att:customReport:manage",
				"menu", "true", 10);
		// The custom-report top menu, number 10, and its single child page share the label key
		// att_customReport and the link attCustomReport.do.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setActionLink("attCustomReport.do");
		parentMenuItem.setImg("att_statistics_report.png");
		parentMenuItem.setImgHover("att_statistics_report_over.png");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);

		// 自定义报表
		childMenuItem = new AuthPermissionItem("AttCustomReport", "att_customReport", "att:customReport", "menu",
				"true", 1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attCustomReport.do");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 自定义报表-刷新
		buttonMenuItem = new AuthPermissionItem("AttCustomReportRefresh", "common_op_refresh", "att:customReport:refresh", "button",
				"true", 1);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 自定义报表-新增
		buttonMenuItem = new AuthPermissionItem("AttCustomReportAdd", "common_op_new", "att:customReport:add", "button",
				"true", 2);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 自定义报表-删除
		buttonMenuItem = new AuthPermissionItem("AttCustomReportDel", "common_op_del", "att:customReport:del", "button",
				"true", 3);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);
		// 自定义报表-导出
		buttonMenuItem = new AuthPermissionItem("AttCustomReportExport", "common_op_export", "att:customReport:export", "button",
				"true", 4);
		buttonMenuItem.setParentId(childMenuItem.getId());
		authPermissionService.saveItem(buttonMenuItem);

		// 审批流程任务
		parentMenuItem = new AuthPermissionItem("WfFlowable", "wf_leftMenu_flow", "wf:task", "menu", "true", 11);
		// Workflow task menu, number 11 under the root. Its three child pages below get no
		// buttons, and each replaces the previous one in childMenuItem.
		parentMenuItem.setParentId(systemMenuItem.getId());
		parentMenuItem.setImg("wf_flow.png");
		parentMenuItem.setImgHover("wf_flow_over.png");
		parentMenuItem.setActionLink("attWorkflow.do?myApply");
		parentMenuItem = authPermissionService.saveItem(parentMenuItem);
		// 我的申请
		childMenuItem = new AuthPermissionItem("WFFlowableMyApply", "wf_leftMenu_flowable_myapply", "wf:myApply:list",
				"menu", "true", 1);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attFlowable.do?myApply");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 待办任务
		childMenuItem = new AuthPermissionItem("WfFlowablePendingTask", "wf_leftMenu_flowable", "wf:pendingTask:list",
				"menu", "true", 2);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attFlowable.do?pendingTask");
		childMenuItem = authPermissionService.saveItem(childMenuItem);
		// 已办任务
		childMenuItem = new AuthPermissionItem("WfFlowableApprovedTask", "wf_leftMenu_flowable_his",
				"wf:approvedTask:list", "menu", "true", 3);
		childMenuItem.setParentId(parentMenuItem.getId());
		childMenuItem.setActionLink("attFlowable.do?approvedTask");
		childMenuItem = authPermissionService.saveItem(childMenuItem);

        //敏感信息保护
        parentMenuItem = new AuthPermissionItem("AttEncryptProp", "common_param_infoProtection", "att:encryptProp",
                "sensitive_info_protect", "true", 999);
        // The protection group uses node type sensitive_info_protect instead of menu. It hangs
        // directly on the root with trailing number 999 and has no link or images. Its three
        // children use the same node type.
        parentMenuItem.setParentId(systemMenuItem.getId());
        parentMenuItem = authPermissionService.saveItem(parentMenuItem);

        //人员人事编号加密
        childMenuItem = new AuthPermissionItem("AttPinEncryptProp", "pers_person_pin", "att:pin:encryptProp",
                "sensitive_info_protect", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.saveItem(childMenuItem);

        //人员全名保护
        childMenuItem = new AuthPermissionItem("AttNameEncryptProp", "pers_person_wholeName", "att:name:encryptProp",
                "sensitive_info_protect", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.saveItem(childMenuItem);

        //人员考勤照片保护
        childMenuItem = new AuthPermissionItem("AttPhotoEncryptProp", "att_statistical_attPhoto", "att:photo:encryptProp",
                "sensitive_info_protect", "true", 3);
        // Last node written. The method ends with childMenuItem holding it, and nothing returns it
        // or reads it afterwards.
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.saveItem(childMenuItem);
	}

	/**
	 * Writes default system parameters, each made of a name, a text value and a description,
	 * passed to initData one at a time. Unlike the other steps it is public, so Java allows
	 * callers outside run. Every value is a string, whether it holds a number, a boolean, a cron
	 * expression or JSON. Descriptions are either i18n text resolved at the moment of this call or
	 * fixed literals.
	 */
	public void initAttParams() {
		// Reused as a slot. Each parameter gets a newly constructed object, so initData never
		// receives the same instance twice.
		BaseSysParamItem baseSysParamItem = null;
		baseSysParamItem = new BaseSysParamItem("att.baseRule.signIn", "0", I18nUtil.i18nCode("att_rule_baseRuleSignIn"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.signOut", "0", I18nUtil.i18nCode("att_rule_baseRuleSignOut"));
		baseSysParamService.initData(baseSysParamItem);
		// Two minute counts kept as text, "120" and "600". Anything reading them has to parse them
		// before comparing.
		baseSysParamItem = new BaseSysParamItem("att.baseRule.shortestMinutes", "120",
				I18nUtil.i18nCode("att_rule_baseRuleShortestMinutes"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.longestMinutes", "600",
				I18nUtil.i18nCode("att_rule_baseRuleLongestMinutes"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.elasticCal", "0",
				I18nUtil.i18nCode("att_rule_baseRuleElasticCal"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.lateAndEarly", "false",
				I18nUtil.i18nCode("att_rule_baseRuleLateAndEarly"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.countOvertime", "true",
				I18nUtil.i18nCode("att_rule_baseRuleCountOvertime"));
		baseSysParamService.initData(baseSysParamItem);		
		baseSysParamItem = new BaseSysParamItem("att.baseRule.smartFindClass", "1",
				I18nUtil.i18nCode("att_rule_baseRuleSmartFindClass"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.crossDay", "0",
				I18nUtil.i18nCode("att_rule_baseRuleCrossDay"));
		baseSysParamService.initData(baseSysParamItem);
		// The text value "absent" is the default for both the missing sign-in and missing sign-off
		// types. Their paired minute parameters default to "0".
		baseSysParamItem = new BaseSysParamItem("att.baseRule.noSignInCountType", "absent",
				I18nUtil.i18nCode("att_rule_noSignInCountType"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.noSignInCountLateMinute", "0",
				I18nUtil.i18nCode("att_rule_noSignInCountLateMinute"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.noSignOffCountType", "absent",
				I18nUtil.i18nCode("att_rule_noSignOffCountType"));
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.baseRule.noSignOffCountEarlyMinute", "0",
				I18nUtil.i18nCode("att_rule_noSignOffCountEarlyMinute"));
		baseSysParamService.initData(baseSysParamItem);
		
		baseSysParamItem = new BaseSysParamItem("att.countConvert.decimal", "1", I18nUtil.i18nCode("att_rule_countConvertDecimal"));
		baseSysParamService.initData(baseSysParamItem);

		// The only parameter in this group whose description is a plain literal in Latin letters
		// instead of an i18n lookup.
		baseSysParamItem = new BaseSysParamItem("att.sms.uid", "0", "sms uid");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.reportSetting.shortDateFormat", "yyyy/MM/DD", "日期格式");
		baseSysParamService.initData(baseSysParamItem);
		baseSysParamItem = new BaseSysParamItem("att.reportSetting.shortTimeFormat", "HH:mm", "时间格式");
		baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("att.map.mapName", "gaodeMap", I18nUtil.i18nCode("att_h5_defaultMap"));
        baseSysParamService.initData(baseSysParamItem);
        baseSysParamItem = new BaseSysParamItem("att.map.google.mapKey", "YOUR_GOOGLE_MAP_KEY", "谷歌云平台KEY");
        baseSysParamService.initData(baseSysParamItem);
        baseSysParamItem = new BaseSysParamItem("att.map.gaode.mapJsKey", "YOUR_GAODE_MAP_JS_KEY", "高德云平台JS-KEY");
        baseSysParamService.initData(baseSysParamItem);
        
        // Device and roll-call switches stored as "1". Their descriptions are fixed literals
        // rather than i18n keys.
        baseSysParamItem = new BaseSysParamItem("att.device.autoAdd", "1", "新增设备自动添加");
        baseSysParamService.initData(baseSysParamItem);
        baseSysParamItem = new BaseSysParamItem("att.device.receivePersonOnlyDb", "1", "仅接收数据库中存在的人员数据");
        baseSysParamService.initData(baseSysParamItem);
        baseSysParamItem = new BaseSysParamItem("att.realTime.rollCall", "1", "实时点名");
        baseSysParamService.initData(baseSysParamItem);
        // 员工自助登录
		String enableEmpLogin = "0";
		// With the literal first, equals returns false instead of throwing when productCode is
		// null. Any other value, including one that differs only in letter case, keeps the default
		// at "0".
		if("ZKBioAccess".equals(productCode)) {
			enableEmpLogin ="1";
		}
		// Receives "1" or "0" from the product-code check above. This is the only default here
		// that depends on configuration.
		baseSysParamItem = new BaseSysParamItem("att.self.loginEntrance", enableEmpLogin, "员工自助登录入口");
		baseSysParamService.initData(baseSysParamItem);
        // 考勤报表自动清除功能设置
        JSONObject values = new JSONObject();
        // Every field of this JSON value, counts included, goes in as a string, so toString
        // produces quoted numbers such as "keptMonth":"15". Both kept-type fields take the same
        // constant from BaseDataConstants.
        values.put("keptMonth", "15");// 保留月份
        values.put("runtime", "01:00:00");// 每天执行时间
        values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);// 保存类型
		values.put("keptPhoto","15");// 照片保留时长
		values.put("keptPhotoType",BaseDataConstants.DATA_CLEAN_KEPTMONTH);
        // The description is the raw key base_dataClean_attTrans, passed without I18nUtil, unlike
        // several descriptions above.
        BaseSysParamItem dataCleanItem = new BaseSysParamItem("attReportDataClean", values.toString(), "base_dataClean_attTrans");
        baseSysParamService.initData(dataCleanItem);
        // 增加实时计算相关的参数
        baseSysParamItem = new BaseSysParamItem("att.realTime.enable", "0", "是否启实时计算（0启用、1禁用、默认启用）");
        baseSysParamService.initData(baseSysParamItem);
        // Cron text in six fields: seconds, minutes, hours, day of month, month, day of week. "0
        // 0/2 * * * ?" fires at second 0 of every second minute starting from minute 0, that is at
        // :00, :02, :04 and so on through :58.
        baseSysParamItem = new BaseSysParamItem("att.realTime.calculate", "0 0/2 * * * ?", "考勤实时计算频率");
        baseSysParamService.initData(baseSysParamItem);
        // 每天定时更新排班信息
        baseSysParamItem = new BaseSysParamItem("att.realTime.updateSchInfo", "0 0 1 * * ?", "每天定时更新排班信息");
        baseSysParamService.initData(baseSysParamItem);
        // Builds today's date at 02:00:00.000 in the JVM's default time zone. getInstance takes
        // the current moment, and the four set calls replace its hour and zero everything below
        // it. A first run at 15:40 stores that same day with time 02:00:00, formatted through
        // DateUtil's year-month-day hour-minute-second style. The stored day therefore depends on
        // when initialization first runs.
        Calendar defaultDate = Calendar.getInstance();
        defaultDate.set(Calendar.HOUR_OF_DAY, 2);
		defaultDate.set(Calendar.MINUTE, 0);
		defaultDate.set(Calendar.SECOND, 0);
		defaultDate.set(Calendar.MILLISECOND, 0);
        baseSysParamItem = new BaseSysParamItem("att.realTime.calculateAllTime", DateUtil.dateToString(defaultDate.getTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS), "计算所有人员的时间");
        baseSysParamService.initData(baseSysParamItem);
        // 每10分钟统计一次
		baseSysParamItem = new BaseSysParamItem("att.report.updateDayCardDetail", "0 */10 * * * ?", "每10分钟统计一次");
		baseSysParamService.initData(baseSysParamItem);

		// "0 0/5 * * * ?" fires every fifth minute from minute 0, twelve times an hour.
		baseSysParamItem = new BaseSysParamItem("att.point.pullTransaction", "0 0/5 * * * ?","考勤点定时获取记录频率");
		baseSysParamService.initData(baseSysParamItem);

        // 年假是否启用
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.enable", "0", "是否启实年假（0启用、1禁用（空也是禁用）、默认启用）");
        baseSysParamService.initData(baseSysParamItem);
        // 年假清零发放日期
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.calculateDate", "", "年假清零发放日期");
        baseSysParamService.initData(baseSysParamItem);
        // 年假清零发放月份
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.calculateMonth", "1", "年假清零发放月份");
        baseSysParamService.initData(baseSysParamItem);
        // 年假清零发放日
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.calculateDay", "1", "年假清零清零发放日");
        baseSysParamService.initData(baseSysParamItem);
        // 按工龄月份比例时长计算方式（abort=向下（舍弃）,rounding=四舍五入,carry=向上（进位）） 默认规则取四舍五入
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.calculateType", "rounding", "按工龄月份比例时长计算方式（abort=向下（舍弃）,rounding=四舍五入,carry=向上（进位））");
        baseSysParamService.initData(baseSysParamItem);
        // 年假时长规则
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.rule", "0-1-0,1-10-5,10-20-10,20-999-15", "年假时长规则");
        baseSysParamService.initData(baseSysParamItem);
        // 是否启用按工龄月份比例时长计算方式
        baseSysParamItem = new BaseSysParamItem("att.annualLeave.enableCalculateType", "false", "是否启用按工龄月份比例时长计算");
        baseSysParamService.initData(baseSysParamItem);
        
        //设置考勤消息通知默认方式
        JSONObject notificationValues = new JSONObject();
        notificationValues.put("Email", "1");//邮件
        notificationValues.put("SMS", "1");//短信
		notificationValues.put("Whatsapp","1");//Whatsapp
		notificationValues.put("Line", "1");//Line
        BaseSysParamItem attMessageNotification = new BaseSysParamItem("attMessageNotification", notificationValues.toString(), "base_dataClean_attTrans");
        baseSysParamService.initData(attMessageNotification);

		// Each card-status value has the form "N,N-1,label". For f1 that is "1,0," followed by the
		// sign-in label, and for f6 it is "6,5," followed by the overtime sign-out label. The
		// label is resolved now and joined into the text, so the stored value keeps the language
		// in effect at this call.
		baseSysParamService.initData(new BaseSysParamItem("att.cardStatus.f1", "1,0," + I18nUtil.i18nCode("att_cardStatus_signIn"), "签到"));
		baseSysParamService.initData(new BaseSysParamItem("att.cardStatus.f2", "2,1," + I18nUtil.i18nCode("att_cardStatus_signOut"), "签退"));
		baseSysParamService.initData(new BaseSysParamItem("att.cardStatus.f3", "3,2," + I18nUtil.i18nCode("att_cardStatus_out"), "外出"));
		baseSysParamService.initData(new BaseSysParamItem("att.cardStatus.f4", "4,3," + I18nUtil.i18nCode("att_cardStatus_outReturn"), "外出返回"));
		baseSysParamService.initData(new BaseSysParamItem("att.cardStatus.f5", "5,4," + I18nUtil.i18nCode("att_cardStatus_overtime_signIn"), "加班签到"));
		baseSysParamService.initData(new BaseSysParamItem("att.cardStatus.f6", "6,5," + I18nUtil.i18nCode("att_cardStatus_overtime_signOut"), "加班签退"));
		// 增加加班等级计算设置
		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.enable", "1", "是否启用加班等级计算");
		baseSysParamService.initData(baseSysParamItem);

		// The normal-day bands "0-1", "1-2" and "2-3" are contiguous, each upper bound equal to
		// the next lower bound. The rest-day and holiday sets below both use "0-4", "4-6" and
		// "6-8".
		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.normalOT1", "0-1", "平时加班OT1");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.normalOT2", "1-2", "平时加班OT2");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.normalOT3", "2-3", "平时加班OT3");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.restOT1", "0-4", "休息日加班OT1");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.restOT2", "4-6", "休息日加班OT2");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.restOT3", "6-8", "休息日加班OT3");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.holidayOT1", "0-4", "节假日加班OT1");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.holidayOT2", "4-6", "节假日加班OT2");
		baseSysParamService.initData(baseSysParamItem);

		baseSysParamItem = new BaseSysParamItem("att.overtimeLevel.holidayOT3", "6-8", "节假日加班OT3");
		baseSysParamService.initData(baseSysParamItem);

		//增加最大补签数
		baseSysParamItem = new BaseSysParamItem("att.baseRule.monthSignTimes", "3", "自然月最大补签次数");
		baseSysParamService.initData(baseSysParamItem);
	}

	/**
	 * Sets the column length, then builds a single list of leave types and statistic items and
	 * passes each to attLeaveTypeService.initData in list order. Items in category "leaveType" get
	 * sort numbers 1 to 10, a max-days flag of false and a max-days value. Items in category
	 * "params" get only a color. All items use the color #000000.
	 */
	private void initAttLeaveType() {
		// 调整假种编号字段长度
		jdbcOperateTemplate.alterTableCharLen("ATT_LEAVETYPE","LEAVETYPE_NO","50");
		
		// 假种及考勤统计项
		List<AttLeaveTypeItem> attLeaveTypeItemList = new ArrayList<AttLeaveTypeItem>();

		// The constructor layout used throughout is: code, resolved name, two boolean flags, a
		// Double, a unit of "hour", "day" or "minute", a rounding word of "rounding" or "carry", a
		// resolved symbol text, and a category. Names and symbols are resolved at this call, so
		// the items carry text in the language in effect then.
		AttLeaveTypeItem leaveThing = new AttLeaveTypeItem("L1", I18nUtil.i18nCode("att_leaveType_leaveThing"), true, true,
				new Double(0.5), "hour", "rounding", I18nUtil.i18nCode("att_other_leaveThing"), "leaveType");
		leaveThing.setSortNo(1);
		leaveThing.setEnableMaxDays(false);
		leaveThing.setMaxDays(20);
		leaveThing.setColor("#000000");
		attLeaveTypeItemList.add(leaveThing);

		AttLeaveTypeItem leaveAnnual = new AttLeaveTypeItem("L5", I18nUtil.i18nCode("att_leaveType_leaveAnnual"), false,
				true, new Double(0.5), "day", "rounding", I18nUtil.i18nCode("att_other_leaveAnnual"), "leaveType");
		// Sort numbers follow list position, not the number in the code. L1 sorts as 1, L5 as 2,
		// L4 as 3, and so on down to L6 as 8.
		leaveAnnual.setSortNo(2);
		leaveAnnual.setEnableMaxDays(false);
		leaveAnnual.setMaxDays(20);
		leaveAnnual.setColor("#000000");
		attLeaveTypeItemList.add(leaveAnnual);

		AttLeaveTypeItem leaveSick = new AttLeaveTypeItem("L4", I18nUtil.i18nCode("att_leaveType_leaveSick"), true,
				true, new Double(1), "hour", "carry", I18nUtil.i18nCode("att_other_leaveSick"), "leaveType");
		leaveSick.setSortNo(3);
		leaveSick.setEnableMaxDays(false);
		leaveSick.setMaxDays(20);
		leaveSick.setColor("#000000");
		attLeaveTypeItemList.add(leaveSick);

		AttLeaveTypeItem leaveMarriage = new AttLeaveTypeItem("L2", I18nUtil.i18nCode("att_leaveType_leaveMarriage"),
				false, true, new Double(1), "day", "carry", I18nUtil.i18nCode("att_other_leaveMarriage"), "leaveType");
		leaveMarriage.setSortNo(4);
		leaveMarriage.setEnableMaxDays(false);
		leaveMarriage.setMaxDays(20);
		leaveMarriage.setColor("#000000");
		attLeaveTypeItemList.add(leaveMarriage);

		AttLeaveTypeItem leaveBirth = new AttLeaveTypeItem("L3", I18nUtil.i18nCode("att_leaveType_leaveBirth"), false,
				true, new Double(1), "day", "carry", I18nUtil.i18nCode("att_other_leaveBirth"), "leaveType");
		leaveBirth.setSortNo(5);
		leaveBirth.setEnableMaxDays(false);
		// Max days is 150 here and 180 for L8 below. Every other leave type in this list uses 20.
		leaveBirth.setMaxDays(150);
		leaveBirth.setColor("#000000");
		attLeaveTypeItemList.add(leaveBirth);

		AttLeaveTypeItem leaveNursing = new AttLeaveTypeItem("L8", I18nUtil.i18nCode("att_leaveType_leaveNursing"),
				false, true, new Double(1), "hour", "rounding", I18nUtil.i18nCode("att_other_leaveNursing"),
				"leaveType");
		leaveNursing.setSortNo(6);
		leaveNursing.setEnableMaxDays(false);
		leaveNursing.setMaxDays(180);
		leaveNursing.setColor("#000000");
		attLeaveTypeItemList.add(leaveNursing);

		AttLeaveTypeItem leaveHome = new AttLeaveTypeItem("L7", I18nUtil.i18nCode("att_leaveType_leaveHome"), false,
				true, new Double(1), "day", "rounding", I18nUtil.i18nCode("att_other_leaveHome"), "leaveType");
		leaveHome.setSortNo(7);
		leaveHome.setEnableMaxDays(false);
		leaveHome.setMaxDays(20);
		leaveHome.setColor("#000000");
		attLeaveTypeItemList.add(leaveHome);

		AttLeaveTypeItem leaveFuneral = new AttLeaveTypeItem("L6", I18nUtil.i18nCode("att_leaveType_leaveFuneral"),
				false, true, new Double(1), "day", "carry", I18nUtil.i18nCode("att_other_leaveFuneral"), "leaveType");
		leaveFuneral.setSortNo(8);
		leaveFuneral.setEnableMaxDays(false);
		leaveFuneral.setMaxDays(20);
		leaveFuneral.setColor("#000000");
		attLeaveTypeItemList.add(leaveFuneral);

		// trip and out take their names from the menu keys att_leftMenu_trip and att_leftMenu_out,
		// the same keys initAuthPermission uses for their pages' labels.
		AttLeaveTypeItem trip = new AttLeaveTypeItem("trip", I18nUtil.i18nCode("att_leftMenu_trip"), false, true,
				new Double(0.5), "day", "rounding", I18nUtil.i18nCode("att_other_leavetrip"), "leaveType");
		trip.setSortNo(9);
		trip.setEnableMaxDays(false);
		trip.setMaxDays(20);
		trip.setColor("#000000");
		attLeaveTypeItemList.add(trip);

		AttLeaveTypeItem out = new AttLeaveTypeItem("out", I18nUtil.i18nCode("att_leftMenu_out"), false, true,
				new Double(0.5), "hour", "rounding", I18nUtil.i18nCode("att_other_leaveout"), "leaveType");
		out.setSortNo(10);
		out.setEnableMaxDays(false);
		out.setMaxDays(20);
		out.setColor("#000000");
		attLeaveTypeItemList.add(out);

		// From here on, items belong to category "params" and get no sort number or max days from
		// this method.
		AttLeaveTypeItem actual = new AttLeaveTypeItem("actual", I18nUtil.i18nCode("att_rule_arrive"), false, true,
				new Double(1), "minute", "carry", I18nUtil.i18nCode("att_other_arrive"), "params");
		actual.setColor("#000000");
		attLeaveTypeItemList.add(actual);

		AttLeaveTypeItem early = new AttLeaveTypeItem("early", I18nUtil.i18nCode("att_common_early"), false, true,
				new Double(1), "minute", "carry", I18nUtil.i18nCode("att_other_early"), "params");
		early.setColor("#000000");
		attLeaveTypeItemList.add(early);

		AttLeaveTypeItem late = new AttLeaveTypeItem("late", I18nUtil.i18nCode("att_common_late"), false, true,
				new Double(1), "minute", "carry", I18nUtil.i18nCode("att_other_late"), "params");
		late.setColor("#000000");
		attLeaveTypeItemList.add(late);

		// Nine items in this category carry -1 in the Double position: noCheckOut, noCheckIn,
		// schAndRest, noSch, tuneOff, class, holiday, noCheckInInc and noCheckOutInc. The others
		// carry 1 (actual, early, late) or 0.5 (overtime, absent).
		AttLeaveTypeItem noCheckOut = new AttLeaveTypeItem("noCheckOut", I18nUtil.i18nCode("att_rule_noSignOff"), false,true,
				new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_other_noSignOff"), "params");
		noCheckOut.setColor("#000000");
		attLeaveTypeItemList.add(noCheckOut);

		AttLeaveTypeItem noCheckIn = new AttLeaveTypeItem("noCheckIn", I18nUtil.i18nCode("att_rule_noSignIn"), false,
				true, new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_other_noSignIn"), "params");
		noCheckIn.setColor("#000000");
		attLeaveTypeItemList.add(noCheckIn);

		AttLeaveTypeItem overtime = new AttLeaveTypeItem("overtime", I18nUtil.i18nCode("att_common_overtime"), false,
				true, new Double(0.5), "hour", "carry", I18nUtil.i18nCode("att_other_overtime"), "params");
		overtime.setColor("#000000");
		attLeaveTypeItemList.add(overtime);

		AttLeaveTypeItem absent = new AttLeaveTypeItem("absent", I18nUtil.i18nCode("att_common_absent"), false, true,
				new Double(0.5), "hour", "carry", I18nUtil.i18nCode("att_other_absent"), "params");
		absent.setColor("#000000");
		attLeaveTypeItemList.add(absent);

		AttLeaveTypeItem schAndRest = new AttLeaveTypeItem("schAndRest", I18nUtil.i18nCode("att_common_schAndRest"), false, true,
				new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_schedule_off"), "params");
		schAndRest.setColor("#000000");
		attLeaveTypeItemList.add(schAndRest);

		AttLeaveTypeItem noSch = new AttLeaveTypeItem("noSch", I18nUtil.i18nCode("att_schedule_noSchDetail"), false, true,
				new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_statistical_remarkNoSch"), "params");
		noSch.setColor("#000000");
		attLeaveTypeItemList.add(noSch);

		AttLeaveTypeItem tuneOff = new AttLeaveTypeItem("tuneOff", I18nUtil.i18nCode("att_rule_off"), false, true,
				new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_other_off"), "params");
		tuneOff.setColor("#000000");
		attLeaveTypeItemList.add(tuneOff);
		
		AttLeaveTypeItem attClass = new AttLeaveTypeItem("class", I18nUtil.i18nCode("att_schedule_classDetail"), false, true,
				new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_schedule_class"), "params");
		attClass.setColor("#000000");
		attLeaveTypeItemList.add(attClass);
		
		AttLeaveTypeItem holiday = new AttLeaveTypeItem("holiday", I18nUtil.i18nCode("att_leftMenu_holiday"), false, true,
				new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_statistical_remarkHoliday"), "params");
		holiday.setColor("#000000");
		attLeaveTypeItemList.add(holiday);

		AttLeaveTypeItem noCheckInInc = new AttLeaveTypeItem("noCheckInInc", I18nUtil.i18nCode("att_rule_noCheckInIncomplete"),
				false, true, new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_other_incomplete"), "params");
		noCheckInInc.setColor("#000000");
		attLeaveTypeItemList.add(noCheckInInc);

		AttLeaveTypeItem noCheckOutInc = new AttLeaveTypeItem("noCheckOutInc", I18nUtil.i18nCode("att_rule_noCheckOutIncomplete"),
				false, true, new Double(-1), "hour", "carry", I18nUtil.i18nCode("att_other_outcomplete"), "params");
		noCheckOutInc.setColor("#000000");
		attLeaveTypeItemList.add(noCheckOutInc);

		// Each item is a separate initData call. An exception from one call stops the loop and
		// propagates to run, leaving the later items unwritten and the outer flag unset, so the
		// whole list is sent again on the next start.
		for (AttLeaveTypeItem attLeaveTypeItem : attLeaveTypeItemList) {
			attLeaveTypeService.initData(attLeaveTypeItem);
		}
	}

	/**
	 * Creates two dictionaries. Each header has a code, a label key, a false flag and the module
	 * key att_module, and the values that follow link to it by id. Each value is built from a
	 * code, a label key, a sort number and that header id.
	 */
	private void initAttDictionary() {
		BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("AttShiftWorkType", "att_shift_workType", false,
				"att_module");
		// The returned header replaces baseDictionaryItem, and the three work-type values read its
		// id.
		baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
		// Three work-type values with sort numbers 0, 1 and 2 for normal work, weekend overtime
		// and holiday overtime.
		baseDictionaryValueService.initData(
				new BaseDictionaryValueItem("normalWork", "att_shift_normalWork", 0, baseDictionaryItem.getId()));
		baseDictionaryValueService
				.initData(new BaseDictionaryValueItem("weekendOt", "att_overtime_rest", 1, baseDictionaryItem.getId()));
		baseDictionaryValueService.initData(
				new BaseDictionaryValueItem("holidayOt", "att_shift_holidayOt", 2, baseDictionaryItem.getId()));

        // The verify-mode values that follow use the codes "0" to "29" and the label keys
        // att_verifyMode_0 to att_verifyMode_29, with sort numbers equal to their codes, so value
        // "17" sorts at 17. Each of them reads its header id from baseDictionaryItem.getId().
        baseDictionaryItem = new BaseDictionaryItem("AttVerifyMode", "common_verifyMode_entiy", false,
                "att_module");
        baseDictionaryService.initData(baseDictionaryItem);
        //通过密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", "att_verifyMode_0", 0, baseDictionaryItem.getId()));
        //通过指纹
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "att_verifyMode_1", 1, baseDictionaryItem.getId()));
        //通过卡加指纹
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "att_verifyMode_2", 2, baseDictionaryItem.getId()));
        //通过卡
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", "att_verifyMode_3", 3, baseDictionaryItem.getId()));
        //通过卡加密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", "att_verifyMode_4", 4, baseDictionaryItem.getId()));
        //通过卡加密码加指纹
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", "att_verifyMode_5", 5, baseDictionaryItem.getId()));
        //通过指纹加密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", "att_verifyMode_6", 6, baseDictionaryItem.getId()));
        //通过卡或指纹
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", "att_verifyMode_7", 7, baseDictionaryItem.getId()));
        //通过密码或指纹
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", "att_verifyMode_8", 8, baseDictionaryItem.getId()));
        //通过用户ID+密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", "att_verifyMode_9", 9, baseDictionaryItem.getId()));
        //(huella + contraseña) o tarjeta (auto)
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("10", "att_verifyMode_10", 10, baseDictionaryItem.getId()));
        //通过用户ID+密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("11", "att_verifyMode_11", 11, baseDictionaryItem.getId()));
        //(huella o tarjeta + contraseña o huella) (auto)
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("12", "att_verifyMode_12", 12, baseDictionaryItem.getId()));
        //通过卡或密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("13", "att_verifyMode_13", 13, baseDictionaryItem.getId()));
        //huellas obligatorias (máx. 5 huellas)
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("14", "att_verifyMode_14", 14, baseDictionaryItem.getId()));
        //(huella o auxiliar + contraseña) o tarjeta (auto)
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("15", "att_verifyMode_15", 15, baseDictionaryItem.getId()));
        //(huella o tarjeta) + contraseña o auxiliar
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("16", "att_verifyMode_16", 16, baseDictionaryItem.getId()));


        //通过人脸
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("17", "att_verifyMode_17", 17, baseDictionaryItem.getId()));
        //卡加人脸
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("18", "att_verifyMode_18", 18, baseDictionaryItem.getId()));
        //人脸加密码
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("19", "att_verifyMode_19", 19, baseDictionaryItem.getId()));
        //人脸加指纹
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("20", "att_verifyMode_20", 20, baseDictionaryItem.getId()));
        //卡或人脸
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("21", "att_verifyMode_21", 21, baseDictionaryItem.getId()));
		//人脸+密码或指纹
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("22", "att_verifyMode_22", 22, baseDictionaryItem.getId()));

		//人脸+密码+指纹
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("23", "att_verifyMode_23", 23, baseDictionaryItem.getId()));
		//人脸+密码或卡
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("24", "att_verifyMode_24", 24, baseDictionaryItem.getId()));
		//人脸+卡或指纹
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("25", "att_verifyMode_25", 25, baseDictionaryItem.getId()));
		//人脸+卡或密码
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("26", "att_verifyMode_26", 26, baseDictionaryItem.getId()));
		//卡+人脸+密码+指纹
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("27", "att_verifyMode_27", 27, baseDictionaryItem.getId()));
		//(人脸+密码或指纹) 或卡
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("28", "att_verifyMode_28", 28, baseDictionaryItem.getId()));
		//人脸或密码或指纹
		baseDictionaryValueService.initData(new BaseDictionaryValueItem("29", "att_verifyMode_29", 29, baseDictionaryItem.getId()));
	}

	/**
	 * Records a version parameter for the attendance module. VersionUtil supplies the version text
	 * for "att", and a blank result skips the step entirely. A found version is written only when
	 * no stored parameter with this name has an id, so an existing AttUpgradeVersion value is
	 * never replaced here.
	 */
	private void initUpgradeVersion() {
		String curVersion = VersionUtil.getReleaseGitTags("att");
		if (StringUtils.isNotBlank(curVersion)) {
			// The item returned here must not be null, because getId() is called on it without a
			// check. A blank id is what marks the parameter as not yet stored.
			BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("AttUpgradeVersion");
			if (StringUtils.isBlank(baseSysParamItem.getId())) {
				// Written through saveItem with a fourth constructor argument, true, which none of
				// the parameters in initAttParams pass.
				baseSysParamItem = new BaseSysParamItem("AttUpgradeVersion", curVersion, "Att Upgrade Version", true);
				baseSysParamService.saveItem(baseSysParamItem);
			}
		}
	}


    /**
     * The body is empty, so the call in run has no effect. Any code added here would run inside
     * the flag-guarded block, before the flag is set.
     */
    private void initAppMenus() {
    }
    

}
