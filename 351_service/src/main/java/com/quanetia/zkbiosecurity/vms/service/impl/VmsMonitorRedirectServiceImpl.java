package com.quanetia.zkbiosecurity.vms.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.vms.service.VmsMonitorRedirectService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsMonitorRedirectService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsMonitorRedirectServiceImpl implements VmsMonitorRedirectService {

    @Override
    public void sendGlobalLinkagePopUpMessage(JSONObject eventData) {
        throw new UnsupportedOperationException("VmsMonitorRedirectService.sendGlobalLinkagePopUpMessage");
    }
}
