/*
 * Seeds the intrusion-alarm module's permission tree once, at application start-up, through
 * AuthPermissionService. run checks a per-module flag kept by BaseSysParamService. It then writes
 * the web menu tree via initAuthPermission, adds mobile-app entries via initAppMenus unless
 * system.isCloud is true, and only then records the flag. Both builders save a parent before its
 * children, because each child takes its parent id from the item that initData returns. Any
 * exception is logged and swallowed, so a failure leaves the flag unset and the seeding runs again
 * on the next start.
 */
package com.quanetia.zkbiosecurity.ias.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(210)
public class IasInit implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(IasInit.class);

    @Autowired
    BaseSysParamService baseSysParamService;

    @Autowired
    private AuthPermissionService authPermissionService;
	@Autowired
	private IasDeviceService iasDeviceService;

    /**
     * Falls back to false when system.isCloud is not configured, so by default the app menu
     * entries are written too.
     */
    @Value("${system.isCloud:false}")
    private Boolean isCloud;

    /**
     * The command-line arguments in strings are not read; all input comes from the injected
     * services and the isCloud property.
     */
    @Override
    public void run(String... strings) {

        try {
            // The key "IasInit" must match the one passed to setAlreadyInitModule below, otherwise
            // the check would never see the flag and seeding would repeat on every start.
            boolean alreadyInit = baseSysParamService.getAlreadyInitModule("IasInit");
            if (!alreadyInit) {
                //初始化权限
                initAuthPermission();
                // Cloud deployments get only the web permission tree; isCloud is unboxed here.
                if (!isCloud) {
                    initAppMenus();
                }

                // Set last, so the flag is recorded only when both builders have finished without
                // throwing.
                baseSysParamService.setAlreadyInitModule("IasInit");
            }
        } catch (Exception e) {
            // Catching here keeps a seeding failure from stopping application start-up.
            log.error("IasInit Exception", e);
        }
    }

    /**
     * Builds a four-level tree: the module root, then three icon-bearing groups (devices,
     * real-time monitoring, records), then page menus with an action link, each followed by its
     * buttons. item1 holds the current group, item2 the current page menu and item the buttons,
     * and each variable is reused once its children are written.
     */
    private void initAuthPermission() {
        AuthPermissionItem systemItem = null;
        AuthPermissionItem item = null;
        AuthPermissionItem item1 = null;
        AuthPermissionItem item2 = null;

        //入侵报警管理
        item1 = new AuthPermissionItem("Ias", "ias_module", "ias", "system", "true", 21);
        // The root has type "system" and no parent id; systemItem is kept for the whole method as
        // the parent of all three groups.
        systemItem = authPermissionService.initData(item1);

        //入侵设备
        item1 = new AuthPermissionItem("IasDeviceManage", "ias_leftMenu_iasDev", "ias:device:manage", "menu", "true", 1);
        item1.setParentId(systemItem.getId());
        item1.setImg("ias_device.png");
        item1.setImgHover("ias_device_over.png");
        // Reassigned to the returned item so that the children below take their parent id from
        // what initData gave back.
        item1 = authPermissionService.initData(item1);
        item2 = new AuthPermissionItem("IasDevice", "common_leftMenu_device", "ias:device", "menu", "true", 1);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasDevice.do");
        item2 = authPermissionService.initData(item2);
        // Buttons are saved without keeping the result, since nothing is attached under them;
        // their parent is always the page menu currently in item2.
        item = new AuthPermissionItem("IasDeviceRefresh", "common_op_refresh", "ias:device:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasDeviceAdd", "common_op_new", "ias:device:add", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasDeviceEdit", "common_op_edit", "ias:device:edit", "button", "true", 3);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasDeviceDel", "common_op_del", "ias:device:del", "button", "true", 4);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasDeviceSetDateTime", "ias_device_operation_setDateTime", "ias:device:setDateTime", "button", "true", 6);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasDeviceUpdateDeviceInfo", "ias_device_operation_updateDeviceInfo", "ias:device:updateDeviceInfo", "button", "true", 7);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);

        //防区
        item2 = new AuthPermissionItem("IasPartition", "ias_leftMenu_partition", "ias:partition", "menu", "true", 2);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasPartition.do");
        item2 = authPermissionService.initData(item2);
        item = new AuthPermissionItem("IasPartitionRefresh", "common_op_refresh", "ias:partition:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPartitionEdit", "common_op_edit", "ias:partition:edit", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPartitionArm", "ias_partitionArm", "ias:partition:arm", "button", "true", 3);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPartitionDisarm", "ias_partition_disarm", "ias:partition:disarm", "button", "true", 4);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPartitionSilenceBells", "ias_partition_silenceBells", "ias:partition:silenceBells", "button", "true", 5);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);

        //防区点
        item2 = new AuthPermissionItem("IasPoint", "ias_leftMenu_point", "ias:point", "menu", "true", 3);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasPoint.do");
        item2 = authPermissionService.initData(item2);
        item = new AuthPermissionItem("IasPointRefresh", "common_op_refresh", "ias:point:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPointEdit", "common_op_edit", "ias:point:edit", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPointBypass", "ias_point_bypass", "ias:point:bypass", "button", "true", 3);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasPointUnBypass", "ias_point_unbypass", "ias:point:unBypass", "button", "true", 4);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);

        //定时布防
        item2 = new AuthPermissionItem("IasScheduledArming", "ias_leftMenu_scheduledArming", "ias:scheduledArming", "menu", "true", 4);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasScheduledArming.do");
        item2 = authPermissionService.initData(item2);
        item = new AuthPermissionItem("IasScheduledArmingRefresh", "common_op_refresh", "ias:scheduledArming:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasScheduledArmingAdd", "common_op_new", "ias:scheduledArming:add", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasScheduledArmingEdit", "common_op_edit", "ias:scheduledArming:edit", "button", "true", 3);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasScheduledArmingDel", "common_op_del", "ias:scheduledArming:del", "button", "true", 4);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasScheduledArmingAddPartition", "base_linkage_ias_addPartition",
                "ias:scheduledArming:addPartition", "button", "true", 5);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasScheduledArmingDelPartition","ias_scheduledArming_delPartition",
                "ias:scheduledArming:delPartition","button","true",6);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);


        // Linkage page, sequence 6 under the device group, with refresh, add, edit and delete
        // buttons numbered 1, 2, 3 and 5.
        item2 = new AuthPermissionItem("IasLinkage", "ias_leftMenu_globalLinkage", "ias:linkage", "menu", "true", 6);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasLinkage.do");
        item2 = authPermissionService.initData(item2);
        item = new AuthPermissionItem("IasLinkageRefresh", "common_op_refresh", "ias:linkage:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasLinkageAdd", "common_op_new", "ias:linkage:add", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasLinkageEdit", "common_op_edit", "ias:linkage:edit", "button", "true", 3);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasLinkageDel", "common_op_del", "ias:linkage:del", "button", "true", 5);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);

        //实时监控
        item1 = new AuthPermissionItem("IasRTMonitorManage", "common_leftMenu_rtMonitor", "ias:rtMonitor:manage", "menu", "true", 2);
        item1.setParentId(systemItem.getId());
        item1.setImg("ias_RTMonitor.png");
        item1.setImgHover("ias_RTMonitor_over.png");
        item1 = authPermissionService.initData(item1);

        // The group and its single page share the name key common_leftMenu_rtMonitor; they differ
        // by code and by permission string (ias:rtMonitor:manage versus ias:rtMonitor).
        item2 = new AuthPermissionItem("IasRTMonitor", "common_leftMenu_rtMonitor", "ias:rtMonitor", "menu", "true", 1);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasRTMonitor.do");
        item2 = authPermissionService.initData(item2);

        // The real-time buttons reuse the partition and point name keys (arm, disarm, bypass,
        // unbypass) but get their own ias:rtMonitor:* permission strings, so they are granted
        // separately from the buttons on the partition and point pages.
        item = new AuthPermissionItem("IasRTMonitorArm", "ias_partitionArm", "ias:rtMonitor:arm", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasRTMonitorDisarm", "ias_partition_disarm", "ias:rtMonitor:disarm", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasRTMonitorDisAlarm", "ias_partition_disAlarm", "ias:rtMonitor:disAlarm", "button", "true", 3);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasRTMonitorBypass", "ias_point_bypass", "ias:rtMonitor:bypass", "button", "true", 4);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasRTMonitorUnByPass", "ias_point_unbypass", "ias:rtMonitor:unBypass", "button", "true", 5);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasRTMonitorActive", "ias_output_active", "ias:rtMonitor:active", "button", "true", 6);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        // The code and name say cancel while the permission string ends in inactive, so checks for
        // this button must use ias:rtMonitor:inactive.
        item = new AuthPermissionItem("IasRTMonitorCancel", "ias_output_cancel", "ias:rtMonitor:inactive", "button", "true", 7);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);

        //入侵报表
        //入侵报表管理
        item1 = new AuthPermissionItem("IasRecordManage", "ias_leftMenu_record", "ias:record:manage", "menu", "true", 3);
        item1.setParentId(systemItem.getId());
        item1.setImg("ias_report.png");
        item1.setImgHover("ias_report_over.png");
        item1 = authPermissionService.initData(item1);

        item2 = new AuthPermissionItem("IasEvent", "ias_leftMenu_eventRecord", "ias:event", "menu", "true", 1);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasEvent.do");
        item2 = authPermissionService.initData(item2);
        item = new AuthPermissionItem("IasEventRecordRefresh", "common_op_refresh", "ias:event:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        // Delete buttons on record pages carry the common_op_clearData label while keeping a :del
        // permission string.
        item = new AuthPermissionItem("IasEventRecordDel", "common_op_clearData", "ias:event:del", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasEventRecordExport", "common_op_export", "ias:event:export", "button", "true", 3);
        item.setParentId(item2.getId());
        item = authPermissionService.initData(item);

        // Sequence 1, the same value the event page has under this group.
        item2 = new AuthPermissionItem("IasLinkageRecord", "ias_linkage_record", "ias:linkageRecord", "menu", "true", 1);
        item2.setParentId(item1.getId());
        item2.setActionLink("iasLinkageRecord.do");
        item2 = authPermissionService.initData(item2);
        item = new AuthPermissionItem("IasLinkageRecordRefresh", "common_op_refresh", "ias:linkageRecord:refresh", "button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasLinkageRecordDel", "common_op_clearData", "ias:linkageRecord:del", "button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("IasLinkageRecordExport", "common_op_export", "ias:linkageRecord:export", "button", "true", 3);
        item.setParentId(item2.getId());
        item = authPermissionService.initData(item);
    }
  
    /**
     * Adds the intrusion entries to the mobile-app tree, which is kept apart from the web tree
     * through its own app_* types and app: permission prefix.
     */
    private void initAppMenus() {
        AuthPermissionItem item = null;
        AuthPermissionItem item1 = null;
        AuthPermissionItem item2 = null;
        // An App root that already exists is reused, so this method adds only the AppIas branch
        // beneath it instead of a second root.
        item1 = authPermissionService.getItemByCode("App");
        if (null == item1) {
            // A newly created root gets type app_system and sequence 998 and has no parent id.
            item1 = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
            item1 = authPermissionService.initData(item1);
        }
        // AppIas has sequence 8 under the App root and owns two app_button children.
        item2 = new AuthPermissionItem("AppIas", "app_ias", "app:APPias", "app_menu", "true", 8);
        item2.setParentId(item1.getId());
        item2 = authPermissionService.initData(item2);
        // One app permission covers both arming and disarming, whereas the web tree splits them
        // into separate arm and disarm buttons.
        item = new AuthPermissionItem("AppIasArmingOrDisarming", "app_ias_armOrDisarm", "app:APPiasArmingOrDisarming", "app_button", "true", 1);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
        item = new AuthPermissionItem("AppIasRecord", "app_ias_record", "app:APPiasRecord", "app_button", "true", 2);
        item.setParentId(item2.getId());
        authPermissionService.initData(item);
    }

}
