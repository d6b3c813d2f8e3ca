/*
 * Registers the integration module's menu and button permission tree and its default system
 * parameters at application startup, then registers a license-display parameter. run checks a
 * per-module "already initialized" flag held by BaseSysParamService. Only while that flag is unset
 * does it build the permission tree through AuthPermissionService, call the empty upgrade hook and
 * seed three parameters, and it sets the flag only after all of these return. The tree is built
 * top-down, with each saved parent's id passed to the children created after it, so the calls in
 * initAuthPermission must keep their order. The license parameter is written on every start,
 * outside the flag check.
 */
package com.quanetia.zkbiosecurity.intg.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(800)
public class IntgInit implements CommandLineRunner {

    @Autowired
    private AuthPermissionService authPermissionService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Value("${system.language}")
    private String language;

    /**
     * Runs once per application start, after the Spring context is ready; an exception thrown here
     * propagates out of startup.
     */
    @Override
    public void run(String... args) throws Exception {

        // The key "IntgInit" is the only link between this check and the setter below, so both
        // strings must stay identical or the one-time steps would repeat on every start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("IntgInit");

        if (!alreadyInit) {
            initAuthPermission();
            initUpgradeVersion();
            initParams();
            // The flag is written last, so if any init step throws, the flag stays unset and the
            // whole one-time sequence runs again on the next start.
            baseSysParamService.setAlreadyInitModule("IntgInit");
        }
        // Sits outside the if block, so it runs on every start, including restarts where the
        // one-time setup was skipped.
        initShowLicense();
    }

