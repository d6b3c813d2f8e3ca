/*
 * Seeds the SMS modem module's data once, when the Spring application starts. It reads a
 * per-module "already initialized" flag. Only when that flag is unset does it build the permission
 * menu tree, store default system parameters and record the upgrade version. It then sets the flag
 * last, so an exception in any earlier step leaves the flag unset. Permission items are chained by
 * parent id: System, then ThirdPartyDocking, then the SmsModemMessage menu, then its three
 * buttons.
 */
package com.quanetia.zkbiosecurity.sms.modem.init;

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
@Order(325)
public class SmsModemInit implements CommandLineRunner {

    /**
     * With required=false, the context still starts when no bean of this type exists.
     */
    @Autowired(required=false)
    private AuthPermissionService authPermissionService;
    @Autowired(required=false)
    private BaseSysParamService baseSysParamService;

    @Override
    public void run(String... args) throws Exception {
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("SmsModemInit");
        if(alreadyInit==false){
            initAuthPermission();
            initSmsModemParams();
            initUpgradeVersion();
            baseSysParamService.setAlreadyInitModule("SmsModemInit");
        }
    }

    private void initAuthPermission() {
        AuthPermissionItem systemItem = authPermissionService.getItemByCode("System");
        // Reuses an existing System root item. Otherwise it creates one and keeps the item
        // returned by initData, whose id becomes the parent of ThirdPartyDocking.
        if (systemItem == null) {
            systemItem = new AuthPermissionItem("System", "system_module", "system", "system", "true", 999);
            systemItem = authPermissionService.initData(systemItem);
        }

        /** 第三方对接 */
        AuthPermissionItem subMenuItem1 = authPermissionService.getItemByCode("ThirdPartyDocking");
        if (subMenuItem1 == null) {
            subMenuItem1 = new AuthPermissionItem("ThirdPartyDocking", "base_leftMenu_thirdParty", "third:party:docking", "menu", "true", 4);
            // Takes its parent id from the System item, so this step must follow the System lookup
            // or creation above.
            subMenuItem1.setParentId(systemItem.getId());
            subMenuItem1.setImg("base_extendManage.png");
            subMenuItem1.setImgHover("base_extendManage_over.png");
            subMenuItem1 = authPermissionService.initData(subMenuItem1);
        }

        /** 短信服务管理 */
        AuthPermissionItem subMenuItem = new AuthPermissionItem("SmsModemMessage", "smsModem_message_management", "smsModem:message", "menu", "true", 8);
        // Unlike the two parents above, this menu is created without first looking for an existing
        // one. Its children use the id of the item returned by initData, so each child is built
        // only after its parent is saved.
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("smsModemMessage.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

        // The final number sets each button's position under the menu: refresh is 1, delete is 2
        // and parameter setting is 3.
        AuthPermissionItem subButtonItem = new AuthPermissionItem("SmsModemMessageRefresh", "common_op_refresh", "smsModem:message:refresh", "button", "true", 1);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("SmsModemMessageDel", "common_op_del", "smsModem:message:del", "button", "true", 2);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);

        subButtonItem = new AuthPermissionItem("SmsModemMessageParamSetting", "smsModem_message_paramSetting", "smsModem:message:paramSetting", "button", "true", 3);
        subButtonItem.setParentId(subMenuItem.getId());
        subButtonItem = authPermissionService.initData(subButtonItem);
    }

    private void initSmsModemParams(){
        // Most modem parameters start blank; only smsType gets a default, which is "0".
        baseSysParamService.initData(new BaseSysParamItem("smsModem.port", "", "端口"));

        baseSysParamService.initData(new BaseSysParamItem("smsModem.phoneNumber", "", "手机号码"));

        baseSysParamService.initData(new BaseSysParamItem("smsModem.smsc", "", "短信服务中心号码"));

        baseSysParamService.initData(new BaseSysParamItem("smsModem.smsType", "0", "短信服务类型"));

        baseSysParamService.initData(new BaseSysParamItem("smsModem.smsAccessKey", "", "SMS ACCESS_KEY"));

        baseSysParamService.initData(new BaseSysParamItem("smsModem.smsSecretKey", "", "SMS SECRET_KEY"));

        baseSysParamService.initData(new BaseSysParamItem("smsModem.smsEnable", "", "SMS Enable"));

        baseSysParamService.initData(new BaseSysParamItem("gsmgprsmodem.version", "true", "短信猫许可", true));
    }

    private void initUpgradeVersion() {
        // A blank tag for "sms-modem" skips the version record entirely.
        String curVersion = VersionUtil.getReleaseGitTags("sms-modem");
        if (StringUtils.isNotBlank(curVersion)) {
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("SmsModemUpgradeVersion");
            // A blank id on the lookup result means no record is stored, so a new one is built
            // holding the current version. A record that already exists is saved as found, so its
            // stored value is kept.
            if (StringUtils.isBlank(baseSysParamItem.getId())) {
                baseSysParamItem = new BaseSysParamItem("SmsModemUpgradeVersion", curVersion, "sms-modem Upgrade Version", true);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }

}
