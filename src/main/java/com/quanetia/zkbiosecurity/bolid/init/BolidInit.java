/*
 * Seeds the module's permission tree and its default system parameters at startup, guarded by a
 * stored flag so the work runs only while the "BolidInit" flag is unset. The run method checks
 * that flag through the system parameter service, builds the tree, writes the parameters and then
 * sets the flag. The tree has one system node, two top menus under it, sub-menus under each top
 * menu and button nodes under each sub-menu. Each node takes its parent id from the item returned
 * when the parent was stored, so parents must be stored before their children. Order numbers come
 * from local counters that each builder advances.
 */
package com.quanetia.zkbiosecurity.bolid.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean and run as a CommandLineRunner once the application context has
 * started; order value 1001 places it after runners with lower order values.
 */
@Component
@Order(1001)
public class BolidInit implements CommandLineRunner{
	
    /**
     * Stores each node of the permission tree; the item it returns supplies the id that child
     * nodes use as their parent.
     */
    @Autowired(required = false)
    private AuthPermissionService authPermissionService;

    /**
     * Holds both the one-time init flag read and written by run and the default parameters written
     * by initBolidParams.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    
	@Override
	public void run(String... args) throws Exception {
        // The flag is set only after both steps return, so if either throws, the next startup
        // still sees it unset and runs both steps again.
        if (!baseSysParamService.getAlreadyInitModule("BolidInit")) {
            initAuthPermission();
            initBolidParams();
            // Once set, later startups skip both steps entirely, so edits to the tree or the
            // defaults below do not reach an installation that already has the flag.
            baseSysParamService.setAlreadyInitModule("BolidInit");
        }
	}

    /**
     * 消防设备管理
     */
    private AuthPermissionItem initMenuItemBolidDeviceManager(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
        // Top menu directly under the system node; initAuthPermission passes 2 as its order
        // number.
        AuthPermissionItem topMenuItem = new AuthPermissionItem("BolidDeviceManager", "common_leftMenu_device", "bolid:device:manager", "menu", "true", topMenuItemOrderNo);
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("comm_device.png");
        topMenuItem.setImgHover("comm_device_over.png");
        // The stored item replaces the local one so the caller gets the id that every sub-menu of
        // this menu uses as its parent.
        topMenuItem = authPermissionService.initData(topMenuItem);
        return topMenuItem;
    }

    /**
     * 菜单：设备管理
     */
    private void initSubMenuItemBolidDev(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // First sub-menu of the device menu; initAuthPermission resets its counter to 0 before
        // this call, so this menu gets order 0.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidDev", "bolid_dev_management", "bolid:dev", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidDev.do");
        // Reassigned so subMenuItem carries the stored id, which both buttons below take as their
        // parent.
        subMenuItem = authPermissionService.initData(subMenuItem);
        AuthPermissionItem subButtonItem=null;
		Integer subButtonItemOrderNo = 0;

		// Post-increment: refresh gets 0 and the counter moves to 1, so the next button gets 1;
		// every sub-menu builder numbers its buttons this way.
		Integer refreshOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidDevRefresh",
				"common_op_refresh", "bolid:dev:refresh",
				"button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		// The sync button carries the permission code ending in :add.
		Integer syncOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidDevSync", "bolid_dev_sysDev",
				"bolid:dev:add", "button", "true", syncOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
    }

