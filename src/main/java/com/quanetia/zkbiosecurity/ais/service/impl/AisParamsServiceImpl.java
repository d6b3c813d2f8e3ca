package com.quanetia.zkbiosecurity.ais.service.impl;

import com.quanetia.zkbiosecurity.ais.service.AisParamsService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.guard.service.LicenseCheckService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The assistant's parameters are the system parameters named "ais.*" (AisInit seeds them). The AI
 * agent and the multi-dimensional search are licence modules ("aiagent", "multisearch") that the
 * licence must hold.
 */
@Service
@Transactional
public class AisParamsServiceImpl implements AisParamsService {

    private static final String PREFIX = "ais.";

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private LicenseCheckService licenseCheckService;

    /**
     * Stores the "ais.*" entries of the map; other entries (the form's own keys) are left out.
     */
    @Override
    public ZKResultMsg saveParams(Map<String, String> configMap) {
        baseSysParamService.saveParamsByModule(PREFIX, configMap);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, String> getParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }

    @Override
    public String getAiBaseUrl() {
        return baseSysParamService.getValByName("ais.ai.baseUrl");
    }

    @Override
    public String getAiToken() {
        return baseSysParamService.getValByName("ais.ai.token");
    }

    @Override
    public String getServerBaseUrl() {
        return baseSysParamService.getValByName("ais.server.baseUrl");
    }

    @Override
    public String getServerApiToken() {
        return baseSysParamService.getValByName("ais.server.apiToken");
    }

    /**
     * @param aiType a bot type (AisConstant.BOT_TYPE_*)
     * @return the id of that type's bot, the parameter "ais.ai.&lt;type&gt;BotId"
     */
    @Override
    public String getBotId(String aiType) {
        return baseSysParamService.getValByName(PREFIX + "ai." + aiType + "BotId");
    }

    @Override
    public String getKnowledgeBotId() {
        return baseSysParamService.getValByName("ais.ai.knowledgeBotId");
    }

    @Override
    public String getKnowledgeVersion() {
        return baseSysParamService.getValByName("ais.ai.knowledgeVersion");
    }

    @Override
    public String getAttBotId() {
        return baseSysParamService.getValByName("ais.ai.attBotId");
    }

    @Override
    public String getAccBotId() {
        return baseSysParamService.getValByName("ais.ai.accBotId");
    }

    @Override
    public String getSpaceBotId() {
        return baseSysParamService.getValByName("ais.ai.spaceBotId");
    }

    @Override
    public String getVisBotId() {
        return baseSysParamService.getValByName("ais.ai.visBotId");
    }

    @Override
    public String getIvsBotId() {
        return baseSysParamService.getValByName("ais.ai.ivsBotId");
    }

    @Override
    public String getSmartSpaceBotId() {
        return baseSysParamService.getValByName("ais.ai.smartSpaceBotId");
    }

    @Override
    public String getEndPoint() {
        return baseSysParamService.getValByName("ais.server.endPoint");
    }

    @Override
    public String getAiType() {
        return baseSysParamService.getValByName("ais.ai.type");
    }

    @Override
    public String getMarsBaseUrl() {
        return baseSysParamService.getValByName("ais.mars.baseUrl");
    }

    @Override
    public String getMarsToken() {
        return baseSysParamService.getValByName("ais.mars.token");
    }

    @Override
    public boolean agentLicenseAvailable() {
        return licenseCheckService.licenseAvaiable("aiagent");
    }

    @Override
    public boolean multiSearchLicenseAvailable() {
        return licenseCheckService.licenseAvaiable("multisearch");
    }

    /**
     * @return the installation's random key as it is kept (encrypted), for the page to protect the
     *         token it sends
     */
    @Override
    public String getEncryptRandomSey() {
        return System.getProperty("system.security.randomsey");
    }
}
