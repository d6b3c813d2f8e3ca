/*
 * Each call either sends one request to the CU server through IvsCuServerClient or answers at once
 * without any request. A request is addressed by the item's parentDeviceId and an IvsCuConstans
 * path. The config read and write both send the item through withParts, and the read also passes
 * the answer through asItem with IvsBehaviouralAnalysisConfigItem.class. The audio list sends only
 * the channel code. No state is kept between calls.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsBehaviouralAnalysisService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsBehaviouralAnalysisInfoItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsBehaviouralAnalysisService. A camera's behaviour analysis configuration (the CU server's global
 * one) and alarm sounds are read and written on its video server (parentDeviceId) through the CU server. The calls that are
 * not written yet answer that they are not supported: the detections chosen by selectType (their values are described nowhere).
 */
@Service
public class IvsBehaviouralAnalysisServiceImpl implements IvsBehaviouralAnalysisService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public ZKResultMsg getBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem) {
        // Fails with the message key cu_device_not_return and makes no request;
        // setBehaviouralAnalysis below answers the same way.
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg getAudioList(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem) {
        // Only channelCode goes into the body, and no other field of the item is sent. The CU
        // server's answer, whether it succeeded or failed, is returned unchanged.
        return ivsCuServerClient.postToServer(behaviouralAnalysisInfoItem.getParentDeviceId(), IvsCuConstans.GET_AUDIO_LIST,
            new JSONObject().fluentPut("channelCode", behaviouralAnalysisInfoItem.getChannelCode()));
    }

    @Override
    public ZKResultMsg setBehaviouralAnalysis(IvsBehaviouralAnalysisInfoItem behaviouralAnalysisInfoItem) {
        return ZKResultMsg.failMsg("cu_device_not_return");
    }

    @Override
    public ZKResultMsg getBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem behaviouralAnalysisConfigItem) {
        // The raw answer of postToServer goes through IvsCuServerClient.asItem with the config
        // item class. The set call below differs: it returns postToServer's answer as it is.
        return IvsCuServerClient.asItem(ivsCuServerClient.postToServer(behaviouralAnalysisConfigItem.getParentDeviceId(), IvsCuConstans.GET_IGT_ALARM_CONFIG,
            IvsCuServerClient.withParts(behaviouralAnalysisConfigItem)), IvsBehaviouralAnalysisConfigItem.class);
    }

    @Override
    public ZKResultMsg setBehaviouralAnalysisConfig(IvsBehaviouralAnalysisConfigItem behaviouralAnalysisConfigItem) {
        return ivsCuServerClient.postToServer(behaviouralAnalysisConfigItem.getParentDeviceId(), IvsCuConstans.SET_IGT_ALARM_CONFIG,
            IvsCuServerClient.withParts(behaviouralAnalysisConfigItem));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Throws instead of returning false, so a delete made through this service ends in an
        // exception at run time.
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsBehaviouralAnalysisService.getItemsByPage");
    }
}
