/*
 * At startup, unless the module flag "AccInit" is already set, this registers the acc permission
 * tree and then seeds a master level and a daylight saving time entry, setting the flag only after
 * both have returned. The tree comes from two parallel tables: TOP_MENUS[i] holds a top menu and
 * MENUS[i] holds its screens, so the two must keep the same order. initAuthPermission walks them
 * parent first, because every child takes its parentId from the item that initData returned for
 * its parent. It hands each screen's comma-separated operations to initButtons, which derives a
 * code, a permission and a name key for each button.
 */
package com.quanetia.zkbiosecurity.acc.init;

import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccTimeSegService;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Spring bean run once at startup, before AccAdvancedInit. On first start it registers the "Acc"
 * system entry and acc's main menus under it: the devices (1), access control (2) and the reports
 * (3); AccAdvancedInit hangs the advanced functions after them (4). Each screen is a menu, with one
 * button for each permission its controller checks.
 */
@Component
@Order(33)
public class AccInit implements CommandLineRunner {

    /**
     * The top menus: code, name key, permission, image.
     */
    private static final String[][] TOP_MENUS = {
        {"AccDeviceManager", "acc_leftMenu_devManagement", "acc:device:manager", "acc_device"},
        {"AccControlManager", "acc_leftMenu_accessControl", "acc:control:manager", "acc_control"},
        {"AccReportManager", "acc_leftMenu_report", "acc:report:manager", "acc_report"}};

