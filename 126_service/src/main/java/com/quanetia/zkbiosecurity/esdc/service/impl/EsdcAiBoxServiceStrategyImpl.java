package com.quanetia.zkbiosecurity.esdc.service.impl;

import org.springframework.stereotype.Service;

import com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxServiceStrategy;

/** Not reached by a job yet: each method says so. */
@Service
public class EsdcAiBoxServiceStrategyImpl implements EsdcAiBoxServiceStrategy {
    @Override
    public com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxService getByStrategy(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxServiceStrategy.getByStrategy");
    }

    @Override
    public com.alibaba.fastjson.JSONArray getEsdcAiBoxServiceMenu() {
        throw new UnsupportedOperationException("EsdcAiBoxServiceStrategy.getEsdcAiBoxServiceMenu");
    }

    @Override
    public com.quanetia.zkbiosecurity.esdc.service.EsdcAiBoxFaceLibSyncService getFaceLibSyncService(java.lang.String arg0) {
        throw new UnsupportedOperationException("EsdcAiBoxServiceStrategy.getFaceLibSyncService");
    }
}
