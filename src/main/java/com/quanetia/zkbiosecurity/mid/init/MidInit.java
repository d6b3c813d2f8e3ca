/*
 * Runs once at Spring Boot startup to seed the middle-table module with a system parameter, a
 * four-level permission tree and the module's upgrade version. A persisted "MidInit" flag guards
 * the whole sequence, so later starts skip it. Each permission is stored before its child, because
 * the child takes the stored parent's id as its parent id.
 */
package com.quanetia.zkbiosecurity.mid.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.mid.constant.MidConstant;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Spring runs CommandLineRunner beans in ascending order value, so this one runs after runners
 * with a lower order value.
 */
@Component
@Order(300)
public class MidInit implements CommandLineRunner {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public void run(String... args) throws Exception {
        // The flag is set only after all three steps return without throwing, so a failure in any
        // step makes the whole sequence run again on the next start.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("MidInit");
        if (!alreadyInit) {
            //初始化许可服务商
            initLicenseProvider();

            //初始化权限数据
            initAuthPermission();

            //初始化Mid的版本
            initUpgradeVersion();

            baseSysParamService.setAlreadyInitModule("MidInit");
        }
    }

    private void initUpgradeVersion() {
        String curVersion = VersionUtil.getReleaseGitTags(MidConstant.MID);
        // With no release tag for the module, no version parameter is written.
        if(StringUtils.isNotBlank(curVersion)){
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName(MidConstant.MID_UPGRADE_VERSION);
            // A blank id means no stored parameter exists yet, so one is built holding the current
            // version; an existing item is saved back with its stored value unchanged.
            if(StringUtils.isBlank(baseSysParamItem.getId())){
                baseSysParamItem = new BaseSysParamItem(MidConstant.MID_UPGRADE_VERSION, curVersion, "Mid Upgrade Version", true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }

    private void initLicenseProvider() {
        BaseSysParamItem middleTableItem = new BaseSysParamItem("middletable.version", "true", "Middle Table", true);
        baseSysParamService.initData(middleTableItem);
    }

    private void initAuthPermission() {
        AuthPermissionItem systemItem = new AuthPermissionItem(
                "System",
                "system_module",
                "system",
                "system",
                "true",
                999);
        // The returned item is kept because its id becomes the parent id of the third-party
        // docking menu.
        systemItem = authPermissionService.initData(systemItem);

        //二级菜单：第三方对接
        AuthPermissionItem subMenuItem1 = new AuthPermissionItem(
                "ThirdPartyDocking",
                "base_leftMenu_thirdParty",
                "third:party:docking",
                "menu",
                "true",
                4);
        subMenuItem1.setParentId(systemItem.getId());
        subMenuItem1.setImg("base_extendManage.png");
        subMenuItem1.setImgHover("base_extendManage_over.png");
        subMenuItem1 = authPermissionService.initData(subMenuItem1);

        //三级菜单：中间表数据
        AuthPermissionItem subMenuItem = new AuthPermissionItem(
                "MidData",
                "auth_license_middletable",
                "mid:data",
                "menu",
                "true",
                1);
        // Chains the menu under the docking menu's id returned by initData.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("/midData.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        //按钮
        AuthPermissionItem subButtonItem = new AuthPermissionItem(
                "MidDataRefresh",
                "common_op_refresh",
                "mid:data:refresh",
                "button",
                "true",
                1);
        subButtonItem.setParentId(subMenuItem.getId());
        // The result is discarded because the button is a leaf with no children needing its id.
        authPermissionService.initData(subButtonItem);
    }


}
