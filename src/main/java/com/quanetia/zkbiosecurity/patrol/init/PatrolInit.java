/*
 * Seeds the patrol module's data once, when the Spring Boot application starts. run checks a
 * per-module flag kept by the system parameter service. Only when that flag is unset does it build
 * the permission tree, store the default patrol parameters and record the release version, and
 * then it sets the flag. The permission tree goes to the permission service one node at a time,
 * and each node takes its parent's id from the item returned for that parent. The parameters and
 * the version go through the same parameter service that holds the flag.
 */
package com.quanetia.zkbiosecurity.patrol.init;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value = 90)
public class PatrolInit implements CommandLineRunner {

    /**
     * Saves each menu, button and sensitive-info node. Its return value supplies the id that the
     * next level's nodes use as their parent id.
     */
    @Autowired
    private AuthPermissionService authPermissionService;

    /**
     * Serves three jobs: it holds the module-initialized flag, it receives the four patrol
     * parameters, and it looks up and saves the upgrade-version record.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void run(String... args) throws Exception {
        // The flag is keyed by the literal "Patrol". Once it is set, every later startup skips all
        // three init steps. Changes to the defaults below therefore reach only databases where the
        // flag is still unset.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("Patrol");
        if (!alreadyInit){
            initAuthPermission();
            initPatrolParams();
            initUpgradeVersion();
            // The flag is written last. If any step before it throws, run exits with the flag
            // unset, and the next startup repeats every step from the start.
            baseSysParamService.setAlreadyInitModule("Patrol");
        }

    }

    /**
     * Builds a tree of menu, button and sensitive-info nodes rooted at the "Patrol" system item. A
     * node is passed to initData only after its parent has been, because setParentId reads the id
     * off the returned parent. Moving a child block above its parent's initData call would give it
     * a stale or missing parent id. The variables subMenuItem1, subMenuItem and subButtonItem are
     * reused, one per level, so each holds the most recent node returned at that level.
     */
    private void initAuthPermission(){
        AuthPermissionItem systemItem = new AuthPermissionItem("Patrol","patrol_module", "patrol", "system","true",9);
        // The result replaces the local item so getId() returns the id initData hands back.
        systemItem = authPermissionService.initData(systemItem);

        // begin menu 路线监控
        AuthPermissionItem subMenuItem1 = new AuthPermissionItem("PatrolRouteMonitor","patrol_leftMenu_patrolRouteMonitor", "patrol:route:monitor", "menu","true",2);
        // Four groups hang directly off systemItem, with trailing numbers 2, 3, 4 and 5:
        // PatrolRouteMonitor, PatrolBasicManagement, PatrolManagement and
        // PatrolTransactionManagement.
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("skip.do?page=patrol_monitor_patrolRTMonitor");
        subMenuItem1.setImg("patrol_monitoring_route.png");
        subMenuItem1.setImgHover("patrol_monitoring_route_over.png");
        // Reassigned here so that the nested PatrolRTMonitor item below can read this group's id.
        subMenuItem1 = authPermissionService.initData(subMenuItem1);

        // begin menu 实时巡更监控
        AuthPermissionItem subMenuItem =  new AuthPermissionItem("PatrolRTMonitor","patrol_leftMenu_patrolRTMonitor", "patrol:route:rtMonitor", "menu","true",1);
        // This is the only child of PatrolRouteMonitor, and it carries the same action link as its
        // parent.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("skip.do?page=patrol_monitor_patrolRTMonitor");
        subMenuItem = authPermissionService.initData(subMenuItem);



        // Rebinding subMenuItem1 starts a new group. The device, point and params menus below must
        // come after this group's initData call, since they read its id.
        subMenuItem1 =  new AuthPermissionItem("PatrolBasicManagement","patrol_leftMenu_patrolBasicManagement", "patrol:basic:management", "menu","true",3);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("patrolDevice.do");
        subMenuItem1.setImg("comm_setParam.png");
        subMenuItem1.setImgHover("comm_setParam_over.png");
        subMenuItem1 = authPermissionService.initData(subMenuItem1);

        // begin menu 巡更设备
        subMenuItem = new AuthPermissionItem("PatrolDevice",
                "patrol_device", "patrol:device", "menu", "true",1);
        // subMenuItem1 now refers to PatrolBasicManagement, so this menu is its first child.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolDevice.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        AuthPermissionItem subButtonItem = new AuthPermissionItem("PatrolDeviceAdd",
                "common_op_new", "patrol:device:add", "button", "true",1);
        // Buttons use the type "button" and get no action link or images. Each takes the id of the
        // menu most recently returned into subMenuItem, which here is PatrolDevice.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

