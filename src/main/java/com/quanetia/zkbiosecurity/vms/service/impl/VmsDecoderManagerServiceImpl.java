package com.quanetia.zkbiosecurity.vms.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderManagerService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderSchemeItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsDecoderManagerService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsDecoderManagerServiceImpl implements VmsDecoderManagerService {

    @Override
    public ZKResultMsg setDecoderPlan(String decoderId, String planName, String channelIds, String splitMode) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public JSONArray getDecoderPlanName(String decoderId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return new JSONArray();
    }

    @Override
    public ZKResultMsg delDecoderPlan(String decoderId, String planId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return ZKResultMsg.failMsg("vms_errorCode_110");
    }

    @Override
    public VmsDecoderSchemeItem getDecoderPlanDetail(String decoderId, String planId) {
        // held by the video server, reached through its native library (not here): it does not answer
        return null;
    }
}
