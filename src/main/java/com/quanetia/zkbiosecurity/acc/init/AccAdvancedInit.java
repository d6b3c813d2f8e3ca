/*
 * Seeds the advanced access-control module when the application starts. On the first start it
 * stores a permission tree and a default zone, then records that the module is initialized, so
 * later starts skip that work. The tree has a system node, one top menu, eleven submenus and their
 * buttons. The module flag is read and written through BaseSysParamService under the key
 * AccAdvancedInit, and it is set only after both seeding steps return. Each permission node takes
 * its parent's id from the item returned when the parent was stored, which fixes the order of the
 * calls. A license-related system parameter is written on every start, outside the one-time guard.
 */
package com.quanetia.zkbiosecurity.acc.init;

import com.quanetia.zkbiosecurity.acc.service.AccZoneService;
import com.quanetia.zkbiosecurity.acc.vo.AccZoneItem;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(34)
public class AccAdvancedInit implements CommandLineRunner {

    /**
     * Stores every node of the permission tree; the item each initData or saveItem call returns
     * supplies the id that the next level uses as its parent.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * Holds the per-module initialized flag that run reads and sets, and stores the license
     * parameter on every start.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Used only on first start, to seed the default zone.
     */
    @Autowired
    private AccZoneService accZoneService;

    @Override
    public void run(String... args) throws Exception {

        // Reads the persisted flag for the literal AccAdvancedInit; the same literal must be
        // passed to setAlreadyInitModule below, otherwise the guard never closes and seeding
        // repeats on each start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("AccAdvancedInit");
        if (!alreadyInit) {
            // Permissions are seeded before the zone; neither step uses the other's results in
            // this class, but both must return before the flag is written.
            initAuthPermission();
            initAccZone();
            // Written only after both seeding calls return. If either throws, run is declared to
            // throw, so the exception leaves before this line and the flag stays unset. Spring
            // Boot then reports the runner as failed, and the next start repeats both steps
            // against whatever rows were already stored.
            baseSysParamService.setAlreadyInitModule("AccAdvancedInit");
        }

        // Sits outside the guard, so it runs on every start, including starts after the module
        // flag has been set.
        initShowLicense();
    }

