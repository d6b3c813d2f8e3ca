/*
 * At startup, as a Spring command-line runner at order 240, seeds the AI assistant module's data a
 * single time: a settings menu under system management, default system parameters, a license flag,
 * the stored upgrade version and an app menu entry. The run method checks a per-module done flag,
 * calls the seed steps in a fixed sequence, then sets the flag. Because the flag is set last and
 * errors are only logged, a failure in any step leaves it unset, so the whole sequence is tried
 * again on the next start.
 */
package com.quanetia.zkbiosecurity.ais.init;

import com.quanetia.zkbiosecurity.auth.service.AuthPermissionService;
import com.quanetia.zkbiosecurity.auth.vo.AuthPermissionItem;
import com.quanetia.zkbiosecurity.base.utils.VersionUtil;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseSysParamItem;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(240)
public class AisInit implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(AisInit.class);

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private AuthPermissionService authPermissionService;

    @Override
    public void run(String... strings) {
        try {
            // The done flag is keyed by the literal "AisInit", so renaming the class does not
            // reset it.
            boolean alreadyInit = baseSysParamService.getAlreadyInitModule("AisInit");
            if (!alreadyInit) {
                initAuthPermission();
                initParams();
                initShowLicense();
                initUpgradeVersion();
                initAppMenus();
                // Reached only when every earlier step returned without throwing.
                baseSysParamService.setAlreadyInitModule("AisInit");
            }
        } catch (Exception e) {
            // Swallowing the exception lets the application keep starting even if seeding fails.
            log.error("AisInit Exception ", e);
        }

    }

    /**
     * The settings menu is attached only when the SystemBaseManager parent exists; otherwise
     * nothing is created and no error is raised.
     */
    private void initAuthPermission() {
        AuthPermissionItem systemBaseManager = authPermissionService.getItemByCode("SystemBaseManager");
        if (systemBaseManager != null) {
            AuthPermissionItem subMenuItem = new AuthPermissionItem("AisParamsSetting", "ais_params_setting", "ais:params:setting", "menu", "true", 12);
            subMenuItem.setParentId(systemBaseManager.getId());
            subMenuItem.setActionLink("aisParams.do");
            subMenuItem = authPermissionService.initData(subMenuItem);
        }
    }

    /**
     * Seeds each AI and server parameter with its default: the platform type and URLs get concrete
     * values, while the tokens and the per-domain agent IDs start empty and must be filled in
     * later.
     */
    public void initParams() {
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.baseUrl", "https://api.coze.cn/v3/", "ai接口服务地址"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.token", "", "ai接口token"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.knowledgeBotId", "", "知识库智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.knowledgeVersion", "4.6.0", "知识库版本"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.attBotId", "", "考勤智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.accBotId", "", "门禁智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.eleBotId", "", "梯控智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.spaceBotId", "", "空间智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.visBotId", "", "访客智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.persBotId", "", "人事智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.eneBotId", "", "能耗智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.systemBotId", "", "系统智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.ivsBotId", "", "视频智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.smartSpaceBotId", "", "智慧空间智能体ID"));
        baseSysParamService.initData(new BaseSysParamItem("ais.server.baseUrl", "https://127.0.0.1:8098", "服务接口地址"));
        baseSysParamService.initData(new BaseSysParamItem("ais.server.apiToken", "", "服务apiToken"));
        baseSysParamService.initData(new BaseSysParamItem("ais.ai.type", "coze", "ai平台"));
        // A new random UUID is generated on every call, so the endpoint default differs between
        // installations.
        UUID uuid = UUID.randomUUID();
        baseSysParamService.initData(new BaseSysParamItem("ais.server.endPoint", uuid.toString(), "endPoint uuid"));
        baseSysParamService.initData(new BaseSysParamItem("ais.mars.baseUrl", "http://127.0.0.1:8069", "火星慧智接口请求地址"));
        baseSysParamService.initData(new BaseSysParamItem("ais.mars.token", "", "接口token"));
    }

    private void initShowLicense() {
        BaseSysParamItem baseSysParamItem = new BaseSysParamItem("aiagent.version", "true", "ai agent license", Boolean.TRUE);
        baseSysParamService.initData(baseSysParamItem);
    }

    private void initUpgradeVersion() {
        // The current release version comes from the "ais" git tags; when none is found, the
        // upgrade-version step is skipped entirely.
        String curVersion = VersionUtil.getReleaseGitTags("ais");
        if (StringUtils.isNotBlank(curVersion)) {
            BaseSysParamItem baseSysParamItem = baseSysParamService.findByParamName("AisUpgradeVersion");
            // A blank id means the parameter was not found in storage, so a new item carrying the
            // current version is built; a stored item is saved back as found.
            if (StringUtils.isBlank(baseSysParamItem.getId())) {
                baseSysParamItem = new BaseSysParamItem("AisUpgradeVersion", curVersion, "Ais Upgrade Version", Boolean.TRUE);
            }
            baseSysParamService.saveItem(baseSysParamItem);
        }
    }

    private void initAppMenus() {
        // The shared App root is created with order 998 only when it does not exist yet, so other
        // modules' runners can reuse it.
        AuthPermissionItem appModuleItem = authPermissionService.getItemByCode("App");
        if (null == appModuleItem) {
            appModuleItem = new AuthPermissionItem("App", "app_module", "app", "app_system", "true", 998);
            authPermissionService.initData(appModuleItem);
        }

        // The agent menu is linked to the App root through its parent id.
        AuthPermissionItem appMenuItem = new AuthPermissionItem("AppAiagent", "auth_license_aiAgent", "app:APPaiagent", "app_menu", "true", 10);
        appMenuItem.setParentId(appModuleItem.getId());
        authPermissionService.initData(appMenuItem);
    }
}