    /**
     * The screens of each top menu: code, name key, permission, link and the buttons of the
     * screen: the last part of their permission, or the part after "acc:" where it is another
     * screen's (as "dev:queryTemperature").
     */
    private static final String[][][] MENUS = {{
        {"AccDevice", "common_leftMenu_device", "acc:device", "/accDevice.do",
            "refresh,add,edit,del,enable,disable,export,searchDev,addChildDevice,configParentDevice,modParentDevice,replace,syncAllData,"
                + "syncTime,setTimeZone,setDSTime,rebootDevice,getOptFromDev,uploadTransaction,uploadPersonInfo,upgradeFirmware,updateIpAddr,"
                + "updateCommPwd,updateNetConnectMode,updateRs485Addr,rs485Setting,updateMThreshold,updateDevExtendParam,updateDevHepParam,"
                + "setDevIOState,setEchoParam,setModifyParam,setRegistrationDevice,issueBGVerifyParam,queryDateTime,queryDevInfo,queryDevRule,"
                + "queryDevUsage,queryFirmwareInfo,querySystemParams,queryTransactionSet,getLogFile,downloadLogFile,"
                + "dev:queryAccessParams,dev:queryTemperature"},
        {"AccDeviceEvent", "common_leftMenu_event", "acc:deviceEvent", "/accDeviceEvent.do", "refresh,edit,del,setSound"},
        {"AccDeviceOption", "acc_deviceOption", "acc:deviceOption", "/accDeviceOption.do", "refresh,edit,del"},
        {"AccDeviceVerifyMode", "acc_deviceVerifyMode", "acc:deviceVerifyMode", "/accDeviceVerifyMode.do", "refresh,edit,del"},
        {"AccDeviceResource", "acc_deviceResource", "acc:deviceResource", "/accDeviceResource.do", "refresh,add,del"},
        {"AccResource", "acc_resource", "acc:resource", "/accResource.do", "refresh,add,edit,del"},
        {"AccDeviceTopology", "acc_leftMenu_deviceTopology", "acc:deviceTopology", "/accDeviceTopology.do", ""},
        {"AccDeviceMonitor", "common_leftMenu_devMonitioring", "acc:deviceMonitor", "/accDeviceMonitor.do", "browse,export,clearCmdCache"},
        {"AccRTMonitor", "common_leftMenu_rtMonitor", "acc:rtMonitor", "/accRTMonitor.do",
            "browse,openDoor,closeDoor,cancelAlarm,normalOpenDoor,enableNormalOpenDoor,disableNormalOpenDoor,lockDoor,unLockDoor,openAuxOut,"
                + "closeAuxOut,auxOutNormalOpen,transactionTodayHappen"},
        {"AccAlarmMonitor", "acc_leftMenu_alarmMonitor", "acc:alarmMonitor", "/accAlarmMonitor.do", ""},
        {"AccMap", "acc_leftMenu_electronicMap", "acc:map", "/accMap.do", "refresh,add,edit,del,addDoorToMap,addChannelToMap,delEntity,saveMapPos"},
        {"AccMapPos", "acc_leftMenu_electronicMap", "acc:accMapPos", "/accMapPos.do", "refresh,edit,baseMapPos:edit"},
        {"AccDeviceOpLog", "common_leftMenu_deviceOpLog", "acc:deviceOpLog", "/accDeviceOpLog.do", "refresh,export"},
        {"AccDeviceErrorLog", "common_leftMenu_deviceErrorLog", "acc:deviceErrorLog", "/accDeviceErrorLog.do", "refresh,export"}}, {
        {"AccTimeSeg", "common_leftMenu_timeZone", "acc:timeSeg", "/accTimeSeg.do", "refresh,add,edit,del"},
        {"AccHoliday", "common_leftMenu_holiday", "acc:holiday", "/accHoliday.do", "refresh,add,edit,del"},
        {"AccDSTime", "acc_leftMenu_dSTime", "acc:dSTime", "/accDSTime.do", "refresh,add,edit,del,setDSTime"},
        {"AccDoor", "acc_leftMenu_door", "acc:door", "/accDoor.do",
            "refresh,edit,enable,disable,openDoor,closeDoor,cancelAlarm,normalOpenDoor,enableNormalOpenDoor,disableNormalOpenDoor,lockDoor,unLockDoor"},
        {"AccReader", "common_leftMenu_reader", "acc:reader", "/accReader.do", "refresh,edit,del,bindChannel"},
        {"AccReaderOption", "acc_readerOption", "acc:readerOption", "/accReaderOption.do", "refresh,edit,del"},
        {"AccAuxIn", "common_leftMenu_auxIn", "acc:auxIn", "/accAuxIn.do", "refresh,edit,del,enable,disable,bindChannel"},
        {"AccAuxOut", "acc_leftMenu_auxOut", "acc:auxOut", "/accAuxOut.do",
            "refresh,edit,del,openAuxOut,closeAuxOut,normalOpen,enableNormalOpen,disableNormalOpen"},
        {"AccLevel", "acc_leftMenu_level", "acc:level", "/accLevel.do",
            "refresh,add,edit,del,addDoor,delDoor,export,import,exportTemplate,importDoor,exportDoorTemplate,openDoor,closeDoor,cancelAlarmDoor,"
                + "normalOpenDoor,enableNormalOpenDoor,disableNormalOpenDoor,lockDoor,unLockDoor,enableDoor,disableDoor"},
        {"AccPersonLevelByLevel", "common_leftMenu_levelSetByLevel", "acc:personLevelByLevel", "/accPersonLevelByLevel.do",
            "refresh,addPerson,delPerson,export,exportLevel,exportTemplate,importPerson"},
        {"AccPersonLevelByPerson", "common_leftMenu_levelSetByPerson", "acc:personLevelByPerson", "/accPersonLevelByPerson.do",
            "refresh,addLevel,delLevel,export,import,setAccParams"},
        {"AccPersonLevelByDept", "acc_leftMenu_levelSetByDept", "acc:personLevelByDept", "/accPersonLevelByDept.do", "refresh,addLevel,delLevel"},
        {"AccPerson", "acc_leftMenu_person", "acc:person", "/accPerson.do", "refresh,edit,del"},
        {"AccInterlock", "acc_sysEventNo_AE0029", "acc:interlock", "/accInterlock.do", "refresh,add,edit,del"},
        {"AccAntiPassback", "acc_sysEventNo_AE0028", "acc:antiPassback", "/accAntiPassback.do", "refresh,add,edit,del"},
        {"AccLinkage", "acc_dev_linkage", "acc:linkage", "/accLinkage.do", "refresh,add,edit,del,enable,disable"},
        {"AccFirstOpen", "acc_leftMenu_firstOpen", "acc:firstOpen", "/accFirstOpen.do", "refresh,add,edit,del,addPerson,delPerson"},
        {"AccFirstAuth", "acc_leftMenu_firstAuth", "acc:firstAuth", "/accFirstAuth.do", "refresh,add,edit,del,addPerson,delPerson"},
        {"AccCombOpenPerson", "acc_leftMenu_personGroup", "acc:combOpenPerson", "/accCombOpenPerson.do", "refresh,add,edit,del,addPerson,delPerson"},
        {"AccCombOpenDoor", "acc_leftMenu_combOpen", "acc:combOpenDoor", "/accCombOpenDoor.do", "refresh,add,edit,del"},
        {"AccVerifyModeRule", "acc_leftMenu_verifyModeRule", "acc:verifyModeRule", "/accVerifyModeRule.do",
            "refresh,add,edit,del,addDoor,delDoor,addReader,delReader"},
        {"AccVerifyModeRulePersonGroup", "acc_leftMenu_verifyModeRulePersonGroup", "acc:verifyModeRulePersonGroup", "/accVerifyModeRulePersonGroup.do",
            "refresh,addPerson,delPerson"},
        {"AccDoorGroup", "acc_leftMenu_doorGroup", "acc:doorGroup", "/accDoorGroup.do",
            "refresh,add,edit,del,addDoor,delDoor,setQuickPassage,applyQuickPassage"},
        {"AccDoorTimeByPerson", "acc_leftMenu_SetDoorTimeByPerson", "acc:doorTimeByPerson", "/accDoorTimeByPerson.do", "refresh,add,edit,del"},
        {"AccParam", "common_leftMenu_paramSet", "acc:param", "/accParam.do", "refresh,edit"}}, {
        {"AccTransaction", "common_leftMenu_transaction", "acc:transaction", "/accTransaction.do", "refresh,del,export,exportPhoto"},
        {"AccTransactionToday", "acc_trans_today", "acc:transactionToday", "/accTransactionToday.do", "refresh,del,export"},
        {"AccAlarmTransaction", "common_leftMenu_exceptTransaction", "acc:alarmTransaction", "/accAlarmTransaction.do", "refresh,del,export"},
        {"AccTransactionByDoor", "acc_leftMenu_searchByDoor", "acc:transactionByDoor", "/accTransactionByDoor.do", "refresh,del,export"},
        {"AccTransactionByPerson", "common_leftMenu_searchByPerson", "acc:transactionByPerson", "/accTransactionByPerson.do", "refresh,export"},
        {"AccPersonLastAddr", "acc_trans_lastAddr", "acc:personLastAddr", "/accPersonLastAddr.do", "refresh,del,export"},
        {"AccFirstInLastOut", "acc_leftMenu_firstInLastOut", "acc:firstInLastOut", "/accFirstInLastOut.do", "refresh,export,clearData"},
        {"AccAccessAlarm", "acc_leftMenu_alarm", "acc:alarm", "/accAccessAlarm.do", "accAccessAlarm:editList"},
        {"AccAlarmReport", "acc_rtMonitor_ackAlarm", "acc:alarmReport", "/accAlarmMonitorReport.do", "refresh"},
        {"AccCustomReport", "acc_customReport", "acc:customReport", "/accCustomReport.do", "refresh,add,del"},
        {"AccIvsAlarmNotify", "acc_leftMenu_ivsAlarmNotify", "acc:ivsAlarmNotify", "/accIvsAlarmNotify.do", "edit"}}};

