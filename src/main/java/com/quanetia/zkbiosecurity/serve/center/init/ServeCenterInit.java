/*
 * Seeds the serve-center module's data at application start, running as a Spring Boot
 * CommandLineRunner. The permission tree, the four event levels, the event and work-safety
 * parameters and the stored upgrade version are written only while a module flag kept by the
 * system-parameter service is unset, and that flag is set once all four steps return. The license
 * values (for every product code but one), the default mustering group, the muster-point
 * parameters and the event types are pushed on every start. The permission tree is built top-down,
 * because each node needs the id its parent got back from the service. Any exception is logged and
 * swallowed, so startup goes on.
 */
package com.quanetia.zkbiosecurity.serve.center.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.service.EventTypeService;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;
import com.quanetia.zkbiosecurity.scene.center.service.SceneEmergencyMusteringService;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Registered as a bean so Spring Boot calls run once the context is ready; among runners, the
 * order value puts this one after those with lower values and before those with higher ones.
 */
@Component
@Order(335)
public class ServeCenterInit implements CommandLineRunner {
    /**
     * Used only in run's catch block, to record a failed initialisation together with its stack
     * trace.
     */
    private static final Logger log = LoggerFactory.getLogger(ServeCenterInit.class);

    /**
     * Receives every permission node; the items it returns supply the ids that child nodes use as
     * their parent id.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * Holds both the already-initialised module flag and every key/value parameter seeded below.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Queried by level value before each save, so existing levels are not written twice by this
     * class.
     */
    @Autowired
    private EventLevelService eventLevelService;

    /**
     * Asked to initialise event types at the end of each start, whatever the state of the module
     * flag.
     */
    @Autowired
    private EventTypeService eventTypeService;

    /**
     * Read from system.productCode, falling back to the literal after the colon when the property
     * is absent; run compares it to decide whether license values are seeded.
     */
    @Value("${system.productCode:ZKBioSecurity}")
    private String productCode;

    /**
     * Handed the default mustering group on every start; what it persists is decided by the
     * service.
     */
    @Autowired
    private SceneEmergencyMusteringService emergencyMusteringService;

    @Override
    public void run(String... args) throws Exception {
        // Every step sits in one try block, so the first exception skips all the steps after it
        // for this start and is only logged; run itself never lets an exception reach Spring.
        try {
            // The same literal is passed to setAlreadyInitModule below; both calls must use one
            // string or the finished block would not be recognised next time.
            boolean alreadyInit = baseSysParamService.getAlreadyInitModule("ServeCenterInit");
            if (!alreadyInit) {
                // The four steps run in this order; if any of them throws, control jumps to the
                // catch before the flag is written, so the whole block is tried again on the next
                // start.
                this.initAuthPermission();
                this.initEventLevel();
                this.initEventParams();
                this.initUpgradeVersion();
                // The flag is written only here, after all four steps have returned normally.
                baseSysParamService.setAlreadyInitModule("ServeCenterInit");
            }
            // 初始化各个附加模块的license授权值
            if (!"ZKBioAccess".equals(productCode)) {
                // The literal is on the left of equals, so a null productCode also counts as
                // different and takes this branch; the match is exact and case-sensitive.
                this.initLicenseCode();
            }
            // These calls sit outside the flag check and run on every start, including on
            // installations already initialised.
            this.initEmergencyMusteringGroup();
            this.initMusterPointParams();

            // Runs last, so it is skipped for this start whenever an earlier step throws.
            eventTypeService.initEventType();
        } catch (Exception ex) {
            // The error is only logged; the application keeps starting with whatever the steps
            // before the failure already wrote.
            log.error("ServeCenterInit error", ex);
        }
    }

    /**
     * The group name is whatever I18nUtil.i18nCode returns for the code at the moment this runs,
     * not the code itself; that name and the true flag go to the service in one item.
     */
    private void initEmergencyMusteringGroup() {
        SceneMusteringGroupItem musteringGroup = new SceneMusteringGroupItem(
                I18nUtil.i18nCode("sceneCenter_emcM_visitGroup"), true);
        emergencyMusteringService.initEmergencyMusteringGroup(musteringGroup);
    }

