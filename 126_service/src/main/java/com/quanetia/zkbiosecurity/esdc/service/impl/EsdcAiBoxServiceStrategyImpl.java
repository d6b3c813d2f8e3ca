package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;

/**
 * The AI boxes' makers, as the device grid names them (0 and 1): both are served by the one box
 * service (EsdcAiBoxServiceImpl) and the one face library service of the platform.
 */
@Service
public class EsdcAiBoxServiceStrategyImpl implements EsdcAiBoxServiceStrategy {
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService esdcAiBoxService;
    @Autowired
    private com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService esdcAiBoxFaceLibSyncService;

    @Override
    public com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService getByStrategy(java.lang.String arg0) {
        return esdcAiBoxService;
    }

    @Override
    public com.alibaba.fastjson.JSONArray getEsdcAiBoxServiceMenu() {
        // the makers: their value and name, as the device grid's format gives them
        com.alibaba.fastjson.JSONArray menu = new com.alibaba.fastjson.JSONArray();
        menu.add(new com.alibaba.fastjson.JSONObject().fluentPut("value", EsdcConstants.AIBOX_DEVICE_TYPE_T1)
            .fluentPut("text", com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("esdc_aiBox_service_diPai")));
        menu.add(new com.alibaba.fastjson.JSONObject().fluentPut("value", EsdcConstants.AIBOX_DEVICE_TYPE_N3)
            .fluentPut("text", com.quanetia.zkbiosecurity.core.utils.I18nUtil.i18nCode("esdc_aiBox_service_n3")));
        return menu;
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService getFaceLibSyncService(java.lang.String arg0) {
        return esdcAiBoxFaceLibSyncService;
    }
}
