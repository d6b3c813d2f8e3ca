package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.service.InsParamsService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The parameters of the business centre: the system parameters named "ins.*".
 */
@Service
@Transactional
public class InsParamsServiceImpl implements InsParamsService {

    private static final String PREFIX = "ins.";

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Stores the "ins.*" entries of the map; other entries (the form's own keys) are left out.
     */
    @Override
    public ZKResultMsg saveParams(Map<String, String> params) {
        baseSysParamService.saveParamsByModule(PREFIX, params);
        return ZKResultMsg.successMsg();
    }

    @Override
    public Map<String, String> getParams() {
        return baseSysParamService.getParamsByModule(PREFIX);
    }
}