    /**
     * 初始化各个附加模块的license授权值
     */
    private void initLicenseCode() {
        // Key and item are reused for each entry; every license parameter is given the text value
        // "true", a description and the trailing flag true, then passed to initData one at a time.
        BaseSysParamItem baseSysParamItem;
        String key = "targetrecognition.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "targetrecognition License", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "targetcounting.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "targetcounting License", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "touchlessattendance.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "touchlessattendance License", true);
        baseSysParamService.initData(baseSysParamItem);

        // The description text here and below need not match the key; the key string is what a
        // reader of the parameter looks up.
        key = "accmusterpoint.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "musterpoint license", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "kitchenmonitor.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "kitchenmonitor license", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "safeoperationdetection.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "safeoperationdetection license", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "visitordashboard.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "intelligentVisitor license", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "accesscontroldashboard.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "personEntryAndExit license", true);
        baseSysParamService.initData(baseSysParamItem);

        key = "safeoperationdetection.version";
        baseSysParamItem = new BaseSysParamItem(key, "true", "safeoperationdetection license", true);
        baseSysParamService.initData(baseSysParamItem);
    }

    /**
     * 初始化模块的权限等信息
     */
    private void initAuthPermission() {
        // The four holders step down the tree: system root, group menu, leaf menu, button; each is
        // reassigned from the service's return so later getId() calls read the saved node.
        AuthPermissionItem systemItem = null;
        AuthPermissionItem parentMenuItem = null;
        AuthPermissionItem childMenuItem = null;
        AuthPermissionItem buttonMenuItem = null;
        
        String prevFix = "monitor_center_";
        // Root node of type "system"; every group menu and the sensitive-information node below
        // take its id as their parent.
        systemItem = new AuthPermissionItem("MonitorCenter", prevFix + "module", "monitor:center", "system", "true", 10000);
        // getId() is read from what initData returns, not from the item built above, which is why
        // the result replaces the local variable.
        systemItem = authPermissionService.initData(systemItem);

        prevFix = "device_";
        // Group nodes are of type "menu", hang straight under the root and carry an icon and a
        // hover icon; the trailing number runs 1 to 7 across the groups in the order they are
        // created here.
        parentMenuItem = new AuthPermissionItem("DeviceCenterInfo", prevFix + "center_info", "device:center:info", "menu", "true", 1);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("device.png");
        parentMenuItem.setImgHover("device_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        // Leaf menus carry an action link naming the page they open; this label code has no group
        // prefix and is used as written.
        childMenuItem = new AuthPermissionItem("DeviceCenterManager", "common_dev_entity", "device:center:manager", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("deviceCenterManager.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        // Buttons have no children; the returned item is assigned but not read before the next
        // reassignment, so its id is never used.
        buttonMenuItem = new AuthPermissionItem("DeviceCenterManagerRefresh", "common_op_refresh","device:center:manager:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("DeviceCenterManagerEdit", "device_manager_subset","device:center:manager:edit", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        prevFix = "event_center_";
        // prevFix is switched at each group so the group's own label codes share that prefix;
        // codes starting with common_ are used as they stand.
        parentMenuItem = new AuthPermissionItem("EventCenter", prevFix + "manager", "event:center:manager", "menu", "true", 2);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("event.png");
        parentMenuItem.setImgHover("event_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("EventType", prevFix + "type", "event:center:type", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("eventType.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventTypeRefresh","common_op_refresh", "event:center:type:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventTypeEdit", "common_op_edit", "event:center:type:edit", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventTypeSetPush", "event_center_setPush", "event:center:type:setPush", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventTypePushParam", "event_center_pushParam", "event:center:type:pushParam", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        // A second leaf under the event group, numbered 2, so the trailing number counts siblings
        // within one parent rather than across the tree.
        childMenuItem = new AuthPermissionItem("EventRecord", prevFix + "record", "event:center:record", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("eventRecord.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventRecordRefresh", "common_op_refresh", "event:center:record:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventRecordEdit", "base_remote_confirm", "event:center:record:edit", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventRecordExport", "common_op_export", "event:center:record:export", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        childMenuItem = new AuthPermissionItem("EventLevel", prevFix + "level", "event:center:level", "menu", "true", 3);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("eventLevel.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventLevelRefresh", "common_op_refresh", "event:center:level:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventLevelEdit", "common_op_edit", "event:center:level:edit", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        // 事件参数设置菜单
        childMenuItem = new AuthPermissionItem("EventParam", "common_leftMenu_paramSet", "event:center:param", "menu", "true", 4);
        // The parameter menu hangs under the event group set above, as the fourth leaf, with one
        // edit button.
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("eventParam.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("EventParamEdit", "common_op_edit", "event:center:param:edit", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        // Third group under the root; its leaf permission codes start with linkageCenter: rather
        // than the group's linkage:center: form.
        prevFix = "linkageCenter_";
        parentMenuItem = new AuthPermissionItem("LinkageCenter", prevFix + "leftMenu", "linkage:center:manager", "menu", "true", 3);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("linkageCenter.png");
        parentMenuItem.setImgHover("linkageCenter_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("LinkageCenterConfig", prevFix + "leftMenu_config", "linkageCenter:config", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("linkageCenterConfig.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterConfigRefresh", "common_op_refresh","linkageCenter:config:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        // From here some buttons discard the return value altogether, which works only because no
        // node takes a button's id as its parent.
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterConfigAdd", "common_op_new", "linkageCenter:config:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterConfigEdit", "common_op_edit", "linkageCenter:config:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterConfigDel", "common_op_del", "linkageCenter:config:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterConfigEnable", "common_enable", "linkageCenter:config:enable", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterConfigDisable", "common_disable", "linkageCenter:config:disable", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        childMenuItem = new AuthPermissionItem("LinkageCenterTransaction", prevFix + "leftMenu_transaction", "linkageCenter:transaction", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("linkageCenterTransaction.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterTransactionRefresh", "common_op_refresh","linkageCenter:transaction:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("LinkageCenterTransactionExport", "common_op_export","linkageCenter:transaction:export", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        prevFix = "message_center_";
        parentMenuItem = new AuthPermissionItem("MessageCenter", prevFix + "manager", "message:center:manager", "menu", "true", 4);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("message.png");
        parentMenuItem.setImgHover("message_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("MessageRecord", prevFix + "record", "message:center:record", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("messageRecord.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("MessageRecordRefresh", "common_op_refresh", "message:center:record:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MessageRecordDetail", "system_detail", "message:center:record:Detail", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        prevFix = "map_";
        // Fifth group; its own permission code is map:config:manager while its two leaves use
        // map:rtMonitor and map:config.
        parentMenuItem = new AuthPermissionItem("MapCenterManager", prevFix + "leftMenu_map", "map:config:manager", "menu", "true", 5);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("map.png");
        parentMenuItem.setImgHover("map_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("MapRTMonitorManager", prevFix + "leftMenu_mapRTMonitor", "map:rtMonitor", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("mapMonitoring.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapPersonLocus", "map_personLocus", "map:rtMonitor:personLocus", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapBulkOperations", "map_bulkOperations", "map:rtMonitor:bulkOperations", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapMonitorRefresh", "common_op_refresh", "map:rtMonitor:refresh", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapMonitorBackUpper", "map_backUpper", "map:rtMonitor:backUpper", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapMonitorSearchDevice", "map_gis_searchDevice", "map:rtMonitor:searchDevice", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        // This leaf gets twenty buttons numbered 1 through 20, each with its own map:config:
        // permission code.
        childMenuItem = new AuthPermissionItem("MapConfigeManager", prevFix + "leftMenu_mapConfig", "map:config", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("mapBaseMap.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapRefresh", "common_op_refresh", "map:config:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAdd", "common_op_new", "map:config:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapEdit", "common_op_edit", "map:config:edit", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapDel", "common_op_del", "map:config:del", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapSaveMapPos", "map_coordinate_adjusting", "map:config:saveMapPos", "button", "true", 5);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddDoorToMap", "map_addDoor", "map:config:addDoorToMap", "button", "true", 6);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddChannelToMap", "map_addChannel", "map:config:addChannelToMap", "button", "true", 7);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapDelEntity", "base_map_delEntity", "map:config:delEntity", "button", "true", 8);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddMapToMap", "map_addMap", "map:config:addMapToMap", "button", "true", 9);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        // Shares the label code map_backUpper with MapMonitorBackUpper under the monitor leaf, but
        // has its own name and permission code, so the two stay separate nodes.
        buttonMenuItem = new AuthPermissionItem("MapBackUpper", "map_backUpper", "map:config:backUpper", "button", "true", 10);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapModifyView", "map_modify_view", "map:config:modifyView", "button", "true", 11);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddDefendAreaToMap", "map_addDefendArea", "map:config:addDefendAreaToMap", "button", "true", 12);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapModifyIcon", "base_map_modifyIcon", "map:config:modifyIcon", "button", "true", 13);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddPsgGateToMap", "map_addPsgGate", "map:config:addPsgGateToMap", "button", "true", 14);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddAttDeviceToMap", "map_addAttDevice", "map:config:addAttDeviceToMap", "button", "true", 15);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddInsDeviceToMap", "map_addInsDevice", "map:config:addInsDeviceToMap", "button", "true", 16);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddParkDeviceToMap", "map_addParkDevice", "map:config:addParkDeviceToMap", "button", "true", 17);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddEsdcDeviceToMap", "map_addEsdcDevice", "map:config:addEsdcDeviceToMap", "button", "true", 18);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddAbsTerminalToMap", "map_addAbsTerminal", "map:config:addAbsTerminalToMap", "button", "true", 19);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("MapAddVdbDeviceToMap", "map_addVdbDevice", "map:config:addVdbDeviceToMap", "button", "true", 20);
        buttonMenuItem.setParentId(childMenuItem.getId());
        buttonMenuItem = authPermissionService.initData(buttonMenuItem);

        prevFix = "sceneCenter_";
        // Sixth group, with a single leaf menu and no buttons beneath it.
        parentMenuItem = new AuthPermissionItem("SceneCenterManager", prevFix + "module", "scene:center:manager", "menu", "true", 6);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("ivs_record.png");
        parentMenuItem.setImgHover("ivs_record_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("SceneCenterConfig", prevFix + "setting", "scene:center:config", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("sceneCenterManager.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        // PushCenter
        prevFix = "pushCenter_";
        // Seventh group; its permission code is the single word pushCenter with no colon-separated
        // parts.
        parentMenuItem = new AuthPermissionItem("PushCenter", prevFix + "module", "pushCenter", "menu", "true", 7);
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem.setImg("pushCenter.png");
        parentMenuItem.setImgHover("pushCenter_over.png");
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("PushCenterSetting", prevFix + "setting", "pushCenter:setting", "menu", "true", 1);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("pushCenterSetting.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterSettingRefresh", "common_op_refresh", "pushCenter:setting:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        // The push-center buttons go through saveItem rather than initData; only the leaf menus
        // here use initData, whose return supplies the parent id the buttons need.
        authPermissionService.saveItem(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterSettingAdd", "common_op_new", "pushCenter:setting:add", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterSettingDel", "common_op_del", "pushCenter:setting:del", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterSettingEdit", "common_op_edit", "pushCenter:setting:edit", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        // Second leaf under the push group; its buttons follow the same saveItem pattern as the
        // settings leaf above.
        childMenuItem = new AuthPermissionItem("PushCenterRecord", prevFix + "record_fail", "pushCenter:record", "menu", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem.setActionLink("pushCenterRecord.do");
        childMenuItem = authPermissionService.initData(childMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterRecordRefresh", "common_op_refresh", "pushCenter:record:refresh", "button", "true", 1);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterRecordDel", "common_op_del", "pushCenter:record:del", "button", "true", 2);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterRecordRetry", "pushCenter_record_retry", "pushCenter:record:retry", "button", "true", 3);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        buttonMenuItem = new AuthPermissionItem("PushCenterRecordManual", "pushCenter_record_manual", "pushCenter:record:manual", "button", "true", 4);
        buttonMenuItem.setParentId(childMenuItem.getId());
        authPermissionService.saveItem(buttonMenuItem);

        //Sensitive Info Protect
        parentMenuItem = new AuthPermissionItem("CenterEncryptProp", "common_param_infoProtection", "center:encryptProp", "sensitive_info_protect", "true", 999);
        // The sensitive-information node uses its own type and a trailing 999, hangs directly
        // under the root and has no icon or action link.
        parentMenuItem.setParentId(systemItem.getId());
        parentMenuItem = authPermissionService.initData(parentMenuItem);

        childMenuItem = new AuthPermissionItem("CenterPinEncryptProp", "pers_person_pin", "center:pin:encryptProp", "sensitive_info_protect", "true", 1);
        // Each child here is of the same sensitive_info_protect type and takes the node above as
        // its parent; none of them has children, so their returned ids are not read.
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);

        childMenuItem = new AuthPermissionItem("CenterNameEncryptProp", "pers_person_wholeName", "center:name:encryptProp", "sensitive_info_protect", "true", 2);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);

        childMenuItem = new AuthPermissionItem("CenterCapturePhotoEncryptProp", "pers_capture_catchPhoto", "center:capturePhoto:encryptProp", "sensitive_info_protect", "true", 4);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);

        childMenuItem = new AuthPermissionItem("CenterMobilePhoneEncryptProp", "pers_person_mobilePhone", "center:mobilePhone:encryptProp", "sensitive_info_protect", "true", 5);
        childMenuItem.setParentId(parentMenuItem.getId());
        childMenuItem = authPermissionService.initData(childMenuItem);
    }

    /**
     * 初始化CenterModule事件等级的初始化值：事件等级（0：正常；1：一般；2：警告；3：紧急）
     */
    private void initEventLevel() {

        // 紧急 事件等级颜色为#FF0000
        this.saveEventLevel("event_level_emergency", "3", "#FF0000");

        // 警告 事件等级颜色为#FE790E
        this.saveEventLevel("event_level_warning", "2", "#FE790E");
        // 一般 事件等级颜色为#F6BB0B
        this.saveEventLevel("event_level_common", "1", "#F6BB0B");
        // 普通 事件等级颜色为#7AC143
        this.saveEventLevel("event_level_normal", "0", "#7AC143");

    }

    /**
     * Looks a level up by its value, not its name, and saves a new one only when no level has that
     * value; an existing level keeps its name and color. Example: if a level with value "2"
     * already exists, the warning call changes nothing.
     */
    private void saveEventLevel(String levelName, String levelVal, String levelValColor) {
        EventLevelItem item = eventLevelService.getItemByLevelVal(levelVal);
        if (Objects.isNull(item)) {
            eventLevelService.saveItem(new EventLevelItem(levelName, levelVal, levelValColor, true));
        }
    }

    /**
     * 事件参数默认配置项
     */
    private void initEventParams() {
        // 事件报表数据清理：保留月数及执行时间
        JSONObject values = new JSONObject();
        // Both values are put in as strings, not numbers, so "6" is stored as text inside the
        // JSON.
        values.put("keptMonth", "6");
        values.put("runtime", "01:00:00");
        // toString() serialises the object to JSON text, which is saved as one parameter value;
        // whoever reads eventReportDataClean has to parse it back into keptMonth and runtime.
        BaseSysParamItem item = new BaseSysParamItem("eventReportDataClean", values.toString(), "base_dataClean_eventTrans");
        baseSysParamService.initData(item);

        // Endpoint defaults are stored as plain strings; nothing in this class checks or contacts
        // them.
        item = new BaseSysParamItem("38face.serverUrl", "http://127.0.0.1:8066/api/ZKComparison", "ZK Live face 3.8 server");
        baseSysParamService.initData(item);

        // The type and URL for each AI service are separate parameters, so changing one leaves the
        // other at its default.
        item = new BaseSysParamItem("aiCenter.aiServerType", "0", "ai server type");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("aiCenter.aiServerUrl", "http://127.0.0.1:8066", "ai server url");
        baseSysParamService.initData(item);

        // 人体分析服务
        item = new BaseSysParamItem("aiCenter.aiBodyServerType", "2", "ai body server type");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("aiCenter.aiBodyServerUrl", "http://127.0.0.1:29000", "ai body server url");
        baseSysParamService.initData(item);

        // 监控中心的告警记录处理，是否需要填写备注
        item = new BaseSysParamItem("event.notesRequire", "0", "event_param_require");
        // Stored as the text "0", like every scalar default in this class.
        baseSysParamService.initData(item);

        // event push enable
        item = new BaseSysParamItem("event.enablePush", "0", "event push enable");
        baseSysParamService.initData(item);
        // Called from here, so the work-safety and visitor-panel parameters are seeded only inside
        // the one-time block guarded by the module flag.
        initWorkSafetyParam();
    }

    /**
     * 初始化工作安全巡检及访客面板相关系统参数
     */
    private void initWorkSafetyParam() {
        // The default 2 selects the last of the options listed in the description text.
        BaseSysParamItem baseSysParamItem = new BaseSysParamItem("workSafety.timingSendFrequency", "2", "定时频率0-每天1-每月2-无");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.dayFrequencyHour", "0", "每天的小时");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.dayFrequencyMinute", "0", "每天的分钟");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.monthFrequency", "0", "月频率选项");
        baseSysParamService.initData(baseSysParamItem);

        // Defaults to day 1 of the month, while the hour and minute above default to 0.
        baseSysParamItem = new BaseSysParamItem("workSafety.monthFrequencyDate", "1", "月频率日期");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.exportMode", "2", "导出模式");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.autoExportEmail", "", "邮箱");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.aiTrends", "0", "AI趋势分析");
        baseSysParamService.initData(baseSysParamItem);

        baseSysParamItem = new BaseSysParamItem("workSafety.autoExportCron", "", "定时任务cron表达式");
        baseSysParamService.initData(baseSysParamItem);

        // Seeded alongside the work-safety values, so it shares their one-time gating although it
        // belongs to a different panel.
        baseSysParamItem = new BaseSysParamItem("intellVis.dashboardName", "", "访客面板名称");
        baseSysParamService.initData(baseSysParamItem);

    }

    /**
     * 初始化集合点参数配置
     */
    private void initMusterPointParams() {
        // Runs on every start; whether repeated calls overwrite values a user has changed depends
        // on initData, not on this class.
        BaseSysParamItem item = null;
        // A default of "1" stored as text, like the other scalar values in this method.
        item = new BaseSysParamItem("emergencyMustering.statisticalScope", "1", "统计范围");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("emergencyMustering.activatedTime", "", "启动紧急集合的时间");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("emergencyMustering.notice", "0", "开启紧急集合消息通知");
        baseSysParamService.initData(item);

        // 初始化默认值
        JSONObject notificationValues = new JSONObject();
        // The four channel switches are each the string "0" and are serialised together into a
        // single JSON text value under one parameter name.
        notificationValues.put("Email", "0");
        notificationValues.put("SMS", "0");
        notificationValues.put("Whatsapp", "0");
        notificationValues.put("APP", "0");
        item = new BaseSysParamItem("emergencyMustering.notificationType", notificationValues.toString(), "紧急集合消息通知途径类型");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("emergencyMustering.scheduledSend", "0", "是否开启统计报表定时推送");
        baseSysParamService.initData(item);

        // A six-field cron expression with seconds first, which fires at second zero of every
        // fifth minute.
        item = new BaseSysParamItem("emergencyMustering.sendInterval", "0 0/5 * * * ?", "统计报表定时推送时间间隔");
        baseSysParamService.initData(item);

        // A default of "1" stored as text; the recipients' email list below starts empty.
        item = new BaseSysParamItem("emergencyMustering.leadershipReception", "1", "集合点负责人是否接收统计报表控制");
        baseSysParamService.initData(item);

        item = new BaseSysParamItem("emergencyMustering.otherRecipientEmailAddresses", "", "其他接收人邮箱");
        baseSysParamService.initData(item);
    }

    /**
     *  初始化升级版本号
     */
    private void initUpgradeVersion() {
        // The version string comes from VersionUtil for the serve-center name; if it is blank,
        // nothing is read or written.
        String curVersion = VersionUtil.getReleaseGitTags("serve-center");
        if (StringUtils.isNotBlank(curVersion)) {
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("ServeUpgradeVersion");
            // A record without an id is replaced by a fresh item that carries the current version
            // and the trailing flag true.
            if(StringUtils.isBlank(baseSysParamItem.getId())){
                baseSysParamItem = new BaseSysParamItem("ServeUpgradeVersion", curVersion, "Serve Upgrade Version", true);
            }
            // saveItem is called either way, with the record found by name or with the fresh one
            // built above.
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }
}