    /**
     * Builds a three-level tree: the System root, the IntgManager top menu under it, six sub-menus
     * under that, and buttons under each sub-menu except the parameter-setting page. Codes follow
     * the pattern module:menu:action, for example intg:returnCode:import.
     */
    private void initAuthPermission() {
        AuthPermissionItem systemItem = null;
        AuthPermissionItem topMenuItem = null;
        AuthPermissionItem subMenuItem = null;
        AuthPermissionItem subButtonItem = null;

        //System
        systemItem = new AuthPermissionItem("System", "system_module", "system", "system", "true", 998);
        // The returned item replaces the local one so that getId yields the stored record's id,
        // which the top menu needs as its parent id.
        systemItem = authPermissionService.initData(systemItem);

        //接口管理
        topMenuItem = new AuthPermissionItem("IntgManager", "intg_module", "intg:manager", "menu", "true", 14);
        // The parent id must come from an item that has already been passed through
        // authPermissionService, otherwise getId would return whatever the unsaved item holds.
        topMenuItem.setParentId(systemItem.getId());
        topMenuItem.setImg("base_commManage.png");
        topMenuItem.setImgHover("base_commManage_over.png");
        // Reassigned because each of the six sub-menus below reads topMenuItem.getId().
        topMenuItem = authPermissionService.initData(topMenuItem);

        //接口名称
        subMenuItem = new AuthPermissionItem("IntgServerName", "intg_leftMenu_serverName", "intg:serverName", "menu", "true", 1);
        subMenuItem.setParentId(topMenuItem.getId());
        // The action link is set only on sub-menu items; button items are created without one.
        subMenuItem.setActionLink("intgServerName.do");
        // Reassigned so that the four buttons below attach to this sub-menu's stored id rather
        // than to the previous one.
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("IntgServerNameRefresh", "common_op_refresh",
                "intg:serverName:refresh", "button", "true", 1);
        // Every button reads subMenuItem at the moment it is built, so a button must stay below
        // the sub-menu it belongs to; moving it above the next subMenuItem assignment would
        // re-parent it.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //新增
        subButtonItem = new AuthPermissionItem("IntgServerNameAdd", "common_op_new", "intg:serverName:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //编辑
        subButtonItem = new AuthPermissionItem("IntgServerNameEdit", "common_op_edit", "intg:serverName:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("IntgServerNameDel", "common_op_del", "intg:serverName:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        //基础请求服务
        subMenuItem = new AuthPermissionItem("IntgBaseServer", "intg_leftMenu_baseServer", "intg:baseServer", "menu", "true", 2);
        // subMenuItem is reused for each sub-menu; from here on, getId refers to the base server
        // menu.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("intgBaseServer.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("IntgBaseServerRefresh", "common_op_refresh",
                "intg:baseServer:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        // Buttons under this menu are stored with saveItem, while most other items in this method
        // go through initData.
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //新增
        subButtonItem = new AuthPermissionItem("IntgBaseServerAdd", "common_op_new", "intg:baseServer:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("IntgBaseServerDel", "common_op_del", "intg:baseServer:del", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //启用
        subButtonItem = new AuthPermissionItem("IntgBaseServerEnable", "common_enable", "intg:baseServer:enable", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //停用
        subButtonItem = new AuthPermissionItem("IntgBaseServerDisable", "common_disable", "intg:baseServer:disable", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //编辑
        subButtonItem = new AuthPermissionItem("IntgBaseServerEdit", "common_op_edit", "intg:baseServer:edit", "button", "true", 7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        //服务信息
        subMenuItem = new AuthPermissionItem("IntgServerInfo", "intg_leftMenu_ServerInfo", "intg:serverInfo", "menu", "true", 3);
        // From here on, the six buttons below take the server info menu's id.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("intgServerInfo.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("IntgServerInfoRefresh", "common_op_refresh",
                "intg:serverInfo:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        // The result is not reassigned, which has no effect on later items because no item uses a
        // button as its parent.
        authPermissionService.initData(subButtonItem);
        //新增
        subButtonItem = new AuthPermissionItem("IntgServerInfoAdd", "common_op_new", "intg:serverInfo:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("IntgServerInfoDel", "common_op_del", "intg:serverInfo:del", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //启用
        subButtonItem = new AuthPermissionItem("IntgServerInfoEnable", "common_enable", "intg:serverInfo:enable", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //停用
        subButtonItem = new AuthPermissionItem("IntgServerInfoDisable", "common_disable", "intg:serverInfo:disable", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);
        //编辑
        subButtonItem = new AuthPermissionItem("IntgServerInfoEdit", "common_op_edit", "intg:serverInfo:edit", "button", "true", 7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.saveItem(subButtonItem);

        //日志记录
        subMenuItem = new AuthPermissionItem("IntgBusinessLog", "intg_leftMenu_businessLog", "intg:businessLog", "menu", "true", 4);
        // Buttons under the log menu are refresh, clean and export; it has no add, edit or delete.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("intgBusinessLog.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("IntgBusinessLogRefresh", "common_op_refresh",
                "intg:businessLog:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //清空
        subButtonItem = new AuthPermissionItem("IntgBusinessLogClean", "intg_businessLog_clean", "intg:businessLog:clean", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //导出
        subButtonItem = new AuthPermissionItem("IntgBusinessLogExport", "common_op_export", "intg:businessLog:export", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        //页面参数配置
        subMenuItem = new AuthPermissionItem("IntgParameterSetting", "common_leftMenu_paramSet", "intg:parameterSetting", "menu", "true", 5);
        // The parameter-setting page is a leaf menu with no buttons, so nothing reads this
        // subMenuItem value before the next assignment replaces it.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("intgParameterSetting.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        //自定义返回值
        subMenuItem = new AuthPermissionItem("IntgReturnCode", "intg_leftMenu_returnCode", "intg:returnCode", "menu", "true", 6);
        // The return code menu carries the most buttons, seven, including import, export and a
        // template download.
        subMenuItem.setParentId(topMenuItem.getId());
        subMenuItem.setActionLink("intgReturnCode.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("IntgReturnCodeRefresh", "common_op_refresh",
                "intg:returnCode:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //新增
        subButtonItem = new AuthPermissionItem("IntgReturnCodeAdd", "common_op_new", "intg:returnCode:add", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //编辑
        subButtonItem = new AuthPermissionItem("IntgReturnCodeEdit", "common_op_edit", "intg:returnCode:edit", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("IntgReturnCodeDel", "common_op_del", "intg:returnCode:del", "button", "true", 4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //导出
        subButtonItem = new AuthPermissionItem("IntgReturnCodeExport", "common_op_export", "intg:returnCode:export", "button", "true", 5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //导入
        subButtonItem = new AuthPermissionItem("IntgReturnCodeImport", "common_op_import", "intg:returnCode:import", "button", "true", 6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //下载模版
        subButtonItem = new AuthPermissionItem("IntgReturnCodeExportTemplate", "intg_returnCode_downloadTemplate", "intg:returnCode:exportTemplate", "button", "true", 7);
        // The template download uses its own label key, intg_returnCode_downloadTemplate, instead
        // of a shared common_op key.
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

    }

    /**
     * Called between the permission and parameter steps in the one-time sequence, but has no
     * statements, so it currently changes nothing.
     */
    private void initUpgradeVersion() {


    }

    /**
     * Seeds three default parameters under the intg. key prefix; these run only on the first
     * start, so changing a default here does not affect an installation whose flag is already set.
     */
    private void initParams() {
        // The default "12" is stored as a string, like every parameter value in this class.
        BaseSysParamItem saveTime = new BaseSysParamItem("intg.midTableDataSaveTime", "12", "中间表默认保存时间");
        baseSysParamService.initData(saveTime);

        BaseSysParamItem logTime = new BaseSysParamItem("intg.logDataSaveTime", "12", "执行日志默认保存时间");
        baseSysParamService.initData(logTime);

        // The time is given as an HH:mm:ss string, here one o'clock, for the scheduled
        // data-clearing task named in the description.
        BaseSysParamItem execute = new BaseSysParamItem("intg.executeTime", "01:00:00", "数据清除定时任务执行时间");
        baseSysParamService.initData(execute);
    }

    /**
     * Registers the dataintegration.version parameter on every start, because run calls it outside
     * the one-time block.
     */
    private void initShowLicense() {
        // Uses the four-argument constructor with a trailing true, unlike the three-argument form
        // in initParams.
        BaseSysParamItem baseSysParamItem = new BaseSysParamItem("dataintegration.version","true", "intg license", true);
        baseSysParamService.initData(baseSysParamItem);
    }
}
