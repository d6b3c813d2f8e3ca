/*
 * Runs once at application start to set up the communication-management module and then load its
 * runtime state. run first decides whether setup is needed from a stored module flag, falling back
 * to checking for the "AdmsManager" permission. When setup is needed it seeds the permission tree,
 * a system parameter and an upgrade-version record, and sets the flag only after all three
 * succeed. The device cache and connect-authorization info are loaded on every start, whether or
 * not setup ran.
 */
package com.quanetia.zkbiosecurity.adms.init;

import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value=998)
public class AdmsInit implements CommandLineRunner {

    @Autowired
    private AuthPermissionService authPermissionService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    /**
     * Falls back to zh_CN when system.language is not set, so the Chinese-only project controller
     * import button is created by default.
     */
    @Value("${system.language:zh_CN}")
    private String language;

    @Override
    public void run(String... args) throws Exception {
        // The flag is keyed by the literal "AdmsInit"; the same key must be used in both
        // setAlreadyInitModule calls below or setup would repeat on every start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("AdmsInit");
        if(!alreadyInit) {
            // A database that already holds the AdmsManager menu but has no flag is treated as set
            // up: the flag is written and the seeding below is skipped.
            AuthPermissionItem admsMenu = authPermissionService.getItemByCode("AdmsManager");
            if(admsMenu!=null){
                alreadyInit = true;
                baseSysParamService.setAlreadyInitModule("AdmsInit");
            }
        }
        // Seeding order is permissions, parameters, version, then the flag. If any step throws,
        // run exits before the flag is written, so setup runs again on the next start.
        if(!alreadyInit) {
            this.initAuthPermission();
            this.initAdmsParams();
            this.initUpgradeVersion();
            baseSysParamService.setAlreadyInitModule("AdmsInit");
        }
        // the device server knows the devices kept and the connections of the devices that connect by key
        admsDeviceService.initCacheInfo();
        // Unlike the seeding above, both cache loads sit outside the flag checks and run on every
        // start.
        admsAuthDeviceService.initConnectAuthInfo();
    }

