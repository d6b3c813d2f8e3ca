/*
 * Seeds the space module's default data once, at application startup: a permission tree of menus
 * and buttons, a set of default services and a set of default facilities. run reads a per-module
 * flag from BaseSysParamService. Only when that flag reads false does it call initAuthPermission,
 * initSpaceService and initSpaceFacility in that order, then set the flag. initAuthPermission
 * builds the tree top-down, passing each parent to the permission service before its children,
 * whose setParentId calls take that parent's id. Any exception in the sequence is logged and
 * swallowed, which leaves the flag unset, so the whole sequence is attempted again on the next
 * start.
 */
package com.quanetia.zkbiosecurity.space.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.space.service.SpaceFacilityService;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(220)
public class SpaceInit implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SpaceInit.class);


    /**
     * The system parameter service holds the one-time init flag, the permission service stores the
     * menu and button items, and the other two services store the default services and facilities.
     */
    @Autowired
    BaseSysParamService baseSysParamService;
    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private SpaceServiceService spaceServiceService;
    @Autowired
    private SpaceFacilityService spaceFacilityService;


    /**
     * Spring Boot passes in the application's command-line arguments, which this method does not
     * read.
     */
    @Override
    public void run(String... strings) {
        try {
            // The module key "SpaceInit" must match the one written below; if the two differed,
            // the flag would never read as set and the seeding would repeat on every start.
            boolean alreadyInit = baseSysParamService.getAlreadyInitModule("SpaceInit");
            // When the flag is already true nothing here runs, so changes made to the seeded rows
            // after the first start are left alone on later starts.
            if (!alreadyInit) {
                // Permissions first, then services, then facilities; none of the three steps reads
                // another's results, but an exception in one skips the steps after it.
                initAuthPermission();
                initSpaceService();
                initSpaceFacility();

                // The flag is set only after all three steps return normally, so a partial run is
                // not marked done. On the next start the steps that already succeeded run again,
                // and whether that repeats rows depends on how the initData and saveItem calls
                // treat existing items.
                baseSysParamService.setAlreadyInitModule("SpaceInit");
            }
        } catch (Exception e) {
            // Catching every exception keeps a seeding failure from leaving run, which in Spring
            // Boot would abort application startup; the error and its stack trace are logged
            // instead.
            SpaceInit.log.error("SpaceInit Exception ", e);
        }
    }

    /**
     * 默认的权限
     */
    private void initAuthPermission() {

        // Root node of the module's permission tree, typed "system"; every menu group and the
        // protection node below are parented to it. Each constructor call in this method has the
        // same shape: a CamelCase name, a lowercase key, a colon-separated permission string, a
        // node type (system, menu, button or sensitive_info_protect), the string "true", and an
        // integer that counts up among siblings.
        AuthPermissionItem systemItem = new AuthPermissionItem(
                "Space", "space_module", "space", "system", "true", 22);

        // The returned item replaces the local one because its id becomes the parent id of each
        // menu group below.
        systemItem = authPermissionService.initData(systemItem);
        // 设备管理
        AuthPermissionItem menuItem = new AuthPermissionItem(
                "SpaceDeviceManage", "common_space_deviceManagement", "space:device:manage", "menu", "true", 1);
        // First menu group under the root. setImg and setImgHover give it a pair of image file
        // names, a pair that every menu group sets and that no submenu, button or protection entry
        // sets.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("space_device_manage.png");
        menuItem.setImgHover("space_device_manage_over.png");
        authPermissionService.initData(menuItem);


        // Submenu level: each submenu sets an actionLink naming a .do path and is parented to its
        // group. The item returned from storing it is kept, because its id becomes the parent id
        // of its buttons.
        AuthPermissionItem subMenuItem = new AuthPermissionItem(
                "SpaceDevice", "common_leftMenu_device", "space:device", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceDevice.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        // Buttons under the device submenu. Each one is built fresh, given the same submenu id as
        // parent and stored in turn; their final integers run 1 to 6, then 8 and 9.
        AuthPermissionItem buttonItem = new AuthPermissionItem(
                "SpaceDeviceRefresh", "common_op_refresh", "space:device:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceAdd", "common_op_new", "space:device:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceEdit", "common_op_edit", "space:device:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceDel", "common_op_del", "space:device:del", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceSearch", "common_dev_searchDev", "space:device:searchDev", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceSyncTime", "common_dev_syncTime", "space:device:syncTime", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceReboot", "common_dev_reboot", "space:device:rebootDevice", "button", "true", 8);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDeviceClearSpaceInfo", "space_device_clearSpaceInfo", "space:device:clearSpaceInfo", "button", "true", 9);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);



        // 空间管理
        menuItem = new AuthPermissionItem(
                "SpaceSpaceManage", "space_module", "space:space:manage", "menu", "true", 2);
        // Second menu group, for spaces and their services and facilities, parented to the same
        // root as the first.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("space_manage.png");
        menuItem.setImgHover("space_manage_over.png");
        // The group's returned item is kept because the three submenus below (space, service and
        // facility) all take its id as their parent.
        menuItem = authPermissionService.initData(menuItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceSpace", "space_leftMenu_space", "space:space", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("space.do");
        // This submenu is stored with saveItem, while its nine buttons below go through initData;
        // the item returned here supplies their parent id.
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        // Space submenu buttons, numbered 1 to 9 in the order they are created.
        buttonItem = new AuthPermissionItem(
                "SpaceRefresh", "common_op_refresh", "space:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceAdd", "common_op_new", "space:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceEdit", "common_op_edit", "space:edit", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDel", "common_op_del", "space:del", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceEnable", "common_enable", "space:enable", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceDisable", "common_disable", "space:disable", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceExport", "common_op_export", "space:export", "button", "true", 7);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceImport", "common_op_import", "space:import", "button", "true", 8);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceExportTemplate", "common_export_infoTemplate", "space:exportTemplate", "button", "true", 9);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceService", "space_leftMenu_spaceService", "space:service", "menu", "true", 2);
        // Service submenu, second under the space group; this submenu and its four buttons all go
        // through saveItem, and its returned item is kept as their parent.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceService.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceServiceRefresh", "common_op_refresh", "space:service:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceServiceAdd", "common_op_new", "space:service:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceServiceDel", "common_op_del", "space:service:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceServiceEdit", "common_op_edit", "space:service:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceFacility", "space_facility", "space:facility", "menu", "true", 3);
        // Facility submenu, third under the space group, stored with saveItem like the service
        // submenu and followed by its own four buttons.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceFacility.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceFacilityRefresh", "common_op_refresh", "space:facility:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceFacilityAdd", "common_op_new", "space:facility:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceFacilityDel", "common_op_del", "space:facility:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceFacilityEdit", "common_op_edit", "space:facility:edit", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        // 预约管理
        menuItem = new AuthPermissionItem(
                "SpaceReservationManage", "space_leftMenu_reservationManagement", "space:reservation:manage", "menu", "true", 3);
        // Third menu group, for reservations, parented to the root like the others and given its
        // own pair of images.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("space_reservation_manage.png");
        menuItem.setImgHover("space_reservation_manage_over.png");
        authPermissionService.initData(menuItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceReservation", "space_leftMenu_spaceReservation", "space:reservation", "menu", "true", 1);
        // Reservation submenu, which has two buttons numbered 1 and 2.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceReservation.do");
        authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationRefresh", "common_op_refresh", "space:reservation:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationAdd", "space_leftMenu_spaceReservation", "space:reservation:space", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceReservationDetails", "space_leftMenu_spaceReservationDetails", "space:reservationDetails", "menu", "true", 2);
        // Reservation-details submenu, whose eight buttons cover refresh, edit, delete, export,
        // cancel, finish, prolong and an event sync, numbered 1 to 8 in that order.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceReservationDetails.do");
        authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsRefresh", "common_op_refresh", "space:reservationDetails:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsEdit", "common_op_edit", "space:reservationDetails:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsDel", "common_op_del", "space:reservationDetails:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsExport", "common_op_export", "space:reservationDetails:export", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsCancel", "common_space_cancelReservation", "space:reservationDetails:cancel", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsFinish", "common_space_finishReservation", "space:reservationDetails:finish", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceReservationDetailsProlong", "common_space_prolongReservation", "space:reservationDetails:prolong", "button", "true", 7);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceSyncMicrosoft365Event", "space_microsoft_syncReservationWarn", "space:reservationDetails:syncMicrosoft365Event", "button", "true", 8);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        // 统计报表

        menuItem = new AuthPermissionItem(
                "SpaceStatisticsReport", "common_space_statisticsReport", "space:statistics:report", "menu", "true", 4);
        // Fourth menu group, for reports, which uses the comm_reports image pair instead of a
        // space-specific one; each of its three submenus gets just a refresh button and an export
        // button.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("comm_reports.png");
        menuItem.setImgHover("comm_reports_over.png");
        authPermissionService.initData(menuItem);


        subMenuItem = new AuthPermissionItem(
                "SpaceUsageTransaction", "space_leftMenu_spaceUsageTransaction", "space:usageTransaction", "menu", "true", 1);
        // Usage submenu, first of the three report submenus; the sign-in and service-transaction
        // submenus after it follow the same pattern with numbers 2 and 3.
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceUsageTransaction.do");
        authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceUsageTransactionRefresh", "common_op_refresh", "space:usageTransaction:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceUsageTransactionExport", "common_op_export", "space:usageTransaction:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceSignInTransaction", "space_leftMenu_signInTransaction", "space:signInTransaction", "menu", "true", 2);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceSignInTransaction.do");
        authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceSignInTransactionRefresh", "common_op_refresh", "space:signInTransaction:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceSignInTransactionExport", "common_op_export", "space:signInTransaction:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        subMenuItem = new AuthPermissionItem(
                "SpaceServiceTransaction", "space_leftMenu_serviceTransaction", "space:serviceTransaction", "menu", "true", 3);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("spaceServiceTransaction.do");
        authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem(
                "SpaceServiceTransactionRefresh", "common_op_refresh", "space:serviceTransaction:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        buttonItem = new AuthPermissionItem(
                "SpaceServiceTransactionExport", "common_op_export", "space:serviceTransaction:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);


        //信息加密

        subMenuItem = new AuthPermissionItem(
                "SpaceEncryptProp", "common_param_infoProtection", "space:encryptProp", "sensitive_info_protect", "true", 999);
        // The information-protection node hangs directly from the root rather than from a menu
        // group. It uses type sensitive_info_protect instead of menu, sets no actionLink or
        // images, and takes sort number 999, against 1 to 4 for the menu groups.
        subMenuItem.setParentId(systemItem.getId());
        // Its returned item is kept because the four entries below are its children.
        subMenuItem = authPermissionService.initData(subMenuItem);
        // One child per person field (pin, name, mobile phone and address), each typed
        // sensitive_info_protect and numbered 1 to 4; their label keys carry the prefixes pers_
        // and auth_license_ rather than space_.
        buttonItem = new AuthPermissionItem(
                "SpacePinEncryptProp", "pers_person_pin", "space:pin:encryptProp", "sensitive_info_protect", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem(
                "SpaceNameEncryptProp", "pers_person_wholeName", "space:name:encryptProp", "sensitive_info_protect", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem(
                "SpaceMobilePhoneEncryptProp", "pers_person_mobilePhone", "space:mobilePhone:encryptProp", "sensitive_info_protect", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
        buttonItem = new AuthPermissionItem(
                "SpaceAddressEncryptProp", "auth_license_address", "space:address:encryptProp", "sensitive_info_protect", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(buttonItem);
    }

    /**
     * Seeds five default services, each built from a label plus true and handed to
     * SpaceServiceService.initData one at a time.
     */
    private void initSpaceService() {
        // The key is passed through I18nUtil.i18nCode before the item is built, so the item
        // receives that call's result rather than the raw key.
        SpaceServiceItem service = new SpaceServiceItem(I18nUtil.i18nCode("common_space_service_teaWater"), true);
        // Each service is stored right after it is built, so an exception on one leaves the
        // earlier ones stored and skips the rest, including every facility.
        spaceServiceService.initData(service);

        service = new SpaceServiceItem(I18nUtil.i18nCode("common_space_service_coffee"), true);
        spaceServiceService.initData(service);

        service = new SpaceServiceItem(I18nUtil.i18nCode("common_space_service_fruit"), true);
        spaceServiceService.initData(service);

        service = new SpaceServiceItem(I18nUtil.i18nCode("common_space_service_snack"), true);
        spaceServiceService.initData(service);

        service = new SpaceServiceItem(I18nUtil.i18nCode("common_space_service_clean"), true);
        spaceServiceService.initData(service);
    }

    /**
     * Seeds eight default facilities, each built from an integer, a label passed through
     * I18nUtil.i18nCode, and true. The integers count down: the sofa is created first with 8 and
     * the projector last with 1, so creation order is the reverse of numeric order.
     */
    private void initSpaceFacility() {
        SpaceFacilityItem facility = new SpaceFacilityItem(8, I18nUtil.i18nCode("common_space_facility_sofa"), true);
        // As with services, each facility goes to initData right after it is built, so an
        // exception midway leaves the earlier facilities stored and the flag in run unset.
        spaceFacilityService.initData(facility);

        facility = new SpaceFacilityItem(7, I18nUtil.i18nCode("common_space_facility_deskAndChair"), true);
        spaceFacilityService.initData(facility);

        facility = new SpaceFacilityItem(6, I18nUtil.i18nCode("common_space_facility_wifi"), true);
        spaceFacilityService.initData(facility);

        facility = new SpaceFacilityItem(5, I18nUtil.i18nCode("common_space_facility_computer"), true);
        spaceFacilityService.initData(facility);

        facility = new SpaceFacilityItem(4, I18nUtil.i18nCode("common_space_facility_microphone"), true);
        spaceFacilityService.initData(facility);

        facility = new SpaceFacilityItem(3, I18nUtil.i18nCode("common_space_facility_sound"), true);
        spaceFacilityService.initData(facility);

        facility = new SpaceFacilityItem(2, I18nUtil.i18nCode("common_space_facility_whiteboard"), true);
        spaceFacilityService.initData(facility);

        // Last facility created; the 1 here closes the descending run that began at 8.
        facility = new SpaceFacilityItem(1, I18nUtil.i18nCode("common_space_facility_projector"), true);
        spaceFacilityService.initData(facility);
    }



}