    /**
     * Builds the tree depth first: system node Acc, then the top menu AccGlobalAccessManager under
     * it, then each submenu followed at once by its buttons. A parent must be stored before its
     * children. If a button block were moved above its menu's store call, subMenuItem would still
     * hold the previous menu, and the buttons would attach to that menu's id.
     */
    private void initAuthPermission() {
        // The four holders are reused throughout; subMenuItem and subButtonItem are overwritten
        // for each menu and button, so subMenuItem always refers to the most recently stored menu.
        AuthPermissionItem systemItem = null;
        AuthPermissionItem topMenuItem = null;
        AuthPermissionItem subMenuItem = null;
        AuthPermissionItem subButtonItem = null;

        // Only the system node is looked up by code first; when it already exists its stored id is
        // reused and no new root is built. Every node below is passed straight to initData or
        // saveItem with no lookup here.
        systemItem = authPermissionService.getItemByCode("Acc");
        if (null == systemItem) {
            // Arguments are code, i18n label key, permission string, node type, a string flag and
            // a number. The number is 3 here and 4 for the top menu. It runs 1 to 11 across the
            // submenus and from 1 upward within each button group.
            systemItem = new AuthPermissionItem("Acc", "acc_module", "acc", "system", "true", 3);
            systemItem = authPermissionService.initData(systemItem);
        }

        // All eleven submenus hang on this node's id, so it has to be stored before any of them.
        topMenuItem = new AuthPermissionItem("AccGlobalAccessManager", "acc_leftMenu_expertGuard", "acc:globalAccess:manager", "menu", "true", 4);
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("acc_seniorAccess.png");
        topMenuItem.setImgHover("acc_seniorAccess_over.png");
        topMenuItem = authPermissionService.initData(topMenuItem);

        subMenuItem = new AuthPermissionItem("AccZone", "acc_leftMenu_zone", "acc:zone", "menu", "true", 1);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accZone.do");

        // Reassigning from initData matters here: the five buttons below read subMenuItem.getId(),
        // which must be the stored zone menu's id and not an unsaved item's.
        subMenuItem = authPermissionService.initData(subMenuItem);

        // Within a group, button codes join the submenu code and an action, and permission strings
        // extend the submenu permission with a colon and the action. For example, acc:zone plus
        // refresh gives acc:zone:refresh, and AccZone plus Refresh gives AccZoneRefresh.
        subButtonItem = new AuthPermissionItem("AccZoneRefresh", "common_op_refresh", "acc:zone:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("AccZoneAdd", "common_op_new", "acc:zone:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("AccZoneEdit", "common_op_edit", "acc:zone:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("AccZoneDel", "common_op_del", "acc:zone:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("AccZoneQueryZoneRules", "acc_leftMenu_whatRulesInside", "acc:zone:queryZoneRules", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Same pattern as the zone block, at sibling position 2 under the top menu, with five
        // buttons numbered 1 to 5.
        subMenuItem = new AuthPermissionItem("AccReaderZone", "acc_leftMenu_readerDefine", "acc:readerZone", "menu", "true", 2);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accReaderZone.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccReaderZoneRefresh", "common_op_refresh", "acc:readerZone:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccReaderZoneAdd", "common_op_new", "acc:readerZone:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccReaderZoneEdit", "common_op_edit", "acc:readerZone:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccReaderZoneAddReaders", "common_op_batchNew", "acc:readerZone:addReaders", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccReaderZoneDel", "common_op_del", "acc:readerZone:del", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Position 3; its four buttons include add and delete person actions that reuse the
        // pers_common label keys instead of acc ones.
        subMenuItem = new AuthPermissionItem("AccZonePerson", "acc_leftMenu_whoIsInside", "acc:zonePerson", "menu", "true", 3);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accZonePerson.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccZonePersonRefresh", "common_op_refresh", "acc:zonePerson:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccZonePersonAddPerson", "pers_common_addPerson", "acc:zonePerson:addPerson", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccZonePersonDelPerson", "pers_common_delPerson", "acc:zonePerson:delPerson", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccZonePersonExport", "common_op_export", "acc:zonePerson:export", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Position 4; six buttons, where 5 and 6 reuse the same person label keys as the zone
        // person menu.
        subMenuItem = new AuthPermissionItem("AccGlobalApb", "acc_leftMenu_gapbSet", "acc:globalApb", "menu", "true", 4);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accGlobalApb.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccGlobalApbRefresh", "common_op_refresh", "acc:globalApb:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalApbAdd", "common_op_new", "acc:globalApb:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalApbEdit", "common_op_edit", "acc:globalApb:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalApbDel", "common_op_del", "acc:globalApb:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalApbAddPerson", "pers_common_addPerson", "acc:globalApb:addPerson", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalApbDelPerson", "pers_common_delPerson", "acc:globalApb:delPerson", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Position 5; this group has the most buttons, eight, numbered 1 to 8, including enable
        // and disable.
        subMenuItem = new AuthPermissionItem("AccGlobalLinkage", "acc_leftMenu_globalLinkage", "acc:globalLinkage", "menu", "true", 5);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accGlobalLinkage.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageRefresh", "common_op_refresh", "acc:globalLinkage:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageAdd", "common_op_new", "acc:globalLinkage:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageEdit", "common_op_edit", "acc:globalLinkage:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageDelete", "common_op_del", "acc:globalLinkage:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageEnable", "common_enable", "acc:globalLinkage:enable", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageDisable", "common_disable", "acc:globalLinkage:disable", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageAddPerson", "pers_common_addPerson", "acc:globalLinkage:addPerson", "button", "true", 7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalLinkageDelPerson", "pers_common_delPerson", "acc:globalLinkage:delPerson", "button", "true", 8);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Position 6, so this group menu comes just before the interlock menu at 7; its buttons 5
        // and 6 borrow label keys from the map and level features.
        subMenuItem = new AuthPermissionItem("AccGlobalInterlockGroup", "acc_leftMeue_globalInterlockGroup", "acc:globalInterlockGroup", "menu", "true", 6);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accGlobalInterlockGroup.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockGroupRefresh", "common_op_refresh", "acc:globalInterlockGroup:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockGroupAdd", "common_op_new", "acc:globalInterlockGroup:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockGroupEdit", "common_op_edit", "acc:globalInterlockGroup:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockGroupDelete", "common_op_del", "acc:globalInterlockGroup:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockGroupAddDoor", "acc_map_addDoor", "acc:globalInterlockGroup:addDoor", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockGroupDelDoor", "acc_level_doorDelete", "acc:globalInterlockGroup:delDoor", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Position 7; buttons 5 and 6 have their own acc_globalInterlock label keys, while 1 to 4
        // use the common operation labels.
        subMenuItem = new AuthPermissionItem("AccGlobalInterlock", "acc_leftMenu_globalInterlock", "acc:globalInterlock", "menu", "true", 7);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accGlobalInterlock.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockRefresh", "common_op_refresh", "acc:globalInterlock:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockAdd", "common_op_new", "acc:globalInterlock:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockEdit", "common_op_edit", "acc:globalInterlock:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockDelete", "common_op_del", "acc:globalInterlock:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockAddGroup", "acc_globalInterlock_addGroup", "acc:globalInterlock:addGroup", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccGlobalInterlockDelGroup", "acc_globalInterlock_delGroup", "acc:globalInterlock:delGroup", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        // Position 8; six buttons, the last two for setting a zone property and resetting days or
        // times.
        subMenuItem = new AuthPermissionItem("AccPersonLimitZone", "acc_leftMenu_personLimit", "acc:personLimitZone", "menu", "true", 8);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accPersonLimitZone.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccPersonLimitZoneRefresh", "common_op_refresh", "acc:personLimitZone:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccPersonLimitZoneAdd", "common_op_new", "acc:personLimitZone:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccPersonLimitZoneEdit", "common_op_edit", "acc:personLimitZone:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccPersonLimitZoneDel", "common_op_del", "acc:personLimitZone:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccPersonLimitZoneSetZoneProperty", "acc_personLimit_setZoneProperty", "acc:personLimitZone:setZoneProperty", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        // Uses the common reset label, but its permission string
        // acc:personLimitZone:resetDaysOrTimes is specific to this menu.
        subButtonItem = new AuthPermissionItem("AccPersonLimitZoneResetDaysOrTimes", "common_op_reset", "acc:personLimitZone:resetDaysOrTimes", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);


        // Position 9; the last submenu stored through initData, with four buttons numbered 1 to 4.
        subMenuItem = new AuthPermissionItem("AccOccupancy", "acc_leftMenu_occupancy", "acc:occupancy", "menu", "true", 9);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/accOccupancy.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        subButtonItem = new AuthPermissionItem("AccOccupancyRefresh", "common_op_refresh", "acc:occupancy:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccOccupancyAdd", "common_op_new", "acc:occupancy:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccOccupancyEdit", "common_op_edit", "acc:occupancy:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        subButtonItem = new AuthPermissionItem("AccOccupancyDel", "common_op_del", "acc:occupancy:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        //进入确认管理
        subMenuItem = new AuthPermissionItem("DefenceMusterPointItem",
                "acc_muster_point", "defence:musterPoint:control",
                "menu", "true", 10);
        // The last two submenus, positions 10 and 11, are stored through saveItem instead of
        // initData. The returned item's id still becomes each child's parent. Their permission
        // strings begin with defence rather than acc, though they hang under the same top menu.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/defenceMusterPoint.do");
        // subMenuItem must be reassigned from saveItem before the seven buttons below, because
        // each reads its id as the parent.
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointRefreshItem",
                "common_op_refresh", "defence:musterPoint:refresh",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointEditItem",
                "common_op_new", "defence:musterPoint:edit", "button",
                "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointDelItem",
                "common_op_del", "defence:musterPoint:del", "button",
                "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // Department buttons 4 and 5 follow the edit and delete entries; button 4 borrows the
        // level-by-department label key.
        subButtonItem = new AuthPermissionItem("DefenceMusterPointAddDeparmentItem",
                "acc_leftMenu_levelSetByDept", "defence:musterPoint:addDeparment",
                "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointDelDepartmentItem",
                "acc_muster_point_del_department", "defence:musterPoint:delDepartment",
                "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        // Activate and deactivate, positions 6 and 7, close this group of seven buttons.
        subButtonItem = new AuthPermissionItem("DefenceMusterPointActiveItem",
                "acc_muster_point_active", "defence:musterPoint:active",
                "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointDeactiveItem",
                "acc_muster_point_deactive", "defence:musterPoint:deactive",
                "button", "true", 7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        // Position 11 under the same top menu; its three buttons take this report menu's id
        // because subMenuItem is reassigned from saveItem first.
        subMenuItem = new AuthPermissionItem("DefenceMusterPointReportItem",
                "acc_muster_point_report", "defence:musterPointReport:manager",
                "menu", "true", 11);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/defenceMusterPointReport.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointReportSignInItem",
                "acc_muster_point_sign_in", "defence:MusterPointReport:signIn",
                "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointReportRefreshItem",
                "common_op_refresh", "defence:musterPointReport:refresh",
                "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        subButtonItem = new AuthPermissionItem("DefenceMusterPointReportExportItem",
                "common_op_export", "defence:musterPointReport:export",
                "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

    }

    /**
     * Seeds one zone with code 1, flagged as initial data. Its name and remark are both set from
     * the value I18nUtil returns for acc_zone_outside. That value is computed here, once, since
     * this method runs only inside the first-start guard.
     */
    private void initAccZone() {
        AccZoneItem accZoneItem = new AccZoneItem();
        accZoneItem.setCode("1");
        accZoneItem.setInitFlag(true);
        accZoneItem.setName(I18nUtil.i18nCode("acc_zone_outside"));
        accZoneItem.setRemark(I18nUtil.i18nCode("acc_zone_outside"));
        accZoneService.initData(accZoneItem);
    }

    /**
     * Stores parameter accadvanced.version with value true, description accadvanced license and a
     * boolean flag through initData. Because it is called on every start, the result on later
     * starts depends on what initData does when the key already exists.
     */
    private void initShowLicense() {
        BaseSysParamItem baseSysParamItem = new BaseSysParamItem("accadvanced.version",  "true", "accadvanced license", true);
        baseSysParamService.initData(baseSysParamItem);
    }

}
