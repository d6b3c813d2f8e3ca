/*
 * Seeds the WhatsApp module's permission menu entries, empty provider parameters and a version
 * flag at application startup. The run method checks a stored marker keyed "WhatsappInit" and,
 * only when it is absent, creates the permission tree, then the parameters, then the flag. It then
 * sets the marker so later startups skip all three steps.
 */
package com.quanetia.zkbiosecurity.whatsapp.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Other ordered startup runners with lower order values run before this one.
 */
@Component
@Order(value = 340)
public class WhatsappInit implements CommandLineRunner {
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public void run(String... strings) throws Exception {
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("WhatsappInit");
        if (!alreadyInit) {
            initAuthPermission();
            initWhatsappParams();
            initLicense();
            // The marker is written only after all three steps return, so if one throws, every
            // step is attempted again on the next startup.
            baseSysParamService.setAlreadyInitModule("WhatsappInit");
        }
    }

    private void initLicense() {
        // Stores the flag value "true" under the key "whatsapp.version" in the "whatsapp" group.
        BaseSysParamItem whatsappVersion = new BaseSysParamItem("whatsapp.version", "true", "whatsapp", true);
        baseSysParamService.initData(whatsappVersion);
    }

    /**
     * Builds a three-level menu: System at the root, ThirdPartyDocking beneath it, and
     * WhatsappManagement beneath that.
     */
    private void initAuthPermission() {
        AuthPermissionItem systemItem = authPermissionService.getItemByCode("System");
        if (systemItem == null) {
            systemItem = new AuthPermissionItem("System", "system_module", "system", "system", "true", 999);
            // The item returned by initData is kept because its id becomes the parent id of the
            // next level.
            systemItem = authPermissionService.initData(systemItem);
        }

        AuthPermissionItem subMenuItem1 = authPermissionService.getItemByCode("ThirdPartyDocking");
        if (subMenuItem1 == null) {
            subMenuItem1 = new AuthPermissionItem("ThirdPartyDocking", "base_leftMenu_thirdParty", "third:party:docking", "menu", "true", 4);
            subMenuItem1.setParentId(systemItem.getId());
            subMenuItem1.setImg("base_extendManage.png");
            subMenuItem1.setImgHover("base_extendManage.png");
            subMenuItem1 = authPermissionService.initData(subMenuItem1);
        }

        // Unlike its two parents, this leaf is created without first looking it up by code.
        AuthPermissionItem subMenuItem = new AuthPermissionItem("WhatsappManagement", "whatsapp_menu", "whatsapp:management", "menu", "true", 9);
        subMenuItem.setParentId(subMenuItem1.getId());
        subMenuItem.setActionLink("whatsappParams.do");
        subMenuItem = authPermissionService.initData(subMenuItem);

    }

    private void initWhatsappParams() {
        // Every provider setting starts as an empty string.
        baseSysParamService.initData(new BaseSysParamItem("whatsapp.rapiwha.apikey", "", "WhatsApp RAPIWHA ApiKey"));
        baseSysParamService.initData(new BaseSysParamItem("whatsapp.twilio.sid", "", "WhatsApp Twilio SID"));
        baseSysParamService.initData(new BaseSysParamItem("whatsapp.twilio.token", "", "WhatsApp Twilio Token"));
        baseSysParamService.initData(new BaseSysParamItem("whatsapp.twilio.from", "", "WhatsApp Twilio 发送者号码"));
        baseSysParamService.initData(new BaseSysParamItem("whatsapp.webhookUrl", "", "WhatsApp 用于接收消息的回调链接"));
        baseSysParamService.initData(new BaseSysParamItem("whatsapp.solutionProvider", "", "WhatsApp解决方案提供商"));
    }

}
