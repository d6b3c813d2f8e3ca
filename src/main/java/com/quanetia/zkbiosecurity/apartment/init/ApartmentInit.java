/*
 * Seeds the apartment module's database data once per installation at application start, and calls
 * the MQTT install step on every start. run checks a stored per-module flag. Only when that flag
 * is unset does it call the init steps in a fixed order: the permission tree of menus and buttons,
 * system parameters, dictionaries, public areas, an encrypted random admin password, a housekeeper
 * role tied to the permission tree, and then email and SMS templates. The steps share no instance
 * state apart from the injected services. Data passes between them through the stored records, so
 * later steps read what earlier ones wrote.
 */
package com.quanetia.zkbiosecurity.apartment.init;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentAreaService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentEmailTemplateService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentMosquittoService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentSmsTemplateService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentAreaItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEmailTemplateItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSmsTemplateItem;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.service.AuthRoleService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthRoleItem;
import com.quanetia.zkbiosecurity.core.utils.EncrypAESUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 类描述：公寓的初始化
 */
@Component
@Order(11400)
public class ApartmentInit implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(ApartmentInit.class);

    /**
     * These five services are injected with required=false, so Spring leaves a field null when no
     * matching bean exists. The four services further down are required, and context startup fails
     * without them.
     */
    @Autowired(required = false)
    private AuthPermissionService authPermissionService;
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    @Autowired(required = false)
    private BaseDictionaryService baseDictionaryService;
    @Autowired(required = false)
    private BaseDictionaryValueService baseDictionaryValueService;
    @Autowired(required = false)
    private AuthRoleService authRoleService;
    @Autowired
    private ApartmentAreaService apartmentAreaService;
    @Autowired
    private ApartmentEmailTemplateService apartmentEmailTemplateService;
    @Autowired
    private ApartmentSmsTemplateService apartmentSmsTemplateService;
    @Autowired
    private ApartmentMosquittoService apartmentMosquittoService;

    @Override
    public void run(String... args) {
        // The flag is kept per module under the key "ApartmentInit". Once it has been set, none of
        // the seeding steps run again, so a value changed in code here does not reach an
        // installation that has already been initialised.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("ApartmentInit");
        if (!alreadyInit) {
            // Permissions must be stored before initRoleAuthHousekeeper runs, because that step
            // reads the stored permission tree to build the role's assignment list.
            initAuthPermission();
            // Parameters come before initOwnerPassword because that step reads and overwrites the
            // "apartment.passwd" value that is created here with an empty default.
            initApartmentParams();
            initBaseDictionary();
            initApartmentArea();
            initOwnerPassword();
            initRoleAuthHousekeeper();
            initTemplate();
            // The flag is written only after every step returns. If any step throws, the flag
            // stays unset and the whole sequence runs again at the next start, including steps
            // that had already finished.
            baseSysParamService.setAlreadyInitModule("ApartmentInit");
        }
        //安装mosquitto
        apartmentMosquittoService.installMosquitto();
    }

    /**
     * Builds the module's permission tree top-down. A node's parentId is the id of the item that
     * initData returned for its parent, so every parent must be stored before its children are
     * built. Nodes are of three kinds, "system", "menu" or "button", given as the fourth
     * constructor argument, and the last argument is their sort number.
     */
    private void initAuthPermission() {
        AuthPermissionItem systemItem = new AuthPermissionItem("Apartment", "apartment_module",
                "apartment", "system", "true", 14);
        // The returned item replaces the local one so that its id can serve as the parent id for
        // the top-level menus below.
        systemItem = authPermissionService.initData(systemItem);

        AuthPermissionItem menuItem = new AuthPermissionItem("ApartmentDevice", "apartment_leftMenu_device_manage",
                "apartment:deviceManagement", "menu", "true", 2);
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/skip.do?page=apartment_device_manage");
        menuItem.setImg("acc_device.png");
        menuItem.setImgHover("acc_device_over.png");
        // menuItem is reassigned for the same reason. It is the parent of the device submenu, and
        // the variable is reused for each later top-level menu.
        menuItem = authPermissionService.initData(menuItem);

        AuthPermissionItem subMenuItem = new AuthPermissionItem("ApartmentDeviceIndex", "apartment_leftMenu_device",
                "apartment:device", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentDevice.do");
        // Every device, gateway, lock and zigbee button that follows hangs under this one submenu
        // through subMenuItem.getId().
        subMenuItem = authPermissionService.initData(subMenuItem);

        // Button results are not kept, because no node uses a button as its parent. Only the
        // parentId has to be set before each initData call.
        AuthPermissionItem buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayRefresh", "common_op_refresh",
                "apartment:gateway:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewaySearch", "apartment_gateway_search",
                "apartment:gateway:search", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayDelete", "apartment_gateway_del",
                "apartment:gateway:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayOpen", "apartment_gateway_openDistributionNetwork",
                "apartment:gateway:open", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayCLose", "apartment_gateway_closeDistributionNetwork",
                "apartment:gateway:close", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayEdit", "apartment_gateway_edit",
                "apartment:gateway:edit", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayHowConnect", "apartment_gateway_howToConnectGateway",
                "apartment:gateway:connect", "button", "true", 7);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayOtaUpgrade", "apartment_gateway_otaUpgradeVersion",
                "apartment:gateway:otaUpgradeInit", "button", "true", 18);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentDeviceGatewayBatchOtaUpgrade", "apartment_otaUpgradeVersion",
                "apartment:gateway:batchOtaUpgradeInit", "button", "true", 19);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // The lock buttons that follow keep the same parent as the gateway buttons above. Only
        // their sort numbers and permission strings differ.
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockRefresh", "common_op_refresh",
                "apartment:lock:refresh", "button", "true", 8);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockDel", "apartment_lock_del",
                "apartment:lock:del", "button", "true", 8);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockSyncTime", "apartment_syncTime",
                "apartment:lock:syncTime", "button", "true", 12);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceSendUnlockOfflineRecord", "apartment_unlock_record_send",
                "apartment:unlock:sendUnlockOffLineRecord", "button", "true", 13);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentUnlockRecordInit", "apartment_unlock_record_view",
                "apartment:unlock:recordInit", "button", "true", 14);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockPersRecord", "apartment_lock_persRecord",
                "apartment:lock:retryCmd", "button", "true", 15);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentDeviceLockGenerateDynamicsPwd",
                "apartment_lock_generateDynamicsPwd",
                "apartment:lock:generateDynamicsPwdInit", "button", "true", 16);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockOpen", "apartment_lock_open",
                "apartment:lock:emergencyOpen", "button", "true", 17);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockEdit", "apartment_lock_edit",
                "apartment:lock:edit", "button", "true", 18);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockClearRoom", "apartment_lock_clearRoom",
                "apartment:lock:clearRoom", "button", "true", 19);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockKeepOpenInit", "apartment_lock_emergencyOpen",
                "apartment:lock:keepOpenInit", "button", "true", 20);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentDeviceLockKeepOpenClose", "apartment_lock_emergencyClose",
                "apartment:lock:cancelKeepOpen", "button", "true", 21);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentDeviceLockOTAUpgrade", "apartment_lock_otaUpgradeVersion",
                "apartment:lock:otaUpgradeVersionInit", "button", "true", 22);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentZigbeeOTAUpgrade", "apartment_zigbee_otaUpgradeVersion",
                "apartment:zigbee:otaUpgradeInit", "button", "true", 23);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentZigbeeBatchOTAUpgrade", "apartment_batch_zigbee_otaUpgradeVersion",
                "apartment:zigbee:batchOtaUpgradeInit", "button", "true", 24);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentDeviceLockBatchOTAUpgrade", "apartment_batch_lock_otaUpgradeVersion",
                "apartment:lock:batchOtaUpgradeInit", "button", "true", 25);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentFailedCmdPage", "apartment_failed_cmd_page",
                "apartment:failedCmd", "button", "true", 26);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentGatewaySyncTime", "apartment_syncTime",
                "apartment:gateway:syncTime", "button", "true", 27);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // Second top-level menu under the module root. Its only child is the real-time room status
        // page.
        menuItem = new AuthPermissionItem("ApartmentRoomManage", "apartment_leftMenu_room",
                "apartment:roomManage", "menu", "true", 3);
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/apartmentParamSet.do");
        menuItem.setImg("hotel_roomManage.png");
        menuItem.setImgHover("hotel_roomManage_over.png");
        menuItem = authPermissionService.initData(menuItem);

        subMenuItem = new AuthPermissionItem("ApartmentRealtimeRoomStatus", "apartment_realtime_roomStatus",
                "apartment:realtimeRoomStatus", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentRealtimeRoomStatus.do");
        // The result is not reassigned here, because the real-time status page has no buttons.
        authPermissionService.initData(subMenuItem);

        // Third top-level menu. It is the parent of the parameter, room type, room, email template
        // and SMS template submenus that follow, each of which is attached through
        // menuItem.getId().
        menuItem = new AuthPermissionItem("ApartmentManage", "apartment_leftMenu_management",
                "apartment:manage", "menu", "true", 4);
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/ApartmentCarNumber.do");
        menuItem.setImg("hotel_manage.png");
        menuItem.setImgHover("hotel_manage_over.png");
        menuItem = authPermissionService.initData(menuItem);

        subMenuItem = new AuthPermissionItem("ApartmentParamSet", "apartment_leftMenu_system",
                "apartment:paramSet", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentParamSet.do");
        authPermissionService.initData(subMenuItem);

        subMenuItem = new AuthPermissionItem("ApartmentRoomType", "apartment_leftMenu_apartmentroom_type",
                "apartment:roomType", "menu", "true", 2);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentRoomType.do");
        // subMenuItem is reassigned so that the four room type buttons below get the stored id as
        // their parent.
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("ApartmentRoomTypeRefresh", "common_op_refresh",
                "apartment:roomType:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentRoomTypeAdd", "common_op_new",
                "apartment:roomType:new", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentRoomTypeDel", "common_op_del",
                "apartment:roomType:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentRoomTypeEdit", "common_op_edit",
                "apartment:roomType:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        subMenuItem = new AuthPermissionItem("ApartmentRoom", "apartment_room_room",
                "apartment:room", "menu", "true", 3);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentRoom.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("ApartmentRoomRefresh", "common_op_refresh",
                "apartment:room:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentRoomDel", "common_op_del",
                "apartment:room:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentRoomEdit", "common_op_edit",
                "apartment:room:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentRoomAdd", "common_op_new",
                "apartment:room:new", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // The email and SMS template pages each get a refresh button and an edit button, attached
        // through the reassigned subMenuItem.
        subMenuItem = new AuthPermissionItem("ApartmentEmailTemplate", "apartment_email_template_title",
                "apartment:emailTemplate", "menu", "true", 6);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("apartmentEmailTemplate.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        buttonItem = new AuthPermissionItem("ApartmentEmailTemplateRefresh", "common_op_refresh",
                "apartment:emailTemplate:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentEmailTemplateEdit", "common_op_edit",
                "apartment:emailTemplate:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        subMenuItem = new AuthPermissionItem("ApartmentSmsTemplate", "apartment_sms_template_title",
                "apartment:smsTemplate", "menu", "true", 7);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("apartmentSmsTemplate.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        buttonItem = new AuthPermissionItem("ApartmentSmsTemplateRefresh", "common_op_refresh",
                "apartment:smsTemplate:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentSmsTemplateEdit", "common_op_edit",
                "apartment:smsTemplate:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // Instead of adding nodes, these lines change existing person-module entries found by
        // code. The person pages are pointed at apartmentPersonExt.do, and their permissions are
        // switched to apartment ones. The results of getItemByCode are used without a null check.
        AuthPermissionItem authPermissionItem = authPermissionService.getItemByCode("PersPersonManager");
        authPermissionItem.setPermission("apartment:person");
        authPermissionItem.setActionLink("apartmentPersonExt.do");
        authPermissionService.saveItem(authPermissionItem);
        authPermissionItem = authPermissionService.getItemByCode("PersPerson");
        authPermissionItem.setActionLink("apartmentPersonExt.do");
        authPermissionService.saveItem(authPermissionItem);
        authPermissionItem = authPermissionService.getItemByCode("PersPersonAdd");
        authPermissionItem.setPermission("apartment:person:add");
        authPermissionService.saveItem(authPermissionItem);
        authPermissionItem = authPermissionService.getItemByCode("PersPersonEdit");
        authPermissionItem.setPermission("apartment:person:edit");
        authPermissionService.saveItem(authPermissionItem);
        authPermissionItem = authPermissionService.getItemByCode("PersPersonDel");
        authPermissionItem.setPermission("apartment:person:del");
        authPermissionService.saveItem(authPermissionItem);

        // Fourth top-level menu, which holds the report pages. Its submenus carry sort numbers 5,
        // 7, 8, 9 and 10.
        menuItem = new AuthPermissionItem("ApartmentReportManage", "apartment_report_manager",
                "Apartment:reportManage", "menu", "true", 6);
        menuItem.setParentId(systemItem.getId());
        menuItem.setActionLink("/apartmentGuestCheckinReport.do");
        menuItem.setImg("hotel_reports.png");
        menuItem.setImgHover("hotel_reports_over.png");
        menuItem = authPermissionService.initData(menuItem);

        subMenuItem = new AuthPermissionItem("ApartmentEventReport", "apartment_report_eventReport",
                "apartment:eventReport", "menu", "true", 5);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentEventReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("ApartmentEventReportRefresh", "common_op_refresh",
                "apartment:eventReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem("ApartmentEventReportExport", "common_op_export",
                "apartment:eventReport:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        subMenuItem = new AuthPermissionItem("ApartmentDeviceCmdReport", "apartment_report_deviceCmdReport",
                "apartment:deviceCmdReport", "menu", "true", 7);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentDeviceCmdReport.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("ApartmentDeviceCmdReportRefresh", "common_op_refresh",
                "apartment:deviceCmdReport:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentDeviceCmdReportDel", "apartment_command_clear",
                "apartment:deviceCmdReport:del", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        subMenuItem = new AuthPermissionItem("ApartmentOtaUpgradeRecord", "apartment_ota_upgrade_record",
                "apartment:otaUpgradeRecord", "menu", "true", 8);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentOtaUpgradeRecord.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("ApartmentOtaUpgradeRecordRefresh", "common_op_refresh",
                "apartment:otaUpgradeRecord:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentOtaUpgradeRecordDetailList", "apartment_ota_upgrade_detail",
                "apartment:otaUpgradeRecord:detailList", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem("ApartmentOtaUpgradeRecordRestartOtaUpgrade", "comm_upgradeFirmware",
                "apartment:otaUpgradeRecord:restartOtaUpgrade", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        subMenuItem = new AuthPermissionItem("ApartmentGatewayResCmd", "apartment_gateway_res_cmd",
                "apartment:gatewayResCmd", "menu", "true", 9);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentGatewayResCmd.do");
        // The gateway response command submenu is held in its own variable because subMenuItem is
        // reused for the issue card record at once. Its refresh button is only created further
        // down, at the gatewayResCmdItem line.
        AuthPermissionItem gatewayResCmdItem = authPermissionService.initData(subMenuItem);

        subMenuItem = new AuthPermissionItem("ApartmentIssueCardRecord", "apartment_report_issueCardReport",
                "apartment:issueCardRecord", "menu", "true", 10);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("/apartmentIssueCardRecord.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        buttonItem = new AuthPermissionItem("ApartmentIssueCardRecordRefresh", "common_op_refresh",
                "apartment:issueCardRecord:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        // This button gets its parent from gatewayResCmdItem rather than subMenuItem, since
        // subMenuItem now holds the issue card record node.
        buttonItem = new AuthPermissionItem("ApartmentGatewayResCmdRefresh", "common_op_refresh",
                "apartment:gatewayResCmd:refresh", "button", "true", 1);
        buttonItem.setParentId(gatewayResCmdItem.getId());
        authPermissionService.initData(buttonItem);

        // menuItem is reused to hold the person page entry. The extra apartment settings button is
        // added only when that entry exists, so a missing person page skips this button without
        // failing.
        menuItem = authPermissionService.getItemByCode("PersPerson");

        if (Objects.nonNull(menuItem)) {
            subMenuItem = new AuthPermissionItem("PersPersonApartmentEdit", "apartment_params_set",
                    "pers:person:apartmentEdit", "button", "true", 1100);
            subMenuItem.setParentId(menuItem.getId());
            authPermissionService.initData(subMenuItem);
        }
    }


    /**
     * Registers each apartment parameter with initData as name, default value and description. The
     * descriptions are resolved through I18nUtil at seeding time. Other code reads these values by
     * name, for example initOwnerPassword with "apartment.passwd".
     */
    public void initApartmentParams() {
        // The description is the module's i18n label with the literal suffix "Id" appended.
        baseSysParamService.initData(new BaseSysParamItem("apartment.id", "1", I18nUtil.i18nCode("apartment_module") + "Id"));
        baseSysParamService.initData(new BaseSysParamItem("apartment.name", "Apartment", I18nUtil.i18nCode("apartment_room_apartmentName")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.officeAddress", "0,0", I18nUtil.i18nCode("apartment_base_address")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.address", "", I18nUtil.i18nCode("apartment_base_address")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.cleanTimeLimit", "", I18nUtil.i18nCode("apartment_base_cleanTimeLimit")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.openNetLimit", "60", I18nUtil.i18nCode("apartment_base_openNetTimeLimit")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.officePhone", "", I18nUtil.i18nCode("apartment_base_telephone")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.faxNumber", "", I18nUtil.i18nCode("apartment_base_fax")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.zipCode", "", I18nUtil.i18nCode("apartment_base_zipCode")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.website", "", I18nUtil.i18nCode("apartment_base_website")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.mail", "", I18nUtil.i18nCode("apartment_base_email")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.logo", "", I18nUtil.i18nCode("apartment_base_logo")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.proxyWebsite", "", I18nUtil.i18nCode("apartment_proxy_website")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.dialCode", "86", I18nUtil.i18nCode("apartment_base_dialCode")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.dialName", "cn", I18nUtil.i18nCode("apartment_base_dialName")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.isOpenNavigation", "false", I18nUtil.i18nCode("apartment_base_isOpenNavigation")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.isLimitUnlockDistance", "false", I18nUtil.i18nCode("apartment_base_isLimitUnlockDistance")));
        // The admin password starts empty. initOwnerPassword, which runs after this method,
        // replaces a blank value with an encrypted random one.
        baseSysParamService.initData(new BaseSysParamItem("apartment.passwd", "", I18nUtil.i18nCode("apartment_admin_pwd")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.adminCard", "", I18nUtil.i18nCode("apartment_admin_card")));
        // The MQTT client id defaults to the epoch-millisecond time of the first run written as a
        // decimal string, so each installation starts with its own value.
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.clientId", String.valueOf(System.currentTimeMillis()), I18nUtil.i18nCode("apartment_base_client_id")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.username", "admin", I18nUtil.i18nCode("apartment_base_mqtt_username")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.password", "<MQTT_PASSWORD>", I18nUtil.i18nCode("apartment_base_mqtt_password")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.url", "127.0.0.1", I18nUtil.i18nCode("apartment_base_mqtt_url")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.port", "1883", I18nUtil.i18nCode("apartment_base_mqtt_port")));
        // Unlike the other entries, this description is passed as the raw key string without going
        // through I18nUtil. The default is a Windows path, with the backslash escaped in Java
        // source.
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.installPath", "D:\\Program Files\\mosquitto", "apartment_mqtt_installPath"));

        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.url", "127.0.0.1", I18nUtil.i18nCode("apartment_base_mqtt_url")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.mqtt.port", "1883", I18nUtil.i18nCode("apartment_base_mqtt_port")));

        // The three API settings start empty and are filled in later through the parameter pages.
        baseSysParamService.initData(new BaseSysParamItem("apartment.api.callback", "", I18nUtil.i18nCode("apartment_api_config_callback")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.api.tokenKey", "", I18nUtil.i18nCode("apartment_api_config_token_key")));
        baseSysParamService.initData(new BaseSysParamItem("apartment.api.token", "", I18nUtil.i18nCode("apartment_api_config_token_value")));

    }

    /**
     * Creates five dictionaries: room equipment, general status, room category, room status and
     * unit. Each dictionary is stored first so that its returned id can link its values. A value
     * is built from a string code, an i18n label, an int sort number and the dictionary id, and
     * here the code always equals the sort number written as text.
     */
    private void initBaseDictionary() {
        BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("roomEquipment", I18nUtil.i18nCode("apartment_roomType_equipment"), false, I18nUtil.i18nCode("apartment_module"));
        // The dictionary is replaced by the returned item. Without this, getId() on the values
        // below would read the id of the unsaved object.
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("apartment_roomType_airCondition"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("apartment_roomType_bathAndShower"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("apartment_roomType_TV"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("apartment_roomType_wirelessInternet"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("apartment_roomType_Fridge"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("apartment_roomType_telephone"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("apartment_roomType_safeBox"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("apartment_roomType_shower"), 7, baseDictionaryItem.getId()));

        // The local variable is reused for each following dictionary, so the values of each block
        // must be created before the next dictionary is assigned.
        baseDictionaryItem = new BaseDictionaryItem("apartmentGeneralStatus", I18nUtil.i18nCode("common_status"), false, I18nUtil.i18nCode("apartment_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("common_enable"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("common_disable"), 1, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("apartmentRoomCategory", I18nUtil.i18nCode("apartment_room_category"), false, I18nUtil.i18nCode("apartment_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("apartment_room_common"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("apartment_room_public"), 1, baseDictionaryItem.getId()));

        // Room status has ten values, codes "0" to "8" plus "9", covering check-in, delay,
        // reserve, vacancy, dirty, maintain, stop-using and editing states.
        baseDictionaryItem = new BaseDictionaryItem("apartmentRoomStatus", I18nUtil.i18nCode("apartment_reception_roomStatus"), false, I18nUtil.i18nCode("apartment_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("apartment_reception_persCheckin"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("apartment_reception_teamCheckin"), 1, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", I18nUtil.i18nCode("apartment_room_personalTimeDelay"), 2, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("3", I18nUtil.i18nCode("apartment_room_teamTimeDelay"), 3, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("4", I18nUtil.i18nCode("apartment_room_setReserve"), 4, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("5", I18nUtil.i18nCode("apartment_room_setVacancy"), 5, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("6", I18nUtil.i18nCode("apartment_room_setDirty"), 6, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("7", I18nUtil.i18nCode("apartment_room_setMaintain"), 7, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("8", I18nUtil.i18nCode("apartment_reception_stopUsing"), 8, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("9", I18nUtil.i18nCode("apartment_room_editing"), 9, baseDictionaryItem.getId()));

        baseDictionaryItem = new BaseDictionaryItem("unit", I18nUtil.i18nCode("apartment_param_unit"), false, I18nUtil.i18nCode("apartment_module"));
        baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("0", I18nUtil.i18nCode("apartment_param_chi"), 0, baseDictionaryItem.getId()));
        baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", I18nUtil.i18nCode("apartment_param_sc"), 1, baseDictionaryItem.getId()));
    }

    /**
     * Creates 199 public areas, numbered 1 to 198 and then 199, because the loop starts at 1 and
     * stops before 200. Each area has the label "<public label> i", the number i, and the window
     * 00:00 to 23:59. For i = 3 the name is the localized public-room label followed by " 3".
     */
    private void initApartmentArea() {
        for (int i = 1; i < 200; i++) {
            apartmentAreaService.initData(new ApartmentAreaItem(true, I18nUtil.i18nCode("apartment_room_public") + " " + i, i, "00:00", "23:59"));
        }

    }

    /**
     * A password is generated only when the stored value is blank, meaning null, empty or
     * whitespace only. This leaves a value set by an administrator before this step runs
     * untouched.
     */
    private void initOwnerPassword() {
        String passwd = baseSysParamService.getValByName("apartment.passwd");
        if (StringUtils.isBlank(passwd)) {
            baseSysParamService.saveValueByName("apartment.passwd", getStringEncrytRandom());
        }
    }

    /**
     * 随机生成密钥
     */
    private static String getStringEncrytRandom() {
        // SecureRandom is held through the Random type. The string gets seven decimal digits in
        // total, one at construction and six from the loop, each drawn with nextInt(9).
        Random random = new SecureRandom();
        StringBuilder str = new StringBuilder(String.valueOf(random.nextInt(9)));
        for (int i = 0; i < 6; i++) {
            str.append(random.nextInt(9));
        }
        // Only the encrypted form of the seven-digit string is returned and stored. The plain
        // digits are not kept anywhere in this class.
        return EncrypAESUtil.encrytToString(str.toString());
    }

    /**
     * 初始化email和短信通知模板数据
     */
    private static final String PWD_MESSAGE = "${name} ${roomName} ${password} ${url}";

    /**
     * Seeds five email templates and five SMS templates, all enabled with enable set to 1. Codes
     * and names are read from parallel lists by index, so when an entry is added or reordered,
     * both lists of a pair must change together. Only the two send-password templates receive
     * content, PWD_MESSAGE with its ${name}, ${roomName}, ${password} and ${url} marks; every
     * other template is stored with null content.
     */
    private void initTemplate() {
        List<String> emailTemplate = Arrays.asList("EmailSendPwd", "EmailElectricityWarning", "EmailAntiPryingWarning",
                "EmailMultipleVerificationFailuresWarning", "EmailMobileLoginVerifyCode");
        List<String> emailTemplateName = Arrays.asList(I18nUtil.i18nCode("apartment_email_template_pwd"),
                I18nUtil.i18nCode("apartment_email_template_electricity_warning"),
                I18nUtil.i18nCode("apartment_email_anti_prying_warning"),
                I18nUtil.i18nCode("apartment_email_multiple_verification_failures_warning"),
                I18nUtil.i18nCode("apartment_email_mobile_login_verify_code"));
        // The loop is bounded by the code list's size. The name list must be at least as long, or
        // get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < emailTemplate.size(); i++) {
            ApartmentEmailTemplateItem apartmentEmailTemplateItem = new ApartmentEmailTemplateItem();
            apartmentEmailTemplateItem.setCode(emailTemplate.get(i));
            apartmentEmailTemplateItem.setEnable((short) 1);
            apartmentEmailTemplateItem.setName(emailTemplateName.get(i));
            // the password message carries the tenant's portal links (ApartmentSendMsgServiceImpl fills the marks)
            apartmentEmailTemplateItem.setContent("EmailSendPwd".equals(emailTemplate.get(i)) ? PWD_MESSAGE : null);
            apartmentEmailTemplateService.initData(apartmentEmailTemplateItem);
        }

        List<String> smsTemplate = Arrays.asList("SmsSendPwd", "SmsElectricityWarning", "SmsAntiPryingWarning",
                "SmsMultipleVerificationFailuresWarning", "SmsMobileLoginVerifyCode");
        // The SMS names reuse the email i18n keys, so an SMS template shows the same localized
        // name as the email template at the same index.
        List<String> smsTemplateName = Arrays.asList(I18nUtil.i18nCode("apartment_email_template_pwd"),
                I18nUtil.i18nCode("apartment_email_template_electricity_warning"),
                I18nUtil.i18nCode("apartment_email_anti_prying_warning"),
                I18nUtil.i18nCode("apartment_email_multiple_verification_failures_warning"),
                I18nUtil.i18nCode("apartment_email_mobile_login_verify_code"));
        for (int i = 0; i < smsTemplate.size(); i++) {
            ApartmentSmsTemplateItem apartmentSmsTemplateItem = new ApartmentSmsTemplateItem();
            apartmentSmsTemplateItem.setCode(smsTemplate.get(i));
            apartmentSmsTemplateItem.setEnable((short) 1);
            apartmentSmsTemplateItem.setName(smsTemplateName.get(i));
            // This uses the same PWD_MESSAGE text as the email password template, so editing the
            // constant changes the default for both channels.
            apartmentSmsTemplateItem.setContent("SmsSendPwd".equals(smsTemplate.get(i)) ? PWD_MESSAGE : null);
            apartmentSmsTemplateService.initData(apartmentSmsTemplateItem);
        }
    }

    /**
     * Creates a "housekeeper" role and assigns it permissions. Each usable menu and button below a
     * system-type root becomes a path-style id, and those ids are joined into the role's assignId.
     * When the permission query is empty, when nothing is left after filtering, or when no
     * system-type root remains, the method returns early and the role stays saved with no
     * assignment.
     */
    private void initRoleAuthHousekeeper(){
        // 新增默认角色
        AuthRoleItem authRoleItem = new AuthRoleItem();
        authRoleItem.setCode("housekeeper");
        authRoleItem.setName(I18nUtil.i18nCode("apartment_role_housekeeper"));
        authRoleItem.setRemark(I18nUtil.i18nCode("apartment_role_housekeeper"));
        // The returned item is kept because it is the stored role. That instance is then given
        // assignId and saved a second time below.
        AuthRoleItem newAuthRoleItem = authRoleService.saveItem(authRoleItem);

        // The query uses an empty condition item. Whatever it returns is filtered only by the
        // steps below, not by module.
        List<AuthPermissionItem> apartmentAuthPermissionList = authPermissionService.getByCondition(new AuthPermissionItem());
        if (CollectionUtils.isEmpty(apartmentAuthPermissionList)) {
            return;
        }

        // Removes entries whose available flag is the string "false", and entries whose code
        // contains "AuthUser" or "AuthRole", so the role gets no user or role management entries
        // from the list.
        apartmentAuthPermissionList.removeIf(authPermissionItem -> Objects.equals("false", authPermissionItem.getAvailable()) || authPermissionItem.getCode().contains("AuthUser") || authPermissionItem.getCode().contains("AuthRole"));

        if (CollectionUtils.isEmpty(apartmentAuthPermissionList)) {
            return;
        }

        // Every remaining entry with resource type "system" becomes a root, not only the Apartment
        // one. Each root's subtree is walked separately.
        List<AuthPermissionItem> systemAuthPermissionItemList = apartmentAuthPermissionList.stream()
                .filter(authPermissionItem -> StringUtils.equals("system", authPermissionItem.getResourceType()))
                .collect(Collectors.toList());

        if(CollectionUtils.isEmpty(systemAuthPermissionItemList)){
            return;
        }

        // Ids are appended in walk order: each resource before its children, children in list
        // order. That is the order of the comma-joined assignId string.
        List<String> assignIdList = new ArrayList<>();

        systemAuthPermissionItemList.forEach(systemAuthPermissionItem -> {
            // Direct children of a root count as top-level when their type is "menu", "app_menu"
            // or "dashboard_menu". Each one starts a walk with the id "<systemId>-<menuId>".
            apartmentAuthPermissionList.stream().filter(menuAuthPermissionItem -> StringUtils.equals(systemAuthPermissionItem.getId(), menuAuthPermissionItem.getParentId()) && (StringUtils.equals("menu", menuAuthPermissionItem.getResourceType()) || StringUtils.equals("app_menu", menuAuthPermissionItem.getResourceType()) || StringUtils.equals("dashboard_menu", menuAuthPermissionItem.getResourceType())))
                    .forEach(menuAuthPermissionItem -> recursiveResource(menuAuthPermissionItem, assignIdList, systemAuthPermissionItem.getId() + "-" + menuAuthPermissionItem.getId(), apartmentAuthPermissionList));
        });

        // 更新角色资源列表
        if (CollectionUtils.isNotEmpty(assignIdList)) {
            // The ids are joined with commas. For ids S, M, N and B this could give
            // "S-M,S-M-N,S-M-N_B".
            newAuthRoleItem.setAssignId(String.join(",", assignIdList));
            authRoleService.saveItem(newAuthRoleItem);
        }
    }

    /**
     * Appends resourceId, then scans the whole list for entries whose parentId equals this
     * resource's id. A child of type "menu" extends the path with "-" and is walked recursively.
     * Any other child, such as a button, app_menu or dashboard_menu, extends the path with "_" and
     * is added as a leaf without being walked. Example: root S, menu M, submenu N with button B
     * gives "S-M", then "S-M-N", then "S-M-N_B".
     */
    private void recursiveResource(AuthPermissionItem resourceAuthPermissionItem, List<String> assignIdList, String resourceId, List<AuthPermissionItem> authPermissionList) {
        assignIdList.add(resourceId);
        authPermissionList.stream().filter(authPermissionItem -> StringUtils.equals(resourceAuthPermissionItem.getId(), authPermissionItem.getParentId()))
                .forEach(childAuthPermissionItem -> {
                    boolean isMenu = StringUtils.equals("menu", childAuthPermissionItem.getResourceType());
                    // The separator records the child's kind in the id: "-" before a nested menu
                    // and "_" before a leaf. The walk depends on this choice, because only "-"
                    // branches are followed further.
                    String assignId = resourceId + (isMenu ? "-" : "_") + childAuthPermissionItem.getId();
                    if (isMenu) {
                        recursiveResource(childAuthPermissionItem, assignIdList, assignId, authPermissionList);
                    } else {
                        assignIdList.add(assignId);
                    }
                });
    }
}