            subButtonItem = new AuthPermissionItem("PatrolDeviceRefresh",
                "common_op_refresh", "patrol:device:refresh", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolDeviceDel",
                "common_op_del", "patrol:device:del", "button", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        // begin menu 巡更点
        subMenuItem = new AuthPermissionItem("PatrolPoint",
                "patrol_point", "patrol:point", "menu", "true",2);
        // The parent is still subMenuItem1, which at this point is PatrolBasicManagement, not
        // PatrolDevice.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolPoint.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolPointAdd",
                "common_op_new", "patrol:point:add", "button", "true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolPointRefresh",
                "common_op_refresh", "patrol:point:refresh", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolPointDel",
                "common_op_del", "patrol:point:del", "button", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolPointEdit",
                "common_op_edit", "patrol:point:edit", "button", "true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        // begin menu 参数设置
        subMenuItem = new AuthPermissionItem("PatrolParams",
                "common_leftMenu_paramSet", "patrol:params", "menu", "true",3);
        // PatrolParams is the third and last child of PatrolBasicManagement. It has only one
        // button, numbered 1.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolParams.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolParamsEdit",
                "common_op_edit", "patrol:params:edit", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);






        // This third group holds the PatrolPlan, PatrolGroup and PatrolRoute menus. Each of them
        // has its own buttons, attached through subMenuItem.
        subMenuItem1 =  new AuthPermissionItem("PatrolManagement","patrol_leftMenu_patrolManagement", "patrol:management", "menu","true",4);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("patrolPlan.do");
        subMenuItem1.setImg("patrol_management.png");
        subMenuItem1.setImgHover("patrol_management_over.png");
        subMenuItem1 = authPermissionService.initData(subMenuItem1);


