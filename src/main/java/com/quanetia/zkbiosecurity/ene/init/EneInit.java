/*
 * Seeds the ene module's startup data once per installation: a web permission tree of system node,
 * menu groups, submenus and buttons, a report data-clean system parameter, and app-side menu
 * entries. Spring calls run after the context starts. It reads a stored init flag keyed "EneInit"
 * and, only when that flag is absent, runs the permission, parameter and app-menu steps in that
 * order before writing the flag. Each permission node is persisted first, and the item the service
 * returns supplies the id its children take as parent id, so calls must stay parent before child.
 * Any exception is logged and swallowed, leaving the flag unset.
 */
package com.quanetia.zkbiosecurity.ene.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.system.constants.BaseDataConstants;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * As a CommandLineRunner bean this is called once at startup, and the order value 230 places it
 * among the other runners, which Spring runs in ascending order of that value.
 */
@Component
@Order(value = 230)
public class EneInit implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(EneInit.class);

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private EneTerminalService eneTerminalService;

    /**
     * Spring passes the command-line arguments here; they are ignored.
     */
    @Override
    public void run(String... strings) {
        try {
            // The flag is looked up by module name, and setAlreadyInitModule below writes it with
            // the same "EneInit" key, so the two strings must match or seeding would repeat on
            // every start.
            boolean alreadyInit = baseSysParamService.getAlreadyInitModule("EneInit");
            if (!alreadyInit) {
                initAuthPermission();
                //执行ene数据初始化工作
                initEneParams();
                initAppMenus();
                // Written last so the flag is set only after all three steps returned without
                // throwing; if any step fails, the next startup repeats the whole sequence from
                // the beginning, including items already written.
                baseSysParamService.setAlreadyInitModule("EneInit");
            }
        } catch (Exception e) {
            // Catching here keeps a seeding failure from leaving run, so application startup
            // continues and the failure shows only in the log.
            log.error("EneInit Exception ", e);
        }
    }

    /**
     * Builds the web permission tree under one system node: three menu groups (devices, scenes,
     * reports), each with submenus and their buttons, plus a sensitive-information node with two
     * children. Each node is constructed, given its parent id, then persisted, and the returned
     * item is kept whenever later nodes need its id.
     */
    private void initAuthPermission() {
        // The fourth constructor argument sets the node kind used across this method (system,
        // menu, button or sensitive_info_protect). The trailing number restarts at 1 under each
        // parent, e.g. 1, 2, 3, 5, 6, 7 for the gateway buttons.
        AuthPermissionItem systemItem = new AuthPermissionItem("Ene", "ene_module", "ene", "system", "true", 22);
        // Reassigning from initData is required: the new object has no id, and the returned item's
        // id is what every group below uses as parent.
        systemItem = authPermissionService.initData(systemItem);

        AuthPermissionItem menuItem = new AuthPermissionItem("EneDeviceManage", "ene_device_management", "ene:device:manage", "menu", "true", 1);
        // Menu groups carry an image and a hover image; submenus instead carry an action link, and
        // buttons carry neither.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("ene_device.png");
        menuItem.setImgHover("ene_device_over.png");
        // Menu groups go through initData like the system node, while the submenus and buttons
        // below go through saveItem.
        menuItem = authPermissionService.initData(menuItem);
        //设备管理 start
        AuthPermissionItem subMenuItem = new AuthPermissionItem("EneGateway", "ene_gateway", "ene:gateway", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneGateway.do");
        // The saved submenu replaces the local reference so its id can parent the six gateway
        // buttons that follow.
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        AuthPermissionItem buttonItem = new AuthPermissionItem("EneGatewayRefresh", "common_op_refresh", "ene:gateway:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        // No node hangs below a button, so a button's saved result is never needed for an id.
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneGatewayAdd", "common_op_new", "ene:gateway:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        buttonItem = authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneGatewayDel", "common_op_del", "ene:gateway:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneGatewayEdit", "common_op_edit", "ene:gateway:edit", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneGatewaySearch", "ene_gateway_search", "ene:gateway:search", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneGatewayPairTerminal", "ene_terminal_attrAdd", "ene:gateway:pairTerminal", "button", "true", 7);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        // subMenuItem is reused for the next submenu. After this save, every following button up
        // to the next submenu attaches to the terminal submenu, so a button inserted in the wrong
        // place lands under the wrong parent.
        subMenuItem = new AuthPermissionItem("EneTerminal", "ene_terminal", "ene:terminal", "menu", "true", 2);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneTerminal.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneTerminalRefresh", "common_op_refresh", "ene:terminal:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalEdit", "base_area_editArea", "ene:terminal:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalOpen", "ene_terminal_open", "ene:terminal:remoteOpen", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalClose", "ene_terminal_close", "ene:terminal:remoteClose", "button", "true", 4);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalEnable", "common_enable", "ene:terminal:enable", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalDisable", "common_disable", "ene:terminal:disable", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalSync", "common_dev_synchronize", "ene:terminal:sync", "button", "true", 7);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalAttrOperate", "ene_terminal_attrOperate", "ene:terminalAttr:operate", "button", "true", 10);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalAttrList", "ene_terminal_attr", "ene:terminalAttr:list", "button", "true", 11);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalAirPanelSearch", "ene_terminalAttr_airConditionPanelSearch", "ene:terminal:airPanelSearch", "button", "true", 12);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalDelWebTerminal", "ene_terminal_delWebTerminal", "ene:terminal:delWebTerminal", "button", "true", 13);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTerminalDelGatewayTerminal", "ene_terminal_delGatewayTerminal", "ene:terminal:delGatewayTerminal", "button", "true", 14);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        // Event-type submenu under the device group, with only refresh and edit. Its edit button
        // shares the name key base_area_editArea with the terminal edit button.
        subMenuItem = new AuthPermissionItem("EneEventType", "common_leftMenu_event", "ene:eventType", "menu", "true", 3);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneEventType.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneEventTypeRefresh", "common_op_refresh", "ene:eventType:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneEventTypeEdit", "base_area_editArea", "ene:eventType:edit", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        // Area-person submenu, last under the device group. Its add and remove buttons reuse the
        // pers_common_* name keys.
        subMenuItem = new AuthPermissionItem("EneAreaPerson", "ene_areaPerson", "ene:areaPerson", "menu", "true", 4);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneAreaPerson.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneAreaPersonRefresh", "common_op_refresh", "ene:areaPerson:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneAreaPersonAddPerson", "pers_common_addPerson", "ene:areaPerson:addPerson", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneAreaPersonDelPerson", "pers_common_delPerson", "ene:areaPerson:delPerson", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        //设备管理 end

        //场景管理 start
        menuItem = new AuthPermissionItem("EneSceneManagement", "ene_scene_management", "ene:scene:manage", "menu", "true", 2);
        // menuItem now switches to the scene group. It is parented to the system node again, not
        // to the device group, so the three groups are siblings with trailing numbers 1, 2 and 3.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("ene_scene.png");
        menuItem.setImgHover("ene_scene_over.png");
        menuItem = authPermissionService.initData(menuItem);
        subMenuItem = new AuthPermissionItem("EneLinkage", "ene_linkage", "ene:linkage", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneLinkage.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneLinkageRefresh", "common_op_refresh", "ene:linkage:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneLinkageAdd", "common_op_new", "ene:linkage:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        buttonItem = authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneLinkageDel", "common_op_del", "ene:linkage:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneLinkageEdit", "common_op_edit", "ene:linkage:edit", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        subMenuItem = new AuthPermissionItem("EneScene", "ene_scene_setting", "ene:scene", "menu", "true", 2);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneScene.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneSceneRefresh", "common_op_refresh", "ene:scene:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneSceneAdd", "common_op_new", "ene:scene:add", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        buttonItem = authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneSceneDel", "common_op_del", "ene:scene:del", "button", "true", 3);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneSceneEdit", "common_op_edit", "ene:scene:edit", "button", "true", 5);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneSceneExecute", "ene_scene_execute", "ene:scene:execute", "button", "true", 6);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        //场景管理 end

        //报表 start
        menuItem = new AuthPermissionItem("EneTransaction", "ene_transaction", "ene:transaction", "menu", "true", 3);
        // The report group uses the shared comm_reports images rather than ene-specific ones. Its
        // two submenus each get only refresh and export buttons.
        menuItem.setParentId(systemItem.getId());
        menuItem.setImg("comm_reports.png");
        menuItem.setImgHover("comm_reports_over.png");
        menuItem = authPermissionService.initData(menuItem);
        subMenuItem = new AuthPermissionItem("EneTransactionLinkage", "ene_transaction_linkage", "ene:linkageTransaction", "menu", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneTransactionLinkage.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneTransactionLinkageRefresh", "common_op_refresh", "ene:transactionLinkage:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTransactionLinkageExport", "common_op_export", "ene:transactionLinkage:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        subMenuItem = new AuthPermissionItem("EneTransactionEvent", "ene_transaction_event", "ene:transactionEvent", "menu", "true", 2);
        subMenuItem.setParentId(menuItem.getId());
        subMenuItem.setActionLink("eneTransactionEvent.do");
        subMenuItem = authPermissionService.saveItem(subMenuItem);

        buttonItem = new AuthPermissionItem("EneTransactionEventRefresh", "common_op_refresh", "ene:transactionEvent:refresh", "button", "true", 1);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);
        buttonItem = new AuthPermissionItem("EneTransactionEventExport", "common_op_export", "ene:transactionEvent:export", "button", "true", 2);
        buttonItem.setParentId(subMenuItem.getId());
        authPermissionService.saveItem(buttonItem);

        // 敏感信息保护
        menuItem = new AuthPermissionItem("EneEncryptProp", "common_param_infoProtection", "ene:encryptProp", "sensitive_info_protect", "true", 999);
        // This node hangs directly under the system node with trailing number 999 and has no image
        // or action link. It is saved with saveItem, while the other groups use initData.
        menuItem.setParentId(systemItem.getId());
        menuItem = authPermissionService.saveItem(menuItem);
        // Both children use the sensitive_info_protect kind too, one per person field, keyed by
        // pers_person_pin and pers_person_wholeName. Their results are not kept because nothing is
        // parented to them.
        subMenuItem = new AuthPermissionItem("EnePinEncryptProp", "pers_person_pin", "ene:pin:encryptProp", "sensitive_info_protect", "true", 1);
        subMenuItem.setParentId(menuItem.getId());
        authPermissionService.saveItem(subMenuItem);
        subMenuItem = new AuthPermissionItem("EneNameEncryptProp", "pers_person_wholeName", "ene:name:encryptProp", "sensitive_info_protect", "true", 2);
        subMenuItem.setParentId(menuItem.getId());
        authPermissionService.saveItem(subMenuItem);
    }

    /**
     * 注册ene相关参数值
     */
    public void initEneParams() {
        // Registers the default data-clean setting for ene reports as one system parameter whose
        // value is JSON text holding the retention settings.
        JSONObject values = new JSONObject();
        // Retention and run time are stored as strings, "6" and "05:00:00", not as numbers, so
        // code reading this parameter gets text values.
        values.put("keptMonth", "6");
        values.put("runtime", "05:00:00");
        // keptType comes from BaseDataConstants rather than a literal, and it pairs with the
        // keptMonth value above.
        values.put("keptType", BaseDataConstants.DATA_CLEAN_KEPTMONTH);
        // The parameter is keyed eneReportDataClean, with ene_dataClean_eneTrans as its third
        // argument. The JSON object is flattened to text here, so all three settings are stored
        // together as one string value.
        BaseSysParamItem item = new BaseSysParamItem("eneReportDataClean", values.toString(), "ene_dataClean_eneTrans");
        // Only this item is passed to baseSysParamService.initData, and its return value is not
        // used.
        baseSysParamService.initData(item);
    }

    /**
     * Adds the ene entries to the app permission tree. The App root is looked up by code first, so
     * it is created here only when no item with code App exists yet.
     */
    private void initAppMenus() {
        AuthPermissionItem appModuleItem = authPermissionService.getItemByCode("App");
        // When the lookup returns null, the root is created with kind app_system and trailing
        // number 998. In either branch appModuleItem ends up holding the item whose id parents the
        // ene app menu.
        if (null == appModuleItem) {
            appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
            appModuleItem = authPermissionService.initData(appModuleItem);
        }
        //菜单
        AuthPermissionItem appMenuItem = new AuthPermissionItem("AppEne", "ene_module", "app:APPene", "app_menu", "true", 7);
        // The app menu uses the app_menu kind and the ene_module name key, the same name key as
        // the web system node.
        appMenuItem.setParentId(appModuleItem.getId());
        appMenuItem = authPermissionService.initData(appMenuItem);
        //按钮
        AuthPermissionItem appButtonItem = new AuthPermissionItem("AppEneOperation", "ene_app_operation", "app:APPeneOperation", "app_button", "true", 1);
        // Both app buttons are children of the saved app menu, so the initData result on the line
        // above must be kept. Their own results are discarded because nothing is parented to them.
        appButtonItem.setParentId(appMenuItem.getId());
        authPermissionService.initData(appButtonItem);

        // The second button reuses the appButtonItem variable with trailing number 2, again
        // parented to the app menu's id.
        appButtonItem = new AuthPermissionItem("AppEnePair", "ene_app_pair", "app:APPenePair", "app_button", "true", 2);
        appButtonItem.setParentId(appMenuItem.getId());
        authPermissionService.initData(appButtonItem);
    }
}