    /**
     * Builds a fixed tree with the System root, the AdmsManager menu under it, and five submenus
     * under AdmsManager: commands, devices, monitor, products and authorized devices. Each submenu
     * has buttons attached. Every child needs its parent's id, so each parent is saved through
     * initData before its children are built. The returned item is reassigned because the id is
     * read from it. The numeric last argument does not follow statement order: the monitor menu
     * gets 8 but is created before the product menu, which gets 5.
     */
    private void initAuthPermission() {
        //保存到系统平台主模块
        AuthPermissionItem systemItem = new AuthPermissionItem("System","system_module","system","system","true",998);
        // systemItem is replaced with the result of initData because subMenuItem1's parent id is
        // read from that returned item.
        systemItem = authPermissionService.initData(systemItem);
        /**
         * 通讯管理
         */
        //菜单
        AuthPermissionItem subMenuItem1 = new AuthPermissionItem("AdmsManager","adms_manager","adms:manager","menu","true",3);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setImg("base_commManage.png");
        subMenuItem1.setImgHover("base_commManage_over.png");
        // subMenuItem1 stays bound to the AdmsManager menu for the whole method. Each submenu
        // below takes its parent id from it, while subMenuItem is reused for each submenu in turn.
        subMenuItem1 = authPermissionService.initData(subMenuItem1);
        //命令执行情况
        AuthPermissionItem subMenuItem = new AuthPermissionItem("AdmsDevCmd","adms_devCmd_entity","adms:devCmd","menu","true",1);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("admsDevCmd.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        AuthPermissionItem subButtonItem = new AuthPermissionItem("AdmsDevCmdRefresh","common_op_refresh","adms:devCmd:refresh","button","true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        // The result is not kept because no item is attached under a button.
        authPermissionService.initData(subButtonItem);
        //清除命令
        subButtonItem = new AuthPermissionItem("AdmsDevCmdClearCmd","adms_devCmd_clearCmd","adms:devCmd:clearCmd","button","true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //导出
        subButtonItem = new AuthPermissionItem("AdmsDevCmdExport","common_op_export","adms:devCmd:export","button","true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //设备
        subMenuItem = new AuthPermissionItem("AdmsDevice","adms_device","adms:device","menu","true",2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("admsDevice.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("AdmsDeviceRefresh","common_op_refresh","adms:device:refresh","button","true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("AdmsDeviceDel","common_op_del","adms:device:del","button","true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //新增
        subButtonItem = new AuthPermissionItem("AdmsDeviceAdd","common_op_new","adms:device:add","button","true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //设备权限查询
        subButtonItem = new AuthPermissionItem("AdmsDeviceAuthSearch","adms_device_authSearch","adms:device:authSearch","button","true",5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //项目导入控制器，仅中文环境
        if("zh_CN".equals(language)) {
            subButtonItem = new AuthPermissionItem("AdmsDeviceProjectCtrl","adms_projectDevCtrl_import","adms:device:devCtrlImport","button","true",6);
            subButtonItem.setParentId(subMenuItem.getId());
            authPermissionService.initData(subButtonItem);
        }
        //通讯管理监控
        subMenuItem = new AuthPermissionItem("AdmsMonitor","adms_monitor","adms:params","menu","true",8);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("admsParams.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("AdmsMonitorRefresh","common_op_refresh","adms:params:refresh","button","true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //产品
        subMenuItem = new AuthPermissionItem("AdmsProduct","adms_product_title","adms:product","menu","true",5);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("admsProduct.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("AdmsProductRefresh","common_op_refresh","adms:product:refresh","button","true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //增加
        subButtonItem = new AuthPermissionItem("AdmsProductAdd","common_op_new","adms:product:add","button","true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("AdmsProductDelete","common_op_del","adms:product:del","button","true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //修改
        subButtonItem = new AuthPermissionItem("AdmsProductEdit","common_op_edit","adms:product:edit","button","true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //授权设备
        subMenuItem = new AuthPermissionItem("AdmsAuthDevice","adms_auth_device","adms:authDevice","menu","true",6);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("admsAuthDevice.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceRefresh","common_op_refresh","adms:authDevice:refresh","button","true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //增加
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceAdd","common_op_new","adms:authDevice:add","button","true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceDel","common_op_del","adms:authDevice:del","button","true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //修改
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceEdit","common_op_edit","adms:authDevice:edit","button","true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //导出
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceExport","adms_authDev_export","adms:authDevice:export","button","true",5);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //导入
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceImport","adms_authDev_import","adms:authDevice:import","button","true",6);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
        //导出模版
        subButtonItem = new AuthPermissionItem("AdmsAuthDeviceExportTemplate","adms_authDev_exportTemplate","auth:authDevice:exportTemplate","button","true",7);
        subButtonItem.setParentId(subMenuItem.getId());
        authPermissionService.initData(subButtonItem);
    }

    /**
     * Seeds the parameter adms.encrypted.transmission with the value "1". It is passed through
     * initData in the same way permissions are seeded above.
     */
    private void initAdmsParams(){
        //是否开启加密传输
        baseSysParamService.initData(new BaseSysParamItem("adms.encrypted.transmission","1","是否开启加密传输"));
    }

    /**
     * Records the module's release tag under AdmsUpgradeVersion. If VersionUtil returns a blank
     * tag for "adms", nothing is written.
     */
    private void initUpgradeVersion(){
        String curVersion = VersionUtil.getReleaseGitTags("adms");
        if(StringUtils.isNotBlank(curVersion)) {
            // The lookup result is dereferenced directly, so it is expected to be an item even
            // when no stored parameter exists. A blank id marks the not-found case.
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("AdmsUpgradeVersion");
            // A new item carrying curVersion is built only when no stored one exists. Otherwise
            // the found item is passed to saveItem as it was loaded, without setting curVersion on
            // it.
            if(StringUtils.isBlank(baseSysParamItem.getId())) {
                baseSysParamItem = new BaseSysParamItem("AdmsUpgradeVersion", curVersion, "Adms Upgrade Version", true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }
}