        // begin menu 巡更计划
        subMenuItem = new AuthPermissionItem("PatrolPlan",
                "patrol_leftMenu_patrolPlan", "patrol:plan", "menu", "true",1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolPlan.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolPlanAdd",
                "common_op_new", "patrol:plan:add", "button", "true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolPlanRefresh",
                "common_op_refresh", "patrol:plan:refresh", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolPlanDel",
                "common_op_del", "patrol:plan:del", "button", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolPlanEdit",
                "common_op_edit", "patrol:plan:edit", "button", "true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);





        // begin menu 巡更组
        subMenuItem = new AuthPermissionItem("PatrolGroup",
                "patrol_group", "patrol:group", "menu", "true",2);
        // PatrolGroup has seven buttons, numbered 1 to 7. PatrolGroupAddPerson and
        // PatrolGroupDelPerson take pers_common_ name keys instead of common_op_ ones.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolGroup.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolGroupAdd",
                "common_op_new", "patrol:group:add", "button", "true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolGroupEdit",
                "common_op_edit", "patrol:group:edit", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolGroupRefresh",
                "common_op_refresh", "patrol:group:refresh", "button", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolGroupDel",
                "common_op_del", "patrol:group:del", "button", "true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        // This button shares the common_op_refresh name key with PatrolGroupRefresh. Only its code
        // and its permission string, patrol:group:refreshPerson, tell the two apart.
        subButtonItem = new AuthPermissionItem("PatrolGroupRefreshPerson",
                "common_op_refresh", "patrol:group:refreshPerson", "button", "true",5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);



        subButtonItem = new AuthPermissionItem("PatrolGroupAddPerson",
                "pers_common_addPerson", "patrol:group:addPerson", "button", "true",6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolGroupDelPerson",
                "pers_common_delPerson", "patrol:group:delPerson", "button", "true",7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        // begin menu 巡更路线
        subMenuItem = new AuthPermissionItem("PatrolRoute",
                "patrol_leftMenu_patrolRoute", "patrol:route", "menu", "true",3);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolRoute.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolRouteAdd",
                "common_op_new", "patrol:route:add", "button", "true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolRouteRefresh",
                "common_op_refresh", "patrol:route:refresh", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        // The PatrolRoute buttons that enable and disable use the common_enable and common_disable
        // name keys, with permission strings ending in :enable and :disable.
        subButtonItem = new AuthPermissionItem("PatrolRouteEnabled",
                "common_enable", "patrol:route:enable", "button", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolRouteDisabled",
                "common_disable", "patrol:route:disable", "button", "true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolRouteDel",
                "common_op_del", "patrol:route:del", "button", "true",5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolRouteEdit",
                "common_op_edit", "patrol:route:edit", "button", "true",6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);








        // The fourth group has trailing number 5. Its action link is the same as that of its first
        // child menu, PatrolTransaction.
        subMenuItem1 =  new AuthPermissionItem("PatrolTransactionManagement","patrol_leftMenu_reports", "patrol:transaction:management", "menu","true",5);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setActionLink("patrolTransaction.do");
        subMenuItem1.setImg("comm_reports.png");
        subMenuItem1.setImgHover("comm_reports_over.png");
        subMenuItem1 = authPermissionService.initData(subMenuItem1);

        // begin menu 全部报表
        subMenuItem = new AuthPermissionItem("PatrolTransaction",
                "common_leftMenu_transaction", "patrol:transaction", "menu", "true",1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolTransaction.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolTransactionRefresh",
                "common_op_refresh", "patrol:transaction:refresh", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolTransactionExport",
                "common_op_export", "patrol:transaction:export", "button", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        // begin menu 当日报表
        subMenuItem = new AuthPermissionItem("PatrolTransactionToday",
                "patrol_leftMenu_patrolTransToday", "patrol:transaction:today", "menu", "true",2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolTransactionToday.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolTransactionTodayRefresh",
                "common_op_refresh", "patrol:transactionToday:refresh", "button", "true",1);
        // Permission strings are plain literals and are not built from the parent's string. This
        // menu is patrol:transaction:today, but its buttons use patrol:transactionToday:..., so
        // any check must use the exact text.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolTransactionTodayExport",
                "common_op_export", "patrol:transactionToday:export", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);



        // begin menu 巡更路线统计
        subMenuItem = new AuthPermissionItem("PatrolRouteTotal",
                "patrol_leftMenu_patrolRouteStatistics", "patrol:route:total", "menu", "true",3);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolRouteTotal.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolRouteTotalRefresh",
                "common_op_refresh", "patrol:routeTotal:refresh", "button", "true",1);
        // The same split applies here: the menu string is patrol:route:total, while its buttons
        // use patrol:routeTotal:refresh and patrol:routeTotal:export.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolRouteTotalExport",
                "common_op_export", "patrol:routeTotal:export", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        // begin menu 巡更人员统计
        subMenuItem = new AuthPermissionItem("PatrolPersonTotal",
                "patrol_leftMenu_PatrolOfficersStatistics", "patrol:person:total", "menu", "true",4);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("patrolPersonTotal.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //button
        subButtonItem = new AuthPermissionItem("PatrolPersonTotalRefresh",
                "common_op_refresh", "patrol:personTotal:refresh", "button", "true",1);
        // Again the menu string is patrol:person:total, while its buttons use
        // patrol:personTotal:....
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("PatrolPersonTotalExport",
                "common_op_export", "patrol:personTotal:export", "button", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());

        subButtonItem = authPermissionService.initData(subButtonItem);


        //信息保护
        subMenuItem = new AuthPermissionItem("PatrolEncryptProp",
                "common_param_infoProtection", "patrol:encryptProp", "sensitive_info_protect", "true",999);
        // This node attaches straight to systemItem rather than to a menu group. It uses the type
        // sensitive_info_protect with trailing number 999 and gets no action link or images.
        subMenuItem.setParentId(systemItem.getId());
        subMenuItem = authPermissionService.initData(subMenuItem);

        subButtonItem = new AuthPermissionItem("PatrolPinEncryptProp",
                "pers_person_pin", "patrol:pin:encryptProp", "sensitive_info_protect", "true",1);
        // Its three children, PatrolPinEncryptProp, PatrolNameEncryptProp and
        // PatrolCardNoEncryptProp, share the sensitive_info_protect type. They are numbered 1 to 3
        // and take their name keys from pers_ entries.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);



        subButtonItem = new AuthPermissionItem("PatrolNameEncryptProp",
                "pers_person_wholeName", "patrol:name:encryptProp", "sensitive_info_protect", "true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);


        subButtonItem = new AuthPermissionItem("PatrolCardNoEncryptProp",
                "pers_card_cardNo", "patrol:cardNo:encryptProp", "sensitive_info_protect", "true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
    }

    /**
     * Stores four default parameters through baseSysParamService.initData. Each one is given as a
     * name, a value and a description string. The returned values are ignored, because nothing
     * here needs an id.
     */
    public void initPatrolParams() {

        // The value is the text "true", not a boolean, so code reading this parameter gets a
        // string.
        BaseSysParamItem item = new BaseSysParamItem("patrol.dashboard.show","true","是否屏蔽工作面板页面，直接进入第一个系统菜单");
        baseSysParamService.initData(item);

        // The value "acc" is stored as a single plain-text module name.
        item = new BaseSysParamItem("patrol.deviceModule","acc","定义巡更设备可以从哪些模块中获取");
        baseSysParamService.initData(item);


        // The value has the six-field, seconds-first cron shape. Traced field by field, it fires
        // at second 0 of minutes 0 and 30 of every hour, with any day and any month.
        item = new BaseSysParamItem("patrol.intervalExpression","0 0/30 * * * ?","路线/巡更人员统计时间");
        baseSysParamService.initData(item);

        // Two settings are packed into one parameter. toString serializes the object to JSON text
        // such as {"keptMonth":"15","runtime":"01:00:00"}, with both values stored as strings, so
        // a reader must parse the JSON and convert keptMonth itself. Unlike the three descriptions
        // above, the third constructor argument here is a key-style string.
        JSONObject values = new JSONObject();
        values.put("keptMonth","15");
        values.put("runtime","01:00:00");
        item = new BaseSysParamItem("patrolReportDataClean",values.toString(),"base_dataClean_patrolTrans");
        baseSysParamService.initData(item);
    }

    /**
     * Records the patrol release tag under the PatrolUpgradeVersion parameter. findByParamName
     * must return an item even when no record exists and signal that by a blank id, because a null
     * return would throw at getId. A new item is built only in that case, using the four-argument
     * constructor with true as its last argument. An item that already has an id is passed to
     * saveItem as it was returned.
     */
    private void initUpgradeVersion(){
        // The module name "patrol" is passed to VersionUtil. isNotBlank treats a null result and a
        // blank result alike, and either one skips the whole step without writing anything.
        String curVersion = VersionUtil.getReleaseGitTags("patrol");
        if (StringUtils.isNotBlank(curVersion)){
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("PatrolUpgradeVersion");
            if (StringUtils.isBlank(baseSysParamItem.getId())){
                baseSysParamItem = new BaseSysParamItem("PatrolUpgradeVersion", curVersion,"Patrol Upgrade Version",true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }
}