    /**
     * The name keys of the buttons that many screens have.
     */
    private static final Map<String, String> BUTTON_NAMES = new HashMap<>();

    static {
        // Operations missing from this map are named by the screen's name key plus "_" plus the
        // operation. For example, "syncTime" on AccDevice becomes
        // "common_leftMenu_device_syncTime". Entries here give one shared key instead, so
        // "refresh" is "common_op_refresh" on every screen.
        BUTTON_NAMES.put("refresh", "common_op_refresh");
        BUTTON_NAMES.put("add", "common_op_new");
        // Keys are matched against the last part of an operation, so "baseMapPos:edit" on
        // AccMapPos also takes "common_op_edit".
        BUTTON_NAMES.put("edit", "common_op_edit");
        BUTTON_NAMES.put("del", "common_op_del");
        BUTTON_NAMES.put("export", "common_op_export");
        BUTTON_NAMES.put("import", "common_op_import");
        BUTTON_NAMES.put("enable", "common_enable");
        BUTTON_NAMES.put("disable", "common_disable");
        BUTTON_NAMES.put("addPerson", "pers_common_addPerson");
        BUTTON_NAMES.put("delPerson", "pers_common_delPerson");
        // addDoor and delDoor take these shared keys on AccLevel, AccVerifyModeRule and
        // AccDoorGroup alike.
        BUTTON_NAMES.put("addDoor", "acc_map_addDoor");
        BUTTON_NAMES.put("delDoor", "acc_level_doorDelete");
        BUTTON_NAMES.put("clearData", "common_op_clearData");
    }

