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
        throw new UnsupportedOperationException("VmsDecoderManagerService.setDecoderPlan");
    }

    @Override
    public JSONArray getDecoderPlanName(String decoderId) {
        throw new UnsupportedOperationException("VmsDecoderManagerService.getDecoderPlanName");
    }

    @Override
    public ZKResultMsg delDecoderPlan(String decoderId, String planId) {
        throw new UnsupportedOperationException("VmsDecoderManagerService.delDecoderPlan");
    }

    @Override
    public VmsDecoderSchemeItem getDecoderPlanDetail(String decoderId, String planId) {
        throw new UnsupportedOperationException("VmsDecoderManagerService.getDecoderPlanDetail");
    }
}
