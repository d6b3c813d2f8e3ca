package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.constant.EsdcConstants;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;

/**
 * The AI boxes' makers, as the device grid names them (0 and 1): both are served by the one box
 * service (EsdcAiBoxServiceImpl) and the one face library service of the platform.
 */
@Service
public class EsdcAiBoxServiceStrategyImpl implements EsdcAiBoxServiceStrategy {
    @Autowired
    private EsdcAiBoxService esdcAiBoxService;
    @Autowired
    private EsdcAiBoxFaceLibSyncService esdcAiBoxFaceLibSyncService;

    @Override
    public EsdcAiBoxService getByStrategy(String aiBoxFactory) {
        return esdcAiBoxService;
    }

    @Override
    public JSONArray getEsdcAiBoxServiceMenu() {
        // the makers: their value and name, as the device grid's format gives them
        JSONArray menu = new JSONArray();
        menu.add(new JSONObject().fluentPut("value", EsdcConstants.AIBOX_DEVICE_TYPE_T1)
            .fluentPut("text", I18nUtil.i18nCode("esdc_aiBox_service_diPai")));
        menu.add(new JSONObject().fluentPut("value", EsdcConstants.AIBOX_DEVICE_TYPE_N3)
            .fluentPut("text", I18nUtil.i18nCode("esdc_aiBox_service_n3")));
        return menu;
    }

    @Override
    public EsdcAiBoxFaceLibSyncService getFaceLibSyncService(String aiBox) {
        return esdcAiBoxFaceLibSyncService;
    }
}