    /**
     * Looks up and saves permission items; the return value of initData supplies the ids used as
     * parentId.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * Holds the per-module init flag that run reads and sets under the key "AccInit".
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Supplies the initial time segment whose id the master level is created with.
     */
    @Autowired
    private AccTimeSegService accTimeSegService;

    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private AccDSTimeService accDSTimeService;

    /**
     * Supplies the initial area that the master level is placed in.
     */
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Runs on every start; the flag check makes later starts do nothing.
     */
    @Override
    public void run(String... args) throws Exception {
        if (!baseSysParamService.getAlreadyInitModule("AccInit")) {
            // Permissions go first. If either step throws, setAlreadyInitModule is not reached and
            // the next start runs both again.
            initAuthPermission();
            initAccData();
            baseSysParamService.setAlreadyInitModule("AccInit");
        }
    }

    /**
     * The platform's own data: the time segment open all day (the devices' time zone 1), the
     * master level in the initial area, and the US daylight saving time.
     */
    private void initAccData() {
        // getInitTimeSeg must return a segment because its id is read at once, and the level below
        // needs this id, so this lookup comes first.
        String timeSegId = accTimeSegService.getInitTimeSeg().getId();
        // The level's name is the text I18nUtil returns for "acc_level_master" at startup, not the
        // key itself, and the level goes into the area that getInitArea returns.
        accLevelService.initData(new AccLevelItem(I18nUtil.i18nCode("acc_level_master"), true, authAreaService.getInitArea().getId(), timeSegId));
        // As above, the stored name is the resolved text of "acc_dev_usadst"; the other arguments
        // are passed to AccDSTimeItem as given.
        accDSTimeService.initData(new AccDSTimeItem(I18nUtil.i18nCode("acc_dev_usadst"), (short) 1, "03020002", "11010002", true));
    }

