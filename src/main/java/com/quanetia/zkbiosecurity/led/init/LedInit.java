/*
 * On application startup, seeds the LED module's permission tree and system parameters once,
 * guarded by an "already initialised" flag kept in the system parameters. Permissions form a
 * chain: the System root, then the ThirdPartyDocking menu, then the LedDevice menu, then its
 * buttons, each linked to the id of the item saved before it. The flag is recorded only after
 * permissions and the upgrade version are both written.
 */
package com.quanetia.zkbiosecurity.led.init;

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

/**
 * As a CommandLineRunner with order 305, Spring runs this after the context starts, after runners
 * with lower order values.
 */
@Component
@Order(305)
public class LedInit implements CommandLineRunner {

    @Autowired(required = false)
    private AuthPermissionService authPermissionService;
    @Autowired(required = false)
    private BaseSysParamService   baseSysParamService;

    @Override
    public void run(String... args) throws Exception {
        //查询表基础数据是否已经初始化
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("LedInit");
        //初始化数据
        if (!alreadyInit){
            initAuthPermission();
            initUpgradeVersion();
            // The flag is set last, so an exception in either step leaves it unset and the whole
            // seeding runs again on the next start.
            baseSysParamService.setAlreadyInitModule("LedInit");
        }
    }

    private void initAuthPermission(){
        // An existing System root is reused. If none exists, one is created with sort value 999.
        // The item returned by initData supplies the parent id used below.
        AuthPermissionItem systemItem = authPermissionService.getItemByCode("System");
        if(systemItem == null){
            systemItem = new AuthPermissionItem("System","system_module","system","system","true",999);
            systemItem = authPermissionService.initData(systemItem);
        }
        //LED许可参数
        BaseSysParamItem item = new BaseSysParamItem("led.version","true","led许可",true);
        baseSysParamService.initData(item);

        AuthPermissionItem subMenuItem = null;
        AuthPermissionItem subButtonItem = null;
        // ThirdPartyDocking is looked up before being created, so a menu that already exists is
        // reused and LedDevice is attached under its id.
        AuthPermissionItem subMenuItem1 = authPermissionService.getItemByCode("ThirdPartyDocking");
        if(subMenuItem1 == null){
            subMenuItem1 = new AuthPermissionItem("ThirdPartyDocking","base_leftMenu_thirdParty","third:party:docking","menu","true",4);
            subMenuItem1.setParentId(systemItem.getId());
            subMenuItem1.setImg("base_extendManage.png");
            subMenuItem1.setImgHover("base_extendManage_over.png");
            subMenuItem1 = authPermissionService.initData(subMenuItem1);
        }
        //LED设备
        subMenuItem = new AuthPermissionItem("LedDevice", "docking_led_equipment","led:device", "menu","true",2);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("ledDevice.do");
        subMenuItem = authPermissionService.initData(subMenuItem);
        //刷新
        subButtonItem = new AuthPermissionItem("LedDeviceRefresh", "common_op_refresh","led:device:refresh", "button","true",1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //编辑
        subButtonItem = new AuthPermissionItem("LedDeviceEdit", "common_op_edit","led:device:edit", "button","true",2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //删除
        subButtonItem = new AuthPermissionItem("LedDeviceDel", "common_op_del","led:device:del", "button","true",3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //扩展指令
        subButtonItem = new AuthPermissionItem("LedExtSnedData","docking_leftMenu_extSendData","led:extSendData","button","true",4);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("LedDeviceCustomData", "docking_led_customData","led:device:customData", "button","true",5);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //LED设备同步数据
        subButtonItem = new AuthPermissionItem("LedDeviceEnableSync", "common_dev_syncAllDataToDev","led:device:syncAllData", "button","true",6);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //LED设备版式管理
        subButtonItem = new AuthPermissionItem("LedLayoutModel", "docking_model_management","led:layoutModel", "button","true",7);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //启用
        subButtonItem = new AuthPermissionItem("LedDeviceEnable", "common_enable","led:device:enable", "button","true",8);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //禁用
        subButtonItem = new AuthPermissionItem("LedDeviceDisable", "common_disable","led:device:disable", "button","true",9);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //LED设备重启
        subButtonItem = new AuthPermissionItem("LedDeviceReboot", "docking_led_reboot","led:device:reboot", "button","true",10);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
        //LED修改IP地址
        subButtonItem = new AuthPermissionItem("LedDeviceUpdateIpAddr", "common_dev_modifyIPAddress","led:device:updateIpAddr", "button","true",11);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
    }

    /**
     * 初始化升级版本号
     */
    private void initUpgradeVersion(){
        // Only a non-blank release tag for "led" is stored. When the tag is blank, no version
        // parameter is written, but the init flag is still set.
        String curVersion = VersionUtil.getReleaseGitTags("led");
        if(StringUtils.isNotBlank(curVersion)){
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("LedUpgradeVersion");
            // The item from findByParamName is dereferenced directly, so a missing parameter must
            // come back as an item with a blank id rather than null. A blank id is the signal to
            // build a new LedUpgradeVersion parameter holding curVersion.
            if (StringUtils.isBlank(baseSysParamItem.getId())){
                baseSysParamItem = new BaseSysParamItem("LedUpgradeVersion",curVersion,"Led Upgrade Version",true);
            }
            // Saves the parameter. This is either the newly built item or the existing one exactly
            // as it was found.
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }
}
