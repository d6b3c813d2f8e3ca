/*
 * Declares the assistant parameter service: a key-value configuration map can be saved or read
 * whole, while separate getters return single values such as base URLs, tokens, bot identifiers,
 * and license availability flags.
 */
package com.quanetia.zkbiosecurity.ais.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

/**
 * @Descriptions 智能助手参数 接口
 */
public interface AisParamsService {

    /**
     * Returns a result message rather than the stored map, so callers must call getParams to read
     * values back.
     */
    ZKResultMsg saveParams(Map<String, String> configMap);

    /**
     * 从AIS系统参数表里获取配置
     */
    Map<String, String> getParams();

    String getAiBaseUrl();

    String getAiToken();

    String getServerBaseUrl();

    String getServerApiToken();

    /**
     * Unlike the fixed per-module bot getters, this one selects a bot id from the given type
     * string.
     */
    String getBotId(String aiType);

    String getKnowledgeBotId();

    String getKnowledgeVersion();

    String getAttBotId();

    String getAccBotId();

    String getSpaceBotId();

    String getVisBotId();

    String getIvsBotId();

    String getSmartSpaceBotId();

    String getEndPoint();

    String getAiType();

    String getMarsBaseUrl();

    String getMarsToken();

    boolean agentLicenseAvailable();

    boolean multiSearchLicenseAvailable();

    String getEncryptRandomSey();
}