    /**
     * Registers the "Acc" system entry (kept when it exists), the three top menus under it, their
     * screens and the screens' buttons; each parent is saved before its children, whose parentId
     * is its id.
     */
    private void initAuthPermission() {
        // Looked up by code first, so an existing "Acc" entry is reused instead of a second one
        // being saved.
        AuthPermissionItem systemItem = authPermissionService.getItemByCode("Acc");
        if (null == systemItem) {
            // Created as type "system" with order 3. systemItem then holds the saved item, whose
            // id the top menus take as their parent.
            systemItem = authPermissionService.initData(new AuthPermissionItem("Acc", "acc_module", "acc", "system", "true", 3));
        }
        // top indexes both TOP_MENUS and MENUS, and top + 1 is the menu's order: device 1, control
        // 2, report 3.
        for (int top = 0; top < TOP_MENUS.length; top++) {
            String[] topMenu = TOP_MENUS[top];
            AuthPermissionItem topMenuItem = new AuthPermissionItem(topMenu[0], topMenu[1], topMenu[2], "menu", "true", top + 1);
            topMenuItem.setParentId(systemItem.getId());
            // Image names come from the fourth column: "acc_device" gives "acc_device.png" and
            // "acc_device_over.png".
            topMenuItem.setImg(topMenu[3] + ".png");
            topMenuItem.setImgHover(topMenu[3] + "_over.png");
            // Reassigned to the item that initData returns, because the screens below take their
            // parentId from its getId.
            topMenuItem = authPermissionService.initData(topMenuItem);
            // MENUS[top] must exist for every top menu, so MENUS needs at least as many groups as
            // TOP_MENUS has rows.
            for (int menu = 0; menu < MENUS[top].length; menu++) {
                String[] screen = MENUS[top][menu];
                // Screens are ordered by position within their group, starting at 1; under the
                // control menu, AccTimeSeg is 1 and AccParam is 25.
                AuthPermissionItem subMenuItem = new AuthPermissionItem(screen[0], screen[1], screen[2], "menu", "true", menu + 1);
                subMenuItem.setParentId(topMenuItem.getId());
                if (screen[3] != null) {
                    subMenuItem.setActionLink(screen[3]);
                }
                // Reassigned for the same reason: the buttons take their parentId from the saved
                // screen.
                subMenuItem = authPermissionService.initData(subMenuItem);
                // Buttons start at order 1. Screens whose operation string is empty, such as
                // AccDeviceTopology and AccAlarmMonitor, get no buttons, because StringUtils.split
                // returns an empty array for "".
                initButtons(subMenuItem, screen[0], screen[1], screen[2], screen[4], 1);
            }
        }
        // The access control settings of a person, on the person screen of pers.
        AuthPermissionItem persPerson = authPermissionService.getItemByCode("PersPerson");
        // Skipped when no PersPerson item exists, so the button is added only if that menu was
        // registered before this runs.
        if (null != persPerson) {
            // Adds one button with code "PersPersonAccEdit", permission "pers:person:accEdit",
            // name key "pers_person_accEdit" and order 102.
            initButtons(persPerson, "PersPerson", "pers_person", "pers:person", "accEdit", 102);
        }
    }

    /**
     * Registers a button for each of the operations under the menu.
     */
    private void initButtons(AuthPermissionItem menuItem, String code, String nameKey, String permission, String operations, int firstOrder) {
        // The counter starts at firstOrder and grows by one per operation, so buttons keep the
        // order of the operation string.
        int order = firstOrder;
        // StringUtils.split skips empty tokens, so a trailing or doubled comma adds nothing.
        // Tokens are not trimmed, so a space would become part of the code and the permission.
        for (String op : StringUtils.split(operations, ",")) {
            // One part is an operation of this screen; two parts name another screen's operation
            // as "screen:operation".
            String[] parts = op.split(":");
            // With one part, the code is the screen code plus the capitalised operation: AccDevice
            // with "syncTime" gives "AccDeviceSyncTime". With two parts, it is "Acc" plus both
            // parts capitalised: "dev:queryTemperature" gives "AccDevQueryTemperature" whatever
            // screen lists it. Any parts past the second are left out of the code.
            String buttonCode = parts.length == 1 ? code + StringUtils.capitalize(op)
                : "Acc" + StringUtils.capitalize(parts[0]) + StringUtils.capitalize(parts[1]);
            // With one part, "acc:device" with "syncTime" gives "acc:device:syncTime". Two parts
            // ignore the permission argument and prefix "acc:", so "baseMapPos:edit" gives
            // "acc:baseMapPos:edit".
            String buttonPermission = parts.length == 1 ? permission + ":" + op : "acc:" + op;
            // The name key comes from the last part: "baseMapPos:edit" finds "common_op_edit" in
            // BUTTON_NAMES, while "dev:queryTemperature" on AccDevice falls back to
            // "common_leftMenu_device_queryTemperature".
            String last = parts[parts.length - 1];
            AuthPermissionItem subButtonItem = new AuthPermissionItem(buttonCode, BUTTON_NAMES.getOrDefault(last, nameKey + "_" + last),
                buttonPermission, "button", "true", order++);
            subButtonItem.setParentId(menuItem.getId());
            // The saved button is not kept, since buttons have no children here.
            authPermissionService.initData(subButtonItem);
        }
    }
}