    /**
     * 菜单：设备点
     */
    private void initSubMenuItemBolidDevItems(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Second sub-menu of the device menu, with order 1; its two buttons are numbered 0 and 1
        // the same way as in initSubMenuItemBolidDev.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidDevItems", "bolid_item_management", "bolid:devItems", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidDevItems.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        AuthPermissionItem subButtonItem=null;
		Integer subButtonItemOrderNo = 0;
		
		Integer refreshOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidDevItemsRefresh",
				"common_op_refresh", "bolid:devItems:refresh",
				"button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		// This button shows the common edit label key while its permission code ends in :add;
		// label key and code are set independently.
		Integer syncOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidDevItemsSync",
				"common_op_edit", "bolid:devItems:add",
				"button", "true", syncOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);      
    }

    /**
     * 菜单：事件分类
     */
    private void initSubMenuItemBolidEventTypes(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Built under the report menu, not the device menu; initAuthPermission calls it first
        // there, with order 0.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidEventTypes", "bolid_event_types", "bolid:eventTypes", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidEventTypes.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        AuthPermissionItem subButtonItem=null;
		Integer subButtonItemOrderNo = 0;
		
		// Refresh gets 0 and sync gets 1, as in the other two-button builders.
		Integer refreshOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidEventTypesRefresh",
				"common_op_refresh", "bolid:eventTypes:refresh",
				"button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		
		Integer syncOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidEventTypesSync",
				"bolid_event_syncTypes", "bolid:eventTypes:add",
				"button", "true", syncOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);        
    }

    /**
     * 菜单：事件分组
     */
    private void initSubMenuItemBolidEventsGroups(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Third sub-menu of the device menu, with order 2; it carries four buttons numbered 0 to
        // 3.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidEventsGroups", "bolid_event_groups", "bolid:eventsGroups", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidEventsGroups.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //按钮
        AuthPermissionItem subButtonItem=null;
        Integer subButtonItemOrderNo = 0;//按钮排序从0开始
        
        //刷新
		Integer refreshOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidEventsGroupsRefresh",
				"bolid_refresh_event_group", "bolid:eventsGroups:refresh",
				"button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//同步
		Integer syncOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidEventsGroupsSync",
				"bolid_event_syncGroups", "bolid:eventsGroups:add",
				"button", "true", syncOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//事件类型同步
		Integer syncTypesOrderNo = subButtonItemOrderNo++;
		// Same permission code as the sync button built in initSubMenuItemBolidEventTypes, but
		// under this sub-menu's id and with its own node name; it gets order 2 here.
		subButtonItem = new AuthPermissionItem("BolidEventsTypesSync",
				"bolid_event_syncTypes", "bolid:eventTypes:add",
				"button", "true", syncTypesOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
		//事件类型刷新
		Integer refreshTypesOrderNo = subButtonItemOrderNo++;
		// Fourth button, order 3, reusing the event type refresh permission code under this
		// sub-menu.
		subButtonItem = new AuthPermissionItem("BolidEventsTypesRefresh",
				"bolid_refresh_event_type", "bolid:eventTypes:refresh",
				"button", "true", refreshTypesOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);        
    }

    /**
     * 菜单：实时监控
     */
    private void initSubMenuItemBolidRTMonitor(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Order 3 under the device menu, after the device sub-menu 0, device items 1 and event
        // groups 2.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidRTMonitor", "common_leftMenu_rtMonitor", "bolid:rtMonitor", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidRTMonitor.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        // 按钮
        AuthPermissionItem subButtonItem = null;
        Integer subButtonItemOrderNo = 0;// 按钮排序从0开始

        Integer browseOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidRTMonitorBrowse", "common_op_browse", "bolid:rtMonitor:browse", "button", "true", browseOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        // The return value is not kept because nothing is attached under this button.
        authPermissionService.initData(subButtonItem);
    }

    
    /**
     * 报警监视
     */
    private void initSubMenuItemBolidAlarmMonitorItem(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Placed under the report menu with order 1; it has a single button with order 0.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidAlarmMonitorItem", "acc_rtMonitor_alarmMonitor", "bolid:alarmMonitor", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidAlarmMonitor.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //按钮
        AuthPermissionItem subButtonItem = null;
        Integer subButtonItemOrderNo = 0;//按钮排序从0开始

        // 报警确认
        Integer ackAlarmOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidAlarmMonitorAckAlarm", "acc_rtMonitor_ackAlarm", "bolid:alarmMonitor:ackAlarm", "button", "true", ackAlarmOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
    }
    
    /**
     * 火警联动设置
     */
    private void initSubMenuItemBolidLinkage(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Order 4 under the device menu; four buttons follow with orders 0 to 3: refresh, add,
        // edit and delete.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidLinkage", "common_leftMenu_linkage", "bolid:linkage", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidLinkage.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //按钮
        AuthPermissionItem subButtonItem = null;
        Integer subButtonItemOrderNo = 0;//按钮排序从0开始

        Integer refreshOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidLinkageRefresh", "common_op_refresh", "bolid:linkage:refresh", "button", "true", refreshOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        Integer addOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidLinkageAdd", "common_op_new", "bolid:linkage:add", "button", "true", addOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        Integer editOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidLinkageEdit", "common_op_edit", "bolid:linkage:edit", "button", "true", editOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        
        Integer delOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidLinkageDel", "common_op_del", "bolid:linkage:del", "button", "true", delOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
    }

    /**
     * 电子地图
     */
    private void initSubMenuItemBolidMap(AuthPermissionItem topMenuItem,
                                       Integer subMenuItemOrderNo) {

        // Order 5 under the device menu; seven buttons follow, numbered 0 through 6 in the order
        // they are built.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidMap",
                                                                "acc_leftMenu_electronicMap", "bolid:map",
                                                                "menu",
                                                                "true",
                                                                subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidMap.do");

        // Must run before the buttons so subMenuItem holds the stored id they use as their parent.
        subMenuItem=authPermissionService.initData(subMenuItem);


        //按钮
        AuthPermissionItem subButtonItem=null;
		Integer subButtonItemOrderNo = 0;

		// 刷新
		Integer refreshOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidMapRefresh", "common_op_refresh",
				"bolid:map:refresh", "button", "true", refreshOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 添加
		Integer addOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidMapAdd", "common_op_new", "bolid:map:add",
				"button", "true", addOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 修改
		Integer editOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidMapEdit", "common_op_edit", "bolid:map:edit",
				"button", "true", editOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 删除
		Integer delOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidMapDel", "common_op_del", "bolid:map:del",
				"button", "true", delOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 保存地图坐标
		Integer saveMapPosOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidMapSaveMapPos",
				"common_op_savePositon", "bolid:map:saveMapPos",
				"button", "true", saveMapPosOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 添加设备点到地图上
		Integer addDeviceOrderNo = subButtonItemOrderNo++;
		subButtonItem = new AuthPermissionItem("BolidMapAddDeviceToMap",
				"bolid_map_addDeviceItem", "bolid:map:addDeviceItemToMap",
				"button", "true", addDeviceOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);

		// 删除地图对象
		Integer delEntityOrderNo = subButtonItemOrderNo++;
		// Last button, order 6, after refresh 0, add 1, edit 2, delete 3, save position 4 and add
		// device item 5.
		subButtonItem = new AuthPermissionItem("BolidMapDelEntity", "base_map_delEntity",
				"bolid:map:delEntity", "button", "true", delEntityOrderNo);
		subButtonItem.setParentId(subMenuItem.getId());
		subButtonItem = authPermissionService.initData(subButtonItem);
    }

    /**
     * 事件记录
     */
    private void initSubMenuItemBolidEvent(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Order 2 under the report menu; two buttons follow, refresh with 0 and clear data with 1.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidEvent", "bolid_event", "bolid:event", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("/bolidEvent.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        // 按钮
        AuthPermissionItem subButtonItem = null;
        Integer subButtonItemOrderNo = 0;// 按钮排序从0开始

        Integer refreshOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidEventRefresh", "common_op_refresh", "bolid:event:refresh", "button", "true", refreshOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);

        Integer delOrderNo = subButtonItemOrderNo++;
        // The clear-data label key is paired with the :del permission code.
        subButtonItem = new AuthPermissionItem("BolidEventDel", "common_op_clearData", "bolid:event:del", "button", "true", delOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
    }
    
    /**
     * 参数设置
     */
    private void initSubMenuItemBolidParams(AuthPermissionItem topMenuItem, Integer subMenuItemOrderNo) {
        // Last sub-menu of the device menu, with order 6.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("BolidParams", "common_leftMenu_paramSet", "bolid:params", "menu", "true", subMenuItemOrderNo);
        subMenuItem.setParentId(topMenuItem.getId());
        // The action link goes through a generic page action with a page parameter rather than an
        // action of its own, unlike the other sub-menus.
        subMenuItem.setActionLink("/skip.do?page=bolid_params_params");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //按钮
        AuthPermissionItem subButtonItem = null;
        Integer subButtonItemOrderNo = 0;//按钮排序从0开始

        // The only button here, edit, gets order 0.
        Integer editOrderNo = subButtonItemOrderNo++;
        subButtonItem = new AuthPermissionItem("BolidParamsEdit", "common_op_edit", "bolid:params:edit", "button", "true", editOrderNo);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
    }
    
    /**
     * 报表
     */
    private AuthPermissionItem initMenuItemBolidReport(AuthPermissionItem systemItem, Integer topMenuItemOrderNo) {
        // Second top menu, with order 3, using the report image pair; it shares its permission
        // code with the event types sub-menu built under it.
        AuthPermissionItem topMenuItem = new AuthPermissionItem("BolidReport", "bolid_leftMenu_report", "bolid:eventTypes", "menu", "true", topMenuItemOrderNo);
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("comm_reports.png");
        topMenuItem.setImgHover("comm_reports_over.png");
        // Stored through saveItem, while every other node goes through initData; the returned item
        // supplies the id that the three report sub-menus use as parent.
        topMenuItem = authPermissionService.saveItem(topMenuItem);
        return topMenuItem;
    }

    /**
     * 权限
     */
    private void initAuthPermission() {
        // Builds the tree top-down: system node, device menu with seven sub-menus, then report
        // menu with three, each parent stored before the children that read its id.
        AuthPermissionItem systemItem = null;
        AuthPermissionItem topMenuItem = null;
        // Starts at 1 but is pre-incremented before each use, so the device menu gets 2 and the
        // report menu gets 3.
        Integer topMenuItemOrderNo = 1;
        // The initial 1 is never passed on: the counter is set to 0 before each top menu's first
        // sub-menu and pre-incremented for every later one.
        Integer subMenuItemOrderNo = 1;

        // 模块
        systemItem = new AuthPermissionItem("FireAlarm", "bolid_module", "bolid", "system", "true", 12);
        // System node with fixed order 12; its stored id is the parent of both top menus.
        systemItem = authPermissionService.initData(systemItem);

        //系统设备管理
        topMenuItem = initMenuItemBolidDeviceManager(systemItem, ++topMenuItemOrderNo);
        
        // 子菜单：设备维护
        subMenuItemOrderNo = 0;
        // The first sub-menu takes 0 directly; the later calls use pre-increment, so they get 1,
        // 2, 3 and so on up to 6 for parameters.
        initSubMenuItemBolidDev(topMenuItem, subMenuItemOrderNo);

        // 子菜单：设备点管理
        initSubMenuItemBolidDevItems(topMenuItem, ++subMenuItemOrderNo);

        // 子菜单：事件分组
        initSubMenuItemBolidEventsGroups(topMenuItem, ++subMenuItemOrderNo);

        // 子菜单：实时监控
        initSubMenuItemBolidRTMonitor(topMenuItem, ++subMenuItemOrderNo);
        
        //子菜单：火警联动设置
        initSubMenuItemBolidLinkage(topMenuItem, ++subMenuItemOrderNo);

        // Map sub-menu, order 5.
        initSubMenuItemBolidMap(topMenuItem, ++subMenuItemOrderNo);

        // Parameter sub-menu, order 6, the last under the device menu.
        initSubMenuItemBolidParams(topMenuItem, ++subMenuItemOrderNo);
        
        // 新菜单：报表
        topMenuItem = initMenuItemBolidReport(systemItem, ++topMenuItemOrderNo);

        // 子菜单：事件分类
        subMenuItemOrderNo = 0;
        // Counter reset for the report menu: event types get 0, alarm monitor 1 and event records
        // 2.
        initSubMenuItemBolidEventTypes(topMenuItem, subMenuItemOrderNo);
        
        // 子菜单：报警监视
        initSubMenuItemBolidAlarmMonitorItem(topMenuItem, ++subMenuItemOrderNo);
        
        // 子菜单：事件记录
        initSubMenuItemBolidEvent(topMenuItem, ++subMenuItemOrderNo);

    }

    /**
     * 模块参数
     */
    public void initBolidParams() {
        // The clean-up settings are stored as one JSON string parameter holding keptMonth and
        // runtime; both are put as strings, so keptMonth is serialized as a quoted value, not a
        // number.
        JSONObject values = new JSONObject();
        values.put("keptMonth", "15");
        values.put("runtime", "01:00:00");
        BaseSysParamItem item = new BaseSysParamItem("bolidReportDataClean",
                                                             values.toString(), "base_dataClean_bolidTrans");
        baseSysParamService.initData(item);
        
        // Connection defaults follow: server address, login, password, authorization switch, token
        // switch and token, each written through the same initData call as the clean-up parameter.
        baseSysParamService.initData(new BaseSysParamItem("bolid.serverAddress","http://203.0.113.107:8090/soap/IOrionPro","server address"));
        baseSysParamService.initData(new BaseSysParamItem("bolid.login","admin","login name"));
        baseSysParamService.initData(new BaseSysParamItem("bolid.passWord","","password"));
        // The authorization and token switches are stored as the text values true and false, not
        // as booleans, so readers must parse them.
        baseSysParamService.initData(new BaseSysParamItem("bolid.authorization","false","need authorization"));
        baseSysParamService.initData(new BaseSysParamItem("bolid.needToken","true","need token"));
        baseSysParamService.initData(new BaseSysParamItem("bolid.token","123","token"));
    }
}
